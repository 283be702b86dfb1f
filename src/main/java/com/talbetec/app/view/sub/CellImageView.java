package com.talbetec.app.view.sub;

import android.content.Context;
import android.widget.ImageView;

/**
 * Picture cell (diary photo, profile, day cell). The picture is cropped to fill the cell.
 */
public class CellImageView extends ImageView {

	private int m_nViewWidth	= 0;
	private int m_nViewHeight	= 0;

	public CellImageView(Context context) {
		super(context);
		setScaleType(ScaleType.CENTER_CROP);
	}

	/**
	 * The size the cell asks for. Exact sizes in the layout params still win.
	 */
	public void setViewSize(int _nWidth, int _nHeight) {
		m_nViewWidth	= _nWidth;
		m_nViewHeight	= _nHeight;
		requestLayout();
	}

	public int getViewWidth() {
		return m_nViewWidth;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if(m_nViewWidth > 0) {
			setMeasuredDimension(resolveSize(m_nViewWidth, widthMeasureSpec), resolveSize(m_nViewHeight, heightMeasureSpec));
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
