/*
 * Shows one day's entries as a centered panel over a translucent overlay. The panel has a title
 * bar with close and register buttons and the solar and lunar date, a header row with an edit
 * toggle and a category combo, and a scrolling list of CellListLayout rows. makeListData loads the
 * RegistData list for m_date and picks the row whose mood checkbox starts checked;
 * notifyDataSetChanged then rebuilds every row from m_arrData in order, so row j mirrors entry j
 * after each rebuild. User actions leave through OnDailyLinstener.selectDailyBtn with a
 * TYPE_DAILY_* code. m_date must be set, through selectView or refresh(date), before any list
 * load.
 */
package com.talbetec.app.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.talbetec.BRClass.calutil.CalendarUtils;
import com.talbetec.BRClass.calutil.DateForm;
import com.talbetec.BRClass.calutil.LunaDate;
import com.talbetec.BRClass.common.App;
import com.talbetec.BRClass.control.BRAddCombo;
import com.talbetec.BRClass.control.BRButton;
import com.talbetec.BRClass.control.BRCheckButton;
import com.talbetec.BRClass.control.BRCombo;
import com.talbetec.BRClass.control.BREditListView;
import com.talbetec.BRClass.control.BRImgBtn;
import com.talbetec.BRClass.control.BRLabel;
import com.talbetec.BRClass.control.BRPopup;
import com.talbetec.BRClass.control.BRTabbar;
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
import com.talbetec.app.format.DailyData;
import com.talbetec.app.format.RegistData;
import com.talbetec.app.view.sub.CellListLayout;
import com.jaldalor.ggdiary.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DailyPopup extends BRFrame implements View.OnClickListener, BRImgBtn.OnBtnClickListener, BRCombo.OnComboListener, AdapterView.OnItemClickListener, BREditListView.OnEditListListener, CellListLayout.OnCellListListener{
	
	private OnDailyLinstener m_listener;
	private BRAddCombo m_comboCate;
	private BRLinear m_layoutMain;
	private BRLinear m_layoutTop;
	private BRLinear m_layoutTopTilte;
	private BRLabel m_labelDate;
	private BRLabel m_labelLuna;
	private BRImgBtn m_btnCancel;
	private BRImgBtn m_btnRegist;
	private BRLinear m_layoutHeader;
	private BRButton m_btnModify;
	private BRTabbar m_tabTop;
	/**
	 * Vertical container inside the scroll view, holding one CellListLayout per entry of m_arrData
	 * in the same order.
	 */
	private BRLinear m_listView;
	/**
	 * Row that last asked for memo input; setInputMemo sends the result back to it.
	 */
	private CellListLayout m_cellSelect;
		
	private DateForm		m_date;
	private ArrayList<String> m_arrCate;
	/**
	 * Entries shown for m_date. Each makeListData replaces them, and drag editing reorders them in
	 * place.
	 */
	private ArrayList<RegistData>	m_arrData = new ArrayList<RegistData>();
	private boolean			m_isInit = false;
	/**
	 * Edit mode passed to every row and flipped by the edit button.
	 */
	private boolean			m_isModify = false;
	/**
	 * Index of the entry whose mood checkbox starts checked, or -1 for none; recomputed by
	 * makeListData.
	 */
	private int				m_nFeelViewIndex = -1;
	
	/**
	 * Action codes passed as btnType to selectDailyBtn.
	 */
	public static final int TYPE_DAILY_SELECT = 0;
	public static final int TYPE_DAILY_SHARE = 1; 
	public static final int TYPE_DAILY_DELETE = 2;
	public static final int TYPE_DAILY_REGIST = 3;
	public static final int TYPE_DAILY_CATEGORY = 4;
	public static final int TYPE_DAILY_SAVE = 5;
	public static final int TYPE_DAILY_MEMO = 6;
	public static final int TYPE_DAILY_CLOSE = 10;
	
	/**
	 * Layout modes for m_type. TYPE_INPUT hides the edit and share buttons and turns the combo's
	 * add button into a notice toast.
	 */
	public static final int TYPE_NORMAIL = 100;
	public static final int TYPE_INPUT = 101;
	
	private int 			m_type;
	
	public DailyPopup(Context context, OnDailyLinstener listener) { 
		super(context);
		m_type = TYPE_NORMAIL;
		m_listener = listener; 
		createControl();
	}
	public DailyPopup(Context context, OnDailyLinstener listener, int type) {
		super(context);
		m_type = type;
		m_listener = listener;
		createControl();
	}
	
	private void createControl() {
		// The clickable overlay consumes touches so views under the popup do not get them, and the
		// 0x22 alpha leaves the screen behind visible.
		setClickable(true);
		setBackgroundColor(0x22000000);
		int color;
		// Theme 1 picks the _p colors and drawables throughout; any other value picks the _g ones.
		if(CDTheme.gTheme == 1) color = CDHeader.ColorTitle_p;
		else color = CDHeader.ColorTitle_g;
		
		m_layoutMain = new BRLinear(getContext(), LinearLayout.VERTICAL);
		m_layoutMain.setBackground(CDTheme.getDrawable(CDTheme.DrawID.ID_POPUP_BG));
		// The main panel has a fixed size from CDSize and is centered in the full-screen overlay.
		this.addView(m_layoutMain, new FrameParam(0, 0, 0, 0, CDSize.DailyWidth, CDSize.DailyHeight, Gravity.CENTER));
		
		m_layoutTop = new BRLinear(getContext(), LinearLayout.HORIZONTAL);
		m_layoutTop.setBackground(CDTheme.getDrawable(CDTheme.DrawID.ID_HEADER_BG));
		m_layoutMain.addView(m_layoutTop, new LinearParam(LinearParam.MATCH_PARENT, CDSize.CommontTopHeight));
		
		m_layoutTopTilte = new BRLinear(getContext(), LinearLayout.VERTICAL);
		LinearParam paramC = new LinearParam(CDSize.RegistBtnHeight, CDSize.RegistBtnHeight, 0, 0, Gravity.CENTER_VERTICAL);
		// The title column takes the space between the two square buttons, and inside it the date
		// and lunar labels split the height 55 to 45.
		LinearParam paramTT = new LinearParam(0, LinearParam.MATCH_PARENT, 1);
		LinearParam paramTD = new LinearParam(LinearParam.MATCH_PARENT, 0, 55);
		LinearParam paramTL = new LinearParam(LinearParam.MATCH_PARENT, 0, 45);
		LinearParam paramR = new LinearParam(CDSize.RegistBtnHeight, CDSize.RegistBtnHeight, 0, 0, Gravity.CENTER_VERTICAL);
		
		int tcC, imgB, imgC, imgP;;
		if(CDTheme.gTheme == 1) tcC = CDHeader.CTextTitle_p;
		else tcC = CDHeader.CTextTitle_g;
		
		if(CDTheme.gTheme == 1) imgB = R.drawable.img_back_p;
		else imgB = R.drawable.img_back_g;
		
		if(CDTheme.gTheme == 1) imgC = R.drawable.btn_circle2_p;
		else imgC = R.drawable.btn_circle2_g;

		if(CDTheme.gTheme == 1) imgP = R.drawable.img_pen_p;
		else imgP = R.drawable.img_pen_g; 
		
		m_btnCancel = new BRImgBtn(getContext(), imgC, imgB, this);
		m_labelDate = CreateUtil.createLabel(getContext(), Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM, 17, tcC);
		m_labelLuna = CreateUtil.createLabel(getContext(), Gravity.CENTER_HORIZONTAL|Gravity.TOP, 14, tcC);
		m_labelLuna.setTextSize(13.5f);
		m_btnRegist = new BRImgBtn(getContext(), imgC, imgP, this);
		m_layoutTop.addView(m_btnCancel, paramC);
		m_layoutTop.addView(m_layoutTopTilte, paramTT);
			m_layoutTopTilte.addView(m_labelDate, paramTD);
			m_layoutTopTilte.addView(m_labelLuna, paramTL);
		m_layoutTop.addView(m_btnRegist, paramR);
		
			View line = new View(getContext());
			line.setBackgroundColor(CDTheme.getColor(CDTheme.ColorID.ID_COLOR_LINE));
		m_layoutMain.addView(line, LinearParam.MATCH_PARENT, CDSize.HeaderLineSize);
		
		// Header row order: edit button, divider, category combo, divider, a stretching filler,
		// divider.
		m_layoutHeader = new BRLinear(getContext(), LinearLayout.HORIZONTAL);
		m_layoutHeader.setBackground(DrawUtil.getRectBorder(Color.TRANSPARENT, color, 1, 8));
		m_layoutMain.addView(m_layoutHeader, LinearParam.MATCH_PARENT, CDSize.HeaderHeight);
		
		m_btnModify = CreateUtil.createButton(getContext(), CDStr.ID_EDIT, 0, Gravity.CENTER, 15, CDHeader.CTextBlack, this);
		m_layoutHeader.addView(m_btnModify, new LinearParam(CDSize.IndiHearderModify, LinearParam.MATCH_PARENT));
		m_layoutHeader.addView(CreateUtil.createLineView(getContext(), false, 1, color));
		
		int imgM, imgL;
		
		if(CDTheme.gTheme == 1) imgM = R.drawable.combo_menu_p;
		else imgM = R.drawable.combo_menu_g;
		
		if(CDTheme.gTheme == 1) imgL = R.drawable.combo_list_bg_p;
		else imgL = R.drawable.combo_list_bg_g;
		
		
		m_comboCate = new BRAddCombo(getContext(), this);
		m_comboCate.setBackgroundResource(imgM);
		m_comboCate.setBackImageList(imgL);
		m_comboCate.setShowIndex(7);
		m_layoutHeader.addView(m_comboCate, new LinearParam(CDSize.ListCellWidth1_1, LinearParam.MATCH_PARENT));
		m_layoutHeader.addView(CreateUtil.createLineView(getContext(), false, 1, color));
		m_layoutHeader.addView(CreateUtil.createDummyView(getContext(), true, 1));
		m_layoutHeader.addView(CreateUtil.createLineView(getContext(), false, 1, color));

		m_tabTop = new BRTabbar(getContext()); 
		
		ScrollView scroll = new ScrollView(getContext());
		// Zero height with weight 1 lets the scroll view fill whatever the title and header rows
		// leave.
		m_layoutMain.addView(scroll, new LinearParam(LinearParam.MATCH_PARENT, 0, 1));
		
		m_listView = new BRLinear(getContext(), LinearLayout.VERTICAL);

		scroll.addView(m_listView, FrameParam.MATCH_PARENT, FrameParam.MATCH_PARENT);
		
		if(m_type == TYPE_INPUT) { 
			m_btnModify.setVisibility(View.GONE);
		}
	}
	
	/**
	 * In input mode the combo gets the window's visible frame. With a null window the rect stays
	 * all zeros.
	 */
	public void setParent(Activity parent, Window wm) {
		Rect rect = new Rect();
		if(wm != null) {
			wm.getDecorView().getWindowVisibleDisplayFrame(rect);
			
		}
		if(m_type == TYPE_INPUT) 
			m_comboCate.setParent(parent, rect.right, rect.bottom, rect.top); 
	}
	
	/**
	 * Hides the header row and sets the title. It then sets m_isModify to true so that the
	 * simulated edit-button click flips it to false. The net effect is a list reload in normal
	 * mode, with the button labelled for editing. A null date keeps the previous m_date.
	 */
	public void selectView(DateForm date) {
		if(date != null) m_date = date;
		m_layoutHeader.setVisibility(View.GONE);
		setTitleText();
		m_isModify = true;
		onClick(m_btnModify);
	}
	
	/**
	 * Reloads in place when the date is null or checkSame returns 0 against the current date. Any
	 * other date goes through selectView, which also leaves edit mode.
	 */
	public void refresh(DateForm date) {
		
		if(date == null) refresh();
		else if(date.checkSame(this.m_date) == 0) refresh();
		else selectView(date);
	}
	
	public void refresh() {
		makeListData();
	}
	
	public boolean isShow() {
		return this.getVisibility() == View.VISIBLE;
	}
	
	public DateForm getDate() {
		return m_date;
	}
	
	/**
	 * Puts ID_ALL at index 0 of the fetched category list, so combo index 0 is the all choice that
	 * onSelected handles separately.
	 */
	public void setComboData() {
		m_arrCate = CDDataCtrl.getInstance().getCateArray();
		m_arrCate.add(0, CDStr.ID_ALL);
		m_comboCate.setList(m_arrCate);
		m_comboCate.setText(CDStr.ID_INPUT_TYPE);
	}
	
	private void setTitleText() {
		// The first label shows the solar date. The second shows the converted lunar month.day,
		// with an extra marker before it when isLeaf is set ('윤' in Korean, 'lf' otherwise).
		LunaDate lDate = LunaDate.toLunaDate(m_date.year, m_date.month, m_date.day);
		m_labelDate.setText(CalendarUtils.getTextYMD(m_date.year, m_date.month, m_date.day));
		if(lDate.isLeaf) {
			if(App.gIndexLanguge == App.KOR) m_labelLuna.setText("(음 윤 "+ lDate.month + "." + lDate.day +")" );
			else m_labelLuna.setText("(lf"+ lDate.month + "." + lDate.day +")" );	
		}
		else {
			if(App.gIndexLanguge == App.KOR) m_labelLuna.setText("(음 "+ lDate.month + "." + lDate.day +")" );
			else m_labelLuna.setText("("+ lDate.month + "." + lDate.day +")" );	
		}
	}
	
	private void makeListData() {
		m_arrData.clear();
		DailyData 	data = CDDataCtrl.getInstance().loadDailyData(CDHeader.gSelPrefID, m_date);
	
		m_arrData.addAll(data.arrData);

		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Date nDate = null;
		try {
			nDate = dateFormat.parse(data.toString());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		int dayNum = -1;
		if(nDate != null) {
			Calendar cal  = Calendar.getInstance();
			cal.setTime(nDate);
			dayNum = cal.get(Calendar.DAY_OF_WEEK);
		}
		
		dayNum -=1;
		
		// Choice of the initially checked row. It is the first entry whose feelView is "1". If no
		// entry has any feelView, it is the first entry with a non-empty feel instead. If
		// feelViews exist but none is "1", no row is checked. Example: feelView "", "0", "1" gives
		// 2; "0", "0" gives -1; all empty with feel "", "x" gives 1.
		m_nFeelViewIndex = -1;
		if(m_arrData.size() > 0) {
			int findViewIndex = -1;
			boolean find = false;
			for(int i=0; i<m_arrData.size(); i++) {
				// Any non-empty feelView shows that choices were saved, which rules out the feel
				// fallback below.
				if(CDHeader.isEmpty(m_arrData.get(i).feelView)) continue;
				else find = true;
				
				if("1".equals(m_arrData.get(i).feelView)) {				
					findViewIndex = i;					
					break;
				}
			}
			if(findViewIndex >-1) {
				m_nFeelViewIndex = findViewIndex;
			}
			else if(find == false) {
					for(int i=0; i<m_arrData.size(); i++) {
						if(CDHeader.isEmpty(m_arrData.get(i).feel)) continue;
						else {
							m_nFeelViewIndex = i;
							break;
						}
					}
			}
		}
		
		// Rows are rebuilt only after the index is known, because each row's checkbox is set from
		// it.
		notifyDataSetChanged();
	}
	
	/**
	 * Returns null for an index at or past the end of the list.
	 */
	public RegistData getData(int index) {
		if(index < m_arrData.size()) return m_arrData.get(index);
		else return null;
	}

	@Override
	public void onClick(View v) {
		// Toggling edit mode relabels the button and reloads, so every row is rebuilt in the new
		// mode.
		if(v.equals(m_btnModify)) {
			m_isModify = !m_isModify;
			if(m_isModify) {
				m_btnModify.setText(CDStr.ID_COMPLETE);
				m_btnModify.setTextColor(CDHeader.CTextGold);
			}
			else {
				m_btnModify.setText(CDStr.ID_EDIT);
				m_btnModify.setTextColor(CDHeader.CTextBlack);
			}
			refresh();
		}
	}	

	@Override
	public void onBtnClick(View v) {
				
		// Close hides the popup before notifying and sends no entry.
		if(v.equals(m_btnCancel)) { 
			this.setVisibility(GONE);
			
			m_listener.selectDailyBtn(this, TYPE_DAILY_CLOSE, null, null); 
		}
		else if(v.equals(m_btnRegist)) 
			m_listener.selectDailyBtn(this, TYPE_DAILY_REGIST, new RegistData(m_date), null); 
	}
	 
	@Override
	public void onSelected(BRCombo _view, int _index) {
		// The combo's add button opens the category editor through the listener, except in input
		// mode, where only a message is shown. Any real selection reloads the list; index 0, the
		// all choice, also resets the combo text to ID_INPUT_TYPE.
		if(_index == BRAddCombo.CLICK_ADD_BTN) {
			if(m_type == TYPE_INPUT) 
				BRPopup.showToast(getContext(), CDStr.get(CDStr.ID_MSG38));
			else 
				m_listener.selectDailyBtn(this, TYPE_DAILY_CATEGORY, null, null);
		}
		else {
			if(_view.equals(m_comboCate) && _index == 0) {
				m_comboCate.setText(CDStr.ID_INPUT_TYPE);
			}
			
			makeListData();
		}
	}

	
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
	}
	 
	 
	@Override
	public View createEditListDragView(BREditListView _listView, int position) {
		// Drag image for the editable list: a row in the current edit mode with a solid highlight
		// color.
		CellListLayout cell = new CellListLayout(getContext());
		cell.setBackgroundColor(0xff55f0f0);
		cell.setModifyMode(m_isModify);
		return cell;
	}

	
	@Override
	public View getEditListView(BREditListView _listView, int position,
			View convertView, ViewGroup parent) {
		return null;
	}


	@Override
	public void changeEditListCell(BREditListView _listView, int _index1,
			int _index2) {

		// Swaps two entries as a row is dragged past another. The new order is saved only when the
		// drag ends.
		RegistData tmp1 = m_arrData.get(_index1);
		RegistData tmp2 = m_arrData.get(_index2);
		
		m_arrData.set(_index1,	tmp2);
		m_arrData.set(_index2,	tmp1);
	}
	

	@Override
	public void endEditListCell() {
		// Saves the order as comma-joined registIDs, so ids 5, 9, 2 give "5,9,2"; an empty list
		// saves an empty string. The listener then refreshes the calendar.
		String sort = "";
		for(int i=0; i<m_arrData.size(); i++) {
			sort += m_arrData.get(i).registID;
			if((m_arrData.size()-1) > i) sort += ",";
		}
		CDDataCtrl.getInstance().setSortDataForDaily(CDHeader.gSelPrefID, m_date, sort);
		
		m_listener.refreshCalendar();
	}


	@Override
	public void notiChanged(int index, String data) {
	
		RegistData data1 = m_arrData.get(index);
	}
	
	/**
	 * Does nothing until inputMemo has recorded a row.
	 */
	public void setInputMemo(int index, String data) {
		if(m_cellSelect != null) {
			m_cellSelect.setInputMemo(index, data);
		}
	}
	
	private void notifyDataSetChanged() {
		// Drops all rows and builds one per entry, so each row's index matches its m_arrData
		// position.
		m_listView.removeAllViews();

		 for(int i=0; i < m_arrData.size(); i++) {
			// The final copy lets the listeners read the entry at this index when they fire.
			final int position = i;
			CellListLayout cell = new CellListLayout(getContext(), this);			 
			cell.setKind(0, m_arrData.get(position));
		 	
			cell.setModifyMode(m_isModify);
		 	cell.setIndexCell(i);
		 	
		 	if(this.m_nFeelViewIndex == i) {
				cell.chMainFeel.setCheck(true);
			}
			else {
				cell.chMainFeel.setCheck(false);
			}

		 	cell.chMainFeel.setOnCheckListener(new BRCheckButton.OnCheckListener() {
		 		@Override
		 		public void onCheck(BRCheckButton _checkButton, boolean _isCheck) {
		 			// Checking one row's box clears the others, so at most one stays checked.
		 			// Every entry's feelView is then rewritten as "1" or "0" from the row at the
		 			// same position, and the whole list goes out as TYPE_DAILY_SAVE. Unchecking
		 			// also saves, leaving all entries at "0".
		 			int cnt = m_listView.getChildCount();
		 			if(_isCheck) {		 	 
		 				for(int j=0; j < cnt; j++) {
		 					CellListLayout cell = (CellListLayout)m_listView.getChildAt(j);
		 					if(!_checkButton.equals(cell.chMainFeel)) cell.chMainFeel.setCheck(false);
		 				}
		 			}
		 	
		 			for(int j=0; j < cnt; j++) {
			 			CellListLayout cell = (CellListLayout)m_listView.getChildAt(j);			 			
			 			m_arrData.get(j).feelView = cell.chMainFeel.isCheck()?"1":"0";
			 		}
		 			
		 			m_listener.selectDailyBtn(DailyPopup.this, TYPE_DAILY_SAVE, new RegistData(m_date), m_arrData);
		 		}
	 		});

		 	
		 	// The empty click listener makes the button clickable, so it keeps receiving the touch
		 	// stream through ACTION_UP for the touch listener below. The share button and the row
		 	// itself are set up the same way.
		 	cell.btnDelete.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
				}
		 	});

		 	cell.btnDelete.setOnTouchListener(new OnTouchListener() {
				@Override
				public boolean onTouch(View arg0, MotionEvent e) {
					// The action runs only on ACTION_UP. Returning false lets the
					// view's normal touch and click handling still run.
					if(e.getAction() == MotionEvent.ACTION_UP) {
						// Delete needs confirmation. Only return id 0 from the popup sends
						// TYPE_DAILY_DELETE for this row's entry.
						BRPopup pop = new BRPopup(getContext(), 
								3, CDStr.get(CDStr.ID_MSG4),
								new BRPopup.OnPopupBtnListener() {
							@Override
							public boolean onSelectPopupBtn(BRPopup _view,
									int _idReturn) {
								if(_idReturn == 0) {									
									m_listener.selectDailyBtn(DailyPopup.this, TYPE_DAILY_DELETE, m_arrData.get(position), null);
								}
								return true;
							}			
						});
						pop.show();
					}
					return false;
				}
		 	});
		 	
		 	
			cell.btnShare.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
				}
		 	});

			cell.btnShare.setOnTouchListener(new OnTouchListener() {
				@Override
				public boolean onTouch(View arg0, MotionEvent e) {
					// Share reports this row's entry when the finger lifts.
					if(e.getAction() == MotionEvent.ACTION_UP) {
						m_listener.selectDailyBtn(DailyPopup.this, TYPE_DAILY_SHARE, m_arrData.get(position), null);
					}
					return false;
				}
		 	});
		 	
			cell.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
				}
		 	});

			cell.setOnTouchListener(new OnTouchListener() {
				@Override
				public boolean onTouch(View arg0, MotionEvent e) {
					// A tap on the row itself reports its entry as TYPE_DAILY_SELECT.
					if(e.getAction() == MotionEvent.ACTION_UP) {
						m_listener.selectDailyBtn(DailyPopup.this, TYPE_DAILY_SELECT, m_arrData.get(position), null);
					}
					return false;
				}
		 	});
		 	
			if(m_type == TYPE_INPUT) {
				// INVISIBLE rather than GONE keeps the share button's space in the row.
				cell.btnShare.setVisibility(View.INVISIBLE); 
			}
			else {
				cell.btnShare.setVisibility(View.VISIBLE); 				
			}
		
			m_listView.addView(cell);
		}
	}
	
	/**
	 * selectDailyBtn carries one TYPE_DAILY_* code, the entry it concerns or null, and an extra
	 * payload: the full list for SAVE, or an index and text pair for MEMO.
	 */
	public interface OnDailyLinstener {
		public void selectDailyBtn(View v, int btnType, RegistData daily, Object obj);
		public void refreshCalendar();
	}

	@Override
	public void inputMemo(CellListLayout v, int index, String data) {
		
		// Remembers the requesting row so setInputMemo can deliver the result. The index goes out
		// boxed in an Object array together with the text.
		m_cellSelect = v;
		Object[] obj = {index, data};
		
		m_listener.selectDailyBtn(this, TYPE_DAILY_MEMO, null, obj);
	}
}
