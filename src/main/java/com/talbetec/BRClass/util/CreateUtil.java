package com.talbetec.BRClass.util;

import android.content.Context;
import android.view.View;

import com.talbetec.BRClass.control.BRButton;
import com.talbetec.BRClass.control.BRInput;
import com.talbetec.BRClass.control.BRLabel;
import com.talbetec.BRClass.layout.FrameParam;
import com.talbetec.BRClass.layout.LinearParam;

/**
 * Factories for the library's controls and params. A resource id of 0 means no background, and a
 * null listener means none. Text sizes go through the controls' setTextSize.
 */
public class CreateUtil {

	/**
	 * 5 px of the standard width. Computed when the class loads, after SizeCtrl is set up.
	 */
	public static int padding5 = SizeCtrl.transWidth(5);

	public static BRButton createButton(Context context, int _nBackRes, View.OnClickListener _listener) {
		BRButton btn = new BRButton(context);
		btn.setBackgroundResource(_nBackRes);
		btn.setOnClickListener(_listener);
		return btn;
	}

	public static BRButton createButton(Context context, int _nBackRes, String _strText, View.OnClickListener _listener) {
		BRButton btn = createButton(context, _nBackRes, _listener);
		btn.setText(_strText);
		return btn;
	}

	public static BRButton createButton(Context context, String _strText, int _nTextSize, int _nTextColor, View.OnClickListener _listener) {
		BRButton btn = createButton(context, 0, _strText, _listener);
		btn.setTextSize(_nTextSize);
		btn.setTextColor(_nTextColor);
		return btn;
	}

	public static BRButton createButton(Context context, int _nBackRes, int _nGravity, int _nTextSize, int _nTextColor, View.OnClickListener _listener) {
		BRButton btn = createButton(context, _nBackRes, _listener);
		btn.setGravity(_nGravity);
		btn.setTextSize(_nTextSize);
		btn.setTextColor(_nTextColor);
		return btn;
	}

	public static BRButton createButton(Context context, int _nBackRes, String _strText, int _nTextSize, int _nTextColor, View.OnClickListener _listener) {
		BRButton btn = createButton(context, _nBackRes, _strText, _listener);
		btn.setTextSize(_nTextSize);
		btn.setTextColor(_nTextColor);
		return btn;
	}

	public static BRButton createButton(Context context, String _strText, int _nBackRes, int _nGravity, int _nTextSize, int _nTextColor, View.OnClickListener _listener) {
		BRButton btn = createButton(context, _nBackRes, _nGravity, _nTextSize, _nTextColor, _listener);
		btn.setText(_strText);
		return btn;
	}

	public static BRLabel createLabel(Context context, int _nGravity, int _nTextSize, int _nTextColor) {
		BRLabel label = new BRLabel(context);
		label.setGravity(_nGravity);
		label.setTextSize(_nTextSize);
		label.setTextColor(_nTextColor);
		return label;
	}

	public static BRLabel createLabel(Context context, String _strText, int _nGravity, int _nTextSize, int _nTextColor) {
		BRLabel label = createLabel(context, _nGravity, _nTextSize, _nTextColor);
		label.setText(_strText);
		return label;
	}

	/**
	 * _nBackColor fills the label; 0 leaves it transparent.
	 */
	public static BRLabel createLabel(Context context, int _nGravity, int _nTextSize, int _nTextColor, int _nBackColor) {
		BRLabel label = createLabel(context, _nGravity, _nTextSize, _nTextColor);
		label.setBackgroundColor(_nBackColor);
		return label;
	}

	public static BRInput createInput(Context context, int _nGravity, int _nTextSize, int _nTextColor) {
		BRInput input = new BRInput(context);
		input.setGravity(_nGravity);
		input.setTextSize(_nTextSize);
		input.setTextColor(_nTextColor);
		return input;
	}

	/**
	 * Empty spacer for a LinearLayout. _bVertical is true in a vertical parent, where _nWeight
	 * shares out height; false shares out width.
	 */
	public static View createDummyView(Context context, boolean _bVertical, int _nWeight) {
		return createDummyView(context, _bVertical, _nWeight, 0);
	}

	/**
	 * Spacer of _nSize pixels plus its share of _nWeight.
	 */
	public static View createDummyView(Context context, boolean _bVertical, int _nWeight, int _nSize) {
		View view = new View(context);
		if(_bVertical) {
			view.setLayoutParams(new LinearParam(LinearParam.MATCH_PARENT, _nSize, _nWeight));
		} else {
			view.setLayoutParams(new LinearParam(_nSize, LinearParam.MATCH_PARENT, _nWeight));
		}
		return view;
	}

	/**
	 * Line for a LinearLayout. _bHorizontal is a full-width line _nSize high; false is a full-height
	 * line _nSize wide.
	 */
	public static View createLineView(Context context, boolean _bHorizontal, int _nSize, int _nColor) {
		View view = new View(context);
		view.setBackgroundColor(_nColor);
		if(_bHorizontal) {
			view.setLayoutParams(new LinearParam(LinearParam.MATCH_PARENT, _nSize));
		} else {
			view.setLayoutParams(new LinearParam(_nSize, LinearParam.MATCH_PARENT));
		}
		return view;
	}

	public static FrameParam createFrameParams(int _nWidth, int _nHeight) {
		return new FrameParam(_nWidth, _nHeight);
	}

	public static LinearParam createLinearParams(int _nWidth, int _nHeight, int _nWeight) {
		return new LinearParam(_nWidth, _nHeight, _nWeight);
	}

	/**
	 * _nMarginLR goes to both the left and the right margin.
	 */
	public static LinearParam createLinearParams(int _nWidth, int _nHeight, int _nWeight, int _nMarginLR) {
		return new LinearParam(_nWidth, _nHeight, _nWeight, _nMarginLR, 0, _nMarginLR, 0);
	}
}
