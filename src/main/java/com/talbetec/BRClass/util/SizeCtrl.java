/*
 * Static display-scaling state for layouts designed at a 720x1230 reference screen. The
 * constructor reads the current display from an Activity, stores portrait-ordered current and raw
 * sizes, density, dpi and screen diagonal, and sets the App phone and size flags. initData later
 * narrows the height to the window's visible frame and can stretch short multi-window frames. The
 * trans* methods then scale reference pixels by the stored width or height ratios, and
 * conversionFont scales text by density and screen size. Every method reads or writes the same
 * static fields, so the constructor must run before the conversions return meaningful values.
 */
package com.talbetec.BRClass.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import com.talbetec.BRClass.common.App;
import com.talbetec.app.common.CDHeader;

// 디바이스 사이즈 조절
public class SizeCtrl {

	// 기준 스크린 해상도
	public static int	DISPLAY_STANDARD_WIDTH = 720;
	public static int	DISPLAY_STANDARD_HEIGHT = 1230;
	public static int	DISPLAY_RAW_WIDTH = 720;
	public static int	DISPLAY_RAW_HEIGHT = 1280;
	/**
	 * First multiplier in conversionFont; nothing shown here changes it from 1.0.
	 */
	private static float	m_fFontRate = 1.0f;
	/**
	 * DisplayMetrics.density read in the constructor; it drives phone detection and the font rate.
	 */
	private static float	m_fDestiny = 0;

	// 디바이스의 해상도 설정
	private static int		m_nCurDisplayWidth;
	private static int		m_nCurDisplayHeight;
	/**
	 * Real frame height saved by initData when it stretches a short multi-window frame; otherwise
	 * 0, which isExeView treats as no stretch.
	 */
	private static int		m_nCurDisplayHTemp = 0;
	// 디바이스의 해상도 비율
	private static float	m_fRateDisplayWidth;
	private static float	m_fRateDisplayHeight;
	private static int		m_nRawDisplayWidth;
	private static int		m_nRawDisplayHeight;
	/**
	 * Holds the visible-frame top that initData subtracted from the current height; 0 until then.
	 */
	private static int	  	m_nSoftKeySize;
	
	private static float densityDpi;
	
	/**
	 * Set true by initData.
	 */
	public static boolean IsInit = false;

	/**
	 * Screen diagonal in inches from checkDeviceInch; conversionFont reads it only on densities
	 * below 1.5.
	 */
	private static double m_dScreenInch;
	
	@SuppressWarnings("deprecation")
	public SizeCtrl(Activity _context) {
		Display display = _context.getWindowManager().getDefaultDisplay();
		int nWitdh = display.getWidth();
		int nHeight = display.getHeight();
		
		// setDisplay orders the size as portrait unless App.gIsMulti is set and computes the
		// reference ratios.
		setDisplay(nWitdh, nHeight);
		
		DisplayMetrics matrics = new DisplayMetrics();
		display.getMetrics (matrics);
		m_fDestiny = matrics.density;
		
		m_nRawDisplayWidth = display.getWidth();
		m_nRawDisplayHeight = display.getHeight();

		// 인치 정보 확인
		m_dScreenInch = checkDeviceInch(_context.getWindowManager());
		
		if(!App.gIsMulti) {
			if (m_nRawDisplayHeight < m_nRawDisplayWidth) {
				int nTemp = m_nRawDisplayHeight;
				m_nRawDisplayHeight = m_nRawDisplayWidth;
				m_nRawDisplayWidth = nTemp;
			}
		}
		
		m_nSoftKeySize = 0;
		
		densityDpi = _context.getResources().getDisplayMetrics().densityDpi;
		
		initPhonePlag(_context);
	}

	/**
	 * A raw width under 480 marks a phone; otherwise a density under 1.5 marks a non-phone, and
	 * other cases keep the previous flag. At density 2 or more, the shorter pixel side over
	 * densityDpi decides instead: the division is on ints, so 1080/480 gives 2, which counts as a
	 * phone. IsSmall, IsFHD and IsQHD are only ever set true here, never cleared.
	 */
	public static void initPhonePlag(Context context) {

		if(getRawDeviceWidth() < 480) {
			App.IsPhone = true;
		} else if(getDestiny() < 1.5f) {
			App.IsPhone = false;
		}
		
		if(getDestiny() >= 2f) {
			int virutal_width_pixel = Math.min(context.getResources().getDisplayMetrics().widthPixels,
					context.getResources().getDisplayMetrics().heightPixels);
			int dots_per_virtual_inch  = context.getResources().getDisplayMetrics().densityDpi;
			float virutal_width_inch  = virutal_width_pixel / dots_per_virtual_inch;
					
			if (virutal_width_inch <= 2.0f) {
				App.IsPhone = true;
			} else {
				App.IsPhone = false;
			}
		}
		
		if(App.IsPhone && getRawDeviceHeight() <= 800) {
			App.IsSmall = true;
		}
		
		if(App.IsPhone && getRawDeviceHeight() >= 1920) {
			App.IsFHD = true;
		}
		
		if(App.IsPhone && getRawDeviceHeight() >= 2560) {
			App.IsQHD = true;
		}
	}
	
	@SuppressWarnings("deprecation")
	private double checkDeviceInch(WindowManager wm) {
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay()
				.getMetrics(dm);
		double x = 0.0;
		double y = 0.0;
		x = Math.pow(m_nRawDisplayWidth / dm.xdpi, 2);
		y = Math.pow(m_nRawDisplayHeight / dm.ydpi, 2);

		// 인치
		return Math.sqrt(x + y);
	}

	// 초기 데이터 셋팅
	public static boolean initData(Window _window) {
		boolean bRet = false;
		IsInit = true;
		
		Rect rect = new Rect();
		_window.getDecorView().getWindowVisibleDisplayFrame(rect);
		
		float fRateTemp = (float)m_nCurDisplayHeight / m_nCurDisplayWidth;
		
		m_nCurDisplayHTemp = 0;
		
		if(App.gIsMulti && fRateTemp < 1.4){
			m_nCurDisplayHTemp = m_nCurDisplayHeight;
			setDisplay(m_nCurDisplayWidth, (int) ((m_nCurDisplayWidth * 1.4)));
		}else{
			// A multi-window width that differs from the visible frame's right edge clears
			// App.gIsMulti.
			if(App.gIsMulti && m_nCurDisplayWidth != rect.right) {
				App.gIsMulti = false;
			}
		}
		
		int nAddHeight = (int) (m_nCurDisplayHeight * 0.1f);
		
		if (rect.top >= 0 && rect.top < nAddHeight){
			m_nCurDisplayHeight -= rect.top;
			m_nSoftKeySize = rect.top;
			m_fRateDisplayHeight = (float) m_nCurDisplayHeight / SizeCtrl.DISPLAY_STANDARD_HEIGHT;
		}
		
		return bRet;
	}

	// 디스플레이 사이즈 설정
	private static void setDisplay(int _nWitdh, int _nHeight) {
		
		if (!App.gIsMulti && _nHeight < _nWitdh) {
			m_nCurDisplayWidth = _nHeight;
			m_fRateDisplayWidth = (float) m_nCurDisplayWidth / SizeCtrl.DISPLAY_STANDARD_WIDTH;

			m_nCurDisplayHeight = _nWitdh;
			m_fRateDisplayHeight = (float) m_nCurDisplayHeight / SizeCtrl.DISPLAY_STANDARD_HEIGHT;
		} else {
			m_nCurDisplayWidth = _nWitdh;
			m_fRateDisplayWidth = (float) m_nCurDisplayWidth / SizeCtrl.DISPLAY_STANDARD_WIDTH;

			m_nCurDisplayHeight = _nHeight;
			m_fRateDisplayHeight = (float) m_nCurDisplayHeight / SizeCtrl.DISPLAY_STANDARD_HEIGHT;
		}
	}

	// 현재 디바이스의 Width 값 가져오기
	public static int getCurDeviceWidthPixel() {
		return m_nCurDisplayWidth;
	}

	// 현재 디바이스의 Height 값 가져오기
	public static int getCurDeviceHeightPixel() {
		return m_nCurDisplayHeight;
	}
	
	// 현재 디바이스의 Height Temploary 값 가져오기
	public static int getCurDeviceHTempPixel() {
		return m_nCurDisplayHTemp;
	}


	// 현재 디바이스의 실제 Width 값 가져오기
	public static int getRawDeviceWidth() {
		return m_nRawDisplayWidth;
	}

	// 현재 디바이스의 실제 Height 값 가져오기
	public static int getRawDeviceHeight() {
		return m_nRawDisplayHeight;
	}
	
	public static float getDestiny(){
		return m_fDestiny;
	}

	// 가로 픽셀 값을 기준 해상도 비율에 맞게 변환
	// int _nPixel : 변화시킬 [가로]픽셀
	public static int transWidth(int _nPixel) {
		int nRet = 0;

		if (SizeCtrl.DISPLAY_STANDARD_WIDTH == m_nCurDisplayWidth) {
			nRet = _nPixel;
		} else {
			float fComp = 0.0f;

			fComp = (float) _nPixel * m_fRateDisplayWidth;
			if(fComp < 1 && fComp > 0){
				fComp = 1.0f;
			}
			
			nRet = (int) getRouding(fComp);
		}
		return nRet;
	}
	
	// 가로 픽셀 값을 기준 해상도 비율에 맞게 변환 (Check Size)
	// int _nPixel : 변화시킬 [가로]픽셀
	public static int transWidthForCheck(int _nPixel) {
		int nRet = 0;

		if (SizeCtrl.DISPLAY_STANDARD_WIDTH == m_nCurDisplayWidth) {
			nRet = _nPixel;
		} else {
			float fComp = 0.0f;

			fComp = (float) _nPixel * m_fRateDisplayWidth;
			if(fComp < 1 && fComp > 0){
				fComp = 1.0f;
			}
			
			nRet = (int) getRouding(fComp);
		}
		return getSize(nRet);
	}

	// 세로 픽셀 값을 기준 해상도 비율에 맞게 변환
	// int _nPixel : 변화시킬 [세로]픽셀
	public static int transHeight(int _nPixel) {
		int nRet = 0;

		if (SizeCtrl.DISPLAY_STANDARD_HEIGHT == m_nCurDisplayHeight) {
			nRet = _nPixel;
		} else {
			float fComp = 0.0f;
			fComp = (float) _nPixel * m_fRateDisplayHeight;
			
			if(fComp < 1 && fComp > 0){
				fComp = 1.0f;
			}
			
			nRet = (int) getRouding(fComp);
		}
		return nRet;
	}
	
	// 세로 픽셀 값을 기준 해상도 비율에 맞게 변환 (Check Size)
	// int _nPixel : 변화시킬 [세로]픽셀
	public static int transHeightForCheck(int _nPixel) {
		int nRet = 0;

		if (SizeCtrl.DISPLAY_STANDARD_HEIGHT == m_nCurDisplayHeight) {
			nRet = _nPixel;
		} else {
			float fComp = 0.0f;
			fComp = (float) _nPixel * m_fRateDisplayHeight;
			
			if(fComp < 1 && fComp > 0){
				fComp = 1.0f;
			}
			
			nRet = (int) getRouding(fComp);
		}
		return getSize(nRet);
	}
	
	public static int transDpToPx(final float dp) {
		// Scales by densityDpi/160, e.g. 10dp at 480 dpi is 30px; the result is truncated.
		return (int) (dp * (densityDpi / 160));
	}
	
	public static int transPxToDp(final float px){
		return (int) (px /  (densityDpi / 160));
	}
	
	/**
	 * On non-phones the size is multiplied by the float 0.7 and truncated by the compound
	 * assignment, so 100 becomes 69.
	 */
	private static int getSize(int _size){
		
		if(!App.IsPhone){
			double value = 0.7f;
			_size *= value;
		}
		
		return _size;
	}

	// OS의 폰트 크기 비율
	public static float conversionFont(float _nPixel) {
		float rPixel = _nPixel * m_fFontRate;
		float rate;
		if(m_fDestiny < 1.5f) {
			if(m_dScreenInch <= 7) {
				rate = 1.05f;
			} else if(m_dScreenInch <= 8) {
				rate = 1.15f;
			} else if(m_dScreenInch <= 9) {
				rate = 1.25f;
			} else {
				rate = 1.35f;
			}
		} else if(m_fDestiny < 2f) {
			rate = 0.82f;
		} else if (m_fDestiny < 2.5f) {
			rate = 1.00f;
		} else if (m_fDestiny <= 3) {
			rate = 0.95f;
		} else {		
			
			float widthDp = m_nRawDisplayWidth / m_fDestiny;

			if (widthDp < 380) {
				if (m_nRawDisplayWidth <= 1080) {
					rate = 0.82f;
				} else if (m_nRawDisplayWidth <= 1440) {
					rate = 0.86f;
				} else {				
					rate = 0.88f;
				}
			} else if (widthDp < 400) {
				rate = 0.89f;
			} else if (widthDp < 420) {
				rate = 0.91f;
			} else if (widthDp < 440) {
				rate = 0.925f;
			} else {
				rate = 0.94f;
			}
		}
		rPixel = rPixel * rate;
		rPixel = CDHeader.gTextSize * rPixel;
		return rPixel;
	}
	
	/**
	 * 반올림
	 * @param src
	 * @return
	 */
	private static float getRouding(float src){
		// Adding 0.5 before the caller's int cast rounds positive values half up: 1.3 gives 1.8,
		// which becomes 1, and 1.6 gives 2.1, which becomes 2.
		src *= 2;
		return (1 + src) / 2;
	}

	/**
	 * 상태바의 높이를 구함
	 * @return
	 */
	public static int getStatusBarHeight() {
		int nStatusHeight = 0;
		Rect rect = new Rect();

		// Returns 0 when the App instance or main activity is not available.
		if (App.getInstance() != null && App.getMainActivity() != null) {
			Window window = App.getMainActivity().getWindow();  
			window.getDecorView().getWindowVisibleDisplayFrame(rect);
			nStatusHeight = rect.top;
		}
		
		return nStatusHeight;
	}
	
	/**
	 * soft key 사이즈를 가져온다.
	 * @return
	 */
	public static int getSoftkeySize(){
		return m_nSoftKeySize;
	}

	/**
	 * 임시 높이가 없거나 가로 대비 임시 높이 비율이 0.75 초과인지 여부
	 * @return
	 */
	public static boolean isExeView(){
		// For example, width 1000 with a saved height of 800 gives 0.8, which returns true; 700
		// gives 0.7, which returns false.
		return (m_nCurDisplayHTemp == 0 || (float)m_nCurDisplayHTemp / m_nCurDisplayWidth > 0.75f);
	}
}
