/*
 * Holds shared pixel sizes for popups, buttons, combo cells, switches, arrows and the progress
 * panel. Each one is scaled from a fixed design number by SizeCtrl's width or height converters.
 * The field initializers run once, when the class is first loaded, so they use whatever scaling
 * SizeCtrl gives at that moment. init() runs every conversion again with the same design numbers
 * and so refreshes all the fields. Code that reads these values after SizeCtrl's scaling has been
 * set should call init() first.
 */
package com.talbetec.BRClass.common;

import com.talbetec.BRClass.util.SizeCtrl;

public class BRSizeDefine {
	
	public static int Padding = SizeCtrl.transWidth(5);
	public static int ControlHeight = SizeCtrl.transHeight(70);
	public static int BtnImgSize = SizeCtrl.transHeightForCheck(36);
	public static int BtnImgSize2 = SizeCtrl.transHeightForCheck(60);
	public static int BtnImgSize3 = SizeCtrl.transHeightForCheck(54);
	
	public static int PopupWidth = SizeCtrl.transWidthForCheck(520);
	public static int PopupWidth2 = SizeCtrl.transWidthForCheck(580);
	public static int PopupTopHeight = SizeCtrl.transHeightForCheck(80);
	public static int PopupCloseSize = SizeCtrl.transHeightForCheck(80);
	public static int PopupBotHeight = SizeCtrl.transHeightForCheck(90);
	public static int PopupPadding = SizeCtrl.transHeightForCheck(30);
	public static int PopupBtnWidth = SizeCtrl.transWidthForCheck(210);
	public static int PopupBtnWidth2 = SizeCtrl.transWidthForCheck(175);
	public static int PopupBtnHeight = SizeCtrl.transHeightForCheck(70);
	
	
	public static int ComboCellHeight = SizeCtrl.transHeightForCheck(80);
	public static int BarHeight = SizeCtrl.transHeightForCheck(8);
	public static int BarCircle = SizeCtrl.transHeightForCheck(50);
	
	public static int SwitchBGWidth = SizeCtrl.transWidthForCheck(128);
	public static int SwitchBGHeight = SizeCtrl.transHeightForCheck(64);
	/**
	 * This field has no initializer, so it stays 0 until init() runs.
	 */
	public static int SwitchBackBG;
	
	public static int HArrowWidth = SizeCtrl.transHeight(13);
	public static int HArrowHeight = SizeCtrl.transHeight(14);
	
	public static int ProgressSize = SizeCtrl.transHeightForCheck(100);
	public static int ProgressWidth = SizeCtrl.transHeightForCheck(520);
	
	/**
	 * Repeats the design numbers used by the initializers. A size changed in one place must be
	 * changed in the other, or the value will change after init() runs.
	 */
	public static void init() {
	Padding = SizeCtrl.transWidth(5);
	ControlHeight = SizeCtrl.transHeight(70);
	BtnImgSize = SizeCtrl.transHeightForCheck(36);
	BtnImgSize2 = SizeCtrl.transHeightForCheck(60);
	BtnImgSize3 = SizeCtrl.transHeightForCheck(54);
	
	PopupWidth = SizeCtrl.transWidthForCheck(520);
	PopupWidth2 = SizeCtrl.transWidthForCheck(580);
	PopupTopHeight = SizeCtrl.transHeightForCheck(80);
	PopupCloseSize = SizeCtrl.transHeightForCheck(80);
	PopupBotHeight = SizeCtrl.transHeightForCheck(90);
	PopupPadding = SizeCtrl.transHeightForCheck(30);
	PopupBtnWidth = SizeCtrl.transWidthForCheck(210);
	PopupBtnWidth2 = SizeCtrl.transWidthForCheck(175);
	PopupBtnHeight = SizeCtrl.transHeightForCheck(70);
	
	
	ComboCellHeight = SizeCtrl.transHeightForCheck(80);
	BarHeight = SizeCtrl.transHeightForCheck(8);
	BarCircle = SizeCtrl.transHeightForCheck(50);
	
	SwitchBGWidth = SizeCtrl.transWidthForCheck(128);
	SwitchBGHeight = SizeCtrl.transHeightForCheck(64);
	// This is the only place that gives SwitchBackBG a value.
	SwitchBackBG = SizeCtrl.transHeightForCheck(50);
	
	HArrowWidth = SizeCtrl.transHeight(13);
	HArrowHeight = SizeCtrl.transHeight(14);
	
	ProgressSize = SizeCtrl.transHeightForCheck(100);
	ProgressWidth = SizeCtrl.transHeightForCheck(520);
	}
}
