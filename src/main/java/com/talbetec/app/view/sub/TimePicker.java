/*
 * Shows a popup time picker with one to three wheels, chosen by a type code passed at
 * construction. createControl() builds a header with a back button, the wheels, an AM/PM column
 * and a confirm button, then wraps the view in a BRPopup. setTime() turns a 24-hour value into a
 * 12-hour wheel position and an AM/PM choice. onClick() turns the wheel data back into a 24-hour
 * hour and hands it to the listener. The AM/PM buttons only change isAMSelected and their own
 * colours.
 */
package com.talbetec.app.view.sub;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talbetec.BRClass.control.BRButton;
import com.talbetec.BRClass.control.BRImgBtn;
import com.talbetec.BRClass.control.BRLabel;
import com.talbetec.BRClass.control.BRPopup;
import com.talbetec.BRClass.control.UIPicker;
import com.talbetec.BRClass.layout.BRLinear;
import com.talbetec.BRClass.layout.LinearParam;
import com.talbetec.BRClass.util.CreateUtil;
import com.talbetec.BRClass.util.DrawUtil;
import com.talbetec.BRClass.util.SizeCtrl;
import com.talbetec.app.common.CDHeader;
import com.talbetec.app.common.CDSize;
import com.talbetec.app.common.CDStr;
import com.talbetec.app.common.CDTheme;

public class TimePicker extends FrameLayout implements View.OnClickListener{
	/**
	 * Type codes: minutes; minutes and seconds; hours and minutes; hours, minutes and seconds.
	 */
	public static final int TYPE_TIME_M = 2996;
	public static final int TYPE_TIME_MS = 2997;
	public static final int TYPE_TIME_HM = 2998;
	public static final int TYPE_TIME_HMS = 2999;
	
	/**
	 * Slots that the type does not use are passed as -1; for hour types, select1 is an hour from 0
	 * to 23.
	 */
	public interface OnTimerPickerListener{
		public void onSelectedTime(TimePicker picker, int select1, int select2, int select3);
	}
	
	protected BRLabel m_labelTitle;
	protected BRLinear m_layoutTop;
	protected BRImgBtn m_btnBack;
	private LinearLayout layoutMain;
	private Button btnAM, btnPM;
	
	private int nCellHeight;
	/**
	 * Set only by setSelectAP; onClick adds 12 hours when it is false.
	 */
	private boolean isAMSelected;
	private BRButton m_btnConfirm;
	private UIPicker m_up;
	private int nType;
	private OnTimerPickerListener m_listener;
	private BRPopup m_popup;
	
	public TimePicker(Context context, int nType, OnTimerPickerListener listener) {
		super(context);
		m_listener = listener;
		this.nType = nType;
		createControl();
	}
	
	private void createControl() {
		// Semi-transparent black fills the whole frame behind the centred panel.
		setBackgroundColor(0x44000000);
		
		// The panel is 600 by 600 scaled units, and the AM/PM column is 200 units wide.
		int nWidth = SizeCtrl.transHeightForCheck(600);
		int nHeight = SizeCtrl.transHeightForCheck(600);
		int nWheelHeight = SizeCtrl.transHeightForCheck(200);
		int nCommontBtnHeight = SizeCtrl.transHeightForCheck(70);
		int nHeaderHeight = SizeCtrl.transHeightForCheck(120);
		layoutMain = new LinearLayout(getContext());
		layoutMain.setOrientation(LinearLayout.VERTICAL);
		layoutMain.setBackground(CDTheme.getDrawable(CDTheme.DrawID.ID_POPUP_BG));
		addView(layoutMain, new FrameLayout.LayoutParams(nWidth, nHeight, Gravity.CENTER));
		
		m_layoutTop = new BRLinear(getContext(), LinearLayout.HORIZONTAL);
		m_layoutTop.setBackground(CDTheme.getDrawable(CDTheme.DrawID.ID_HEADER_BG));
		layoutMain.addView(m_layoutTop, LinearLayout.LayoutParams.MATCH_PARENT, CDSize.CommontTopHeight);
		
		int nTextColor = CDTheme.getColor(CDTheme.ColorID.ID_COLOR_TEXT);
		int nImgBack = CDTheme.getImg(CDTheme.ImageID.ID_IMG_BACK);
		int nImgBg = CDTheme.getImg(CDTheme.ImageID.ID_IMG_CIRCLE);
		// The back button closes the popup without calling the listener.
		m_btnBack = new BRImgBtn(getContext(), nImgBg, nImgBack, 
				new BRImgBtn.OnBtnClickListener(){
			@Override
			public void onBtnClick(View view) {
				hide();
			}
		});
		LinearParam lpBtn = new LinearParam(CDSize.SizeBtnWidth, CDSize.SizeBtnWidth);
		lpBtn.gravity = Gravity.CENTER_VERTICAL;
		lpBtn.leftMargin = CDSize.padding5; 
		lpBtn.rightMargin = CDSize.padding30;
		
		LinearParam lpDu2 = new LinearParam(CDSize.SizeBtnWidth, CDSize.MonthBtnHeight);
		lpDu2.gravity = Gravity.CENTER_VERTICAL;
		lpDu2.rightMargin = CDSize.padding5; 
		lpDu2.leftMargin = CDSize.padding30;
		
		m_labelTitle = CreateUtil.createLabel(getContext(), Gravity.CENTER, 20, nTextColor);
		m_labelTitle.setText(CDStr.ID_SETTIME);
		LinearParam lpLabel = new LinearParam(0, LinearParam.MATCH_PARENT, 1);
		
		m_layoutTop.addView(m_btnBack, lpBtn);
		m_layoutTop.addView(m_labelTitle, lpLabel);
		m_layoutTop.addView(CreateUtil.createDummyView(getContext(), false
				, 0, CDSize.SizeBtnWidth - CDSize.padding30));
		
		int bgL = CDTheme.getColor(CDTheme.ColorID.ID_COLOR_LINE);
		View line = new View(getContext());
		line.setBackgroundColor(bgL);
		layoutMain.addView(line, new LinearParam(LinearParam.MATCH_PARENT, CDSize.HeaderLineSize));
		
		// The number passed to UIPicker equals the highest wheel index set up below; minute and
		// second wheels run 0 to 59, shown with two digits.
		switch (nType) {
		case TYPE_TIME_M:
			m_up = new UIPicker(getContext(), 0);
			m_up.setWheelInfo(0, 0, 59, "%02d");
			m_up.setGubunTitle(CDStr.getTImeGubun(3));
			break;
		case TYPE_TIME_MS:
			m_up = new UIPicker(getContext(), 1);
			m_up.setWheelInfo(0, 0, 59, "%02d");
			m_up.setWheelInfo(1, 0, 59, "%02d");
			m_up.setGubunTitle(CDStr.getTImeGubun(2));
			break;
		case TYPE_TIME_HM:
			m_up = new UIPicker(getContext(), 1);
			// The hour wheel runs 1 to 12, so its index is one less than the hour shown.
			m_up.setWheelInfo(0, 1, 12);
			m_up.setWheelInfo(1, 0, 59, "%02d");
			m_up.setGubunTitle(CDStr.getTImeGubun(1));
			break;
		case TYPE_TIME_HMS:
			m_up = new UIPicker(getContext(), 2);
			m_up.setWheelInfo(0, 1, 12);
			m_up.setWheelInfo(1, 0, 59, "%02d");
			m_up.setWheelInfo(2, 0, 59, "%02d");	
			m_up.setGubunTitle(CDStr.getTImeGubun(0));
			break;
		default:
			break;
		}
		
		BRLinear layoutContent = new BRLinear(getContext());
		BRLinear layoutAP = new BRLinear(getContext(), LinearLayout.VERTICAL);
		layoutMain.addView(layoutContent, new LinearParam(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		layoutContent.addView(layoutAP, new LinearParam(nWheelHeight, LinearLayout.LayoutParams.MATCH_PARENT));
		// The wheels take all width left after the AM/PM column, with a padding15 right margin.
		layoutContent.addView(m_up, new LinearParam(0, LinearLayout.LayoutParams.MATCH_PARENT, 1, 0, 0, 0, CDSize.padding15, 0));
		
		btnAM = CreateUtil.createButton(getContext(), 0
				, CDStr.ID_AM, this);
		btnPM = CreateUtil.createButton(getContext(), 0
				, CDStr.ID_PM, this);
		btnAM.setTextColor(Color.WHITE);
		btnPM.setTextColor(Color.WHITE);
		
		// Three weighted dummy views spread the two buttons evenly up the column.
		layoutAP.addView(CreateUtil.createDummyView(getContext(), true ,1));
		layoutAP.addView(btnAM, new LinearParam(CDSize.RepeatBtnHeight, CDSize.RepeatBtnHeight, 0, Gravity.CENTER_HORIZONTAL, 0, 0, 0, 0));
		layoutAP.addView(CreateUtil.createDummyView(getContext(), true, 1));
		layoutAP.addView(btnPM, new LinearParam(CDSize.RepeatBtnHeight, CDSize.RepeatBtnHeight, 0, Gravity.CENTER_HORIZONTAL, 0, 0, 0, 0));
		layoutAP.addView(CreateUtil.createDummyView(getContext(), true, 1));
		
		m_btnConfirm = CreateUtil.createButton(getContext(), CDStr.ID_CONFIRN, Gravity.CENTER, 
				CDHeader.CTextBlack, this);
		m_btnConfirm.setBackground(DrawUtil.getRectBorder(Color.TRANSPARENT, Color.LTGRAY, 1, 2));
		layoutMain.addView(m_btnConfirm, new LinearParam(LinearParam.MATCH_PARENT, CDSize.SelectCalConfirm, 0, 0, CDSize.padding10, 0, 0));
		
		// AM/PM appears only for hour types, which start with AM selected; the minute types hide
		// it.
		if (nType == TYPE_TIME_HM || nType == TYPE_TIME_HMS) {
			setSelectAP(true);
		} else
			layoutAP.setVisibility(View.GONE);
		
		// The picker becomes the popup's content; show() and hide() only open and close that
		// popup.
		m_popup = new BRPopup(getContext(), 0);
		m_popup.setCustomView(this);
	}

	/**
	 * The chosen button is filled with the title colour and the other with the top background
	 * colour; the 100 radius makes them round.
	 */
	private void setSelectAP(boolean isAM) {
		isAMSelected = isAM;
		int nBorder = CDSize.padding2;
		int nSelectColor = CDTheme.getColor(CDTheme.ColorID.ID_COLOR_TITLE);
		int nUnSelectColor = CDTheme.getColor(CDTheme.ColorID.ID_COLOR_TOP_BG2);
		
		if (isAM) {
			btnAM.setBackground(DrawUtil.getRoundRectBorder(
					100, nSelectColor, nSelectColor, nBorder));
			btnPM.setBackground(DrawUtil.getRoundRectBorder(
					100, nUnSelectColor, nUnSelectColor, nBorder));
		} else {
			btnAM.setBackground(DrawUtil.getRoundRectBorder(
					100, nUnSelectColor, nUnSelectColor, nBorder));
			btnPM.setBackground(DrawUtil.getRoundRectBorder(
					100, nSelectColor, nSelectColor, nBorder));
		}
	}
	
	/**
	 * Expects one value for TYPE_TIME_M, two for TYPE_TIME_MS and TYPE_TIME_HM, and three for
	 * TYPE_TIME_HMS; for hour types, time[0] is an hour from 0 to 23.
	 */
	public void setTime(int...time){
		switch (nType) {
		case TYPE_TIME_M:
			m_up.setPickerData(time[0]);
			break;
		case TYPE_TIME_MS:
			m_up.setPickerData(time[0], time[1]);
			break;
		case TYPE_TIME_HM:
		case TYPE_TIME_HMS:
			int nTime = time[0];
			boolean isAM = true;
			// For example, 13 selects PM and becomes 1, which is wheel index 0; hour 0 stays AM
			// and is shown as 12, index 11.
			if (nTime >= 12) {
				isAM = false;
				nTime -= 12;
			}
			// the hour wheel shows 12 for hour 0
			if (nTime == 0) {
				nTime = 12;
			}
			setSelectAP(isAM);
			
			if (nType == TYPE_TIME_HMS) {				
				// nTime-1 turns the shown hour 1 to 12 into the hour wheel's index.
				m_up.setPickerData(nTime-1, time[1], time[2]);
			} else {
				m_up.setPickerData(nTime-1, time[1]);
			}
			break;

		}
	}
	
	public void show() {
		m_popup.show();
	}
	
	public void hide() {
		m_popup.close();
	}
	
	@Override
	public void onClick(View view) {
		// m_listener is called without a null check, so it must be set whenever confirm can be
		// pressed.
		if (view.equals(m_btnConfirm)) {
			
			int[] arrData = m_up.getData();
			switch (nType) {
			case TYPE_TIME_M:
				m_listener.onSelectedTime(this, arrData[0], -1, -1);
				break;
			case TYPE_TIME_MS:
				m_listener.onSelectedTime(this, arrData[0], arrData[1], -1);
				break;
			case TYPE_TIME_HM:
			case TYPE_TIME_HMS:
				// Wheel index plus one is the shown hour, and a shown 12 counts as hour 0; for
				// example, index 11 with PM gives 0, then 12 below.
				arrData[0]++;
				if (arrData[0] == 12) {
					arrData[0] = 0;
				}
				
				// Minutes are below 100, so nTime/100 gives back the hour; for example, hour 0,
				// minute 30, PM gives 30 + 1200 = 1230, and 1230/100 = 12.
				int nTime = arrData[0]*100+arrData[1];
				if (!isAMSelected) {
					nTime += 1200;
				}
				
				if (nType == TYPE_TIME_HMS) {
					
					m_listener.onSelectedTime(this, nTime/100, arrData[1], arrData[2]);
				} 
				
				if(nType == TYPE_TIME_HM) {
					m_listener.onSelectedTime(this, nTime/100, arrData[1], -1);
				}
				break;

			}
			// The popup closes only after the listener has been called.
			hide();
		} else if ( view.equals(btnAM) ) {
			setSelectAP(true);
		} else if ( view.equals(btnPM) ) {
			setSelectAP(false);
		}
	}
}
