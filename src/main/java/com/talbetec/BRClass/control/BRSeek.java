package com.talbetec.BRClass.control;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.jaldalor.ggdiary.R;
import com.talbetec.BRClass.common.BRSizeDefine;

/**
 * A horizontal slider for a rate from 0 (left) to 100 (right). The bar is filled up to the knob.
 * Dragging moves the knob; onSeekEnded reports the rate only when the finger is lifted.
 */
public class BRSeek extends View {

	public interface OnSeekListener {
		public void onSeekEnded(BRSeek v, float _rate);
	}

	private OnSeekListener m_listener;
	private float m_fRate;
	private Drawable m_drawBack, m_drawGauge, m_drawCircle;

	public BRSeek(Context context) {
		super(context);
		m_drawBack = getResources().getDrawable(R.drawable.seek_back, null);
		m_drawGauge = getResources().getDrawable(R.drawable.seek_gauge, null);
		m_drawCircle = getResources().getDrawable(R.drawable.seek_circle, null);
	}

	public void setOnSeekListener(OnSeekListener _listener) {
		m_listener = _listener;
	}

	/** _rate is 0..100. */
	public void setSeek(float _rate) {
		m_fRate = Math.max(0, Math.min(100, _rate));
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The bar ends half a knob in from each side, so the knob stays inside the view.
		int r = BRSizeDefine.BarCircle / 2;
		int left = r;
		int right = getWidth() - r;
		int cy = getHeight() / 2;
		int x = left + (int)((right - left) * m_fRate / 100);
		int bar = BRSizeDefine.BarHeight / 2;

		m_drawBack.setBounds(left, cy - bar, right, cy + bar);
		m_drawBack.draw(canvas);
		m_drawGauge.setBounds(left, cy - bar, x, cy + bar);
		m_drawGauge.draw(canvas);
		m_drawCircle.setBounds(x - r, cy - r, x + r, cy + r);
		m_drawCircle.draw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int r = BRSizeDefine.BarCircle / 2;
		int width = getWidth() - r * 2;
		if(width > 0) setSeek((event.getX() - r) * 100 / width);

		switch(event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			getParent().requestDisallowInterceptTouchEvent(true);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if(m_listener != null) m_listener.onSeekEnded(this, m_fRate);
			break;
		}
		return true;
	}
}
