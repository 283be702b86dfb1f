/*
 * Sets up and runs the app's single full-screen activity. start() sets the global App state,
 * sizes, strings and data control, then shows a MainWindow with a progress bar above it;
 * restartApp() tears these views down and calls start() again. Views added through addContentView,
 * except the progress bar, are tracked in m_arrChild. The back key and restartApp walk that list
 * from newest to oldest. Lifecycle, permission and activity-result callbacks are passed on to the
 * MainWindow. The back key exits only when pressed twice within four seconds.
 */
package com.jaldalor.ggdiary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.talbetec.BRClass.common.App;
import com.talbetec.BRClass.common.BRSizeDefine;
import com.talbetec.BRClass.common.BackeyInterface;
import com.talbetec.BRClass.control.BRPopup;
import com.talbetec.BRClass.control.BRProgressBar;
import com.talbetec.BRClass.util.BRLog;
import com.talbetec.BRClass.util.SizeCtrl;
import com.talbetec.app.common.CDDataCtrl;
import com.talbetec.app.common.CDHeader;
import com.talbetec.app.common.CDSize;
import com.talbetec.app.common.CDStr;
import com.talbetec.app.view.MainWindow;

import java.util.ArrayList;

public class BaseActivity extends Activity {
	private MainWindow 			m_MainWindow;
	private BRProgressBar 		m_ProgressBar;
	/**
	 * Views added through addContentView other than the progress bar, oldest first; the MainWindow
	 * is set with setContentView and is never in this list.
	 */
	private ArrayList<View> 	m_arrChild;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this runs before start()
        // calls setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        BRLog.e("onCreate MainActivity CStandard : ");

        App.gIsMulti  = false;
        start();
    }
	
	/**
	 * app start;
	 *
	 */
	private void start() {
		// isInMultiWindowMode exists only from API 24, so older devices keep the false set in
		// onCreate.
		if( Build.VERSION.SDK_INT > 23 ) {
			App.gIsMulti = isInMultiWindowMode();
		}

        // The locale's display language is compared with CDStr.ID_KOR; any other language falls
        // back to English.
        String langauge = getResources().getConfiguration().locale.getDisplayLanguage();
        if(langauge.equals(CDStr.ID_KOR)) {
        	App.gIndexLanguge = App.KOR;
        }else {
        	App.gIndexLanguge = App.ENG;
        }

        // Cleared here too so a restartApp() does not carry over a pending back-key exit.
        m_IsTerminal = false;
        new App();
        new SizeCtrl(this);
		CDStr.init();
        App.setMainActivity(this);
        new CDDataCtrl(this, null);

        // App.gIsKitkat is true only for API 19 to 22, and only then is the content resolver
        // handed to CDDataCtrl.
        if(Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 23){
        	App.gIsKitkat = true;
            CDDataCtrl.getInstance().initContetnResolver(getContentResolver());
        }else{
            App.gIsKitkat = false;
        }
        // Must be created before addContentView below, because the override adds to this list.
        m_arrChild = new ArrayList<View>();
        // Text size is read from the main preferences, with "2" when nothing has been saved.
        CDHeader.setTextSize(CDDataCtrl.getPFCMain(this).getString(CDDataCtrl.KEY_TEXT_SIZE, "2"));

        m_MainWindow = new MainWindow(this);
        setContentView(m_MainWindow, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        m_ProgressBar = new BRProgressBar(this);
        addContentView(m_ProgressBar, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        
        // Posted so it runs once the MainWindow is attached and the window has a size; sizes are
        // then forced to initialise before the header and controls are built.
        m_MainWindow.post(new Runnable() {
			public void run() {
				checkInitSize(true);
				CDHeader.init(BaseActivity.this);
				m_MainWindow.initControl();
			}
		});
	}
	
	private void checkInitSize(boolean bInit) {
        // With bInit false, sizes are rebuilt only while CDSize.gAdHeight is below 1; onResume
        // uses this.
        if( bInit|| CDSize.gAdHeight < 1) {
            SizeCtrl.initData(getWindow());
            BRSizeDefine.init();
            CDSize.init();
        }
    }
	
	public MainWindow getMainWindow() {
		return m_MainWindow;
	}
	
	@Override
	public void addContentView(View view, ViewGroup.LayoutParams params) {
		super.addContentView(view, params);
		if( !(view instanceof BRProgressBar) ) {
			m_arrChild.add(view);
		}
	}
	
	public void removContentView(View view) {
		for(int i = 0; i < m_arrChild.size(); i++) {
			if( m_arrChild.get(i).equals(view) ) {
				m_arrChild.remove(view);
			}
		}
	}

    @Override
    protected void onResume() {
        super.onResume();
        BRLog.e("onResume MainActivity CStandard : ");

        // App may be rebuilt here when its instance is null, and the activity is registered again
        // either way.
        if( App.getInstance() == null) {
            new App();
        }
        App.getInstance().setMainActivity(this);

        checkInitSize(false);
        if( m_MainWindow != null ) {
            m_MainWindow.onResume();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // These request codes must equal the ones used when the permission was requested.
        if(requestCode == CDHeader.PERMISSION_CODE){
            //The user pressed the allow button in the runtime permission popup
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            } else {
                m_MainWindow.cancelPermisson();
                //The user pressed the deny button
            }
        }
        else if( requestCode == CDHeader.PERMISSION_CODE_PRO){
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Only a granted PERMISSION_CODE_PRO request reaches the MainWindow, with the
                // request code passed through.
                m_MainWindow.okPermisson(requestCode);
            } else {

                //The user pressed the deny button
            }
        }
        else if( requestCode == CDHeader.PERMISSION_CODE_REG){
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            } else {

            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        BRLog.e("onPause MainActivity CStandard : ");
        m_MainWindow.onPause();
        // KEY_PW_OK is stored as false and committed on every pause.
        CDDataCtrl.getPFCMain(this).setBoolean(CDDataCtrl.KEY_PW_OK, false);
        CDDataCtrl.getPFCMain(this).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        m_MainWindow.onDestroy();
    }

    public void showProgress(){
        m_ProgressBar.showProgressBar();
    }

    public void hideProgress(){
        m_ProgressBar.hideProgressBar();
    }

    private boolean m_IsTerminal = false;
    /**
     * terminal
     */
    @Override
    public void onBackPressed() {
        // Searches from the newest tracked view back; only the first that implements
        // BackeyInterface gets the event.
        int nLen = m_arrChild.size();
        boolean bInputBackKey = false;
        if( nLen > 0 ) {
            for(int i = nLen-1; i >= 0; i--) {
                if( m_arrChild.get(i) instanceof BackeyInterface) {
                    ((BackeyInterface)m_arrChild.get(i)).eventBackkey();
                    bInputBackKey = true;
                    break;
                }
            }
        }

        if( !bInputBackKey ) {
            if( !m_MainWindow.isPossibleBackKey() ){
                return;
            }

            // A second press while m_IsTerminal is set hides the MainWindow and finishes the
            // activity.
            if( m_IsTerminal ) {
                m_MainWindow.setVisibility(View.GONE);
                super.onBackPressed();
                finish();
            }else {
                // The first press arms the exit for 4000 ms; after that the flag is cleared and
                // the next press starts over.
                m_MainWindow.postDelayed(new Runnable() {
                    public void run() {
                        m_IsTerminal = false;
                    }
                }, 4000L);

                try{
                    ((Vibrator)App.getMainActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(20);
                }catch (NullPointerException e){
                    e.printStackTrace();
                }

                m_IsTerminal = true;
                BRPopup.showToast(this, CDStr.get(CDStr.ID_MSG1));
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        m_MainWindow.onActivityResult(requestCode, resultCode, data);
    }

    public void restartApp() {
        // Walks backwards, so removing an entry does not shift the entries still to be visited;
        // views with no parent stay in the list until start() replaces it.
        if( m_arrChild.size()  > 0 ) {
            for(int i = m_arrChild.size()-1; i >= 0; i--) {
                View view = m_arrChild.get(i);
                if( view.getParent() != null ) {
                    ((ViewGroup)view.getParent()).removeView(view);
                    view.setFocusable(false);
                    m_arrChild.remove(view);
                }
            }
        }

        if( m_MainWindow.getParent() != null ) {
            ((ViewGroup)m_MainWindow.getParent()).removeView(m_MainWindow);
            m_MainWindow.setFocusable(false);
        }
        // Both fields are nulled here, and start() creates new instances of both.
        m_MainWindow = null;

        if( m_ProgressBar.getParent() != null ) {
            ((ViewGroup)m_ProgressBar.getParent()).removeView(m_ProgressBar);
            m_ProgressBar.setFocusable(false);
            m_arrChild.remove(m_ProgressBar);
        }
        m_ProgressBar = null;
        start();
    }
}
