/*
 * Sends each message to android.util.Log under one fixed tag, at debug, error, info or verbose
 * level.
 */
package com.talbetec.BRClass.util;

import android.util.Log;

public class BRLog {
	private static final String TAG = "BRLog";

	public static void d(String msg) {
		Log.d(TAG, msg);
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}

	public static void i(String msg) {
		Log.i(TAG, msg);
	}

	public static void v(String msg) {
		Log.v(TAG, msg);
	}
}
