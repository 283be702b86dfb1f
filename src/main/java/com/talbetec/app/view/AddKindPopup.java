/*
 * Shows a popup for editing the category list held by CDDataCtrl: show loads the list into
 * m_arrData, the edit list renders and reorders it, the add button opens a second popup whose text
 * is inserted at the front, and per-row delete buttons remove entries after confirmation. Changes
 * work on m_arrData in memory, and saveData writes it back through setCateArray only when the save
 * button is chosen. m_nTypeCreate decides whether each popup opens as a plain dialog or anchored
 * to mParent, and m_modeDel toggles the per-row delete buttons.
 */
package com.talbetec.app.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.talbetec.BRClass.common.STRArray;
import com.talbetec.BRClass.control.BRButton;
import com.talbetec.BRClass.control.BREditListView;
import com.talbetec.BRClass.control.BRInput;
import com.talbetec.BRClass.control.BRLabel;
import com.talbetec.BRClass.control.BRListView;
import com.talbetec.BRClass.control.BRPopup;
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
import com.jaldalor.ggdiary.R;

import java.util.ArrayList;

public class AddKindPopup extends View implements BRPopup.OnPopupBtnListener, View.OnClickListener
	, BREditListView.OnEditListListener, View.OnTouchListener, BRListView.onListGetViewListener, AdapterView.OnItemClickListener
{
	public	static final int	BLANK_ID	= 90000;
	/**
	 * Offset added to a row position to form its delete button's view id; onTouch subtracts it
	 * again, so row 3 gets id 10003.
	 */
	public	static final int	DEL_ID		= 10000;
	
	/**
	 * Content types for m_nType; only TYPE_CATE is handled by show, saveData and getEditListView.
	 */
	public	static final int	TYPE_CATE	= 0;
	/**
	 * Display types for m_nTypeCreate: TYPE_NORMAL shows popups as plain dialogs, TYPE_INPUT shows
	 * them anchored to mParent at RegistWidth by RegistHeight. They share values with TYPE_CATE
	 * but apply to a different field.
	 */
	public	static final int	TYPE_INPUT	= 1;
	public	static final int	TYPE_NORMAL	= 0;
	
	private int m_nTypeCreate;
	
	private ViewGroup mParent;
	
	private BRPopup		m_popup;
	private BRButton	m_btnDel;
	private BRInput		m_input;
	private BRButton	m_btnAdd;
	private BREditListView	m_listView;
	
	private BRPopup		m_popupInput;
	private BRLabel		m_labelInput;
	private BRInput		m_inputPopup;
	
	private BRPopup		m_popupMSG;
	private BRPopup		m_popupDel;
	private BRPopup		m_popupSave;
	
	/**
	 * True while row delete buttons are shown; flipped by the edit button through setModifyBtn and
	 * reset by show.
	 */
	private boolean		m_modeDel;
	private boolean		m_modeLink;
	private int			m_nType;
	private int			m_selectIndex;
	private OnAddKindListener	m_listener;
	
	/**
	 * Entries shown in the list; indexes here match list positions and delete-button ids.
	 */
	private ArrayList<String>	m_arrData;
	
	public	interface
	OnAddKindListener
	{
		public void	onSaveAddKind(int _nType);
	}
 
	/**
	 * Creates a popup that opens as a plain dialog; mParent stays null, and the anchored paths
	 * that use it are never taken with TYPE_NORMAL.
	 */
	public AddKindPopup(Context context
			, final OnAddKindListener _listener
			) {
		super(context);
		m_listener = _listener;
		m_nTypeCreate = TYPE_NORMAL;
		
		createControl();
		
	}	
	
	/**
	 * _nTypeCreate picks TYPE_NORMAL or TYPE_INPUT display; _parent is passed to every anchored
	 * show call.
	 */
	public AddKindPopup(Context context, int _nTypeCreate, ViewGroup _parent
			, final OnAddKindListener _listener
			) {
		super(context);
		
		m_listener = _listener;
		m_nTypeCreate = _nTypeCreate;
		mParent = _parent;
		
		createControl();
		
	}

	/**
	 * Builds the main popup once: a top row with the edit toggle, a text input and the add button,
	 * and the editable list below it. m_arrData starts as an empty STRArray until show loads real
	 * data.
	 */
	private void createControl(){
		m_modeDel = false;
		m_arrData = new STRArray();
		
		m_popup = new BRPopup(getContext(), 3);
		m_popup.setOnPopupBtnListener(this);
		m_popup.setSize(CDSize.AddPopupWidth, FrameParam.WRAP_CONTENT);
		m_popup.setTextButton(CDStr.ID_SAVE, CDStr.ID_CANCEL);
		BRFrame innerLayout = new BRFrame(getContext());
		innerLayout.setLayoutParams(new FrameParam(FrameParam.MATCH_PARENT, CDSize.AddInnerHeight));
		innerLayout.setPadding(0, CDSize.padding30, 0, CDSize.padding10);
		m_popup.setCustomView(innerLayout);
		
		//最上面一个Layout
		BRLinear	layoutMain = new BRLinear(getContext(), BRLinear.HORIZONTAL);
		layoutMain.setPadding(0, 0, 0, CDSize.padding15);
		innerLayout.addView(layoutMain, new FrameParam(FrameParam.MATCH_PARENT, CDSize.InitSetLeftHeight));
		
		m_btnDel = CreateUtil.createButton(getContext(), 0, this);
		m_btnDel.setTextSize(16);
		m_btnDel.setText(CDStr.ID_EDIT);
		layoutMain.addView(m_btnDel, new LinearParam(CDSize.SizeBtnWidth, LinearParam.MATCH_PARENT));
		
		
		m_input = CreateUtil.createInput(getContext(), Gravity.CENTER, 16, CDHeader.CTextBlack);
		m_input.setBackgroundResource(R.drawable.input2);
		// Touches reach onTouch, which gives the input focus on finger-up.
		m_input.setOnTouchListener(this);
		layoutMain.addView(m_input, new LinearParam(
				0, LinearParam.MATCH_PARENT, 1, CreateUtil.padding5, 0, CDSize.padding7, 0));
		
		m_btnAdd = CreateUtil.createButton(getContext(), R.drawable.btn_normal_g, this);
		m_btnAdd.setTextSize(16);
		m_btnAdd.setText(CDStr.ID_ADD);
		layoutMain.addView(m_btnAdd, new LinearParam(CDSize.AddBtnWidth, LinearParam.MATCH_PARENT, 0, 0, CDSize.padding7, 0));
		
		
		m_listView = new BREditListView(getContext());
		m_listView.setOnEditListListener(this);
		m_listView.setRowHeight(CDSize.AddCellHeight);
		m_listView.setBackgroundDrag(R.drawable.edit_drag_img);
		m_listView.setBackground(DrawUtil.getRectBorder(Color.TRANSPARENT, Color.LTGRAY, 1, 10));
		innerLayout.addView(m_listView, new FrameParam(0, CDSize.InitSetLeftHeight, FrameParam.MATCH_PARENT, FrameParam.MATCH_PARENT));

		// Message popup reused for duplicate, empty-input and last-entry notices.
		m_popupMSG = new BRPopup(getContext(), 2);		
		
	}
	
	/**
	 * Resets delete mode and the inline input, loads the entries for _mode, sizes the list to them
	 * and opens the popup in the way m_nTypeCreate selects; a value other than TYPE_NORMAL or
	 * TYPE_INPUT opens nothing.
	 */
	public void	show(int _mode){
		m_modeDel = false;
		m_modeLink = false;
		m_nType = _mode;
		m_input.setText("");
		m_input.setVisibility(View.INVISIBLE);
		
		switch(_mode){
		case TYPE_CATE:
			// Any other _mode leaves m_arrData as it was from the previous call or the empty list
			// from createControl.
			m_arrData = CDDataCtrl.getInstance().getCateArray();
			m_popup.setTextTitle(CDStr.ID_INPUT_TYPE);
			break;
		}
		
		m_listView.setListSize(m_arrData.size());
		// The refresh is posted so it runs on the UI thread after the current work, once the new
		// size is in place.
		m_listView.post(new Runnable() {
			@Override
			public void run() {
				m_listView.notifyDataSetChanged();
				
			}
		});
		
		//弹出框的形式
		if(m_nTypeCreate == TYPE_NORMAL)
		m_popup.show();
		
		//带锚点输出
		if(m_nTypeCreate == TYPE_INPUT)
		m_popup.show(mParent, CDSize.RegistWidth, CDSize.RegistHeight);
	}
	
	public boolean isShow(){
		return m_popup.isShow();
	}

	@Override
	public boolean onSelectPopupBtn(BRPopup _view, int _idReturn) {
		
		// Button 0 is the first of the SAVE/CANCEL pair set in createControl; any other button
		// skips saving but still clears the list below.
		if (_idReturn == 0) {
			final String	title	= m_input.getString().trim();
			
			// Text left in the inline input triggers a confirmation first: OK adds it before
			// saving, NO saves without it; in both cases the listener is told and the main popup
			// is closed from that handler.
			if (title.length() > 0) {
				if (m_popupSave == null) {
					m_popupSave = new BRPopup(getContext(), 3);
					m_popupSave.setTextButton(CDStr.ID_OK, CDStr.ID_NO);
					m_popupSave.setText(CDStr.get(CDStr.ID_MSG18));
				}
				
				if(m_nTypeCreate == TYPE_NORMAL)
				m_popupSave.show();
				
				if(m_nTypeCreate == TYPE_INPUT)
				m_popupSave.show(mParent, CDSize.RegistWidth, CDSize.RegistHeight);
				
				m_popupSave.setOnPopupBtnListener(new BRPopup.OnPopupBtnListener() {
					
					@Override
					public boolean onSelectPopupBtn(BRPopup _view, int _idReturn) {
						if (_idReturn == 0)
							onAddTitle(title, true);
						saveData();
						
						BRPopup.showToast(getContext(), CDStr.get(CDStr.ID_MSG5));
						m_listener.onSaveAddKind(m_nType);
						m_popup.close();
						m_input.hideKeyboard();
						return true;
					}
				});
				// Returning false leaves the main popup to the confirmation handler above, which
				// closes it itself.
				return false;
			}
			
			// With no pending text, the list is saved and the listener notified right away.
			saveData();
			BRPopup.showToast(getContext(), CDStr.get(CDStr.ID_MSG5));
			m_listener.onSaveAddKind(m_nType);
		}
		
		// Emptying the list view drops its rows once the popup is done; the keyboard is hidden in
		// a posted task so it runs after the current button handling.
		m_listView.setListSize(0);
		m_listView.notifyDataSetChanged();
		m_input.post(new Runnable() {
			@Override
			public void run() {
				m_input.hideKeyboard();
			}
		});
		
		return true;
	}

	/**
	 * Inserts _title at the top of m_arrData unless an identical string is already present (exact,
	 * case-sensitive match), in which case only the duplicate message appears. For example adding
	 * "Work" to [Home, Work] shows the message, while adding "work" gives [work, Home, Work]. With
	 * _input true the inline input is cleared and the list resized and redrawn.
	 */
	private void onAddTitle(String _title, boolean _input){
		boolean	exist	= false;
		
		for (int i=0;i<m_arrData.size();i++) {
			if (m_arrData.get(i).equals(_title)) {
				exist = true;
				break;
			}
		}
		
		if (exist) {
			if(m_nTypeCreate == TYPE_NORMAL)
			m_popupMSG.show(CDStr.get(CDStr.ID_MSG8));
			
			if(m_nTypeCreate == TYPE_INPUT)
			m_popupMSG.show(mParent, CDSize.RegistWidth, CDSize.RegistHeight, CDStr.get(CDStr.ID_MSG8));
			
		} else {
			m_arrData.add(0, _title);
			
			if (_input) {
				m_input.setText("");
				m_listView.setListSize(m_arrData.size());
				m_listView.notifyDataSetChanged();
			}
		}
	}
	
	@Override
	public void onClick(View _view) {
		// The edit button toggles delete mode, and the redraw shows or hides every row's delete
		// button through getEditListView.
		if (_view.equals(m_btnDel)) {
			setModifyBtn(!m_modeDel);
			m_listView.notifyDataSetChanged();
			
		} else if (_view.equals(m_btnAdd))
			showInputPopup();
		
	}

	/**
	 * Writes m_arrData back through CDDataCtrl for the current content type; other types save
	 * nothing.
	 */
	private void saveData()
	{
		switch(m_nType){
		case TYPE_CATE:
			CDDataCtrl.getInstance().setCateArray(m_arrData);
			break;
		}
		
	}
	
	/**
	 * Opens a second popup for typing a new entry. It is built on first use and reused afterwards;
	 * an existing one is closed before being shown again, and its field is cleared and its
	 * listener replaced on every call.
	 */
	private void	showInputPopup(){
		final int	padding1	= CDSize.padding15;
		final int	padding2	= CDSize.padding30;
		
		//如果已经有 弹框 了
		if (m_popupInput != null){
			m_popupInput.close();
		}
		else
		{
			m_popupInput = new BRPopup(getContext(), 3);
			m_popupInput.setTextButton(CDStr.ID_SAVE, CDStr.ID_CANCEL);
			m_popupInput.setSize(CDSize.AddPopupWidth, FrameParam.WRAP_CONTENT);
			m_popupInput.setTextTitle(CDStr.ID_INPUT);
			m_popupInput.setBottomMargin(CDSize.padding50);
			
			BRLinear	layout = new BRLinear(getContext(), BRLinear.HORIZONTAL);
			m_labelInput	= CreateUtil.createLabel(getContext()
					, CDStr.ID_INPUT_TYPE
					, Gravity.CENTER_VERTICAL | Gravity.LEFT
					, 16
					, CDHeader.CTextBlack);
			
			m_inputPopup	= CreateUtil.createInput(getContext()
					, Gravity.CENTER
					, 16
					, CDHeader.CTextBlack);
			m_inputPopup.setBackgroundResource(R.drawable.input_g);
			layout.addView(m_labelInput, new LinearParam(CDSize.AddLeftWidth, LinearParam.MATCH_PARENT, padding1, 0, 0, 0));
			layout.addView(m_inputPopup, new LinearParam(0, LinearParam.MATCH_PARENT, 1, 0, 0, padding1, 0));
			layout.setLayoutParams(new FrameParam(0, padding2, 0, padding1, FrameParam.MATCH_PARENT, FrameParam.WRAP_CONTENT));
			m_popupInput.setCustomView(layout);
		}
		
		m_inputPopup.setText("");
		m_popupInput.show();
		m_popupInput.setOnPopupBtnListener(new BRPopup.OnPopupBtnListener() {
			
			@Override
			public boolean onSelectPopupBtn(BRPopup _view, int _idReturn) {
				if (_idReturn == 0) {
					String	title	= m_inputPopup.getString().trim();
					
					// Empty or blank text shows a message instead of adding anything.
					if (title.length() <= 0) {
						if(m_nTypeCreate == TYPE_NORMAL)
						m_popupMSG.show(CDStr.get(CDStr.ID_MSG7));
						
						if(m_nTypeCreate == TYPE_INPUT)
						m_popupMSG.show(mParent, CDSize.RegistWidth, CDSize.RegistHeight, CDStr.get(CDStr.ID_MSG7));
						
						
					} else {
						m_inputPopup.hideKeyboard();
						// Adds to the front of the list and refreshes it; a duplicate only shows a
						// message.
						onAddTitle(title, true);
					}
				}
				return true;
			}
		});
		
	}
	
	//是否处于删除模式
	private void setModifyBtn(boolean _modify){
		
		// Updates the flag and the edit button together: gold COMPLETE label while deleting, black
		// EDIT label otherwise.
		m_modeDel = _modify;
		if (m_modeDel) {
			m_btnDel.setText(CDStr.ID_COMPLETE);
			m_btnDel.setTextColor(CDHeader.CTextGold);
		}
		else {
			m_btnDel.setText(CDStr.ID_EDIT);
			m_btnDel.setTextColor(CDHeader.CTextBlack);
		}
	}
	
	@Override
	public View getEditListView(BREditListView _listView, int position, View convertView, ViewGroup parent) {
		// Reuses a recycled EditCellLayout when given. Each row's delete button is shown only in
		// delete mode, gets id position + DEL_ID so onTouch can find the row, and routes its
		// touches to this popup.
		EditCellLayout	layout;
		if(convertView == null){
			layout = new EditCellLayout(getContext());
		}
		else
		{
			layout = (EditCellLayout)convertView;
		}
		
		if(m_modeDel){
			layout.btnDel.setVisibility(View.VISIBLE);
		}else
			layout.btnDel.setVisibility(View.GONE);
		
		layout.label.setText(CDHeader.transPayString(m_arrData.get(position)));
		layout.btnDel.setOnTouchListener(this);
		layout.btnDel.setId(position + DEL_ID);
		layout.btnDel.setEnable(true);
		
		// In category mode the row whose text equals CDStr.ID_INPUT_TYPE keeps a disabled delete
		// button.
		switch(m_nType){
		case	TYPE_CATE:
			if (m_arrData.get(position).equals(CDStr.ID_INPUT_TYPE))
				layout.btnDel.setEnable(false);
			break;
		}
		
		
		return layout;
	}

	@Override
	public void changeEditListCell(BREditListView _listView, int _index1, int _index2) {
		// Swaps the entries at the two indexes the edit list reports, so m_arrData follows the
		// reordered rows.
		String	tmp1 = m_arrData.get(_index1);
		String	tmp2 = m_arrData.get(_index2);
		
		m_arrData.set(_index1, tmp2);
		m_arrData.set(_index2, tmp1);
	}

	@Override
	public void endEditListCell() {
		
	}

	@Override
	public View createEditListDragView(BREditListView _listView, int _nIndex) {
		// Builds a separate row used as the dragged image; in delete mode its delete button is
		// INVISIBLE rather than GONE, so it keeps the space the visible button takes in ordinary
		// rows.
		EditCellLayout	layout = new EditCellLayout(getContext());
		layout.setBackgroundColor(0xFFF4F4F4);
		layout.label.setText(CDHeader.transPayString(m_arrData.get(_nIndex)));
		if(m_modeDel){
			layout.btnDel.setVisibility(View.INVISIBLE);
		}else{
			layout.btnDel.setVisibility(View.GONE);
		}
		
		return layout;
	}		
	
	/**
	 * Row layout: a round delete button beside a label that takes the remaining width.
	 */
	class	EditCellLayout extends BRLinear{
		BRButton	btnDel	= CreateUtil.createButton(getContext(), R.drawable.circle_delete, null);
		BRLabel		label	= CreateUtil.createLabel(getContext(), Gravity.CENTER_VERTICAL | Gravity.LEFT, 16, CDHeader.CTextBlack);

		public EditCellLayout(Context context) {
			super(context);
			addView(btnDel, new LinearParam(CDSize.AddDelSize, CDSize.AddDelSize, 0, CreateUtil.padding5, Gravity.CENTER));
			addView(label, new LinearParam(0, LinearParam.MATCH_PARENT, 1));
			
		}
		
		
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only the finger-up action is handled; a touch on the inline input just takes focus, and
		// any other view is treated as a row delete button.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if(v.equals(m_input)){
				m_input.requestFocus();
			}
			else
			{
				// Turns the view id back into a row index, e.g. 10002 - DEL_ID gives row 2.
				final int	id	= v.getId()-DEL_ID;
				// The list may not shrink below one entry; with one or none the touch is consumed
				// and, in TYPE_NORMAL only, a message is shown.
				if(m_arrData.size() <= 1){
					if(m_nTypeCreate == TYPE_NORMAL)
					m_popupMSG.show(CDStr.get(CDStr.ID_MSG6));
					return true;
				}
				else{
					// Ids out of range are ignored. The index is captured when the touch happens,
					// and the entry at that index is removed only if the confirmation's first
					// button is chosen.
					if(id >=0 && id < m_arrData.size()){
						if (m_popupDel == null) {
							m_popupDel = new BRPopup(getContext(), 3);
							m_popupDel.setText(CDStr.get(CDStr.ID_MSG4));
						}
						
						if(m_nTypeCreate == TYPE_NORMAL)
						m_popupDel.show();
						
						if(m_nTypeCreate == TYPE_INPUT)
						m_popupDel.show(mParent, CDSize.RegistWidth, CDSize.RegistHeight);
						
						m_popupDel.setOnPopupBtnListener(new BRPopup.OnPopupBtnListener() {
							
							@Override
							public boolean onSelectPopupBtn(BRPopup _view, int _idReturn) {
								if (_idReturn == 0){
									m_arrData.remove(id);
									m_listView.setListSize(m_arrData.size());
									m_listView.notifyDataSetChanged();
									
								}
								return true;
							}
						});
					}
				}
			}
			
		}
		
		// Other touches are not consumed, so normal handling such as clicks still runs.
		return false;
	}
	
	@Override
	public View getView(BRListView _listView, int _nIndex, View _convertView, ViewGroup _parent) {
		BRLabel		label;
		
		if (_convertView == null) {
			label = CreateUtil.createLabel(getContext(), Gravity.CENTER_VERTICAL | Gravity.LEFT, 16, CDHeader.CTextBlack);
			label.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, CDSize.AddCellHeight));
		}
		else
			label = (BRLabel)_convertView;
		
		label.setBackground(DrawUtil.getRectBorder(Color.TRANSPARENT, Color.LTGRAY, 1, 8));

		return label;
	}

	@Override
	public void onItemClick(AdapterView<?> _parent, View _view, int _nIndex, long _id) {
		
	}

}
