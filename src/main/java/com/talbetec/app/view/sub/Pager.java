package com.talbetec.app.view.sub;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.talbetec.BRClass.layout.BRFrame;
import com.talbetec.BRClass.layout.FrameParam;

/**
 * Horizontal pager over a ring of pages. One page is centred, the one before it in the ring lies
 * to the left and the one after it to the right, so the pages can be swiped round without end.
 * The host refills the neighbours after each change (see CalendarView).
 */
public class Pager extends BRFrame {

	public interface OnPagerListener {
		/** The finger left the pager. status is where it will settle: 0 stay, 1 previous, 2 next. */
		public void onPreChangePage(int _currentIndex, View _view, int _status);
		/** The pager settled on another page: _viewIndex is the page now centred. */
		public void onChangedPage(int _viewIndex, View _view, int _status);
		/** Every touch event the pager receives. */
		public void onTouchPager(View v, MotionEvent event);
	}

	private static final int STATUS_NONE	= 0;
	private static final int STATUS_PRE		= 1;
	private static final int STATUS_NEXT	= 2;

	private static final int BLOCK_PRE		= 2;	// setBlockLR: 이전 페이지로 넘길 수 없음.

	private OnPagerListener m_listener;
	private View[]			m_arrView;
	private int				m_nIndex;			// 가운데 페이지
	private int				m_nGap;
	private int				m_nBlock;
	private float			m_fOffset;			// 끄는 중인 거리 (px)
	private float			m_fDownX, m_fDownY;
	private boolean			m_bDrag;
	private int				m_nTouchSlop;
	private VelocityTracker	m_tracker;
	private ValueAnimator	m_anim;

	public Pager(Context context) {
		super(context);
		m_nTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	/**
	 * Space in pixels between two pages while they move.
	 */
	public void setPageGap(int _nGap) {
		m_nGap = _nGap;
		layoutPages();
	}

	public void setOnChangePageListener(OnPagerListener _listener) {
		m_listener = _listener;
	}

	/**
	 * The pages are _arrView[_nStart] to _arrView[_nEnd]; an end of -1 is the last one. The middle
	 * one is centred first.
	 */
	public void setSubView(View[] _arrView, int _nStart, int _nEnd) {
		if(_nEnd < 0) _nEnd = _arrView.length - 1;

		removeAllViews();
		m_arrView = new View[_nEnd - _nStart + 1];
		for(int i = 0; i < m_arrView.length; i++) {
			m_arrView[i] = _arrView[_nStart + i];
			addView(m_arrView[i], new FrameParam(FrameParam.MATCH_PARENT, FrameParam.MATCH_PARENT));
		}
		m_nIndex	= m_arrView.length / 2;
		m_fOffset	= 0;
		layoutPages();
	}

	/**
	 * 2 keeps the pager from moving to the previous page (the first month of the calendar); any
	 * other value lets it move both ways.
	 */
	public void setBlockLR(int _nBlock) {
		m_nBlock = _nBlock;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		layoutPages();
	}

	/**
	 * Places every page by its ring distance from the centred one, shifted by the drag.
	 */
	private void layoutPages() {
		if(m_arrView == null) return;

		int n = m_arrView.length;
		for(int i = 0; i < n; i++) {
			int rel = (i - m_nIndex + n) % n;
			if(rel > n / 2) rel -= n;
			m_arrView[i].setTranslationX(rel * (getWidth() + m_nGap) + m_fOffset);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if(m_listener != null) m_listener.onTouchPager(this, ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// 넘기는 중에는 손가락을 받지 않는다.
		if(m_anim != null) return true;

		switch(ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			startTouch(ev);
			break;
		case MotionEvent.ACTION_MOVE:
			trackTouch(ev);
			checkDrag(ev);
			break;
		}
		return m_bDrag;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if(m_anim != null || m_arrView == null) return true;

		switch(ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			startTouch(ev);
			break;
		case MotionEvent.ACTION_MOVE:
			trackTouch(ev);
			checkDrag(ev);
			if(m_bDrag) {
				m_fOffset = ev.getX() - m_fDownX;
				if(m_nBlock == BLOCK_PRE && m_fOffset > 0) m_fOffset = 0;
				layoutPages();
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			trackTouch(ev);
			if(m_bDrag) {
				m_tracker.computeCurrentVelocity(1000);
				settle(m_tracker.getXVelocity());
			}
			m_bDrag = false;
			if(m_tracker != null) {
				m_tracker.recycle();
				m_tracker = null;
			}
			break;
		}
		return true;
	}

	private void startTouch(MotionEvent ev) {
		m_fDownX	= ev.getX();
		m_fDownY	= ev.getY();
		m_bDrag		= false;
		if(m_tracker != null) m_tracker.recycle();
		m_tracker	= VelocityTracker.obtain();
		m_tracker.addMovement(ev);
	}

	private void trackTouch(MotionEvent ev) {
		if(m_tracker != null) m_tracker.addMovement(ev);
	}

	/**
	 * A drag starts once the finger has moved past the touch slop, more sideways than up or down.
	 * Up and down moves stay with the page (its scroll view).
	 */
	private void checkDrag(MotionEvent ev) {
		if(m_bDrag) return;
		float dx = Math.abs(ev.getX() - m_fDownX);
		float dy = Math.abs(ev.getY() - m_fDownY);
		if(dx > m_nTouchSlop && dx > dy) {
			m_bDrag = true;
			getParent().requestDisallowInterceptTouchEvent(true);
		}
	}

	/**
	 * Moves on when the page was dragged a quarter of its width or flung, else springs back.
	 */
	private void settle(float _fVelocity) {
		int width	= getWidth();
		float fling	= ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity() * 4;

		int status = STATUS_NONE;
		if(m_fOffset > width / 4 || (m_fOffset > 0 && _fVelocity > fling)) {
			status = STATUS_PRE;
		} else if(m_fOffset < -width / 4 || (m_fOffset < 0 && _fVelocity < -fling)) {
			status = STATUS_NEXT;
		}
		if(status == STATUS_PRE && m_nBlock == BLOCK_PRE) status = STATUS_NONE;

		if(m_listener != null) m_listener.onPreChangePage(m_nIndex, m_arrView[m_nIndex], status);

		float target = 0;
		if(status == STATUS_PRE)	target = width + m_nGap;
		if(status == STATUS_NEXT)	target = -(width + m_nGap);

		final int fStatus = status;
		m_anim = ValueAnimator.ofFloat(m_fOffset, target);
		m_anim.setDuration(200);
		m_anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				m_fOffset = (Float) animation.getAnimatedValue();
				layoutPages();
			}
		});
		m_anim.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				m_anim = null;
				endPage(fStatus);
			}
		});
		m_anim.start();
	}

	private void endPage(int _nStatus) {
		int n = m_arrView.length;
		if(_nStatus == STATUS_PRE)	m_nIndex = (m_nIndex + n - 1) % n;
		if(_nStatus == STATUS_NEXT)	m_nIndex = (m_nIndex + 1) % n;
		m_fOffset = 0;
		layoutPages();

		if(_nStatus != STATUS_NONE && m_listener != null) {
			m_listener.onChangedPage(m_nIndex, m_arrView[m_nIndex], _nStatus);
		}
	}
}
