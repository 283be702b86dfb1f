/*
 * Shows a dimmed full-screen layer with a centred popup and keeps one rule code and one optional
 * end date while the user taps. The popup is built once in the constructor; show loads a code and
 * date, each tap changes them, and refresh repaints every button from those two fields. Confirm
 * and the end-date button report through the listener and leave hiding to the host. The back
 * button hides the picker without calling the listener, so taps made since show are dropped. When
 * the host's calendar returns a pick, it comes back through selectDate, which updates the date and
 * repaints.
 */
package com.talbetec.app.view.sub;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.jaldalor.ggdiary.R;
import com.talbetec.BRClass.calutil.CalendarUtils;
import com.talbetec.BRClass.calutil.DateForm;
import com.talbetec.BRClass.control.BRButton;
import com.talbetec.BRClass.control.BRImgBtn;
import com.talbetec.BRClass.control.BRLabel;
import com.talbetec.BRClass.layout.BRFrame;
import com.talbetec.BRClass.layout.BRLinear;
import com.talbetec.BRClass.layout.FrameParam;
import com.talbetec.BRClass.layout.LinearParam;
import com.talbetec.BRClass.util.CreateUtil;
import com.talbetec.BRClass.util.DrawUtil;
import com.talbetec.app.common.CDHeader;
import com.talbetec.app.common.CDSize;
import com.talbetec.app.common.CDStr;
import com.talbetec.app.common.CDTheme;

/**
 * Repeat rule chooser over a dimmed screen. The rule is one code: 128 every day, 256 every week,
 * 512 every month, 4096 every two months, 8192 every three months, 1024 every year, 16384 every
 * year by the lunar date, or else an OR of weekday bits 0x01 (Sunday) to 0x40 (Saturday). 0 is
 * none. Confirm passes the code and the end date (null for none) to the listener, which hides the
 * picker when it takes them.
 */
public class RepeatPicker extends BRFrame implements View.OnClickListener, BRImgBtn.OnBtnClickListener {

	public interface onRepeatPickerListenner {
		/**
		 * Gets the code as it stands, including 0 or a bare weekday mask, and the end date, or
		 * null when there is none.
		 */
		public void onSelectedRepeat(int id, DateForm endDate);
		/** Asks the host for a calendar; its pick comes back through selectDate. */
		public void onCalendarForRepeat(int id, DateForm date);
	}

	/**
	 * Button i stands for ARR_CODE[i], so this order must match the label order in createControl.
	 */
	private static final int[] ARR_CODE = {128, 256, 512, 4096, 8192, 1024, 16384};

	private onRepeatPickerListenner m_listener;

	private BRImgBtn	m_btnBack;
	private BRButton[]	m_arrBtnCode;
	private BRButton[]	m_arrBtnWeek;
	private BRButton	m_btnEndDate;
	private BRButton	m_btnEndClear;
	private BRButton	m_btnConfirm;

	private int			m_nCode;
	private DateForm	m_dateEnd;			// null: 끝나는 날 없음

	public RepeatPicker(Context context, onRepeatPickerListenner listener) {
		super(context);
		m_listener = listener;
		createControl();
	}

	private void createControl() {
		// A clickable view consumes the touches it gets, so taps on the dimmed area stop here and
		// do not reach the screen beneath.
		setClickable(true);
		setBackgroundColor(0x44000000);

		BRLinear layoutBase = new BRLinear(getContext(), BRLinear.VERTICAL);
		layoutBase.setBackground(CDTheme.getDrawable(CDTheme.DrawID.ID_POPUP_BG));
		addView(layoutBase, new FrameParam(0, 0, 0, 0, CDSize.CommonTLWidth, CDSize.RepeatPOPHeight, Gravity.CENTER));

		// 상단: 뒤로, 제목
		BRLinear layoutTop = new BRLinear(getContext(), BRLinear.HORIZONTAL);
		layoutTop.setBackground(CDTheme.getDrawable(CDTheme.DrawID.ID_HEADER_BG));
		layoutBase.addView(layoutTop, new LinearParam(LinearParam.MATCH_PARENT, CDSize.CommontTopHeight));

		m_btnBack = new BRImgBtn(getContext(), CDTheme.getImg(CDTheme.ImageID.ID_IMG_CIRCLE), CDTheme.getImg(CDTheme.ImageID.ID_IMG_BACK), this);
		BRLabel labelTitle = CreateUtil.createLabel(getContext(), CDStr.ID_REPEAT_TITLE, Gravity.CENTER, 20, CDTheme.getColor(CDTheme.ColorID.ID_COLOR_TEXT));
		layoutTop.addView(m_btnBack, new LinearParam(CDSize.RegistBtnHeight, CDSize.RegistBtnHeight, 0, 0, Gravity.CENTER_VERTICAL));
		layoutTop.addView(labelTitle, new LinearParam(0, LinearParam.MATCH_PARENT, 1));
		// An empty view of the back button's size balances the bar, so the weighted title stays
		// centred.
		layoutTop.addView(new View(getContext()), new LinearParam(CDSize.RegistBtnHeight, CDSize.RegistBtnHeight));

		// 반복 종류: 한 줄에 4개
		String[] arrText = {CDStr.ID_EVERY_DAY, CDStr.ID_EVERY_WEEK, CDStr.ID_EVERY_MONTH, CDStr.ID_EVERY_MONTH_2,
				CDStr.ID_EVERY_MONTH_3, CDStr.ID_EVERY_YEAR, CDStr.ID_EVERY_YEAR_L};
		m_arrBtnCode = new BRButton[ARR_CODE.length];
		// Row starts null but is set on the first pass, since 0 % 4 is 0; seven codes give a row
		// of four and a row of three.
		BRLinear row = null;
		for(int i = 0; i < m_arrBtnCode.length; i++) {
			if(i % 4 == 0) {
				row = new BRLinear(getContext(), BRLinear.HORIZONTAL);
				row.setGravity(Gravity.CENTER);
				layoutBase.addView(row, new LinearParam(LinearParam.MATCH_PARENT, CDSize.RepeatBtnHeight, 0, 0, CDSize.padding20, 0, 0));
			}
			m_arrBtnCode[i] = CreateUtil.createButton(getContext(), arrText[i], 0, Gravity.CENTER, 14, CDHeader.CTextBlack, this);
			row.addView(m_arrBtnCode[i], new LinearParam(CDSize.RepeatBtnWidth1, LinearParam.MATCH_PARENT, 0, CDSize.padding5, 0, CDSize.padding5, 0));
		}

		// 요일 반복
		BRLinear layoutWeek = new BRLinear(getContext(), BRLinear.HORIZONTAL);
		layoutWeek.setGravity(Gravity.CENTER);
		layoutBase.addView(layoutWeek, new LinearParam(LinearParam.MATCH_PARENT, CDSize.RepeatBtnCheck, 0, 0, CDSize.padding30, 0, 0));
		// Weekday button i stands for bit 1 << i of the code.
		m_arrBtnWeek = new BRButton[7];
		for(int i = 0; i < m_arrBtnWeek.length; i++) {
			m_arrBtnWeek[i] = CreateUtil.createButton(getContext(), CDStr.arrWeek[i], 0, Gravity.CENTER, 14, CDHeader.CTextBlack, this);
			layoutWeek.addView(m_arrBtnWeek[i], new LinearParam(CDSize.RepeatBtnCheck, CDSize.RepeatBtnCheck, 0, CDSize.padding7, 0, CDSize.padding7, 0));
		}

		layoutBase.addView(CreateUtil.createDummyView(getContext(), true, 1));

		// 끝나는 날짜
		BRLinear layoutEnd = new BRLinear(getContext(), BRLinear.HORIZONTAL);
		layoutEnd.setGravity(Gravity.CENTER);
		layoutBase.addView(layoutEnd, new LinearParam(LinearParam.MATCH_PARENT, CDSize.RepeatBtnHeight));
		// Its text is set by refresh, which runs in show before the picker is first seen.
		m_btnEndDate = CreateUtil.createButton(getContext(), "", 0, Gravity.CENTER, 15, CDTheme.getColor(CDTheme.ColorID.ID_COLOR_TEXT_TITLE), this);
		m_btnEndDate.setBackground(DrawUtil.getRectBorder(Color.TRANSPARENT, CDTheme.getColor(CDTheme.ColorID.ID_COLOR_LINE), 1, 8));
		m_btnEndClear = CreateUtil.createButton(getContext(), R.drawable.btn_close2, this);
		layoutEnd.addView(m_btnEndDate, new LinearParam(CDSize.RepeatBtnWidth1 * 3, LinearParam.MATCH_PARENT));
		layoutEnd.addView(m_btnEndClear, new LinearParam(CDSize.RegistPicRemoveSize, CDSize.RegistPicRemoveSize, 0, CDSize.padding10, Gravity.CENTER_VERTICAL));

		m_btnConfirm = CreateUtil.createButton(getContext(), CDStr.ID_CONFIRN, 0, Gravity.CENTER, 17, CDHeader.CTextBlack, this);
		m_btnConfirm.setBackground(DrawUtil.getRectBorder(Color.TRANSPARENT, CDTheme.getColor(CDTheme.ColorID.ID_COLOR_LINE), 1, 8));
		layoutBase.addView(m_btnConfirm, new LinearParam(LinearParam.MATCH_PARENT, CDSize.RepeatBtnHeight, 0, CDSize.padding20, CDSize.padding20, CDSize.padding20, CDSize.padding20));
	}

	/**
	 * Opens with the current code (0 for none) and end date (null or empty for none). _isNew is
	 * not needed here: a new and a stored entry are shown alike.
	 */
	public void show(int _nCode, DateForm _dateEnd, boolean _isNew) {
		m_nCode = _nCode;
		// A date whose year is 0 or lower counts as no end date, the same as null.
		m_dateEnd = (_dateEnd != null && _dateEnd.year > 0) ? new DateForm(_dateEnd) : null;
		refresh();
		setVisibility(VISIBLE);
	}

	public void hide() {
		setVisibility(GONE);
	}

	/**
	 * The end date picked in the host's calendar.
	 */
	public void selectDate(DateForm _date) {
		m_dateEnd = new DateForm(_date);
		refresh();
	}

	private void refresh() {
		for(int i = 0; i < m_arrBtnCode.length; i++) {
			// Fixed codes are matched exactly, so at most one code button is ever lit.
			setSelect(m_arrBtnCode[i], m_nCode == ARR_CODE[i]);
		}
		// 요일 비트는 고정 코드가 아닐 때만 읽는다.
		boolean isWeek = !isFixedCode(m_nCode);
		for(int i = 0; i < m_arrBtnWeek.length; i++) {
			// Example: code 0x05 has bits 0 and 2 set, so weekday buttons 0 and 2 light up and the
			// rest stay plain.
			setSelect(m_arrBtnWeek[i], isWeek && (m_nCode & (1 << i)) != 0);
		}

		if(m_dateEnd == null) {
			m_btnEndDate.setText(CDStr.ID_POS_ENDDATE);
			// INVISIBLE rather than GONE keeps the clear button's space, so the date button does
			// not shift when a date is set.
			m_btnEndClear.setVisibility(INVISIBLE);
		} else {
			m_btnEndDate.setText("~ " + CalendarUtils.getTextYMD2(m_dateEnd));
			m_btnEndClear.setVisibility(VISIBLE);
		}
	}

	/**
	 * Linear scan over the seven fixed codes; 0 and any weekday mask give false.
	 */
	private boolean isFixedCode(int _nCode) {
		for(int code : ARR_CODE) {
			if(code == _nCode) return true;
		}
		return false;
	}

	private void setSelect(BRButton _btn, boolean _isSel) {
		// A selected button is filled and bordered in the title colour with white text; an
		// unselected one has only a line-coloured border and black text.
		if(_isSel) {
			int c = CDTheme.getColor(CDTheme.ColorID.ID_COLOR_TITLE);
			_btn.setBackground(DrawUtil.getRectBorder(c, c, 1, 8));
			_btn.setTextColor(CDHeader.CTextWhite);
		} else {
			_btn.setBackground(DrawUtil.getRectBorder(Color.TRANSPARENT, CDTheme.getColor(CDTheme.ColorID.ID_COLOR_LINE), 1, 8));
			_btn.setTextColor(CDHeader.CTextBlack);
		}
	}

	@Override
	public void onClick(View v) {
		// Confirm reports the current state and returns without repainting; whether the picker
		// closes is up to the listener.
		if(v.equals(m_btnConfirm)) {
			m_listener.onSelectedRepeat(m_nCode, m_dateEnd);
			return;
		}
		if(v.equals(m_btnEndDate)) {
			// With no end date yet, the calendar is offered today as its starting day.
			m_listener.onCalendarForRepeat(m_nCode, m_dateEnd != null ? m_dateEnd : CalendarUtils.getTodayYMD());
			return;
		}
		if(v.equals(m_btnEndClear)) {
			// Clearing does not return: it falls through the loops below, which match nothing, and
			// ends in refresh.
			m_dateEnd = null;
		}
		for(int i = 0; i < m_arrBtnCode.length; i++) {
			// A code button replaces the whole code, so any weekday bits chosen before are lost.
			if(v.equals(m_arrBtnCode[i])) m_nCode = ARR_CODE[i];
		}
		for(int i = 0; i < m_arrBtnWeek.length; i++) {
			if(v.equals(m_arrBtnWeek[i])) {
				// A weekday replaces a fixed code; tapping a chosen weekday again takes it out.
				if(isFixedCode(m_nCode)) m_nCode = 0;
				// Example: from 256, tapping weekday 1 gives 0 and then 0 ^ 2 = 2; tapping it
				// again gives 0, which means no repeat.
				m_nCode ^= (1 << i);
			}
		}
		refresh();
	}

	@Override
	public void onBtnClick(View v) {
		// Only the back button is registered with this listener, so this closes the picker without
		// reporting.
		hide();
	}
}
