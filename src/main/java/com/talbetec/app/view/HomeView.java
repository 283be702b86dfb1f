/*
 * Builds a home screen with a period header, a grid of feel icons that each show a record count,
 * and a list of the records in that period. refresh() picks the period (the last 30 days up to
 * today when no start date is set, otherwise the stored range) and loads records from CDDataCtrl
 * for CDHeader.gSelPrefID. It then tallies feel values into the icons and shows either the list or
 * the empty layout. Every user action goes out through OnHomeListener with a BTN_ID_* kind.
 * Choosing a period is a two-step exchange: the change-date button asks for a start date, and
 * selectDate with BTN_ID_DATE_START stores it and then asks for the end date. selectDate with
 * BTN_ID_DATE_END commits both dates and refreshes.
 */
package com.talbetec.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.talbetec.BRClass.calutil.CalendarUtils;
import com.talbetec.BRClass.calutil.DateForm;
import com.talbetec.BRClass.control.BRButton;
import com.talbetec.BRClass.control.BRLabel;
import com.talbetec.BRClass.control.BRListView;
import com.talbetec.BRClass.control.BRPopup;
import com.talbetec.BRClass.layout.BRFrame;
import com.talbetec.BRClass.layout.BRLinear;
import com.talbetec.BRClass.layout.LinearParam;
import com.talbetec.BRClass.util.BRLog;
import com.talbetec.BRClass.util.BRUtil;
import com.talbetec.BRClass.util.CreateUtil;
import com.talbetec.BRClass.util.DrawUtil;
import com.talbetec.BRClass.util.SizeCtrl;
import com.talbetec.app.common.CDDataCtrl;
import com.talbetec.app.common.CDHeader;
import com.talbetec.app.common.CDSize;
import com.talbetec.app.common.CDStr;
import com.talbetec.app.common.CDTheme;
import com.talbetec.app.format.MonthData;
import com.talbetec.app.format.RegistData;
import com.talbetec.app.view.sub.CellListLayout;

import java.util.ArrayList;
import java.util.Comparator;

/**
 *  Class Name : HomeView
 */
@SuppressWarnings("unused")
public class HomeView extends BRFrame implements View.OnClickListener, BRListView.onListGetViewListener{
	/**
	 * Kinds passed as _kind to OnHomeListener.onClickForHome and as _idBtn to selectDate. This
	 * class itself sends BTN_ID_SELECT, BTN_ID_SHARE, BTN_ID_DATE_START, BTN_ID_DATE_END and
	 * BTN_ID_SEL_FEEL.
	 */
	public static final int BTN_ID_PRE_DAY 		= 7;
	public static final int BTN_ID_NXT_DAY 		= 8;
	public static final int BTN_ID_ADD 			= 11;
	public static final int BTN_ID_SELECT 		= 12;
	public static final int BTN_ID_SHARE 		= 13;
	public static final int BTN_ID_REG_DATA 	= 14;
	public static final int BTN_ID_ADD_GROUP 	= 15;
	public static final int BTN_ID_SEL_YEAR 	= 16;

	public static final int BTN_ID_SEL_MEMBER 	= 17;
	public static final int BTN_ID_DATE_START 	= 18;
	public static final int BTN_ID_DATE_END 	= 19;

	/**
	 * Sent with the tapped feel's index as _obj, or with -1 from the plus button on the empty
	 * list.
	 */
	public static final int BTN_ID_SEL_FEEL 	= 20;
	
	
	////////// Interface Listener ////////////////////////
	public interface OnHomeListener {
		// HomeView 클릭 시 호출
		public void onClickForHome( int _kind, RegistData _data, ArrayList<String> _arrSel, Object _obj );
	}
	////////// Interface Listener ////////////////////////


	/////////////////////////////////////////////////////////////////////////////////
	//                                               Attributes 선언부.
	/////////////////////////////////////////////////////////////////////////////////
	private OnHomeListener m_listener;

	private BRLinear m_layoutMain;
	private BRLinear m_layoutTop;
	private BRButton m_btnSelDate;
	private BRLinear m_layoutTopInner;
	/**
	 * Holds one view per CDHeader.imageFeels entry. The array index is also the view id and the
	 * feel value that refresh counts for it.
	 */
	private FeelView m_arrFeel[];

	private BRFrame m_lyaoutList;			// List 관련
	private BRListView m_listView;
	private BRLinear m_lyaoutLEmpty;
	private BRLabel m_labelDate;
	private BRLabel m_labelListText;
	private BRButton m_btnListAdd;

	private View m_vListMarginT;
	private View m_vListMarginB;
	/**
	 * Holds the result of the last refresh. getView reads it by position, so the row count given
	 * to m_listView must come from this same list.
	 */
	private ArrayList<RegistData> m_arrData;
	/**
	 * refresh treats a start year of zero or less as no period chosen and falls back to the
	 * recent-30-days mode.
	 */
	private DateForm m_dataStart;
	private DateForm m_dataEnd;
	private DateForm m_dataPickStart;		// the start picked, until its end date arrives


	/////////////////////////////////////////////////////////////////////////////////
	//                                               Constructor / 초기화.
	/////////////////////////////////////////////////////////////////////////////////
	/**
	 * Constructor
	 * @param _context
	 */
	public HomeView(Context _context, OnHomeListener _lis) {
		super(_context);
		m_listener = _lis;
		createControl();
	}
	
	
	/**
	 * 컨트롤 생성 
	 */
	private void createControl() {
		int marginV = CDSize.padding30;
		int marginH = CDSize.padding40;

		setBackgroundColor(0xFFFAFAFA);
		
		m_layoutMain = new BRLinear( getContext(), BRLinear.VERTICAL );
		addView( m_layoutMain, LinearParam.MATCH_PARENT, LinearParam.MATCH_PARENT );
			//---> Top Y-M , Button
			m_layoutTop = new BRLinear( getContext(), BRLinear.HORIZONTAL );
			m_layoutTop.setPadding(CDSize.padding20, 0, CDSize.padding20, 0);
			m_layoutTop.setBackground( DrawUtil.getRectBorder(Color.TRANSPARENT, CDTheme.getColor(CDTheme.ColorID.ID_COLOR_LINE),
                1, 7 ) );
			m_layoutMain.addView( m_layoutTop, new LinearParam(LinearParam.MATCH_PARENT, CDSize.HomeTextHeight, 0, marginH, marginV, marginH, 0) );
				m_labelDate = CreateUtil.createLabel( getContext(), Gravity.LEFT | Gravity.CENTER_VERTICAL, 15, CDHeader.CTextGray, Color.TRANSPARENT );
				m_btnSelDate = CreateUtil.createButton(getContext(), CDStr.ID_HOME_CHANGE_DATE, 15, CDHeader.CTextGray, this);
                m_btnSelDate.setBackgroundColor(Color.TRANSPARENT);
				// The underline flag is ORed into the current flags so the button's other paint
				// flags are kept.
				m_btnSelDate.setPaintFlags(m_btnSelDate.getPaintFlags()|Paint.UNDERLINE_TEXT_FLAG);
				m_layoutTop.addView( m_labelDate, LinearParam.WRAP_CONTENT, LinearParam.MATCH_PARENT );	// 기간
				m_layoutTop.addView( CreateUtil.createDummyView(getContext(), false, 1) );	// 좌우 여백
				m_layoutTop.addView( m_btnSelDate, LinearParam.WRAP_CONTENT, LinearParam.MATCH_PARENT );		// 날짜 변경 버튼
			
			//---> Feel 표시 (한 줄에 4개)
			m_layoutTopInner = new BRLinear( getContext(), BRLinear.VERTICAL );
			m_layoutTopInner.setPadding(CDSize.padding30, CDSize.padding20, CDSize.padding15, 0);
			m_layoutTopInner.setBackground( DrawUtil.getRectBorder(Color.TRANSPARENT, CDTheme.getColor(CDTheme.ColorID.ID_COLOR_LINE), 1) );
			m_layoutMain.addView( m_layoutTopInner, new LinearParam(LinearParam.MATCH_PARENT, CDSize.HomeFeelHeight, 0, marginH, 0, marginH, marginV) );
				m_arrFeel = new FeelView[CDHeader.imageFeels.length];
				// Three rows share the box height minus padding40, matching twelve feels at four
				// per row. Integer division drops any remainder: for example, a height of 340 with
				// padding40 of 40 gives rows of 100.
				int feelViewHeight = (CDSize.HomeFeelHeight-CDSize.padding40)/3;
				// The first row exists before the loop; later rows are added only after each
				// fourth view.
				BRLinear layoutRow = new BRLinear( getContext(), BRLinear.HORIZONTAL );
				m_layoutTopInner.addView( layoutRow, LinearParam.MATCH_PARENT, feelViewHeight );
				for( int i=0; i<m_arrFeel.length; i++ ){
					m_arrFeel[i] = new FeelView(getContext());
                    m_arrFeel[i].img.setBackgroundResource(CDHeader.imageFeels[i]);
					// onClick maps a tap back to its feel through this id, so ids must stay equal
					// to the array index.
					m_arrFeel[i].setId( i );
					m_arrFeel[i].setOnClickListener(this);
					layoutRow.addView( m_arrFeel[i], new LinearParam( 0, feelViewHeight, 1 ) );

					// A new row starts after indexes 3, 7 and 11. With twelve feels, the row
					// created after index 11 receives no views.
					if( i%4==3 ){
						layoutRow = new BRLinear( getContext(), BRLinear.HORIZONTAL );
						m_layoutTopInner.addView( layoutRow, LinearParam.MATCH_PARENT, feelViewHeight );		
					}
				}

			//---> List
			m_lyaoutList = new BRFrame( getContext() );
			m_lyaoutList.setPadding(1);
			m_lyaoutList.setBackground( DrawUtil.getRectBorder(Color.TRANSPARENT, CDTheme.getColor(CDTheme.ColorID.ID_COLOR_LINE), 1) );
			// A height of 0 with weight 1 makes the list take whatever vertical space the top bar
			// and feel box leave.
			m_layoutMain.addView( m_lyaoutList, new LinearParam(LinearParam.MATCH_PARENT, 0, 1, marginH, marginV, marginH, marginV) );
				m_listView = new BRListView( getContext(), this );
				m_lyaoutList.addView( m_listView, new LinearParam(LinearParam.MATCH_PARENT, LinearParam.MATCH_PARENT) );		// List Control
				//---> List 보이지 않을때 배경
				m_lyaoutLEmpty = new BRLinear( getContext(), BRLinear.VERTICAL );

				// The empty layout sits on top of the list in the same frame. refresh makes
				// exactly one of the two visible.
				m_lyaoutList.addView(m_lyaoutLEmpty, new LinearParam(LinearParam.MATCH_PARENT, LinearParam.MATCH_PARENT));

				m_labelListText = CreateUtil.createLabel( getContext(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 20, CDTheme.getColor(CDTheme.ColorID.ID_COLOR_TITLE));
				m_labelListText.setTypeLabelLen( 0 );
                m_labelListText.setLineSpacing(CDSize.HomeTextSpace, 1);
				m_labelListText.setText( CDStr.get(CDStr.ID_MSG50) );
				m_labelListText.setPadding(0, 0, 0, CDSize.padding15);
				m_btnListAdd = CreateUtil.createButton( getContext(), CDTheme.getImg(CDTheme.ImageID.ID_BTN_HOME_PLUS), HomeView.this );
				m_vListMarginT = new View( getContext() );
				m_vListMarginB = new View( getContext() );
				int margin = CDSize.padding15;
				m_lyaoutLEmpty.addView( m_labelListText,
                    new LinearParam(LinearParam.MATCH_PARENT, CDSize.HomeListEmptyText, 0,margin, 0, 0 ) );
				// This spacer has weight 5 and the one below the button has weight 20, so the plus
				// button sits about a fifth of the way down the space left under the text.
				m_lyaoutLEmpty.addView( m_vListMarginT, new LinearParam(LinearParam.MATCH_PARENT, 0, 5 ) );
				m_lyaoutLEmpty.addView( m_btnListAdd, new LinearParam(CDSize.HomeListEmptyAdd, CDSize.HomeListEmptyAdd, 0, Gravity.CENTER_HORIZONTAL ) );
				m_lyaoutLEmpty.addView( m_vListMarginB, new LinearParam(LinearParam.MATCH_PARENT, 0, 20 ) );

		// The date holders are created last. refresh reads m_dataStart.year, so refresh must not
		// run before this point.
		m_dataStart = new DateForm();
		m_dataEnd = new DateForm();
		m_dataPickStart = new DateForm();
	}
	
	

	/////////////////////////////////////////////////////////////////////////////////
	//                                               Override View.
	/////////////////////////////////////////////////////////////////////////////////
	public void select(){
		// Selecting the screen reloads data and counts from scratch each time.
		refresh();
	}
	/**
	 * 데이터 Refresh
	 */
	public void refresh(){
		BRLog.v("[HomeView] refresh !!!!!!!!!!!");
		// This test decides the mode, and the same test picks the empty-state text at the end of
		// this method.
		if( m_dataStart.year<=0 ){
			m_labelDate.setText( CDStr.ID_HOME_RECENT_30 );
			//30일
			DateForm dataS = CalendarUtils.getPreDay(30);
			DateForm dataE = CalendarUtils.getTodayYMD();
			m_arrData = com.talbetec.app.common.CDDataCtrl.getInstance().getSearchData(CDHeader.gSelPrefID, dataS, dataE);
		}else{
			m_labelDate.setText( m_dataStart.toString() + " ~ " + m_dataEnd.toString());
			//기간 날짜 적용 
			m_arrData = com.talbetec.app.common.CDDataCtrl.getInstance().getSearchData(CDHeader.gSelPrefID, m_dataStart, m_dataEnd);
		}
		// Logs 0 when the search returned null, so this line works for both null and empty
		// results.
		BRLog.v("[HomeView] refresh !!!!!!!!!!! : " + (m_arrData!=null ? m_arrData.size() : 0));


		// All counts reset first, so an empty or null result leaves every icon at "0" in the light
		// gray colour.
		for( int i=0; i<m_arrFeel.length; i++ ){
			m_arrFeel[i].setCountText("0");
		}
		if( m_arrData!=null && m_arrData.size()>0 ){
			int cnt0 = 0;
			int cnt1 = 0;
			int cnt2 = 0;
			int cnt3 = 0;
			int cnt4 = 0;
			int cnt5 = 0;
			int cnt6 = 0;
			int cnt7 = 0;
			int cnt8 = 0;
			int cnt9 = 0;
			int cnt10 = 0;
			int cnt11 = 0;
            for( int i=0; i<m_arrData.size(); i++ ){
                // Records with an empty feel are skipped. A feel of "3" adds to cnt3, and parsed
                // values outside 0 to 11 are counted nowhere.
                if( !CDHeader.isEmpty(m_arrData.get(i).feel) ){
                    int recFeel = BRUtil.parseInteger( m_arrData.get(i).feel );
                    if(recFeel==0) {
                    	cnt0++;
					}else if(recFeel==1) {
						cnt1++;
					}else if(recFeel==2) {
						cnt2++;
					}else if(recFeel==3) {
						cnt3++;
					}else if(recFeel==4) {
						cnt4++;
					}else if(recFeel==5) {
						cnt5++;
					}else if(recFeel==6) {
						cnt6++;
					}else if(recFeel==7) {
						cnt7++;
					}else if(recFeel==8) {
						cnt8++;
					}else if(recFeel==9) {
						cnt9++;
					}else if(recFeel==10) {
						cnt10++;
					}else if(recFeel==11) {
						cnt11++;
					}
                }
            }
			// Indexes 0 to 11 here match the feel values counted above and the view ids set in
			// createControl.
			m_arrFeel[0].setCountText( "" + cnt0 );
			m_arrFeel[1].setCountText( "" + cnt1 );
			m_arrFeel[2].setCountText( "" + cnt2 );
			m_arrFeel[3].setCountText( "" + cnt3 );
			m_arrFeel[4].setCountText( "" + cnt4 );
			m_arrFeel[5].setCountText( "" + cnt5 );
			m_arrFeel[6].setCountText( "" + cnt6 );
			m_arrFeel[7].setCountText( "" + cnt7 );
			m_arrFeel[8].setCountText( "" + cnt8 );
			m_arrFeel[9].setCountText( "" + cnt9 );
			m_arrFeel[10].setCountText( "" + cnt10 );
			m_arrFeel[11].setCountText( "" + cnt11 );
			m_lyaoutLEmpty.setVisibility( View.GONE );
			m_listView.setVisibility( View.VISIBLE );
			// The row count is set before notifying, so getView is asked only for positions inside
			// m_arrData.
			m_listView.setSize(m_arrData.size());
			m_listView.notifyDataSetChanged();
		}else{
			// Both a null and an empty search result take this branch.
			m_lyaoutLEmpty.setVisibility( View.VISIBLE );
			m_listView.setVisibility( View.GONE );
			// The empty-state text depends on the mode: ID_MSG50 for the recent-30-days view, ID_MSG53 when
			// a period was chosen.
			if( m_dataStart.year<=0 ){
				m_labelListText.setText( CDStr.get(CDStr.ID_MSG50) );
			}else{
				m_labelListText.setText( CDStr.get(CDStr.ID_MSG53) );
			}
		}
	}
	
	


	/////////////////////////////////////////////////////////////////////////////////
	//                                               Others Public Method.
	/////////////////////////////////////////////////////////////////////////////////
	@Override
	public void onClick(View _view) {
		// The two buttons are matched by identity before the id test, so only the feel views reach
		// the index check below.
		if( _view.equals(m_btnSelDate) ){
			m_listener.onClickForHome(BTN_ID_DATE_START, null, null, null);
		}else if( _view.equals(m_btnListAdd) ){
			// Passes -1 rather than a feel index.
			m_listener.onClickForHome(BTN_ID_SEL_FEEL, null, null, -1);
		}else{
			int index = _view.getId();
			// Ids outside 0 to length minus 1 are ignored.
			if( index>=0 && index<m_arrFeel.length ){
				m_listener.onClickForHome(BTN_ID_SEL_FEEL, null, null, index);
			}
		}
	}

	
	/**
	 * 날짜 선택 
	 * @param _data
	 * @param _idBtn
	 */
	public void selectDate(DateForm _data, int _idBtn){
		// The start date is held but the period is left as it is. The period changes and the list
		// reloads only once the end date arrives through BTN_ID_DATE_END.
		if( _idBtn==BTN_ID_DATE_START ){
			m_dataPickStart.copy(_data);
			// The request for the end date is posted to the view's handler. It runs on the UI
			// thread about 100 ms after selectDate returns.
			postDelayed(new Runnable() {
				public void run() {
					m_listener.onClickForHome(BTN_ID_DATE_END, null, null, null);
				}
			}, 100);
		}else if( _idBtn==BTN_ID_DATE_END ){
			// The start comes from the held pick. An END call with no START before it commits
			// whatever m_dataPickStart last held, which at first is a new DateForm.
			m_dataStart.copy(m_dataPickStart);
			m_dataEnd.copy(_data);
			refresh();
		}
	}


	
	/////////////////////////////////////////////////////////////////////////////////
	//                                               static class.
	/////////////////////////////////////////////////////////////////////////////////
	static class AscCompare implements Comparator<MonthData>{
		@Override
		public int compare(MonthData arg0, MonthData arg1) {
			// Only the year field is compared; no other MonthData field affects the result.
			return (arg0.year > arg1.year)?(1):(0);
		}
	}
	


	/////////////////////////////////////////////////////////////////////////////////
	//               BRListView.onListGetViewListener
	/////////////////////////////////////////////////////////////////////////////////
	@Override
	public View getView(BRListView _view, final int position, View _cell, ViewGroup _parent) {
        // Cell 를 생성한다.
        CellListLayout pRowView;
        
        // A recycled cell is reused and cast to CellListLayout, since this method is the only
        // creator of the list's cells.
        if (_cell == null) {
        	pRowView = new CellListLayout(getContext());
        } else {
        	pRowView = (CellListLayout)_cell;
        }
        
        // Data, mode and index are set on every call, because a recycled cell may have shown a
        // different record.
        pRowView.setKind(CellListLayout.TYPE_CELL_HOME, m_arrData.get(position) );
        pRowView.setModifyMode(false);
        pRowView.setIndexCell(position);
        pRowView.chMainFeel.setVisibility(View.GONE);
        
        // Each empty click listener makes its view clickable, so presses get normal click
        // handling. The actual actions happen in the touch listeners, which return false and let
        // that handling go on.
        pRowView.btnDelete.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {}
		});
        pRowView.btnDelete.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Like the row itself, this fires only on ACTION_UP, so a press cancelled by
				// scrolling opens no popup.
				if( event.getAction()==MotionEvent.ACTION_UP ){
					// Opens a BRPopup of type 3 with message ID_MSG4. Its button callback returns
					// true without reading _idReturn.
					new BRPopup(getContext(), 3, CDStr.get(CDStr.ID_MSG4), new BRPopup.OnPopupBtnListener() {
						@Override
						public boolean onSelectPopupBtn(BRPopup _view, int _idReturn) {
							return true;
						}
					}).show();
				}
				// Returning false passes the event on to the button's own touch and click
				// handling.
				return false;
			}
		});
        //공유  보내기
        pRowView.btnShare.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {}
		});
        pRowView.btnShare.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Sharing fires only on ACTION_UP, not on a cancelled press. The record is read
				// from m_arrData at the captured position when the touch ends.
				if( event.getAction()==MotionEvent.ACTION_UP ){
					// position is captured when the cell is bound. Each bind sets a new touch
					// listener, so a recycled cell shares the record at its newest position.
					m_listener.onClickForHome(BTN_ID_SHARE, m_arrData.get(position), null, null);
				}
				return false;
			}
		});
        //수정 위해 전체 내용 눌람
        pRowView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {}
		});
        pRowView.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if( event.getAction()==MotionEvent.ACTION_UP ){
					// A touch on the row sends its record with BTN_ID_SELECT, on the same
					// ACTION_UP rule as the share button.
					m_listener.onClickForHome(BTN_ID_SELECT, m_arrData.get(position), null, null);
				}
				return false;
			}
		});
        
        return pRowView;
	}

	
	
	/////////////////////////////////////////////////////////////////////////////////
	//                                               Class Body.
	/////////////////////////////////////////////////////////////////////////////////
	class FeelView extends BRLinear{		// 이모지.. 좌측 상단 갯수 표시
		/**
		 * Square view whose background is the feel's image, set from CDHeader.imageFeels in
		 * createControl.
		 */
		View img;
		/**
		 * Badge label showing the record count that refresh computes for this feel.
		 */
		BRLabel count;

		/**
		 * Constructor
		 * @param context
		 */
		public FeelView(Context context) {
			super(context);

			// Left margin that separates the count badge from the image.
			int iw = SizeCtrl.transWidthForCheck(5);
			SizeCtrl.transWidthForCheck(15);

			img = new View(getContext());
			addView( img, new LinearParam(CDSize.HomeFeelViewSize, CDSize.HomeFeelViewSize, 0, Gravity.CENTER_VERTICAL, 0, 0, 0, 0) );
			count = CreateUtil.createLabel(getContext(), Gravity.CENTER, 14, CDHeader.CTextGray, Color.TRANSPARENT);
			count.setBackgroundResource(CDTheme.getImg(CDTheme.ImageID.ID_IMG_CIRCLE));
			addView( count, new LinearParam(CDSize.HomeFeelViewSize, CDSize.HomeFeelViewSize, 0, Gravity.CENTER_VERTICAL, iw, 0, 0, 0) );
		}

		/**
		 * @param str
		 */
		public void setCountText( String str ){
			// A count of "0" is drawn in light gray and any other text in dark gray, so empty
			// feels stand out less.
			if( "0".equals(str) ){
				count.setTextColor( CDHeader.CTextLGray );
			}else{
				count.setTextColor( CDHeader.CTextDGray );
			}
			count.setText( str );
		}
	}

}
