/*
 * A busy overlay: a FrameLayout that centres a themed panel holding a ProgressBar and an optional
 * text label. It starts hidden. show() sets the text, sizes the panel, brings the overlay to the
 * front and makes it visible. hide() sets it to GONE, so it takes no layout space, and isShow()
 * reports whether it is visible.
 */
package com.talbetec.BRClass.control;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.talbetec.BRClass.common.BRSizeDefine;
import com.talbetec.BRClass.util.CreateUtil;
import com.talbetec.BRClass.util.SizeCtrl;
import com.talbetec.app.common.CDTheme;

public class BRDoing extends FrameLayout {
	
	private LinearLayout m_layoutMain;
	private BRLabel m_labelText;
	
	public BRDoing(Context context) {
		super(context);
		
		createControl();
	}
	
	private void createControl() { 
		FrameLayout.LayoutParams paramM = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		paramM.gravity = Gravity.CENTER;
		
		// One scaled padding value is used for all four sides of the bar and for the label's right
		// margin.
		int padding = SizeCtrl.transWidth(40);
		
		m_layoutMain = new LinearLayout(getContext());
		m_layoutMain.setOrientation(LinearLayout.HORIZONTAL);
		
		m_layoutMain.setBackground(CDTheme.getDrawable(CDTheme.DrawID.ID_POPUP_BG));
		
		addView(m_layoutMain, paramM);
		
		ProgressBar bar = new ProgressBar(getContext());
		LinearLayout.LayoutParams paramP = new LinearLayout.LayoutParams(BRSizeDefine.ProgressSize, BRSizeDefine.ProgressSize);
		paramP.setMargins(padding, padding, padding, padding);
		
		m_layoutMain.addView(bar, paramP);
		
		m_labelText = CreateUtil.createLabel(getContext(), Gravity.CENTER, 14, Color.BLACK, Color.TRANSPARENT);
		m_labelText.setTypeLabelLen(0);
		LinearLayout.LayoutParams paramL = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);		
		paramL.rightMargin = padding;
		
		m_layoutMain.addView(m_labelText, paramL);
		
		// The overlay is hidden from construction until show() is called.
		hide();
	}
	
	public void show(String text) {
		FrameLayout.LayoutParams paramM = (FrameLayout.LayoutParams)m_layoutMain.getLayoutParams();
		
		// text must not be null, because length() is called on it. Empty text removes the label
		// and lets the panel wrap the bar alone. Any other text fixes the panel width at
		// ProgressWidth.
		if (text.length() <= 0) {
			m_labelText.setVisibility(View.GONE);
			paramM.width = LayoutParams.WRAP_CONTENT;
		} else {
			m_labelText.setVisibility(View.VISIBLE);
			paramM.width = BRSizeDefine.ProgressWidth;
			m_labelText.setText(text);
		}
		
		m_layoutMain.setLayoutParams(paramM);
		
		// bringToFront moves the overlay to the top of its parent's child order, so it draws over
		// the other children.
		bringToFront();
		setVisibility(View.VISIBLE);
	}
	
	/**
	 * Changes only the text, not the visibility or the width. After show("") the label stays GONE,
	 * so the new text is not seen.
	 */
	public void changeText(String text) {
		m_labelText.setText(text);
	}
	
	public void hide() {
		setVisibility(View.GONE);
	}
	
	public boolean isShow() {
		return getVisibility() == View.VISIBLE;
	}
}
