/*
 * Builds a white horizontal bar of two equal-width tab buttons and highlights the selected one. A
 * tap on either button reaches onClick, which passes the button's id to selectTab. selectTab
 * resets both buttons to their unselected images with the top strip hidden, then marks the chosen
 * one and reports the id to the OnBottomListener given at construction. Until selectTab is first
 * called, both buttons show the same initial drawable and no strip.
 */
package com.talbetec.app.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.talbetec.BRClass.control.BRLabel;
import com.talbetec.BRClass.layout.BRFrame;
import com.talbetec.BRClass.layout.BRLinear;
import com.talbetec.BRClass.layout.FrameParam;
import com.talbetec.BRClass.layout.LinearParam;
import com.talbetec.BRClass.util.CreateUtil;
import com.talbetec.app.common.CDSize;
import com.talbetec.app.common.CDTheme;
import com.jaldalor.ggdiary.R;

public class BottomView extends BRLinear implements View.OnClickListener {
	private OnBottomListener m_listener;
	public static final int TAB_ID_HOME = 4655; 
	public static final int TAB_ID_CAL = 4656; 
	public TabButton m_btnHome, m_btnCal; 
	/**
	 * One tab: a frame stacking a centered icon, a grey strip along the top edge, and a
	 * theme-colored strip of the same size drawn over it. The colored strip starts GONE and is
	 * shown only for the selected tab.
	 */
	class TabButton extends BRFrame {
		public BRLabel name;  
		/**
		 * Tab id that onClick reads to choose the tab; set to TAB_ID_HOME or TAB_ID_CAL by
		 * createControl.
		 */
		public int id;	
		public View img;
		public View topBG;
		public View top;
		public TabButton(Context context, int res, int id) {
			super(context); 
			
			this.id = id; 	
			 img = new View(context); 
			 img.setBackgroundResource(res);
			 FrameLayout.LayoutParams paramI =
			 		CreateUtil.createFrameParams(CDSize.TabImgSize, CDSize.TabImgSize);
			 paramI.gravity = Gravity.CENTER;			
			 addView(img, paramI);  
			 
			 topBG = new View(context); 
			 topBG.setBackgroundColor(0xff777777); 
			 FrameLayout.LayoutParams paramB1 =
				 		CreateUtil.createFrameParams(FrameParam.MATCH_PARENT, CDSize.TabBtmHeight);
			  
			 paramB1.gravity = Gravity.TOP; 
			 addView(topBG, paramB1);
			
			 top = new View(context); 
			 top.setBackgroundColor(CDTheme.getColor(CDTheme.ColorID.ID_COLOR_TITLE));  
			 FrameLayout.LayoutParams paramB2 =
				 		CreateUtil.createFrameParams(FrameParam.MATCH_PARENT, CDSize.TabBtmHeight);
			  
			 paramB2.gravity = Gravity.TOP; 
			 addView(top, paramB2); 
			 top.setVisibility(View.GONE);  
		}
	}
	
	public BottomView(Context context, OnBottomListener listener) {
		super(context);
		m_listener = listener;
		createControl(); 
	} 
	
	private void createControl() { 
		setOrientation(BRLinear.HORIZONTAL); 
		setBackgroundColor(Color.WHITE);  
		 
		m_btnHome = new TabButton(getContext(), R.drawable.img_set_p, TAB_ID_HOME);  		 
		m_btnCal = new TabButton(getContext(), R.drawable.img_set_p, TAB_ID_CAL);
		// Zero width with equal weights of 100 splits the bar evenly between the two tabs.
		LinearParam paramH = new LinearParam(0, LinearParam.MATCH_PARENT, 100); 
		LinearParam paramC = new LinearParam(0, LinearParam.MATCH_PARENT, 100); 
		 
		this.addView(m_btnHome, paramH);  
		this.addView(m_btnCal, paramC);
			
		m_btnHome.setOnClickListener(this);
		m_btnCal.setOnClickListener(this);  
	} 
	
	private void clearBtm() {
		if(this.m_btnHome != null) {
			this.m_btnHome.top.setVisibility(View.GONE);
			this.m_btnHome.img.setBackgroundResource(CDTheme.getImg(CDTheme.ImageID.ID_IMG_HOME_UNSEL));
		}
		if(this.m_btnCal != null) {			
			this.m_btnCal.top.setVisibility(View.GONE);
			this.m_btnCal.img.setBackgroundResource(CDTheme.getImg(CDTheme.ImageID.ID_IMG_CAL_UNSEL));
		}
	}
	
	/**
	 * An id matching neither constant skips the visual change but is still forwarded to the
	 * listener.
	 */
	public void selectTab(int id) {  
		switch(id) {
		case TAB_ID_HOME:
			clearBtm();  
			m_btnHome.top.setVisibility(View.VISIBLE);
			m_btnHome.img.setBackgroundResource(CDTheme.getImg(CDTheme.ImageID.ID_IMG_HOME_SEL)); 
			break;
		case TAB_ID_CAL:
			clearBtm();
			m_btnCal.top.setVisibility(View.VISIBLE);
			m_btnCal.img.setBackgroundResource(CDTheme.getImg(CDTheme.ImageID.ID_IMG_CAL_SEL)); 
			break;
		}
		m_listener.onTabSelected(id);
	} 
	
	@Override
	public void onClick(View v) {
		// Only TabButtons are registered with this listener, so the cast holds.
		selectTab(((TabButton)v).id);
	} 
	
	public interface OnBottomListener { 
		public void onTabSelected(int tabID);
	} 
}
