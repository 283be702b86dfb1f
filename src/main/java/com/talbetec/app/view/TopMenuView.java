/*
 * Draws the top bar as one horizontal row: a menu button that swaps with a back button, a left
 * arrow, a centre column with a large title, a smaller title and a type combo, a right arrow, and
 * a write button. Every press or combo selection becomes one of the BTN_ID_* codes and goes to the
 * single OnTopMenuListener given at construction. That listener must be non-null, because it is
 * called without a check. setTitle switches the centre between its two title modes.
 * refreshComboData rebuilds the combo from CDDataCtrl's type list, with an extra ID_ALL entry
 * first.
 */
package com.talbetec.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import com.talbetec.BRClass.common.BRSizeDefine;
import com.talbetec.BRClass.control.BRButton;
import com.talbetec.BRClass.control.BRCombo;
import com.talbetec.BRClass.control.BRImgBtn;
import com.talbetec.BRClass.control.BRLabel;
import com.talbetec.BRClass.layout.BRFrame;
import com.talbetec.BRClass.layout.BRLinear;
import com.talbetec.BRClass.layout.FrameParam;
import com.talbetec.BRClass.layout.LinearParam;
import com.talbetec.BRClass.util.CreateUtil;
import com.talbetec.BRClass.util.DrawUtil;
import com.talbetec.app.common.CDDataCtrl;
import com.talbetec.app.common.CDHeader;
import com.talbetec.app.common.CDSize;
import com.talbetec.app.common.CDStr;
import com.talbetec.app.common.CDTheme;
import com.talbetec.app.format.RegistData;
import com.jaldalor.ggdiary.R;

import java.util.ArrayList;

/**
 * Image buttons built with this report through onBtnClick, and the arrow buttons made by
 * CreateUtil.createButton report through onClick; both methods check m_btnMenu.
 */
public class TopMenuView extends BRFrame implements BRImgBtn.OnBtnClickListener, View.OnClickListener, BRCombo.OnComboListener {
	
	public interface OnTopMenuListener {
		void onClickMenuForTop(TopMenuView _view, int _id);
	}
	
	public static final int BTN_ID_REGIST		= 1000;
	public static final int BTN_ID_MENU			= 1002;
	public static final int BTN_ID_CANCEL		= 1003;
	public static final int BTN_ID_LEFT			= 1004;
	public static final int BTN_ID_RIGHT		= 1005;
	public static final int BTN_ID_TYPE_REFRESH	= 1006;
	
	private OnTopMenuListener	m_listener;
	private BRImgBtn			m_btnMenu;
	private BRImgBtn			m_btnRegist;
	private BRImgBtn			m_btnCancel;
	private BRButton			m_btnLeft;
	private BRButton			m_btnRight;
	private BRLinear			m_layoutMain;

	
	private BRCombo				m_comboType;
	
	private BRLabel				m_labelTitle;
	private BRLabel				m_labelTitle2;
	
	
	public TopMenuView(Context context, OnTopMenuListener _listener) {
		super(context);
		m_listener = _listener;
		createControl();
	}
	
	private void createControl() {
		
		// Theme 1 picks the _p line colour and any other theme the _g one; the fill colour is the
		// same in both.
		int colorLine = CDTheme.gTheme == 1 ? CDHeader.ColorLine_p : CDHeader.ColorLine_g; 
		Drawable back = DrawUtil.getRectBorder(CDHeader.ColorTopBG_g, colorLine, 1, 8);
		setBackground(back);
		
		m_layoutMain	= new BRLinear(getContext(), BRLinear.HORIZONTAL);
		addView(m_layoutMain, FrameParam.MATCH_PARENT, FrameParam.MATCH_PARENT);
		
		m_btnMenu	= new BRImgBtn(getContext(), 0, CDTheme.getImg(CDTheme.ImageID.ID_TOP_MENU), BRSizeDefine.BtnImgSize2, this);
		m_btnLeft	= CreateUtil.createButton(getContext(), CDTheme.getImg(CDTheme.ImageID.ID_BTN_LEFT), Gravity.CENTER, 15, Color.WHITE, this);
		m_btnRight	= CreateUtil.createButton(getContext(), CDTheme.getImg(CDTheme.ImageID.ID_BTN_RIGHT), Gravity.CENTER, 15, Color.WHITE, this);
		m_btnCancel	= new BRImgBtn(getContext(), R.drawable.btn_normal_p, R.drawable.img_back_g, this);
		
		BRLinear	layoutCenter	= new BRLinear(getContext(), BRLinear.VERTICAL);
		
		int colorCenter	= CDTheme.getColor(CDTheme.ColorID.ID_COLOR_TEXT_TITLE);
		m_labelTitle	= CreateUtil.createLabel(getContext(), Gravity.CENTER, 22, colorCenter);
		m_labelTitle.setBold();
		m_labelTitle2	= CreateUtil.createLabel(getContext(), Gravity.CENTER, 20, colorCenter);
		m_labelTitle2.setBold();
		
		m_comboType	= new BRCombo(getContext(), this);
		m_comboType.setBackgroundResource(CDTheme.getImg(CDTheme.ImageID.ID_COMBO_LINE));
		m_comboType.setBackImageList(CDTheme.getImg(CDTheme.ImageID.ID_COMBO_LIST));
		m_comboType.setShowIndex(8);
		m_comboType.setTextColor(colorCenter);
		
		m_btnRegist	= new BRImgBtn(getContext(), 0, CDTheme.getImg(CDTheme.ImageID.ID_TOP_PEN), this);
		m_btnRegist.setImageSize(BRSizeDefine.BtnImgSize3, BRSizeDefine.BtnImgSize3);
		
		LinearParam paramS = new LinearParam(CDSize.SizeBtnWidth, CDSize.MonthBtnHeight);
		// Zero width with weight 1 gives the centre column all the width left over after the
		// fixed-size buttons and arrows.
		LinearParam paramT = new LinearParam(0, LinearParam.MATCH_PARENT, 1);
		LinearParam paramG = new LinearParam(CDSize.MonthBtnHeight, CDSize.MonthBtnHeight);
		paramS.gravity		= Gravity.CENTER_VERTICAL;
		paramS.leftMargin	= CDSize.padding5;
		paramG.gravity		= Gravity.CENTER_VERTICAL;
		paramG.rightMargin	= CDSize.padding5;
		
		m_layoutMain.addView(m_btnMenu, paramS);
		m_layoutMain.addView(m_btnCancel, paramS);
		m_layoutMain.addView(m_btnLeft, new LinearParam(CDSize.CalMoveBtnW, CDSize.CalMoveBtnH, 0, Gravity.CENTER_VERTICAL, CDSize.padding30, 0, 0, 0));
		m_layoutMain.addView(layoutCenter, paramT);
		m_layoutMain.addView(m_btnRight, new LinearParam(CDSize.CalMoveBtnW, CDSize.CalMoveBtnH, 0, Gravity.CENTER_VERTICAL, 0, 0, CDSize.padding30, 0));
		m_layoutMain.addView(m_btnRegist, paramG);

		// Zero heights with weights 10, 11 and 9 split the column's height among the visible rows
		// in that ratio; a GONE row gives up its share, so the one visible title fills the column.
		layoutCenter.addView(m_labelTitle, new LinearParam(LinearParam.MATCH_PARENT, 0, 10));
		layoutCenter.addView(m_labelTitle2, new LinearParam(LinearParam.MATCH_PARENT, 0, 11));
		layoutCenter.addView(m_comboType, new LinearParam(CDSize.TopComboSize, 0, 9, Gravity.CENTER_HORIZONTAL, 0, 0, 0, CDSize.padding2));
		
		// Starts in menu mode; callers switch to the back button with setCancelVisible(true).
		setCancelVisible(false);
	}
	
	/**
	 * True shows the large title and hides the arrows with INVISIBLE, which keeps their space so
	 * the title width matches the other mode. False shows the smaller title with the arrows and
	 * reloads the combo, keeping its selection. Neither branch makes the combo visible.
	 */
	public void setTitle(boolean _flag, String _text) {
		if(_flag) {
			m_labelTitle.setText(_text);
			m_labelTitle.setVisibility(VISIBLE);
			m_labelTitle2.setVisibility(GONE);
			m_comboType.setVisibility(GONE);
			m_btnLeft.setVisibility(INVISIBLE);
			m_btnRight.setVisibility(INVISIBLE);
		}
		else {
			m_labelTitle2.setText(_text);
			refreshComboData(false);
			m_labelTitle.setVisibility(GONE);
			m_labelTitle2.setVisibility(VISIBLE);
			m_comboType.setVisibility(GONE);
			m_btnLeft.setVisibility(VISIBLE);
			m_btnRight.setVisibility(VISIBLE);
		}
	}
	
	public void refreshComboData(boolean update) {
		
		// Read before setList replaces the entries, so the old position can be restored
		// afterwards.
		int	index	= m_comboType.getSelectedIndex();
		
		ArrayList<RegistData> arrData = CDDataCtrl.getInstance().getTypeArray();
		
		// One slot more than the type count, for the leading ID_ALL entry with ID "-1"; type i
		// lands in slot i+1.
		String[] arr	= new String[arrData.size() + 1];
		String[] arrID	= new String[arrData.size() + 1];
		arr[0] = CDStr.ID_ALL;
		arrID[0] = "-1";
		for(int i = 0; i < arrData.size(); i++) {
			arr[i + 1] = arrData.get(i).title;
			arrID[i + 1] = "" + arrData.get(i).registID;
		}
		
		m_comboType.setList(arr);
		m_comboType.setArrID(arrID);
		
		// Example: with two types the arrays have length 3, so a previous index of 2 is kept and 3
		// or -1 becomes 0. With update true, slot 0 (the ID_ALL entry) is always selected.
		if(index < 0) {
			index = 0;
		}
		else {
			if(index >= arr.length)	index = 0;
		}
		
		m_comboType.setSelectIndex(update ? 0 : index);
	}

	@Override
	public void onBtnClick(View v) {
		if(v.equals(m_btnMenu)){
			m_listener.onClickMenuForTop(this, BTN_ID_MENU);
		}
		else if(v.equals(m_btnRegist)) {
			m_listener.onClickMenuForTop(this, BTN_ID_REGIST);
		}
		else if(v.equals(m_btnCancel)) {
			m_listener.onClickMenuForTop(this, BTN_ID_CANCEL);
		}
	}

	@Override
	public void onClick(View v) {
		if(v.equals(m_btnMenu)){
			m_listener.onClickMenuForTop(this, BTN_ID_MENU);
		}
		else if(v.equals(m_btnLeft)) {
			m_listener.onClickMenuForTop(this, BTN_ID_LEFT);
		}
		else if(v.equals(m_btnRight)) {
			m_listener.onClickMenuForTop(this, BTN_ID_RIGHT);
		}
	}
	
	
	public void setCancelVisible(boolean _flag) {
		if(_flag) {
			m_btnMenu.setVisibility(GONE);
			m_btnCancel.setVisibility(VISIBLE);
		}
		else {
			m_btnMenu.setVisibility(VISIBLE);
			m_btnCancel.setVisibility(GONE);
		}
	}

	/**
	 * Reports BTN_ID_TYPE_REFRESH without the index; the listener can read the choice back through
	 * getTypeID.
	 */
	@Override
	public void onSelected(BRCombo _view, int _index) {
		m_listener.onClickMenuForTop(this, BTN_ID_TYPE_REFRESH);
	}
	
	/**
	 * Returns whatever BRCombo gives as the selected string, or an empty string when the combo is
	 * null.
	 */
	public String getTypeID() {
		return m_comboType == null ? "" : m_comboType.getSelectedString();
	}
}
