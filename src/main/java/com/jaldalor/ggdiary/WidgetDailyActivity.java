/*
 * Shows the day popup for a date taken from the launching intent, over a dark translucent backdrop
 * with a banner ad at the bottom. onCreate sets the global language, multi-window and KitKat flags
 * and the shared singletons, then posts view setup 300 ms later and loads all month data on
 * m_task, after which the popup selects the date. The popup, RegistView and SelectCalView are
 * stacked in one frame, and the listener callbacks pass a date or entry between them. Saving also
 * runs on m_task behind the progress bar and then refreshes the popup; closing stores the shown
 * year and month.
 */
package com.jaldalor.ggdiary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.FrameLayout;

import com.talbetec.BRClass.calutil.DateForm;
import com.talbetec.BRClass.common.App;
import com.talbetec.BRClass.common.BRSizeDefine;
import com.talbetec.BRClass.control.BRProgressBar;
import com.talbetec.BRClass.layout.BRFrame;
import com.talbetec.BRClass.layout.BRLinear;
import com.talbetec.BRClass.layout.FrameParam;
import com.talbetec.BRClass.layout.LinearParam;
import com.talbetec.BRClass.util.BRLog;
import com.talbetec.BRClass.util.CustomTask;
import com.talbetec.BRClass.util.SizeCtrl;
import com.talbetec.app.common.CDDataCtrl;
import com.talbetec.app.common.CDHeader;
import com.talbetec.app.common.CDSize;
import com.talbetec.app.common.CDStr;
import com.talbetec.app.format.RegistData;
import com.talbetec.app.view.DailyPopup;
import com.talbetec.app.view.MainWindow;
import com.talbetec.app.view.RegistView;
import com.talbetec.app.view.SelectCalView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class WidgetDailyActivity extends Activity implements
DailyPopup.OnDailyLinstener, RegistView.OnRegistListener,
SelectCalView.SelCalViewListener{
	/**
	 * Vertical root: the main frame takes the leftover height and the ad banner is appended under
	 * it.
	 */
	private BRLinear m_BaseLayout;
	private BRFrame m_MainLayout;
	private DailyPopup m_popupDaily;
	private View m_AdView;
	private RegistView m_vRegist;
	private SelectCalView m_vSelectCal;

	private BRProgressBar 	m_ProgressBar;

	private boolean m_IsTerminal = false;

	private DateForm m_date;
	/**
	 * Holds the running load or save task and is null otherwise; saveDailyData starts a save only
	 * while it is null.
	 */
	private CustomTask m_task;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is added, so this comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		super.onCreate(savedInstanceState);

		App.gIsMulti = false;
		// isInMultiWindowMode exists only from API 24, hence the check above 23.
		if (android.os.Build.VERSION.SDK_INT > 23) {
			App.gIsMulti = isInMultiWindowMode();
		}

		boolean isCreate = false;
		/*
		 * 언어설정
		 */
		String langauge = getResources().getConfiguration().locale.getDisplayLanguage();
		// Compares the display name of the locale's language with CDStr.ID_KOR; any other language
		// selects English.
		if(langauge.equals(CDStr.ID_KOR)){ // 한국어
			App.gIndexLanguge 	= App.KOR;
		} else {
			App.gIndexLanguge 	= App.ENG;
		}

		m_IsTerminal = false;
		new App();
		// isCreate is true only when SizeCtrl has not yet been set up in this process, which makes
		// the delayed run recompute sizes first.
		if(!SizeCtrl.IsInit){
			new SizeCtrl(this);
			isCreate = true;
		}
		CDStr.init();
		new CDDataCtrl(this, null);
		// Only on API 19 to 22 does CDDataCtrl get the content resolver.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			App.gIsKitkat = true;
			CDDataCtrl.getInstance().initContetnResolver(this.getContentResolver());
		} else {
			App.gIsKitkat = false;
		}

		App.setDailyActivity(this);

		m_BaseLayout 	= new BRLinear(this);
		m_BaseLayout.setOrientation(BRLinear.VERTICAL);
		m_BaseLayout.setBackgroundColor(Color.argb(0xaa, 0, 0, 0));
		// Main Layout
		m_MainLayout 	= new BRFrame(this);
		// Height 0 with weight 1 lets this frame fill what the ad banner leaves.
		m_BaseLayout.addView(m_MainLayout, new LinearParam(FrameLayout.LayoutParams.FILL_PARENT, 0, 1));
		addContentView(m_BaseLayout, new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));


		m_ProgressBar = new BRProgressBar(this);
		// Added as a second content view, so the progress bar lies over the whole base layout.
		addContentView(m_ProgressBar, new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
		CDHeader.init(this);
		// 초기 설정
		if(isCreate){
			// The two branches differ only in checkInitSize(true), which recomputes sizes from the
			// window before the views are built.
			m_MainLayout.postDelayed(new Runnable() {
				public void run() {
					checkInitSize(true);
					initView();
					m_task = new CustomTask(new CustomTask.OnCustomTaskListener() {
						public Object doing(Object... value) {
							CDDataCtrl.getInstance().loadAllMonthData();
							return null;
						}
						public void ended(Object result) {
							BRLog.d("[WidgetDailyActivity] : m_task end");
							// Clearing m_task here is what lets a later saveDailyData start;
							// m_date is set by initView before this task is created.
							m_task.cancel(true);
							m_task = null;

							m_ProgressBar.hideProgressBar();
							m_popupDaily.selectView(m_date);
						}
					});
					m_ProgressBar.showProgressBar();
					m_task.start();
				}
			}, 300);
		}else{
			m_MainLayout.postDelayed(new Runnable() {
				public void run() {
					initView();
					BRLog.d("[WidgetDailyActivity] : initView end");
					m_task = new CustomTask(new CustomTask.OnCustomTaskListener() {
						public Object doing(Object... value) {
							CDDataCtrl.getInstance().loadAllMonthData();
							return null;
						}
						public void ended(Object result) {
							BRLog.d("[WidgetDailyActivity] : m_task end");
							m_task.cancel(true);
							m_task = null;

							m_ProgressBar.hideProgressBar();
							m_popupDaily.selectView(m_date);
						}
					});
					m_ProgressBar.showProgressBar();
					m_task.start();
				}
			}, 300);
		}
	}

	private void initView(){
		// The launching intent must carry extras; a missing key gives -1 for that field.
		int year = getIntent().getExtras().getInt(CDHeader.KEY_YEAR, -1);
		int month = getIntent().getExtras().getInt(CDHeader.KEY_MONTH, -1);
		int day = getIntent().getExtras().getInt(CDHeader.KEY_DAY, -1);
		BRLog.d("[WidgetDailyActivity] : "+year+":"+month+":"+day);
		m_date = new DateForm(year, month, day);
		// Children added later draw above earlier ones, so SelectCalView sits over RegistView,
		// which sits over the popup.
		m_popupDaily = new DailyPopup(this, this, DailyPopup.TYPE_INPUT);
		m_popupDaily.setParent(this, this.getWindow());
		m_MainLayout.addView(m_popupDaily, new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));

		m_vRegist = new RegistView(this, this, RegistView.TYPE_INPUT);
		m_vRegist.setParent(this, this.getWindow());
		m_MainLayout.addView(m_vRegist, new FrameParam(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
		
		m_vRegist.setVisibility(View.GONE);

		m_vSelectCal = new SelectCalView(this, this);
		m_MainLayout.addView(m_vSelectCal, new FrameParam(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
		m_vSelectCal.setVisibility(View.GONE);

		m_AdView = new View(this);
		m_AdView.setBackgroundColor(0xff378523);
		initAdView();
	}
	private void checkInitSize(boolean bInit){
		// When bInit is false, sizes are recomputed only while CDSize.gAdHeight is below 1.
		if(bInit || CDSize.gAdHeight < 1){
			SizeCtrl.initData(getWindow());
			BRSizeDefine.init();
			CDSize.init();
		}
	}
	private void initAdView() {
		// The banner replaces the plain View assigned just before and is sized to its content
		// height.
		m_AdView = new AdView(this);
		((AdView)m_AdView).setAdSize(AdSize.BANNER);
		((AdView)m_AdView).setAdUnitId("YOUR_AD_UNIT_ID");
		LinearParam param = new LinearParam(
				LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		m_BaseLayout.addView(m_AdView, param);

		AdRequest adRequest = 
				new AdRequest
				.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR) // All emulators
				.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE") // Add your device
				.build();
		((AdView)m_AdView).loadAd(adRequest);
	}
	@Override
	protected void onResume() {
		super.onResume();

		// Recreates App if it is gone, registers this activity again and recomputes sizes only if
		// the ad height is still unset.
		if(App.getInstance() == null){
			new App();
		}
		App.getInstance().setDailyActivity(this);

		checkInitSize(false);
	}
	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	public void onBackPressed() {
		// Back closes RegistView first, then SelectCalView, and only when neither is visible saves
		// the date and leaves.
		if(m_vRegist != null && m_vRegist.getVisibility() == View.VISIBLE){
			m_vRegist.hide();
		} else if(m_vSelectCal != null && m_vSelectCal.getVisibility() == View.VISIBLE){
			m_vSelectCal.hide();
			// Resetting the id drops the selector mode that onSelectedDate checks.
			m_vSelectCal.setId(View.NO_ID);
		}  else {
			saveDailyPopupCloseDate();
			super.onBackPressed();
		}
	}

	private void saveDailyPopupCloseDate() {
		// Only year and month of m_date are stored, committed together. The day is not kept.
		// Before the delayed initView there is no date yet, and nothing is stored.
		if(m_date == null) return;
		CDDataCtrl.getPFCMain(this).setInt(CDHeader.KEY_YEAR_SEL, m_date.year);
		CDDataCtrl.getPFCMain(this).setInt(CDHeader.KEY_MONTH_SEL, m_date.month);
		CDDataCtrl.getPFCMain(this).commit();

	}

	@Override
	public void selectDailyBtn(View view, int state, RegistData date, Object obj) {
		// TYPE_DAILY_CLOSE closes like the back key. TYPE_DAILY_SELECT opens RegistView with the date
		// passed twice, TYPE_DAILY_REGIST with it once, and other states are ignored.
		switch(state){
		case DailyPopup.TYPE_DAILY_CLOSE:		// 취소
			saveDailyPopupCloseDate();
			finish();
			break;
		case DailyPopup.TYPE_DAILY_SELECT:
			m_vRegist.show(date, date);
			break;
		case DailyPopup.TYPE_DAILY_REGIST:
			m_vRegist.show(date);
			break;
		}
	}

	@Override
	public void onCloseRegist(boolean isOk, RegistData data, boolean isAddNew, RegistData dateOrigin) {
		// RegistView is hidden on every close; isAddNew picks ID_NEW, otherwise ID_MODIFY.
		m_vRegist.hide();
		if(isOk){
			saveDailyData(data, (isAddNew ? MainWindow.ID_NEW : MainWindow.ID_MODIFY), dateOrigin);
		}
	}

	@Override
	public void onSelectForRegist(int id, RegistData data) {
		switch(id){
		// Only TYPE_SEL_CAL and TYPE_SEL_CAL_REPEAT open the selector. The id is kept on the view
		// for onSelectedDate.
		case RegistView.TYPE_SEL_CAL:
		case RegistView.TYPE_SEL_CAL_REPEAT:
			m_vSelectCal.show(data);
			m_vSelectCal.setId(id);
			break;
		}
	}

	private void refresh(DateForm date){
		m_popupDaily.refresh(date);
	}
	/**
	 * The entry is saved in the task's doing step; when it ends, the popup is refreshed at the
	 * saved entry, which is passed as its date.
	 */
	private void saveDailyData(final RegistData data, final int typeModify, final RegistData dateOrigin){
		if(m_task == null){
			m_task = new CustomTask(new CustomTask.OnCustomTaskListener() {
				public Object doing(Object... value) {
					MainWindow.saveRegistData(WidgetDailyActivity.this, data, typeModify, dateOrigin);
					return null;
				}
				public void ended(Object result) {
					m_task.cancel(true);
					m_task = null;

					m_ProgressBar.hideProgressBar();
					refresh(data);
				}
			});
			m_ProgressBar.showProgressBar();
			m_task.start();
		}
	}

	@Override
	public Activity getActivity() {
		return this;
	}

	@Override
	public void refreshCalendar() {
	}

	@Override
	public void onSelectedDate(SelectCalView view, DateForm date) {
		// The picked date reaches RegistView only while it is visible and the selector was not
		// opened with TYPE_SEL_CAL_REPEAT.
		if(m_vRegist.getVisibility() == View.VISIBLE &&
				m_vSelectCal.getId() != RegistView.TYPE_SEL_CAL_REPEAT){
			m_vRegist.selectDate(date);
		}
	}
}
