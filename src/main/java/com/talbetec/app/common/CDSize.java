/*
 * Holds the app's layout sizes as public static ints, each made by passing a fixed number to a
 * SizeCtrl conversion call and grouped under comments by screen area. The fields are filled once
 * when the class loads and again, by nearly the same calls, each time init() runs, so they reflect
 * SizeCtrl's results as of the latest of those two moments. get() adds three sizes picked by id:
 * two are chosen from App's device flags on every call, and the calendar row height is derived
 * from other fields here and cached in DayBoxHeight until init() resets it. gAdHeight stays 0
 * until init() runs, and that value feeds the cached row height.
 */
package com.talbetec.app.common;

import com.talbetec.BRClass.common.App;
import com.talbetec.BRClass.common.BRSizeDefine;
import com.talbetec.BRClass.util.SizeCtrl;

/**
 * Apart from the three SIZE_ ids, every field is public, static and writable, so any class can
 * read or overwrite a size; init() assigns them all again, which discards such overwrites.
 */
public class CDSize extends BRSizeDefine
{
	
	/**
	 * Each padding field is named after the number passed to the height conversion, not after its
	 * pixel result, so padding10 holds whatever transHeightForCheck(10) returns when the class
	 * loads, and later whatever init() gets.
	 */
	public static int padding1 = SizeCtrl.transHeightForCheck( 1 );
	public static int padding2 = SizeCtrl.transHeightForCheck( 2 );
	public static int padding3 = SizeCtrl.transHeightForCheck( 3 );
	public static int padding5 = SizeCtrl.transHeightForCheck( 5 );
	public static int padding7 = SizeCtrl.transHeightForCheck( 7 );
	public static int padding10 = SizeCtrl.transHeightForCheck( 10 );
	public static int padding12 = SizeCtrl.transHeightForCheck( 12 );
	public static int padding13 = SizeCtrl.transHeightForCheck( 13 );
	public static int padding15 = SizeCtrl.transHeightForCheck( 15 );
	public static int padding20 = SizeCtrl.transHeightForCheck( 20 );
	public static int padding25 = SizeCtrl.transHeightForCheck( 25 );
	public static int padding30 = SizeCtrl.transHeightForCheck( 30 );
	public static int padding35 = SizeCtrl.transHeightForCheck( 35 );
	public static int padding40 = SizeCtrl.transHeightForCheck( 40 );
	public static int padding45 = SizeCtrl.transHeightForCheck( 45 );
	public static int padding50 = SizeCtrl.transHeightForCheck( 50 );
	public static int padding60 = SizeCtrl.transHeightForCheck( 60 );
	public static int padding70 = SizeCtrl.transHeightForCheck( 70 );
	public static int padding80 = SizeCtrl.transHeightForCheck( 80 );
	public static int padding100 = SizeCtrl.transHeightForCheck( 100 );
	public static int padding125 = SizeCtrl.transHeightForCheck( 125 );
	public static int padding135 = SizeCtrl.transHeightForCheck( 135 );
	public static int padding150 = SizeCtrl.transHeightForCheck( 150 );
	public static int padding200 = SizeCtrl.transHeightForCheck( 200 );
	public static int padding225 = SizeCtrl.transHeightForCheck( 225 );
	public static int padding250 = SizeCtrl.transHeightForCheck( 250 );
	public static int padding300 = SizeCtrl.transHeightForCheck( 300 );
	
	
	/**
	 * Ids understood by get(); as compile-time constants they serve as its case labels, and any id
	 * other than these three makes get() return 0.
	 */
	public static final int SIZE_THEIGHT = 0;					// 상단 메뉴 Height
	public static final int SIZE_BTNSIZE = 1;					// 버튼 크기
	public static final int SIZE_MONROW = 2;					// 달력 높이
	
	/**
	 * Left at 0 by its initializer and given a value only in init(), through transDpToPx(50.0F);
	 * get(SIZE_MONROW) subtracts it from the screen height, so a row height computed before init()
	 * runs leaves no room for it.
	 */
	public static int gAdHeight = 0;                            // ad Height
	
	// List COMMON
	public static int CommonCellHeight = SizeCtrl.transHeightForCheck( 95 );
	public static int CommonCellHeight2 = SizeCtrl.transHeightForCheck( 200 );
	public static int CommontTopHeight = SizeCtrl.transHeightForCheck( 95 );
	public static int SizeBtnWidth = SizeCtrl.transWidthForCheck( 82 );
	
	public static int HeaderLineSize = SizeCtrl.transHeightForCheck( 4 );
	
	// TitleList COMMON
	public static int CommonTLWidth = SizeCtrl.transWidthForCheck( 670 );
	public static int CommonTLHeight = SizeCtrl.transHeightForCheck( 730 );
	public static int InitIconSize = SizeCtrl.transHeightForCheck( 140 );
	public static int BtnImgSize = SizeCtrl.transHeightForCheck( 48 );
	
	// COMMON TOP
	public static int HeaderHeight = SizeCtrl.transHeightForCheck( 78 );
	/**
	 * TopHeight, CalMonWeekHeight and CalMoveHeight are subtracted from the screen height in
	 * get(SIZE_MONROW); a change to any of them reaches the row height only after DayBoxHeight is
	 * back to 0.
	 */
	public static int TopHeight = SizeCtrl.transHeightForCheck( 95 );
	public static int TopComboSize = SizeCtrl.transWidthForCheck( 220 );

	// TOP
	public static int CalMoveHeight = SizeCtrl.transHeightForCheck( 75 );
	/**
	 * The call used, not the name, decides which conversion a field gets: CalMoveBtnW here, and
	 * later RegistBtnWidth1, MemberRegWidth, TypeListWidth, AddPopupWidth and WidgetSetWidth, are
	 * named as widths but use transHeightForCheck.
	 */
	public static int CalMoveBtnW = SizeCtrl.transHeightForCheck( 65 );
	public static int CalMoveBtnH = SizeCtrl.transHeightForCheck( 65 );
	public static int MonthBtnHeight = SizeCtrl.transHeightForCheck( 85 );
	public static int CalMonWeekHeight = SizeCtrl.transHeightForCheck( 50 );
	public static int CalDayHeight = SizeCtrl.transHeightForCheck( 32 );
	
	/**
	 * Cache for get(SIZE_MONROW): 0 means not yet computed and any other value is returned as is.
	 * init() sets it back to 0, so the next request recomputes from the current sizes.
	 */
	public static int DayBoxHeight = 0;

	// REGIST
	public static int RegistWidth = SizeCtrl.transWidthForCheck( 700 );
	public static int RegistHeight = SizeCtrl.transHeightForCheck( 1000 );
	public static int RegInputHeight = SizeCtrl.transHeightForCheck( 540 );
	public static int RegistHeight_I = SizeCtrl.transHeightForCheck( 900 );
    public static int RegistBtnHeight = SizeCtrl.transHeightForCheck( 80 );
    public static int RegistCtrlHeight = SizeCtrl.transHeightForCheck( 85 );
    public static int RegistRowHeight = SizeCtrl.transHeightForCheck( 95 );
	public static int RegistPicRowH = SizeCtrl.transWidthForCheck( 220 );
    public static int RegistPicSize = SizeCtrl.transWidthForCheck( 190 );
    public static int RegistPicRemoveSize = SizeCtrl.transWidthForCheck( 60 );
	public static int RegistTouchGap = SizeCtrl.transHeightForCheck( 120 );
	public static int RegistBtnWidth1 = SizeCtrl.transHeightForCheck( 170 );
	public static int RegistBtnWidth2 = SizeCtrl.transHeightForCheck( 160 );
	public static int RegistColorW = SizeCtrl.transHeightForCheck( 160 );
	public static int RegistTextSpace = SizeCtrl.transHeightForCheck( 10 );
    
	public static int RegistColorPopupW = SizeCtrl.transWidthForCheck( 610 );
	public static int RegistColorPopupH = SizeCtrl.transHeightForCheck( 710 );
	public static int RegistFeelPopupH = SizeCtrl.transHeightForCheck( 610 );
	public static int RegistWeatherPopupW = SizeCtrl.transHeightForCheck( 460 );
	public static int RegistWeatherPopupH = SizeCtrl.transHeightForCheck( 430 );
	/**
	 * At class load this is transHeightForCheck(60), but init() assigns transWidthForCheck(66)
	 * instead, so code reading it before and after init() can see different values.
	 */
	public static int RegistColorBtn = SizeCtrl.transHeightForCheck( 60 );
	public static int RegistColorSize = SizeCtrl.transHeightForCheck( 55 );
	public static int RegistFeelBtn = SizeCtrl.transWidthForCheck( 80 );
	/**
	 * Another field whose value changes with init(): transHeightForCheck(50) here,
	 * transWidthForCheck(47) once init() has run.
	 */
	public static int RegistColorGap = SizeCtrl.transHeightForCheck( 50 );
	public static int RegistFeelGap = SizeCtrl.transWidthForCheck( 60 );
	public static int RegistCatePopupH = SizeCtrl.transHeightForCheck( 640 );

	//MEMBER
	public static int ProfileRegWidth = SizeCtrl.transWidthForCheck( 680 );
	public static int ProfileRegHeight = SizeCtrl.transHeightForCheck( 550 );
	public static int ProfilePicSize = SizeCtrl.transHeightForCheck( 180 );
	public static int ProfileInputH = SizeCtrl.transHeightForCheck( 80 );

	public static int MemberRegWidth = SizeCtrl.transHeightForCheck( 650 );
	public static int MemberCellHeight = SizeCtrl.transHeightForCheck( 85 );

	//DALILY
	public static int DailyWidth = SizeCtrl.transWidthForCheck( 700 );
	public static int DailyHeight = SizeCtrl.transHeightForCheck( 1060 );

	//TYPE LIST
    public static int TypeListWidth = SizeCtrl.transHeightForCheck( 640 );
    public static int TypeListHeight = SizeCtrl.transHeightForCheck( 720 );

	// LEFT MENU
	public static int LeftMenuWidth = SizeCtrl.transWidthForCheck( 500 );
	public static int LeftImgWidth = SizeCtrl.transWidthForCheck( 60 );
	public static int LeftProfileH = SizeCtrl.transHeightForCheck( 220 );
	public static int LeftProfilePic = SizeCtrl.transHeightForCheck( 150 );
	public static int LeftProfileMenu = SizeCtrl.transHeightForCheck( 40 );
	public static int LeftProfileNameW = SizeCtrl.transHeightForCheck( 350 );
	public static int LeftProfileNameH = SizeCtrl.transHeightForCheck( 60 );
	
	// HOME
	public static int HomeTextHeight = SizeCtrl.transHeightForCheck( 65 );
	public static int HomeFeelHeight = SizeCtrl.transHeightForCheck( 320 );
	public static int HomeFeelViewSize = SizeCtrl.transWidthForCheck( 65 );
	public static int HomeTextSpace = SizeCtrl.transWidthForCheck( 12 );
	public static int HomeListEmptyText = SizeCtrl.transHeightForCheck( 180 );
	public static int HomeListEmptyAdd = SizeCtrl.transHeightForCheck( 100 );

	// SETTING
	public static int SettingTopHeight = SizeCtrl.transHeightForCheck( 100 );
	public static int SettingCellHeight = SizeCtrl.transHeightForCheck( 105 );
	public static int SettingCellHeight2 = SizeCtrl.transHeightForCheck( 200 );
	public static int SettingLeftWidth = SizeCtrl.transWidthForCheck( 290 );
	public static int SettingSwitchWidth = SizeCtrl.transWidthForCheck( 220 );
	/**
	 * Uses SizeCtrl.transWidth rather than transWidthForCheck, both here and in init(), so it
	 * follows a different conversion from its neighbours.
	 */
	public static int SettingSwitchWidth2 =  SizeCtrl.transWidth(160);
	public static int SettingBtnHeight = SizeCtrl.transHeightForCheck( 85 );
	public static int SettingBtnHeight2 = SizeCtrl.transHeightForCheck( 64 );
	public static int SettingBtnWidth2 = SizeCtrl.transWidthForCheck( 165 );
	
	public static int SettingWidth = SizeCtrl.transWidthForCheck( 720 );
	/**
	 * Converted with transWidthForCheck although named as a height; SearchPopupHeight,
	 * ExplorePopupHeight and GGOMIconSizeH below do the same, so they scale with the width
	 * conversion.
	 */
	public static int SettingHeight = SizeCtrl.transWidthForCheck( 740 );
	public static int SettingBtnWidth = SizeCtrl.transWidthForCheck( 140 );

	// Explore
	public static int ExploreCellHeight = SizeCtrl.transHeightForCheck( 80 );
	public static int FolderImgSize = SizeCtrl.transHeightForCheck( 48 );
	
	public static int SearchPopupWidth = SizeCtrl.transWidthForCheck( 620 );
	public static int SearchPopupHeight = SizeCtrl.transWidthForCheck( 920 );
	
	public static int ExplorePopupWidth = SizeCtrl.transWidthForCheck( 620 );
	public static int ExplorePopupHeight = SizeCtrl.transWidthForCheck( 1000 );

	public static int SettingRbtnWidth = SizeCtrl.transWidthForCheck( 120 );
	
	public static int SettingTextSizePopupW = SizeCtrl.transWidthForCheck( 720 );
	public static int SettingTextSizePopupH = SizeCtrl.transHeightForCheck( 410 );
	public static int SettingArrHeight = SizeCtrl.transHeightForCheck( 60 );
	
	// PIC POPUP
	public static int PicPopupWidth = SizeCtrl.transWidthForCheck( 680 );
	public static int PicPopupHeight = SizeCtrl.transHeightForCheck( 900 );
	public static int PicPopupTopHeight = SizeCtrl.transHeightForCheck( 100 );
	public static int PicPopupBotHeight = SizeCtrl.transHeightForCheck( 110 );
	public static int PicPopupBtnWidth = SizeCtrl.transHeightForCheck( 240 );
	
	//REGIST INPUT
	public static int RegistInfoSize = SizeCtrl.transHeightForCheck( 65 );
	public static int RegistExpandSize = SizeCtrl.transHeightForCheck( 85 );
	public static int PicPopupIndi = SizeCtrl.transHeightForCheck( 24 );
	
	// PW
	public static int PWBackBtnSize = SizeCtrl.transHeightForCheck( 68 );
	public static int PWBtnSize = SizeCtrl.transHeightForCheck( 130 );
	public static int RegistForgetW = SizeCtrl.transWidthForCheck( 560 );
	public static int RegistForgetH = SizeCtrl.transHeightForCheck( 320 );
	
	public static int SelectKindWidth = SizeCtrl.transHeightForCheck( 400 );
	public static int SelectKindCellHeight = SizeCtrl.transHeightForCheck( 95 );

	// ADDACC
	public static int AddPopupWidth = SizeCtrl.transHeightForCheck( 580 );
	public static int AddInnerHeight = SizeCtrl.transHeightForCheck( 550 );
	public static int AddDelSize = SizeCtrl.transHeightForCheck( 65 );
	public static int AddLinkSize = SizeCtrl.transHeightForCheck( 75 );
	public static int AddAccWidth = SizeCtrl.transHeightForCheck( 360 );
	public static int AddCellHeight = SizeCtrl.transHeightForCheck( 90 );
	public static int InitSetLeftHeight = SizeCtrl.transHeightForCheck( 105 );
	public static int AddLeftWidth = SizeCtrl.transWidthForCheck( 180 );
	public static int AddBtnWidth = SizeCtrl.transWidthForCheck( 130 );
	
	// INIT
	public static int IndiHearderModify = SizeCtrl.transWidthForCheck( 90 );
	
	// LIST COMMON
	public static int ListCellColor = SizeCtrl.transHeightForCheck( 42 );
	public static int ListCellPicSize = SizeCtrl.transWidthForCheck( 85 );
	public static int ListCellChkSize = SizeCtrl.transWidthForCheck( 45 );
	
	public static int ListCellWidth1_1 = SizeCtrl.transWidthForCheck( 200 );
	
	public static int ListCellShare = SizeCtrl.transHeightForCheck( 66 );
	public static int ListCellDelete = SizeCtrl.transHeightForCheck( 66 );
	
	public static int ListCellHeight1 = SizeCtrl.transHeightForCheck( 85 );
	public static int ListCellDHeight1 = SizeCtrl.transHeightForCheck( 38 );
	public static int ListCellDHeight2 = SizeCtrl.transHeightForCheck( 182 );
	public static int ListCellDHeight3 = SizeCtrl.transHeightForCheck( 138 );
	// SELECT CAL
	public static int SelectCalWidth = SizeCtrl.transWidthForCheck( 670 );
	public static int SelectCalHeight = SizeCtrl.transHeightForCheck( 830 );
	public static int SelectCalMove = SizeCtrl.transHeightForCheck( 80 );
	public static int SelectCalDate = SizeCtrl.transHeightForCheck( 80 );
	public static int SelectCalConfirm = SizeCtrl.transHeightForCheck( 100 );
	
	//SEARCH
	public static int SearchCtrlHeight = SizeCtrl.transHeightForCheck( 85 );
	public static int SearchBtnCal = SizeCtrl.transWidthForCheck( 170 );
	public static int SearchBtnCate = SizeCtrl.transWidthForCheck( 180 );
	public static int SearchBtnHeight = SizeCtrl.transHeightForCheck( 68 );
	
	// WIDGET
	public static int WidgetSetWidth = SizeCtrl.transHeightForCheck( 680 );
	public static int WidgetSetHeight = SizeCtrl.transHeightForCheck( 400 );
	public static int WidgetSeekTHeight = SizeCtrl.transHeightForCheck( 50 );
	public static int WidgetSeekHeight = SizeCtrl.transHeightForCheck( 70 );
	
	// REPEAT
	public static int RepeatPOPHeight = SizeCtrl.transHeightForCheck( 640 );
	public static int RepeatBtnHeight = SizeCtrl.transHeightForCheck( 78 );
	public static int RepeatBtnWidth1 = SizeCtrl.transHeightForCheck( 145 );
	public static int RepeatBtnCheck = SizeCtrl.transHeightForCheck( 55 );

	//TAB
	public static int TabImgSize = SizeCtrl.transHeightForCheck( 60 );
	public static int TabBtmHeight = SizeCtrl.transHeightForCheck( 8 );

	public static int GGOMIconSizeW = SizeCtrl.transWidthForCheck( 150 );
	public static int GGOMIconSizeH = SizeCtrl.transWidthForCheck( 145 );
	public static int GGOMImgSize = SizeCtrl.transWidthForCheck( 78 );

	public static int SharePopupHeight = SizeCtrl.transHeightForCheck( 500 );

	public static int BackPopupWidth = SizeCtrl.transWidthForCheck( 680 );

    /**
     * Reassigns the sizes with the field initializers' calls, so that they follow SizeCtrl's
     * results at the time of this call. Beyond the initializers, it also gives gAdHeight its value
     * and puts DayBoxHeight back to 0. It takes no arguments and returns nothing, and running it
     * again simply repeats these assignments.
     */
    public static void init()
	{
		// No assignment in this method reads another field of this class, so the order of the
		// lines has no effect on the results.
		padding1 = SizeCtrl.transHeightForCheck( 1 );
		padding2 = SizeCtrl.transHeightForCheck( 2 );
		padding3 = SizeCtrl.transHeightForCheck( 3 );
		padding5 = SizeCtrl.transHeightForCheck( 5 );
		padding7 = SizeCtrl.transHeightForCheck( 7 );
		padding10 = SizeCtrl.transHeightForCheck( 10 );
		padding12 = SizeCtrl.transHeightForCheck( 12 );
		padding13 = SizeCtrl.transHeightForCheck( 13 );
		padding15 = SizeCtrl.transHeightForCheck( 15 );
		padding20 = SizeCtrl.transHeightForCheck( 20 );
		padding25 = SizeCtrl.transHeightForCheck( 25 );
		padding30 = SizeCtrl.transHeightForCheck( 30 );
		padding35 = SizeCtrl.transHeightForCheck( 35 );
		padding40 = SizeCtrl.transHeightForCheck( 40 );
		padding45 = SizeCtrl.transHeightForCheck( 45 );
		padding50 = SizeCtrl.transHeightForCheck( 50 );
		padding60 = SizeCtrl.transHeightForCheck( 60 );
		padding70 = SizeCtrl.transHeightForCheck( 70 );
		padding80 = SizeCtrl.transHeightForCheck( 80 );
		padding100 = SizeCtrl.transHeightForCheck( 100 );
		padding125 = SizeCtrl.transHeightForCheck( 125 );
		padding135 = SizeCtrl.transHeightForCheck( 135 );
		padding150 = SizeCtrl.transHeightForCheck( 150 );
		padding200 = SizeCtrl.transHeightForCheck( 200 );
		padding225 = SizeCtrl.transHeightForCheck( 225 );
		padding250 = SizeCtrl.transHeightForCheck( 250 );
		padding300 = SizeCtrl.transHeightForCheck( 300 );
		// Converted from 50.0F with transDpToPx, unlike every other size here, which go through
		// the width or height calls.
		gAdHeight = SizeCtrl.transDpToPx(50.0F);
		
		// List COMMON
		CommonCellHeight = SizeCtrl.transHeightForCheck( 95 );
		CommonCellHeight2 = SizeCtrl.transHeightForCheck( 200 );
		CommontTopHeight = SizeCtrl.transHeightForCheck( 95 );
		SizeBtnWidth = SizeCtrl.transWidthForCheck( 82 );
		HeaderLineSize = SizeCtrl.transHeightForCheck( 4 );
		CommonTLWidth = SizeCtrl.transWidthForCheck( 670 );
		CommonTLHeight = SizeCtrl.transHeightForCheck( 730 );
		InitIconSize = SizeCtrl.transHeightForCheck( 140 );
		BtnImgSize = SizeCtrl.transHeightForCheck( 48 );
		HeaderHeight = SizeCtrl.transHeightForCheck( 78 );
		TopHeight = SizeCtrl.transHeightForCheck( 95 );
		TopComboSize = SizeCtrl.transWidthForCheck( 220 );
		CalMoveHeight = SizeCtrl.transHeightForCheck( 75 );
		CalMoveBtnW = SizeCtrl.transHeightForCheck( 65 );
		CalMoveBtnH = SizeCtrl.transHeightForCheck( 65 );
		MonthBtnHeight = SizeCtrl.transHeightForCheck( 85 );
		CalMonWeekHeight = SizeCtrl.transHeightForCheck( 50 );
		CalDayHeight = SizeCtrl.transHeightForCheck( 32 );
		// Marks the cached calendar row height stale, so the next get(SIZE_MONROW) recomputes it
		// from the TopHeight, CalMonWeekHeight, CalMoveHeight and gAdHeight assigned in this
		// method.
		DayBoxHeight = 0;
		RegistWidth = SizeCtrl.transWidthForCheck( 700 );
		RegistHeight = SizeCtrl.transHeightForCheck( 1000 );
		RegInputHeight = SizeCtrl.transHeightForCheck( 540 );
		RegistHeight_I = SizeCtrl.transHeightForCheck( 900 );
		RegistBtnHeight = SizeCtrl.transHeightForCheck( 80 );
		RegistCtrlHeight = SizeCtrl.transHeightForCheck( 85 );
		RegistRowHeight = SizeCtrl.transHeightForCheck( 95 );
		RegistPicRowH = SizeCtrl.transWidthForCheck( 220 );
		RegistPicSize = SizeCtrl.transWidthForCheck( 190 );
		RegistPicRemoveSize = SizeCtrl.transWidthForCheck( 60 );
		RegistTouchGap = SizeCtrl.transHeightForCheck( 120 );
		RegistBtnWidth1 = SizeCtrl.transHeightForCheck( 170 );
		RegistBtnWidth2 = SizeCtrl.transHeightForCheck( 160 );
		RegistColorW = SizeCtrl.transHeightForCheck( 160 );
		RegistTextSpace = SizeCtrl.transHeightForCheck( 10 );
		RegistColorPopupW = SizeCtrl.transWidthForCheck( 610 );
		RegistColorPopupH = SizeCtrl.transHeightForCheck( 710 );
		RegistFeelPopupH = SizeCtrl.transHeightForCheck( 610 );
		RegistWeatherPopupW = SizeCtrl.transHeightForCheck( 460 );
		RegistWeatherPopupH = SizeCtrl.transHeightForCheck( 430 );
		RegistColorBtn = SizeCtrl.transWidthForCheck( 66 );
		RegistColorSize = SizeCtrl.transHeightForCheck( 55 );
		RegistFeelBtn = SizeCtrl.transWidthForCheck( 80 );
		RegistColorGap = SizeCtrl.transWidthForCheck( 47 );
		RegistFeelGap = SizeCtrl.transWidthForCheck( 60 );
		RegistCatePopupH = SizeCtrl.transHeightForCheck( 640 );
		ProfileRegWidth = SizeCtrl.transWidthForCheck( 680 );
		ProfileRegHeight = SizeCtrl.transHeightForCheck( 550 );
		ProfilePicSize = SizeCtrl.transHeightForCheck( 180 );
		ProfileInputH = SizeCtrl.transHeightForCheck( 80 );
		MemberRegWidth = SizeCtrl.transHeightForCheck( 650 );
		MemberCellHeight = SizeCtrl.transHeightForCheck( 85 );
		DailyWidth = SizeCtrl.transWidthForCheck( 700 );
		DailyHeight = SizeCtrl.transHeightForCheck( 1060 );
		TypeListWidth = SizeCtrl.transHeightForCheck( 640 );
		TypeListHeight = SizeCtrl.transHeightForCheck( 720 );
		LeftMenuWidth = SizeCtrl.transWidthForCheck( 500 );
		LeftImgWidth = SizeCtrl.transWidthForCheck( 60 );
		LeftProfileH = SizeCtrl.transHeightForCheck( 220 );
		LeftProfilePic = SizeCtrl.transHeightForCheck( 150 );
		LeftProfileMenu = SizeCtrl.transHeightForCheck( 40 );
		LeftProfileNameW = SizeCtrl.transHeightForCheck( 350 );
		LeftProfileNameH = SizeCtrl.transHeightForCheck( 60 );
		HomeTextHeight = SizeCtrl.transHeightForCheck( 65 );
		HomeFeelHeight = SizeCtrl.transHeightForCheck( 320 );
		HomeFeelViewSize = SizeCtrl.transWidthForCheck( 65 );
		HomeTextSpace = SizeCtrl.transWidthForCheck( 12 );
		HomeListEmptyText = SizeCtrl.transHeightForCheck( 180 );
		HomeListEmptyAdd = SizeCtrl.transHeightForCheck( 100 );
		SettingTopHeight = SizeCtrl.transHeightForCheck( 100 );
		SettingCellHeight = SizeCtrl.transHeightForCheck( 105 );
		SettingCellHeight2 = SizeCtrl.transHeightForCheck( 200 );
		SettingLeftWidth = SizeCtrl.transWidthForCheck( 290 );
		SettingSwitchWidth = SizeCtrl.transWidthForCheck( 220 );
		SettingSwitchWidth2 = SizeCtrl.transWidth( 160 );
		SettingBtnHeight = SizeCtrl.transHeightForCheck( 85 );
		SettingBtnHeight2 = SizeCtrl.transHeightForCheck( 64 );
		SettingBtnWidth2 = SizeCtrl.transWidthForCheck( 165 );
		SettingWidth = SizeCtrl.transWidthForCheck( 720 );
		SettingHeight = SizeCtrl.transWidthForCheck( 740 );
		SettingBtnWidth = SizeCtrl.transWidthForCheck( 140 );
		ExploreCellHeight = SizeCtrl.transHeightForCheck( 80 );
		FolderImgSize = SizeCtrl.transHeightForCheck( 48 );
		SearchPopupWidth = SizeCtrl.transWidthForCheck( 620 );
		SearchPopupHeight = SizeCtrl.transWidthForCheck( 920 );
		ExplorePopupWidth = SizeCtrl.transWidthForCheck( 620 );
		ExplorePopupHeight = SizeCtrl.transWidthForCheck( 1000 );
		SettingRbtnWidth = SizeCtrl.transWidthForCheck( 120 );
		SettingTextSizePopupW = SizeCtrl.transWidthForCheck( 720 );
		SettingTextSizePopupH = SizeCtrl.transHeightForCheck( 410 );
		SettingArrHeight = SizeCtrl.transHeightForCheck( 60 );
		PicPopupWidth = SizeCtrl.transWidthForCheck( 680 );
		PicPopupHeight = SizeCtrl.transHeightForCheck( 900 );
		PicPopupTopHeight = SizeCtrl.transHeightForCheck( 100 );
		PicPopupBotHeight = SizeCtrl.transHeightForCheck( 110 );
		PicPopupBtnWidth = SizeCtrl.transHeightForCheck( 240 );
		RegistInfoSize = SizeCtrl.transHeightForCheck( 65 );
		RegistExpandSize = SizeCtrl.transHeightForCheck( 85 );
		PicPopupIndi = SizeCtrl.transHeightForCheck( 24 );
		PWBackBtnSize = SizeCtrl.transHeightForCheck( 68 );
		PWBtnSize = SizeCtrl.transHeightForCheck( 130 );
		RegistForgetW = SizeCtrl.transWidthForCheck( 560 );
		RegistForgetH = SizeCtrl.transHeightForCheck( 320 );
		SelectKindWidth = SizeCtrl.transHeightForCheck( 400 );
		SelectKindCellHeight = SizeCtrl.transHeightForCheck( 95 );
		AddPopupWidth = SizeCtrl.transHeightForCheck( 580 );
		AddInnerHeight = SizeCtrl.transHeightForCheck( 550 );
		AddDelSize = SizeCtrl.transHeightForCheck( 65 );
		AddLinkSize = SizeCtrl.transHeightForCheck( 75 );
		AddAccWidth = SizeCtrl.transHeightForCheck( 360 );
		AddCellHeight = SizeCtrl.transHeightForCheck( 90 );
		InitSetLeftHeight = SizeCtrl.transHeightForCheck( 105 );
		AddLeftWidth = SizeCtrl.transWidthForCheck( 180 );
		AddBtnWidth = SizeCtrl.transWidthForCheck( 130 );
		IndiHearderModify = SizeCtrl.transWidthForCheck( 90 );
		ListCellColor = SizeCtrl.transHeightForCheck( 42 );
		ListCellPicSize = SizeCtrl.transWidthForCheck( 85 );
		ListCellChkSize = SizeCtrl.transWidthForCheck( 45 );
		ListCellWidth1_1 = SizeCtrl.transWidthForCheck( 200 );
		ListCellShare = SizeCtrl.transHeightForCheck( 66 );
		ListCellDelete = SizeCtrl.transHeightForCheck( 66 );
		ListCellHeight1 = SizeCtrl.transHeightForCheck( 85 );
		ListCellDHeight1 = SizeCtrl.transHeightForCheck( 38 );
		ListCellDHeight2 = SizeCtrl.transHeightForCheck( 182 );
		ListCellDHeight3 = SizeCtrl.transHeightForCheck( 138 );
		SelectCalWidth = SizeCtrl.transWidthForCheck( 670 );
		SelectCalHeight = SizeCtrl.transHeightForCheck( 830 );
		SelectCalMove = SizeCtrl.transHeightForCheck( 80 );
		SelectCalDate = SizeCtrl.transHeightForCheck( 80 );
		SelectCalConfirm = SizeCtrl.transHeightForCheck( 100 );
		SearchCtrlHeight = SizeCtrl.transHeightForCheck( 85 );
		SearchBtnCal = SizeCtrl.transWidthForCheck( 170 );
		SearchBtnCate = SizeCtrl.transWidthForCheck( 180 );
		SearchBtnHeight = SizeCtrl.transHeightForCheck( 68 );
		WidgetSetWidth = SizeCtrl.transHeightForCheck( 680 );
		WidgetSetHeight = SizeCtrl.transHeightForCheck( 400 );
		WidgetSeekTHeight = SizeCtrl.transHeightForCheck( 50 );
		WidgetSeekHeight = SizeCtrl.transHeightForCheck( 70 );
		RepeatPOPHeight = SizeCtrl.transHeightForCheck( 640 );
		RepeatBtnHeight = SizeCtrl.transHeightForCheck( 78 );
		RepeatBtnWidth1 = SizeCtrl.transHeightForCheck( 145 );
		RepeatBtnCheck = SizeCtrl.transHeightForCheck( 55 );
		TabImgSize = SizeCtrl.transHeightForCheck( 60 );
		TabBtmHeight = SizeCtrl.transHeightForCheck( 8 );
		GGOMIconSizeW = SizeCtrl.transWidthForCheck( 150 );
		GGOMIconSizeH = SizeCtrl.transWidthForCheck( 145 );
		GGOMImgSize = SizeCtrl.transWidthForCheck( 78 );
		SharePopupHeight = SizeCtrl.transHeightForCheck( 500 );
		BackPopupWidth = SizeCtrl.transWidthForCheck( 680 );
	}
	
	/**
	 * Returns the size for one of the SIZE_ ids. The first two are chosen afresh on each call from
	 * App's flags and pass through SizeCtrl.transHeight, not the ForCheck variant the fields use.
	 * The third is computed once from the current fields and then served from DayBoxHeight until
	 * init() clears it.
	 */
	public static int get(int _id)  
	{
		// Result for ids with no case, since the switch has no default branch.
		int _res = 0;
		
		switch( _id )
		{
			case SIZE_THEIGHT:
				// IsPhone is checked first, then IsSmall before IsFHD, so a phone with both
				// IsSmall and IsFHD set gets transHeight(75). A phone with only IsFHD set gets 70,
				// any other phone 80, and a non-phone 50.
				_res = App.IsPhone == true ? ( App.IsSmall == true ? SizeCtrl.transHeight( 75 ) : (App.IsFHD == true ? SizeCtrl.transHeight( 70 ) : SizeCtrl.transHeight( 80 )  ) ) : SizeCtrl.transHeight( 50 );
				break;
			case SIZE_BTNSIZE:
				// Uses the same flag order as SIZE_THEIGHT, choosing 60, 58, 67 or 37 as the input
				// to transHeight.
				_res = App.IsPhone == true ? ( App.IsSmall == true ? SizeCtrl.transHeight( 60 ) : (App.IsFHD == true ? SizeCtrl.transHeight( 58 ) : SizeCtrl.transHeight( 67 ) ) ) : SizeCtrl.transHeight( 37 );
				break;
			case SIZE_MONROW:
				// Computed only while the cache is 0, so later changes to TopHeight, gAdHeight or
				// the screen height are ignored until init() resets DayBoxHeight.
				if( DayBoxHeight == 0 )
				{
					// Splits the screen height left after TopHeight, CalMonWeekHeight,
					// CalMoveHeight and gAdHeight into five rows, and integer division drops the
					// remainder. With converted values 1920, 95, 50, 75 and 150, this gives (1920
					// - 95 - 50 - 75 - 150) / 5 = 1550 / 5 = 310, and 1551 would also give 310.
					DayBoxHeight = (SizeCtrl.getCurDeviceHeightPixel() - TopHeight - CalMonWeekHeight - CalMoveHeight -  gAdHeight) / 5 ;
					// Takes one pixel off each row, so the example above yields 309. If the
					// division gives 1, the cached value becomes 0 and is recomputed on every
					// call. A screen shorter than the subtracted sizes gives a negative value,
					// which is cached and returned.
					DayBoxHeight = DayBoxHeight - 1;
				}
				_res = DayBoxHeight;
				break;
		}
		
		// Always a plain int: 0, a per-call device-dependent size, or the cached row height.
		return _res;
	}
}
