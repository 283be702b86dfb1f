/*
 * Shows a popup list of RegistData entries, loaded from CDDataCtrl's type array each time the list
 * is opened. Each row shows a colour swatch and a title. Tapping a row reports ID_REGLIST_SELECT
 * with the entry, the show type and an optional date. BRListView asks getView for each row, and
 * the row click handlers read the list, type and date fields at click time, so they always reflect
 * the most recent show call.
 */
package com.talbetec.app.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.talbetec.BRClass.calutil.DateForm;
import com.talbetec.BRClass.control.BRImgBtn;
import com.talbetec.BRClass.control.BRLabel;
import com.talbetec.BRClass.control.BRListView;
import com.talbetec.BRClass.layout.BRFrame;
import com.talbetec.BRClass.layout.FrameParam;
import com.talbetec.BRClass.layout.LinearParam;
import com.talbetec.BRClass.util.BRUtil;
import com.talbetec.BRClass.util.CreateUtil;
import com.talbetec.BRClass.util.DrawUtil;
import com.talbetec.app.common.CDDataCtrl;
import com.talbetec.app.common.CDHeader;
import com.talbetec.app.common.CDSize;
import com.talbetec.app.common.CDStr;
import com.talbetec.app.common.CDTheme;
import com.talbetec.app.format.RegistData;
import com.talbetec.app.view.sub.CommonTopLayout;

import java.util.ArrayList;

public class ListRegView extends CommonTopLayout implements BRListView.onListGetViewListener, BRImgBtn.OnBtnClickListener {

	private BRListView m_listView;

	public static int TYPE_SHOW_MENU = 0;
	public static int TYPE_SHOW_SELECT = 1;
	public static int ID_REGLIST_ADD = 0;
	public static int ID_REGLIST_SELECT = 1;
	/**
	 * This value is only passed back to the listener unchanged; this view does not branch on it.
	 */
	private int m_type;
	/**
	 * This is null unless the list was opened through show(DateForm).
	 */
	private DateForm m_date;

	private ArrayList<RegistData> m_arrData = new ArrayList<RegistData>();
	private ListRegListener m_listener;

	public interface ListRegListener {
		public void onSelectForRegList (int _idCall, int _listType, RegistData _type, DateForm _date);
	}

	public ListRegView(Context context, ListRegListener _lis) {
		super(context, CDSize.TypeListWidth, CDSize.TypeListHeight,
				CDTheme.getImg(CDTheme.ImageID.ID_IMG_DONE));

		m_listener = _lis;
		createControl();
	}

	private void createControl() {

		m_layoutBody.setOrientation(LinearLayout.VERTICAL);

		m_listView = new BRListView(getContext(), this);
		m_layoutBody.addView(m_listView, new LinearParam(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

		m_btnFuc.setOnBtnClickListener(this);
		// The function button is hidden, so users can only pick from the list.
		m_btnFuc.setVisibility(INVISIBLE);

		setTitle(CDStr.ID_REG_SELECT_TITLE);
	}

	@Override
	public void show() {
		show(TYPE_SHOW_MENU);
	}

	public void show(int _type) {
		super.show();

		// Every open clears the date and reloads the list, so a date from an earlier open never
		// carries over.
		m_date = null;
		m_type = _type;
		m_arrData = CDDataCtrl.getInstance().getTypeArray();

		m_listView.setSize(m_arrData.size());
		m_listView.notifyDataSetChanged();
	}

	/**
	 * show(TYPE_SHOW_MENU) sets m_date to null, so the new DateForm must be assigned after it.
	 * Swapping these two lines would lose the date.
	 */
	public void show(DateForm _date) {
		show(TYPE_SHOW_MENU);
		m_date = new DateForm(_date);
	}

	@Override
	public void onBtnClick(View v) {
		if ( v.equals(m_btnFuc) ) {
			m_listener.onSelectForRegList(ID_REGLIST_ADD, m_type, null, null);
		}
	}

	@Override
	public View getView(BRListView _list, final int position, View convertView, ViewGroup parent) {
		RegListCellLayout cell;

		// A recycled cell is reused as is, and only its colour, title and listener are rebound
		// below.
		if (convertView == null) {
			cell = new RegListCellLayout(getContext());
		} else {
			cell = (RegListCellLayout) convertView;
		}

		final RegistData data = m_arrData.get(position);
		// Null, empty and "BLACK_NULL" mean no colour, and the swatch is cleared. Otherwise
		// "CC" is prepended as the alpha byte, so "FF0000" becomes "CCFF0000".
		if ( data.colorText != null && data.colorText.length()>0 && !data.colorText.equals(CDDataCtrl.BLACK_NULL) ) {
			cell.color.setBackgroundColor(BRUtil.dec("CC"+data.colorText));
		}
		else {
			cell.color.setBackgroundColor(Color.TRANSPARENT);
		}
		cell.title.setText(data.title);
		// The listener is replaced on every bind, so a recycled cell reports its current position
		// rather than the one it was first built for.
		cell.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				m_listener.onSelectForRegList(ID_REGLIST_SELECT, m_type, m_arrData.get(position), m_date);
			}
		});

		return cell;
	}

	/**
	 * Each row has a ListCellColor-sized swatch, vertically centred near the left edge. The title
	 * is offset by the swatch width plus padding25 so its text starts clear of the swatch.
	 */
	public class RegListCellLayout extends BRFrame {
		View color;
		BRLabel title;

		public RegListCellLayout(Context context) {
			super(context);
			setLayoutParams(new AbsListView.LayoutParams(FrameParam.FILL_PARENT, CDSize.ListCellHeight1));

			int pad1 = CDSize.padding15;
			int pad2 = CDSize.padding25;

			color = new View(getContext());
			addView(color, new FrameParam(pad1, 0, 0, 0, CDSize.ListCellColor, CDSize.ListCellColor, Gravity.CENTER_VERTICAL));

			title = CreateUtil.createLabel(context, Gravity.LEFT | Gravity.CENTER_VERTICAL, 16, CDHeader.CTextBlack, Color.TRANSPARENT);

			addView(title, new FrameParam(CDSize.ListCellColor + pad2, 0, 0, 0
									, FrameParam.FILL_PARENT, FrameParam.FILL_PARENT));

			setBackground(DrawUtil.getRectBorder(Color.TRANSPARENT, Color.LTGRAY,0x01, 8));
		}
	}

}
