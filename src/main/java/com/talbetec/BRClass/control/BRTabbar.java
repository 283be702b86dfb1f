package com.talbetec.BRClass.control;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A horizontal tab bar. Callers only construct it and implement OnTabbarListener, which takes
 * the index of a chosen tab; it holds no tabs of its own.
 */
public class BRTabbar extends LinearLayout {

	public interface OnTabbarListener {
		public void onTabbarChanged(BRTabbar _tabbar, int _index);
	}

	public BRTabbar(Context context) {
		super(context);
	}
}
