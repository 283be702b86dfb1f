package com.talbetec.BRClass.control;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jaldalor.ggdiary.BaseActivity;
import com.jaldalor.ggdiary.R;
import com.talbetec.BRClass.common.App;
import com.talbetec.BRClass.common.BRSizeDefine;
import com.talbetec.BRClass.common.BRStr;
import com.talbetec.BRClass.common.BackeyInterface;
import com.talbetec.BRClass.layout.LinearParam;
import com.talbetec.BRClass.util.CreateUtil;
import com.talbetec.BRClass.util.DrawUtil;

/**
 * Modal popup over the current screen: a panel with an optional title, a message, an optional
 * custom view and up to three text buttons, over a dimmed full-screen layer.
 *
 * Types: 0 only the custom view, filling the screen; 1 title and custom view, no buttons; 2 one
 * button (OK); 3 two buttons (OK, Cancel); 4 three buttons.
 *
 * A button press passes its index to the listener, 0 for the first from the left; of three buttons
 * the last passes 1 and the middle one 2. The popup closes when the listener returns true or when
 * there is no listener. The title's close button and the back key close it without calling the
 * listener.
 */
public class BRPopup {

	public interface OnPopupBtnListener {
		public boolean onSelectPopupBtn(BRPopup popup, int idReturn);
	}

	private Context m_context;
	private Activity m_activity;
	private OnPopupBtnListener m_listener;
	private boolean m_isUseBackEvent;

	private PopupLayout m_layoutBack;
	private LinearLayout m_layoutMain;
	private FrameLayout m_layoutTitle;
	private BRLabel m_labelTitle;
	private BRLabel m_labelText;
	private FrameLayout m_layoutContent;
	private BRButton[] m_arrBtn;

	/**
	 * One-button message popup.
	 */
	public BRPopup(Context context, String _strText) {
		this(context, 2, _strText, null);
	}

	public BRPopup(Context context, int _nType) {
		this(context, _nType, "", null);
	}

	public BRPopup(Context context, int _nType, String _strText, OnPopupBtnListener _listener) {
		m_context = context;
		m_listener = _listener;
		m_isUseBackEvent = true;

		createControl(_nType);
		setText(_strText);
	}

	private void createControl(int _nType) {
		m_layoutBack = new PopupLayout(m_context);
		// Being clickable keeps touches from reaching the screen underneath.
		m_layoutBack.setClickable(true);

		m_layoutMain = new LinearLayout(m_context);
		m_layoutMain.setOrientation(LinearLayout.VERTICAL);

		// Type 0 hands the whole layer to the custom view, which draws its own backdrop.
		if(_nType == 0) {
			m_layoutBack.addView(m_layoutMain, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		} else {
			m_layoutBack.setBackgroundColor(0x44000000);
			m_layoutMain.setBackgroundResource(R.drawable.pupup_bg);
			int width = (_nType == 4) ? BRSizeDefine.PopupWidth2 : BRSizeDefine.PopupWidth;
			m_layoutBack.addView(m_layoutMain, new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		}

		// Title bar, shown once a title is set.
		m_layoutTitle = new FrameLayout(m_context);
		m_layoutTitle.setVisibility(View.GONE);
		m_layoutMain.addView(m_layoutTitle, new LinearParam(LinearParam.MATCH_PARENT, BRSizeDefine.PopupTopHeight));

		m_labelTitle = CreateUtil.createLabel(m_context, Gravity.CENTER, 18, Color.BLACK);
		m_labelTitle.setBold();
		m_labelTitle.setSingleLine();
		m_labelTitle.setTypeLabelLen(2);
		m_layoutTitle.addView(m_labelTitle, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

		BRButton btnClose = CreateUtil.createButton(m_context, R.drawable.btn_close, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				close();
			}
		});
		m_layoutTitle.addView(btnClose, new FrameLayout.LayoutParams(BRSizeDefine.PopupCloseSize, BRSizeDefine.PopupCloseSize, Gravity.RIGHT | Gravity.CENTER_VERTICAL));

		View line = CreateUtil.createLineView(m_context, true, 1, Color.LTGRAY);
		m_layoutTitle.addView(line, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));

		// Message, shown when it has text.
		int pad = BRSizeDefine.PopupPadding;
		m_labelText = CreateUtil.createLabel(m_context, Gravity.CENTER, 16, Color.BLACK);
		m_labelText.setTypeLabelLen(0);
		m_labelText.setPadding(pad, pad, pad, pad);
		m_labelText.setVisibility(View.GONE);
		m_layoutMain.addView(m_labelText, new LinearParam(LinearParam.MATCH_PARENT, LinearParam.WRAP_CONTENT));

		// Custom view area. Type 0 lets it fill the layer.
		m_layoutContent = new FrameLayout(m_context);
		m_layoutContent.setVisibility(View.GONE);
		if(_nType == 0) {
			m_layoutMain.addView(m_layoutContent, new LinearParam(LinearParam.MATCH_PARENT, 0, 1));
		} else {
			m_layoutMain.addView(m_layoutContent, new LinearParam(LinearParam.MATCH_PARENT, LinearParam.WRAP_CONTENT));
		}

		switch(_nType) {
		case 2:
			createButtons(new String[] { BRStr.ID_OK }, BRSizeDefine.PopupBtnWidth);
			break;
		case 3:
			createButtons(new String[] { BRStr.ID_OK, BRStr.ID_CANCEL }, BRSizeDefine.PopupBtnWidth);
			break;
		case 4:
			createButtons(new String[] { BRStr.ID_OK, BRStr.ID_NO, BRStr.ID_CANCEL }, BRSizeDefine.PopupBtnWidth2);
			break;
		default:
			// No buttons: a bottom margin keeps the content off the panel's edge.
			m_arrBtn = new BRButton[0];
			if(_nType != 0) {
				View bottom = new View(m_context);
				m_layoutMain.addView(bottom, new LinearParam(LinearParam.MATCH_PARENT, pad));
			}
			break;
		}
	}

	/**
	 * Buttons spread evenly over a row, each _nWidth wide.
	 */
	private void createButtons(String[] _arrText, int _nWidth) {
		LinearLayout layoutBtn = new LinearLayout(m_context);
		layoutBtn.setOrientation(LinearLayout.HORIZONTAL);
		layoutBtn.setGravity(Gravity.CENTER_VERTICAL);
		m_layoutMain.addView(layoutBtn, new LinearParam(LinearParam.MATCH_PARENT, BRSizeDefine.PopupBotHeight));

		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				for(int i = 0; i < m_arrBtn.length; i++) {
					if(v.equals(m_arrBtn[i])) {
						selectBtn(m_arrBtn.length == 3 ? new int[] { 0, 2, 1 }[i] : i);
						break;
					}
				}
			}
		};

		m_arrBtn = new BRButton[_arrText.length];
		layoutBtn.addView(CreateUtil.createDummyView(m_context, false, 1));
		for(int i = 0; i < m_arrBtn.length; i++) {
			m_arrBtn[i] = CreateUtil.createButton(m_context, _arrText[i], 16, Color.BLACK, listener);
			m_arrBtn[i].setBackground(DrawUtil.getRectBorder(Color.WHITE, Color.LTGRAY, 1, 8));
			layoutBtn.addView(m_arrBtn[i], new LinearParam(_nWidth, BRSizeDefine.PopupBtnHeight));
			layoutBtn.addView(CreateUtil.createDummyView(m_context, false, 1));
		}
	}

	/**
	 * The listener is read at press time, so one set after show() is used.
	 */
	private void selectBtn(int _nIndex) {
		if(m_listener == null || m_listener.onSelectPopupBtn(this, _nIndex)) {
			close();
		}
	}

	public void setOnPopupBtnListener(OnPopupBtnListener _listener) {
		m_listener = _listener;
	}

	/**
	 * false: the back key leaves the popup open.
	 */
	public void setUseBackEvent(boolean _bUse) {
		m_isUseBackEvent = _bUse;
	}

	public void setTextTitle(String _strTitle) {
		m_labelTitle.setText(_strTitle);
		m_layoutTitle.setVisibility(View.VISIBLE);
	}

	/**
	 * An empty text hides the message.
	 */
	public void setText(String _strText) {
		m_labelText.setText(_strText);
		m_labelText.setVisibility(_strText.length() > 0 ? View.VISIBLE : View.GONE);
	}

	public BRPopup setTextButton(String _strBtn0, String _strBtn1) {
		m_arrBtn[0].setText(_strBtn0);
		m_arrBtn[1].setText(_strBtn1);
		return this;
	}

	public BRPopup setTextButton(String _strBtn0, String _strBtn1, String _strBtn2) {
		m_arrBtn[0].setText(_strBtn0);
		m_arrBtn[1].setText(_strBtn1);
		m_arrBtn[2].setText(_strBtn2);
		return this;
	}

	/**
	 * Replaces the custom view. It keeps its own params; a view without them fills the area.
	 */
	public void setCustomView(View _view) {
		m_layoutContent.removeAllViews();
		m_layoutContent.addView(_view);
		m_layoutContent.setVisibility(View.VISIBLE);
	}

	/**
	 * Panel size. A fixed height gives the custom view what the title, message and buttons leave;
	 * WRAP_CONTENT wraps the content.
	 */
	public void setSize(int _nWidth, int _nHeight) {
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)m_layoutMain.getLayoutParams();
		params.width = _nWidth;
		params.height = _nHeight;
		m_layoutMain.setLayoutParams(params);

		if(_nHeight == FrameLayout.LayoutParams.WRAP_CONTENT) {
			m_layoutContent.setLayoutParams(new LinearParam(LinearParam.MATCH_PARENT, LinearParam.WRAP_CONTENT));
		} else {
			m_layoutContent.setLayoutParams(new LinearParam(LinearParam.MATCH_PARENT, 0, 1));
		}
	}

	/**
	 * Lifts the panel, e.g. above the keyboard.
	 */
	public void setBottomMargin(int _nMargin) {
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)m_layoutMain.getLayoutParams();
		params.bottomMargin = _nMargin;
		m_layoutMain.setLayoutParams(params);
	}

	public boolean isShow() {
		return m_layoutBack.getParent() != null;
	}

	/**
	 * Adds the popup to the activity's content, where BaseActivity routes the back key to it. The
	 * activity is the context when that is one, else the main activity. Does nothing while shown.
	 */
	public void show() {
		if(isShow()) return;

		if(m_context instanceof Activity) m_activity = (Activity)m_context;
		else m_activity = App.getMainActivity();

		m_activity.addContentView(m_layoutBack, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
	}

	public void show(String _strText) {
		setText(_strText);
		show();
	}

	/**
	 * Shows the popup inside _parent, _nWidth x _nHeight and centred, instead of over the whole
	 * activity. The back key does not reach it there.
	 */
	public void show(ViewGroup _parent, int _nWidth, int _nHeight) {
		if(isShow()) return;

		m_activity = null;
		_parent.addView(m_layoutBack, new FrameLayout.LayoutParams(_nWidth, _nHeight, Gravity.CENTER));
	}

	public void show(ViewGroup _parent, int _nWidth, int _nHeight, String _strText) {
		setText(_strText);
		show(_parent, _nWidth, _nHeight);
	}

	public void close() {
		if(m_layoutBack.getParent() != null) {
			((ViewGroup)m_layoutBack.getParent()).removeView(m_layoutBack);
		}
		if(m_activity instanceof BaseActivity) {
			((BaseActivity)m_activity).removContentView(m_layoutBack);
		}
		m_activity = null;
	}

	public static void showToast(Context context, String _strText) {
		Toast.makeText(context, _strText, Toast.LENGTH_SHORT).show();
	}

	/**
	 * The full-screen layer. BaseActivity hands it the back key while it is the newest layer that
	 * takes one.
	 */
	private class PopupLayout extends FrameLayout implements BackeyInterface {

		public PopupLayout(Context context) {
			super(context);
		}

		@Override
		public void eventBackkey() {
			if(m_isUseBackEvent) close();
		}
	}
}
