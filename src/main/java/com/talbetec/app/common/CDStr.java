package com.talbetec.app.common;

import com.talbetec.BRClass.common.BRStr;

/**
 * Holds message ID constants and process-wide text fields as statics, plus a few fields that
 * belong to each instance. Every non-final static here starts as null and keeps whatever value was
 * last assigned, so readers must run after the assignment.
 */
public class CDStr extends BRStr{
	/**
	 * Null until an array is assigned, so indexing it earlier throws NullPointerException.
	 */
	public static String[] gArrBlood;

	public static String[] gArrGroupDetail;

	public static String[] gArrType;

	public static String[] gArrSex;

	/**
	 * Null until assigned, like the other arrays; its length is whatever the assigned array has,
	 * since nothing here fixes it.
	 */
	public static  String[] arrWeek;

	//기본적인 변수 아이디들
	public static final int ID_MSG1=501;public static final int ID_MSG2=502;
	/**
	 * These static final ints are constant expressions, so classes that use them take the value
	 * when they are compiled. A changed number reaches those classes only after they are
	 * recompiled too.
	 */
	public static final int ID_MSG3=503;public static final int ID_MSG4=504;
	public static final int ID_MSG5=505;public static final int ID_MSG6=506;
	public static final int ID_MSG7=507;public static final int ID_MSG8=508;
	public static final int ID_MSG9=509;public static final int ID_MSG10=500;
	public static final int ID_MSG11=511;
	public static final int ID_MSG12=512;
	public static final int ID_MSG13=513;
	public static final int ID_MSG14=514;
	public static final int ID_MSG15=515;
	public static final int ID_MSG16=516;
	public static final int ID_MSG17=517;
	public static final int ID_MSG18=518;
	public static final int ID_MSG19=519;
	public static final int ID_MSG20=520;
	public static final int ID_MSG21=521;
	public static final int ID_MSG22=522;
	public static final int ID_MSG23=523;
	public static final int ID_MSG24=524;
	public static final int ID_MSG25=525;
	public static final int ID_MSG26=526;
	public static final int ID_MSG27=527;
	public static final int ID_MSG28=528;
	public static final int ID_MSG29=529;
	public static final int ID_MSG30=530;
	public static final int ID_MSG31=531;
	public static final int ID_MSG32=532;
	public static final int ID_MSG33=533;
	public static final int ID_MSG34=534;
	public static final int ID_MSG35=535;
	public static final int ID_MSG36=536;
	public static final int ID_MSG37=537;
	public static final int ID_MSG38=538;
	public static final int ID_MSG39=539;
	public static final int ID_MSG40=540;
	public static final int ID_MSG41=541;
	public static final int ID_MSG42=542;
	public static final int ID_MSG43=543;
	public static final int ID_MSG44=544;
	public static final int ID_MSG45=545;
	public static final int ID_MSG46=546;
	public static final int ID_MSG47=547;
	public static final int ID_MSG48=548;
	public static final int ID_MSG49=549;
	public static final int ID_MSG50=550;
	public static final int ID_MSG51=551;
	public static final int ID_MSG52=552;
	public static final int ID_MSG53=553;
	public static final int ID_MSG54=554;
	public static final int ID_MSG55=555;
	public static final int ID_MSG56=556;
	public static final int ID_MSG57=557;
	public static final int ID_MSG58=558;
	public static final int ID_MSG59=559;

	public static final int ID_MSG60=560;
	public static final int ID_MSG61=561;
	public static final int ID_MSG62=562;
	public static final int ID_MSG63=563;
	public static final int ID_MSG64=564;
	public static final int ID_MSG65=565;
	public static final int ID_MSG66=566;
	public static final int ID_MSG67=567;
	public static final int ID_MSG68=568;
	public static final int ID_MSG69=569;

	public static final int ID_MSG70=570;
	public static final int ID_MSG71=571;
	public static final int ID_MSG72=572;
	public static final int ID_MSG73=573;

	public static final int ID_MSG74=574;
	public static final int ID_MSG75=575;
	public static final int ID_MSG76=576;
	public static final int ID_MSG77=577;

	public static final int ID_MSG78=578;
	public static final int ID_MSG79=579;
	public static final int ID_MSG80=580;
	public static final int ID_MSG81=581;

	public static final int ID_MSG82=582;
	public static final int ID_MSG83=583;
	public static final int ID_MSG84=584;
	public static final int ID_MSG85=585;

	public static final int ID_MSG86=586;
	public static final int ID_MSG87=587;
	public static final int ID_MSG88=588;
	public static final int ID_MSG89=589;

	public static final int ID_MSG90=590;
	public static final int ID_MSG91=591;
	public static final int ID_MSG99=599;

	//버전등 정보
	public static String ID_KOR="\ud55c\uad6d\uc5b4";

	//기본적인 메뉴 명
	public static  String ID_EDIT;
	/**
	 * Like ID_EDIT above, these label strings are not final. Any code can overwrite one, and every
	 * reader in the process then sees the new text.
	 */
	public static  String ID_DELETE;
	public static  String ID_MEMORY;
	public static  String ID_MEMORY2;
	public static  String ID_SHARE;
	public static  String ID_SHARE2;
	public static  String ID_SELECT;
	public static  String ID_INPUT;
	public static  String ID_INPUT2;
	public static  String ID_SET_WIDGET;
	public static  String ID_IMPERFECT;

	public static  String ID_COMMENT;
	public static  String ID_CHART;
	public static  String ID_DATE;
	public static  String ID_TIME;
	public static  String ID_TIME2;
	public static  String ID_DELETE2;
	public static  String ID_APP_TI;
	public static  String ID_APP_PM;
	public static  String ID_APP_CH;
	public static  String ID_APP_RM;
	public static  String ID_APP_AT;
	public static  String ID_APP_SC;
	public static  String ID_APP_SR;
	public static  String ID_APP_NP;
	public static  String ID_APP_CS2;
	public static  String ID_APP_CS;
	public static  String ID_APP_CP;
	public static  String ID_APP_TN;

	public static  String ID_TITLE;
	public static  String ID_NAME;
	public static  String ID_ALL;
	public static  String ID_APPLY;
	public static  String ID_BACK2;
	public static  String ID_ALL_CATE;
	public static  String ID_END;
	public static String ID_APPNAME;
	public static String ID_CONTINUE;
	public static String ID_RESTORE;
	public static String ID_BACKUP;
	public static String ID_SETTIME;
	public static String ID_BACKUP_RESTORE;
	public static  String ID_SETTINGS;

	public static  String ID_TEXT_SIZE;
	public static  String ID_TRANSPARENCY;
	public static  String ID_ALL_SEARCH;

	public static  String ID_CALENDAR;
	public static  String ID_CATEGORY;
	public static  String ID_STATE;
	public static  String ID_MANAGE_PIC;
	public static  String ID_PASSW_FORGET;
	public static  String ID_PW_SET;
	public static  String ID_PW_MODI;
	public static  String ID_INPUT_PROFILE;
	public static  String ID_MODI_PROFILE;

	public static  String ID_CATE_BIRTH;
	public static  String ID_CATE_FREN;
	public static  String ID_CATE_HOBY;
	public static  String ID_CATE_SHOP;
	public static  String ID_CATE_FOOD;
	public static  String ID_CATE_DATE;
	public static  String ID_CATE_LIFE;
	public static  String ID_CATE_TRAB;
	public static  String ID_CATE_ETC;
	public static  String ID_NOTHING_R;
	public static  String ID_ADD_PIC;
	public static  String ID_TAKE_PIC;
	public static  String ID_EMAIL;
	public static  String ID_ADD;
	public static  String ID_ADD_GROUP;
	public static  String ID_MODI_GROUP;
	public static  String ID_ADD_MEMBER;
	public static  String ID_MODI_MEMBER;
	public static  String ID_TITLE_GGOM;
	public static  String ID_MORE_GGOM;
	public static String ID_EMPTY_KEYWORD;
	public static  String ID_WORNG_DATA;
	public static  String ID_WORNG_REPEAT;
	public static  String ID_WORNG_START_DATE;
	public static  String ID_WORNG_TYPE;

	public static  String ID_JUST_GO_START;
	public static  String ID_HOME_CHANGE_DATE;
	public static  String ID_HOME_RECENT_30;
	public static  String ID_TERM_SERVICE;
	public static  String ID_TERM_VIEW;
	public static  String ID_OPEN_ATTEND;
	public static  String ID_CLOSE_ATTEND;
	public static  String ID_LINK;
	public static  String ID_LIST;
	public static  String ID_FREND_LINK;
	public static  String ID_PROVERSION_LINK;
	public static  String ID_REPLAY_LINK;

	public static  String ID_INPUT_PIC;
	public static  String ID_ADD_TYPE;
	public static  String ID_MODIFY;
	public static  String ID_MODIFY_REPEAT_MENU1;
	public static  String ID_MODIFY_REPEAT_MENU2;
	public static  String ID_REMOVE_REPEAT_MENU1;
	public static  String ID_REMOVE_REPEAT_MENU2;
	public static  String ID_TITLE_PICPOP;
	public static  String ID_SEL_PIC;
	public static  String ID_PIC_MAIN;
	public static  String ID_PIC_ADD;

	public static  String ID_AM;
	public static  String ID_PM;
	public static  String ID_TODAY;
	public static  String ID_YESTER;
	public static  String ID_MON;
	public static  String ID_TUE;
	public static  String ID_WED;
	public static  String ID_THU;
	public static  String ID_FRI;
	public static  String ID_SAT;
	public static  String ID_SUN;

	public static  String ID_MODIFY2;

	public static  String ID_DIRECT;
	public static  String ID_TITLE_HELP_WIGET;
	public static  String ID_HELP_W_0;
	public static  String ID_HELP_W_1;
	public static  String ID_HELP_W_2;
	public static  String ID_HELP_W_3;
	public static  String ID_HELP_W_4;
	public static  String ID_HELP_W_5;
	public static  String ID_HELP_W_6;

	public static  String ID_1MONTHF;
	public static  String ID_1MONTHD;
	public static  String ID_3MONTH;
	public static  String ID_6MONTH;
	public static  String ID_7DAY;
	public static  String ID_1YEAR;

	public static  String ID_SEL_DATE;
	public static  String ID_LUNAR_REPEAT;
	public static  String ID_LUNAR;
	public static  String ID_SOLAR;
	public static  String ID_YEAR;
	public static  String ID_MONTH;
	public static  String ID_DAY;
	public static  String ID_HOUR;
	public static  String ID_MIN;
	public static  String ID_SEC;
	public static  String ID_EVERY_DAY;
	public static  String ID_EVERY_MONTH;
	public static  String ID_EVERY_MONTH_W;
	public static  String ID_EVERY_MONTH_2;
	public static  String ID_EVERY_MONTH_3;
	public static  String ID_EVERY_YEAR;
	public static  String ID_EVERY_YEAR_L;
	public static  String ID_EVERY_WEEK;
	public static  String ID_TM_GRAY;
	public static  String ID_TM_PINK;
	public static  String ID_LEAP;

	public static  String ID_PERCENT_0;
	public static  String ID_PERCENT_100;

	public static  String ID_SEL_COLOR;
	public static  String ID_KIND_SEL_TITLE;
	public static  String ID_KIND_SEL_MODI_PROFILE;
	public static  String ID_KIND;

	public static  String ID_HINT_INPUT;
	public static  String ID_HINT_MEMO;
	public static  String ID_INPUT_MEMO;
	public static  String ID_HINT_KEY;
	public static  String ID_HINT_NAME;
	public static  String ID_HINT_TYPE1;
	public static  String ID_HINT_TYPE2;
	public static  String ID_HINT_TYPE3;
	public static  String ID_HINT_SEX;
	public static  String ID_HINT_BIRTH;
	public static  String ID_HINT_BODY;
	public static  String ID_HINT_BLOOD;
	public static  String ID_HINT_START_DATE;
	public static  String ID_HINT_TIME;
	public static  String ID_HINT_TIME_S;
	public static  String ID_HINT_TIME_E;

	public static  String ID_INPUT_PASSWORD;
	public static  String ID_SAVE2;
	public static String ID_INPUT_TYPE;

	public static  String ID_SEL_DATE_START;
	public static  String ID_SEL_DATE_END;

	public static  String ID_IM_INPUT;
	public static  String ID_SEL_FEEL;
	public static  String ID_SEL_WEATHER;
	public static  String ID_SEL_THEME;
	public static  String ID_MAIN_FEEL;

	public static  String ID_REG_TITLE;
	public static  String ID_REG_COLOR;
	public static  String ID_REG_COLOR2;
	public static  String ID_REG_FEEL;
	public static  String ID_REG_WEATHER;
	public static  String ID_REG_INPUT_TITLE;
	public static  String ID_REG_SELECT_TITLE;
	public static  String ID_REPEAT_TITLE;
	public static  String ID_REGIST;

	public static  String ID_POS_ENDDATE;
	public static  String ID_PLASES_TYPE;
	public static  String ID_PLASES_TITLE;

	public static  String ID_AT_TEXT_TYPE;
	public static  String ID_AT_TEXT_TYPE1;
	public static  String ID_AT_TEXT_TYPE2;
	public static  String ID_AT_TEXT_TYPE3;
	public static  String ID_AT_TEXT_TYPE4;
	public static  String ID_AT_TEXT_TYPE5;

	public static  String ID_COMINGSOON;
	public static  String ID_COMPLETE;
	public static  String ID_CONTENT;
	public static  String ID_DETAIL_VIEW;
	public static  String ID_HIDE;
	public static  String ID_HOME;
	public static  String ID_NOTITLE;
	public static  String ID_START;

	public static  String ID_SEARCHRESULT;
	public static  String ID_SEARCH_EX;
	public static  String ID_SEARCH_HINT;

	public static  String ID_TYPE_DUL;
	public static  String ID_TYPE_LIST;
	public static  String ID_TYPE_MONTH;
	public static  String ID_TYPE_SEL;

	/**
	 * Null until assigned; no length is fixed here.
	 */
	public static  String[] gArrSignType;

	/**
	 * Elements are boxed Integer, so a slot can hold null, and unboxing such a slot into an int
	 * throws NullPointerException.
	 */
	public static Integer[] gArrTextSizeI;
	public static String[] gArrTextSizeT;

	/**
	 * Unlike the statics above, each CDStr object has its own copy of these fields, and each
	 * starts as null.
	 */
	public String account;
	public String content;
	public String kind;
	/**
	 * Kept as a String, so nothing here checks that it holds a number.
	 */
	public String money;
	public String payKind;
	public String tag;
}
