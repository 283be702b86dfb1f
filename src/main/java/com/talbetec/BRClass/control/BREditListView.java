package com.talbetec.BRClass.control;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * A list whose rows are reordered by drag. Each row is the listener's view with the drag image
 * (setBackgroundDrag) at its right end. Pressing that image lifts the row: the listener's drag view
 * follows the finger in its place, and each time it passes a neighbour the two entries are
 * swapped through changeEditListCell. endEditListCell reports the drop.
 */
public class BREditListView extends ListView {

	public interface OnEditListListener {
		/** The row view for a position, like Adapter.getView. */
		public View getEditListView(BREditListView _listView, int position, View convertView, ViewGroup parent);
		/** Swap the entries at _index1 and _index2 (neighbours) in the data. */
		public void changeEditListCell(BREditListView _listView, int _index1, int _index2);
		/** The dragged row was dropped. */
		public void endEditListCell();
		/** The view drawn under the finger while the row at position is dragged. */
		public View createEditListDragView(BREditListView _listView, int position);
	}

	private OnEditListListener m_listener;
	private BaseAdapter m_adapter;
	private int m_nSize;
	private int m_nRowHeight;
	private int m_nDragImg;

	/** Position of the dragged entry, -1 when nothing is dragged. Its row is hidden. */
	private int m_nDragIndex = -1;
	private View m_viewDrag;
	private Drawable m_drawDrag;
	/** Top of the drag view, and the finger's distance below it. */
	private int m_nDragY;
	private int m_nTouchOffset;

	public BREditListView(Context context) {
		super(context);

		m_adapter = new BaseAdapter() {
			@Override
			public int getCount() {
				return m_nSize;
			}

			@Override
			public Object getItem(int position) {
				return position;
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				return getRowView(position, (LinearLayout)convertView, parent);
			}
		};
		setAdapter(m_adapter);
	}

	public void setOnEditListListener(OnEditListListener _listener) {
		m_listener = _listener;
	}

	public void setRowHeight(int _height) {
		m_nRowHeight = _height;
	}

	/** The drag image shown at the right end of every row. */
	public void setBackgroundDrag(int _resId) {
		m_nDragImg = _resId;
	}

	public void setListSize(int _size) {
		m_nSize = _size;
	}

	public void notifyDataSetChanged() {
		m_adapter.notifyDataSetChanged();
	}

	private View getRowView(int position, LinearLayout row, ViewGroup parent) {
		View inner = null;
		ImageView img;
		if(row == null) {
			row = new LinearLayout(getContext());
			img = new ImageView(getContext());
			img.setScaleType(ImageView.ScaleType.CENTER);
			row.addView(img, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT));
		} else {
			inner = row.getChildAt(0);
			img = (ImageView)row.getChildAt(1);
		}

		View view = m_listener.getEditListView(this, position, inner, parent);
		if(view != inner) {
			if(inner != null) row.removeView(inner);
			row.addView(view, 0, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
		}

		img.setImageResource(m_nDragImg);
		img.getLayoutParams().width = m_nRowHeight;
		row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, m_nRowHeight));
		row.setVisibility(position == m_nDragIndex ? View.INVISIBLE : View.VISIBLE);
		return row;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if(ev.getAction() == MotionEvent.ACTION_DOWN && m_listener != null
				&& ev.getX() >= getWidth() - getPaddingRight() - m_nRowHeight) {
			int position = pointToPosition((int)ev.getX(), (int)ev.getY());
			if(position != INVALID_POSITION) {
				startDrag(position, (int)ev.getY());
				return true;
			}
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if(m_nDragIndex < 0) return super.onTouchEvent(ev);

		switch(ev.getAction()) {
		case MotionEvent.ACTION_MOVE:
			moveDrag((int)ev.getY());
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			endDrag();
			break;
		}
		return true;
	}

	private void startDrag(int position, int y) {
		LinearLayout row = (LinearLayout)getChildAt(position - getFirstVisiblePosition());
		View inner = row.getChildAt(0);

		m_viewDrag = m_listener.createEditListDragView(this, position);
		m_viewDrag.measure(MeasureSpec.makeMeasureSpec(inner.getWidth(), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(row.getHeight(), MeasureSpec.EXACTLY));
		m_viewDrag.layout(0, 0, inner.getWidth(), row.getHeight());
		m_drawDrag = getResources().getDrawable(m_nDragImg, null);

		m_nDragIndex = position;
		m_nDragY = row.getTop();
		m_nTouchOffset = y - row.getTop();
		getParent().requestDisallowInterceptTouchEvent(true);
		m_adapter.notifyDataSetChanged();
		invalidate();
	}

	private void moveDrag(int y) {
		int h = m_viewDrag.getHeight();
		m_nDragY = Math.max(0, Math.min(y - m_nTouchOffset, getHeight() - h));

		// Scrolls when the drag view touches the top or bottom edge.
		if(m_nDragY == 0) scrollListBy(-h / 4);
		else if(m_nDragY == getHeight() - h) scrollListBy(h / 4);

		// Swaps step by step up to the row under the middle of the drag view.
		int target = pointToPosition(getWidth() / 2, m_nDragY + h / 2);
		if(target != INVALID_POSITION && target != m_nDragIndex) {
			while(m_nDragIndex < target) {
				m_listener.changeEditListCell(this, m_nDragIndex, m_nDragIndex + 1);
				m_nDragIndex++;
			}
			while(m_nDragIndex > target) {
				m_listener.changeEditListCell(this, m_nDragIndex, m_nDragIndex - 1);
				m_nDragIndex--;
			}
			m_adapter.notifyDataSetChanged();
		}
		invalidate();
	}

	private void endDrag() {
		m_nDragIndex = -1;
		m_viewDrag = null;
		m_adapter.notifyDataSetChanged();
		invalidate();
		m_listener.endEditListCell();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if(m_viewDrag == null) return;

		canvas.save();
		canvas.translate(getPaddingLeft(), m_nDragY);
		m_viewDrag.draw(canvas);
		int w = m_viewDrag.getWidth();
		int h = m_viewDrag.getHeight();
		int size = Math.min(m_nRowHeight, Math.min(m_drawDrag.getIntrinsicWidth(), m_drawDrag.getIntrinsicHeight()));
		int left = w + (m_nRowHeight - size) / 2;
		int top = (h - size) / 2;
		m_drawDrag.setBounds(left, top, left + size, top + size);
		m_drawDrag.draw(canvas);
		canvas.restore();
	}
}
