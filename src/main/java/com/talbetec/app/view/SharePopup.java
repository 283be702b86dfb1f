/*
 * Shows a popup with a multi-line text box and sends what the user typed when the first button is
 * pressed. Where the text goes depends on the type fixed at construction: an SMS compose screen, a
 * plain-text send to one named app package, a generic share chooser, or, for the memo type, back
 * to the caller through OnSharePopupListener. Each show variant fills the box (empty, a given
 * string, a memo or text built from a RegistData) before opening the popup. showTOSms also stores
 * the number used by the SMS branch.
 */
package com.talbetec.app.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;

import com.talbetec.BRClass.control.BRInput;
import com.talbetec.BRClass.control.BRPopup;
import com.talbetec.BRClass.layout.BRFrame;
import com.talbetec.BRClass.layout.FrameParam;
import com.talbetec.BRClass.util.CreateUtil;
import com.talbetec.app.common.CDHeader;
import com.talbetec.app.common.CDSize;
import com.talbetec.app.common.CDStr;
import com.talbetec.app.format.RegistData;
import com.jaldalor.ggdiary.R;

public class SharePopup extends BRFrame {
	
	/**
	 * The type codes are only compared with each other; any value other than TYPE_SMS, TYPE_KAKAO
	 * or TYPE_MEMO takes the share-chooser branch.
	 */
	public static final int TYPE_NORMAL	= 3534;
	public static final int TYPE_SMS	= 3535;
	public static final int TYPE_KAKAO	= 3536;
	public static final int TYPE_MEMO	= 3537;
	
	
	public interface OnSharePopupListener {
		void resultData(String sText);
	}
	
	
	private BRInput m_inputText;
	private BRPopup m_popup;
	private String m_text;
	/**
	 * Phone number for the SMS branch, set only by showTOSms, so that is the method to open an
	 * SMS-type popup with.
	 */
	private String m_num;
	private int m_type			= TYPE_NORMAL;
	private OnSharePopupListener m_listener;
	
	
	public SharePopup(Context context) {
		super(context);
		createControl(null);
	}
	
	public SharePopup(Context context, int _type) {
		super(context);
		m_type	= _type;
		createControl(null);
	}
	
	public SharePopup(Context context, int _type, String _hint, OnSharePopupListener _listener) {
		super(context);
		m_type		= _type;
		createControl(_hint);
		// Assigned after createControl, which still works because the listener is read only when a
		// button is pressed.
		m_listener	= _listener;
	}
	
	private void createControl(String _hint) {
		
		BRFrame		layout		= new BRFrame(getContext());
		
		m_inputText	= CreateUtil.createInput(getContext(), Gravity.LEFT | Gravity.TOP, 15, CDHeader.CTextBlack);
		m_inputText.setBackgroundResource(R.drawable.input_g);
		m_inputText.setSingleLine(false);
		// A non-empty hint becomes the box's initial text, not its hint, and every show method
		// overwrites that text when it opens the popup.
		if(!CDHeader.isEmpty(_hint))	m_inputText.setText(_hint);
		layout.addView(m_inputText, new FrameParam(CDSize.padding10, CDSize.padding15, 0, CDSize.padding10, FrameParam.MATCH_PARENT, CDSize.SharePopupHeight));
		
		m_popup		= new BRPopup(getContext(), 3);
		m_popup.setCustomView(layout);
		if(m_type == TYPE_MEMO) {
			m_popup.setTextTitle(CDStr.ID_INPUT_MEMO);
			m_popup.setTextButton(CDStr.ID_INPUT, CDStr.ID_CANCEL);
		}
		else {
			m_popup.setTextTitle(CDStr.ID_SHARE);
			m_popup.setTextButton(CDStr.ID_SHARE, CDStr.ID_CANCEL);
		}
		m_popup.setOnPopupBtnListener(new BRPopup.OnPopupBtnListener() {
			@Override
			public boolean onSelectPopupBtn(BRPopup _view, int _idReturn) {
				
				// Only index 0 sends anything; any other index returns true without acting.
				if(_idReturn == 0) {
					
					// The text is read from the box at the moment of the press, so edits made
					// after a show call are what get sent.
					m_text	= m_inputText.getString();
					if(m_type == TYPE_SMS) {
						Uri uri = Uri.parse("smsto:" + m_num);
						Intent it = new Intent(Intent.ACTION_SENDTO, uri);
						it.putExtra("sms_body", m_text);
						getContext().startActivity(it);
					}
					else if(m_type == TYPE_KAKAO) {
						Intent msg = new Intent(Intent.ACTION_SEND);
						msg.setType("text/plain");
						msg.setPackage("com.kakao.talk");
						msg.putExtra(Intent.EXTRA_TEXT, m_text);
						getContext().startActivity(msg);
					}
					else if(m_type == TYPE_MEMO) {
						// An empty memo shows the toast and the listener is still called with the
						// empty string; this branch returns false while the others return true.
						if(m_text.length() <= 0)	BRPopup.showToast(getContext(), CDStr.get(CDStr.ID_MSG7));
						if(m_listener != null)	m_listener.resultData(m_text);
						return false;
					}
					else {
						Intent msg = new Intent(Intent.ACTION_SEND);
						msg.addCategory(Intent.CATEGORY_DEFAULT);
						msg.putExtra(Intent.EXTRA_TEXT, m_text);
						msg.setType("text/plain");
						getContext().startActivity(Intent.createChooser(msg, "share"));
					}
				}
				return true;
			}
		});
	}
	
	public void hide() {
		m_popup.close();
	}
	
	public void show() {
		m_inputText.setHint(CDStr.get(CDStr.ID_MSG17));
		m_inputText.setText("");
		m_popup.show();
	}
	
	public void showTOMemo(String _text) {
		m_inputText.setHint(CDStr.get(CDStr.ID_MSG17));
		m_inputText.setText(CDHeader.isEmpty(_text) ? "" : _text);
		m_popup.show();
	}
	
	public void showTOSms(String _num) {
		m_num	= _num;
		m_inputText.setHint(CDStr.get(CDStr.ID_MSG17));
		m_inputText.setText("");
		m_popup.show();
	}
	
	public void show(RegistData _data) {
		// Prefills a header built from the record's toString and two label constants, then the
		// title and the content passed through CDHeader.checkText, each ending in a newline; the
		// user can edit it before sending.
		m_text =  _data.toString() + " " + CDStr.ID_APPNAME + " " + CDStr.ID_SHARE2 + " : \n" + _data.title + "\n" + CDHeader.checkText(_data.content) + "\n";
		m_inputText.setText(m_text);
		m_popup.show();
	}
	
	public void show(String _text) {
		// Also replaces the memo title when this overload is used on a memo-type popup.
		m_popup.setTextTitle(CDStr.ID_SHARE);
		m_text = _text;
		m_inputText.setText(m_text);
		m_popup.show();
	}
}
