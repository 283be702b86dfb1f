/*
 * Adds an add button to the bottom of BRCombo's drop-down list. The inherited list is given a
 * bottom margin of one cell height, and the button fills that strip. showList() then sizes the
 * drop-down to hold the visible rows plus the button. A click on the button reaches the combo's
 * listener as onSelected with CLICK_ADD_BTN in place of a row index. Every other click goes to
 * BRCombo.
 */
package com.talbetec.BRClass.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.talbetec.BRClass.common.BRSizeDefine;
import com.talbetec.BRClass.layout.FrameParam;
import com.talbetec.BRClass.util.CreateUtil;
import com.jaldalor.ggdiary.R;

public class BRAddCombo extends BRCombo {
	
	private BRButton m_btnAdd;
	
	public static int CLICK_ADD_BTN = -23482;
	
	public BRAddCombo(Context context, OnComboListener _listener) {
		super(context, _listener);
		initControl();
	}
	
	public BRAddCombo(Context context, AttributeSet attrs) {
		super(context, attrs);
		initControl();
	}

	private void initControl() {
		FrameParam paramL = new FrameParam(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		paramL.bottomMargin = BRSizeDefine.ComboCellHeight;
		mList.setLayoutParams(paramL);
		
		m_btnAdd = CreateUtil.createButton(getContext(), R.drawable.btn_combo_add, this);
		mlayoutList.addView(m_btnAdd, new FrameParam(0, 0, 0, 0, FrameLayout.LayoutParams.MATCH_PARENT, BRSizeDefine.ComboCellHeight, Gravity.BOTTOM));
	}
	
	@Override
	protected void showList()
	{
		super.showList();
		
		FrameParam params = (FrameParam)mlayoutList.getLayoutParams();
		// Up to mShowIndex rows are shown, plus one cell for the button. Example with mShowIndex
		// 5: 3 items give a height of 4 cells, and 8 items give 6 cells. When the item count
		// equals mShowIndex, the else branch gives the same result as the first branch.
		if(mArrData.size() < mShowIndex) {
			params.height = BRSizeDefine.ComboCellHeight * (mArrData.size() + 1);	// "+1" is Add Button
		} else {
			params.height = BRSizeDefine.ComboCellHeight * (mShowIndex + 1);	// "+1" is Add Button	
		}
		
		mlayoutList.setLayoutParams(params);
	}

	@Override
	public void onClick(View v)
	{
		// This test runs before the parent's handling, so the add button never reaches
		// BRCombo.onClick.
		if (v.equals(m_btnAdd)) {
			mListener.onSelected(this, CLICK_ADD_BTN);
		} else {
			super.onClick(v);
		}
	}
}
