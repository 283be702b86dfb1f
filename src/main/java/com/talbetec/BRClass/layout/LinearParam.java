/*
 * Shorthand constructors for LinearLayout.LayoutParams; each passes size and weight to the
 * superclass, then sets gravity and margins on the fields.
 */
package com.talbetec.BRClass.layout;

import android.widget.LinearLayout;

/**
 * LinearLayout params with weight, gravity and margins. The margin order is left, top, right,
 * bottom.
 */
public class LinearParam extends LinearLayout.LayoutParams {

	public LinearParam(int _nWidth, int _nHeight) {
		super(_nWidth, _nHeight);
	}

	/**
	 * With a 0 size on the layout axis and weight 1, the view takes the space its siblings leave,
	 * as BRPopup's content area does.
	 */
	public LinearParam(int _nWidth, int _nHeight, float _fWeight) {
		super(_nWidth, _nHeight, _fWeight);
	}

	public LinearParam(int _nWidth, int _nHeight, float _fWeight, int _nGravity) {
		super(_nWidth, _nHeight, _fWeight);
		// This gravity places the view within its parent's row or column, not its own content.
		gravity = _nGravity;
	}

	public LinearParam(int _nWidth, int _nHeight, float _fWeight, int _nLeft, int _nGravity) {
		super(_nWidth, _nHeight, _fWeight);
		leftMargin = _nLeft;
		gravity = _nGravity;
	}

	/**
	 * The arguments go to setMargins in their own order, unlike FrameParam's.
	 */
	public LinearParam(int _nWidth, int _nHeight, int _nLeft, int _nTop, int _nRight, int _nBottom) {
		super(_nWidth, _nHeight);
		setMargins(_nLeft, _nTop, _nRight, _nBottom);
	}

	public LinearParam(int _nWidth, int _nHeight, float _fWeight, int _nLeft, int _nTop, int _nRight, int _nBottom) {
		super(_nWidth, _nHeight, _fWeight);
		setMargins(_nLeft, _nTop, _nRight, _nBottom);
	}

	public LinearParam(int _nWidth, int _nHeight, float _fWeight, int _nGravity, int _nLeft, int _nTop, int _nRight, int _nBottom) {
		super(_nWidth, _nHeight, _fWeight);
		gravity = _nGravity;
		setMargins(_nLeft, _nTop, _nRight, _nBottom);
	}
}
