/*
 * Keeps one static reference to the Application object, set in the constructor, so the static
 * methods can reach it without a Context. The same object holds two activity slots, main and
 * daily, and each setter empties the other slot, so at most one of them is non-null after any
 * setter call. The static language and screen flags are plain globals that other code reads and
 * writes.
 */
package com.talbetec.BRClass.common;

import android.app.Application;
import android.content.Context;

import com.jaldalor.ggdiary.BaseActivity;
import com.jaldalor.ggdiary.WidgetDailyActivity;

public class App extends Application {

	private static App instance;

	public static int KOR = 0;
	public static int ENG = 1;
	
	public static int gIndexLanguge = KOR;

	public static boolean gIsKitkat = false;
	public static boolean gIsMulti = false;

	public static boolean IsPhone = true;
	public static boolean IsSmall = false;
	public static boolean IsFHD = false;
	public static boolean IsQHD = false;

	public static App getInstance()
	{ 
		return instance;
	}

	public App()
	{
		instance = this;			// priviledge self
	}
	private BaseActivity m_MainActivity;
	/**
	 * Calling this before the Application constructor has run throws a NullPointerException,
	 * because instance is still null.
	 */
	public static void setMainActivity(BaseActivity act)
	{
		instance.m_MainActivity = act;
		instance.m_DailyActivity = null;
	}

	public static BaseActivity getMainActivity()
	{
		return instance.m_MainActivity;
	}
	private WidgetDailyActivity m_DailyActivity;
	
	public static void setDailyActivity(WidgetDailyActivity act)
	{
		instance.m_DailyActivity = act;
		instance.m_MainActivity = null;
	}

	public static WidgetDailyActivity getDailyActivity()
	{
		return instance.m_DailyActivity;
	}
	/**
	 * Returns the absolute path of the app's private files directory.
	 */
	public static String getDefURL(Context context){
		return context.getFilesDir().getAbsolutePath();
	}
}
