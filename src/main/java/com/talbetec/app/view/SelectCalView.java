/*
 * Draws a 6 by 7 grid of day buttons for one month. m_nYear, m_nMonth and m_nStartIdx describe the
 * month on view, and m_dateSel holds the chosen day, which may lie in a different month. show must
 * be called before any click, because setMonth reads m_dateSel. Every change of month and every
 * day tap goes back through setMonth, which rewrites all 42 cells from CalendarUtils' month data.
 */
package com.talbetec.app.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.talbetec.BRClass.calutil.CalendarUtils;
import com.talbetec.BRClass.calutil.DateForm;
import com.talbetec.BRClass.calutil.MonthForm;
import com.talbetec.BRClass.common.App;
import com.talbetec.BRClass.control.BRButton;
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
 * Date picker over a dimmed screen: a month grid with previous and next month buttons. A tap on a
 * day selects it, and Confirm hides the picker and hands the day to the listener. The host keeps
 * its request id on the view with setId.
 */
public class SelectCalView extends BRFrame implements View.OnClickListener {

	public interface SelCalViewListener {
		public void onSelectedDate(SelectCalView view, DateForm date);
	}

	private SelCalViewListener m_listener;

	private BRButton	m_btnPre;
	private BRButton	m_btnNext;
	private BRLabel		m_labelMonth;
	private BRButton[]	m_arrBtnDay;
	private BRButton	m_btnConfirm;

	private int			m_nYear, m_nMonth;		// 보이는 달
	private int			m_nStartIdx;			// 1일이 들어가는 칸
	private DateForm	m_dateSel;				// 선택한 날

	public SelectCalView(Context context, SelCalViewListener listener) {
		super(context);
		m_listener = listener;
		createControl();
	}

	private void createControl() {
		// Clickable so taps on the dimmed area don't reach the views below.
		setClickable(true);
		setBackgroundColor(0x44000000);

		BRLinear layoutBase = new BRLinear(getContext(), BRLinear.VERTICAL);
		layoutBase.setBackground(CDTheme.getDrawable(CDTheme.DrawID.ID_POPUP_BG));
		layoutBase.setPadding(CDSize.padding10, CDSize.padding10, CDSize.padding10, CDSize.padding10);
		addView(layoutBase, new FrameParam(0, 0, 0, 0, CDSize.SelectCalWidth, CDSize.SelectCalHeight, Gravity.CENTER));

		// 이전달, 년월, 다음달
		BRLinear layoutMove = new BRLinear(getContext(), BRLinear.HORIZONTAL);
		layoutBase.addView(layoutMove, new LinearParam(LinearParam.MATCH_PARENT, CDSize.SelectCalMove));

		// Given a resource id, createButton makes image-only arrows with no text.
		m_btnPre = CreateUtil.createButton(getContext(), CDTheme.getImg(CDTheme.ImageID.ID_BTN_LEFT), this);
		m_btnNext = CreateUtil.createButton(getContext(), CDTheme.getImg(CDTheme.ImageID.ID_BTN_RIGHT), this);
		m_labelMonth = CreateUtil.createLabel(getContext(), Gravity.CENTER, 20, CDTheme.getColor(CDTheme.ColorID.ID_COLOR_TEXT_TITLE));
		m_labelMonth.setBold();

		layoutMove.addView(m_btnPre, new LinearParam(CDSize.CalMoveBtnW, CDSize.CalMoveBtnH, 0, Gravity.CENTER_VERTICAL, CDSize.padding30, 0, 0, 0));
		layoutMove.addView(m_labelMonth, new LinearParam(0, LinearParam.MATCH_PARENT, 1));
		layoutMove.addView(m_btnNext, new LinearParam(CDSize.CalMoveBtnW, CDSize.CalMoveBtnH, 0, Gravity.CENTER_VERTICAL, 0, 0, CDSize.padding30, 0));

		layoutBase.addView(CreateUtil.createLineView(getContext(), true, 1, CDTheme.getColor(CDTheme.ColorID.ID_COLOR_LINE)));

		// 요일: 일요일 빨강, 토요일 파랑
		BRLinear layoutWeek = new BRLinear(getContext(), BRLinear.HORIZONTAL);
		layoutBase.addView(layoutWeek, new LinearParam(LinearParam.MATCH_PARENT, CDSize.SelectCalDate));
		// The loop index i also serves as the weekday passed to getDayColor, the same value that
		// setMonth derives as the cell index modulo 7.
		for(int i = 0; i < 7; i++) {
			BRLabel label = CreateUtil.createLabel(getContext(), CDStr.arrWeek[i], Gravity.CENTER, 14, getDayColor(i, false));
			layoutWeek.addView(label, new LinearParam(0, LinearParam.MATCH_PARENT, 1));
		}

		// 6주 x 7일
		m_arrBtnDay = new BRButton[42];
		for(int i = 0; i < 6; i++) {
			BRLinear row = new BRLinear(getContext(), BRLinear.HORIZONTAL);
			layoutBase.addView(row, new LinearParam(LinearParam.MATCH_PARENT, 0, 1));
			for(int j = 0; j < 7; j++) {
				int idx = i * 7 + j;
				m_arrBtnDay[idx] = CreateUtil.createButton(getContext(), "", 16, CDHeader.CTextBlack, this);
				// The cell index becomes the button's view id, and onClick turns it back into a
				// day number.
				m_arrBtnDay[idx].setId(idx);
				row.addView(m_arrBtnDay[idx], new LinearParam(0, LinearParam.MATCH_PARENT, 1, CDSize.padding3, CDSize.padding3, CDSize.padding3, CDSize.padding3));
			}
		}

		m_btnConfirm = CreateUtil.createButton(getContext(), CDStr.ID_CONFIRN, 0, Gravity.CENTER, 17, CDHeader.CTextBlack, this);
		m_btnConfirm.setBackground(DrawUtil.getRectBorder(Color.TRANSPARENT, CDTheme.getColor(CDTheme.ColorID.ID_COLOR_LINE), 1, 8));
		layoutBase.addView(m_btnConfirm, new LinearParam(LinearParam.MATCH_PARENT, CDSize.SelectCalConfirm, 0, 0, CDSize.padding10, 0, 0));
	}

	/**
	 * Opens on the month of the given date with that day selected.
	 */
	public void show(DateForm _date) {
		// A new DateForm holds the selection, so later changes made through m_dateSel don't touch
		// the caller's date.
		m_dateSel = new DateForm(_date.year, _date.month, _date.day);
		setMonth(_date.year, _date.month);
		setVisibility(VISIBLE);
	}

	public void hide() {
		setVisibility(GONE);
	}

	private void setMonth(int _nYear, int _nMonth) {
		MonthForm moData = CalendarUtils.getMonthData(_nYear, _nMonth);
		m_nYear		= moData.year;
		m_nMonth	= moData.month;
		// day = i - m_nStartIdx + 1 gives 1 at cell m_nStartIdx, so this is the 0-based column of
		// the first day.
		m_nStartIdx	= moData.startWeek - 1;

		// 달력 화면과 같은 표기
		if(App.gIndexLanguge == App.KOR)
			m_labelMonth.setText(m_nYear + "년 " + m_nMonth + "월");
		else
			m_labelMonth.setText((m_nMonth < 10 ? "0" : "") + m_nMonth + " . " + m_nYear);

		int selColor = CDTheme.getColor(CDTheme.ColorID.ID_COLOR_TITLE);
		for(int i = 0; i < m_arrBtnDay.length; i++) {
			// Example: with m_nStartIdx 3 and 30 days, cells 0 to 2 and 33 to 41 are blank and
			// cell 3 shows 1.
			int day = i - m_nStartIdx + 1;
			BRButton btn = m_arrBtnDay[i];
			if(day < 1 || day > moData.dateCnt) {
				btn.setText("");
				btn.setEnabled(false);
				// Blank cells are disabled, so a tap in onClick can't produce day 0 or a day past
				// the end of the month.
				btn.setBackground(null);
				continue;
			}
			btn.setText("" + day);
			btn.setEnabled(true);
			// The highlight appears only while the selected day's month is on view. Browsing to
			// another month shows no mark but keeps m_dateSel.
			if(m_dateSel.year == m_nYear && m_dateSel.month == m_nMonth && m_dateSel.day == day) {
				btn.setTextColor(CDHeader.CTextWhite);
				// A large corner radius with no border gives a filled, fully rounded mark in the
				// title colour.
				btn.setBackground(DrawUtil.getRoundRectBorder(100, selColor, selColor, 0));
			} else {
				// i % 7 is the column, and arrDay is 0-based, so day 1 reads arrDay[0] for its
				// holiday flag.
				btn.setTextColor(getDayColor(i % 7, moData.arrDay[day - 1].isHolly));
				btn.setBackground(null);
			}
		}
	}

	/**
	 * A holiday or column 0 takes the holiday colour before column 6 is checked.
	 */
	private int getDayColor(int _nWeek, boolean _isHolly) {
		if(_isHolly || _nWeek == 0) return CDHeader.ColorHolly;
		if(_nWeek == 6) return CDHeader.ColorSat;
		return CDHeader.CTextBlack;
	}

	@Override
	public void onClick(View v) {
		if(v.equals(m_btnPre)) {
			// The first element of the returned array is the year and the second is the month.
			int[] pre = CalendarUtils.getPreMonth(m_nYear, m_nMonth);
			setMonth(pre[0], pre[1]);
		} else if(v.equals(m_btnNext)) {
			int[] next = CalendarUtils.getNextMonth(m_nYear, m_nMonth);
			setMonth(next[0], next[1]);
		} else if(v.equals(m_btnConfirm)) {
			// Hidden first: the listener may open the picker again (Home asks for the end date
			// after the start date).
			hide();
			// The date handed over is m_dateSel, which can lie in a month other than the one on
			// view.
			m_listener.onSelectedDate(this, m_dateSel);
		} else {
			// Example: a tap on cell 10 with m_nStartIdx 3 selects day 8. setMonth then redraws
			// all cells to move the highlight.
			m_dateSel = new DateForm(m_nYear, m_nMonth, v.getId() - m_nStartIdx + 1);
			setMonth(m_nYear, m_nMonth);
		}
	}
}
