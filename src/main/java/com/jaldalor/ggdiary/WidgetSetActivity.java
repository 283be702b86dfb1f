/*
 * Hosts a centred WidgetSetView over a dark translucent backdrop and closes when that view calls
 * onClose. Setup of language, KitKat state and sizes follows the other widget screens. Each pause
 * clears the stored password pass flag.
 */
package com.jaldalor.ggdiary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;

import com.talbetec.BRClass.common.App;
import com.talbetec.BRClass.common.BRSizeDefine;
import com.talbetec.BRClass.layout.BRFrame;
import com.talbetec.BRClass.layout.FrameParam;
import com.talbetec.BRClass.util.SizeCtrl;
import com.talbetec.app.common.CDDataCtrl;
import com.talbetec.app.common.CDSize;
import com.talbetec.app.common.CDStr;
import com.talbetec.app.view.WidgetSetView;

public class WidgetSetActivity extends Activity implements WidgetSetView.OnWidgetSetListener{
	private BRFrame m_MainLayout;

	private boolean m_IsTerminal = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		super.onCreate(savedInstanceState);

		App.gIsMulti = false;

		boolean isCreate = false;
		/*
		 * 언어설정
		 */
		String langauge = getResources().getConfiguration().locale.getDisplayLanguage();
		if(langauge.equals(CDStr.ID_KOR)){ // 한국어
			App.gIndexLanguge 	= App.KOR;
		} else {
			App.gIndexLanguge 	= App.ENG;
		}

		m_IsTerminal = false;
		new App();
		if(!SizeCtrl.IsInit){
			new SizeCtrl(this);
			isCreate = true;
		}
		CDStr.init();
		new CDDataCtrl(this, null);
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			App.gIsKitkat = true;
			CDDataCtrl.getInstance().initContetnResolver(this.getContentResolver());
		} else {
			App.gIsKitkat = false;
		}

		// Main Layout
		m_MainLayout 	= new BRFrame(this);
		m_MainLayout.setBackgroundColor(Color.argb(0xaa, 0, 0, 0));
		addContentView(m_MainLayout, new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));

		// 초기 설정
		if(isCreate){
			m_MainLayout.postDelayed(new Runnable() {
				public void run() {
					SizeCtrl.initData(getWindow());
					BRSizeDefine.init();
					CDSize.init();

					initView();
				}
			}, 300);
		}else{
			initView();
		}
	}

	private void initView(){
		// The view is sized CDSize.WidgetSetWidth by CDSize.WidgetSetHeight and centred.
		FrameParam p = new FrameParam(0,
				0,
				0,0, 
				CDSize.WidgetSetWidth,
				CDSize.WidgetSetHeight, Gravity.CENTER);

		WidgetSetView v = new WidgetSetView(this, this);
		m_MainLayout.addView(v, p);
	}


	@Override
	protected void onPause() {
		super.onPause();

		// A pass recorded by the password screen is reset whenever this screen pauses, including
		// when it finishes.
		CDDataCtrl.getPFCMain(this).setBoolean(CDDataCtrl.KEY_PW_OK, false);
		CDDataCtrl.getPFCMain(this).commit();
	}
	@Override
	public void onClose() {
		finish();
	}

}
