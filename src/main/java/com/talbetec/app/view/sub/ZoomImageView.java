/*
 * Shows one drawable through an image matrix: it first fits the whole picture centred in the view,
 * then pinch gestures scale and one-finger drags pan that same matrix. The zoom factor is kept
 * relative to the fitted size and clamped between 1 and MAX_ZOOM. After every scale or pan,
 * fixTrans moves the matrix back so the picture is centred or fills the view on each axis. A new
 * bitmap or a new view size resets the picture to the fitted state.
 */
package com.talbetec.app.view.sub;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Picture shown whole in the view, zoomed with two fingers (up to MAX_ZOOM times) and moved with
 * one. The picture never leaves a gap at an edge it could cover.
 */
public class ZoomImageView extends ImageView {

	private static final float MAX_ZOOM = 4.0f;

	/**
	 * Holds the whole transform, fit scale times zoom plus translation, and is applied with
	 * setImageMatrix after each change.
	 */
	private Matrix	m_matrix = new Matrix();
	private float	m_fZoom = 1.0f;			// 1 = 화면에 맞춘 크기
	private float	m_fLastX, m_fLastY;
	private ScaleGestureDetector m_detector;

	public ZoomImageView(Context context) {
		super(context);
		setScaleType(ScaleType.MATRIX);

		m_detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				// Example: at zoom 3.5 with a gesture factor of 1.5, the product is 5.25 and is
				// clamped to 4. The matrix is then scaled only by 4 / 3.5, about 1.14, around the
				// fingers' focus point.
				float zoom = Math.max(1.0f, Math.min(MAX_ZOOM, m_fZoom * detector.getScaleFactor()));
				float f = zoom / m_fZoom;
				m_fZoom = zoom;
				m_matrix.postScale(f, f, detector.getFocusX(), detector.getFocusY());
				fixTrans();
				return true;
			}
		});
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		fitImage();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fitImage();
	}

	/**
	 * Whole picture, centred, zoom 1.
	 */
	private void fitImage() {
		Drawable d = getDrawable();
		// Skipped before layout, when the width is still 0. Because it runs both on a new bitmap
		// and on a size change, whichever happens second fits the picture.
		if(d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0) return;

		float dw = d.getIntrinsicWidth(), dh = d.getIntrinsicHeight();
		// Example: in a 1000x800 view, a 2000x1000 picture takes min(0.5, 0.8) = 0.5. It becomes
		// 1000x500 and is moved down by 150 to centre it.
		float scale = Math.min(getWidth() / dw, getHeight() / dh);
		m_matrix.setScale(scale, scale);
		m_matrix.postTranslate((getWidth() - dw * scale) / 2, (getHeight() - dh * scale) / 2);
		m_fZoom = 1.0f;
		setImageMatrix(m_matrix);
	}

	/**
	 * A side smaller than the view is centred; a larger one may not leave a gap at its edges.
	 */
	private void fixTrans() {
		Drawable d = getDrawable();
		if(d == null) return;

		// The picture's bounds are mapped through the matrix to find where it now sits on screen.
		RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		m_matrix.mapRect(r);
		m_matrix.postTranslate(getFix(r.left, r.right, getWidth()), getFix(r.top, r.bottom, getHeight()));
		setImageMatrix(m_matrix);
	}

	private float getFix(float _fStart, float _fEnd, int _nSize) {
		// Example on a 1000 wide view: a picture from 0 to 600 is moved by 200 to centre it. One
		// from -1200 to 800 is moved by 200 to close the gap on the right. One from -300 to 1700
		// is left as it is.
		if(_fEnd - _fStart <= _nSize)	return (_nSize - (_fEnd - _fStart)) / 2 - _fStart;
		if(_fStart > 0)					return -_fStart;
		if(_fEnd < _nSize)				return _nSize - _fEnd;
		return 0;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(getDrawable() == null) return true;

		// The detector sees every event first, so a pinch is tracked even while the switch below
		// handles panning.
		m_detector.onTouchEvent(event);

		switch(event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			m_fLastX = event.getX();
			m_fLastY = event.getY();
			break;
		case MotionEvent.ACTION_POINTER_UP: {
			// 남은 손가락에서 다시 시작
			int idx = event.getActionIndex() == 0 ? 1 : 0;
			m_fLastX = event.getX(idx);
			m_fLastY = event.getY(idx);
			break;
		}
		case MotionEvent.ACTION_MOVE:
			// A pan runs only with one finger and no pinch under way, so a pinch never moves the
			// picture twice.
			if(!m_detector.isInProgress() && event.getPointerCount() == 1) {
				m_matrix.postTranslate(event.getX() - m_fLastX, event.getY() - m_fLastY);
				fixTrans();
				m_fLastX = event.getX();
				m_fLastY = event.getY();
			}
			break;
		}
		// Returning true keeps the view getting the rest of the gesture.
		return true;
	}
}
