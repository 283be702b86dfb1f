package com.talbetec.BRClass.layout;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * LinearLayout base. The default orientation is LinearLayout's HORIZONTAL.
 */
public class BRLinear extends LinearLayout {

	public BRLinear(Context context) {
		super(context);
	}

	public BRLinear(Context context, int _nOrientation) {
		super(context);
		setOrientation(_nOrientation);
	}

	/**
	 * Horizontal padding left and right, vertical padding top and bottom.
	 */
	public void setPadding(int _nHorizontal, int _nVertical) {
		setPadding(_nHorizontal, _nVertical, _nHorizontal, _nVertical);
	}
}
