/*
 * Shorthand constructors for FrameLayout.LayoutParams that set size, margins and, in one form,
 * gravity.
 */
package com.talbetec.BRClass.layout;

import android.widget.FrameLayout;

/**
 * FrameLayout params with margins. The margin order is left, top, bottom, right.
 */
public class FrameParam extends FrameLayout.LayoutParams {

	public FrameParam(int _nWidth, int _nHeight) {
		super(_nWidth, _nHeight);
	}

	/**
	 * Only left and top are set; right and bottom stay 0.
	 */
	public FrameParam(int _nLeft, int _nTop, int _nWidth, int _nHeight) {
		super(_nWidth, _nHeight);
		leftMargin = _nLeft;
		topMargin = _nTop;
	}

	/**
	 * Bottom and right swap places here, since setMargins takes left, top, right, bottom.
	 */
	public FrameParam(int _nLeft, int _nTop, int _nBottom, int _nRight, int _nWidth, int _nHeight) {
		super(_nWidth, _nHeight);
		setMargins(_nLeft, _nTop, _nRight, _nBottom);
	}

	public FrameParam(int _nLeft, int _nTop, int _nBottom, int _nRight, int _nWidth, int _nHeight, int _nGravity) {
		super(_nWidth, _nHeight, _nGravity);
		setMargins(_nLeft, _nTop, _nRight, _nBottom);
	}
}
