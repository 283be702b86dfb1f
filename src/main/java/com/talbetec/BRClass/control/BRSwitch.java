/*
 * Keeps the state in m_isOn and shows it by moving one knob view inside the track frame: setSwitch
 * sets the knob's gravity and image, and onClick, attached to the whole outer frame, flips the
 * state through setSwitch and then reports it.
 */
package com.talbetec.BRClass.control;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.jaldalor.ggdiary.R;
import com.talbetec.BRClass.common.BRSizeDefine;

/**
 * An on/off switch: a knob on a track, left when off and right when on. A tap flips it and calls
 * onSwitchChanged. setSwitch only sets the state and does not notify.
 */
public class BRSwitch extends FrameLayout implements View.OnClickListener {

	public interface OnSwitchListener {
		public void onSwitchChanged(BRSwitch _switch, boolean _onOff);
	}

	private OnSwitchListener m_listener;
	private boolean m_isOn;
	private FrameLayout m_layoutBG;
	private View m_viewBtn;

	public BRSwitch(Context context) {
		super(context);
		setOnClickListener(this);

		m_layoutBG = new FrameLayout(getContext());
		m_layoutBG.setBackgroundResource(R.drawable.switch_bg);
		addView(m_layoutBG, new FrameLayout.LayoutParams(BRSizeDefine.SwitchBGWidth, BRSizeDefine.SwitchBGHeight, Gravity.CENTER));

		m_viewBtn = new View(getContext());
		FrameLayout.LayoutParams paramB = new FrameLayout.LayoutParams(BRSizeDefine.SwitchBackBG, BRSizeDefine.SwitchBackBG);
		// The end margins equal the knob's vertical gap inside the track, so it sits as far from
		// the end as from the top; e.g. track height 30 and knob 24 give 3.
		paramB.leftMargin = paramB.rightMargin = (BRSizeDefine.SwitchBGHeight - BRSizeDefine.SwitchBackBG) / 2;
		m_layoutBG.addView(m_viewBtn, paramB);

		// Must follow the addView above: setSwitch edits the params the knob got there, and this
		// first call gives the knob its gravity and image.
		setSwitch(false);
	}

	public void setOnSwitchListener(OnSwitchListener _listener) {
		m_listener = _listener;
	}

	public void setSwitch(boolean _onOff) {
		m_isOn = _onOff;
		FrameLayout.LayoutParams param = (FrameLayout.LayoutParams)m_viewBtn.getLayoutParams();
		param.gravity = Gravity.CENTER_VERTICAL | (_onOff ? Gravity.RIGHT : Gravity.LEFT);
		m_viewBtn.setLayoutParams(param);
		m_viewBtn.setBackgroundResource(_onOff ? R.drawable.switch_btn_on : R.drawable.switch_btn_off);
	}

	@Override
	public void onClick(View v) {
		// The state flips first, so the listener gets the new value.
		setSwitch(!m_isOn);
		if(m_listener != null) m_listener.onSwitchChanged(this, m_isOn);
	}
}
