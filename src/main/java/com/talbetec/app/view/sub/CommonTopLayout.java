/*
 * Provides a popup base: a full-screen translucent overlay that takes touches, holding a centered
 * panel. The panel has a header row with a back button, a title and an optional function button,
 * then a divider line and a body area that fills the rest. Subclasses reach these parts through
 * the protected fields and put their content into m_layoutBody. The back button and preesBackKey
 * both hide the whole overlay with GONE, and show makes it visible again.
 */
package com.talbetec.app.view.sub;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.talbetec.BRClass.control.BRImgBtn;
import com.talbetec.BRClass.control.BRLabel;
import com.talbetec.BRClass.layout.BRFrame;
import com.talbetec.BRClass.layout.BRLinear;
import com.talbetec.BRClass.layout.FrameParam;
import com.talbetec.BRClass.layout.LinearParam;
import com.talbetec.BRClass.util.CreateUtil;
import com.talbetec.app.common.CDSize;
import com.talbetec.app.common.CDTheme;

public class CommonTopLayout extends BRFrame {

	protected BRLinear m_layoutTop;
	protected BRLinear m_layoutBase; // 전체 면적의 Layout
	
	protected BRImgBtn m_btnBack;
	/**
	 * Stays null when the constructor got a negative image id.
	 */
	protected BRImgBtn m_btnFuc;
	protected BRLabel m_labelTitle;
	protected BRLinear m_layoutBody;
	
	

	public CommonTopLayout(Context context) {
		super(context);
		
		// An image id of -1 means no function button; the panel size defaults to CommonTLWidth by
		// CommonTLHeight.
		createControl(-1, CDSize.CommonTLWidth, CDSize.CommonTLHeight);
	}
	
	public CommonTopLayout(Context context, int imgFuc) {
		super(context);
		
		createControl(imgFuc, CDSize.CommonTLWidth, CDSize.CommonTLHeight);
	}
	
	public CommonTopLayout(Context context, int width, int height){
		super(context);
		
		createControl(-1, width, height);
	}
	
	public CommonTopLayout(Context context, int width, int height, int imgFuc){
		super(context);
		
		createControl(imgFuc, width, height);
	}
	
	private void createControl(int imgFuc, int width, int height){
		
		// Because the full-size frame is clickable and has a translucent fill, it keeps taps
		// around the panel from reaching views below.
		setBackgroundColor(0x44000000);
		setClickable(true);

		m_layoutBase = new BRLinear(getContext(), BRLinear.VERTICAL);
		m_layoutBase.setBackground(CDTheme.getDrawable(CDTheme.DrawID.ID_POPUP_BG));
		addView(m_layoutBase, new FrameParam(0, 0, 0, 0, width, height, Gravity.CENTER));

		m_layoutTop = new BRLinear(getContext(), BRLinear.HORIZONTAL);
		m_layoutTop.setBackground(CDTheme.getDrawable(CDTheme.DrawID.ID_HEADER_BG));
		m_layoutBase.addView(m_layoutTop, LayoutParams.MATCH_PARENT, CDSize.CommontTopHeight);
		
		View line = new View(getContext());
		line.setBackgroundColor(CDTheme.getColor(CDTheme.ColorID.ID_COLOR_LINE));
		m_layoutBase.addView(line, LayoutParams.MATCH_PARENT, CDSize.HeaderLineSize);
		
		int textColor = CDTheme.getColor(CDTheme.ColorID.ID_COLOR_TEXT);
		int backImg = CDTheme.getImg(CDTheme.ImageID.ID_IMG_BACK);
		int circleImg = CDTheme.getImg(CDTheme.ImageID.ID_IMG_CIRCLE); 
		
		if (imgFuc >= 0) {
			m_btnFuc = new BRImgBtn(getContext(), circleImg, imgFuc, null);
		}
		m_btnBack = new BRImgBtn(getContext(), circleImg, backImg, new BRImgBtn.OnBtnClickListener() {			
			@Override
			public void onBtnClick(View v) {
				hide();
			}
		});
		
		// Mirror-image margins give the back button padding5 outside and padding30 toward the
		// title, and the function button the reverse, so both sides take padding5 + SizeBtnWidth +
		// padding30 and the title stays centered.
		LinearParam paramB = new LinearParam(CDSize.SizeBtnWidth, CDSize.SizeBtnWidth);
		paramB.gravity = Gravity.CENTER_VERTICAL;
		paramB.leftMargin = CDSize.padding5;
		paramB.rightMargin = CDSize.padding30;
		
		LinearParam paramF = new LinearParam(CDSize.SizeBtnWidth, CDSize.SizeBtnWidth);
		paramF.gravity = Gravity.CENTER_VERTICAL;
		paramF.rightMargin = CDSize.padding5;
		paramF.leftMargin = CDSize.padding30;
		m_labelTitle = CreateUtil.createLabel(getContext(), Gravity.CENTER, 20, textColor);		
		LinearParam paramT = new LinearParam(0, LinearParam.MATCH_PARENT, 1);
		
		m_layoutTop.addView(m_btnBack, paramB);
		m_layoutTop.addView(m_labelTitle, paramT);
		// With no function button, a spacer takes its place to the right of the title.
		if ( m_btnFuc == null ) {	
			m_layoutTop.addView(CreateUtil.createDummyView(getContext(), false, 0, CDSize.SizeBtnWidth - CDSize.padding30));
		}
		else {
			m_layoutTop.addView(m_btnFuc, paramF);
		}
		
		m_layoutBody = new BRLinear(getContext());
		// Zero height with weight 1 gives the body all the height left below the header and the
		// line.
		m_layoutBase.addView(m_layoutBody, new LinearParam(LinearParam.MATCH_PARENT, 0, 1));
	}
	
	public void setSize(int width, int height){
		
		
		// Replaces the panel's params outright, so its margins reset to zero and it stays centered
		// at the new size.
		m_layoutBase.setLayoutParams(new FrameParam(0, 0, 0, 0, width, height, Gravity.CENTER));
		
	}
	
	public void setTitle(String sTitle) {
		m_labelTitle.setText(sTitle);		
	}
	
	public void preesBackKey() {
		hide();
	}
	
	public void show() {
		setVisibility(BRFrame.VISIBLE);
	}
	
	public void hide() {
		setVisibility(BRFrame.GONE);
	}
}
