/*
 * Shows a full overlay panel with a grid of twelve icons in three rows of four, each tied to
 * another app package. Tapping an icon launches that app if it is installed; otherwise a popup
 * offers a button that passes the package to BRUtil.goMarket. The constructor builds the rows and
 * icons and gives each icon its array index as its view id. onClick maps that id back to a message
 * and a package from CDHeader, so its if-chain must follow the same index order as the
 * constructor's. show and close only toggle visibility, and both the back key and the inherited
 * back button close the panel.
 */
package com.talbetec.app.view.sub;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.talbetec.BRClass.common.App;
import com.talbetec.BRClass.control.BRImgBtn;
import com.talbetec.BRClass.control.BRLabel;
import com.talbetec.BRClass.control.BRPopup;
import com.talbetec.BRClass.layout.BRLinear;
import com.talbetec.BRClass.layout.LinearParam;
import com.talbetec.BRClass.util.BRUtil;
import com.talbetec.BRClass.util.CreateUtil;
import com.talbetec.app.common.CDHeader;
import com.talbetec.app.common.CDSize;
import com.talbetec.app.common.CDStr;
import com.jaldalor.ggdiary.R;

public class GoGGomView extends CommonTopLayout implements BRImgBtn.OnBtnClickListener, View.OnClickListener {

	/**
	 * Holds the icons in grid order; each icon's index equals its view id and selects its
	 * drawable, label, message and package.
	 */
	private IconView[] m_arrIcon;
	
	public GoGGomView(Context context) {
		super(context);
		
		int gm = CDSize.padding15;
		// ARGB value with alpha 0x66 over black, so whatever lies behind the panel stays partly
		// visible.
		setBackgroundColor(0x66000000);
		
		setTitle(CDStr.ID_TITLE_GGOM);
		
		// Three horizontal rows are stacked in the body, each one icon height plus padding15 tall;
		// the loop below spreads the icons over them by index.
		BRLinear layout1 = new BRLinear(getContext(), BRLinear.HORIZONTAL);
		BRLinear layout2 = new BRLinear(getContext(), BRLinear.HORIZONTAL);
		BRLinear layout3 = new BRLinear(getContext(), BRLinear.HORIZONTAL);
		
		m_layoutBody.setOrientation(BRLinear.VERTICAL);
		m_layoutBody.addView(layout1, LinearParam.MATCH_PARENT, CDSize.padding15 + CDSize.GGOMIconSizeH);
		m_layoutBody.addView(layout2, LinearParam.MATCH_PARENT, CDSize.padding15 + CDSize.GGOMIconSizeH);
		m_layoutBody.addView(layout3, LinearParam.MATCH_PARENT, CDSize.padding15 + CDSize.GGOMIconSizeH);
		
		m_arrIcon = new IconView[12];
		
		for(int i=0; i<m_arrIcon.length; i++){
			m_arrIcon[i] = new IconView(getContext());
			m_arrIcon[i].setOnClickListener(this);
			// The id is the only link from a tapped view back to its app in onClick, so the ids
			// must stay 0 to 11.
			m_arrIcon[i].setId(i);
			
			// Indices 0-3 go to the first row, 4-7 to the second and 8-11 to the third; for
			// example, i = 5 fails i > 7 but passes i > 3, so it lands in layout2.
			if(i > 7)
				layout3.addView(m_arrIcon[i], new LinearParam(CDSize.GGOMIconSizeW, CDSize.GGOMIconSizeH, 0, gm, gm, 0, 0));
			else if(i > 3)
				layout2.addView(m_arrIcon[i], new LinearParam(CDSize.GGOMIconSizeW, CDSize.GGOMIconSizeH, 0, gm, gm, 0, 0));
			else
				layout1.addView(m_arrIcon[i], new LinearParam(CDSize.GGOMIconSizeW, CDSize.GGOMIconSizeH, 0, gm, gm, 0, 0));
			
			// Each index here must match the same index in onClick, or an icon would show one app
			// and open another.
			if(i == 0){
				m_arrIcon[i].icon.setBackgroundResource(R.drawable.icon_cs);
				m_arrIcon[i].label.setText(CDStr.ID_APP_CS);
			} else if(i == 1){
				m_arrIcon[i].icon.setBackgroundResource(R.drawable.icon_pm);
				m_arrIcon[i].label.setText(CDStr.ID_APP_PM);
			} else if(i == 2){
				m_arrIcon[i].icon.setBackgroundResource(R.drawable.icon_ch);
				m_arrIcon[i].label.setText(CDStr.ID_APP_CH);
			} else if(i == 3){
				m_arrIcon[i].icon.setBackgroundResource(R.drawable.icon_sr);
				m_arrIcon[i].label.setText(CDStr.ID_APP_SR);
			} else if(i == 4){
				m_arrIcon[i].icon.setBackgroundResource(R.drawable.icon_cs2);
				m_arrIcon[i].label.setText(CDStr.ID_APP_CS2);
			} else if(i == 5){
				m_arrIcon[i].icon.setBackgroundResource(R.drawable.icon_cp);
				m_arrIcon[i].label.setText(CDStr.ID_APP_CP);
			} else if(i == 6){
				m_arrIcon[i].icon.setBackgroundResource(R.drawable.icon_rm);
				m_arrIcon[i].label.setText(CDStr.ID_APP_RM);
			} else if(i == 7){
				m_arrIcon[i].icon.setBackgroundResource(R.drawable.icon_sc);
				m_arrIcon[i].label.setText(CDStr.ID_APP_SC);
			} else if(i == 8){
				m_arrIcon[i].icon.setBackgroundResource(R.drawable.icon_tn);
				m_arrIcon[i].label.setText(CDStr.ID_APP_TN);
			} else if(i == 9){
				m_arrIcon[i].icon.setBackgroundResource(R.drawable.icon_at);
				m_arrIcon[i].label.setText(CDStr.ID_APP_AT);
			} else if(i == 10){
				m_arrIcon[i].icon.setBackgroundResource(R.drawable.icon_ti);
				m_arrIcon[i].label.setText(CDStr.ID_APP_TI);
			} else if(i == 11){
				m_arrIcon[i].icon.setBackgroundResource(R.drawable.icon_np);
				m_arrIcon[i].label.setText(CDStr.ID_APP_NP);
			}
		}
	}

	/**
	 * The view stays attached while hidden and keeps its icons between uses.
	 */
	@Override
	public void show() {
		setVisibility(VISIBLE);
	} 
	
	public void close(){
		setVisibility(GONE);
	}
	
	@Override
	public void preesBackKey() {
		close();
	}
	
	@Override
	public void onBtnClick(View view) {
		// Only the inherited back button is handled here; clicks from any other image button are
		// ignored.
		if(view.equals(m_btnBack))
			preesBackKey();
	}

	@Override
	public void onClick(View view) {
		String strPackage = "", strMsg = "";
		if(view.getId() == 0){
			strMsg = CDStr.get(CDStr.ID_MSG71);
			strPackage = CDHeader.MARKET_PLAN_PKG;
		} else if(view.getId() == 1){
			strMsg = CDStr.get(CDStr.ID_MSG72);
			strPackage = CDHeader.MARKET_POCKET_PKG;
		} else if(view.getId() == 2){
			strMsg = CDStr.get(CDStr.ID_MSG66);
			strPackage = CDHeader.MARKET_HOUSE_PKG;
		} else if(view.getId() == 3){
			strMsg = CDStr.get(CDStr.ID_MSG67);
			strPackage = CDHeader.MARKET_SRECIVER_PKG;
		} else if(view.getId() == 4){
			strMsg = CDStr.get(CDStr.ID_MSG74);
			strPackage = CDHeader.MARKET_CSTANDARD_PKG;
		} else if(view.getId() == 5){
			strMsg = CDStr.get(CDStr.ID_MSG73);
			strPackage = CDHeader.MARKET_GALLERY_PKG;
		} else if(view.getId() == 6){
			strMsg = CDStr.get(CDStr.ID_MSG69);
			strPackage = CDHeader.MARKET_RCPTMNG_PKG;
		} else if(view.getId() == 7){
			strMsg = CDStr.get(CDStr.ID_MSG70);
			strPackage = CDHeader.MARKET_CAL_PKG;
		} else if(view.getId() == 8){
			strMsg = CDStr.get(CDStr.ID_MSG75);
			strPackage = CDHeader.MARKET_THANKS_PKG;
		} else if(view.getId() == 9){
			strMsg = CDStr.get(CDStr.ID_MSG76);
			strPackage = CDHeader.MARKET_ATTEND_PKG;
		} else if(view.getId() == 10){
			strMsg = CDStr.get(CDStr.ID_MSG78);
			strPackage = CDHeader.MARKET_TTABLE_PKG;
		} else if(view.getId() == 11){
			strMsg = CDStr.get(CDStr.ID_MSG79);
			strPackage = CDHeader.MARKET_NOTEP_PKG;
		}
		
		// The install check chooses between a direct launch and the popup; the message is used
		// only in the popup branch.
		if(BRUtil.isAppInstalled(strPackage)){
			Intent intent = App.getMainActivity().getPackageManager().getLaunchIntentForPackage(strPackage);
			// setFlags replaces every flag the launch intent carried, so afterwards it holds only
			// CLEAR_TASK plus the SINGLE_TOP added next.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			App.getMainActivity().startActivity(intent);
		} else {
			// strPackage is reassigned above, so the anonymous listener needs this final copy to
			// capture it.
			final String pkg = strPackage;
			BRPopup popup = new BRPopup(getContext(), 3);
			popup.show(strMsg);
			popup.setOnPopupBtnListener(new BRPopup.OnPopupBtnListener() {
				@Override
				public boolean onSelectPopupBtn(BRPopup _view, int _idReturn) {
					// Only button id 0 leads to BRUtil.goMarket with the package; any other choice
					// just returns true.
					if(_idReturn == 0){
						BRUtil.goMarket(true, pkg, getContext());
					}
					return true;
				}
			});
			popup.show();
		}
	}
	
	/**
	 * A vertical cell with a square image above a centered label; the outer constructor sets the
	 * drawable and text through these package-visible fields after creating it.
	 */
	class IconView extends BRLinear {
		
		View icon;
		BRLabel label;
		
		public IconView(Context context) {
			super(context);
			
			int gm = CDSize.padding10;
			
			setOrientation(BRLinear.VERTICAL);
			
			icon = new View(getContext());
			label = CreateUtil.createLabel(getContext(), Gravity.CENTER, 14, 0xFFFC7EB7);
			
			addView(icon, new LinearParam(CDSize.GGOMImgSize, CDSize.GGOMImgSize, 0, Gravity.CENTER_HORIZONTAL, 0, gm, 0, gm));
			addView(label, new LinearParam(LinearParam.MATCH_PARENT, 0, 1, 0, 0, 0, 0, 0));
		}
	}
}
