/*
 * Builds a horizontal radio group: the constructor makes one clickable item per text, holding an
 * image view and a label, and keeps images and items in parallel arrays indexed by choice order.
 * The selected index lives in m_nSelect; setImageRadio and setSelectBtnIndex both store their
 * value and then call refresh, which repaints every image from it. No listener is notified, so
 * callers poll getSelectedIndex.
 */
package com.talbetec.BRClass.control;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.talbetec.BRClass.common.BRSizeDefine;
import com.talbetec.BRClass.util.CreateUtil;

/**
 * A row of choices, each a radio image followed by its text, sharing the width equally. A tap on
 * a choice selects it.
 */
public class BRRadio extends LinearLayout implements View.OnClickListener {

	private View[] m_arrImg;
	private LinearLayout[] m_arrItem;
	private int m_nImgOn, m_nImgOff;
	/**
	 * -1 until a choice is tapped or set, so getSelectedIndex reports no choice at first.
	 */
	private int m_nSelect = -1;

	public BRRadio(Context context, String[] _arrText) {
		super(context);
		setOrientation(HORIZONTAL);

		m_arrImg = new View[_arrText.length];
		m_arrItem = new LinearLayout[_arrText.length];
		for(int i = 0; i < _arrText.length; i++) {
			LinearLayout item = new LinearLayout(getContext());
			item.setGravity(Gravity.CENTER);
			item.setOnClickListener(this);
			addView(item, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

			View img = new View(getContext());
			item.addView(img, new LinearLayout.LayoutParams(BRSizeDefine.BtnImgSize, BRSizeDefine.BtnImgSize));

			BRLabel label = CreateUtil.createLabel(getContext(), _arrText[i], Gravity.CENTER_VERTICAL | Gravity.LEFT, 16, Color.BLACK);
			LinearLayout.LayoutParams paramL = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
			paramL.leftMargin = BRSizeDefine.Padding;
			item.addView(label, paramL);

			m_arrImg[i] = img;
			m_arrItem[i] = item;
		}
	}

	/**
	 * The images stay blank until this is called, since the constructor never runs refresh.
	 */
	public void setImageRadio(int _imgOn, int _imgOff) {
		m_nImgOn = _imgOn;
		m_nImgOff = _imgOff;
		refresh();
	}

	/** Only type 0 is offered: a tap on the selected choice keeps it. */
	public void setTypeSelect(int _type) {
	}

	/** -1 selects none. */
	public void setSelectBtnIndex(int _index) {
		m_nSelect = _index;
		refresh();
	}

	public int getSelectedIndex() {
		return m_nSelect;
	}

	/**
	 * Any index outside 0..n-1, not just -1, matches no image, so every choice shows the off
	 * image.
	 */
	private void refresh() {
		for(int i = 0; i < m_arrImg.length; i++) {
			m_arrImg[i].setBackgroundResource(i == m_nSelect ? m_nImgOn : m_nImgOff);
		}
	}

	@Override
	public void onClick(View v) {
		for(int i = 0; i < m_arrItem.length; i++) {
			if(v.equals(m_arrItem[i])) {
				setSelectBtnIndex(i);
				break;
			}
		}
	}
}
