/*
 * Asks for the diary password over a dark translucent backdrop and records the outcome for the
 * year and month passed in by the launching intent. onCreate sets the same global language, KitKat
 * and size state as the other widget screens, then 300 ms later places a centred PasswordView in
 * check mode. Its single result callback stores the year, month and pass flag in the main
 * preferences and closes the screen.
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
import com.talbetec.app.common.CDHeader;
import com.talbetec.app.common.CDSize;
import com.talbetec.app.common.CDStr;
import com.talbetec.app.view.PasswordView;

public class WidgetPasswordActivity extends Activity implements PasswordView.OnPasswordSelectListener{
	private BRFrame m_MainLayout;

	private PasswordView m_vPassword;

	private int year, month;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		super.onCreate(savedInstanceState);

		App.gIsMulti = false;

		// Read before any setup; a missing key leaves -1.
		year = getIntent().getExtras().getInt(CDHeader.KEY_YEAR, -1);
		month = getIntent().getExtras().getInt(CDHeader.KEY_MONTH, -1);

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

		new App();
		// Only when SizeCtrl is not yet set up does the delayed run recompute sizes before
		// building the view.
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
			m_MainLayout.postDelayed(new Runnable() {
				public void run() {
					initView();
				}
			}, 300);
		}
	}

	private void initView(){
		m_vPassword = new PasswordView(this, this);
		// The password view uses the same width and height as RegistView, centred in the frame.
		FrameParam p = new FrameParam(CDSize.RegistWidth, CDSize.RegistHeight);
		p.gravity = Gravity.CENTER;
		m_MainLayout.addView(m_vPassword, p);
		m_vPassword.show(PasswordView.TYPE_CHECK);
	}


	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onPasswordSelected(PasswordView view, int type, boolean isOk, String passwd) {
		// Whatever the result, year, month and the pass flag are written together in one commit
		// before finishing.
		CDDataCtrl.getPFCMain(this).setInt(CDHeader.KEY_YEAR_SEL, year);
		CDDataCtrl.getPFCMain(this).setInt(CDHeader.KEY_MONTH_SEL, month);
		CDDataCtrl.getPFCMain(this).setBoolean(CDDataCtrl.KEY_PW_OK, isOk);
		CDDataCtrl.getPFCMain(this).commit();
		finish();
	}
}
