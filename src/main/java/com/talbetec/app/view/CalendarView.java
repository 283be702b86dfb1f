/*
 * Month calendar widget: a hidden top bar with menu and register buttons and a year/month label
 * sits over a Pager holding three SubCalView pages, each drawing a 6×7 day grid from CalendarUtils
 * month data and the day's entries in CDDataCtrl. curYear/curMonth are the shared state: the
 * navigation methods change them, setTextMonth normalises and reports them to the listener, then
 * refresh starts a CustomTask whose doing step posts setMonthData to the UI thread to fill the
 * shown page and both neighbours. A swipe enters through onChangedPage, which moves the month by
 * one in its task and queues swipes that arrive while a task is still running. Taps on day numbers
 * are sent to the listener as onCalendarSelected.
 */
package com.talbetec.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.talbetec.BRClass.calutil.CalendarUtils;
import com.talbetec.BRClass.calutil.DateForm;
import com.talbetec.BRClass.calutil.LunaDate;
import com.talbetec.BRClass.calutil.MonthForm;
import com.talbetec.BRClass.calutil.SunDay;
import com.talbetec.BRClass.common.App;
import com.talbetec.BRClass.common.BRSizeDefine;
import com.talbetec.BRClass.control.BRImgBtn;
import com.talbetec.BRClass.control.BRLabel;
import com.talbetec.BRClass.layout.BRFrame;
import com.talbetec.BRClass.layout.BRLinear;
import com.talbetec.BRClass.layout.FrameParam;
import com.talbetec.BRClass.layout.LinearParam;
import com.talbetec.BRClass.util.BRLog;
import com.talbetec.BRClass.util.BRUtil;
import com.talbetec.BRClass.util.CreateUtil;
import com.talbetec.BRClass.util.CustomTask;
import com.talbetec.BRClass.util.DrawUtil;
import com.talbetec.BRClass.util.SizeCtrl;
import com.talbetec.app.common.CDDataCtrl;
import com.talbetec.app.common.CDHeader;
import com.talbetec.app.common.CDSize;
import com.talbetec.app.common.CDStr;
import com.talbetec.app.common.CDTheme;
import com.talbetec.app.format.DailyData;
import com.talbetec.app.format.GroupData;
import com.talbetec.app.format.MemberData;
import com.talbetec.app.format.MonthData;
import com.talbetec.app.format.RegistData;
import com.talbetec.app.view.sub.CellImageView;
import com.talbetec.app.view.sub.Pager;
import com.jaldalor.ggdiary.R;

import java.util.ArrayList;

public class CalendarView extends BRFrame implements View.OnClickListener, BRImgBtn.OnBtnClickListener, Pager.OnPagerListener
{
	public static final int CLICK_BLOCK_ID = -10000;
	/**
	 * Action ids passed to onClickMoveBtn and to the listener's clickMonthBtn, so the listener can
	 * tell which action moved the month.
	 */
	public static final int BTN_ID_PRE_CAL = 7;
	public static final int BTN_ID_NXT_CAL = 8;
	public static final int BTN_ID_DW_CAL = 9;
	public static final int BTN_ID_UP_CAL = 10;
	public static final int BTN_ID_REGIST_CAL = 11;
	public static final int BTN_ID_MENU_CAL = 12;
	public static final int BTN_ID_TODAY = 20;
	public static final int BTN_ID_MONTH_TEXT = 21;
	public static final int COLOR_TODAY = 0xffbbbbae;
	/**
	 * COLOR_DAY tints the weekday titles, COLOR_LINE is the background behind the day grid, and
	 * COLOR_BACK fills each page and each day cell.
	 */
	public static final int COLOR_DAY = 0xff999999;
	public static final int COLOR_LINE = 0xffc0c0c0;
	public static final int COLOR_BACK = 0xfff6f6f6;

	/**
	 * -1 means no month chosen yet; refresh, changeMonthData and changeYearData replace it with
	 * today's year and month before using it.
	 */
	private int curYear = -1;
	private int curMonth = -1;
	
	private boolean isSpecial = false;	
	
	private Pager m_pager;
	/**
	 * Three pages used as a ring: setMonthData puts the current month at the shown index, the
	 * previous month one slot before it and the next month one slot after it, wrapping between 0
	 * and 2.
	 */
	private SubCalView[] m_arrCalView;
	
	/**
	 * Index of the page that shows curYear/curMonth; it starts at the middle page (1), and refresh
	 * redraws with whatever index the last page change left.
	 */
	private int m_nViewIndex;
	
	/**
	 * Non-null while a load task runs; refresh and onChangedPage both start a task only when it is
	 * null, and each task's ended clears it.
	 */
	private CustomTask m_task;
	// Page changes that came while m_task ran, as { viewIndex, status }, applied once it ends.
	private ArrayList<int[]> m_arrPendPage = new ArrayList<int[]>();
	
	private View m_view;
	
	/**
	 * Receives month changes, button presses and day taps. It is called without a null check, so
	 * it must be set.
	 */
	private CalendarViewListener m_listener;
	
	private BRLabel m_labelYearMonth;
	private BRLinear m_layoutTop;
	private BRLinear m_layoutBase;

	private BRImgBtn m_btnMenu;
	private BRImgBtn m_btnRegist;

	/**
	 * 일정 입력 클릭 이벤트를 받기 위한 interface 이다.
	 */
	public interface CalendarViewListener
	{
		void onCalendarSelected(CalendarView calendarView, DateForm date);
		void clickMonthBtn(int _btnID, int _year, int _month);
		String getTypeID();
	}
	
	public CalendarView(Context context, CalendarViewListener listener)
	{
		super(context);
		
		m_listener = listener;

		this.createControl();
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		post(new Runnable() 
		{
			@Override
			public void run() 
			{
			}
		});
		
		super.onSizeChanged(w, h, oldw, oldh);
	}

	/**
	 * Builds the view tree: a vertical base holding the top bar (menu button, weighted centre
	 * frame with the label, register button) and the pager below it. The three SubCalViews are
	 * created last and handed to the pager.
	 */
	private void createControl()
	{
		setBackgroundColor(0x44000000);
		
		m_nViewIndex = 1;
		
		m_layoutBase = new BRLinear(getContext(), BRLinear.VERTICAL);
		m_layoutBase.setClickable(true);
		this.addView(m_layoutBase, new FrameParam(FrameParam.MATCH_PARENT, FrameParam.MATCH_PARENT));
		
		Drawable back = DrawUtil.getRectBorder(CDTheme.getColor(CDTheme.ColorID.ID_COLOR_TOP_BG), CDTheme.getColor(CDTheme.ColorID.ID_COLOR_LINE), CDSize.HeaderLineSize, 8);
		
		m_layoutTop = new BRLinear(getContext(), BRLinear.HORIZONTAL);
		m_layoutTop.setBackground(back);
		m_layoutBase.addView(m_layoutTop, LinearParam.MATCH_PARENT, CDSize.CommontTopHeight);
		// The bar is created and then hidden, yet setTextMonth keeps the label text current.
		m_layoutTop.setVisibility(View.GONE);
		
		// Theme 1 picks the _p image set and title colour; any other theme value keeps the _g set.
		int imgM=R.drawable.img_menu_g; if(CDTheme.gTheme==1) imgM=R.drawable.img_menu_p;
		int imgC=R.drawable.btn_circle2_g; if(CDTheme.gTheme==1) imgC=R.drawable.btn_circle2_p;
		int imgP=R.drawable.img_pen_g; if(CDTheme.gTheme==1) imgP=R.drawable.img_pen_p;
		m_btnMenu = new BRImgBtn(getContext(), 0, imgM, BRSizeDefine.BtnImgSize2, this);
		m_btnRegist = new BRImgBtn(getContext(), imgC, imgP, this);
		
		LinearParam paramS1 = new LinearParam(CDSize.SizeBtnWidth, CDSize.MonthBtnHeight);
		LinearParam paramG1 = new LinearParam(CDSize.MonthBtnHeight, CDSize.MonthBtnHeight);
		
		paramS1.gravity = Gravity.CENTER_VERTICAL;
		paramS1.leftMargin = CDSize.padding5;		
		paramG1.gravity = Gravity.CENTER_VERTICAL;
		paramG1.rightMargin = CDSize.padding5;
		
		
		int clrYM=CDHeader.CTextTitle_g; if(CDTheme.gTheme==1) clrYM=CDHeader.CTextTitle_p;
		
		BRFrame layoutCenter = new BRFrame(getContext());
		m_labelYearMonth = CreateUtil.createLabel(getContext(), Gravity.CENTER, 20, clrYM);
		
		LinearParam paramS = new LinearParam(CDSize.SizeBtnWidth, CDSize.MonthBtnHeight);
		LinearParam paramC = new LinearParam(0, LinearParam.MATCH_PARENT, 130);
		FrameParam paramY = new FrameParam(FrameParam.MATCH_PARENT, FrameParam.MATCH_PARENT);
		LinearParam paramG = new LinearParam(CDSize.SizeBtnWidth, CDSize.MonthBtnHeight);
		
		paramS.gravity = Gravity.CENTER_VERTICAL;
		paramG.gravity = Gravity.CENTER_VERTICAL;
		
		// These margins are added to the ones set above, so the menu button gets padding5 on the
		// left and padding30 on the right, and the register button the mirror of that.
		paramS1.rightMargin = CDSize.padding30;
		paramG1.leftMargin = CDSize.padding30;
		
		m_layoutTop.addView(m_btnMenu, paramS1);
		m_layoutTop.addView(layoutCenter, paramC);
		layoutCenter.addView(m_labelYearMonth, paramY);
		m_layoutTop.addView(m_btnRegist, paramG1);
		
		
		m_labelYearMonth.setBold();
		
		m_pager = new Pager(this.getContext());
		m_pager.setPageGap(20);
		m_pager.setOnChangePageListener(this);

		// Zero height with weight 1 lets the pager take all height left under the top bar.
		m_layoutBase.addView(m_pager, new LinearParam(LinearParam.MATCH_PARENT, 0, 1));
		
		
		m_arrCalView = new SubCalView[3];
		for(int i=0; i<m_arrCalView.length; i++)
		{
			m_arrCalView[i] = new SubCalView(this.getContext());
			// Each page's id equals its index in m_arrCalView.
			m_arrCalView[i].setId(i);
		}
		m_pager.setSubView(m_arrCalView, 0, -1);
	}
	
	/**
	 * Reports and labels the current month, then reloads the pages.
	 */
	public void select()
	{
		setTextMonth();
		this.refresh();
	}
	
	/**
	 * Passes the month through getMonthData and stores the normalised year and month back before
	 * reporting them with BTN_ID_MONTH_TEXT. Korean shows "1930년 3월"; other languages pad the
	 * month to two digits and put the year last, so month 3 shows "03 . 1930" and month 12 shows
	 * "12 . 1930".
	 */
	private void setTextMonth()
	{
		MonthForm moData = CalendarUtils.getMonthData(curYear, curMonth);
		curYear = moData.year;
		curMonth = moData.month;
		
		m_listener.clickMonthBtn(CalendarView.BTN_ID_MONTH_TEXT, curYear, curMonth);
		
		if(App.gIndexLanguge == App.KOR)
			m_labelYearMonth.setText(curYear + "년 " + curMonth + "월");
		else
			m_labelYearMonth.setText((curMonth < 10 ? "0" : "") + curMonth + " . " + curYear);
	}
	
	/**
	 * Year 1930 month 1 is the lower bound. There the pager gets setBlockLR(2) and the previous
	 * slot is left as it was; for any other month it gets setBlockLR(1) and the previous slot is
	 * filled. Example with viewIndex 0: the previous month goes to page 2, the current month to
	 * page 0 and the next month to page 1.
	 */
	private void setMonthData(int viewIndex)
	{
		m_nViewIndex = viewIndex;
		
		int[] preMonth = CalendarUtils.getPreMonth(curYear, curMonth);
		int[] nextMonth = CalendarUtils.getNextMonth(curYear, curMonth);
		
		if(m_pager != null)
		{
			if(curYear == 1930 && curMonth == 1)
			{
				m_pager.setBlockLR(2);
			}
			else
			{
				m_pager.setBlockLR(1);
				m_arrCalView[viewIndex - 1 < 0 ? 2 : viewIndex - 1].setMonth(preMonth[0], preMonth[1]);
			}
			m_arrCalView[viewIndex].setMonth(curYear, curMonth);
			m_arrCalView[viewIndex + 1 > 2 ? 0 : viewIndex + 1].setMonth(nextMonth[0], nextMonth[1]);
		}
		
		// The label is updated here as well, because page swipes reach this method without passing
		// through the navigation methods.
		setTextMonth();
		
		BRLog.v("setMonthData : " + curYear + ":" + curMonth + " : ");
	}
	
	/**
	 * Jumps to today's year and month, relabels, then reloads the pages.
	 */
	private void goToday()
	{
		DateForm today = CalendarUtils.getTodayYMD();
		curYear = today.year;
		curMonth = today.month;
		
		setTextMonth();
		this.refresh();
	}
	
	/**
	 * Only the downward move is clamped, at 1930, and the month stays as it was. The listener gets
	 * two calls: first with the up or down id, then with BTN_ID_MONTH_TEXT from setTextMonth.
	 */
	private void changeYearData(boolean isUp)
	{
		if(curYear == -1 || curMonth == -1)
		{
			DateForm today = CalendarUtils.getTodayYMD(); 
			curYear = today.year;
			curMonth = today.month;
		}
		
		if(isUp == true)
		{
			curYear++;
		}
		else
		{
			curYear--;
			if(curYear < 1930)	curYear = 1930;	// 더이상 다른 월을 가지지 않음을 의미한다.
		}
		
		m_listener.clickMonthBtn(isUp ? CalendarView.BTN_ID_UP_CAL : CalendarView.BTN_ID_DW_CAL, curYear, curMonth);
		
		setTextMonth();
		this.refresh();
	}
	
	/**
	 * Steps one month with year wrap: month 1 going left becomes month 12 of the year before, and
	 * month 12 going right becomes month 1 of the year after. Going left from 1930/1 gives
	 * 1929/12, which the clamp below turns back into 1930/1.
	 */
	public void changeMonthData(boolean isLeft)
	{
		if(curYear == -1 || curMonth == -1)
		{
			DateForm today = CalendarUtils.getTodayYMD(); 
			curYear = today.year;
			curMonth = today.month;
		}
		
		if(isLeft == true)
		{
			curMonth--;
			if(curMonth <= 0)
			{
				curYear--;
				curMonth = 12;
			}
		}
		else
		{
			curMonth++;
			if(curMonth >= 13)
			{
				curYear++;
				curMonth = 1;
			}
		}
		
		if(curYear < 1930)	
		{
			curYear = 1930;	// 더이상 다른 월을 가지지 않음을 의미한다.
			curMonth = 1;
		}

		
		m_listener.clickMonthBtn(isLeft ? CalendarView.BTN_ID_PRE_CAL : CalendarView.BTN_ID_NXT_CAL, curYear, curMonth);
		
		setTextMonth();
		this.refresh();
	}
	
	/**
	 * Maps the action ids to navigation; any other id does nothing.
	 */
	public void onClickMoveBtn(int index)
	{
		switch(index)
		{
		case CalendarView.BTN_ID_TODAY:
			goToday();
			break;
		case BTN_ID_PRE_CAL:
			changeMonthData(true);
			break;
		case BTN_ID_NXT_CAL:
			changeMonthData(false);
			break;
		case BTN_ID_DW_CAL:
			changeYearData(false);
			break;
		case BTN_ID_UP_CAL:
			changeYearData(true);
			break;
		}
	}
	
	@Override
	public void onClick(View v)
	{		

	}
	
	/** 켈린더 년을 리턴한다. */
	public int getYear()
	{
		return curYear;
	}
	
	/** 켈린더 월을 리턴한다. */
	public int getMonth()
	{
		return curMonth;
	}
	
	/**
	 * Only one load task runs at a time; calls made while m_task is set are dropped, not queued
	 * (page changes are queued, see onChangedPage).
	 */
	public void refresh()
	{		
		// Only the year is tested, because curYear and curMonth are always set together in this
		// class.
		if(curYear == -1)
		{
			DateForm today = CalendarUtils.getTodayYMD(); 
			curYear = today.year;
			curMonth = today.month;
		}

		if(m_task == null)
		{
			m_task = new CustomTask(new CustomTask.OnCustomTaskListener() 
			{
				@Override
				public void ended(Object object) 
				{
					// m_task is cleared before the pending page is replayed, so the replay can
					// start its own task. Each ended replays only the oldest entry; later entries
					// wait for the end of that replay's task.
					if(App.getMainActivity() != null)
						App.getMainActivity().hideProgress();
					
					m_task.cancel(true);
					m_task = null;
					if(m_arrPendPage.size() > 0)
						onChangedPage(m_arrPendPage.get(0)[0], null, m_arrPendPage.remove(0)[1]);
				}
				
				@Override
				public Object doing(Object... params) 
				{
					// The task does not touch views itself; it posts setMonthData to the UI
					// thread. With no main activity nothing is drawn, but the task still ends and
					// clears itself.
					if(App.getMainActivity() != null)
					{
						App.getMainActivity().runOnUiThread(new Runnable() 
						{
							public void run() 
							{						
								setMonthData(m_nViewIndex);
							}
						});
					}
					return null;
				}
			});
			m_task.start(null);
			
			if(App.getMainActivity() != null)
				App.getMainActivity().showProgress();
		}
	}
	
	/**
	 * Holds a day number; findDayItem searches a list of these.
	 */
	class DayItem
	{
		int day;
		
		public DayItem(int day)
		{
			this.day = day;
		}
	}
	
	/**
	 * Only stores the new month. It neither redraws nor notifies the listener, so select() or
	 * refresh() must follow for the month to show.
	 */
	public void changeMonth(int nYear, int nMonth)
	{
		curYear = nYear;
		curMonth = nMonth;
	}
	
	/**
	 * One month page: a ScrollView over a vertical layout that holds the weekday row and the
	 * 42-cell day grid. yearC/monthC keep the month the page last drew.
	 */
	class SubCalView extends BRFrame implements View.OnClickListener
	{
		int yearC, monthC;
		
		private DayBlock[] m_arrVDay;
		private BRLinear[] m_layoutRow;
		
		private ArrayList<DayItem> m_listDayItem = new ArrayList<DayItem>();
		
		private ScrollView m_scrView;
		private BRLinear m_layoutWeek;
		private BRLinear m_layoutMain;
		
		public SubCalView(Context context)
		{
			super(context);
			
			m_scrView = new ScrollView(this.getContext());
			this.addView(m_scrView, FrameParam.MATCH_PARENT, FrameParam.MATCH_PARENT);
			
			BRLinear scrBorder = new BRLinear(getContext());
			m_scrView.addView(scrBorder, FrameParam.MATCH_PARENT, FrameParam.MATCH_PARENT);
			
			m_layoutMain = new BRLinear(getContext(), BRLinear.VERTICAL);
			m_layoutMain.setBackgroundColor(COLOR_BACK);
			scrBorder.addView(m_layoutMain, new LinearParam(LinearParam.MATCH_PARENT, LinearParam.MATCH_PARENT));
			
			this.createWeekView();
			this.createDayView();
		}
		
		/**
		 * Seven equal-width titles starting on Sunday, which matches setMonth treating column i %
		 * 7 == 0 as Sunday and 6 as Saturday.
		 */
		private void createWeekView()
		{
			String[] arrTitle = new String[]{CDStr.ID_SUN, CDStr.ID_MON, CDStr.ID_TUE, CDStr.ID_WED, CDStr.ID_THU, CDStr.ID_FRI, CDStr.ID_SAT};
			
            m_layoutWeek = new BRLinear(getContext(), BRLinear.HORIZONTAL);
            m_layoutMain.addView(m_layoutWeek, new LinearParam(LinearParam.MATCH_PARENT, CDSize.CalMonWeekHeight));
            
            for(int i=0; i<arrTitle.length; i++)
            {
            	BRLabel label = CreateUtil.createLabel(getContext(), arrTitle[i], Gravity.CENTER, 12, COLOR_DAY);
            	m_layoutWeek.addView(label, new LinearParam(0, LinearParam.MATCH_PARENT, 1));
            }
		}
		
		/**
		 * Six rows of seven DayBlocks, stored row by row, so cell i sits in row i / 7 and column i
		 * % 7. The grid background is COLOR_LINE, and row 0 and column 0 get their own layout
		 * parameters.
		 */
		private void createDayView()
		{
			m_layoutRow = new BRLinear[6];
			m_arrVDay = new DayBlock[42];
			
			BRLinear layoutDay = new BRLinear(getContext(), BRLinear.VERTICAL);
            layoutDay.setBackgroundColor(COLOR_LINE);
            m_layoutMain.addView(layoutDay, new LinearParam(LinearParam.MATCH_PARENT, 0, 60));
            
            int dayCnt = 0;
            for(int i=0; i<m_layoutRow.length; i++)
            {
            	m_layoutRow[i] = new BRLinear(getContext(), BRLinear.HORIZONTAL);
            	if(i == 0)
            		layoutDay.addView(m_layoutRow[i], new LinearParam(LinearParam.MATCH_PARENT, CDSize.get(2), 0, 1, 0, 1));
            	else
            		layoutDay.addView(m_layoutRow[i], new LinearParam(LinearParam.MATCH_PARENT, CDSize.get(2), 0, 0, 0, 1));
            	
            	for(int j=0; j<7; j++)
            	{
            		m_arrVDay[dayCnt] = new DayBlock(getContext());
            		
            		if(j == 0)
            			m_layoutRow[i].addView(m_arrVDay[dayCnt], new LinearParam(0, LinearParam.MATCH_PARENT, 1, 1, 0, 1, 0));
            		else
            			m_layoutRow[i].addView(m_arrVDay[dayCnt], new LinearParam(0, LinearParam.MATCH_PARENT, 1, 0, 0, 1, 0));
            		
            		dayCnt++;
            	}
            }
        }

		/**
		 * Redraws all 42 cells for the given month. Cell startWeek-1 holds day 1, and endDayIdx is
		 * the first cell after the last day. Example: startWeek 4 and 31 days give startDayIdx 3
		 * and endDayIdx 34, so cells 3–33 show days 1–31 and cells 34–41 stay blank.
		 */
		public void setMonth(int nYear, int nMonth)
		{
			ArrayList<MemberData> arrMember = null;
			GroupData gData = CDDataCtrl.getInstance().findGroupData(CDHeader.gSelPrefID);
			if(gData != null)
			{
				arrMember = gData.arrMember;
			}
			
			// The sixth row is hidden on every pass and shown again at the end only when the month
			// reaches it.
			m_layoutRow[5].setVisibility(View.GONE);
			
			yearC = nYear;
        	monthC = nMonth;
        	
        	int startDayIdx, endDayIdx, dayCount;
        	
        	MonthForm moData = CalendarUtils.getMonthData(yearC, monthC);
        	yearC = moData.year;
        	monthC = moData.month;
        	
        	startDayIdx = moData.startWeek - 1;
        	endDayIdx = moData.startWeek + moData.dateCnt - 1;
        	
        	dayCount = 1;
        	
        	boolean isLastVisible = false;
        	
        	DateForm today = CalendarUtils.getTodayYMD(); 
        	int todayYear = today.year;
			int todayMonth = today.month;
			int todayMDay = today.day;
			
        	// -10 never equals a day number, so the today image appears only when this page shows
        	// the current month.
        	if(todayYear != yearC || monthC != todayMonth)
        		todayMDay = -10;
        	
        	MonthData mData = CDDataCtrl.getInstance().loadMonthData(CDHeader.gSelPrefID, yearC, monthC);
        	
        	for(int i=0; i<m_arrVDay.length; i++)
        	{
        		int id = 0;
        		// Every cell is reset first, so a reused page keeps nothing of the month it showed
        		// before. id stays 0 for blank leading and trailing cells.
        		CalendarView.this.clearLabel(m_arrVDay[i]);
        		
        		
        		// isLastVisible is set only when endDayIdx is above 35, meaning days spill into
        		// row six. Example: startWeek 7 with 31 days gives endDayIdx 37, and 42 - 37 = 5 <
        		// 7 shows the row; endDayIdx 34 gives 8 and keeps it hidden.
        		if(endDayIdx <= i)	// 다음달 자투리 일 경우 막는다.
        		{
        			if((m_arrVDay.length - endDayIdx) < 7)
        				isLastVisible = true;
        		}
        		else if(startDayIdx <= i)
        		{
        			int memoCnt = 0;
        			int remainCnt = 0;
        			SunDay sDay = moData.arrDay[dayCount - 1];
        			
        			if(monthC == 10 && dayCount == 3)
        			{
        				BRLog.v("");
        			}
        			
        			m_arrVDay[i].labelDay.setText("" + dayCount);
        			// A holiday flag or the Sunday column draws in ColorHolly, the Saturday column
        			// in ColorSat, and any other day in ColorNormal.
        			if(sDay.isHolly)
					{
						m_arrVDay[i].labelDay.setTextColor(CDHeader.ColorHolly);
					}
					else if(i % 7 == 0)
					{
						m_arrVDay[i].labelDay.setTextColor(CDHeader.ColorHolly);
					}
					else if(i % 7 == 6)	// 토요일
					{
						m_arrVDay[i].labelDay.setTextColor(CDHeader.ColorSat);
					}
					else
					{
						m_arrVDay[i].labelDay.setTextColor(CDHeader.ColorNormal);
					}
        			
        			// today img
        			if(todayMDay == dayCount)
        			{
        				// Set after clearLabel restored the plain background, so only today's cell
        				// carries the image on this pass.
        				m_arrVDay[i].setBackgroundResource(R.drawable.img_today);
        			}
        			
        			if(isSpecial)
        			{
	        			if(sDay.nTagCnt > 0)
	        			{
	        			}
        			}
        			

        			if(isSpecial)
        			{
        			}
        			id = dayCount;
        			
        			if(monthC == 7 && id == 6)
        			{
        				BRLog.v("");
        			}
        			
        			// A day with no stored data keeps the empty cell that clearLabel left.
        			DailyData dData = mData.find(CDHeader.gSelPrefID, id);
        			if(dData != null)
        			{
        				ArrayList<RegistData> arrData = new ArrayList<RegistData>();
        				if(dData != null)
        					arrData.addAll(dData.arrData);
        				
        				if(dData != null && !CDHeader.isEmpty(dData.sort))
        				{
        					ArrayList<RegistData> m_tmpData = new ArrayList<RegistData>();
        					m_tmpData.addAll(arrData);
        					
        					arrData.clear();
        					
        					for(int m = 0 ; m < m_tmpData.size() ; m++)
        					{
        						arrData.add(m, m_tmpData.get(m));
        					}
        				}
        				
        				
        				// Feeling choice: the first entry with feelView "1" wins; failing that,
        				// the first entry whose feel is non-empty and whose feelView is not "0".
        				// Example: entries (feel 2, feelView "0") and (feel 5, feelView empty)
        				// find nothing in the first pass, and the second pass skips the first
        				// entry and picks 5. The result indexes CDHeader.imageFeels.
        				int nViewFeel = -1;
        				if(arrData.size() > 0)
        				{
        					// 무조건 눌러진기분 우선표시
        					int k=0;
        					for(k=0 ; k < arrData.size() ; k++)
        					{
        						if(!CDHeader.isEmpty(arrData.get(k).feelView) &&  "1".equals(arrData.get(k).feelView))
        						{
        							nViewFeel = BRUtil.parseInteger(arrData.get(k).feel);
        							break;
        						}
        					}
        					
        					if(nViewFeel<0)
        					{
	        					for(k=0 ; k < arrData.size() ; k++)
	        					{
	        						if(CDHeader.isEmpty(arrData.get(k).feel) || "0".equals(arrData.get(k).feelView))
	        							continue;
	        							
	        						nViewFeel = BRUtil.parseInteger(arrData.get(k).feel);
	        						break;
	        					}
        					}
        				}
        				
        				// count is the number of title rows this cell may fill. It is reset to the
        				// row count the cell was built with, then cut to 1 when a feeling icon is
        				// shown, leaving room for the icon.
        				m_arrVDay[i].count = m_arrVDay[i].countOrigin;
        				
        				if(nViewFeel >= 0)
        				{
	    					m_arrVDay[i].count = 1;
	    					m_arrVDay[i].feelView.setBackgroundResource(CDHeader.imageFeels[nViewFeel]);
	    					m_arrVDay[i].feelView.setVisibility(View.VISIBLE);
        				}else{
        					m_arrVDay[i].feelView.setVisibility(View.GONE);
        				}
        				
        				// Entry j goes to row j, since memoCnt stays 0. Once j reaches count, the
        				// rest are counted as "+n": with count 4 and 6 entries, rows 0–3 are
        				// filled and "+2" is shown. An entry with an empty or BLACK_NULL title
        				// still uses up its row index, so that row stays blank.
        				for(int j=0; j<arrData.size(); j++)
        				{
        					if(m_arrVDay[i].count <= memoCnt + j)
        					{
        						remainCnt = arrData.size() - j;
        						break;
        					}
        					
        					RegistData rData = arrData.get(j);
        					if(rData.title.length() <= 0 || CDDataCtrl.BLACK_NULL.equals(rData.title))
        						continue;
        					
        					m_arrVDay[i].arrRow[memoCnt + j].label1.setText(rData.title);
        					
        					// Long titles are narrowed: more than 5 counted characters gives scale
        					// 0.725 and size 12.82, more than 4 gives scale 0.8. clearLabel
        					// restores the scale and size on the next pass.
        					float cnt = BRUtil.getStringCnt(rData.title);
    						
    						m_arrVDay[i].arrRow[memoCnt + j].label1.setTypeLabelLen(0);
        					if(cnt > 5)
        					{
        						m_arrVDay[i].arrRow[memoCnt + j].label1.setTextScaleX(0.725f);
        						m_arrVDay[i].arrRow[memoCnt + j].label1.setTextSize(12.82f);
        						m_arrVDay[i].arrRow[memoCnt + j].label1.setTypeLabelLen(2);
        						
        						
        					}
        					else if(cnt > 4)
        					{
        						m_arrVDay[i].arrRow[memoCnt + j].label1.setTextScaleX(0.8f);
        					}
        					
        					
        					// colorText holds six hex digits; "FF" is put in front as alpha before
        					// BRUtil.dec. "FFFFFF", empty and BLACK_NULL keep the default colour.
        					if(rData.colorText != null && rData.colorText.length() > 0 && !CDDataCtrl.BLACK_NULL.equals(rData.colorText) && !"FFFFFF".equals(rData.colorText))
        					{
        						int color1 = BRUtil.dec("FF" + rData.colorText);
        						m_arrVDay[i].arrRow[memoCnt + j].label1.setTextColor(color1);
        					}
        				}

        				if(remainCnt > 0)
        					m_arrVDay[i].labelCount.setText("+" + remainCnt);
        			}
        			
        			dayCount++;
        		}
        		
        		// 해당 월의 일자만 클릭을 받는다.
        		if(id > 0)
        		{
        			m_arrVDay[i].labelDay.setOnClickListener(this);
        			m_arrVDay[i].labelDay.setId(id);
        			m_arrVDay[i].labelDay.setTag(id);
        		}
        		else
        		{
        			
        			m_arrVDay[i].labelDay.setOnClickListener(null);
        			m_arrVDay[i].labelDay.setId(0);
        			m_arrVDay[i].labelDay.setTag(null);
        		}
        	}
        	
        	if(isLastVisible)
        		m_layoutRow[5].setVisibility(View.VISIBLE);
		}
		
		/**
		 * Linear search by day number; returns null when no item matches.
		 */
		private DayItem findDayItem(int day)
		{
			for(int i=0; i<m_listDayItem.size(); i++)
			{
				if(day == m_listDayItem.get(i).day)
					return m_listDayItem.get(i);
			}
			return null;
		}

		/**
		 * Accepts only an Integer tag from 1 to 31 and reports it with curYear/curMonth.
		 */
		@Override
		public void onClick(View v)
		{
			if(v.getTag() != null && v.getTag() instanceof Integer)
			{
				int day = (Integer)v.getTag();
				if(day > 0 && day < 32)
				{
					m_listener.onCalendarSelected(CalendarView.this, new DateForm(curYear, curMonth, day));
				}
			}
		}
	}

	/**
	 * Two stacked labels with weights 100 and 70. The second starts hidden, and setMonth writes
	 * only label1.
	 */
	class RowBlock extends BRLinear
	{
		public BRLabel label1;
		public BRLabel label2;

		public RowBlock(Context context)
		{
			super(context);
			
			this.setOrientation(VERTICAL);
			
			label1 = createLabel(true);
			label2 = createLabel(false);
			
			label2.setVisibility(View.GONE);
			
			this.addView(label1, new LinearParam(LinearParam.MATCH_PARENT, 0, 100));
			this.addView(label2, new LinearParam(LinearParam.MATCH_PARENT, 0, 70));
		}
	}
	
	/**
	 * One grid cell. From back to front it holds the vBack layer, the day number, the "+n" counter
	 * in the top-right corner, the title rows placed below CDSize.CalDayHeight, the bottom image
	 * and the feeling icon.
	 */
	class DayBlock extends BRFrame
	{
		public BRLabel labelDay;		//일
		public BRLabel labelCount;		//개수
		public BRLinear layoutMo;
		
		public int	count=0;
		/**
		 * Number of title rows added to layoutMo (3 to 5). setMonth resets count to this value, so
		 * the rows it fills are always ones that are on screen.
		 */
		public int	countOrigin=0;
		
		public RowBlock[] arrRow;
		
		public CellImageView imgView;
		
		public View vBack;
		public View feelView;
		
		public DayBlock(Context context)
		{
			super(context);
			
			this.setBackgroundColor(0xff000000|COLOR_BACK);
			
			vBack = new View(getContext());
			
			labelDay = new BRLabel(getContext());
			labelDay.setTextSize(15.5f);
			
			labelCount = CreateUtil.createLabel(getContext(), Gravity.TOP|Gravity.RIGHT, 11, CDHeader.CTextBlack);
			labelCount.setTextColor(0xffd726ff);

			layoutMo = new BRLinear(getContext(), BRLinear.VERTICAL);

			
			imgView = new CellImageView(getContext());
			
			// Six rows are built but only 3 to 5 are added below. A phone gets 4 rows, or 3 when
			// fontScale is 1.3 or more; any other device gets 5, or 4 when fontScale is 1.3 or
			// more.
			arrRow = new RowBlock[6];
			for(int i=0; i<arrRow.length; i++)
			{				
				arrRow[i] = new RowBlock(getContext());
				
			}
			
			labelCount.setPadding(0, CDSize.padding3, CDSize.padding5, 0);
			
			FrameParam paramM=new FrameParam(FrameParam.MATCH_PARENT, FrameParam.MATCH_PARENT);
			paramM.topMargin = CDSize.CalDayHeight;
			// 폰트 크기가 클 경우 여백을 조금 더 준다.
			if(getResources().getConfiguration().fontScale >= 1.3f)
			{
				paramM.topMargin += CDSize.padding5;
			}
			
			
			this.addView(vBack, FrameParam.MATCH_PARENT, FrameParam.MATCH_PARENT);
			this.addView(labelDay, FrameParam.MATCH_PARENT, FrameParam.MATCH_PARENT);
			this.addView(labelCount, FrameParam.MATCH_PARENT, FrameParam.MATCH_PARENT);
			this.addView(layoutMo, paramM);
			layoutMo.addView(arrRow[0], new LinearParam(LinearParam.MATCH_PARENT, 0, 1, 1, 0, 1, CDSize.padding2));
			layoutMo.addView(arrRow[1], new LinearParam(LinearParam.MATCH_PARENT, 0, 1, 1, 0, 1, CDSize.padding2));
			layoutMo.addView(arrRow[2], new LinearParam(LinearParam.MATCH_PARENT, 0, 1, 1, 0, 1, CDSize.padding2));
			
			this.addView(imgView, new FrameParam(0, 0, 0,0, FrameParam.MATCH_PARENT, FrameParam.MATCH_PARENT, Gravity.BOTTOM));
			
			countOrigin=3;
			count = countOrigin;
			
			if(App.IsPhone)
			{
				// 폰트사이즈가 크고 핸드폰이면 4칸이 표시 안되서..
				if(getResources().getConfiguration().fontScale < 1.3f)
				{
					layoutMo.addView(arrRow[3], new LinearParam(LinearParam.MATCH_PARENT, 0, 1, 1, 0, 1, 0));
					countOrigin=4;
					count=countOrigin;
				}
				
			}
			else
			{
				layoutMo.addView(arrRow[3], new LinearParam(LinearParam.MATCH_PARENT, 0, 1, 1, 0, 1, CDSize.padding2));
				countOrigin=4;
				count=countOrigin;
				// 폰트사이즈가 크면 5칸이 표시 안되서
				if(getResources().getConfiguration().fontScale < 1.3f)
				{
					layoutMo.addView(arrRow[4], new LinearParam(LinearParam.MATCH_PARENT, 0, 1, 1, 0, 1, 0));
					countOrigin=5;
					count=countOrigin;
				}
				
			}
			
			feelView=new View(getContext());
			// A square icon one seventh of the raw device width minus padding35, at the bottom
			// centre of the cell.
			int widthFeel=SizeCtrl.getRawDeviceWidth()/7 - CDSize.padding35;
			
			addView(feelView, new FrameParam(0, 0, CDSize.padding15, 0, widthFeel, widthFeel, Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL));
			
			
			
		}
	}

	/**
	 * Resets a label to empty, length type 1, single line, transparent background and unscaled
	 * text.
	 */
	private void clearLabel(BRLabel label)
	{
		label.setText("");
		label.setTypeLabelLen(1);
		label.setSingleLine();
		label.setBackgroundColor(Color.TRANSPARENT);
		label.setTextScaleX(1);
	}
	
	/**
	 * Clears a cell for reuse by setMonth: empty day number and counter, plain background, hidden
	 * image and every row's labels reset.
	 */
	private void clearLabel(DayBlock block)
	{
		block.labelDay.setText("");
		block.labelCount.setText("");
		block.vBack.setVisibility(View.GONE);
        block.setBackgroundColor(0xff000000|COLOR_BACK);
        block.imgView.setImageBitmap(null);
        block.imgView.setVisibility(View.INVISIBLE);
        
        block.feelView.setBackgroundColor(Color.TRANSPARENT);
        
        for(int i=0; i<block.arrRow.length; i++)
        {
        	clearLabel(block.arrRow[i].label1);
        	// Size and colour go back to createLabel's, which the title rows otherwise keep.
        	block.arrRow[i].label1.setTextSize(11);
        	block.arrRow[i].label1.setTextColor(CDHeader.CTextBlack);
        	clearLabel(block.arrRow[i].label2);
        	block.arrRow[i].setBackgroundColor(Color.TRANSPARENT);
        }
        
        // The image is sized as a square of the cell's width only while its view width is not
        // above 0. block.getWidth() is 0 until the cell has been laid out, so a call made before
        // layout sets a 0 size.
        if(block.imgView.getViewWidth() <= 0)
        {
        	FrameParam pa = (FrameParam)block.imgView.getLayoutParams();
        	pa.width = block.getWidth();
        	pa.height = block.getWidth();
        	block.imgView.setLayoutParams(pa);
        	block.imgView.setViewSize(pa.width, pa.width);
        }
	}
	
	/**
	 * Writes each non-empty tag to the label at the same index and returns how many were
	 * non-empty. Example: 3 tags with the second empty fill label[0] and label[2] and return 2.
	 * label must have at least nTagCnt entries.
	 */
	private int setHolyLabel(BRLabel[] label, SunDay data)
	{
		int cnt = data.nTagCnt;
		for(int i=0; i<data.nTagCnt; i++)
		{
			if(data.tag[i].length() <= 0)
				cnt--;
			else
				setHolyLabel(label[i], data.tag[i], data.nHolly[i]);
		}
		
		return cnt;
	}
	
	/**
	 * nHolly 0 draws in ColorHolly2; any other value draws in ColorNormal2.
	 */
	private void setHolyLabel(BRLabel label, String tag, int nHolly)
	{
		label.setText(tag);
		label.setTypeLabelLen(1);
		label.setGravity(Gravity.CENTER);
		label.setTextSize(11);
		
		if(nHolly == 0)
			label.setTextColor(CDHeader.ColorHolly2);
		else
			label.setTextColor(CDHeader.ColorNormal2);
	}
	
	/**
	 * Shows the lunar date in brackets with a two-digit day: month 3, day 5 gives "(3.05)". A leap
	 * month puts CDStr.ID_LEAP in front of the month.
	 */
	private void setLunaLabel(BRLabel label, LunaDate date)
	{
		String text;
		if(date.isLeaf)
			text = String.format("(" + CDStr.ID_LEAP + "%d.%02d)", date.month, date.day);
		else
			text = String.format("(%d.%02d)", date.month, date.day);
			
		label.setText(text);
		label.setGravity(Gravity.CENTER);
		label.setTypeLabelLen(0);
		label.setTextColor(CDHeader.CTextDLGray);
		label.setTextSize(11);
	}
	

	/**
	 * The first label is centred at size 11 in black and the second is right-aligned at size 7 in
	 * dark gray. Both are single line with padding2 on the left.
	 */
	private BRLabel createLabel(boolean isFirst)
	{
		BRLabel label;
		if(isFirst)
		{
			label = CreateUtil.createLabel(getContext(), Gravity.CENTER, 11, CDHeader.CTextBlack);
		}
		else
		{
			label = CreateUtil.createLabel(getContext(), Gravity.RIGHT | Gravity.CENTER_VERTICAL, 7, CDHeader.CTextDGray);
		}
		label.setTypeLabelLen(1);
		label.setSingleLine();
		label.setPadding(CDSize.padding2, 0, 0, 0);
		return label;
	}

	/**
	 * Forwards the menu and register presses with the current month; the month itself does not
	 * change.
	 */
	@Override
	public void onBtnClick(View v)
	{
		if(v.equals(m_btnMenu))
		{
			m_listener.clickMonthBtn(CalendarView.BTN_ID_MENU_CAL, curYear, curMonth);
		}else if(v.equals(m_btnRegist))
		{
			m_listener.clickMonthBtn(CalendarView.BTN_ID_REGIST_CAL, curYear, curMonth);
		}
	}

	@Override
	public void onPreChangePage(int _currentIndex, View _view, int _status) 
	{
		
	}

	/**
	 * Status 1 steps to the previous month and 2 to the next; any other status keeps the month but
	 * still redraws around _viewIndex. The month changes inside the task, before setMonthData is
	 * posted.
	 */
	@Override
	public void onChangedPage(final int _viewIndex, View _view, final int _status)
	{
		if(m_task == null)
		{
			m_task = new CustomTask(new CustomTask.OnCustomTaskListener() 
			{
				@Override
				public void ended(Object object) 
				{
					if(App.getMainActivity() != null)
						App.getMainActivity().hideProgress();
					
					m_task.cancel(true);
					m_task = null;
					if(m_arrPendPage.size() > 0)
						onChangedPage(m_arrPendPage.get(0)[0], null, m_arrPendPage.remove(0)[1]);
				}
				
				@Override
				public Object doing(Object... params) 
				{
					int[] change = null;
					if(_status == 1)
					{
						change = CalendarUtils.getPreMonth(curYear, curMonth);
					}
					else if(_status == 2)
					{
						change = CalendarUtils.getNextMonth(curYear, curMonth);
					}
					
					if(change != null)
					{
						curYear = change[0];
						curMonth = change[1];
					}
					
					if(App.getMainActivity() != null)
					{
						App.getMainActivity().runOnUiThread(new Runnable() 
						{
							public void run() 
							{
								setMonthData(_viewIndex);
							}
						});
					}
					return null;
				}
			});
			m_task.start(null);
			
			if(App.getMainActivity() != null)
				App.getMainActivity().showProgress();
		}
		else
		{
			// A swipe during a running task is kept as { viewIndex, status } and replayed in order
			// by each task's ended.
			m_arrPendPage.add(new int[] { _viewIndex, _status });
		}
		
		
		
	}

	@Override
	public void onTouchPager(View v, MotionEvent event)
	{
		
		
		
	}


	
}
