package com.talbetec.BRClass.control;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import com.talbetec.BRClass.util.SizeCtrl;

/**
 * Text label. Text sizes pass through SizeCtrl.conversionFont, so the OS font rate and the user's
 * text size setting apply.
 */
public class BRLabel extends TextView {

	private String m_strCustomTag;

	public BRLabel(Context context) {
		super(context);
	}

	@Override
	public void setTextSize(float size) {
		super.setTextSize(SizeCtrl.conversionFont(size));
	}

	public void setBold() {
		setTypeface(getTypeface(), Typeface.BOLD);
	}

	/**
	 * How text longer than the label is shown: 0 as it is, 1 cut off, 2 or more ends with "...".
	 * Line settings are left as they are.
	 */
	public void setTypeLabelLen(int _nType) {
		if(_nType >= 2) {
			setEllipsize(TextUtils.TruncateAt.END);
		} else {
			setEllipsize(null);
		}
	}

	/**
	 * Same as setTypeLabelLen(_nType), limited to _nLines lines.
	 */
	public void setTypeLabelLen(int _nType, int _nLines) {
		setMaxLines(_nLines);
		setTypeLabelLen(_nType);
	}

	/**
	 * A string kept apart from View.setTag.
	 */
	public void setCustomTag(String _strTag) {
		m_strCustomTag = _strTag;
	}

	public String getCustomTag() {
		return m_strCustomTag;
	}
}
