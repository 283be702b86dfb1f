/*
 * Maps small integer ids to values that depend on the theme. getColor and getImg choose between
 * two constants by testing gTheme == 1, and getDrawable builds new rounded rectangles from those
 * colours. init overwrites the shared static gTheme from preferences. Each lookup reads gTheme at
 * call time, so a view keeps whatever colour or image it was given when it was built. The three
 * nested classes hold only the id constants that callers pass in.
 */
package com.talbetec.app.common;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.jaldalor.ggdiary.R;
import com.talbetec.BRClass.util.DrawUtil;

/**
 * Theme colours and images. gTheme 1 is the pink set (_p); any other value is the gray set (_g).
 * SettingsView stores the choice in the THEME_COLOR preference, and it takes effect on the next
 * start.
 */
public class CDTheme {

	/**
	 * The default of 1 means the pink set answers any getColor or getImg call made before init
	 * runs.
	 */
	public static int gTheme = 1;

	/**
	 * Ids for getColor. Several ids share one value, ID_COLOR_TOP_BG2 is the same in both themes,
	 * and an id that is not listed falls back to black text.
	 */
	public static class ColorID {
		public static final int ID_COLOR_LINE		= 0;	// 구분선, 테두리
		public static final int ID_COLOR_TITLE		= 1;	// 강조 배경
		public static final int ID_COLOR_TEXT_TITLE	= 2;	// 제목 글자
		public static final int ID_COLOR_TOP_BG		= 3;	// 상단바 배경
		public static final int ID_COLOR_TEXT		= 4;	// 팝업 상단 제목 글자
		public static final int ID_COLOR_TOP_BG2	= 5;	// 선택되지 않은 버튼 배경 (흰 글자)
		public static final int ID_COLOR_PW_BG		= 6;	// 비밀번호 화면 배경
	}

	/**
	 * Ids for getDrawable. Any value other than ID_HEADER_BG, including ones not listed here,
	 * yields the popup background.
	 */
	public static class DrawID {
		public static final int ID_POPUP_BG			= 0;
		public static final int ID_HEADER_BG		= 1;
	}

	/**
	 * Ids for getImg, one per pair of themed images, numbered 0 to 22 in order.
	 */
	public static class ImageID {
		public static final int ID_IMG_BACK			= 0;
		public static final int ID_IMG_CIRCLE		= 1;
		public static final int ID_IMG_DONE			= 2;
		public static final int ID_TOP_MENU			= 3;
		public static final int ID_TOP_PEN			= 4;
		public static final int ID_COMBO_LIST		= 5;
		public static final int ID_COMBO_LINE		= 6;
		public static final int ID_INPUT_BG			= 7;
		public static final int ID_INPUT_LINE		= 8;
		public static final int ID_IMG_PIC_ADD		= 9;
		public static final int ID_BTN_LEFT			= 10;
		public static final int ID_BTN_RIGHT		= 11;
		public static final int ID_BTN_HOME_PLUS	= 12;
		public static final int ID_BTN_DETAIL		= 13;
		public static final int ID_DOT_MENU			= 14;
		public static final int ID_IMG_HOME_SEL		= 15;
		public static final int ID_IMG_HOME_UNSEL	= 16;
		public static final int ID_IMG_CAL_SEL		= 17;
		public static final int ID_IMG_CAL_UNSEL	= 18;
		public static final int ID_PW_NUM_EMPTY		= 19;
		public static final int ID_PW_NUM_FULL		= 20;
		public static final int ID_PW_BTN_BACK		= 21;
		public static final int ID_PW_BTN_BACK2		= 22;
	}

	/**
	 * Reads the stored theme. It must run before any view is built; an unset preference gives the
	 * pink theme.
	 */
	public static void init(Context context) {
		// gTheme only picks up a newly stored THEME_COLOR when this method runs again. Storing the
		// preference alone leaves the static value as it was.
		gTheme = CDDataCtrl.getPFCMain(context).getInt(CDDataCtrl.THEME_COLOR, 1);
	}

	/**
	 * Resolves against the current gTheme on every call. Example: with gTheme 2, ID_COLOR_TEXT
	 * falls through to the ID_COLOR_TEXT_TITLE case and returns CTextTitle_g.
	 */
	public static int getColor(int _id) {
		boolean p = gTheme == 1;
		switch(_id) {
		case ColorID.ID_COLOR_LINE:
			return p ? CDHeader.ColorLine_p : CDHeader.ColorLine_g;
		case ColorID.ID_COLOR_TITLE:
			return p ? CDHeader.ColorTitle_p : CDHeader.ColorTitle_g;
		case ColorID.ID_COLOR_TEXT_TITLE:
		case ColorID.ID_COLOR_TEXT:
			return p ? CDHeader.CTextTitle_p : CDHeader.CTextTitle_g;
		case ColorID.ID_COLOR_TOP_BG:
		// The password screen background reuses the top bar background of the active set.
		case ColorID.ID_COLOR_PW_BG:
			return p ? CDHeader.ColorTopBG_p : CDHeader.ColorTopBG_g;
		case ColorID.ID_COLOR_TOP_BG2:
			// Not themed: both sets return the same bottom background colour.
			return CDHeader.ColorBottomBG;
		}
		// Any id outside the switch, for example 7, returns black text instead of failing.
		return CDHeader.CTextBlack;
	}

	/**
	 * A new drawable on every call, since one drawable can't back two views.
	 */
	public static Drawable getDrawable(int _id) {
		// Both shapes use corner radius 8. The header border width comes from
		// CDSize.HeaderLineSize, and the popup border is 1 pixel.
		switch(_id) {
		case DrawID.ID_HEADER_BG:
			return DrawUtil.getRectBorder(getColor(ColorID.ID_COLOR_TOP_BG), getColor(ColorID.ID_COLOR_LINE), CDSize.HeaderLineSize, 8);
		case DrawID.ID_POPUP_BG:
		default:
			// The popup always has a white fill, so only its border colour follows the theme.
			return DrawUtil.getRectBorder(CDHeader.CTextWhite, getColor(ColorID.ID_COLOR_LINE), 1, 8);
		}
	}

	/**
	 * Returns a drawable resource id.
	 */
	public static int getImg(int _id) {
		// Like getColor, this reads gTheme afresh on each call.
		boolean p = gTheme == 1;
		switch(_id) {
		case ImageID.ID_IMG_BACK:			return p ? R.drawable.img_back_p : R.drawable.img_back_g;
		case ImageID.ID_IMG_CIRCLE:			return p ? R.drawable.btn_circle2_p : R.drawable.btn_circle2_g;
		case ImageID.ID_IMG_DONE:			return p ? R.drawable.img_done_p : R.drawable.img_done_g;
		case ImageID.ID_TOP_MENU:			return p ? R.drawable.img_menu_p : R.drawable.img_menu_g;
		case ImageID.ID_TOP_PEN:			return p ? R.drawable.img_pen_p : R.drawable.img_pen_g;
		case ImageID.ID_COMBO_LIST:			return p ? R.drawable.combo_list_bg_p : R.drawable.combo_list_bg_g;
		case ImageID.ID_COMBO_LINE:			return p ? R.drawable.combo_line_p : R.drawable.combo_line_g;
		case ImageID.ID_INPUT_BG:			return p ? R.drawable.reg_label_bg_p : R.drawable.reg_label_bg_g;
		case ImageID.ID_INPUT_LINE:			return p ? R.drawable.reg_label_line_p : R.drawable.reg_label_line_g;
		case ImageID.ID_IMG_PIC_ADD:		return p ? R.drawable.pic_add_bg_p : R.drawable.pic_add_bg_g;
		case ImageID.ID_BTN_LEFT:			return p ? R.drawable.arrow_left_p : R.drawable.arrow_left_g;
		case ImageID.ID_BTN_RIGHT:			return p ? R.drawable.arrow_right_p : R.drawable.arrow_right_g;
		case ImageID.ID_BTN_HOME_PLUS:		return p ? R.drawable.img_plus_home_p : R.drawable.img_plus_home_g;
		case ImageID.ID_BTN_DETAIL:			return p ? R.drawable.btn_detail_p : R.drawable.btn_detail_g;
		case ImageID.ID_DOT_MENU:			return p ? R.drawable.img_set_p : R.drawable.img_set_g;
		// 홈, 달력 탭 아이콘은 접미사 없는 쪽이 분홍이다.
		case ImageID.ID_IMG_HOME_SEL:		return p ? R.drawable.img_home_sel : R.drawable.img_home_sel_g;
		case ImageID.ID_IMG_HOME_UNSEL:		return p ? R.drawable.img_home_unsel : R.drawable.img_home_unsel_g;
		case ImageID.ID_IMG_CAL_SEL:		return p ? R.drawable.img_cal_sel : R.drawable.img_cal_sel_g;
		case ImageID.ID_IMG_CAL_UNSEL:		return p ? R.drawable.img_cal_unsel : R.drawable.img_cal_unsel_g;
		case ImageID.ID_PW_NUM_EMPTY:		return p ? R.drawable.pw_num_p : R.drawable.pw_num_g;
		case ImageID.ID_PW_NUM_FULL:		return p ? R.drawable.pw_num_full_p : R.drawable.pw_num_full_g;
		case ImageID.ID_PW_BTN_BACK:		return p ? R.drawable.btn_back_4_p : R.drawable.btn_back_4_g;
		case ImageID.ID_PW_BTN_BACK2:		return p ? R.drawable.pw_num_back_p : R.drawable.pw_num_back_g;
		}
		// Returns 0 for an unknown id. Passed to CreateUtil.createButton, this gives a button with
		// no background.
		return 0;
	}
}
