package com.talbetec.BRClass.layout;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

/**
 * FrameLayout base of the library's views and popups.
 */
public class BRFrame extends FrameLayout {

	public BRFrame(Context context) {
		super(context);
	}

	public void setPadding(int _nPadding) {
		setPadding(_nPadding, _nPadding, _nPadding, _nPadding);
	}

	/**
	 * Activity results handed down by the host window. Views that start an activity override it.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
