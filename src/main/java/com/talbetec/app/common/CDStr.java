/*
 * Supplies the diary app's user-facing texts in Korean or English and turns stored integer codes
 * into labels. init() fills the public static label fields and arrays from App.gIndexLanguge, so
 * screens can read plain fields afterwards. get(id) first asks BRStr.get and answers from its own
 * switch over ids 500 to 599 only when that returns an empty string. The helpers getAttendText,
 * getAttendRes, getMonth, getSign, getTImeGubun and getReapeatString map small codes to display
 * strings or to drawable ids from the generated R class. get(), getAttendText, getSign and
 * getTImeGubun check the language when called. The fields, and getReapeatString, which builds its
 * result from them, keep the language of the last init() call.
 */
package com.talbetec.app.common;

import com.talbetec.BRClass.common.App;
import com.talbetec.BRClass.common.BRStr;
import com.jaldalor.ggdiary.R;

/**
 * The lookups shown here are static, so callers use CDStr.get(id) or CDStr.ID_... without an
 * instance. Extending BRStr lets get() fall back to this class's own table after BRStr.get. The
 * static fields are shared by the whole process, so a second init() call overwrites them for every
 * reader at once.
 */
public class CDStr extends BRStr{
	/**
	 * Blood-group labels in the order A, B, AB, O. init() assigns the same four entries whatever
	 * the language, so an index stored against this array names the same group in Korean and in
	 * English.
	 */
	public static String[] gArrBlood;

	/**
	 * A flat list of nine code/label pairs filled by init(). Even indexes hold the codes "1" to
	 * "9", and the odd index after each holds its label. For example, code "2" sits at index 2 and
	 * the phone label at index 3. Read the array two entries at a time to keep each code with its
	 * label.
	 */
	public static String[] gArrGroupDetail;

	/**
	 * Fifteen record-type labels set by init(). Index 0 is an empty string, and indexes 1 to 14
	 * hold the types, from height at 1 and weight at 2 to skin state at 14. Both language arrays
	 * have the same length and order, so a stored index keeps its meaning across a language
	 * change.
	 */
	public static String[] gArrType;

	/**
	 * Two labels from init(): index 0 is male and index 1 is female, in the language of the last
	 * init() call.
	 */
	public static String[] gArrSex;

	/**
	 * Seven short day names, Sunday at index 0 through Saturday at index 6, built in the last step
	 * of init() from ID_SUN to ID_SAT. The order matches the weekday bits 0x01 to 0x40 that
	 * getReapeatString reads, so bit 1 << i and arrWeek[i] name the same day.
	 */
	public static  String[] arrWeek;

	//기본적인 변수 아이디들
	public static final int ID_MSG1=501;public static final int ID_MSG2=502;
	/**
	 * Message keys for get(). get() switches on the literal numbers, not on these names, so
	 * changing a value here requires changing the matching case too. Otherwise get() returns
	 * whatever BRStr.get gives for the new number, or an empty string.
	 */
	public static final int ID_MSG3=503;public static final int ID_MSG4=504;
	public static final int ID_MSG5=505;public static final int ID_MSG6=506;
	public static final int ID_MSG7=507;public static final int ID_MSG8=508;
	/**
	 * ID_MSG10 holds 500 rather than 510, so get(ID_MSG10) returns the saved-changes text handled
	 * by case 500.
	 */
	public static final int ID_MSG9=509;public static final int ID_MSG10=500;
	/**
	 * From here on, each constant equals 500 plus the number in its name, for example ID_MSG11 =
	 * 511 and ID_MSG45 = 545.
	 */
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
	/**
	 * In get(), keys 533 and 536 return identical texts in both languages, so either constant
	 * shows the same restart-for-theme notice.
	 */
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
	/**
	 * Keys 559 to 565, together with 580 and 581, carry the texts of the lost-password flow:
	 * entering a six-digit code, contacting the operator, a mail subject and template, a
	 * wrong-code notice, and the instruction to switch the password off and set it again.
	 */
	public static final int ID_MSG59=559;

	public static final int ID_MSG60=560;
	public static final int ID_MSG61=561;
	/**
	 * Key 562 returns a template with two %s slots, filled in order with a type value and an app
	 * version, for example through String.format. If the text is shown without formatting, the
	 * slots appear as a literal %s.
	 */
	public static final int ID_MSG62=562;
	public static final int ID_MSG63=563;
	public static final int ID_MSG64=564;
	public static final int ID_MSG65=565;
	public static final int ID_MSG66=566;
	public static final int ID_MSG67=567;
	public static final int ID_MSG68=568;
	public static final int ID_MSG69=569;

	/**
	 * Keys 566 to 579 return longer promotional texts about related apps. Keys 566 to 573 end by
	 * asking whether to download. Keys 574 to 579 describe an app and, in Korean, invite the user
	 * to download it.
	 */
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

	/**
	 * Keys 584 to 586 carry notices about editing or deleting an entry that repeats. 585 and 586
	 * ask the user to pick a menu before the change is applied.
	 */
	public static final int ID_MSG86=586;
	public static final int ID_MSG87=587;
	/**
	 * Keys 588 and 589 explain that storage permission is needed, for backup/restore and for
	 * importing photos. Their English texts are identical, and only the Korean texts name the
	 * feature.
	 */
	public static final int ID_MSG88=588;
	public static final int ID_MSG89=589;

	public static final int ID_MSG90=590;
	public static final int ID_MSG91=591;
	/**
	 * Key 599 returns the full terms-of-service text in Korean. In English, get(599) returns an
	 * empty string, the same result as an id that nothing answers.
	 */
	public static final int ID_MSG99=599;

	//버전등 정보
	public static String ID_KOR="\ud55c\uad6d\uc5b4";

	//기본적인 메뉴 명
	public static  String ID_EDIT;
	/**
	 * Several labels come in pairs whose Korean texts differ only by a space between syllables:
	 * ID_DELETE and ID_DELETE2, ID_INPUT and ID_INPUT2, ID_SHARE2 and ID_SHARE, ID_EDIT and
	 * ID_MODIFY2. The English texts of each pair are the same, so the choice between them matters
	 * only for Korean spacing.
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
	/**
	 * Labels naming related apps. init() gives each one a Korean and an English name, and the
	 * English names are not word-for-word translations of the Korean ones. Keys 566 to 579 in
	 * get() hold the longer descriptions.
	 */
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
	/**
	 * ID_ALL_CATE is the choice covering every category, next to ID_CATEGORY for the single
	 * category label. Both are set in the same block of init().
	 */
	public static  String ID_ALL_CATE;
	public static  String ID_END;
	/**
	 * App name spliced into the review prompts (Korean 528, both languages of 545). init() assigns
	 * it, so init() has to run before those ids are requested. Java string concatenation turns a
	 * null here into the literal text "null".
	 */
	public static String ID_APPNAME;
	public static String ID_CONTINUE;
	public static String ID_RESTORE;
	/**
	 * Backup and restore labels. In get(), ids 529 to 532 and 587 hold the messages about
	 * selecting a file, restoring from it and backing up with images.
	 */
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

	/**
	 * Nine diary category names set by init(): birthday, friend, hobby, shopping, food, date,
	 * daily life, travel and other. ID_CATE_ETC is the catch-all.
	 */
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

	/**
	 * ID_AM and ID_PM hold the morning and afternoon markers. ID_TODAY and ID_YESTER are the
	 * relative day names.
	 */
	public static  String ID_AM;
	public static  String ID_PM;
	public static  String ID_TODAY;
	public static  String ID_YESTER;
	/**
	 * Day names that init() sets as single Korean syllables or as three lowercase English letters.
	 * getReapeatString joins them with spaces, and arrWeek copies them in Sunday-first order.
	 */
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

	/**
	 * Date-range labels. As init() assigns them, ID_1MONTHD is the current month and ID_1MONTHF is
	 * the previous month. They sit next to the 7-day, 3-month, 6-month and 1-year ranges.
	 */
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
	/**
	 * Repeat labels that getReapeatString returns for its fixed codes. ID_EVERY_MONTH_W is not
	 * among them and is only set by init().
	 */
	public static  String ID_EVERY_DAY;
	public static  String ID_EVERY_MONTH;
	public static  String ID_EVERY_MONTH_W;
	public static  String ID_EVERY_MONTH_2;
	public static  String ID_EVERY_MONTH_3;
	public static  String ID_EVERY_YEAR;
	public static  String ID_EVERY_YEAR_L;
	public static  String ID_EVERY_WEEK;
	/**
	 * Theme names that init() sets to the same text in both languages.
	 */
	public static  String ID_TM_GRAY;
	public static  String ID_TM_PINK;
	public static  String ID_LEAP;

	/**
	 * Ends of a percentage scale, the same text in both languages. ID_TRANSPARENCY is the label
	 * they sit under.
	 */
	public static  String ID_PERCENT_0;
	public static  String ID_PERCENT_100;

	public static  String ID_SEL_COLOR;
	public static  String ID_KIND_SEL_TITLE;
	public static  String ID_KIND_SEL_MODI_PROFILE;
	public static  String ID_KIND;

	/**
	 * Input hints. init() puts a line break inside some of them, such as ID_HINT_INPUT and
	 * ID_HINT_TIME, so they span two lines in the view that shows them.
	 */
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

	/**
	 * The labels ID_AT_TEXT_TYPE1 to ID_AT_TEXT_TYPE5 list the attendance styles in the same order
	 * as getAttendText types 0 to 4: symbols, attendance/absence/lateness, attend/not attend,
	 * check/not checked, and complete/not complete. ID_AT_TEXT_TYPE is the title above them.
	 */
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
	 * Unit and input-type labels: 14 entries with an empty string at index 0. Indexes 1 to 8 line
	 * up with getSign codes 1 to 8. For example, index 1 'Unit(cm)' goes with getSign(1) = "cm",
	 * and index 6 'number of times' with getSign(6) = "times" in English.
	 */
	public static  String[] gArrSignType;

	/**
	 * Parallel text-size tables of five entries each: gArrTextSizeT[i] is the label for the number
	 * gArrTextSizeI[i], so 'Normal' at index 2 goes with 32. Keep both arrays the same length and
	 * order, or a chosen label will map to the wrong size or run past the end.
	 */
	public static Integer[] gArrTextSizeI;
	public static String[] gArrTextSizeT;

	public String account;
	public String content;
	public String kind;
	public String money;
	public String payKind;
	public String tag;

	/**
	 * This class holds the localised UI strings and label arrays. Every field declared here stays null
	 * until init() runs. Each value reflects App.gIndexLanguge as it was during that call: App.KOR
	 * selects Korean, and any other index falls back to English. A change of language therefore takes
	 * effect only when init() runs again.
	 */
	//===================================================================================
	public static void init() {
		// The base class's init() runs before this class assigns its own fields.
		BRStr.init();
		
		
		// Five size labels from smallest to largest, matching the ascending numbers set into
		// gArrTextSizeI below.
		if(App.gIndexLanguge==App.KOR){
			String[] arrTextSize = { "아주작게","작게","보통","크게", "아주크게" };
			gArrTextSizeT = arrTextSize;
		}else{
			String[] arrTextSize = { "Tiny", "Small","Normal","large","Huge"};
			gArrTextSizeT = arrTextSize;
		}
		
		if(App.gIndexLanguge==App.KOR){
			String[] arr = { "남", "여" };
			gArrSex = arr; 
		}else{
			String[] arr = { "Man", "Women" };
			gArrSex = arr; 
		}
		
		// Blood groups and numeric text sizes do not depend on the language, so they are assigned
		// outside any language test.
		String[] arr = { "A", "B", "AB", "O"};
		gArrBlood = arr; 
		
		// Ascending sizes 20, 26, 32, 38 and 45, one per label in gArrTextSizeT. Index 0 'Tiny'
		// gets 20 and index 4 'Huge' gets 45.
		Integer[] arrInt = {20,26,32,38,45};
		gArrTextSizeI = arrInt;
		
		// Record types for gArrType. The empty string at index 0 keeps real types starting at 1,
		// and the Korean and English arrays list the same 15 entries in the same order.
		if(App.gIndexLanguge==App.KOR){
			String[] arr1 = { "", "키", "몸무게", "모유수유", "분유수유", "유축",
							   "이유식","소변","대변","기저귀",
							   "잠시간","마사지","햇빛보기","땀내기","피부상태" };
			gArrType = arr1;
		}else{
			String[] arr1 = { "","Height", "Weight", "Breast milk"," Dry milk powder", " Breast pump",
							"Weaning food","Urine","Feces","Diaper",
							"Sleeping time","Massage","Sun watching","Perspiration","Skin"};
			gArrType = arr1;
		}
		
		
		// In gArrSignType, index 9 is the start-and-end time type, and 10 to 13 are single time
		// formats. getSign returns an empty unit for 7 and for 9 to 12, and any code it has no
		// case for, such as 13, also gets an empty string.
		if(App.gIndexLanguge==App.KOR){
			String[] arr1 = { "", "단위(cm)", "단위(kg)", "단위(g)","단위(㎖)","단위(cc)"
					,"횟수"
					,"체크" ,"사진"
					,"시간(시작&끝)","시간(시분초)","시간(분초)","시간(분)","시간(초)"};
			gArrSignType = arr1;
		}else{
			String[] arr1 = { "", "Unit(cm)", "Unit(kg)", "Unit(g)", "Unit(㎖)","Unit(cc)",
					"number of times","Check", "Pic",
					"Time(Start&End)","Time(HMS)","Time(MS)","Time(Min)","Time(Sec)" };
			gArrSignType = arr1;
		}
		
		// Code/label pairs for gArrGroupDetail, in the order name, phone, sex, e-mail, birth,
		// address and three spare fields. The codes are the same strings in both languages.
		if(App.gIndexLanguge==App.KOR){
			String[] arr1 = {"1","이름","2","연락처","3","성별","4","이메일","5","생일","6","주소","7","기타1","8","기타2","9","기타3"};
			gArrGroupDetail = arr1;
		}else{
			String[] arr1 = {"1","Name","2","Phone","3","Sex","4","E-mail","5","Birth","6","Address","7","Etc1","8","Etc2","9","Etc3"};
			gArrGroupDetail = arr1;
		}
		
		// ID_APPNAME is set before ID_HELP_W_5 further down, which embeds it. If this line moved
		// below that one, the help text would get the previous value, or the text "null" on the
		// first run.
		ID_APPNAME = (App.gIndexLanguge==App.KOR) ? "꼼꼼다이어리" :"GGOM Diary";
		// From here on, each field gets its own language test. Adding a text means declaring a
		// field above and adding one conditional assignment in this method.
		ID_COMINGSOON = (App.gIndexLanguge==App.KOR) ? "준비 중 입니다.":"Comming soon!";
		
		// ID_DELETE and ID_DELETE2 share the English text; the Korean ID_DELETE2 has a space
		// between its two syllables.
		ID_DELETE = (App.gIndexLanguge==App.KOR) ? "삭제":"Del";
		
		ID_DELETE2 = (App.gIndexLanguge==App.KOR) ? "삭 제":"Del";
		
		ID_DETAIL_VIEW = (App.gIndexLanguge==App.KOR) ? "상세보기":"View";
		
		ID_SELECT = (App.gIndexLanguge==App.KOR) ? "선택":"Select";
		
		ID_INPUT = (App.gIndexLanguge==App.KOR) ? "입력":"Input";
		ID_INPUT2 = (App.gIndexLanguge==App.KOR) ? "입 력":"Input";
		// ID_BACK2 and ID_SAVE2 are the two choices when leaving with unsaved edits: discard the
		// changes or keep them.
		ID_BACK2 = (App.gIndexLanguge==App.KOR) ? "저장안함": "Don;t save";
		ID_SAVE2 = (App.gIndexLanguge==App.KOR) ? "변경사항저장": "Save";
		ID_ADD = (App.gIndexLanguge==App.KOR) ? "추가": "Add";
		ID_PIC_ADD = (App.gIndexLanguge==App.KOR) ? "사진추가": "Add Picture";
		ID_COMPLETE = (App.gIndexLanguge==App.KOR) ? "완료": "Complte";
		ID_CONTINUE = (App.gIndexLanguge==App.KOR) ? "계속입력": "Continue";
		ID_IMPERFECT = (App.gIndexLanguge==App.KOR) ? "미완료": "Imperfect";
		ID_IM_INPUT = (App.gIndexLanguge==App.KOR) ? "미입력": "no input";
		ID_MODIFY =  (App.gIndexLanguge==App.KOR) ? "변경": "Modify";
		ID_MODIFY2 =  (App.gIndexLanguge==App.KOR) ? "편 집": "Edit";
		ID_EDIT =  (App.gIndexLanguge==App.KOR) ? "편집": "Edit";
		ID_SHARE =  (App.gIndexLanguge==App.KOR) ? "공 유": "Share";
		ID_SHARE2 =  (App.gIndexLanguge==App.KOR) ? "공유": "Share";
		
		ID_TYPE_MONTH =  (App.gIndexLanguge==App.KOR) ? "월별": "Month";
		ID_TYPE_LIST =  (App.gIndexLanguge==App.KOR) ? "항목별": "List";
		
		ID_ALL =  (App.gIndexLanguge==App.KOR) ? "전체": "All";
		ID_YEAR =  (App.gIndexLanguge==App.KOR) ? "년": "Year";
		ID_MONTH =  (App.gIndexLanguge==App.KOR) ? "월": "Month";
		ID_DAY =  (App.gIndexLanguge==App.KOR) ? "일": "Day";
		ID_LEAP =  (App.gIndexLanguge==App.KOR) ? "윤": "leap";
		
		ID_AM =  (App.gIndexLanguge==App.KOR) ? "오전": "AM";
		ID_PM =  (App.gIndexLanguge==App.KOR) ? "오후": "PM";
		
		ID_TODAY =  (App.gIndexLanguge==App.KOR) ? "오늘": "Today";
		ID_YESTER =  (App.gIndexLanguge==App.KOR) ? "어제": "Yesterday";
		ID_7DAY =  (App.gIndexLanguge==App.KOR) ? "최근7일": "Last 7 days";
		// D is assigned this month and F the previous month, so swapping the two fields would
		// mislabel both ranges.
		ID_1MONTHD =  (App.gIndexLanguge==App.KOR) ? "이번달": "This month";
		ID_1MONTHF =  (App.gIndexLanguge==App.KOR) ? "지난달": "Last month";
		
		ID_3MONTH =  (App.gIndexLanguge==App.KOR) ? "최근3개월": "Last 3 months";
		ID_6MONTH =  (App.gIndexLanguge==App.KOR) ? "최근6개월": "Last 6 months";
		ID_1YEAR =  (App.gIndexLanguge==App.KOR) ? "최근1년": "Last 1 Year";	
		
		ID_START =  (App.gIndexLanguge==App.KOR) ? "시작": "Start";
		// In Korean, ID_END gets the same text as ID_COMPLETE, and ID_START is its opposite in the
		// same block.
		ID_END =  (App.gIndexLanguge==App.KOR) ? "완료": "Complete";
		ID_HIDE =  (App.gIndexLanguge==App.KOR) ? "숨기기": "Hide";
		
		ID_LIST =  (App.gIndexLanguge==App.KOR) ? "리스트": "List";
		ID_CHART =  (App.gIndexLanguge==App.KOR) ? "차트": "Chart";
		
		ID_TITLE =  (App.gIndexLanguge==App.KOR) ? "제목": "Title";		
		ID_NOTITLE =  (App.gIndexLanguge==App.KOR) ? "제목없음": "No Title";	
		ID_HOME =  (App.gIndexLanguge==App.KOR) ? "홈": "Home";
		ID_CALENDAR =  (App.gIndexLanguge==App.KOR) ? "달력": "Calendar";
		// The Korean settings label has a space between its syllables, like ID_DELETE2 and
		// ID_INPUT2.
		ID_SETTINGS =  (App.gIndexLanguge==App.KOR) ? "설 정": "Settings";
		
		ID_DATE =  (App.gIndexLanguge==App.KOR) ? "날짜": "Date";
		ID_KIND =  (App.gIndexLanguge==App.KOR) ? "종류": "Kind";
		ID_INPUT_TYPE =  (App.gIndexLanguge==App.KOR) ? "입력 타입": "Input type";
		ID_NAME =  (App.gIndexLanguge==App.KOR) ? "이름": "Name";
		ID_CONTENT =  (App.gIndexLanguge==App.KOR) ? "내용": "Content";
		ID_STATE =  (App.gIndexLanguge==App.KOR) ? "상태": "State";
		
		ID_EMAIL =  (App.gIndexLanguge==App.KOR) ? "E-Mail로 보내기": "Send E-Mail";		
		ID_MEMORY =  (App.gIndexLanguge==App.KOR) ? "핸드폰에 저장": "Storage on Cell Phone";
		ID_MEMORY2 =  (App.gIndexLanguge==App.KOR) ? "핸드폰에 저장(이미지와 함께)": "Storage on Cell Phone with image";
		
		ID_SEARCH_EX =  (App.gIndexLanguge==App.KOR) ? "자동검색": "Automatic search";
		ID_DIRECT =  (App.gIndexLanguge==App.KOR) ? "직접파일선택": "Select the file directly";
		ID_BACKUP =  (App.gIndexLanguge==App.KOR) ? "백업": "Backup";
		ID_RESTORE =  (App.gIndexLanguge==App.KOR) ? "복원": "Restore";
		
		ID_INPUT_PASSWORD =  (App.gIndexLanguge==App.KOR) ? "비밀번호 입력": "Input password";
		
		// In English, ID_KIND_SEL_TITLE and ID_KIND_SEL_MODI_PROFILE both read "Select", so only
		// the Korean texts tell these two titles apart.
		ID_KIND_SEL_TITLE =  (App.gIndexLanguge==App.KOR) ? "선택 옵션": "Select";
		
		ID_KIND_SEL_MODI_PROFILE =  (App.gIndexLanguge==App.KOR) ? "프로필 옵션": "Select";
		ID_PW_SET =  (App.gIndexLanguge==App.KOR) ? "비밀번호 설정": "Set password";
		ID_PW_MODI =  (App.gIndexLanguge==App.KOR) ? "비밀번호 변경": "Modify password";
		ID_BACKUP_RESTORE =  (App.gIndexLanguge==App.KOR) ? "백업과 복원": "Backup & Resotre";
		
		ID_PROVERSION_LINK =  (App.gIndexLanguge==App.KOR) ? "Pro버전 다운로드": "Download Pro Version";
		ID_REPLAY_LINK =  (App.gIndexLanguge==App.KOR) ? "어플 평점주기": "Give grade";
		ID_LINK =  (App.gIndexLanguge==App.KOR) ? "연결": "Link";
		ID_FREND_LINK =  (App.gIndexLanguge==App.KOR) ? "친구에게 추천하기": "Conmmend to friends";
		
		
		ID_SEARCHRESULT =  (App.gIndexLanguge==App.KOR) ? "검색결과": "Search result";
		ID_PLASES_TITLE =  (App.gIndexLanguge==App.KOR) ? "제목을 입력해 주세요": "Enter title";
		ID_PLASES_TYPE =  (App.gIndexLanguge==App.KOR) ? "타입을 입력해 주세요": "Select type";
		ID_WORNG_START_DATE =  (App.gIndexLanguge==App.KOR) ? "시작날짜를 입력해 주세요.": "Please enter start date.";
		ID_WORNG_TYPE =  (App.gIndexLanguge==App.KOR) ? "입력 타입을 입력해 주세요.": "Please enter type.";
		ID_WORNG_REPEAT =  (App.gIndexLanguge==App.KOR) ? "반복 타입을 입력해 주세요.": "Please enter repeat.";
		ID_WORNG_DATA =  (App.gIndexLanguge==App.KOR) ? "데이터를 입력해 주세요.": "Please enter data.";
		
		ID_HINT_NAME =  (App.gIndexLanguge==App.KOR) ? "이름 입력": "Enter Name";
		ID_HINT_BIRTH =  (App.gIndexLanguge==App.KOR) ? "태어난일 입력": "Enter birth";
		ID_HINT_SEX =  (App.gIndexLanguge==App.KOR) ? "성별 입력": "Enter sex";
		ID_HINT_BLOOD =  (App.gIndexLanguge==App.KOR) ? "혈액형 입력": "Enter Blood type";
		ID_HINT_KEY =  (App.gIndexLanguge==App.KOR) ? "태어난 키": "Enter height";
		ID_HINT_BODY =  (App.gIndexLanguge==App.KOR) ? "태어난 몸무게": "Enter weith.";
		
		ID_HINT_TYPE1 =  (App.gIndexLanguge==App.KOR) ? "첫번째 타입": "First Type";
		ID_HINT_TYPE2 =  (App.gIndexLanguge==App.KOR) ? "두번째 타입": "Second Type";
		ID_HINT_TYPE3 =  (App.gIndexLanguge==App.KOR) ? "세번째 타입": "Third Type";
		ID_HINT_START_DATE =  (App.gIndexLanguge==App.KOR) ? "시작 날짜 입력": "Enter start date";
		ID_JUST_GO_START =  (App.gIndexLanguge==App.KOR) ? "바로시작하기": "Start immediately";
		
		ID_TEXT_SIZE =  (App.gIndexLanguge==App.KOR) ? "글자크기": "Text Size";
		ID_PASSW_FORGET =  (App.gIndexLanguge==App.KOR) ? "비밀번호를 잊으셨나요?": "Do you Forgot your passsword?";
		
		ID_TRANSPARENCY =  (App.gIndexLanguge==App.KOR) ? "투명도": "Transparency";
		// Both percentage ends use the same text whichever language is selected; the test stays
		// only to keep the same form as the other assignments.
		ID_PERCENT_0 =  (App.gIndexLanguge==App.KOR) ? "0%": "0%";
		ID_PERCENT_100 =  (App.gIndexLanguge==App.KOR) ? "100%": "100%";
		
		ID_CATE_LIFE=  (App.gIndexLanguge==App.KOR) ? "일상": "Daily life";
		ID_CATE_DATE=  (App.gIndexLanguge==App.KOR) ? "데이트": "Have a date";
		ID_CATE_FREN=  (App.gIndexLanguge==App.KOR) ? "친구": "Friend";
		ID_CATE_TRAB=  (App.gIndexLanguge==App.KOR) ? "여행": "Travel";
		
		ID_CATE_FOOD=  (App.gIndexLanguge==App.KOR) ? "음식": "Food";
		ID_CATE_BIRTH=  (App.gIndexLanguge==App.KOR) ? "생일": "Birth";
		ID_CATE_SHOP=  (App.gIndexLanguge==App.KOR) ? "쇼핑": "Shopping";
		ID_CATE_HOBY=  (App.gIndexLanguge==App.KOR) ? "취미": "Hobby";
		ID_CATE_ETC=  (App.gIndexLanguge==App.KOR) ? "기타": "Etc";
		
		// ID_ADD_TYPE further down gets exactly the same texts as ID_REG_INPUT_TITLE in both
		// languages.
		ID_REG_INPUT_TITLE = (App.gIndexLanguge==App.KOR) ? "입력 타입 설정" :"Set Input Type";
		
		ID_REG_SELECT_TITLE = (App.gIndexLanguge==App.KOR) ? "입력 타입 선택" :"Select Input Type";
		
		ID_REGIST = (App.gIndexLanguge==App.KOR) ? "등록" :"Regist";
		
		ID_REG_TITLE = (App.gIndexLanguge==App.KOR) ? "일기쓰기" :"Write Diary";
		
		ID_REG_COLOR = (App.gIndexLanguge==App.KOR) ? "색상" :"Color";
		
		// ID_REG_COLOR2 is a one-character short form of ID_REG_COLOR, for places with little
		// room.
		ID_REG_COLOR2 = (App.gIndexLanguge==App.KOR) ? "색" :"C";
		
		ID_REG_WEATHER = (App.gIndexLanguge==App.KOR) ? "날씨" :"Weather";
		
		ID_REG_FEEL = (App.gIndexLanguge==App.KOR) ? "기분" :"Feel";
		
		
		ID_SEL_COLOR = (App.gIndexLanguge==App.KOR) ? "색상선택" :"Select Color";
		
		ID_SEL_FEEL = (App.gIndexLanguge==App.KOR) ? "기분선택" :"Select Feel";
		
		ID_SEL_WEATHER = (App.gIndexLanguge==App.KOR) ? "날씨선택" :"Select Weather";
		ID_SEL_THEME = (App.gIndexLanguge==App.KOR) ? "테마선택" :"Select theme";
		
		ID_APPLY = (App.gIndexLanguge==App.KOR) ? "적용" :"Apply";
		
		// Theme names stay in English under both settings.
		ID_TM_PINK = (App.gIndexLanguge==App.KOR) ? "Pink" :"Pink";
		ID_TM_GRAY = (App.gIndexLanguge==App.KOR) ? "Gray" :"Gray";
		
		ID_SET_WIDGET = (App.gIndexLanguge==App.KOR) ? "위젯설정" :"Settings Widget";
		
		ID_SEL_DATE = (App.gIndexLanguge==App.KOR) ? "날짜 선택" :"Select Date";
		
		ID_SEL_DATE_START = (App.gIndexLanguge==App.KOR) ? "시작일 선택" :"Select Start Date";
		
		ID_SEL_DATE_END = (App.gIndexLanguge==App.KOR) ? "종료일 선택" :"Select End Date";
		
		// ID_ADD_GROUP and ID_INPUT_PROFILE further down get identical texts in both languages,
		// and ID_MODI_GROUP matches ID_MODI_PROFILE in English.
		ID_ADD_GROUP = (App.gIndexLanguge==App.KOR) ? "프로필 입력" :"Input Profile";
		ID_ADD_MEMBER = (App.gIndexLanguge==App.KOR) ? "멤버 추가" :"Add Member";
		ID_ADD_TYPE = (App.gIndexLanguge==App.KOR) ? "입력 타입 설정" :"Set Input Type";
		ID_MODI_GROUP = (App.gIndexLanguge==App.KOR) ? "프로필 편집" :"Modify Profile";
		ID_MODI_MEMBER =(App.gIndexLanguge==App.KOR) ? "멤버 편집" :"Modify Member";
		
		ID_ALL_SEARCH =(App.gIndexLanguge==App.KOR) ? "전체 검색" :"Search";
		ID_EMPTY_KEYWORD =(App.gIndexLanguge==App.KOR) ? "검색결과가 없습니다." :"There is no search result.";
		ID_ALL_CATE =(App.gIndexLanguge==App.KOR) ? "분류 전체" :"All Category";
		ID_CATEGORY =(App.gIndexLanguge==App.KOR) ? "분류" :"Category";
		
		ID_SEARCH_HINT =(App.gIndexLanguge==App.KOR) ? "검색 할 단어를 입력해 주세요." :"Please enter text.";
		
		ID_REPEAT_TITLE =(App.gIndexLanguge==App.KOR) ? "반복 설정" :"Repeat setting";
		
		// ID_NOTHING_R is the starting text of getReapeatString. That method keeps it only for a
		// negative code outside the fixed cases.
		ID_NOTHING_R=(App.gIndexLanguge==App.KOR) ? "반복":"Repeat";
		ID_EVERY_DAY=(App.gIndexLanguge==App.KOR) ? "매일":"every day";
		ID_EVERY_YEAR=(App.gIndexLanguge==App.KOR) ? "매년":"every year";
		ID_EVERY_YEAR_L=(App.gIndexLanguge==App.KOR) ? "매년(음)":"every year(lunar)";
		ID_EVERY_MONTH=(App.gIndexLanguge==App.KOR) ? "매월":"every month";
		// ID_EVERY_MONTH_W ends with an open parenthesis, so any label built from it has the rest
		// appended by the caller.
		ID_EVERY_MONTH_W=(App.gIndexLanguge==App.KOR) ? "매월(":"every month(";
		ID_EVERY_MONTH_2=(App.gIndexLanguge==App.KOR) ? "두달":"every two month";
		ID_EVERY_MONTH_3=(App.gIndexLanguge==App.KOR) ? "세달":"every three month";
		ID_EVERY_WEEK=(App.gIndexLanguge==App.KOR) ? "매주":"every week";
		 
		ID_POS_ENDDATE =(App.gIndexLanguge==App.KOR) ? "끝나는 날짜 설정" :"Set end date";
		
		 //use app names
		ID_APP_CS2 =(App.gIndexLanguge==App.KOR) ? "꼼꼼딜력메모" :"GGOM Calendar";
		// App names for the related-apps list, assigned in the same way as the other labels. The
		// English names here differ from the literal translations of the Korean ones.
		ID_APP_CS =(App.gIndexLanguge==App.KOR) ? "꼼꼼일정관리" :"GGOM Planner";
		ID_APP_CH =(App.gIndexLanguge==App.KOR) ? "꼼꼼가계부" :"Days Money Book";
		ID_APP_RM =(App.gIndexLanguge==App.KOR) ? "꼼꼼영수증" :"Receipt Manager";
		ID_APP_SC =(App.gIndexLanguge==App.KOR) ? "꼼꼼계산기" :"Money Calculator";
		ID_APP_SR =(App.gIndexLanguge==App.KOR) ? "꼼꼼카드문자" :"Card SMS Manager";
		ID_APP_CP =(App.gIndexLanguge==App.KOR) ? "꼼꼼갤러리" :"GGOM Gallery";
		ID_APP_PM =(App.gIndexLanguge==App.KOR) ? "꼼꼼용돈관리" :"Days Pocket Money";
		ID_APP_AT =(App.gIndexLanguge==App.KOR) ? "꼼꼼출석부" :"GGOM Roll Manager";
		
		ID_APP_NP =(App.gIndexLanguge==App.KOR) ? "꼼꼼메모지" :"GGOM Notepad";
		ID_APP_TI =(App.gIndexLanguge==App.KOR) ? "꼼꼼시간표" :"Time Table";
		ID_APP_TN =(App.gIndexLanguge==App.KOR) ? "꼼꼼감사일기" :"GGOM Thanks Diary";
		ID_MORE_GGOM =(App.gIndexLanguge==App.KOR) ? "꼼꼼시리즈 더보기" :"Recommended Applications";
		ID_MANAGE_PIC =(App.gIndexLanguge==App.KOR) ? "사진관리" :"Managing photos";
		ID_TITLE_GGOM =(App.gIndexLanguge==App.KOR) ? "꼼꼼시리즈" :"Recommended Applications";
		
		ID_TITLE_HELP_WIGET =(App.gIndexLanguge==App.KOR) ? "위젯설정방법" :"How to add Widgets";
		ID_COMMENT =(App.gIndexLanguge==App.KOR) ? "리뷰적기" :"Going for a Review";
		
		ID_SOLAR=(App.gIndexLanguge==App.KOR) ? "양력":"Solar";
		ID_LUNAR=(App.gIndexLanguge==App.KOR) ? "음력":"Lunar";
		ID_LUNAR_REPEAT=(App.gIndexLanguge==App.KOR) ? "음력반복":"Lunar Repeat";
		
		ID_TYPE_DUL=(App.gIndexLanguge==App.KOR) ? "중복 입력 가능" : "Duplicate input possible";
		
		// The English hint and the Korean time hints contain a line break, which splits them over
		// two lines in a text view.
		ID_HINT_INPUT=(App.gIndexLanguge==App.KOR) ? "입력해 주세요" :"Please enter\na text";
		ID_HINT_TIME=(App.gIndexLanguge==App.KOR) ? "시간을 입력\n해 주세요" :"Please enter\nyour time";
		ID_HINT_TIME_S=(App.gIndexLanguge==App.KOR) ? "시작시간을\n입력해 주세요" :"Please enter\nyour start time";
		ID_HINT_TIME_E=(App.gIndexLanguge==App.KOR) ? "끝난시간을\n입력해 주세요" :"Please enter\nyour end time";
		ID_HINT_MEMO=(App.gIndexLanguge==App.KOR) ? "메모를 입력해 주세요" :"Please enter a memo";
		ID_SETTIME=App.gIndexLanguge==App.KOR ? "시간설정" : "Set time";
		
		ID_TITLE_PICPOP= (App.gIndexLanguge==App.KOR) ? "이미지 첨부" : "Receipt image attachments";
		ID_SEL_PIC= (App.gIndexLanguge==App.KOR) ? "사진가져오기" :"Select photo";
		ID_TAKE_PIC= (App.gIndexLanguge==App.KOR) ? "사진찍기" :"Take photo";
		ID_ADD_PIC= (App.gIndexLanguge==App.KOR) ? "이미지를 추가해 주세요." : "Please add an image.";
		ID_MODI_PROFILE= (App.gIndexLanguge==App.KOR) ? "프로필 변경" : "Modify Profile";
		ID_INPUT_PROFILE= (App.gIndexLanguge==App.KOR) ? "프로필 입력" :"Input Profile";
		ID_TYPE_SEL= (App.gIndexLanguge==App.KOR) ? "타입선택":"Select Type";
		ID_INPUT_PIC= (App.gIndexLanguge==App.KOR) ? "사진등록" : "Register Picture";
		
		ID_AT_TEXT_TYPE= (App.gIndexLanguge==App.KOR) ? "출석 체크 타입 선택" : "Select Type";
		// The symbol style uses the same characters in both languages. getAttendText type 0
		// returns the same three symbols as its states.
		ID_AT_TEXT_TYPE1= (App.gIndexLanguge==App.KOR) ? "OX△" : "OX△";
		ID_AT_TEXT_TYPE2= (App.gIndexLanguge==App.KOR) ? "출석/결석/지각" : "Attendance/Absent/Being late";
		ID_AT_TEXT_TYPE3= (App.gIndexLanguge==App.KOR) ? "참석/미참석 " : "Attend/Not Attend";
		ID_AT_TEXT_TYPE4= (App.gIndexLanguge==App.KOR) ? "체크/미체크" : "Check/Not Check";
		ID_AT_TEXT_TYPE5= (App.gIndexLanguge==App.KOR) ? "완료/미완료" : "Complete/Not Complete";
		
		// ID_OPEN_ATTEND and ID_CLOSE_ATTEND form a toggle pair for showing and hiding the
		// attendance view.
		ID_OPEN_ATTEND= (App.gIndexLanguge==App.KOR) ? "출석보기" : "Open Attend ";
		ID_CLOSE_ATTEND= (App.gIndexLanguge==App.KOR) ? "출석닫기" : "Close Attend ";
		ID_HOME_RECENT_30= (App.gIndexLanguge==App.KOR) ? "최근 30일" : "Last 30days";
		ID_HOME_CHANGE_DATE= (App.gIndexLanguge==App.KOR) ? "날짜변경" : "Change the date";
		ID_INPUT_MEMO= (App.gIndexLanguge==App.KOR) ? "메모입력" : "Input memo";
		
		// Menu pairs for an entry that repeats: the MENU1 texts act on the whole series, and the
		// MENU2 texts act on the chosen day only.
		ID_REMOVE_REPEAT_MENU1= (App.gIndexLanguge==App.KOR) ? "반복전체삭제" : "Delete all";
		ID_REMOVE_REPEAT_MENU2= (App.gIndexLanguge==App.KOR) ? "해당일만삭제" : "Delete this day";
		ID_MODIFY_REPEAT_MENU1= (App.gIndexLanguge==App.KOR) ? "반복전체변경" : "Modify all";
		ID_MODIFY_REPEAT_MENU2= (App.gIndexLanguge==App.KOR) ? "해당일만변경" : "Modify this day";
		ID_MAIN_FEEL= (App.gIndexLanguge==App.KOR) ? "달력에 기분 표시" : "Mark feel on calendar";
		
		ID_PIC_MAIN= (App.gIndexLanguge==App.KOR) ? "대표" : "Main";
		ID_TERM_SERVICE= (App.gIndexLanguge==App.KOR) ? "이용약관" : "Terms of service";
		ID_TERM_VIEW= (App.gIndexLanguge==App.KOR) ? "보기" : "View";
		
		// Day names in Sunday-first order. The English names are lowercase, and getReapeatString
		// and arrWeek show them as they are set here.
		ID_SUN= (App.gIndexLanguge==App.KOR) ? "일" : "sun";
		ID_MON= (App.gIndexLanguge==App.KOR) ? "월" : "mon";
		ID_TUE= (App.gIndexLanguge==App.KOR) ? "화" : "tue";
		ID_WED= (App.gIndexLanguge==App.KOR) ? "수" : "wed";
		ID_THU= (App.gIndexLanguge==App.KOR) ? "목" : "thu";
		ID_FRI= (App.gIndexLanguge==App.KOR) ? "금" : "fri";
		ID_SAT= (App.gIndexLanguge==App.KOR) ? "토" : "sat";
		
		ID_HOUR= (App.gIndexLanguge==App.KOR) ? "시" : "Hour";
		ID_MIN= (App.gIndexLanguge==App.KOR) ? "분" : "Min";
		ID_SEC= (App.gIndexLanguge==App.KOR) ? "초" : "Sec";
		ID_TIME= (App.gIndexLanguge==App.KOR) ? "시간" : "Time";
		// In Korean, ID_TIME and ID_TIME2 are the same word; in English they differ, "Time" and
		// "Hour".
		ID_TIME2= (App.gIndexLanguge==App.KOR) ? "시간" : "Hour";
		
		// Help steps for adding a home-screen widget: a heading at 0, then numbered steps 1 to 6,
		// each with its number written into the text.
		ID_HELP_W_0= (App.gIndexLanguge==App.KOR) ? "※위젯 추가 방법" : "※How to add Widgets";
		ID_HELP_W_1= (App.gIndexLanguge==App.KOR) ? "1.홈버튼을 눌러 홈화면으로 이동" : "1.Press the Home button to go to your home screen";
		ID_HELP_W_2= (App.gIndexLanguge==App.KOR) ? "2.빈공간이 있는 홈화면으로 이동\n(빈공간이 없으면 빈공간을 추가한다)" : "2.Move to the empty space in Home screen";
		ID_HELP_W_3= (App.gIndexLanguge==App.KOR) ? "3.빈공간에 아무곳에나 길게 터치" : "3.touch and hold anywhere on the empty space";
		ID_HELP_W_4= (App.gIndexLanguge==App.KOR) ? "4.화면추가메뉴에서 '위젯'을 선택" : "4.Select widgets from the 'add menu screen'";
		ID_HELP_W_5= (App.gIndexLanguge==App.KOR) ? "5.'" + ID_APPNAME + "'를 찾는다":"5.'" + ID_APPNAME+"' to find";
		ID_HELP_W_6= (App.gIndexLanguge==App.KOR) ? "6.화면에 맞는 사이즈를 선택" : "6. Select the appropriate size for the screen";
		
		// This must stay after the ID_SUN to ID_SAT assignments. The array stores the references
		// current at this moment, so building it earlier would fill it with nulls or stale names,
		// and later reassignments of the day fields do not reach it.
		arrWeek = new String[]{ID_SUN, ID_MON, ID_TUE, ID_WED, ID_THU, ID_FRI, ID_SAT };
	}
	
	//===================================================================================

	// Lookups that map attendance, month, sign, time-unit and repeat codes to display strings
	// or drawable resources, plus the string IDs they use.
	public static String[] getAttendText( int attType ){
		// Returns null for any type other than 0 to 4, so callers must handle null before
		// indexing.
		String[] str = null;
		switch( attType ){
		case 0:
			// Type 0 yields the same three symbols whatever the language, in the order cross,
			// circle, triangle.
			if( App.gIndexLanguge ==  App.KOR ) {
				// X-O-Delta
				str  = new String[] { "X", "O", "\u25b3" };
			} else {
				str  = new String[] { "X", "O", "\u25b3" };
			}
			break;
		// In types 1 to 4, index 0 is the negative state: absent, not attending, not checked or
		// not complete. Type 1 alone adds a third state, lateness.
		case 1:
			if( App.gIndexLanguge ==  App.KOR ) {
				str  = new String[] { "결석", "출석", "지각" };  // Absent	Attendance	Being late
			} else {
				str  = new String[] { "Absent", "Attendance", "Being late" };  // Absent	Attendance	Being late
			}
			break;
		case 2:
			if( App.gIndexLanguge ==  App.KOR ) {
				str  = new String[] { "미참석", "참석" };  // Not Attend	Attend
			} else {
				str  = new String[] { "Not Attend", "Attend" };  // Not Attend	Attend
			}
			break;
		case 3:
			if( App.gIndexLanguge ==  App.KOR ) {
				str  = new String[] { "미체크", "체크" };  //  Not Check	Check
			} else {
				str  = new String[] { "Not Check", "Check" };  //  Not Check	Check
			}
			break;
		case 4:
			if( App.gIndexLanguge ==  App.KOR ) {
				str  = new String[] { "미완료", "완료" };  // Not Complete	Complete
			} else {
				str  = new String[] { "Not Complete", "Complete" };  // Not Complete	Complete
			}
			break;
		}
		return str;
	}

	/**
	 * Each type from 0 to 4 returns the same number of drawables as getAttendText returns texts,
	 * so res[i] and text[i] describe the same state. For example, type 2 gives two texts and two
	 * drawables. Any other type gives null.
	 */
	public static int[] getAttendRes( int attType ){
		int[] arrRes = null;
		switch( attType ){
		case 0:
			// Types 0 and 1 use three toggle drawables; types 2 to 4 reuse the first two.
			arrRes  = new int[] { R.drawable.toggle_0, R.drawable.toggle_1, R.drawable.toggle_2 };
			break;
		case 1:
			arrRes  = new int[] { R.drawable.toggle_0, R.drawable.toggle_1, R.drawable.toggle_2 };
			break;
		case 2:
			arrRes  = new int[] { R.drawable.toggle_0, R.drawable.toggle_1 };
			break;
		case 3:
			arrRes  = new int[] { R.drawable.toggle_0, R.drawable.toggle_1 };
			break;
		case 4:
			arrRes  = new int[] { R.drawable.toggle_0, R.drawable.toggle_1 };
			break;
		}
		return arrRes;
	}

	/**
	 * Returns an English month name for 1 to 12 whatever App.gIndexLanguge is; January is 1, not
	 * 0.
	 */
	public static String getMonth( int month ){
		String str = "";
		// A month outside 1 to 12 matches no case and returns the empty string set above, for
		// example getMonth(0) or getMonth(13).
		switch( month ){
		case 1:		str = "Jan";		break;
		case 2:		str = "Feb";		break;
		case 3:		str = "March";		break;
		case 4:		str = "April";		break;
		case 5:		str = "May";		break;
		case 6:		str = "June";		break;
		case 7:		str = "July";		break;
		case 8:		str = "Aug";		break;
		case 9:		str = "Sep";		break;
		case 10:	str = "Oct";		break;
		case 11:	str = "Nov";		break;
		case 12:	str = "Dec";		break;
		}
		return str;
	}

	/**
	 * Returns the unit shown after a value of record type dataType. The codes match gArrSignType
	 * indexes 1 to 8.
	 */
	public static String  getSign( int dataType ){
		// Starts empty, so code 0, the time types, and any code without a case return "".
		String sign = "";
		switch( dataType ){
			case 0:
				break;
			case 1:		sign = "cm";
				break;
			case 2:		sign = "kg";
				break;
			case 3:		sign = "g";
				break;
			case 4:		sign = "㎖";
				break;
			case 5:		sign = "cc";
				break;
			// Only codes 6 and 8 depend on the language. In Korean, code 6 gives a count counter,
			// and in English "times".
			case 6:		sign = (App.gIndexLanguge == App.KOR) ?  "회" : "times";
				break;
			case 7:		sign = "";
				break;
			// Code 8 counts pictures: a Korean counter or "pictures".
			case 8:		sign = (App.gIndexLanguge == App.KOR) ?  "장" : "pictures";
				break;
			// Codes 9 to 12 have explicit empty units, giving the same result as the default for
			// other codes.
			case 9:		sign = "";
				break;
			case 10:	sign = "";
				break;
			case 11:	sign = "";
				break;
			case 12:	sign = "";
				break;
		}

		return sign;
	}
	
	
	
	
	
	
	/**
	 * Returns the unit names for one of four time layouts: 0 hour/minute/second, 1 hour/minute, 2
	 * minute/second, 3 minute only. The array length tells the caller how many fields to show.
	 */
	public static String[] getTImeGubun( int timeGubun ){
		// Stays null for any layout code other than 0 to 3.
		String[] gubunStr = null;
		switch ( timeGubun ) {
		case 0:
			// Korean units are single syllables; English units are lowercase words in the same
			// order.
			if( App.gIndexLanguge ==  App.KOR ) {
				gubunStr  = new String[] { "시", "분",  "초" };	
			} else {
				gubunStr  = new String[] { "hour", "min",  "sec" };
			}
			break;
		case 1:
			if( App.gIndexLanguge ==  App.KOR ) {
				gubunStr  = new String[] { "시", "분" };	
			} else {
				gubunStr  = new String[] { "hour", "min" };
			}
			break;
		case 2:
			if( App.gIndexLanguge ==  App.KOR ) {
				gubunStr  = new String[] { "분", "초" };	
			} else {
				gubunStr  = new String[] { "min", "sec" };
			}
			break;
		case 3:
			if( App.gIndexLanguge ==  App.KOR ) {
				gubunStr  = new String[] { "분" };
			} else {
				gubunStr  = new String[] { "min" };
			}
			break;
		}
		return gubunStr;
	}
	
	
	
	// Any code other than the fixed repeat codes is read as a weekday bitmask
	// (bit 0x01 = Sunday ... bit 0x40 = Saturday).
	public static String getReapeatString( int code ) {
		 
		// str starts as ID_NOTHING_R, which is null until init() runs. The fixed cases replace it,
		// and in the default branch only a negative code keeps it. For example, -128, whose bits
		// 0x01 to 0x40 are clear, returns it unchanged.
		String str = ID_NOTHING_R;

		// The fixed codes are single bits above the weekday bits: 128 (0x80) daily, 256 weekly,
		// 512 monthly, 1024 yearly, 4096 and 8192 every two or three months, and 16384 yearly by
		// the lunar calendar. Only an exact match reaches these cases.
		switch( code ) {
			case 128:
				str = ID_EVERY_DAY;
				break;
			case 256:
				str = ID_EVERY_WEEK;
				break;
			case 512:
				str = ID_EVERY_MONTH;
				break;
			case 1024:
				str = ID_EVERY_YEAR;
				break;
			case 4096:
				str = ID_EVERY_MONTH_2;break;
			case 8192:
				str = ID_EVERY_MONTH_3;break;
			case 16384:
				str = ID_EVERY_YEAR_L;break;
			// The default branch reads code as a set of weekdays. A code with no weekday bit set,
			// such as 0 or 2048, gives an empty string. Bits above 0x40 are not tested here, so
			// 129 (0x80 | 0x01) yields only the Sunday name.
			default : {
				// Clearing str for a non-negative code drops the ID_NOTHING_R prefix. For a
				// negative code the prefix stays and any day names follow it after a space, so -1,
				// whose low seven bits are set, yields the repeat label followed by all seven
				// days.
				if( code >= 0 ) {
					str = "";
				}
				// Days are tested in the fixed order Sunday to Saturday, so the output follows the
				// week, not the order in which bits were set. In English, 0x41 (65) gives "sun",
				// then 0x40 adds " sat", for "sun sat". 0x7F gives all seven names, not the
				// every-day label of code 128.
				int cVal = (code & 0x01 );
				 
				if( cVal > 0 ) {
					str += ID_SUN;						 
				}
				cVal = (code & 0x02 );
				if( cVal > 0 ) {
					// A space is added only when str already holds text, so the first name has no
					// leading space and the names are separated by single spaces.
					if( str.length() > 0 ) {
						str += " ";
					}
					str += ID_MON;						 
				}
				cVal = (code & 0x04 );
				if( cVal > 0 ) {
					if( str.length() > 0 ) {
						str += " ";
					}
					str += ID_TUE;						 
				}
				cVal = (code & 0x08 );
				if( cVal > 0 ) {
					if( str.length() > 0 ) {
						str += " ";
					}
					str += ID_WED;						 
				}
				cVal = (code & 0x10 );
				if( cVal > 0 ) {
					if( str.length() > 0 ) {
						str += " ";
					}
					str += ID_THU;						 
				}
				cVal = (code & 0x20 );
				if( cVal > 0 ) {
					if( str.length() > 0 ) {
						str += " ";
					}
					str += ID_FRI;						 
				}
				// 0x40 is the last bit read, so Saturday always closes the list when present.
				cVal = (code & 0x40 );
				if( cVal > 0 ) {
					if( str.length() > 0 ) {
						str += " ";
					}
					str += ID_SAT;						 
				}
			}
		}
		// The result is one of the repeat fields, a space-separated list of day names, or an empty
		// string.
		return str;
	}

	/**
	 * Resolves a message id to text. Ids that BRStr does not answer fall through to this class's
	 * switch for 500 to 591 and 599.
	 */
	public static String get( int id ){
		// BRStr.get is asked first, so a base text for any id in this range takes precedence over
		// the cases below.
		String sReturn = BRStr.get( id );
		// the base table has no text for this id: use this class's own texts for the current language
		if( sReturn.length() == 0 ){
			// Ids with no case here, such as 510 or 592, keep the empty string from the base
			// class.
			switch( id ){
			// Each case chooses Korean when App.gIndexLanguge equals App.KOR and English
			// otherwise, reading the language at call time. These messages therefore follow a
			// language change even before init() runs again.
			case 500: 
				if(App.gIndexLanguge == App.KOR){
					sReturn = "변경사항이 저장 되었습니다.";
				} else {
					sReturn = "Your changes have been saved.";
				}
				break;

			case 501: 
				if(App.gIndexLanguge == App.KOR){
					sReturn = "Back key를 한번 더 누르면 어플이 종료 합니다.";
				} else {
					sReturn = "Back key Press once more to exit.";
				}
				break;

			case 502: 
				if(App.gIndexLanguge == App.KOR){
					sReturn = "종료 하시겠습니까?";
				} else {
					sReturn = "Would you like to exit?";
				}
				break;

			case 503: 
				if(App.gIndexLanguge == App.KOR){
					sReturn = "설정에서 다시 변경 하실 수 있습니다.";
				} else {
					sReturn = "You can change from settings again.";
				}
				break;

			case 504: 
				if(App.gIndexLanguge == App.KOR){
					sReturn = "삭제 하시겠습니까?";
				} else {
					sReturn = "Would you like to delete?";
				}
				break;

			case 505:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "변경사항이 적용 되었습니다.";
				} else {
					sReturn = "Changes have been made.";
				}
				break;

			case 506:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "더 이상 삭제 할 수 없습니다.";
				} else {
					sReturn = "You can not delete anymore.";
				}
				break;

			case 507:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "글자를 입력 하세요.";
				} else {
					sReturn = "Please enter the text.";
				}
				break;

			case 508:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "이미 같은 문자가 있습니다.";
				} else {
					sReturn = "There are already the same character.";
				}
				break;

			case 509:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "완료버튼을 누르면 저장 됩니다.";
				} else {
					sReturn = "Press the Done button to be saved.";
				}
				break;

			case 511:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "비밀번호를 모두 입력하세요.";
				} else {
					sReturn = "Please enter all password.";
				}
				break;

			case 512:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "비밀번호가 틀렸습니다.";
				} else {
					sReturn = "Password is incorrect.";
				}
				break;

			case 513:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "비밀번호를 입력하세요";
				} else {
					sReturn = "Please enter your password.";
				}
				break;

			case 514:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "새로운 비밀번호를 입력하세요";				
				} else {
					sReturn = "Please enter new password";
				}
				break;

			case 515:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "새로운 비밀번호를 확인합니다.";
				} else {
					sReturn = "Confirm the new password.";
				}
				break;

			case 516:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "새 비밀번호가 저장 되었습니다.";					
				} else {
					sReturn = "A new password has been saved.";
				}
				break;

			case 517:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "내용을 입력해주세요";
				} else {
					sReturn = "Please enter the content";
				}
				break;

			case 518:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "입력창에 글자를 저장 하겠습니까?";
				} else {
					sReturn = "Would you like to save the text of input box?";
				}
				break;

			case 519:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "삭제 되었습니다.";
				} else {
					sReturn = "It has been deleted.";
				}
				break;

			case 520:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "이미지 가져오기 실패하였습니다.";
				} else {
					sReturn = "Failed to import the image.";
				}
				break;

			case 521:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "해당 경로에 이미지 가져오기 실패하였습니다.";	
				} else {
					sReturn = "Failed to import the image in the following path.";
				}
				break;

			case 522:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "이미지가 존재합니다. 바꾸시겠습니까?";	
				} else {
					sReturn = "The image is there. Would you like to change?";
				}
				break;

			case 523:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "입력된 텍스트가 없습니다.";	
				} else {
					sReturn = "There is no text.";
				}
				break;

			case 524:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "검색결과가 없습니다.";	
				} else {
					sReturn = "No results found.";
				}
				break;

			case 525:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "이미지가 없습니다.";	
				} else {
					sReturn = "There is no image.";
				}
				break;

			case 526:
				if( App.gIndexLanguge == App.KOR ){
					// The Korean text ends in a line break, so anything appended to it starts on a
					// new line; the English text has none.
					sReturn = "아래 경로에 저장 되었습니다. \n";	
				} else {
					sReturn = "Has been saved to the path below.";
				}
				break;

			case 527:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "알수 없는 오류로 작업 실패 하였습니다.";	
				} else {
					sReturn = "Working with an unknown error failed.";
				}
				break;

			case 528:
				if( App.gIndexLanguge == App.KOR ){
					// ID_APPNAME is read when get() runs, so after a language change without a new
					// init() the Korean prompt still carries the name set by the last init() call.
					sReturn = ID_APPNAME + "를 사용해 주셔서 감사합니다.\n리뷰를 남겨 주시겠습니까? \n리뷰 한마디는 큰 힘이 됩니다^^";	
				} else {
					sReturn = "Thank you for using meticulous household. \nWould you write a review? \nReview is a large force review.";
				}
				break;

			case 529:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "선택된 파일이 없습니다.";
				} else {
					sReturn = "The selected file does not exist.";
				}
				break;

			case 530:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "복원이 완료 되었습니다. 재시작합니다.";
				} else {
					sReturn = "The restoration was completed. Restart now.";
				}
				break;

			case 531:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "선택한 파일로 복원 할까요? 복원 하면 이전 데이터는 지워집니다.";
				} else {
					sReturn = "Should restore the selected files? Previous data will be deleted.";
				}
				break;

			case 532:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "지원하는 파일 형식이 아닙니다.";
				} else {
					sReturn = "The file format is not supported.";
				}
				break;

			case 533:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "테마를 적용하려면 재시작합니다.";
				} else {
					sReturn = "Restart to apply the theme.";
				}
				break;				

			case 534:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "선택되었습니다.";
				} else {
					sReturn = "It has been selected.";
				}
				break;

			case 535:
				if( App.gIndexLanguge == App.KOR ){ 
					sReturn = "저장 하시겠습니까?";
				} else {
					sReturn = "Do you want to save?";
				}
				break;

			// Case 536 repeats the texts of case 533 word for word in both languages.
			case 536:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "테마를 적용하려면 재시작합니다.";
				} else {
					sReturn = "Restart to apply the theme.";
				}
				break;

			case 537:
				if( App.gIndexLanguge == App.KOR ){
					sReturn = "작업한 내용이 있습니다.\n저장하지 않고 뒤로 가시겠습니까?";
				} else {
					sReturn = "Are you sure you want to cancel without saving?";
				}
				break;

			case 538:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "위젯에서 실행하시면 해당기능을 사용할 수 없습니다.";
				} else {
					sReturn = "It will not be able to use this feature in the widget.";
				}
				break;

			case 539:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "이름은 필수 입력 사항 입니다.";
				} else {
					sReturn = "Name is mandatory.";
				}
				break;

			case 540:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "끝나는 날짜가 현재 날짜와 같으면 반복 기능을 사용 할 수 없습니다. 날짜를 다시 선택 해 주세요";
				} else {
					sReturn = "End date will not be able to use the repeat function as long as the same as the current date.";
				}
				break;

			case 541:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "반복하는 끝나는 날짜를 현재 날짜보다 늦은 날짜로 설정 해 주세요.";
				} else {
					sReturn = "Please be the end date is set slower than the current.";
				}
				break;

			case 542:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "현재 날짜를 반복이 끝나는 날짜보다 빠른 날짜로 설정 해 주세요.";
				} else {
					sReturn = "Please set earlier than the end date of the current date.";
				}
				break;

			case 543:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "위젯에서는 반복기능을 수정 할 수 없습니다.";
				} else {
					sReturn = "In the widget, you will not be able to modify the repeat function.";
				}
				break;

			case 544:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "반복할 메뉴를 선택 해 주세요.";
				} else {
					sReturn = "Please select a menu that you want to repeat.";
				}
				break;

			case 545:
				if(App.gIndexLanguge == App.KOR){
					sReturn = ID_APPNAME + "를 사용해 주셔서 감사합니다.\n리뷰를 남겨 주시겠습니까? \n특히 별5점을 주시면  큰 힘이 됩니다^^\n더욱 발전 되는 앱을 만들겠습니다.";	
				} else {
					sReturn = "Thank you for using " + ID_APPNAME + ". \nWould you write a review? \nReview is a large force review.";
				}
				break;
			case 546:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "이름을 입력 해 주세요.";	
				} else {
					sReturn = "Please enter name.";
				}
				break;
			
			case 547:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "프로필 변경 사항이 저장 되었습니다.";	
				} else {
					sReturn = "Changes to the profile have been saved.";
				}
				break;
			
			case 548:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "데이터에 문제가 발생하였습니다.";
				} else {
					sReturn = "There was a problem with the data.";
				}
				break;
			case 549:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "새로 추가된 그룹으로 선택 하시겠습니까?";	
				} else {
					sReturn = "Are you sure you want to select the newly added Group?";
				}
				break;
			case 550:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "최근 작성한 일기가 없으시군요.\n일기를 작성 하시겠습니까?";
				} else {
					sReturn = "You don't have a recent diary.\nWould you like to write a diary?";					
				}
				break;
			case 551:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "중복된 이름이 있습니다. 이름을 변경 해 주세요.";
				} else {
					sReturn = "Duplicate name found. Please change your name.";
				}
				break;
			case 552:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "그룹은 최대 10명 까지 밖에 등록 가능 합니다.";
				} else {
					sReturn = "Up to 10 groups can be registered.";
				}
				break;
			case 553:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "해당 기간에 일기가 없습니다.\n일기를 작성 하시겠습니까?";	
				} else {
					sReturn = "There are no diaries during the period.\nWould you like to write a diary?";
				}
				break;
			case 554:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "추가 할 이미지가 없습니다. 하단 버튼을 눌러 이미지를 추가해 주세요.";	
				} else {
					sReturn = "There is no image. Add button to the bottom of the image, please.";					
				}
				break;
			case 555:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "이미지를 모두 삭제 하셨습니다. 저장 하시겠습니까?";	
				} else {
					sReturn = "Delete all your image. Would you like to save?";
				}
				break;
			case 556:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "첨부되는 이미지는 어플 내에 저장됩니다. \n 어플을 지우시면 사진은 삭제 됩니다.";	
				} else {
					sReturn = "The images attached are stored within the application.\nIf you delete the app, the picture will be deleted.";					
				}
				break;
			case 557:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "이미지는 3장 까지만 이상 추가 할 수 있습니다.";
				} else {
					sReturn = "You can't add for picture";					
				}
				break;
			case 558:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "이미지가 없습니다.\n아래 버튼을 눌러 추가 해 보세요.";
				} else {
					sReturn = "There's no image. Try to add by pressing the button below.";
				}
				break;
			case 559:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "운영자에게 받은 코드 6자리를 입력하세요.";
				} else {
					sReturn = "Enter 6 digits of the code you received from the operator.";

				}
				break;
			case 560:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "비밀번호를 잊어버렸습니다. 운영자에게 문의 하겠습니다.";	
				} else {
					sReturn = "I forget my password. I will contact the operator.";
				}
				break;
			case 561:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "운영자에게 문의 이메일을 보내 주세요. 타입번호를 지우지 말고 보내주세요. 답장으로 코드번호를 보내 드립니다. 해당코드번호로 비밀번호를 새로 바꾸실 수 있습니다. ";	
				} else {
					sReturn = "Please email the operator with your enquiry. Please send me the type number without erasing it. The operator will send a code number in reply. You can change the password with the corresponding code number.";					
				}
				break;
			case 562:
				if(App.gIndexLanguge == App.KOR){
					// Both variants keep the two %s slots in the same order, type first and app
					// version second, so one format call with the same two arguments serves either
					// language.
					sReturn = "비밀번호 분실 문의: \n Type : (%s) \n App Version : (%s)";	
				} else {
					sReturn = "Contact for lost password: \n Type : (%s) \n App Version : (%s)";
				}
				break;
			case 563:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "이미 운영자에게 문의 했습니다. 코드번호를 입력 하겠습니다.";	
				} else {
					sReturn = "I've already contected the operator. I will enter the code number.";					
				}
				break;
			case 564:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "비밀번호 분실 문의";	
				} else {
					sReturn = "Contact for lost password.";					
				}
				break;
			case 565:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "코드 생성이 되지 않았습니다. 윗 메뉴를 통해 운영자에게 다시 문의 부탁 드립니다.";	
				} else {
					sReturn = "Code generation has not occurred. Please contact the operator again via the menu above.";					
				}
				break;
			case 566:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "이젠 가계부도 스마트하게 관리해보세요^^\n 달력 형태로 한 눈에 수입/지출 현황을 볼 수 있고 위젯으로 바로 입력가능하여 누구나 쉽게 사용 할 수 있어요 \n'꼼꼼가계부'를 다운로드 받으시겠습니까? ";
				} else {
					sReturn = "Manage the housekeeping book now to be smart.The income and present condition of disbursement can be seen as the calendar form on one eye.It can be inputted directly with Widget and someone can use easily. \nWould you want to install the 'Days Money Book'?";
				}
				break;
			case 567:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "신용,체크카드의 사용 내역 문자를 읽어와 카드의 수입/지출 현황을 한눈에 쉽게 정리하여 보여드립니다.이젠 카드 사용 문자를 꼼꼼카드문자로 관리해 보세요 \n'꼼꼼카드문자'를 다운로드 받으시겠습니까? ";
				} else {
					sReturn = "The breakdown of use letters of the credit card and check card has been being read. And the income of the card and present condition of disbursement is easily arranged. Manage the card usage letters with the Kkom twist quad letters now. \nWould you want to install the 'Card SMS Manager'?";
				}
				break;
			case 568:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "간단 명료하게 누구나 쉽게 위젯 달력에 메모하여 한 눈에 일정 등을 확인할 수 있어요 ^^ \n'꼼꼼달력메모'를 다운로드 받으시겠습니까? ";
				} else {
					sReturn = "You can input simply, and you make a memo on a calendar and you check the days program easily. \nWould you want to install the 'GGom Calendar'?";
				}
				break;
			case 569:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "영수증도 스마트하게 관리 해보세요. 영수증을 사진 찍고 바로 저장하여 달력 형태로 보여 줌으로서 영수증을 쉽게 확인할 수 있어요. 저장 시 꼼꼼가계부 데이터와도 연동도 할 수 있어요. \n'꼼꼼영수증'을 다운로드 받으시겠습니까? ";
				} else {
					sReturn = "Manage the receipt to be smart. The receipt is a picture taken and it stores directly and shows through the calendar form. The receipt can be easily checked. When storing, it can be interlocked with the Kkokkom housekeeping book data.\nWould you want to install the 'Receipt Manager'?";
				}
				break;
			case 570:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "간단한 계산을 쉽게 꼼꼼계산기로 해보세요. 꼼꼼가계부와 연동되어 가계부에서 활용하여 쉽게 계산할 수 있어요^^  \n'꼼꼼계산기를'을 다운로드 받으시겠습니까? ";
				} else {
					sReturn = "Please try easily the simple calculation with a calculator. It is interlocked with the Kkomkkom housekeeping book and you utilize in the housekeeping book and you can pay easily. \n Would you want to install the 'Money Calculator'?";
				}
				break;
			case 571:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "간단한 꼼꼼달력메모에 디테일한 기능을 추가하여 반복,알람,시간 설정 등 꼼꼼하게 일정을 관리 할 수 있어요. 위젯으로 스마트하게 달력을 활용해 보세요^^ \n'꼼꼼일정관리'를 다운로드 받으시겠습니까?  ";
				} else {
					sReturn = "The function which it details in the simple 'GGom calendar' was added. The days program can be carefully managed, the repeat, alarm, time, and etc. use the calendar for Widget to be smart. \nWould you want to install the 'GGom Planner'?";
				}
				break;
			case 572:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "이젠 용돈관리도 스마트하게 관리해보세요^^\n 용돈(현금) 관리에 최적화 되었고 달력 형태로 한 눈에 수입/지출 현황을 볼 수 있으며 위젯으로 바로 입력가능하여 누구나 쉽게 사용 할 수 있어요 \n'꼼꼼용돈관리'를 다운로드 받으시겠습니까? ";
				} else {
					sReturn = "Manage the pocket money now to be smart.The income and present condition of disbursement can be seen as the calendar form on one eye.It can be inputted directly with Widget and someone can use easily. \nWould you want to install the 'Days Pocket Money'?";
				}
				break;
			case 573:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "이제는 사진도 스마트 하게 관리 해 보세요. 사진을 언제 찍었는지 달력형태로 앱 또는 위젯에서 볼 수 있어요. 사진 뿐 아니라 메모와 달력으로도 활용 할 수 있어요^^ \n'꼼꼼갤러리'를 다운로드 받으시겠습니까?  ";
				} else {
					sReturn = "Now try to manage your photos smart.You can view them in the app or widget in the form of a calendar or a widget.Not only pictures but also memos and calendars.\nWould you want to install the 'GGom Gallery'?";
				}
				break;
			case 574:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "이젠 꼼꼼하게 달력도 보고 메모도 하고 휴일도 체크하고 위젯으로 스마트하게 달력을 활용해 보아요^^ '꼼꼼달력메모'를 다운 받아보세요 ";
				} else {
					sReturn = "Let's take a look at the other carefully calendar, a holiday even though it is possible to check, let's take advantage of the calendar to a smart widget.";
				}
				break;
			case 575:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "매일매일 감사한 일을 생각하며 감사일기를 적어 보세요. 즐거운일 또는 힘든일도 감사로 바뀔때 놀라운 일이 생깁니다. '꼼꼼감사일기'를 다운 받아보세요 ";
				} else {
					sReturn = "Write a thanks diary, thinking about your daily gratitude please. Even fun or hard work happens when it turns into gratitude.";
				}
				break;
			case 576:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "꼼꼼하게 회원 및 학생들의 출석 관리를 해보세요. 출석 공유도 쉽고 회원 정보도 쉽게 볼 수 있어요. 출석체크 필수 어플!! '꼼꼼출석부'를 다운 받아보세요 ";
				} else {
					sReturn = "Be sure to check out the attendance of members and students. It's easy to share your attendance, and you can easily view your membership information.";
				}
				break;
			case 577:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "오늘의 기분, 오늘의 일상, 오늘의 날씨 쉽고 간편하게 그리고 꼼꼼하게 일기를 적어 보세요. 일기장의 필수!! '꼼꼼다이어리'를 다운 받아보세요 ";
				} else {
					sReturn = "Today's Mood, Today's Daily, Today's Weather Write your diary easily, easily, and meticulously.";
				}
				break;
			case 578:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "보기만 하는 시간표가 아니라 숙제,시험기간,진도 등 학교생활을 꼼꼼하게 메모하고 관리해 보세요. '꼼꼼시간표'를 다운 받아보세요";
				} else {
					sReturn = "Please memo and manage your school life carefully, such as homework, test period, and progress. Download it.";
				}
				break;
			case 579:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "이젠 꼼꼼하게 메모를 기록하고 위젯으로 스마트하게 메모지를 활용해 보아요^^ '꼼꼼메모지'를 다운 받아보세요 ";
				} else {
					sReturn = "Now take a careful note and use the smart notes in the widget. let's take advantage of the notepad to a smart widget.";
				}
				break;
			case 580:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "입력하신 코드가 맞지 않습니다. 다시 확인해 보시고 그래도 안되시면 운영자에게 다시 문의해보세요.";
				} else {
					sReturn = "The code you entered does not fit. Please check again and if you can't, contact the operator again.";
				}
				break;
			case 581:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "설정에 가셔서 비밀번호 사용을 OFF로 변경해 주세요.\n다시 비밀번호 설정하시고 사용해 주세요.";
				} else {
					sReturn = "Go to the settings and change the password to OFF.\nPlease set the password again and use it.";
				}
				break;
			case 582:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "전화번호가 없거나 데이터가 올바르지 않습니다.";
				} else {
					sReturn = "Either the phone number is missing or the data is incorrect.";
				}
				break;
			case 583:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "변경사항이 있습니다. 저장하지 않고 뒤로 가시겠습니까?";
				} else {
					sReturn = "There atr changes. Do you want to save it?";
				}
				break;
			case 584:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "반복데이터는 편집시에는 해당 항목 변경이 불가합니다.";
				} else {
					sReturn = "Modification can not be corrected.";
				}
				break;
			case 585:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "삭제하려는 스케줄은 반복 입니다. 삭제하려는 메뉴를 선택해 주세요.";
				} else {
					sReturn = "The schedule that you want to delete is repeated. Select the menu you wish to delete.";
				}
				break;
			case 586:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "변경하려는 스케줄은 반복 입니다. 변경하려는 메뉴를 선택해 주세요.";
				} else {
					sReturn = "The schedule that you want to modify is repeated. Select the menu you wish to modify.";
				}
				break;
			case 587:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "이미지와 같이 백업 하려면 이미지 용량이 많아 시간이 오래 걸릴 수 있습니다. 작업하는 동안에는 앱을 끄지 마시고 천천히 기다려 주세요. 진행 하시겠습니까?";
				} else {
					sReturn = "Backing up as an image can take a long time due to the large amount of images. Do not close the app while you're working on it. Do you want to proceed?";
				}
				break;
			case 588:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "백업과 복원기능을 사용하려면 저장공간 권한이 필요합니다. 확인 버튼을 누르면 설정 화면으로 이동합니다.";
				} else {
					sReturn = "To use this menu, you need to use a repository. Do you want to set permissions? Press Confirm to go to Settings.";
				}
				break;
			case 589:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "사진가져오기 기능을 사용하려면 저장공간 권한이 필요합니다. 확인 버튼을 누르면 설정 화면으로 이동합니다.";
				} else {
					sReturn = "To use this menu, you need to use a repository. Do you want to set permissions? Press Confirm to go to Settings.";
				}
				break;
			case 590:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "알수없는 오류가 발생하였습니다. 잠시 후에 다시 실행 해보세요.";
				} else {
					sReturn = "An unknown error has occurred. Please try again later.";
				}
				break;
			case 591:
				if(App.gIndexLanguge == App.KOR){
					sReturn = "화면이 너무 작아서 등록화면을 실행 할 수 없습니다.";
				} else {
					sReturn = "The screen is too small to view.";
				}
				break;
			case 599:
				if(App.gIndexLanguge == App.KOR){
					// Korean terms of service as one literal with \n line breaks. Nothing is
					// substituted into it, so it needs no formatting call.
					sReturn = "\n   제1장 총칙\n \n\n제1조 (목적) 이 약관은 ExampleSoft(이하 “회사”라 합니다)가 모바일 기기를 통해 제공하는 애플리케이션 서비스 및 이에 부수하는 웹사이트, 기타 서비스(이하 “서비스”라 합니다)의 이용에 대한 회사와 서비스 이용자의 권리ㆍ의무 및 책임사항, 기타 필요한 사항을 규정함을 목적으로 합니다.\n\n \n\n제2조 (용어의 정의) ① 이 약관에서 사용하는 용어의 정의는 다음과 같습니다.\n\n 1. “회사”라 함은 모바일 기기를 통하여 서비스를 제공하는 사업자를 의미합니다.\n\n 2. “사용자”이란 이 약관에 따라 이용계약을 체결하고, 회사가 제공하는 서비스를 이용하는 자를 의미합니다.\n\n 3. “모바일 기기”란 콘텐츠를 다운로드 받거나 설치하여 사용할 수 있는 기기로서, 휴대폰, 스마트폰, 휴대정보단말기(PDA), 태블릿 등을 의미합니다. \n\n 4. “콘텐츠”란 모바일 기기로 이용할 수 있도록 회사가 서비스 제공과 관련하여 디지털 방식으로 제작한 유료 또는 무료의 내용물 일체(애플리케이션 등)를 의미합니다. \n\n 5. “애플리케이션”이란 회사가 제공하는 서비스를 이용하기 위하여 모바일 기기를 통해 다운로드 받거나 설치하여 사용하는 프로그램 일체를 의미합니다.\n\n② 이 약관에서 사용하는 용어의 정의는 본 조 제1항에서 정하는 것을 제외하고는 관계 법령 및 서비스별 정책에서 정하는 바에 의하며, 이에 정하지 아니한 것은 일반적인 상 관례에 따릅니다.\n\n \n\n제3조 (약관의 효력 및 변경) ① 회사는 이 약관의 내용을 사용자가 알 수 있도록 애플리케이션 내 또는 그 연결화면에 게시합니다. 이 경우 이 약관의 내용 중 서비스 중단, 청약철회, 환급, 계약 해제?해지, 회사의 면책사항 등과 같은 중요한 내용은 굵은 글씨, 색채, 부호 등으로 명확하게 표시하거나 별도의 연결화면 등을 통하여 사용자가 알아보기 쉽게 처리합니다.\n\n② 회사가 약관을 개정할 경우에는 적용일자 및 개정내용, 개정사유 등을 명시하여 최소한 그 적용일자 7일 이전부터 애플리케이션 내 또는 그 연결화면에 게시하여 사용자에게 공지합니다. 다만, 변경된 내용이 사용자에게 불리하거나 중대한 사항의 변경인 경우에는 그 적용일자 30일 이전까지 본문과 같은 방법으로 공지하고 제15조의 방법으로 사용자에게 통지합니다. \n\n③ 회사는 「전자상거래 등에서의 소비자보호에 관한 법률」, 「약관의 규제에 관한 법률」, 「게임산업진흥에 관한 법률」, 「정보통신망이용촉진 및 정보보호 등에 관한 법률」, 「콘텐츠산업진흥법」 등 관련 법령에 위배하지 않는 범위에서 이 약관을 개정할 수 있습니다.\n\n \n\n제4조 (약관 외 준칙) 이 약관에서 정하지 아니한 사항과 이 약관의 해석에 관하여는 「전자상거래 등에서의 소비자보호에 관한 법률」,「약관의 규제에 관한 법률」,「게임산업진흥에 관한 법률」,「정보통신망이용촉진 및 정보보호 등에 관한 법률」,「콘텐츠산업진흥법」 등 관련 법령 또는 상 관례에 따릅니다.\n\n \n\n제5조 (운영정책) ① 약관을 적용하기 위하여 필요한 사항과 약관에서 구체적 범위를 정하여 위임한 사항을 애플리케이션 운영정책(이하 “운영정책”이라 합니다)으로 정할 수 있습니다. \n\n② 회사는 운영정책의 내용을 사용자가 알 수 있도록 애플리케이션 내 또는 그 연결화면에 게시합니다. \n\n③ 운영정책을 개정하는 경우에는 제3조 제2항의 절차에 따릅니다. 다만, 운영정책 개정내용이 다음 각 호의 어느 하나에 해당하는 경우에는 제2항의 방법으로 사전에 공지합니다. \n\n 1. 약관에서 구체적으로 범위를 정하여 위임한 사항을 개정하는 경우 \n\n 2. 사용자의 권리·의무와 관련 없는 사항을 개정하는 경우 \n\n 3. 운영정책의 내용이 약관에서 정한 내용과 근본적으로 다르지 않고 사용자가 예측할 수 있는 범위 내에서 운영정책을 개정하는 경우\n\n \n\n   제2장 개인정보 관리\n\n \n\n제6조 (개인정보의 보호 및 사용) ① 회사는 관련 법령이 정하는 바에 따라 사용자의 개인정보를 보호하기 위해 노력하며, 개인정보의 보호 및 사용에 대해서는 관련 법령 및 회사의 개인정보처리방침에 따릅니다. 다만, 회사가 제공하는 서비스 이외의 링크된 서비스에서는 회사의 개인정보처리방침이 적용되지 않습니다.\n\n② 회사는 관련 법령에 의해 관련 국가기관 등의 요청이 있는 경우를 제외하고는 사용자의 개인정보를 본인의 동의 없이 타인에게 제공하지 않습니다.\n\n③ 회사는 사용자의 귀책사유로 개인정보가 유출되어 발생한 피해에 대하여 책임을 지지 않습니다.\n\n \n\n   제3장 이용계약 당사자의 의무\n\n \n\n제7조 (회사의 의무) ① 회사는 관련 법령, 이 약관에서 정하는 권리의 행사 및 의무의 이행을 신의에 따라 성실하게 준수합니다.\n\n② 회사는 사용자가 안전하게 서비스를 이용할 수 있도록 개인정보보호를 위해 보안시스템을 갖추어야 하며 개인정보처리방침을 공시하고 준수합니다. 회사는 이 약관 및 개인정보처리방침에서 정한 경우를 제외하고는 사용자의 개인정보가 제3자에게 공개 또는 제공되지 않도록 합니다. \n\n③ 회사는 계속적이고 안정적인 서비스의 제공을 위하여 서비스 개선을 하던 중 설비에 장애가 생기거나 데이터 등이 멸실?훼손된 때에는 천재지변, 비상사태, 현재의 기술로는 해결이 불가능한 장애나 결함 등 부득이한 사유가 없는 한 지체 없이 이를 수리 또는 복구하도록 최선의 노력을 다합니다.\n\n \n\n제8조 (사용자의 의무) ① 사용자는 회사에서 제공하는 서비스의 이용과 관련하여 다음 각 호에 해당하는 행위를 해서는 안 됩니다.\n\n 1. 회사가 제공하지 않는 서비스나 비정상적인 방법을 통해 사이버 자산(아이템 등)을 취득하여 이용하는 행위\n\n 2. 회사의 직원이나 운영자를 가장하거나 타인의 명의를 도용하여 글을 게시하거나 메일을 발송하는 행위, 타인으로 가장하거나 타인과의 관계를 허위로 명시하는 행위\n\n 3. 다른 사용자의 개인정보를 무단으로 수집?저장?게시 또는 유포하는 행위\n\n 4. 도박 등 사행 행위를 하거나 유도하는 행위, 음란?저속한 정보를 교류?게재하거나 음란 사이트를 연결(링크)하는 행위, 수치심?혐오감 또는 공포심을 일으키는 말?소리?글?그림?사진 또는 영상을 타인에게 전송 또는 유포하는 행위 등 서비스를 불건전하게 이용하는 행위\n\n 5. 서비스를 무단으로 영리, 영업, 광고, 홍보, 정치 활동, 선거운동 등 본래의 용도 이외의 용도로 이용하는 행위\n\n 6. 회사의 서비스를 이용하여 얻은 정보를 무단으로 복제?유통?조장하거나 상업적으로 이용하는 행위, 알려지거나 알려지지 않은 버그를 악용하여 서비스를 이용하는 행위\n\n 7. 타인을 기망하여 이득을 취하는 행위, 회사의 서비스의 이용과 관련하여 타인에게 피해를 입히는 행위\n\n 8. 회사나 타인의 지적재산권 또는 초상권을 침해하는 행위, 타인의 명예를 훼손하거나 손해를 가하는 행위\n\n 9. 법령에 의하여 전송 또는 게시가 금지된 정보(컴퓨터 프로그램)나 컴퓨터 소프트웨어?하드웨어 또는 전기통신장비의 정상적인 작동을 방해?파괴할 목적으로 고안된 바이러스?컴퓨터 코드?파일?프로그램 등을 고의로 전송?게시?유포 또는 사용하는 행위\n\n 10. 회사로부터 특별한 권리를 부여받지 않고 애플리케이션을 변경하거나, 애플리케이션에 다른 프로그램을 추가?삽입하거나, 서버를 해킹?역설계하거나, 소스 코드나 애플리케이션 데이터를 유출?변경하거나, 별도의 서버를 구축하거나, 웹사이트의 일부분을 임의로 변경?도용하여 회사를 사칭하는 행위\n\n 11. 그 밖에 관련 법령에 위반되거나 선량한 풍속 기타 사회통념에 반하는 행위 \n\n② 모바일 기기에 관한 관리 책임은 사용자에게 있으며, 이를 타인이 이용하도록 하게 하여서는 안 됩니다. 모바일 기기의 관리 부실이나 타인에게 이용을 승낙함으로 인해 발생하는 손해에 대해서 회사는 책임을 지지 않습니다. \n\n③ 사용자의 부주의로 인하여 발생하는 손해에 대해 회사는 책임지지 않습니다\n\n  \n\n   제4장 서비스 이용 및 이용제한\n\n \n\n제9조 (서비스의 제공) ① 회사는 사용자에게 즉시 서비스를 이용할 수 있도록 합니다. 다만, 일부 서비스의 경우 회사의 필요에 따라 지정된 일자부터 서비스를 개시할 수 있습니다.\n\n② 회사가 제공하는 모든 어플리케이션은 사용자가 회원가입이나 개인정보 등록 없이 바로 서비스를 이용할 수 있습니다.\n\n③ 회사는 사용자에게 애플리케이션을 제공할 때 이 약관에 정하고 있는 서비스를 포함하여 기타 부가적인 서비스를 함께 제공할 수 있습니다.\n\n④ 회사는 서비스를 제공하지 못할 사유가 발생 시 서비스 제공을 제한 할 수 있습니다.\n\n  \n\n제10조 (서비스의 이용) ① 회사는 모바일 기기를 위한 전용 애플리케이션 또는 네트워크를 이용하여 서비스를 제공합니다. 사용자는 애플리케이션을 다운로드하여 설치하거나 네트워크를 이용하여 무료 또는 유료로 서비스를 이용할 수 있습니다.\n\n② 다운로드하여 설치한 애플리케이션 또는 네트워크를 통해 이용하는 서비스의 경우에는 모바일 기기 또는 이동통신사의 특성에 맞도록 제공됩니다. 모바일 기기의 변경?번호 변경 또는 해외 로밍의 경우에는 콘텐츠의 전부 또는 일부의 이용이 불가능할 수 있으며, 이 경우 회사는 책임을 지지 않습니다.\n\n③ 다운로드하여 설치한 애플리케이션 또는 네트워크를 통해 이용하는 서비스의 경우에는 백그라운드 작업이 진행될 수 있습니다. 이 경우 모바일 기기 또는 이동통신사의 특성에 맞도록 추가요금이 발생할 수 있으며 이와 관련하여 회사는 책임을 지지 않습니다.\n\n \n\n제11조 (광고의 제공) ① 회사는 서비스의 운영과 관련하여 애플리케이션 내에 광고를 게재할 수 있습니다.\n\n② 회사가 제공하는 서비스 중의 배너 또는 링크 등을 통해 타인이 제공하는 광고나 서비스에 연결될 수 있습니다. \n\n③ 제2항에 따라 타인이 제공하는 광고나 서비스에 연결될 경우 해당 영역에서 제공하는 서비스는 회사의 서비스 영역이 아니므로 회사가 신뢰성, 안정성 등을 보장하지 않으며, 그로 인한 사용자의 손해에 대하여도 회사는 책임을 지지 않습니다. 다만, 회사가 고의 또는 중과실로 손해의 발생을 용이하게 하거나 손해 방지를 위한 조치를 취하지 아니한 경우에는 그렇지 아니합니다.\n\n \n\n제12조 (저작권 등의 귀속) ① 회사가 제작한 애플리케이션 내의 콘텐츠에 대한 저작권과 기타 지적재산권은 회사에 귀속합니다.\n\n② 사용자는 회사가 제공하는 애플리케이션을 이용하여 얻은 정보 중에서 회사 또는 제공업체에 지적재산권이 귀속된 정보를 회사 또는 제공업체의 사전 동의 없이 복제?전송 등의 방법(편집, 공표, 공연, 배포, 방송, 2차적 저작물 작성 등을 포함합니다. 이하 같습니다)에 의하여 영리 목적으로 이용하거나 타인에게 이용하게 하여서는 안 됩니다.\n\n③ 애플리케이션 내에서 보여지지 않고 애플리케이션과 일체화되지 않은 사용자의 이용자 콘텐츠(예컨대, 일반게시판 등에서의 게시물)에 대하여 회사는 사용자의 명시적인 동의가 없이 이용하지 않으며, 사용자는 언제든지 이러한 이용자 콘텐츠를 삭제할 수 있습니다.\n\n④ 회사는 사용자가 게시하거나 등록하는 서비스 내의 게시물에 대해 제8조 제1항에 따른 금지행위에 해당된다고 판단되는 경우에는 사전 통지 없이 이를 삭제 또는 이동하거나 그 등록을 거절할 수 있습니다. \n\n⑤ 회사가 운영하는 게시판 등에 게시된 정보로 인하여 법률상 이익이 침해된 사용자는 회사에 해당 정보의 삭제 또는 반박 내용의 게재를 요청할 수 있습니다. 이 경우 회사는 신속하게 필요한 조치를 취하고 이를 신청인에게 통지합니다.\n\n⑥ 이 조는 회사가 애플리케이션을 운영하는 동안 유효하며, 사용자 탈퇴 후에도 지속적으로 적용됩니다.\n\n \n\n   제5장 손해배상 및 면책조항 등\n\n \n\n제13조 (손해배상) ① 회사 또는 사용자는 본 약관을 위반하여 상대방에게 손해를 입힌 경우에는 그 손해를 배상할 책임이 있습니다. 다만, 고의 또는 과실이 없는 경우에는 그렇지 아니 합니다\n\n② 회사가 개별서비스 제공자와 제휴 계약을 맺고 사용자에게 개별서비스를 제공하는 경우에 사용자가 이 개별서비스 이용약관에 동의를 한 뒤 개별서비스 제공자의 고의 또는 과실로 인해 사용자에게 손해가 발생한 경우에 그 손해에 대해서는 개별서비스 제공자가 책임을 집니다.\n\n \n\n제14조 (회사의 면책) ① 회사는 천재지변 또는 이에 준하는 불가항력으로 인하여 서비스를 제공할 수 없는 경우에는 서비스 제공에 관하여 책임을 지지 않습니다.\n\n② 회사는 서비스용 설비의 보수, 교체, 정기점검, 공사 등 기타 이에 준하는 사유로 발생한 손해에 대하여 책임을 지지 않습니다. 다만, 회사의 고의 또는 과실에 의한 경우에는 그렇지 아니합니다.\n\n③ 회사는 사용자의 고의 또는 과실로 인한 서비스 이용의 장애에 대하여는 책임을 지지 않습니다. 다만, 사용자에게 부득이하거나 정당한 사유가 있는 경우에는 그렇지 아니합니다.\n\n④ 사용자가 서비스와 관련하여 게재한 정보나 자료 등의 신뢰성, 정확성 등에 대하여 회사는 고의 또는 중대한 과실이 없는 한 책임을 지지 않습니다.\n\n⑤ 회사는 사용자가 다른 사용자 또는 타인과 서비스를 매개로 발생한 거래나 분쟁에 대해 개입할 의무가 없으며, 이로 인한 손해에 대해 책임을 지지 않습니다.\n\n⑥ 회사는 무료로 제공되는 서비스 이용과 관련하여 사용자에게 발생한 손해에 대해서는 책임을 지지 않습니다. 그러나 회사의 고의 또는 중과실에 의한 경우에는 그렇지 아니합니다.\n\n⑦ 회사는 사용자가 서비스를 이용하여 기대하는 이익을 얻지 못하거나 상실한 것에 대하여 책임을 지지 않습니다.\n\n⑧ 회사는 사용자가 모바일 기기 비밀번호, 오픈마켓 사업자가 제공하는 비밀번호 등을 관리하지 않아 발생하는 제3자 결제에 대해 책임을 지지 않습니다. 다만, 회사의 고의 또는 과실에 의한 경우에는 그렇지 아니합니다.\n\n⑨ 사용자가 모바일 기기의 변경, 모바일 기기의 번호 변경, 운영체제(OS) 버전의 변경 및 수정, 해외 로밍, 통신사 변경, 운영체제(OS)와 시스템 충돌로 인한 오류 등으로 인해 콘텐츠 전부나 일부의 기능을 이용할 수 없는 경우 회사는 이에 대해 책임을 지지 않습니다. 다만, 회사의 고의 또는 과실에 의한 경우에는 그렇지 아니합니다.\n\n⑩ 사용자가 회사가 제공하는 콘텐츠를 삭제한 경우 회사는 이에 대해 책임을 지지 않습니다. 다만, 회사의 고의 또는 과실에 의한 경우에는 그렇지 아니합니다.\n\n \n\n제15조 (사용자에 대한 통지) 회사는 사용자에게 통지를 하는 경우 7일 이상 애플리케이션 내에 게시하거나 팝업화면 등을 제시할 수 있습니다.\n\n \n\n제16조 (재판권 및 준거법) 이 약관은 대한민국 법률에 따라 규율 되고 해석됩니다. 회사와 사용자 간에 발생한 분쟁으로 소송이 제기되는 경우에는 법령에 정한 절차에 따른 법원을 관할 법원으로 합니다.\n\n";
				} else {
					// For any language other than Korean, the terms text is empty and cannot be
					// told apart from an unknown id.
					sReturn = "";
				}
				break;
			}
		}
		// sReturn is the base text, this class's text, or an empty string. When BRStr.get returns
		// non-null, this method never returns null, because each case assigns a literal or a
		// concatenation.
		return sReturn;
	}
	
}
