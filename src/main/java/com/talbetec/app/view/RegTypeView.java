/*
 * Shows a modal panel, drawn over a dimmed backdrop, where a record gets a title, at least one
 * type picked from a combo and an optional color. One of the show overloads loads either a fresh
 * RegistData for a date or an existing one, which is edited in place while a pre-edit copy is
 * kept. User touches, clicks and combo picks raise a modify flag that decides whether cancelling
 * asks to save first. The register, cancel and add buttons all end in
 * OnRegTypeListener.onCloseRegType, with complete() checking the title and types beforehand. A
 * nested ColorPicker overlay returns its choice through setColor.
 */
package com.talbetec.app.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.talbetec.BRClass.calutil.CalendarUtils;
import com.talbetec.BRClass.calutil.DateForm;
import com.talbetec.BRClass.control.BRButton;
import com.talbetec.BRClass.control.BRCheckButton;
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
import com.jaldalor.ggdiary.R;

/**
 * The view is its own listener for its image buttons, plain buttons, combo selections, touches on
 * the title input and keyboard-hidden callbacks, so every user action lands in this class.
 */
public class RegTypeView extends BRFrame implements View.OnClickListener, BRCombo.OnComboListener, BRImgBtn.OnBtnClickListener, View.OnTouchListener, BRInput.OnInputHiddenListener{

	public static final int TYPE_OPEN = 0;
	public static final int TYPE_HIDE = 1;
	
	public static final int TYPE_SEL_CATE = 0;
	
	public static final int TYPE_SEL_CAL = 544;
	public static final int TYPE_SEL_CAL_REPEAT = 545;
	
	private BRLinear	m_layoutBase;
	
	private BRLinear	m_layoutTop;
		private BRImgBtn	m_btnCancel;
		private BRLabel		m_labelTitle;
		private BRImgBtn	m_btnRegist;
	private BRFrame	m_layuotRowBase;
		private BRLinear m_layuotRowMain;
	
	private BRInput		m_inputTitle;
	private BRCombo		m_comboType1;
	private BRCombo		m_comboType2;
	private BRCombo		m_comboType3;
	
	private BRLinear	m_layoutColor;
	private BRButton	m_btnColor;
	
	
	private BRCheckButton	m_checkDul;
	private BRButton		m_btnJustGo;
	
	private OnRegTypeListener	m_listener;
	
	/**
	 * Show mode from the last show call, handed back unchanged as the final argument of
	 * onCloseRegType.
	 */
	private int		m_nTypeShow;
	
	/**
	 * Construction mode. TYPE_NORMAL gets popup dialogs and a save prompt on cancel, other modes
	 * get toasts and close directly. TYPE_INPUT is the only mode that passes window bounds to the
	 * combos.
	 */
	private int m_type;
	
	private ColorPicker m_colorPicker;
	/**
	 * Six-digit hex color with no alpha. It is null for a new record until a swatch is picked, and
	 * setColor turns null or empty into CDDataCtrl.BLACK_NULL.
	 */
	private String		m_strColor;
	
	/**
	 * For an edit this is the caller's own object, so complete() writes the title and color
	 * straight into it.
	 */
	private RegistData m_rData;
	/**
	 * Pre-edit copy of the record, null for new records, passed to the listener next to the edited
	 * record.
	 */
	private RegistData m_dateOrigin;
	private boolean m_isNew;
	private boolean m_isModify;
	
	private BRPopup	m_popupMSG;
	
	/**
	 * With no mode given the view uses TYPE_NORMAL.
	 */
	public RegTypeView(Context _context, OnRegTypeListener _listener) {
		super(_context);

		m_listener = _listener;
		
		m_type = TYPE_NORMAL;
		
		createControl();
	}
	
	public RegTypeView(Context _context, OnRegTypeListener _listener, int type) {
		super(_context);

		BRLog.v("RegistView create");
		
		m_listener = _listener;
		
		m_type = type;
		
		createControl();
	}
	
	public static final int ID_CANCEL = 100;
	public static final int ID_REGIST = 200;
	
	public static final int TYPE_NORMAL = 0;
	public static final int TYPE_INPUT 	= 1;
	public static final int TYPE_EDIT 		= 10;
	public static final int TYPE_ADD_FROM_REG = 11;
	
	private void createControl() {
		setClickable(true);
		// The translucent backdrop is clickable, so touches outside the panel are consumed here
		// and do not reach the views beneath.
		setBackgroundColor(0x33000000);
		
		// The panel has a fixed size and hangs from the top. show() and onHiddenKeyboardByBackKey
		// both reset its bottom margin to zero.
		FrameParam paramM = new FrameParam(CDSize.RegistWidth, CDSize.RegInputHeight);
		paramM.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
		paramM.topMargin = CDSize.padding225;
		m_layoutBase = new BRLinear(getContext(), LinearLayout.VERTICAL);
		m_layoutBase.setBackground(CDTheme.getDrawable(CDTheme.DrawID.ID_POPUP_BG));
		addView(m_layoutBase, paramM);
		
		m_layoutBase.setPadding(
				m_layoutBase.getPaddingLeft(), 
				m_layoutBase.getPaddingTop(), 
				m_layoutBase.getPaddingRight(), 
				m_layoutBase.getPaddingBottom());
		
		// Theme 1 takes the _p colors and images, and any other theme value takes the _g ones. The
		// same choice is repeated below for the icons.
		int tcC;
		if(CDTheme.gTheme == 1){
			tcC =  CDHeader.CTextTitle_p;
		}else{
			tcC =  CDHeader.CTextTitle_g;
		}
		
		// top
		m_layoutTop = new BRLinear(getContext(), LinearLayout.HORIZONTAL);
		m_layoutTop.setBackground(CDTheme.getDrawable(CDTheme.DrawID.ID_HEADER_BG));
		m_layoutBase.addView(m_layoutTop, new LinearParam(LinearParam.MATCH_PARENT, CDSize.CommontTopHeight));
		
		// line
		m_layoutBase.addView(CreateUtil.createLineView(getContext(), true, CDSize.HeaderLineSize, CDTheme.getColor(CDTheme.ColorID.ID_COLOR_LINE)));
		
		LinearParam paramC = new LinearParam(CDSize.RegistBtnHeight, CDSize.RegistBtnHeight, 0, 0, Gravity.CENTER_VERTICAL);
		// The title label has zero width and weight 1, so it takes whatever width the two square
		// buttons leave.
		LinearParam paramT = new LinearParam(0, LinearParam.MATCH_PARENT, 1);
		LinearParam paramR = new LinearParam(CDSize.RegistBtnHeight, CDSize.RegistBtnHeight, 0, 0, Gravity.CENTER_VERTICAL);
		
		
		int imgB;
		int imgC;
		int imgP;
		
		if(CDTheme.gTheme == 1){
			imgB = R.drawable.img_back_p;
		}else{
			imgB = R.drawable.img_back_g;
		}
		if(CDTheme.gTheme == 1){
			imgC = R.drawable.btn_circle2_p;
		}else{
			imgC = R.drawable.btn_circle2_g;
		}
		if(CDTheme.gTheme == 1){
			imgP = R.drawable.img_done_p;
		}else{
			imgP = R.drawable.img_done_g;
		}
		
		m_btnCancel = new BRImgBtn(getContext(), imgC, imgB, this);	
		m_labelTitle = CreateUtil.createLabel(getContext(), Gravity.CENTER, 20, tcC);
		m_btnRegist = new BRImgBtn(getContext(), imgC, imgP, this);
		
		m_layoutTop.addView(m_btnCancel, paramC);
		m_layoutTop.addView(m_labelTitle, paramT);
		m_layoutTop.addView(m_btnRegist, paramR);
		
		// These ids let onBtnClick(View) send header button presses to onBtnClick(int) through
		// getId.
		m_btnCancel.setId(ID_CANCEL);
		m_btnRegist.setId(ID_REGIST);
		
		// main
		m_layuotRowBase  = new BRFrame(getContext());
		m_layuotRowMain = new BRLinear(getContext(), LinearLayout.VERTICAL);
		m_layuotRowBase.addView(m_layuotRowMain, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		// Zero height with weight 1 makes the row area fill the panel height left under the header
		// and line.
		m_layoutBase.addView(m_layuotRowBase, new LinearParam(LinearParam.MATCH_PARENT,  0, 1, 0, CDSize.padding25, 0, 0));

		int h = CDSize.RegistRowHeight;
		int p = CDSize.padding15;
		int p1 = CDSize.padding10;
		
		// Row 0 holds the title input. Row 1 holds the three type combos and the color button. Row
		// 2 holds the check button. Row 3 holds the add button.
		for(int id = 0; id < 4; id++)
		{
			BRLinear row = new BRLinear(getContext(), LinearLayout.HORIZONTAL);
			
			switch(id)
			{
			case 0:
				m_inputTitle = CreateUtil.createInput(getContext(), Gravity.LEFT | Gravity.CENTER_VERTICAL, 16, CDHeader.CTextBlack);
				m_inputTitle.setHint(CDStr.ID_PLASES_TITLE);
				// Touching the title marks the form as modified through onTouch.
				m_inputTitle.setOnTouchListener(this);
				m_inputTitle.setHintTextColor(0xFFAAAAAA);
				m_inputTitle.setTypeReturnKey(2);
				m_inputTitle.setBackgroundResource(CDTheme.getImg(CDTheme.ImageID.ID_INPUT_LINE));
				m_inputTitle.setPadding(CDSize.padding7, 0, CDSize.padding7, 0);
				row.addView(m_inputTitle, new LinearParam(0, LinearParam.MATCH_PARENT, 
						1, Gravity.CENTER_VERTICAL, 
						p1, 0, p1, 0));
				
				
				break;
			case 1:
				m_comboType1 = createCombo(CDStr.ID_TYPE_SEL);
				row.addView(m_comboType1, new LinearParam(0, LinearParam.MATCH_PARENT, 1, p1, 0, 0, 0));
				m_comboType2 = createCombo(CDStr.ID_HINT_TYPE2);
				row.addView(m_comboType2, new LinearParam(0, LinearParam.MATCH_PARENT, 1, p1, 0, 0, 0));
				m_comboType2.setVisibility(View.GONE);
				m_comboType3 = createCombo(CDStr.ID_HINT_TYPE3);
				row.addView(m_comboType3, new LinearParam(0, LinearParam.MATCH_PARENT, 1, p1, 0, 0, 0));
				m_comboType3.setVisibility(View.GONE);
				
				m_layoutColor = new BRLinear(getContext(), LinearLayout.VERTICAL);
				m_layoutColor.setBackgroundResource(CDTheme.getImg(CDTheme.ImageID.ID_INPUT_BG));
				m_layoutColor.setPadding(m_layoutColor.getPaddingLeft(), CDSize.padding10, m_layoutColor.getPaddingRight(), 0);
				m_btnColor = CreateUtil.createButton(getContext(), CDStr.ID_REG_COLOR, 14, CDHeader.CTextDGray, this);
				m_btnColor.setBackgroundColor(Color.TRANSPARENT);
				m_layoutColor.addView(m_btnColor, new LinearParam(CDSize.RegistColorBtn, CDSize.RegistColorBtn, 0, Gravity.CENTER, 0, CDSize.padding10, 0, 0));
				row.addView(m_layoutColor, new LinearParam(CDSize.RegistColorW, LinearParam.MATCH_PARENT, 0, Gravity.CENTER_VERTICAL, p1, 0, p1, 0));
				break;
			case 2:
				m_checkDul = new BRCheckButton(getContext(), CDStr.ID_TYPE_DUL);
				// INVISIBLE, unlike GONE, keeps the row's layout space.
				m_checkDul.setVisibility(View.INVISIBLE);
				row.addView(CreateUtil.createDummyView(getContext(), true, 1));
				row.addView(m_checkDul,    new LinearParam(LinearParam.WRAP_CONTENT, LinearParam.MATCH_PARENT));
				break;
			case 3:
				m_btnJustGo = CreateUtil.createButton(getContext(), CDStr.ID_ADD, 16, Color.WHITE, this);
				row.addView(m_btnJustGo, new LinearParam(0, LinearParam.MATCH_PARENT, 1, 0, CDSize.padding20, 0, 0));
				int bgC = CDTheme.getColor(CDTheme.ColorID.ID_COLOR_TITLE);
				int rad = CDSize.padding10;
				// only the bottom corners are rounded
				Drawable back = DrawUtil.getGradientRoundRectBorder(new float[]{0,0, 0,0, rad,rad, rad,rad}, new int[]{bgC, bgC}, 0, 0);
				m_btnJustGo.setBackground(back);
				m_btnJustGo.setOnClickListener(this);
				break;
			}
			// Rows 0 to 2 get a fixed height and side padding. Row 3 gets weight 1, so the add
			// button stretches over the height that is left.
			if(id != 3)
			{
				row.setPadding(p, 0, p, 0);
				m_layuotRowMain.addView(row, new LinearParam(LinearParam.MATCH_PARENT, h));
			}
			else m_layuotRowMain.addView(row, new LinearParam(LinearParam.MATCH_PARENT, 0, 1));
			
			m_popupMSG = new BRPopup(getContext(), 2);
		}
		
			
		m_labelTitle.setText(CDStr.ID_REG_INPUT_TITLE);
		
	}	
	
	
	/**
	 * All three combos get the same list and this view as their selection listener.
	 */
	private BRCombo createCombo(String _strHint)
	{
		BRCombo combo = new BRCombo(getContext(), this);
		combo.setBackgroundResource(CDTheme.getImg(CDTheme.ImageID.ID_INPUT_BG));
		combo.setBackImageList(CDTheme.getImg(CDTheme.ImageID.ID_COMBO_LIST));
		combo.setTextColor(CDHeader.CTextDGray);
		combo.setHint(_strHint);
		combo.setHintTextColor(0xFFAAAAAA);
		combo.setTextSize(16);
		combo.setShowIndex(7);
		combo.setGravity(Gravity.CENTER);
		
		// the first entry of the sign type list is skipped
		String[] arr = CDStr.gArrSignType;
		String[] arrType = new String[arr.length-1];
		for(int i=0;i<arr.length-1;i++){
			arrType[i] = arr[i+1];
		}
		combo.setList(arrType, false);
		combo.setOnComboShowListener(new BRCombo.OnComboShowListener() {
			@Override
			public void onShowList(BRCombo _view) {
				m_inputTitle.hideKeyboard();
			}
		});
		return combo;
	}
	
	/**
	 * Needs the combos, so it works only after construction. A null window skips the display-frame
	 * query.
	 */
	public void setParent(Activity parent, Window wm){
		Rect rect = new Rect();
		if(wm != null)
			wm.getDecorView().getWindowVisibleDisplayFrame(rect);
		
		// Only TYPE_INPUT views pass the window bounds to the combos. With a null window the rect
		// stays all zero.
		if(m_type == TYPE_INPUT)
		{
			m_comboType1.setParent(parent, rect.right, rect.bottom, rect.top);
			m_comboType2.setParent(parent, rect.right, rect.bottom, rect.top);
			m_comboType3.setParent(parent, rect.right, rect.bottom, rect.top);
		}
	}
	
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

	/**
	 * Each overload ends in the three-argument form, which sets m_nTypeShow to TYPE_EDIT. That
	 * overwrites the value set here.
	 */
	public void show() {
		m_nTypeShow = TYPE_EDIT;
		show(CalendarUtils.getTodayYMD());
	}

	public void show(DateForm _date) {
		m_nTypeShow = TYPE_EDIT;
		show(_date, null);
	}
	public void show(DateForm _date, RegistData _data) {
		show(_date, _data, TYPE_EDIT);
	}
	/**
	 * A null date falls back to today. A null record starts a new entry, and any other record is
	 * edited.
	 */
	public void show(DateForm _date, RegistData _data, int _type) {
		
		m_nTypeShow = _type;
		
		if(_date == null){
			_date = CalendarUtils.getTodayYMD();
		}
		
		if(_data == null)
		{
			m_isNew = true;
			m_dateOrigin = null;
			m_strColor = null;
			m_rData = new RegistData(_date);
		}
		else
		{
			m_isNew = false;
			// The copy keeps the pre-edit values, because m_rData aliases the caller's object and
			// changes in place.
			m_dateOrigin = new RegistData(_data);
			m_dateOrigin.copy(_data);
			m_rData = _data;
			m_strColor = _data.colorText;
		}
		
		initView();
		
		// The flag is cleared after initView and before the fields are filled. Only user touch,
		// click and selection handlers set it again.
		m_isModify = false;
		
		setVisibility(View.VISIBLE);
		// The cast holds because createControl added m_layoutBase to this frame with a FrameParam.
		FrameParam params = (FrameParam)m_layoutBase.getLayoutParams();
		params.bottomMargin = 0;
		m_layoutBase.setLayoutParams(params);
		
		if(m_isNew){
			initData();
		}else{
			setData(_data);
		}
	}

	/**
	 * A new record with an empty title never counts as modified, whatever was touched. Cancelling
	 * it then closes without the save prompt.
	 */
	public boolean isModify() {
		if(m_isNew && m_inputTitle.length() <= 0)
			return false;
		return m_isModify;
	}
	
	public void hide() {
		setVisibility(View.GONE);
	}
	
	private void initView()
	{
		m_inputTitle.setEnabled(true);
		m_btnRegist.setVisibility(View.VISIBLE);
	}
	
	private void initData()
	{
		m_inputTitle.setText("");
		m_comboType1.setSelectIndex(0);
		m_comboType2.setSelectIndex(0);
		m_comboType3.setSelectIndex(0);
		m_comboType1.setText("");
		m_comboType2.setText("");
		m_comboType3.setText("");
		m_btnColor.setTextColor(CDHeader.CTextDGray);
		m_btnColor.setBackgroundColor(Color.TRANSPARENT);
	}
	
	/**
	 * The title and color are loaded from the stored record. The record holds no type, so the
	 * combos keep what they held.
	 */
	private void setData(RegistData _data)
	{
		m_inputTitle.setText(CDHeader.checkText(_data.title));
		// m_strColor was set from the record's colorText in show, so this shows the stored color.
		setColor(m_strColor);
	}
	
	public interface OnRegTypeListener{		
		void onCloseRegType(boolean _isSuccess, RegistData _rData, boolean _isNew, RegistData _dataOrigin, boolean _isStep1, int _typeShow);
		void onSelectForRegType(int _type, RegistData _rData);
	}
	
	/**
	 * Only hides the view. The listener is not told.
	 */
	public void	preesBackKey(){
		hide();
	}

	public void onBtnClick(int _id) {
		if(_id == ID_CANCEL){
			
			// The keyboard is hidden before any prompt or close, so it does not stay over the next
			// screen.
			m_inputTitle.hideKeyboard();
			if(isModify()){
				// Only TYPE_NORMAL asks before discarding changes. A popup return of 0 runs the
				// register path, and any other return closes without saving.
				if(m_type == TYPE_NORMAL){
					BRPopup pop = new BRPopup(getContext(), 3, CDStr.get(CDStr.ID_MSG37), new BRPopup.OnPopupBtnListener() {
						@Override
						public boolean onSelectPopupBtn(BRPopup _view, int _idReturn) {
							if(_idReturn == 0){
								onBtnClick(ID_REGIST);
							}else{
								m_listener.onCloseRegType(false, m_rData, m_isNew, m_dateOrigin, false, m_nTypeShow);
							}
							return true;
						}
					});
					
					pop.setTextButton(CDStr.ID_SAVE, CDStr.ID_CANCEL);
					pop.show();
				}else{
					m_listener.onCloseRegType(false, m_rData, m_isNew, m_dateOrigin, false, m_nTypeShow);
				}
			}else{
				m_listener.onCloseRegType(false, m_rData, m_isNew, m_dateOrigin, false, m_nTypeShow);
			}
			
			
		}else if(_id == ID_REGIST){
			
			// An empty title stops here with a prompt, and complete is not called. In TYPE_NORMAL
			// the shared message popup is used, otherwise a toast.
			if(m_inputTitle.length() <= 0){
				if(m_type == TYPE_NORMAL){
					m_popupMSG.show(CDStr.ID_PLASES_TITLE);
				}else{
					BRPopup.showToast(getContext(), CDStr.ID_PLASES_TITLE);
				}
				
				return;
			}
			

			
			
			complete(false);

		}
	}
	
	@Override
	public void onBtnClick(View _v) {
		if(_v.equals(m_btnJustGo)){
			complete(true);
		}else{
			onBtnClick(_v.getId());
		}
	}
	
	/**
	 * The title is written into m_rData before the checks, so a check that fails still leaves the
	 * new title in the record. The argument is passed to the listener as its _isStep1 flag.
	 */
	private void complete(boolean _isJustGo)
	{
		m_inputTitle.hideKeyboard();
		m_rData.title = m_inputTitle.getString();
		
		if(CDHeader.isEmpty(m_rData.title)){
			BRPopup.showToast(getContext(), CDStr.ID_PLASES_TITLE);
			return;
		}else{
			// Counts the combos that show text. A record needs at least one, so with all three
			// blank a toast is shown and nothing is reported.
			int cnt = 0;
			if(m_comboType1.getText().length() > 0){
				cnt++;
			}
			if(m_comboType2.getText().length() > 0){
				cnt++;
			}
			if(m_comboType3.getText().length() > 0){
				cnt++;
			}
			if(cnt <= 0){
				BRPopup.showToast(getContext(), CDStr.ID_PLASES_TYPE);
				return;
			}
			// The color is copied only when one is set, so a new record with no pick keeps the
			// colorText it was built with.
			if(!CDHeader.isEmpty(m_strColor)){
				m_rData.colorText = m_strColor;
			}
			m_listener.onCloseRegType(true, m_rData, m_isNew, m_dateOrigin, _isJustGo, m_nTypeShow);
		}
		
	}
	
	/**
	 * Null, empty or BLACK_NULL input resets to BLACK_NULL with a transparent background. Any
	 * other value is treated as a six-digit hex color drawn as a rounded fill.
	 */
	private void setColor(String _color){
	
		if(_color == null || _color.length() <=0 ||  _color.equals(CDDataCtrl.BLACK_NULL)){
			m_strColor = CDDataCtrl.BLACK_NULL;
			m_btnColor.setTextColor(CDHeader.CTextDGray);
			m_btnColor.setBackgroundColor(Color.TRANSPARENT);
		}else{
			m_strColor = ""+_color;
			int rad = CDSize.padding20;
			// Prefixing "FF" makes the color fully opaque. For example "0A1EFF" becomes "FF0A1EFF"
			// before it is turned into the int color.
			int nColor = BRUtil.dec("FF"+_color);
			Drawable back = DrawUtil.getGradientRoundRectBorder(new float[]{rad,rad, rad,rad, rad,rad, rad,rad}, new int[]{nColor, nColor}, 0, 0);
			m_btnColor.setBackground(back);
			// Pure white keeps dark gray text so the label stays readable. Every other color gets
			// white text.
			if("FFFFFF".equals(_color)){
				m_btnColor.setTextColor(CDHeader.CTextDGray);
			}else{
				m_btnColor.setTextColor(CDHeader.CTextWhite);
			}
			
		}
	}
	@Override
	public void onClick(View v) {
		// Any click here counts as a change, including opening the color picker.
		m_isModify = true;
		if(v.equals(m_btnJustGo)){
			complete(true);
		}else if(v.equals(m_btnColor)){
			// The picker is built once, on first use, and added as a full-size overlay. Later clicks
			// only make it visible again.
			if(m_colorPicker == null){
				m_colorPicker = new ColorPicker(getContext());
				addView(m_colorPicker, FrameParam.MATCH_PARENT, FrameParam.MATCH_PARENT);
			}
			m_colorPicker.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * A full-size overlay with 25 swatches in a 5 by 5 grid. Picking a swatch sends its hex string
	 * to the outer setColor and hides the overlay, while the back button hides it with no change.
	 */
	class ColorPicker extends BRFrame implements View.OnClickListener, BRImgBtn.OnBtnClickListener{

		String[] colors = new String[]{
			 "FF0010","FFE400", "22741C","0A1EFF","824291","FF5E00","FFBB00","ABF200","015DA8","E000A8", 
			 "EE866F","C68A12","C9D879","00D8FF","FF3DE8","B84C40","5F5F23","2ABB9C","227480","F28593", 
			 "743515","555555","CCCCCC","FFFFFF","F4BEE5"
		 };
		BRLinear layoutBase;
		
		
		BRLinear layoutTop;
		BRImgBtn btnCancel;
		BRLabel labelTitle;
		
		BRFrame layoutColor;
		
		View[] vColor;
		
		public ColorPicker(Context context) {
			super(context);
			
			
			setClickable(true);
			setBackgroundColor(0x44000000);
			
			layoutBase = new BRLinear(getContext());
			layoutBase.setOrientation(BRLinear.VERTICAL);
			layoutBase.setBackground(CDTheme.getDrawable(CDTheme.DrawID.ID_POPUP_BG));
			addView(layoutBase, new FrameParam(0, 0, 0, 0, CDSize.RegistColorPopupW, CDSize.RegistColorPopupH, Gravity.CENTER));
			
			
			Drawable back = DrawUtil.getRectBorder(CDTheme.getColor(CDTheme.ColorID.ID_COLOR_TOP_BG), CDTheme.getColor(CDTheme.ColorID.ID_COLOR_LINE), CDSize.HeaderLineSize, 8);
			
			layoutTop = new BRLinear(getContext(), LinearLayout.HORIZONTAL);
			layoutTop.setBackground(back);
			layoutBase.addView(layoutTop, new LinearParam(LinearParam.MATCH_PARENT, CDSize.CommontTopHeight));
			
			LinearParam paramC = new LinearParam(CDSize.RegistBtnHeight, CDSize.RegistBtnHeight, 0, 0, Gravity.CENTER_VERTICAL);
			LinearParam paramT = new LinearParam(0, LinearParam.MATCH_PARENT, 1);
			LinearParam paramR = new LinearParam(CDSize.RegistBtnHeight, CDSize.RegistBtnHeight, 0, 0, Gravity.CENTER_VERTICAL);
			
			int tcC;
			if(CDTheme.gTheme == 1){
				tcC =  CDHeader.CTextTitle_p;
			}else{
				tcC =  CDHeader.CTextTitle_g;
			}
			int imgB;
			int imgC;
			
			if(CDTheme.gTheme == 1){
				imgB = R.drawable.img_back_p;
			}else{
				imgB = R.drawable.img_back_g;
			}
			if(CDTheme.gTheme == 1){
				imgC = R.drawable.btn_circle2_p;
			}else{
				imgC = R.drawable.btn_circle2_g;
			}
			
			btnCancel = new BRImgBtn(getContext(), imgC, imgB, this);	
			labelTitle = CreateUtil.createLabel(getContext(), Gravity.CENTER, 20, tcC);
			labelTitle.setText(CDStr.ID_SEL_COLOR);
			// This empty view takes the right button's space, so the title stays centered between
			// it and the back button.
			View dummy = new View(getContext());
			
			
			layoutTop.addView(btnCancel, paramC);
			layoutTop.addView(labelTitle, paramT);
			layoutTop.addView(dummy, paramR);
			
			layoutColor = new BRFrame(getContext());
			layoutBase.addView(layoutColor, new LinearParam(LinearParam.MATCH_PARENT, 0, 1));
			
			vColor = new View[colors.length];
			
			// swatches are laid out in rows of five
			int top = CDSize.RegistColorGap;
			int left = CDSize.RegistColorGap;
			for(int i=0;i<vColor.length;i++){
				vColor[i] = new View(getContext());
				vColor[i].setOnClickListener(this);
				// The id is the swatch's index in colors, and onClick uses it to read back the hex
				// string.
				vColor[i].setId(i);
				// white gets a grey border so it stays visible
				if("FFFFFF".equals(colors[i])){
					Drawable back2 = DrawUtil.getRectBorder(Color.WHITE, 0xFF777777, 1, 15);
					vColor[i].setBackground(back2);
				}else
					vColor[i].setBackgroundColor(BRUtil.dec("FF"+colors[i]));
				
				
				layoutColor.addView(vColor[i], new FrameParam(left, top, CDSize.RegistColorBtn, CDSize.RegistColorBtn));
				
				if(i%5 == 4){
					left = CDSize.RegistColorGap;
					top += CDSize.RegistColorBtn + CDSize.RegistColorGap;
				}else{
					left += CDSize.RegistColorBtn + CDSize.RegistColorGap;
				}
			}
		}

		@Override
		public void onClick(View v) {
			// The range check ignores any view whose id is not a swatch index.
			if(v.getId() >=0 && v.getId() < colors.length){
				setColor(colors[v.getId()]);
				// Hides only the picker overlay, not the outer panel.
				setVisibility(View.GONE);
			}
		}

		@Override
		public void onBtnClick(View v) {
			if(v.equals(btnCancel)){
				setVisibility(View.GONE);
			}
		}
		
	}

	@Override
	public void onSelected(BRCombo _view, int _index) {
		// Picking a combo entry counts as a change, for the cancel prompt.
		m_isModify = true;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		m_isModify = true;
		// Returning false leaves the touch to the input, so focus and the cursor still work as
		// usual.
		return false;
	}

	@Override
	public void onHiddenKeyboardByReturnKey(BRInput _input) {
		
	}

	@Override
	public void onHiddenKeyboardByBackKey(BRInput _input) {
		// Same bottom-margin reset as show, for when the keyboard is closed with the back key.
		FrameParam params = (FrameParam)m_layoutBase.getLayoutParams();
		params.bottomMargin = 0;
		m_layoutBase.setLayoutParams(params);
	}
}
