package com.talbetec.BRClass.control;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.talbetec.BRClass.common.BRSizeDefine;
import com.talbetec.BRClass.layout.FrameParam;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A text field that opens a drop-down list under itself (or above, when there is more room there).
 * The list lives in a full-screen layer added to the Activity; a tap outside the list closes it.
 * A picked row becomes the text and is reported through OnComboListener.onSelected.
 */
public class BRCombo extends TextView implements View.OnClickListener {

	public interface OnComboListener {
		public void onSelected(BRCombo _view, int _index);
	}

	public interface OnComboShowListener {
		public void onShowList(BRCombo _view);
	}

	protected ListView mList;
	/** The drop-down panel. Its params are a FrameParam inside m_layoutBack. */
	protected FrameLayout mlayoutList;
	protected ArrayList<String> mArrData;
	/** Maximum number of visible rows. */
	protected int mShowIndex = 5;
	protected OnComboListener mListener;

	private OnComboShowListener m_listenerShow;
	private FrameLayout m_layoutBack;
	private BaseAdapter m_adapter;
	private String[] m_arrID;
	private int m_nSelect = -1;

	private Activity m_activity;
	private int m_nRight, m_nBottom, m_nTop;

	public BRCombo(Context context, OnComboListener _listener) {
		super(context);
		mListener = _listener;
		initCombo();
	}

	public BRCombo(Context context, AttributeSet attrs) {
		super(context, attrs);
		initCombo();
	}

	private void initCombo() {
		setGravity(Gravity.CENTER);
		setSingleLine();
		setOnClickListener(this);

		mArrData = new ArrayList<String>();

		m_layoutBack = new FrameLayout(getContext());
		m_layoutBack.setOnClickListener(this);
		m_layoutBack.setVisibility(View.GONE);

		mlayoutList = new FrameLayout(getContext());
		mlayoutList.setClickable(true);
		m_layoutBack.addView(mlayoutList, new FrameParam(0, 0));

		mList = new ListView(getContext());
		mList.setDivider(null);
		m_adapter = new BaseAdapter() {
			@Override
			public int getCount() {
				return mArrData.size();
			}

			@Override
			public Object getItem(int position) {
				return mArrData.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView row = (TextView)convertView;
				if(row == null) {
					row = new TextView(getContext());
					row.setGravity(Gravity.CENTER);
					row.setSingleLine();
					row.setOnClickListener(BRCombo.this);
				}
				row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, BRSizeDefine.ComboCellHeight));
				row.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
				row.setTextColor(getCurrentTextColor());
				row.setText(mArrData.get(position));
				row.setTag(position);
				return row;
			}
		};
		mList.setAdapter(m_adapter);
		mlayoutList.addView(mList, new FrameParam(FrameParam.MATCH_PARENT, FrameParam.MATCH_PARENT));
	}

	public void setOnComboShowListener(OnComboShowListener _listener) {
		m_listenerShow = _listener;
	}

	/**
	 * The Activity that hosts the list and its visible display frame (right, bottom, top). Without
	 * it the list goes to the Activity of the context, within that window's visible frame.
	 */
	public void setParent(Activity _parent, int _right, int _bottom, int _top) {
		m_activity = _parent;
		m_nRight = _right;
		m_nBottom = _bottom;
		m_nTop = _top;
	}

	public void setBackImageList(int _resId) {
		mlayoutList.setBackgroundResource(_resId);
	}

	public void setShowIndex(int _count) {
		mShowIndex = _count;
	}

	public void setList(String[] _arr) {
		setList(_arr, false);
	}

	/**
	 * _isSelectFirst true selects the first entry. Otherwise the selected text stays selected
	 * when the new list still holds it, and the selection is cleared when it does not.
	 */
	public void setList(String[] _arr, boolean _isSelectFirst) {
		setList(new ArrayList<String>(Arrays.asList(_arr)), _isSelectFirst);
	}

	public void setList(ArrayList<String> _arr) {
		setList(_arr, false);
	}

	private void setList(ArrayList<String> _arr, boolean _isSelectFirst) {
		String selected = m_nSelect >= 0 && m_nSelect < mArrData.size() ? mArrData.get(m_nSelect) : null;
		mArrData = new ArrayList<String>(_arr);
		m_arrID = null;
		m_nSelect = selected == null ? -1 : mArrData.indexOf(selected);
		if(_isSelectFirst && mArrData.size() > 0) setSelectIndex(0);
		m_adapter.notifyDataSetChanged();
	}

	/**
	 * Ids parallel to the list. getSelectedString then gives the id of the selected entry.
	 */
	public void setArrID(String[] _arrID) {
		m_arrID = _arrID;
	}

	public int getSelectedIndex() {
		return m_nSelect;
	}

	/**
	 * The id of the selected entry when ids were set, otherwise its text. "" when none is
	 * selected.
	 */
	public String getSelectedString() {
		if(m_nSelect < 0 || m_nSelect >= mArrData.size()) return "";
		if(m_arrID != null) return m_arrID[m_nSelect];
		return mArrData.get(m_nSelect);
	}

	/**
	 * Selects without notifying the listener. The entry's text is shown.
	 */
	public void setSelectIndex(int _index) {
		m_nSelect = _index;
		if(_index >= 0 && _index < mArrData.size()) {
			setText(mArrData.get(_index));
		}
	}

	/**
	 * Selects the entry with this text. Returns false, changing nothing, when there is none.
	 */
	public boolean setSelectString(String _str) {
		int index = mArrData.indexOf(_str);
		if(index < 0) return false;
		setSelectIndex(index);
		return true;
	}

	private Activity getHostActivity() {
		if(m_activity != null) return m_activity;
		if(getContext() instanceof Activity) return (Activity)getContext();
		return null;
	}

	/**
	 * Opens the list at the combo. Its height is ComboCellHeight for each row, at most mShowIndex
	 * rows.
	 */
	protected void showList() {
		Activity act = getHostActivity();
		if(act == null) return;
		ViewGroup content = (ViewGroup)act.findViewById(android.R.id.content);
		if(m_layoutBack.getParent() == null) {
			act.addContentView(m_layoutBack, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}

		int[] loc = new int[2];
		int[] locC = new int[2];
		getLocationOnScreen(loc);
		content.getLocationOnScreen(locC);

		// The visible frame in screen coordinates, from setParent or from the window now.
		Rect frame = new Rect(0, m_nTop, m_nRight, m_nBottom);
		if(frame.bottom <= 0) act.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		int limitR = Math.min(content.getWidth(), frame.right - locC[0]);
		int limitT = Math.max(0, frame.top - locC[1]);
		int limitB = Math.min(content.getHeight(), frame.bottom - locC[1]);

		int top = loc[1] - locC[1];
		int bottom = top + getHeight();
		int width = getWidth();
		int height = BRSizeDefine.ComboCellHeight * Math.min(mArrData.size(), mShowIndex);

		FrameParam param = (FrameParam)mlayoutList.getLayoutParams();
		param.width = width;
		param.height = height;
		param.leftMargin = Math.max(0, Math.min(loc[0] - locC[0], limitR - width));
		// Below the combo when it fits or when there is more room below. Above, the panel is
		// anchored by its bottom edge, so a subclass may still make it taller.
		if(bottom + height <= limitB || limitB - bottom >= top - limitT) {
			param.gravity = Gravity.LEFT | Gravity.TOP;
			param.topMargin = bottom;
			param.bottomMargin = 0;
		} else {
			param.gravity = Gravity.LEFT | Gravity.BOTTOM;
			param.topMargin = 0;
			param.bottomMargin = content.getHeight() - top;
		}
		mlayoutList.setLayoutParams(param);

		m_adapter.notifyDataSetChanged();
		mList.setSelection(Math.max(0, m_nSelect));
		m_layoutBack.setVisibility(View.VISIBLE);
		m_layoutBack.bringToFront();
	}

	private void hideList() {
		m_layoutBack.setVisibility(View.GONE);
	}

	/**
	 * A tap on the combo opens or closes the list, a tap outside the list closes it, and a tap on
	 * a row selects it, closes the list and calls onSelected, even for the entry already selected.
	 */
	@Override
	public void onClick(View v) {
		if(v.equals(this)) {
			if(m_layoutBack.getVisibility() == View.VISIBLE) {
				hideList();
			} else {
				if(m_listenerShow != null) m_listenerShow.onShowList(this);
				showList();
			}
		} else if(v.equals(m_layoutBack)) {
			hideList();
		} else if(v.getTag() instanceof Integer) {
			int index = (Integer)v.getTag();
			setSelectIndex(index);
			hideList();
			if(mListener != null) mListener.onSelected(this, index);
		}
	}
}
