package com.talbetec.BRClass.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Rectangle drawables built in code. Sizes are in pixels; a colour of 0 is transparent.
 */
public class DrawUtil {

	public static Drawable getRectBorder(int _nColor, int _nBorderColor, int _nBorderWidth) {
		return getRectBorder(_nColor, _nBorderColor, _nBorderWidth, 0);
	}

	public static Drawable getRectBorder(int _nColor, int _nBorderColor, int _nBorderWidth, int _nRadius) {
		return getRoundRectBorder(_nRadius, _nColor, _nBorderColor, _nBorderWidth);
	}

	public static Drawable getRoundRectBorder(int _nRadius, int _nColor, int _nBorderColor, int _nBorderWidth) {
		GradientDrawable draw = new GradientDrawable();
		draw.setShape(GradientDrawable.RECTANGLE);
		draw.setColor(_nColor);
		draw.setCornerRadius(_nRadius);
		if(_nBorderWidth > 0) draw.setStroke(_nBorderWidth, _nBorderColor);
		return draw;
	}

	/**
	 * Top-to-bottom gradient. _fRadii holds 8 values, x and y for the top-left, top-right,
	 * bottom-right and bottom-left corners.
	 */
	public static Drawable getGradientRoundRectBorder(float[] _fRadii, int[] _nColors, int _nBorderColor, int _nBorderWidth) {
		GradientDrawable draw = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, _nColors);
		draw.setShape(GradientDrawable.RECTANGLE);
		draw.setCornerRadii(_fRadii);
		if(_nBorderWidth > 0) draw.setStroke(_nBorderWidth, _nBorderColor);
		return draw;
	}
}
