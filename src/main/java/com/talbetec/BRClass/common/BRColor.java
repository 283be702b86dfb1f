/*
 * Two ARGB colour ints, public and not final, so any code may reassign them.
 */
package com.talbetec.BRClass.common;

public class BRColor {
	public static int Black = 0xFF000000;
	public static int LightGray = 0xFFCCCCCC;
}
