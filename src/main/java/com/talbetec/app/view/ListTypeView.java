/*
 * Shows a popup list of RegistData types from CDDataCtrl, with a function button for adding and a
 * delete button on each row. The show type decides whether tapping a row reports a selection. The
 * delete button works only for entries with registID of 50 or more, and asks for confirmation
 * before reporting removal. All actions go to TypeListListener as one of the ID_TYPELIST_ codes.
 */
package com.talbetec.app.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.talbetec.BRClass.control.BRButton;
import com.talbetec.BRClass.control.BRImgBtn;
import com.talbetec.BRClass.control.BRLabel;
import com.talbetec.BRClass.control.BRListView;
import com.talbetec.BRClass.control.BRPopup;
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

public class ListTypeView extends CommonTopLayout implements BRListView.onListGetViewListener, BRImgBtn.OnBtnClickListener {

	private BRListView m_listView;

	public static int TYPE_SHOW_MENU = 0;
	public static int TYPE_SHOW_SELECT = 1;
	public static int ID_TYPELIST_ADD = 0;
	public static int ID_TYPELIST_SELECT = 1;
	public static int ID_TYPELIST_REMOVE = 2;
	private int m_type;

	private ArrayList<RegistData> m_arrData = new ArrayList<RegistData>();
	private TypeListListener m_listener;

	public interface TypeListListener {
		public void onSelectForTypeList (int _idCall, int _listType, RegistData _type);
	}

	public ListTypeView(Context context, TypeListListener _lis) {
		super(context, CDSize.TypeListWidth, CDSize.TypeListHeight,
				CDTheme.getImg(CDTheme.ImageID.ID_BTN_HOME_PLUS));

		m_listener = _lis;
		createControl();
	}

	private void createControl() {

		m_layoutBody.setOrientation(LinearLayout.VERTICAL);

		m_listView = new BRListView(getContext(), this);
		m_layoutBody.addView(m_listView, new LinearParam(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

		// Here the function button stays visible. Tapping it reports ID_TYPELIST_ADD with no
		// entry.
		m_btnFuc.setOnBtnClickListener(this);

		setTitle(CDStr.ID_ADD_TYPE);
	}

	public void show() {
		show(TYPE_SHOW_MENU);
	}

	public void show(int _type) {
		super.show();

		m_type = _type;

		refresh();
	}

	/**
	 * Reloads the data without touching m_type, so a caller can redraw after an add or remove and
	 * keep the current mode.
	 */
	public void refresh() {
		m_arrData = CDDataCtrl.getInstance().getTypeArray();

		m_listView.setSize(m_arrData.size());
		m_listView.notifyDataSetChanged();
	}

	@Override
	public void onBtnClick(View v) {
		if ( v.equals(m_btnFuc) ) {
			m_listener.onSelectForTypeList(ID_TYPELIST_ADD, m_type, null);
		}
	}

	@Override
	public View getView(BRListView _list, final int position, View convertView, ViewGroup parent) {
		TypeListCellLayout cell;

		if (convertView == null) {
			cell = new TypeListCellLayout(getContext());
		} else {
			cell = (TypeListCellLayout) convertView;
		}

		final RegistData data = m_arrData.get(position);
		// Null, empty and "BLACK_NULL" mean no colour, and the swatch is cleared. Otherwise
		// "CC" is prepended as the alpha byte, so "FF0000" becomes "CCFF0000".
		if ( data.colorText != null && data.colorText.length()>0 && !data.colorText.equals(CDDataCtrl.BLACK_NULL) ) {
			cell.imgColor.setBackgroundColor(BRUtil.dec("CC"+data.colorText));
		}
		else {
			cell.imgColor.setBackgroundColor(Color.TRANSPARENT);
		}
		cell.title.setText(data.title);
		cell.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only TYPE_SHOW_SELECT reports a tap. In TYPE_SHOW_MENU, row taps do nothing and
				// only the buttons act.
				if ( m_type != TYPE_SHOW_MENU ) {
					if ( m_type == TYPE_SHOW_SELECT ) {
						m_listener.onSelectForTypeList(ID_TYPELIST_SELECT, m_type, m_arrData.get(position));
					}
				}
			}
		});

		// Entries below 50 get grey delete text and the delete tap does nothing. For example,
		// registID 12 is greyed out, while 57 is shown in ColorHolly and can be deleted.
		if ( data.registID < 50 ) {
			cell.delete.setTextColor(CDHeader.CTextLGray);
		}
		else {
			cell.delete.setTextColor(CDHeader.ColorHolly);
		}
		cell.delete.setId(position);
		cell.delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The same 50 threshold is checked again, so the grey buttons stay inert. Popup
				// option 0 confirms, and any other choice only closes the popup without reporting.
				if ( data.registID >= 50 ) {
					new BRPopup(getContext(), 3, CDStr.get(CDStr.ID_MSG4),
							new BRPopup.OnPopupBtnListener() {
								@Override
								public boolean onSelectPopupBtn(BRPopup _view, int _idReturn) {
									if ( _idReturn == 0 ) {
										// This passes the entry captured when the row was bound,
										// not a fresh lookup by position as the row tap does.
										m_listener.onSelectForTypeList(ID_TYPELIST_REMOVE, m_type, data);
									}
									return true;
								}
							}
					).show();
				}
			}
		});
		return cell;
	}

	public class TypeListCellLayout extends BRFrame {
		View imgColor;
		BRLabel title;
		BRButton delete;

		public TypeListCellLayout(Context context) {
			super(context);
			setLayoutParams(new AbsListView.LayoutParams(FrameParam.FILL_PARENT, CDSize.ListCellHeight1));

			imgColor = new View(getContext());
			title = CreateUtil.createLabel(context, Gravity.LEFT | Gravity.CENTER_VERTICAL, 16, CDHeader.CTextBlack, Color.TRANSPARENT);
			delete = CreateUtil.createButton(getContext(), CDStr.ID_DELETE, 0, Gravity.CENTER, 14, CDHeader.ColorHolly, null);

			int pad1 = CDSize.padding15;
			int pad2 = CDSize.padding20;

			addView(imgColor, new FrameParam(pad1, 0, 0, 0, CDSize.ListCellColor, CDSize.ListCellColor, Gravity.CENTER_VERTICAL));
			// The title width leaves out ListCellDelete plus padding15, so long text does not run
			// under the delete button on the right.
			addView(title, new FrameParam(CDSize.ListCellColor + pad2, 0, 0, CDSize.ListCellDelete + pad1, FrameParam.FILL_PARENT, FrameParam.FILL_PARENT));
			addView(delete, new FrameParam(0, 0, 0, pad1, CDSize.ListCellDelete, FrameParam.FILL_PARENT, Gravity.RIGHT));

			setBackground(DrawUtil.getRectBorder(Color.TRANSPARENT, Color.LTGRAY,0x01, 8));
		}
	}

}
