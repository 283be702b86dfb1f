/*
 * A dimmed full-screen overlay for creating, editing or just viewing one diary entry (RegistData).
 * Its rows hold the date, category, repeat, title, colour and multi-line content. A caller opens
 * it through the show overloads, which either build a new entry or keep the given one plus a
 * snapshot copy, reset the widgets and choose an editable or read-only layout. Date and category
 * choices are handed to OnRegistListener.onSelectForRegist, and the host sends its answer back
 * through selectDate or selectDateForRepeat. Repeat and colour come from RepeatPicker and the
 * inner ColorPicker, which are created lazily and stacked on top. Saving copies the widget values
 * into the entry and reports through onCloseRegist, while m_isModify decides whether cancelling
 * asks for confirmation first.
 */
package com.talbetec.app.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.talbetec.BRClass.calutil.CalendarUtils;
import com.talbetec.BRClass.calutil.DateForm;
import com.talbetec.BRClass.calutil.LunaDate;
import com.talbetec.BRClass.control.BRAddCombo;
import com.talbetec.BRClass.control.BRButton;
import com.talbetec.BRClass.control.BRCombo;
import com.talbetec.BRClass.control.BRImgBtn;
import com.talbetec.BRClass.control.BRInput;
import com.talbetec.BRClass.control.BRLabel;
import com.talbetec.BRClass.control.BRPopup;
import com.talbetec.BRClass.layout.BRFrame;
import com.talbetec.BRClass.layout.BRLinear;
import com.talbetec.BRClass.layout.FrameParam;
import com.talbetec.BRClass.layout.LinearParam;
import com.talbetec.BRClass.util.BRLog;
import com.talbetec.BRClass.util.BRUtil;
import com.talbetec.BRClass.util.CreateUtil;
import com.talbetec.BRClass.util.DrawUtil;
import com.talbetec.app.common.CDDataCtrl;
import com.talbetec.app.common.CDHeader;
import com.talbetec.app.common.CDSize;
import com.talbetec.app.common.CDStr;
import com.talbetec.app.common.CDTheme;
import com.talbetec.app.format.RegistData;
import com.talbetec.app.view.sub.NoteEditText;
import com.talbetec.app.view.sub.NoteTextView;
import com.talbetec.app.view.sub.RepeatPicker;
import com.jaldalor.ggdiary.R;

/**
 * Most handlers read or write m_rData, which is only assigned in show(), so show must run before
 * the user can interact with the view.
 */
public class InputDataView extends BRFrame implements View.OnClickListener, BRCombo.OnComboListener, 
	DatePickerDialog.OnDateSetListener, BRImgBtn.OnBtnClickListener, View.OnTouchListener,
	BRInput.OnInputHiddenListener, RepeatPicker.onRepeatPickerListenner
{
	/**
	 * Type codes passed to onSelectForRegist so the host knows what to open: category management,
	 * a date for the entry itself, or an end date for a repeat.
	 */
	public static final int	TYPE_SEL_CATE		= 0;
	public static final int TYPE_SEL_CAL		= 544;	// 日付を選択
	public static final int TYPE_SEL_CAL_REPEAT	= 545;	// 日付を選択
	
	/**
	 * Values for m_type, fixed by the constructor. TYPE_INPUT gives a taller panel, uses toasts
	 * instead of popups, blocks adding categories and passes window bounds to the combo in
	 * setParent.
	 */
	public static final int	TYPE_NORMAL		= 0;
	public static final int TYPE_INPUT		= 1;
	/**
	 * Keyboard states reported through OnChangeKeyboardListener.onChangeKeyboard.
	 */
	public static final int TYPE_OPEN		= 0;
	public static final int TYPE_HIDE		= 1;
	
	/**
	 * Display modes for m_nTypeShow. TYPE_EDIT shows the editable inputs. TYPE_VIEW shows
	 * read-only labels, makes onClick return early, and turns the save button into a switch to
	 * edit mode.
	 */
	public static final int	TYPE_EDIT	= 10;
	public static final int TYPE_VIEW	= 11;
	
	/**
	 * View ids set on the two top-bar buttons so onBtnClick(View) can route by id. The public
	 * onBtnClick(int) accepts the same ids from outside.
	 */
	public static final int	ID_CANCEL		= 100;
	public static final int ID_REGIST		= 200;
	
	/**
	 * In onCloseRegist, bModify is true only when the close comes from complete(). dateOrigin is
	 * the snapshot taken when an existing entry was shown, and null for a new one.
	 */
	public interface OnRegistListener {
		void onSelectForRegist(int type, RegistData newData);
		void onCloseRegist(boolean bModify, RegistData rData, boolean isNew, RegistData dateOrigin);
	}
	private OnRegistListener m_listener;

	public interface OnChangeKeyboardListener {
		void onChangeTitle(String s);
		void onChangeKeyboard(int type);
	}
	private OnChangeKeyboardListener 	m_listenerKey;
	public void 						setOnChangeKeyboardListener(OnChangeKeyboardListener l) { m_listenerKey = l; }
	
	/**
	 * Set once in a constructor and never changed afterwards.
	 */
	private int 		m_type;
	/**
	 * Reset to -1 by every show call; the category branches elsewhere act only when it equals 20.
	 */
	private int			m_nKind;
	private int 		m_nTypeShow;
	/**
	 * Raised by nearly every touch, click or selection handler and cleared at the end of show.
	 * isModify() filters it before use.
	 */
	private boolean		m_isModify;
	
	private BRImgBtn 	m_btnCancel;
	private BRImgBtn 	m_btnRegist;
	private BRLabel 	m_labelTitle;
	
	private BRLabel		m_labelDate;
	/**
	 * Second line under the date. It shows either "~ " plus the repeat end date or the
	 * lunar-repeat text, and starts hidden.
	 */
	private BRLabel		m_labelDateEnd;
	private BRAddCombo	m_comboCate;
	private BRButton 	m_btnColor;
	private BRLabel	 	m_btnRepeat;
	/**
	 * Title and content each have an editable control and a read-only label sharing the same slot.
	 * setData and initData keep exactly one of each pair visible.
	 */
	private BRInput		m_inputTitle;
	private BRLabel		m_labelInTitle;
	private BRInput		m_inputContent;
	private BRLabel		m_textContent;
	private BRPopup 	m_popupMSG;
	
	// 日付ピッカー
	private DatePickerDialog	m_DatePicker;
	private BRLinear			m_layoutBase;
	private BRLinear			m_layoutTop;
	private BRLinear			m_layuotRowMain;
	private BRFrame				m_layuotRowBase;
	private BRLinear			m_layoutView;
	private BRLinear			m_layoutColor;
	
	private boolean 	m_isNew;
	/**
	 * For an existing entry this is the caller's own object, so selectDate, onDateSet and complete
	 * change it in place.
	 */
	private RegistData	m_rData;
	/**
	 * A separate copy of the entry as it was when shown, handed back untouched in onCloseRegist.
	 */
	private RegistData	m_dateOrigin;
	/**
	 * Colour as six hex digits without alpha, or CDDataCtrl.BLACK_NULL when no colour is set.
	 */
	private String		m_strColor;
	/**
	 * Repeat id kept as a decimal string (for example id 3 is stored as "3"), or BLACK_NULL when
	 * there is no repeat.
	 */
	private String		m_strReapeat;
	/**
	 * End date of the repeat, or null when the repeat has no end.
	 */
	private DateForm	m_dataEnd;
	/**
	 * Index picked in the category combo, or -1 when nothing is picked.
	 */
	private int			m_nSelCate;
	
	/**
	 * Equivalent to the three-argument constructor with TYPE_NORMAL.
	 */
	public InputDataView(Context _context, OnRegistListener _listener) {
		super(_context);
		m_listener	= _listener;
		m_type		= TYPE_NORMAL;
		createControl();
	}
	
	public InputDataView(Context _context, OnRegistListener _listener, int _type) {
		super(_context);
		BRLog.v("RegistView create");
		m_listener	= _listener;
		m_type		= _type;
		createControl();
	}

	/**
	 * Builds the whole view tree once: a centred panel with a top bar (cancel, title, save) above
	 * three rows. Later calls only change text, visibility and enabled state.
	 */
	private void createControl() {
		setClickable(true);
		// setClickable together with the translucent black fill makes this view take touches, so
		// controls behind the overlay receive none while it is shown.
		setBackgroundColor(0x33000000);
		
		FrameParam paramM = new FrameParam(CDSize.RegistWidth, CDSize.RegistHeight);
		// TYPE_INPUT keeps the same width but uses the taller RegistHeight_I.
		if(m_type == TYPE_INPUT) {
			paramM.height = CDSize.RegistHeight_I;
		}
		paramM.gravity = Gravity.CENTER;
		
		m_layoutBase = new BRLinear(getContext(), LinearLayout.VERTICAL);
		m_layoutBase.setBackground(CDTheme.getDrawable(CDTheme.DrawID.ID_POPUP_BG));
		addView(m_layoutBase, paramM);
		// Adds padding30 to whatever bottom padding the popup background already applies.
		m_layoutBase.setPadding(
				m_layoutBase.getPaddingLeft(), 
				m_layoutBase.getPaddingTop(), 
				m_layoutBase.getPaddingRight(), 
				m_layoutBase.getPaddingBottom() + CDSize.padding30);

		int tcC	= CDTheme.gTheme == 1 ? CDHeader.CTextTitle_p : CDHeader.CTextTitle_g;
				
		Drawable back = DrawUtil.getRectBorder(
				CDTheme.getColor(CDTheme.ColorID.ID_COLOR_TOP_BG), 
				CDTheme.getColor(CDTheme.ColorID.ID_COLOR_LINE), CDSize.HeaderLineSize, 8);
		
		m_layoutTop	= new BRLinear(getContext(), LinearLayout.HORIZONTAL);
		m_layoutTop.setBackground(back);
		
		m_layoutBase.addView(m_layoutTop, new LinearParam(LinearParam.MATCH_PARENT, CDSize.CommontTopHeight));

		// Cancel and save are fixed squares; the title between them takes all remaining width
		// through weight 1.
		LinearParam paramC	= new LinearParam(CDSize.RegistBtnHeight, CDSize.RegistBtnHeight, 0, 0, Gravity.CENTER_VERTICAL);
		LinearParam paramT	= new LinearParam(0, LinearParam.MATCH_PARENT, 1);
		LinearParam paramR	= new LinearParam(CDSize.RegistBtnHeight, CDSize.RegistBtnHeight, 0, 0, Gravity.CENTER_VERTICAL);

		int cancelImg	= CDTheme.gTheme == 1 ? R.drawable.img_back_p : R.drawable.img_back_g;
		int cancelBack	= CDTheme.gTheme == 1 ? R.drawable.btn_circle2_p : R.drawable.btn_circle2_g;
		int saveImg		= CDTheme.gTheme == 1 ? R.drawable.img_done_p : R.drawable.img_done_g;
		
		m_btnCancel	= new BRImgBtn(getContext(), cancelBack, cancelImg, this);
		m_labelTitle= CreateUtil.createLabel(getContext(), Gravity.CENTER, 20, tcC);
		m_btnRegist	= new BRImgBtn(getContext(), cancelBack, saveImg, this);
		
		m_layoutTop.addView(m_btnCancel,	paramC);
		m_layoutTop.addView(m_labelTitle,	paramT);
		m_layoutTop.addView(m_btnRegist,	paramR);
		
		m_btnCancel.setId(ID_CANCEL);
		m_btnRegist.setId(ID_REGIST);

		// Main
		m_layuotRowBase	= new BRFrame(getContext());
		m_layuotRowMain	= new BRLinear(getContext(), LinearLayout.VERTICAL);

		m_layuotRowBase.addView(m_layuotRowMain, FrameParam.MATCH_PARENT, FrameParam.MATCH_PARENT);
		// Zero height with weight 1 lets the row area fill everything below the top bar.
		m_layoutBase.addView(m_layuotRowBase, new LinearParam(LinearParam.MATCH_PARENT, 0, 1));
		
		int comboBackImg	= CDTheme.gTheme == 1 ? R.drawable.combo_list_bg_p : R.drawable.combo_list_bg_g;
		
		String[][] arrTitle = new String[][] {
				{ CDStr.ID_DATE,	"" },
				{ ""	,	"" },
				{ ""	,	"" }	
		};
		int right	= CDSize.padding15;
		int gap		= CDSize.padding20;
		
		// Row 0 holds the date, category and repeat, row 1 the title and colour, and row 2 the
		// content. Rows 0 and 1 get the fixed RegistRowHeight, and row 2 takes the leftover
		// height.
		for (int i = 0; i < arrTitle.length; i++) {
			
			BRLinear row = new BRLinear(getContext(), LinearLayout.HORIZONTAL);
			
			BRLabel 	title0 = CreateUtil.createLabel(getContext(), arrTitle[i][0], Gravity.CENTER, 16, CDHeader.CTextBlack);
			BRLabel 	title1 = CreateUtil.createLabel(getContext(), arrTitle[i][1], Gravity.CENTER, 16, CDHeader.CTextBlack);
		
			row.setPadding(right, 0, right, 0);
		
			switch (i) {
			case 0:
				// Stacks the tappable start date over the small end-date line. The end-date line
				// only takes the height its text needs.
				LinearLayout layout = new LinearLayout(getContext());
				layout.setOrientation(LinearLayout.VERTICAL);
				
				m_labelDate = CreateUtil.createLabel(getContext(), Gravity.CENTER, 16, CDHeader.CTextDGray);
				m_labelDate.setOnClickListener(this);
				m_labelDateEnd = CreateUtil.createLabel(getContext(), Gravity.CENTER, 10, CDHeader.CTextDGray);
				layout.addView(m_labelDate,		new LinearParam(LinearParam.MATCH_PARENT, 0, 1));
				layout.addView(m_labelDateEnd,	new LinearParam(LinearParam.MATCH_PARENT, LinearParam.WRAP_CONTENT,  0, 0, 0, 0, CDSize.padding10));
				setBacground(layout, 0);
				
				row.addView(layout, new LinearParam(0, LinearParam.MATCH_PARENT, 1, Gravity.LEFT | Gravity.CENTER_VERTICAL,  0, 0, gap, 0));
				
				m_comboCate = new BRAddCombo(getContext(), this);
				m_comboCate.setBackImageList(comboBackImg);
				m_comboCate.setShowIndex(7);
				m_comboCate.setTextColor(CDHeader.CTextDGray);
				setBacground(m_comboCate, 0);
				
				m_btnRepeat = CreateUtil.createLabel(getContext(), CDStr.ID_NOTHING_R, Gravity.CENTER, 14, CDHeader.CTextDGray);
				m_btnRepeat.setOnClickListener(this);
				setBacground(m_btnRepeat, 0);
				
				row.addView(m_comboCate,	new LinearParam(CDSize.RegistBtnWidth1, LinearParam.MATCH_PARENT,  0, Gravity.CENTER_VERTICAL,  0, 0, right, 0));
				row.addView(m_btnRepeat,	new LinearParam(CDSize.RegistBtnWidth2, LinearParam.MATCH_PARENT,  0, Gravity.CENTER_VERTICAL,  0, 0, right, 0));

				m_labelDateEnd.setVisibility(View.GONE);
				
				break;
			case 1:
				m_inputTitle = CreateUtil.createInput(getContext(), Gravity.LEFT | Gravity.CENTER_VERTICAL, 16, CDHeader.CTextBlack);
				m_inputTitle.setHint(CDStr.ID_PLASES_TITLE);
				m_inputTitle.setOnTouchListener(this);
				m_inputTitle.setHintTextColor(0xffAAAAAA);
				m_inputTitle.setTypeReturnKey(2);
				setBacground(m_inputTitle, 1);
				
				m_inputTitle.setPadding(CDSize.padding7, 0, CDSize.padding7, 0);
				row.addView(m_inputTitle,	new LinearParam(0, LinearParam.MATCH_PARENT, 1, Gravity.CENTER_VERTICAL,  0, 0, gap, 0));
				
				// Read-only title used in view mode, placed in the same row as m_inputTitle with
				// the same weight.
				m_labelInTitle = CreateUtil.createLabel(getContext(), Gravity.LEFT | Gravity.CENTER_VERTICAL , 16, CDHeader.CTextBlack, Color.TRANSPARENT);
				row.addView(m_labelInTitle,	new LinearParam(0, LinearParam.MATCH_PARENT, 1, Gravity.CENTER_VERTICAL,  0, 0, gap, 0));
				m_labelInTitle.setBackgroundColor(0x446699EE);
				m_labelInTitle.setTypeLabelLen(6, 2);
				
				m_layoutColor	= new BRLinear(getContext(), LinearLayout.VERTICAL);
				setBacground(m_layoutColor, 0);
				
				m_btnColor	= CreateUtil.createButton(getContext(), CDStr.ID_REG_COLOR, 14, CDHeader.CTextDGray, this);
				m_btnColor.setBackgroundColor(Color.TRANSPARENT);
				m_layoutColor.addView(m_btnColor,	new LinearParam(
						CDSize.RegistColorBtn, 
						CDSize.RegistColorBtn,  
						0, Gravity.CENTER,  
						0, CDSize.padding10, 0, 0));
				
				row.addView(m_layoutColor,	new LinearParam(CDSize.RegistColorW, LinearParam.MATCH_PARENT,  0, Gravity.CENTER_VERTICAL,  0, 0, right, 0));
				break;
			case 2:
				// Multi-line content editor. Its hidden-keyboard listener lets a back-key
				// dismissal drop the panel back to its normal position.
				m_inputContent = new NoteEditText(getContext());
				m_inputContent.setTextSize(16);
				m_inputContent.setBackgroundColor(Color.TRANSPARENT);
				m_inputContent.setOnTouchListener(this);
				m_inputContent.setOnInputHiddenListener(this);
				m_inputContent.setLineSpacing(CDSize.RegistTextSpace, 1f);

				m_inputContent.setTypeReturnKey(0);
				m_inputContent.setSingleLine(false);
				m_inputContent.setGravity(Gravity.TOP | Gravity.LEFT);
				
				int pd = CDSize.padding10;
				int pd30 = CDSize.padding30;
				
				// Keeps the editor in place instead of letting the keyboard open a full-screen
				// extract editor in landscape.
				m_inputContent.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
				row.addView(m_inputContent,	new LinearParam(0, LinearParam.MATCH_PARENT, 1, Gravity.CENTER_VERTICAL,  pd, pd, pd, 0));
				
				row.setPadding(0, CDSize.padding10);
				row.setBackgroundColor(Color.TRANSPARENT);
				
				// Read-only content block for view mode: a bold header above a NoteTextView,
				// sharing row 2 with the editor.
				m_layoutView = new BRLinear(getContext(), LinearLayout.VERTICAL);
				
				BRLabel title3 = CreateUtil.createLabel(getContext(), CDStr.ID_CONTENT, Gravity.LEFT | Gravity.CENTER_VERTICAL, 16, CDHeader.CTextBlack);
				title3.setBold();
							
				m_textContent = new NoteTextView(getContext());
				m_textContent.setTextSize(16);
				m_textContent.setBackgroundColor(Color.TRANSPARENT);
				m_textContent.setLineSpacing(CDSize.RegistTextSpace, 1f);

				m_layoutView.addView(title3,	new LinearParam(LinearParam.MATCH_PARENT, CDSize.RegistCtrlHeight, 0, pd30, 0, 0, 0));
				m_layoutView.addView(m_textContent,	new LinearParam(LinearParam.MATCH_PARENT, 0, 1, pd, 0, pd, 0));
				
				row.addView(m_layoutView,	new LinearParam(0, LinearParam.MATCH_PARENT, 1));
				break;
			}
			
			if(i == 2) {
				m_layuotRowMain.addView(row, new LinearParam(LinearParam.MATCH_PARENT, 0, 1));
			} else {
				m_layuotRowMain.addView(row, new LinearParam(LinearParam.MATCH_PARENT, CDSize.RegistRowHeight));
			}
			
			m_popupMSG = new BRPopup(getContext(), 2);
		}
		
		m_labelTitle.setText(CDStr.ID_REG_TITLE);
	}
	
	/**
	 * Reads the app's visible window frame from the decor view; with a null window the rect stays
	 * all zeros. Only TYPE_INPUT forwards these bounds to the category combo.
	 */
	public void setParent(Activity parent, Window wm) {
		Rect rect = new Rect();
		if(wm != null) {
			wm.getDecorView().getWindowVisibleDisplayFrame(rect);
		}
		if(m_type == TYPE_INPUT) {
			m_comboCate.setParent(parent, rect.right, rect.bottom, rect.top);
		}
	}
	
	/**
	 * Type 0 applies the themed label background and type 1 the underline background. Both set a
	 * top padding of padding10 and keep the side padding; any other type changes nothing.
	 */
	private void setBacground(View view, int type) {
		int bgL = CDTheme.gTheme == 1 ? R.drawable.reg_label_bg_p	: R.drawable.reg_label_bg_g;
		int bgI = CDTheme.gTheme == 1 ? R.drawable.reg_label_line_p	: R.drawable.reg_label_line_g;
		if (type == 0) {
			view.setBackgroundResource(bgL);
			view.setPadding(view.getPaddingLeft(), CDSize.padding10, view.getPaddingRight(), 0);

		} else if(type == 1) {
			view.setBackgroundResource(bgI);
			view.setPadding(view.getPaddingLeft(), CDSize.padding10, view.getPaddingRight(), 0);
		}	
	}
	

	/**
	 * Lifecycle hooks that do nothing here.
	 */
	public void onResume() {
		
	}
	public void onPause() {
		
	}
	public void onDestroy() {
		
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
	}

	/*
	 * ビュー表示
	 */
	public void show() {
		
		m_nTypeShow	= TYPE_EDIT;
		
		this.show(CalendarUtils.getTodayYMD());
	}
	public void show(DateForm date) {
		
		m_nTypeShow	= TYPE_EDIT;
		
		this.show(date, null);
	}
	
	public void show(DateForm date, RegistData data) {
		
		show(date, data, TYPE_EDIT);
	}
	
	/**
	 * With null data a new RegistData is built for the date, with no origin and no end date.
	 * Otherwise data itself becomes m_rData, a copy is kept in m_dateOrigin, and m_dataEnd is read
	 * from data.repeatEnd.
	 */
	public void show(DateForm date, RegistData data, int typeShow) {
		
		m_nTypeShow	= typeShow;
		m_nKind = -1;
		if(data == null) {
			m_isNew			= true;
			m_dateOrigin	= null;
			m_dataEnd		= null;
			m_rData = new RegistData(date);
		} else {
			m_isNew			= false;
			m_dateOrigin	= new RegistData(data);
			m_dateOrigin.copy(data);
			m_dataEnd = new DateForm(data.repeatEnd);
			
			m_rData	= data;
		}
		
		// Restores enabled states first, so an earlier view-mode session does not carry over
		// before the new data is filled in.
		initView();
		
		// Cleared after initView but before the widgets are filled. Setting text programmatically
		// does not go through the listeners that raise the flag.
		m_isModify	= false;
		setVisibility(View.VISIBLE);
		
		// TYPE_HIDE tells the listener the keyboard is hidden. onTouch sends TYPE_OPEN when the
		// content field is tapped.
		if(m_listenerKey != null) 
			m_listenerKey.onChangeKeyboard(TYPE_HIDE);
		
		// Drops a bottom margin that onTouch may have left raised in an earlier session.
		FrameParam params = (FrameParam)m_layoutBase.getLayoutParams();
		params.bottomMargin = 0;
		m_layoutBase.setLayoutParams(params);
		
		m_labelDate.setText(CalendarUtils.getTextYMD2(m_rData));
		
		if(m_isNew) {
			initData();
		} else {
			setData(data);
		}
	}
	
	/**
	 * A new entry with both title and content empty counts as unmodified. For example, if only a
	 * colour was picked on a new entry, cancel closes without asking.
	 */
	public boolean isModify() {
		if(m_nTypeShow == TYPE_VIEW)	
			return false;
		if(m_isNew && m_inputTitle.length() <= 0 && m_inputContent.length() <= 0) 
			return false;
		return m_isModify;
	}
	
	public void hide() {
		setVisibility(View.GONE);
	}
	
	/**
	 * Runs on every show to re-enable the inputs and the save button. The combo is made clickable
	 * and its background restored only in edit mode.
	 */
	private void initView() {
		
		m_inputTitle.setEnabled(true);
		m_inputContent.setEnable(true);
		m_btnRegist.setVisibility(View.VISIBLE);
		m_labelDateEnd.setVisibility(View.GONE);
		int rightBg = CDTheme.gTheme == 1 ? R.drawable.reg_label_bg_p : R.drawable.reg_label_bg_g;
		
		if(m_nTypeShow == TYPE_EDIT) {
			m_comboCate.setClickable(true);
			m_comboCate.setBackgroundResource(rightBg);
		}
	}
	
	/**
	 * Resets every per-entry field and widget to blank for a new entry and shows the editable
	 * controls.
	 */
	private void initData() {
		
		m_nSelCate = -1;
		onKindChanged();
		
		m_strColor		= CDDataCtrl.BLACK_NULL;
		m_strReapeat	= CDDataCtrl.BLACK_NULL;
		
		switch (m_nKind) {
		case 20:
			m_comboCate.setText(CDStr.ID_INPUT_TYPE);
			m_btnRepeat.setText(CDStr.ID_NOTHING_R);
			break;
		}
		m_inputTitle.setText("");
		m_inputContent.setText("");
		m_labelDateEnd.setText("");
		m_btnColor.setTextColor(CDHeader.CTextDGray);
		m_btnColor.setBackgroundColor(Color.TRANSPARENT);
		
		m_inputTitle.setVisibility(View.VISIBLE);
		m_labelInTitle.setVisibility(View.GONE);
		m_inputContent.setVisibility(View.VISIBLE);
		m_textContent.setVisibility(View.GONE);
		m_layoutView.setVisibility(View.GONE);
	}
	
	public void onKindChanged() {
		setComboData();
	}
	
	/**
	 * Fills the widgets from an existing entry. A stored repeat is replayed through
	 * onSelectedRepeat with m_dataEnd, which rebuilds the repeat label and the end-date or lunar
	 * line.
	 */
	private void setData(RegistData data) {
		
		onKindChanged();

		m_strColor		= data.colorText;
		m_strReapeat	= data.repeat;
		setColor(m_strColor);
		if (!CDHeader.isEmpty(m_strReapeat)) {
			onSelectedRepeat(BRUtil.parseInteger(m_strReapeat), m_dataEnd);
		} else {
			m_btnRepeat.setText(CDStr.ID_NOTHING_R);
		}
		
		m_inputTitle.setText(m_rData.title);
		m_inputContent.setText(m_rData.content);
		
		switch (m_nKind) {
		case 20:
			boolean res = false;
			if(!res) {
				m_nSelCate	= -1;
				m_comboCate.setText(CDStr.ID_INPUT_TYPE);
			}
			if(m_dataEnd != null && m_dataEnd.year > 0) {
				m_labelDateEnd.setVisibility(View.VISIBLE);
				m_labelDateEnd.setText("~ " + CalendarUtils.getTextYMD2(m_dataEnd));
			}
			break;
		}
		
		// Swaps each editable control with its read-only twin according to the display mode.
		if(m_nTypeShow == TYPE_EDIT) {
			m_inputContent.setClickable(true);
			m_inputTitle.setVisibility(View.VISIBLE);
			m_labelInTitle.setVisibility(View.GONE);
			m_inputContent.setVisibility(View.VISIBLE);
			m_textContent.setVisibility(View.GONE);
			m_layoutView.setVisibility(View.GONE);
		} else if(m_nTypeShow == TYPE_VIEW) {
			m_inputContent.setClickable(false);
			m_inputTitle.setVisibility(View.GONE);
			m_labelInTitle.setVisibility(View.VISIBLE);
			m_inputContent.setVisibility(View.GONE);
			m_textContent.setVisibility(View.VISIBLE);
			m_layoutView.setVisibility(View.VISIBLE);
			
			switch (m_nKind) {
			case 20:
				m_comboCate.setClickable(false);
				m_comboCate.setBackgroundColor(Color.TRANSPARENT);
				break;
			}
			m_labelInTitle.setText(m_rData.title);
			m_textContent.setText(m_rData.content);
		}
	}
	
	/**
	 * Loads the category list from CDDataCtrl only when m_nKind is 20, and shows the prompt text
	 * while nothing is picked.
	 */
	public void setComboData() {
		switch (m_nKind) {
		case 20:
			m_comboCate.setList(CDDataCtrl.getInstance().getCateArray());
			if(m_nSelCate < 0) {
				m_comboCate.setText(CDStr.ID_INPUT_TYPE);
			}
			break;
		}
	}

	@Override
	public void onSelected(BRCombo _view, int _index) {
		
		m_isModify	= true;
		
		if (_index == BRAddCombo.CLICK_ADD_BTN) {
			
			if (_view.equals(m_comboCate)) {
				if(m_type == TYPE_INPUT) {
					BRPopup.showToast(getContext(), CDStr.get(CDStr.ID_MSG38));
				} else {
					m_listener.onSelectForRegist(TYPE_SEL_CATE, m_rData);
				}
			}
		} else {
			m_nSelCate = _index;
		}
	}

	/**
	 * DatePicker months are zero-based, so one is added: monthOfYear 0 becomes month 1. Changes
	 * apply only when the event comes from m_DatePicker's own picker.
	 */
	@Override
	public void onDateSet(DatePicker view,
			int year, int monthOfYear, int dayOfMonth) {
		
		m_isModify	= true;
		
		int yy = year;
		int mm = monthOfYear + 1;
		int dd = dayOfMonth;
		new DateForm(yy, mm, dd);
		if(m_DatePicker != null && view.equals(m_DatePicker.getDatePicker())) {
			m_labelDate.setText(CalendarUtils.getTextYMD2(new DateForm(year, monthOfYear + 1, dayOfMonth)));
			m_rData.year = year;
			m_rData.month = monthOfYear + 1;
			m_rData.day = dayOfMonth;
		}
	}


	private RepeatPicker m_vRepearPicker;
	private ColorPicker	m_colorPicker;
	/**
	 * The flag is raised before the view-mode return. isModify ignores it in TYPE_VIEW.
	 */
	@Override
	public void onClick(View v) {
		
		m_isModify	= true;
		
		if(!(m_nTypeShow == TYPE_EDIT)) return;
		
		// The host opens its date chooser and replies through selectDate.
		if (v.equals(m_labelDate)) {
			
			m_inputContent.hideKeyboard();
			
			m_listener.onSelectForRegist(TYPE_SEL_CAL, m_rData);
	
		} else if(v.equals(m_btnColor)) {
			
			// Created on first use and added after m_layoutBase, so it is drawn over the panel.
			// Later opens only make it visible again.
			if(m_colorPicker == null) {
				m_colorPicker	= new ColorPicker(getContext());
				addView(m_colorPicker, FrameParam.MATCH_PARENT, FrameParam.MATCH_PARENT);
			}
			
			m_inputContent.hideKeyboard();
			
			m_colorPicker.setVisibility(View.VISIBLE);
			
		} else if(v.equals(m_btnRepeat)) {
			
			// In TYPE_INPUT, an existing entry with a dated origin cannot change its repeat; a
			// message is shown instead of the picker.
			if(m_dateOrigin != null && m_dateOrigin.year > 0 && m_type == TYPE_INPUT) {
				new BRPopup(getContext(), CDStr.get(CDStr.ID_MSG43)).show();
			} else {
				if(m_vRepearPicker == null) {
					m_vRepearPicker	= new RepeatPicker(getContext(), this);
					addView(m_vRepearPicker, FrameParam.MATCH_PARENT, FrameParam.MATCH_PARENT);
				}
				
				m_inputContent.hideKeyboard();
				
				// The picker opens on the current repeat id, or 0 when none is set.
				int nEdit = 0;
				if (!CDHeader.isEmpty(m_strReapeat)) {
					nEdit = BRUtil.parseInteger(m_strReapeat);
				}
				m_vRepearPicker.show(nEdit, m_dataEnd, m_isNew);
			}
		}
	}
	
	@Override
	public void onSelectedRepeat(int id, DateForm date) {
		if(id > 0) {
			if(date != null && date.year > 0) {
				if(m_rData.checkSame(date) == 1) {
					m_labelDateEnd.setVisibility(View.VISIBLE);
					m_labelDateEnd.setText("~ " + CalendarUtils.getTextYMD2(date));
					m_dataEnd	= new DateForm(date);
				} else {
					if(m_rData.checkSame(date) == 0) {
						new BRPopup(getContext(), CDStr.get(CDStr.ID_MSG40)).show();
					} else {
						new BRPopup(getContext(), CDStr.get(CDStr.ID_MSG41)).show();
					}
					return;
				}
			} else if(date == null) {
				if(m_labelDateEnd.getVisibility() == View.VISIBLE) {
					m_labelDateEnd.setVisibility(View.GONE);
					m_dataEnd = null;
				}
			}
			
			if(m_vRepearPicker != null)
				m_vRepearPicker.hide();
			
			m_strReapeat	= id + "";
			m_btnRepeat.setText(CDStr.getReapeatString(id));
			
			// lunar repeat
			if(id == 16384) {
				LunaDate ld =  LunaDate.toLunaDate(m_rData.year, m_rData.month, m_rData.day);
				m_labelDateEnd.setVisibility(View.VISIBLE);
				m_labelDateEnd.setText(CDStr.ID_LUNAR_REPEAT + CalendarUtils.getTextLunaMD(ld.month, ld.day, ld.isLeaf));
			}
		} else {
			BRPopup.showToast(getContext(), CDStr.get(CDStr.ID_MSG44));
		}
	}
	
	/**
	 * Returns false so the editor still gets the touch and handles focus and cursor as usual. Only
	 * ACTION_UP on the content editor raises the panel by RegistTouchGap and reports the keyboard
	 * as open.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		m_isModify	= true;
		
		if(v.equals(m_inputContent)) {
			if(event.getAction() == MotionEvent.ACTION_UP ) {
				if(m_listenerKey != null)
					m_listenerKey.onChangeKeyboard(TYPE_OPEN);
				FrameParam params = (FrameParam)m_layoutBase.getLayoutParams();
				params.bottomMargin = CDSize.RegistTouchGap;
				m_layoutBase.setLayoutParams(params);
			}
		}
		
		return false;
	}

	@Override
	public void onHiddenKeyboardByReturnKey(BRInput _input) {
		
	}
	
	/**
	 * Undoes the raise from onTouch once the back key has closed the keyboard.
	 */
	@Override
	public void onHiddenKeyboardByBackKey(BRInput _input) {
		if(m_listenerKey != null)
			m_listenerKey.onChangeKeyboard(TYPE_HIDE);
		
		FrameParam params = (FrameParam)m_layoutBase.getLayoutParams();
		params.bottomMargin = 0;
		m_layoutBase.setLayoutParams(params);
	}
	
	@Override
	public void onBtnClick(View v) {
		onBtnClick(v.getId());
	}
	
	/**
	 * Cancelling with changes in TYPE_NORMAL asks whether to save. Answer 0 runs the save path,
	 * which can still stop on an empty title and keep the view open; any other answer closes
	 * without saving. TYPE_INPUT closes at once without asking.
	 */
	public void onBtnClick(int id) {
		if (id == ID_CANCEL) {
			
			m_inputContent.hideKeyboard();
			
			if(isModify()) {
				if(m_type == TYPE_NORMAL) {
					new BRPopup(getContext(), 3, CDStr.get(CDStr.ID_MSG37), new BRPopup.OnPopupBtnListener() {
						
						@Override
						public boolean onSelectPopupBtn(BRPopup _view, int _idReturn) {
							if(_idReturn == 0) {
								InputDataView.this.onBtnClick(ID_REGIST);
							} else {
								m_listener.onCloseRegist(false, m_rData, m_isNew, m_dateOrigin);
							}
							return true;
						}
					}).setTextButton(CDStr.ID_SAVE, CDStr.ID_CANCEL).show();
				} else {
					m_listener.onCloseRegist(false, m_rData, m_isNew, m_dateOrigin);
				}
			} else {
				m_listener.onCloseRegist(false, m_rData, m_isNew, m_dateOrigin);
			}
		} else if(id == ID_REGIST) {

			if(m_nTypeShow == TYPE_VIEW) {
				// Reopens the same entry in edit mode. Because m_rData is passed as the date,
				// RegistData must be a DateForm. The reopen also takes a fresh snapshot into
				// m_dateOrigin.
				show(m_rData, m_rData, TYPE_EDIT);
			} else if(m_nTypeShow == TYPE_EDIT) {
				
				// A title is required; content may be empty.
				if(m_inputTitle.length() <= 0) {
					if(m_type == TYPE_NORMAL) {
						m_popupMSG.show(CDStr.ID_PLASES_TITLE);
					} else {
						BRPopup.showToast(getContext(), CDStr.ID_PLASES_TITLE);
					}
				} else {
					complete();
				}
			}
		}
	}
	
	/**
	 * Writes all widget values into m_rData, with repeatEnd set to BLACK_NULL when there is no end
	 * date, then reports a modifying close.
	 */
	private void complete() {
		
		m_inputContent.hideKeyboard();
		
		m_rData.title = m_inputTitle.getString();
		m_rData.content	= m_inputContent.getString();
		m_rData.colorText = m_strColor;
		m_rData.repeat	= m_strReapeat;
		m_rData.repeatEnd	= CDHeader.isEmpty(m_dataEnd) ? CDDataCtrl.BLACK_NULL : CalendarUtils.getDataFromDate(m_dataEnd);
		
		m_listener.onCloseRegist(true, m_rData, m_isNew, m_dateOrigin);
	}
	
	/**
	 * Asked by RepeatPicker for an end date. The host answers through selectDateForRepeat, which
	 * forwards it to that picker, so the picker exists by then.
	 */
	@Override
	public void onCalendarForRepeat(int id, DateForm date) {
		m_listener.onSelectForRegist(TYPE_SEL_CAL_REPEAT, new RegistData(date));
	}
	
	public void selectDateForRepeat(DateForm date) {
		m_vRepearPicker.selectDate(date);
	}
	 
	/**
	 * When an end date is set, a new start date is rejected if checkSame gives 0 or -1, each case
	 * with its own message. Otherwise the start date is applied.
	 */
	public  void selectDate(DateForm date) {
		if(!CDHeader.isEmpty(m_dataEnd)) {
			if(date.checkSame(m_dataEnd) == 0) {
				new BRPopup(getContext(), CDStr.get(CDStr.ID_MSG40)).show();
				return;
			} else if(date.checkSame(m_dataEnd) == -1) {
				new BRPopup(getContext(), CDStr.get(CDStr.ID_MSG42)).show();
				return;
			}
		}
		
		m_isModify	= true;
		
		m_labelDate.setText(CalendarUtils.getTextYMD2(date));
		m_rData.year = date.year;
		m_rData.month = date.month;
		m_rData.day = date.day;
		
		// The lunar label depends on the start date, so it is rebuilt whenever the date changes
		// under a lunar repeat.
		if (!CDHeader.isEmpty(m_strReapeat) && BRUtil.parseInteger(m_strReapeat) == 16384) {
			LunaDate ld =  LunaDate.toLunaDate(m_rData.year, m_rData.month, m_rData.day);
			m_labelDateEnd.setVisibility(View.VISIBLE);
			m_labelDateEnd.setText(CDStr.ID_LUNAR_REPEAT + CalendarUtils.getTextLunaMD(ld.month, ld.day, ld.isLeaf));
		}
	}
	
	/**
	 * Closes the topmost layer first: the colour picker, then the repeat picker, and finally this
	 * view. Hiding the view this way does not call onCloseRegist.
	 */
	public void preesBackKey() {
		if(m_colorPicker != null &&
				m_colorPicker.getVisibility() == View.VISIBLE) {
			m_colorPicker.setVisibility(View.GONE);
		} else if(m_vRepearPicker != null &&
			m_vRepearPicker.getVisibility() == View.VISIBLE) {
			m_vRepearPicker.hide();
		} else {
			this.hide();
		}
	}
	
	/**
	 * A non-empty colour other than BLACK_NULL gets "FF" prepended for full opacity, so "0A1EFF"
	 * becomes "FF0A1EFF". It is drawn as a rounded fill. White keeps dark text, and every other
	 * colour gets white text.
	 */
	private void setColor(String color) {
		if(color.length() > 0 && !color.equals(CDDataCtrl.BLACK_NULL)) {
			m_strColor = color + "";
			
			int rad0 = CDSize.padding20;
			int color0 = BRUtil.dec("FF" + color);
			
			float[] radius = {rad0, rad0, rad0, rad0, rad0, rad0, rad0, rad0};
			int[] colors = {color0, color0};
			Drawable back = DrawUtil.getGradientRoundRectBorder(radius, colors, 0, 0);
			
			m_btnColor.setBackground(back);
			if("FFFFFF".equals(color)) {
				m_btnColor.setTextColor(CDHeader.CTextDGray);
			} else {
				m_btnColor.setTextColor(CDHeader.CTextWhite);
			}
			
		} else {
			m_strColor = CDDataCtrl.BLACK_NULL;
			m_btnColor.setTextColor(CDHeader.CTextDGray);
			m_btnColor.setBackgroundColor(Color.TRANSPARENT);
		}
		
	}
	
	/**
	 * Overlay grid with one swatch per entry in colors. Each swatch's view id is its index in that
	 * array.
	 */
	class ColorPicker extends BRFrame implements View.OnClickListener, BRImgBtn.OnBtnClickListener {
		BRLinear layoutBase;
		BRLinear layoutTop;
		String[] colors = {
			    "FF0010",
			    "FFE400",
			    "22741C",
			    "0A1EFF",
			    "824291",
			    "FF5E00",
			    "FFBB00",
			    "ABF200",
			    "015DA8",
			    "E000A8",
			    "EE866F",
			    "C68A12",
			    "C9D879",
			    "00D8FF",
			    "FF3DE8",
			    "B84C40",
			    "5F5F23",
			    "2ABB9C",
			    "227480",
			    "F28593",
			    "743515",
			    "555555",
			    "CCCCCC",
			    "FFFFFF",
			    "F4BEE5"	    

			  };
		BRImgBtn btnCancel;
		BRLabel labelTitle;
		BRFrame layoutColor;
		View[] vColor;
		public ColorPicker(Context context) {
			super(context);
			setClickable(true);
			setBackgroundColor(0x44000000);
			
			layoutBase = new BRLinear(getContext());
			layoutBase.setOrientation(LinearLayout.VERTICAL);
			layoutBase.setBackground(CDTheme.getDrawable(CDTheme.DrawID.ID_POPUP_BG));
			this.addView(layoutBase, new FrameParam(0, 0, 0, 0,
					CDSize.RegistColorPopupW,
					CDSize.RegistColorPopupH, Gravity.CENTER));

			Drawable back = DrawUtil.getRectBorder(
					CDTheme.getColor(CDTheme.ColorID.ID_COLOR_TOP_BG), 
					CDTheme.getColor(CDTheme.ColorID.ID_COLOR_LINE), CDSize.HeaderLineSize, 8);
			layoutTop = new BRLinear(getContext(), LinearLayout.HORIZONTAL);
			layoutTop.setBackground(back);
			layoutBase.addView(layoutTop, new LinearParam(LinearParam.MATCH_PARENT,
					CDSize.CommontTopHeight));

			LinearParam paramC = new LinearParam(CDSize.RegistBtnHeight, CDSize.RegistBtnHeight, 0, 0, Gravity.CENTER_VERTICAL);
			LinearParam paramT = new LinearParam(0, LinearParam.MATCH_PARENT, 1);
			LinearParam paramR = new LinearParam(CDSize.RegistBtnHeight, CDSize.RegistBtnHeight, 0, 0, Gravity.CENTER_VERTICAL);

			int tcC = CDTheme.gTheme == 1 ? CDHeader.CTextTitle_p : CDHeader.CTextTitle_g;

			int cancelImg	= CDTheme.gTheme == 1 ? R.drawable.img_back_p : R.drawable.img_back_g;
			int cancelBack	= CDTheme.gTheme == 1 ? R.drawable.btn_circle2_p : R.drawable.btn_circle2_g;
			
			btnCancel	= new BRImgBtn(getContext(), cancelBack, cancelImg, this);
			labelTitle	= CreateUtil.createLabel(getContext(), Gravity.CENTER, 20, tcC);
			labelTitle.setText(CDStr.ID_SEL_COLOR);
			// Empty placeholder the same size as the cancel button, so the title stays centred.
			View dummy	= new View(getContext());
			
			layoutTop.addView(btnCancel, paramC);
			layoutTop.addView(labelTitle, paramT);
			layoutTop.addView(dummy, paramR);
			
			layoutColor	= new BRFrame(getContext());
			layoutBase.addView(layoutColor,	new LinearParam(LinearParam.MATCH_PARENT,  0, 1));
			
			vColor		= new View[colors.length];
			FrameParam paramI;
			int left = CDSize.RegistColorGap;
			int top	 = CDSize.RegistColorGap;
			// five swatches per row
			for(int i = 0; i < vColor.length; i++ ) {
				vColor[i]	= new View(getContext());
				vColor[i].setOnClickListener(this);
				vColor[i].setId(i);
				// White gets a grey border because a plain white fill would not show against a
				// light background.
				if("FFFFFF".equals(colors[i])) {
					Drawable back2 = DrawUtil.getRectBorder(Color.WHITE, 0xFF777777, 1, 15);
					vColor[i].setBackground(back2);
				} else {
					vColor[i].setBackgroundColor(BRUtil.dec("FF" + colors[i]));
				}
				paramI	= new FrameParam(left, top, CDSize.RegistColorBtn, CDSize.RegistColorBtn);
				layoutColor.addView(vColor[i], paramI);
				if(i % 5 == 4) {
					left	= CDSize.RegistColorGap;
					top		+= CDSize.RegistColorBtn + CDSize.RegistColorGap;
				} else {
					left	+= CDSize.RegistColorBtn + CDSize.RegistColorGap;
				}
			}
		}
		
		@Override
		public void onClick(View v) {
			// Applies the colour through the outer setColor and closes. m_isModify is not raised
			// here because the click that opened the picker already raised it.
			if(v.getId() >= 0 && v.getId() < colors.length) {
				InputDataView.this.setColor(colors[v.getId()]);
				this.setVisibility(View.GONE);
			}
		}
		
		@Override
		public void onBtnClick(View v) {
			// The cancel button closes the picker without changing the colour.
			if(v.equals(btnCancel)) {
				this.setVisibility(View.GONE);
			}
		}
	}
}
