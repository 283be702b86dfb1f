/*
 * Wraps a ListView around an adapter driven by a listener: the adapter reports m_nSize rows, uses
 * each position as both item and id, and hands every getView call, with the recycled convertView,
 * to the listener.
 */
package com.talbetec.BRClass.control;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

/**
 * A ListView whose rows come from onListGetViewListener.getView. setSize sets the row count; the
 * rows change on screen after notifyDataSetChanged.
 */
public class BRListView extends ListView {

	public interface onListGetViewListener {
		public View getView(BRListView _listView, int position, View convertView, ViewGroup parent);
	}

	private onListGetViewListener m_listener;
	private BaseAdapter m_adapter;
	/**
	 * The row count the adapter reports. It is 0 until setSize, so the list starts empty.
	 */
	private int m_nSize;

	public BRListView(Context context, onListGetViewListener _listener) {
		super(context);
		m_listener = _listener;

		m_adapter = new BaseAdapter() {
			@Override
			public int getCount() {
				return m_nSize;
			}

			@Override
			public Object getItem(int position) {
				// Items carry no data of their own, so callers look up their data by position.
				return position;
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				return m_listener.getView(BRListView.this, position, convertView, parent);
			}
		};
		setAdapter(m_adapter);
	}

	public void setSize(int _size) {
		m_nSize = _size;
	}

	public void notifyDataSetChanged() {
		m_adapter.notifyDataSetChanged();
	}
}
