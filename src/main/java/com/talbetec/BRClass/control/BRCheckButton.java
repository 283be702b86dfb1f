/*
 * A horizontal row made of a check-box view and a weighted label. The box's background shows the
 * checked or unchecked image, taken either from drawable resource IDs or from Drawable objects. A
 * click on the row or on the box flips the state, redraws the box and then calls the
 * OnCheckListener. setCheck and setBCheck change the state without calling the listener. The
 * setEnabled overloads can also set the label colour, using m_colorText for enabled text and light
 * gray for disabled text.
 */
package com.talbetec.BRClass.control;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.talbetec.BRClass.common.BRColor;
import com.talbetec.BRClass.common.BRSizeDefine;
import com.talbetec.BRClass.util.CreateUtil;
import com.talbetec.BRClass.util.SizeCtrl;
import com.jaldalor.ggdiary.R;

public class BRCheckButton extends LinearLayout implements View.OnClickListener{
	
	/**
	 * These values choose the child order in setTypeCheckBox, with the box either before or after
	 * the label.
	 */
	public static final int TYPE_CHECK_BOX_LEFT = 0;
	public static final int TYPE_CHECK_BOX_RIGHT = 1;
	
	private int m_colorText;
	/**
	 * These are 0 while Drawable images are in use.
	 */
	private int m_nImgCheck, m_nImgUnCheck;
	private boolean m_isAlpha;
	private boolean m_isCheck;
	
	/**
	 * When m_drawImgCheck is non-null, these Drawables are used in place of the resource IDs.
	 */
	private Drawable m_drawImgCheck, m_drawImgUnCheck;
	
	private BRLabel m_labelTitle;
	private View m_viewCheckBox;
	
	protected OnCheckListener m_ListenerCheck;
	protected OnCheckTouchListener m_ListenerTouch;
	public static interface OnCheckListener {
		public void onCheck(BRCheckButton view, boolean _blCheck);
	}
	
	public static interface OnCheckTouchListener {
		public void onTouchCheck(View view, MotionEvent event);
	}
	
	public void setOnCheckListener(OnCheckListener _listener) { this.m_ListenerCheck = _listener; }
	
	public BRCheckButton(Context context) {
		super(context);
		
		initCheckButton();
	}
	
	public BRCheckButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		initCheckButton();
	}
	
	public BRCheckButton(Context context, CharSequence _strTitle) {
		super(context);
		
		initCheckButton();
		
		setText(_strTitle);
	}
	
	private void initCheckButton() {
		
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		// Both the row and the box send their clicks to the same onClick, so a click anywhere on
		// the row toggles the state.
		setOnClickListener(this);
		
		m_viewCheckBox = new View(getContext());
		addView(m_viewCheckBox);
		LinearLayout.LayoutParams paramBox = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		paramBox.gravity = Gravity.CENTER_VERTICAL;
		m_viewCheckBox.setLayoutParams(paramBox);
		m_viewCheckBox.setOnClickListener(this);
		
		m_colorText = BRColor.Black;
		m_labelTitle = CreateUtil.createLabel(getContext(), Gravity.CENTER_VERTICAL, 13, BRColor.Black);
		m_labelTitle.setGravity(Gravity.CENTER_VERTICAL);
		addView(m_labelTitle);
		// A width of 0 with weight 1 lets the label take all the space the box leaves.
		LinearLayout.LayoutParams paramTitle = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
		paramTitle.weight = 1;
		paramTitle.setMargins(BRSizeDefine.Padding, 0, BRSizeDefine.Padding, SizeCtrl.transHeight(2));
		m_labelTitle.setLayoutParams(paramTitle);
		
		m_nImgCheck = 0;
		m_nImgUnCheck = 0;
		m_isAlpha = true;
		
		// This runs while both image IDs are still 0, so the first background is resource 0. The
		// next two calls then set the real size and images.
		setCheck(false);
		setCheckImageSize(SizeCtrl.transWidthForCheck(48), SizeCtrl.transWidthForCheck(48));
		setCheckBoxImage(R.drawable.check_on, R.drawable.check_off);
	}
	
	public void setCheckImageSize(int _width, int _height) {
		
		// Changes the box's existing layout params in place, so it relies on the params set during
		// init.
		m_viewCheckBox.getLayoutParams().width = _width;
		m_viewCheckBox.getLayoutParams().height = _height;
	}
	
	public void setTypeCheckBox(int _nType) {
		// The children keep their own layout params, so the label's weight and margins survive the
		// reorder. Any type other than the two constants leaves the row with no children.
		removeAllViews();
		
		switch(_nType){
		case TYPE_CHECK_BOX_LEFT:
			addView(m_viewCheckBox);
			addView(m_labelTitle);
			break;
			
		case TYPE_CHECK_BOX_RIGHT:
			addView(m_labelTitle);
			addView(m_viewCheckBox);
			break;
		}
	}
	
	public void setTypeLabelLen(int _nType) {
		m_labelTitle.setTypeLabelLen(_nType);
	}
	
	public void setCheckBoxImage(int _nCheck, int _nUnCheck) {
		m_nImgCheck = _nCheck;
		m_nImgUnCheck = _nUnCheck;
		
		// Clearing the Drawables makes setBackgroundCheckBox use the resource IDs.
		m_drawImgCheck = null;
		m_drawImgUnCheck = null;
		
		setBackgroundCheckBox();
	}
	
	/**
	 * If _drawCheck is null, drawing falls back to the resource IDs, which are 0 here.
	 */
	public void setCheckBoxImage(Drawable _drawCheck, Drawable _drawUnCheck) {
		m_nImgCheck = 0;
		m_nImgUnCheck = 0;
		
		m_drawImgCheck = _drawCheck;
		m_drawImgUnCheck = _drawUnCheck;
		
		setBackgroundCheckBox();
	}
	
	private void setBackgroundCheckBox() {
		// Only the checked Drawable decides which image source is used. A non-null checked
		// Drawable with a null unchecked one gives the box a null background while it is
		// unchecked.
		if(m_drawImgCheck != null) {
			if(m_isCheck) {
				m_viewCheckBox.setBackground(m_drawImgCheck);
			} else {
				m_viewCheckBox.setBackground(m_drawImgUnCheck);
			}
		} else {
			if(m_isCheck) {
				m_viewCheckBox.setBackgroundResource(m_nImgCheck);
			} else {
				m_viewCheckBox.setBackgroundResource(m_nImgUnCheck);
			}
		}
	}
	
	public void setCheck(boolean _blCheck) {
		m_isCheck = _blCheck;
		setBackgroundCheckBox();
	}
	
	/**
	 * Always clears the check first, without calling the listener, then applies the enabled flag.
	 */
	public void setBCheck(boolean _bEnable) {
		setCheck(false);
		setEnabled(_bEnable);
	}
	
	public void setMargin(int _nMargin) {
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)m_viewCheckBox.getLayoutParams();
		// Only the right margin is set, in transWidth units. Example: 10 becomes
		// SizeCtrl.transWidth(10) pixels between the box and the label when the box is on the
		// left.
		params.rightMargin = SizeCtrl.transWidth(_nMargin);
		m_viewCheckBox.setLayoutParams(params);
	}
	
	public boolean isCheck() {
		return m_isCheck;
	}
	
	public void setText(CharSequence _strText) {
		m_labelTitle.setText(_strText);
	}
	
	public CharSequence getText() {
		return m_labelTitle.getText();
	}
	
	public void setTextColor(int _nColor) {
		m_colorText = _nColor;
		
		m_labelTitle.setTextColor(_nColor);
	}
	
	public void setTextSize(float _fSize) {
		// The fraction is dropped, so 13.7 becomes 13.
		m_labelTitle.setTextSize((int)_fSize);
	}
	
	@Override
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
	}
	
	public void setEnabled(boolean enabled, boolean _isAlpha)
	{
		m_isAlpha = _isAlpha;
		// Restores the saved text colour whether enabling or disabling.
		m_labelTitle.setTextColor(m_colorText);
		setEnabled(enabled);
	}
	
	public void setEnabled(boolean enabled, boolean _isAlpha, boolean _isTextGray) {
		m_isAlpha = _isAlpha;
		
		// When _isTextGray is false, the label keeps whatever colour it already has.
		if(_isTextGray) {
			if(enabled) m_labelTitle.setTextColor(m_colorText);
			else m_labelTitle.setTextColor(BRColor.LightGray);
		}
		
		setEnabled(enabled);
	}
	
	public void onClick(View v) {
		// A disabled row ignores clicks, so neither the state nor the listener changes.
		if(isEnabled() == false) return;
		
		if(v.equals(m_viewCheckBox) || v.equals(this)) {
			setCheck(m_isCheck == true ? false : true);
		
			// The listener receives the new state, after the box has been redrawn.
			if(m_ListenerCheck != null) m_ListenerCheck.onCheck(this, m_isCheck);
		}
	}
}
