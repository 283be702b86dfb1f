package com.talbetec.BRClass.control;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.talbetec.BRClass.common.BRSizeDefine;
import com.talbetec.BRClass.util.CreateUtil;

/**
 * A row of wheels, each followed by its unit caption. A wheel shows the numbers min..max; dragging
 * it up or down moves the selection, which is the number in the middle row. Data is the selected
 * index of each wheel, counted from its min.
 */
public class UIPicker extends LinearLayout {

	private Wheel[] m_arrWheel;
	private BRLabel[] m_arrLabel;

	/** _nLast is the index of the last wheel: 0 gives one wheel, 2 gives three. */
	public UIPicker(Context context, int _nLast) {
		super(context);
		setOrientation(HORIZONTAL);

		m_arrWheel = new Wheel[_nLast + 1];
		m_arrLabel = new BRLabel[_nLast + 1];
		for(int i = 0; i <= _nLast; i++) {
			m_arrWheel[i] = new Wheel(getContext());
			addView(m_arrWheel[i], new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

			m_arrLabel[i] = CreateUtil.createLabel(getContext(), Gravity.CENTER, 16, Color.BLACK);
			m_arrLabel[i].setPadding(BRSizeDefine.Padding, 0, BRSizeDefine.Padding, 0);
			addView(m_arrLabel[i], new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		}
	}

	public void setWheelInfo(int _wheel, int _min, int _max) {
		setWheelInfo(_wheel, _min, _max, "%d");
	}

	/** _format is a String.format pattern for the number, e.g. "%02d". */
	public void setWheelInfo(int _wheel, int _min, int _max, String _format) {
		Wheel wheel = m_arrWheel[_wheel];
		wheel.m_nMin = _min;
		wheel.m_nMax = _max;
		wheel.m_strFormat = _format;
		wheel.m_nIndex = 0;
		wheel.invalidate();
	}

	/** One caption for each wheel, in wheel order. */
	public void setGubunTitle(String[] _arrTitle) {
		for(int i = 0; i < m_arrLabel.length && i < _arrTitle.length; i++) {
			m_arrLabel[i].setText(_arrTitle[i]);
		}
	}

	/** The selected index of each wheel, in wheel order. */
	public void setPickerData(int... _arrIndex) {
		for(int i = 0; i < m_arrWheel.length && i < _arrIndex.length; i++) {
			m_arrWheel[i].m_nIndex = _arrIndex[i];
			m_arrWheel[i].invalidate();
		}
	}

	public int[] getData() {
		int[] arr = new int[m_arrWheel.length];
		for(int i = 0; i < arr.length; i++) {
			arr[i] = m_arrWheel[i].m_nIndex;
		}
		return arr;
	}

	private static class Wheel extends View {
		/** Rows shown at once; the middle one is the selection. */
		private static final int ROWS = 5;

		int m_nMin, m_nMax;
		String m_strFormat = "%d";
		int m_nIndex;
		/** Drag distance not yet turned into a row change. */
		private float m_fOffset;
		private float m_fLastY;
		private Paint m_paint;

		Wheel(Context context) {
			super(context);
			m_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			m_paint.setTextAlign(Paint.Align.CENTER);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			float rowH = (float)getHeight() / ROWS;
			float cy = getHeight() / 2f;

			m_paint.setColor(Color.LTGRAY);
			canvas.drawLine(0, cy - rowH / 2, getWidth(), cy - rowH / 2, m_paint);
			canvas.drawLine(0, cy + rowH / 2, getWidth(), cy + rowH / 2, m_paint);

			m_paint.setTextSize(rowH * 0.5f);
			for(int k = -ROWS / 2 - 1; k <= ROWS / 2 + 1; k++) {
				int index = m_nIndex + k;
				if(index < 0 || index > m_nMax - m_nMin) continue;
				float y = cy + k * rowH + m_fOffset;
				m_paint.setColor(k == 0 ? Color.BLACK : Color.GRAY);
				canvas.drawText(String.format(m_strFormat, m_nMin + index), getWidth() / 2f, y - (m_paint.ascent() + m_paint.descent()) / 2, m_paint);
			}
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			float rowH = (float)getHeight() / ROWS;
			switch(event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				getParent().requestDisallowInterceptTouchEvent(true);
				m_fLastY = event.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				// Dragging down brings smaller numbers to the middle.
				m_fOffset += event.getY() - m_fLastY;
				m_fLastY = event.getY();
				while(m_fOffset > rowH / 2 && m_nIndex > 0) {
					m_nIndex--;
					m_fOffset -= rowH;
				}
				while(m_fOffset < -rowH / 2 && m_nIndex < m_nMax - m_nMin) {
					m_nIndex++;
					m_fOffset += rowH;
				}
				if(m_nIndex == 0) m_fOffset = Math.min(m_fOffset, 0);
				if(m_nIndex == m_nMax - m_nMin) m_fOffset = Math.max(m_fOffset, 0);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				m_fOffset = 0;
				break;
			}
			invalidate();
			return true;
		}
	}
}
