/*
 * Shows the widget settings panel: a top bar with back, title and save buttons above a
 * transparency seek bar with two end labels. The stored transparency is read from the main
 * preferences when the view is built and kept in m_rate as the bar is moved. It is written back
 * only when save is pressed. Both save and back then call OnWidgetSetListener.onClose, so closing
 * the panel is left to the listener, which must be non-null because it is called without a check.
 */
package com.talbetec.app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import com.talbetec.BRClass.control.BRImgBtn;
import com.talbetec.BRClass.control.BRLabel;
import com.talbetec.BRClass.control.BRSeek;
import com.talbetec.BRClass.layout.BRLinear;
import com.talbetec.BRClass.layout.LinearParam;
import com.talbetec.BRClass.util.CreateUtil;
import com.talbetec.BRClass.util.DrawUtil;
import com.talbetec.app.common.CDDataCtrl;
import com.talbetec.app.common.CDHeader;
import com.talbetec.app.common.CDSize;
import com.talbetec.app.common.CDStr;
import com.talbetec.app.common.CDTheme;
import com.jaldalor.ggdiary.R;

public class WidgetSetView extends BRLinear implements BRImgBtn.OnBtnClickListener {
	
	
	public interface OnWidgetSetListener {
		void onClose();
	}
	
	
	private OnWidgetSetListener	m_listener;
	
	private BRLinear	m_layoutTop;
	private BRLinear	m_layoutContent;
	
	private BRImgBtn	m_btnCancel;
	private BRImgBtn	m_btnSave;
	private BRLabel		m_labelTitle;
	
	private BRSeek		m_SeekBar;
	/**
	 * Pending transparency value: it holds the stored value until a drag ends, and only the save
	 * button persists it.
	 */
	private float		m_rate;
	
	private BRLabel		m_labelSeek;
	private BRLabel		m_labelSeekBot1;
	private BRLabel		m_labelSeekBot2;
	
	
	public WidgetSetView(Context context, OnWidgetSetListener _listener) {
		super(context);
		m_listener	= _listener;
		createControl();
	}
	
	private void createControl() {
		setBackgroundResource(R.drawable.pupup_bg2);
		setOrientation(VERTICAL);
		
		// Theme 1 selects the _p title colour and drawables below, any other theme the _g ones.
		int tcC = CDTheme.gTheme == 1 ? CDHeader.CTextTitle_p : CDHeader.CTextTitle_g;
		
		Drawable back = DrawUtil.getRectBorder(CDTheme.getColor(CDTheme.ColorID.ID_COLOR_TOP_BG), CDTheme.getColor(CDTheme.ColorID.ID_COLOR_LINE), CDSize.HeaderLineSize, 8);
		m_layoutTop	= new BRLinear(getContext(), BRLinear.HORIZONTAL);
		m_layoutTop.setBackground(back);
		
		// paramC and paramR give the same square size, so the back and save buttons match and the
		// weighted title between them stays centred.
		LinearParam paramC = new LinearParam(CDSize.RegistBtnHeight, CDSize.RegistBtnHeight, 0, 0, Gravity.CENTER_VERTICAL);
		LinearParam paramT = new LinearParam(0, LinearParam.MATCH_PARENT, 1);
		LinearParam paramR = new LinearParam(CDSize.RegistBtnHeight, CDSize.RegistBtnHeight, 0, 0, Gravity.CENTER_VERTICAL);
		
		int imgB = CDTheme.gTheme == 1 ? R.drawable.img_back_p : R.drawable.img_back_g;
		int btnB = CDTheme.gTheme == 1 ? R.drawable.btn_circle2_p : R.drawable.btn_circle2_g;
		int imgS = CDTheme.gTheme == 1 ? R.drawable.img_done_p : R.drawable.img_done_g;
		
		m_btnCancel	= new BRImgBtn(getContext(), btnB, imgB, this);
		m_labelTitle	= CreateUtil.createLabel(getContext(), Gravity.CENTER, 20, tcC);
		m_labelTitle.setText(CDStr.ID_SET_WIDGET);
		m_btnSave	= new BRImgBtn(getContext(), btnB, imgS, this);
		
		m_layoutTop.addView(m_btnCancel, paramC);
		m_layoutTop.addView(m_labelTitle, paramT);
		m_layoutTop.addView(m_btnSave, paramR);
		
		
		m_layoutContent	= new BRLinear(getContext(), BRLinear.VERTICAL);
		
		m_labelSeek	= CreateUtil.createLabel(getContext(), CDStr.ID_TRANSPARENCY, Gravity.CENTER, 16, CDHeader.CTextBlack);
		m_SeekBar	= new BRSeek(getContext());
		
		BRLinear layout	= new BRLinear(getContext(), BRLinear.HORIZONTAL);
		m_labelSeekBot1	= CreateUtil.createLabel(getContext(), CDStr.ID_PERCENT_0, Gravity.LEFT | Gravity.CENTER_VERTICAL, 14, CDHeader.CTextDLGray);
		m_labelSeekBot2	= CreateUtil.createLabel(getContext(), CDStr.ID_PERCENT_100, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 14, CDHeader.CTextDLGray);
		
		LinearParam paramST	= new LinearParam(LinearParam.MATCH_PARENT, CDSize.WidgetSeekTHeight, 0, 0, 0);
		LinearParam paramS		= new LinearParam(LinearParam.MATCH_PARENT, CDSize.WidgetSeekHeight, 0, 0, 0);
		LinearParam paramSB		= new LinearParam(LinearParam.MATCH_PARENT, CDSize.WidgetSeekTHeight, 0, 0, 0);
		// Equal weights split the row in half, and with left and right gravity the two end labels
		// sit under opposite ends of the bar.
		LinearParam paramSB1	= new LinearParam(0, LinearParam.MATCH_PARENT, 1, 0, 0, 0, 0, 0);
		LinearParam paramSB2	= new LinearParam(0, LinearParam.MATCH_PARENT, 1, 0, 0, 0, 0, 0);
		
		m_layoutContent.addView(m_labelSeek, paramST);
		m_layoutContent.addView(m_SeekBar, paramS);
		m_layoutContent.addView(layout, paramSB);
		layout.addView(m_labelSeekBot1, paramSB1);
		layout.addView(m_labelSeekBot2, paramSB2);
		
		
		// WRAP_CONTENT makes the content only as tall as its rows.
		addView(m_layoutTop, new LinearParam(LinearParam.MATCH_PARENT, CDSize.CommontTopHeight));
		addView(m_layoutContent, new LinearParam(LinearParam.MATCH_PARENT, LinearParam.WRAP_CONTENT));
		// Top padding leaves a gap between the top bar and the transparency label.
		m_layoutContent.setPadding(0, CDSize.padding30, 0, 0);
		
		
		// 현재 설정값 읽기
		m_rate	= CDDataCtrl.getPFCMain(getContext()).getInt(CDDataCtrl.KEY_WIDGET_TRANS, 50);
		m_SeekBar.setSeek(m_rate);
		
		m_SeekBar.setOnSeekListener(new BRSeek.OnSeekListener() {
			@Override
			public void onSeekEnded(BRSeek v, float _rate) {
				// Only a finished drag updates m_rate; positions passed during the drag are not
				// recorded.
				m_rate = _rate;
			}
		});
	}
	
	@Override
	public void onBtnClick(View v) {
		if(v.equals(m_btnSave)) {
			
			// The float is truncated by the cast, so for example 72.9 is stored as 72.
			CDDataCtrl.getPFCMain(getContext()).setInt(CDDataCtrl.KEY_WIDGET_TRANS, (int)m_rate);
			CDDataCtrl.getPFCMain(getContext()).commit();
						
			m_listener.onClose();
		}
		else if(v.equals(m_btnCancel)) {
			m_listener.onClose();
		}
	}

}
