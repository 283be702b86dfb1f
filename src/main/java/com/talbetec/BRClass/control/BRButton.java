package com.talbetec.BRClass.control;

import android.content.Context;
import android.widget.Button;

import com.talbetec.BRClass.util.SizeCtrl;

/**
 * Button without the platform's background, minimum size, padding, capitals and elevation, so it
 * is drawn in the order it was added. Text sizes pass through SizeCtrl.conversionFont.
 */
public class BRButton extends Button {

	public BRButton(Context context) {
		super(context);

		setBackground(null);
		setAllCaps(false);
		setMinWidth(0);
		setMinHeight(0);
		setMinimumWidth(0);
		setMinimumHeight(0);
		setPadding(0, 0, 0, 0);
		setStateListAnimator(null);
	}

	@Override
	public void setTextSize(float size) {
		super.setTextSize(SizeCtrl.conversionFont(size));
	}

	/**
	 * Sets the background from a fresh drawable every time. setBackgroundResource skips a resource
	 * id equal to the last one, which leaves recycled list cells showing a stale image.
	 */
	public void setBackImageForBug(int _nResID) {
		setBackground(getContext().getDrawable(_nResID));
	}

	/**
	 * A disabled button ignores touches and is drawn faded.
	 */
	public void setEnable(boolean _bEnable) {
		setEnabled(_bEnable);
		setAlpha(_bEnable ? 1.0f : 0.4f);
	}
}
