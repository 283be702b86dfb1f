/*
 * Shows a dimmed, touch-absorbing overlay with a centered panel that lists category strings in a
 * scrollable column above an add button, and passes each tap on to OnCatePickerListener.
 * setComboListData must run before any category row can be tapped, because it builds the rows and
 * keeps the list that onClick indexes into.
 */
package com.talbetec.app.view.sub;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ScrollView;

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
import com.talbetec.app.common.CDTheme;
import com.jaldalor.ggdiary.R;

import java.util.ArrayList;

public class CatePicker  extends BRFrame implements View.OnClickListener {

	/**
	 * Kept by reference so onClick can map a row's view id back to its string.
	 */
	private ArrayList<String> listData;
	private OnCatePickerListener m_listener;
	private BRLinear	layoutBase;
	private BRLinear  layoutCate;
	private BRButton btnCateAdd;
	
	public CatePicker(Context context, OnCatePickerListener listener) {
		super(context);
		this.m_listener = listener;
		// Because the full-size frame is clickable and has a translucent black fill, it takes taps
		// around the panel so they do not reach views underneath.
		setClickable(true);
		setBackgroundColor(0x44000000);
		layoutBase = new BRLinear(getContext());
		layoutBase.setOrientation(BRLinear.VERTICAL);
		layoutBase.setBackground(CDTheme.getDrawable(CDTheme.DrawID.ID_POPUP_BG));
		addView(layoutBase, new FrameParam(0, 0, 0, 0,CDSize.RegistColorPopupW, CDSize.RegistCatePopupH, Gravity.CENTER));
		
		ScrollView scr = new ScrollView(getContext());
		layoutCate = new BRLinear(getContext(), BRLinear.VERTICAL);		
		// Zero height with weight 1 lets the scroll area take whatever height the add button
		// leaves.
		layoutBase.addView(scr, new LinearParam(LinearParam.MATCH_PARENT, 0, 1));
		scr.addView(layoutCate, FrameParam.MATCH_PARENT, FrameParam.MATCH_PARENT);
		
		btnCateAdd = CreateUtil.createButton(getContext(), R.drawable.btn_combo_add, this);
		layoutBase.addView(btnCateAdd, LinearParam.MATCH_PARENT, CDSize.ComboCellHeight);
		
	}
	
	public void setComboListData(ArrayList<String> listData){
		this.listData = listData;
		// Clearing first makes each call replace the rows rather than append to them.
		layoutCate.removeAllViews();
		
		
		for(int i=0; i<listData.size(); i++){
			BRLabel label = CreateUtil.createLabel(getContext(), listData.get(i), Gravity.CENTER, 14, CDHeader.CTextGray);
			label.setOnClickListener(this);
			// the view id holds the list index
			label.setId(i);
			label.setBackground(DrawUtil.getRectBorder(Color.TRANSPARENT, Color.LTGRAY, 1, 8));
			layoutCate.addView(label, LinearParam.MATCH_PARENT, CDSize.ComboCellHeight);
			
		}	
	}
	
	public void hideAddBtn(){
		btnCateAdd.setVisibility(BRFrame.GONE);
	}
	
	@Override
	public void onClick(View v) {
		
		if(v.equals(btnCateAdd)){
			// Index -1 with a null category tells the listener that the add button was tapped
			// rather than a row.
			m_listener.onCateSelected(-1, null);
		}
		else if(v.getId() >=0){
			// A row's id equals its position, so tapping the third label sends 2 and
			// listData.get(2).
			m_listener.onCateSelected(v.getId(), listData.get(v.getId()));
		}		
	}
	
public interface OnCatePickerListener{
		
		public void onCateSelected(int index, String category);
	}


}
