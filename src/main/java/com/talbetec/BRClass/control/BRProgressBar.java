package com.talbetec.BRClass.control;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.talbetec.BRClass.common.BRSizeDefine;

/**
 * A full-screen layer with a centred spinner. While shown it takes every touch, so the screen
 * underneath can't be used. It starts hidden.
 */
public class BRProgressBar extends FrameLayout {

	private ProgressBar m_bar;

	public BRProgressBar(Context context) {
		super(context);
		setClickable(true);

		m_bar = new ProgressBar(getContext());
		addView(m_bar, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

		setVisibility(View.GONE);
	}

	public void showProgressBar() {
		// The size is read here: the Activity makes this view before BRSizeDefine.init() runs.
		FrameLayout.LayoutParams param = (FrameLayout.LayoutParams)m_bar.getLayoutParams();
		param.width = BRSizeDefine.ProgressSize;
		param.height = BRSizeDefine.ProgressSize;
		m_bar.setLayoutParams(param);

		// Layers added after this one would cover it.
		bringToFront();
		setVisibility(View.VISIBLE);
	}

	public void hideProgressBar() {
		setVisibility(View.GONE);
	}
}
