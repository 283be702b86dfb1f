package com.talbetec.app.common;

import com.talbetec.BRClass.common.App;
import com.talbetec.BRClass.common.BRStr;

/**
 * This class holds the localised UI strings and label arrays. Every field declared here stays null
 * until init() runs. Each value reflects App.gIndexLanguge as it was during that call: App.KOR
 * selects Korean, and any other index falls back to English. A change of language therefore takes
 * effect only when init() runs again. Fields that init() assigns but this class does not declare
 * come from BRStr or above.
 */
public class CDStr extends BRStr{

	public static String ID_APPNAME;
	public static String ID_COMINGSOON;
	
	public static String ID_DELETE;
	public static String ID_DELETE2;
	public static String ID_DETAIL_VIEW;
	
	public static String ID_INPUT;
	public static String ID_INPUT2;
	public static String ID_BACK2;
	public static String ID_ADD;
	
	public static String ID_COMPLETE;
	public static String ID_CONTINUE;
	public static String ID_IMPERFECT;
	public static String ID_IM_INPUT;
	public static   String ID_EDIT;
	
	public static  String ID_ALL;
	public static  String ID_DAY;
	public static  String ID_LEAP;
	
	public static  String ID_AM;
	
	public static  String ID_7DAY;
	public static  String ID_1MONTHD;
	public static  String ID_1MONTHF;	
	public static  String ID_3MONTH;
	public static  String ID_6MONTH;
	public static  String ID_1YEAR;
	
	public static  String ID_END;
	public static  String ID_HIDE;
	public static  String ID_LIST;
	public static  String ID_CHART;
	public static  String ID_HOME;
	public static  String ID_CALENDAR;
	
	public static  String ID_DATE;
	public static  String ID_KIND;
	public static  String ID_INPUT_TYPE;
	public static  String ID_CONTENT;
	
	public static String ID_EMAIL;
	
	public static String ID_DIRECT;
	public static String ID_BACKUP;
	public static String ID_INPUT_PASSWORD;
	public static String ID_KIND_SEL_TITLE;
		
	public static String ID_KIND_SEL_MODI_PROFILE;
	public static String ID_BACKUP_RESTORE;
	
	public static String ID_LINK;
	
	public static String ID_FREND_LINK;
	
	public static String ID_HINT_NAME;
	public static String ID_HINT_BIRTH;
	public static String ID_HINT_SEX;
	public static String ID_HINT_BLOOD;
	public static String ID_HINT_KEY;
	public static String ID_HINT_BODY;
	public static String ID_HINT_TYPE1;
	public static String ID_HINT_TYPE2;
	public static String ID_HINT_TYPE3;
	public static String ID_HINT_START_DATE;
	
	public static String ID_JUST_GO_START;
	
	public static String ID_CATE_LIFE;
	public static String ID_CATE_DATE;
	public static String ID_CATE_FREN;
	public static String ID_CATE_TRAB;
	public static String ID_CATE_FOOD;
	public static String ID_CATE_BIRTH;
	public static String ID_CATE_SHOP;
	public static String ID_CATE_HOBY;
	public static String ID_CATE_ETC;
	
	public static String ID_APPLY ;
	
	public static String ID_ADD_GROUP;
	public static String ID_ADD_MEMBER;
	public static String ID_ADD_TYPE;
	
	public static String ID_ALL_SEARCH;
	public static String ID_EMPTY_KEYWORD;
	public static String ID_ALL_CATE;
	public static String ID_CATEGORY;
	
	 public static String ID_EVERY_DAY;
	 public static String ID_EVERY_YEAR;
	 public static String ID_EVERY_YEAR_L;
	 public static String ID_EVERY_MONTH;
	 public static String ID_EVERY_MONTH_W;
	 public static String ID_EVERY_MONTH_2;
	 public static String ID_EVERY_MONTH_3;
	 public static String ID_EVERY_WEEK;
	 
	 //use app names
	 public static String ID_APP_CS2;
	 public static String ID_APP_CS;
	 public static String ID_APP_CH;
	 public static String ID_APP_RM;
	 public static String ID_APP_SC;
	 public static String ID_APP_SR;
	 public static String ID_APP_CP;
	 public static String ID_APP_PM;
	 public static String ID_APP_AT;
	 public static String ID_APP_NP;
	 public static String ID_APP_TI;
	 public static String ID_APP_TN;
	 public static String ID_MANAGE_PIC;
	 public static String ID_COMMENT;
	 
	 public static String ID_LUNAR;
	 public static String ID_LUNAR_REPEAT;
	 public static String ID_HINT_INPUT ;
	 public static String ID_HINT_TIME ;
	 public static String ID_HINT_TIME_S ;
	 public static String ID_HINT_TIME_E ;
	 public static String ID_HINT_MEMO ;
	 
 	 public static String ID_ADD_PIC;
 	 public static String ID_INPUT_PROFILE;
 	 public static String ID_INPUT_PIC;
 	 public static String ID_AT_TEXT_TYPE;
 	 
 	 public static String ID_AT_TEXT_TYPE1;
 	 public static String ID_AT_TEXT_TYPE2;
 	 public static String ID_AT_TEXT_TYPE3;
 	 public static String ID_AT_TEXT_TYPE4;
 	 public static String ID_AT_TEXT_TYPE5;
 	 
 	 public static String ID_CLOSE_ATTEND;
 	 public static String ID_HOME_RECENT_30;
 	 public static String ID_HOME_CHANGE_DATE;
 	 
 	 public static String ID_INPUT_MEMO;
 	 
 	 public static String ID_MAIN_FEEL;
 	 
 	 public static String ID_FRI ;
 	 
 	public static String ID_HOUR ;
 	
 	public static String ID_HELP_W_0;
	public static String ID_HELP_W_1;
	public static String ID_HELP_W_2;
	public static String ID_HELP_W_3;
	public static String ID_HELP_W_4;
	public static String ID_HELP_W_5;
	public static String ID_HELP_W_6;
 	 
	//===================================================================================
	public static void init() {
		// The base initialiser runs first, so for any field it also sets, the value assigned below
		// is the one that stays. Moving this call to the end would put the base values back.
		BRStr.init();
		
		
		if(App.gIndexLanguge==App.KOR){
			// Each run of init() builds new arrays. Code that kept a reference from an earlier run
			// still sees the earlier language's entries. These five labels run from smallest to
			// largest.
			String[] arrHalbu = { "아주작게","작게","보통","크게", "아주크게" };
			gArrTextSizeT = arrHalbu;
		}else{
			String[] arrHalbu = { "Tiny", "Small","Normal","large","Huge"};
			gArrTextSizeT = arrHalbu;
		}
		
		if(App.gIndexLanguge==App.KOR){
			// Index 0 is male and index 1 is female, in both languages.
			String[] arr = { "남", "여" };
			gArrSex = arr; 
		}else{
			String[] arr = { "Man", "Women" };
			gArrSex = arr; 
		}
		
		// Blood types are not localised, so these four entries are the same for every language.
		String[] arr = { "A", "B", "AB", "O"};
		gArrBlood = arr; 
		
		// These sizes pair by index with gArrTextSizeT, so both arrays must keep five entries in
		// the same order. Index 2 pairs "Normal" or "보통" with 32, and index 4 pairs "Huge" with
		// 45.
		Integer[] arrInt = {20,26,32,38,45};
		gArrTextSizeI = arrInt;
		
		if(App.gIndexLanguge==App.KOR){
			// The first entry is blank, so the labelled types occupy indices 1 to 14. The Korean
			// and English arrays must keep the same length and order, because one index has to
			// name the same type in both languages.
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
		
		
		if(App.gIndexLanguge==App.KOR){
			// This has the same layout as gArrType. Index 0 is blank and indices 1 to 13 hold the
			// input kinds, in matching order in both languages.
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
		
		if(App.gIndexLanguge==App.KOR){
			// This is a flat list of number and label pairs, not a map. Even indices hold the
			// number as a string and odd indices hold its label, so item n sits at 2n-2 and its
			// label at 2n-1. For example, "2" is at index 2 and "연락처" or "Phone" is at index 3.
			// Both languages carry nine pairs, 18 entries.
			String[] arr1 = {"1","이름","2","연락처","3","성별","4","이메일","5","생일","6","주소","7","기타1","8","기타2","9","기타3"};
			gArrGroupDetail = arr1;
		}else{
			String[] arr1 = {"1","Name","2","Phone","3","Sex","4","E-mail","5","Birth","6","Address","7","Etc1","8","Etc2","9","Etc3"};
			gArrGroupDetail = arr1;
		}
		
		ID_APPNAME = (App.gIndexLanguge==App.KOR) ? "꼼꼼다이어리" :"GGOM Diary";
		ID_COMINGSOON = (App.gIndexLanguge==App.KOR) ? "준비 중 입니다.":"Comming soon!";
		
		ID_DELETE = (App.gIndexLanguge==App.KOR) ? "삭제":"Del";
		
		// This is a spaced Korean variant of ID_DELETE, and its English text is identical to
		// ID_DELETE. ID_INPUT2 relates to ID_INPUT in the same way.
		ID_DELETE2 = (App.gIndexLanguge==App.KOR) ? "삭 제":"Del";
		
		ID_DETAIL_VIEW = (App.gIndexLanguge==App.KOR) ? "상세보기":"View";
		
		ID_SELECT = (App.gIndexLanguge==App.KOR) ? "선택":"Select";
		
		ID_INPUT = (App.gIndexLanguge==App.KOR) ? "입력":"Input";
		ID_INPUT2 = (App.gIndexLanguge==App.KOR) ? "입 력":"Input";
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
		ID_MONTH =  (App.gIndexLanguge==App.KOR) ? "월": "Year";
		ID_DAY =  (App.gIndexLanguge==App.KOR) ? "일": "Year";
		ID_LEAP =  (App.gIndexLanguge==App.KOR) ? "윤": "leap";
		
		ID_AM =  (App.gIndexLanguge==App.KOR) ? "오전": "AM";
		ID_PM =  (App.gIndexLanguge==App.KOR) ? "오후": "PM";
		
		ID_TODAY =  (App.gIndexLanguge==App.KOR) ? "오늘": "Today";
		ID_YESTER =  (App.gIndexLanguge==App.KOR) ? "어제": "Yesterday";
		ID_7DAY =  (App.gIndexLanguge==App.KOR) ? "최근7일": "Last 7 days";
		ID_1MONTHD =  (App.gIndexLanguge==App.KOR) ? "이번달": "This month";
		ID_1MONTHF =  (App.gIndexLanguge==App.KOR) ? "지난달": "Last month";
		
		ID_3MONTH =  (App.gIndexLanguge==App.KOR) ? "최근3개월": "Last 3 months";
		ID_6MONTH =  (App.gIndexLanguge==App.KOR) ? "최근6개월": "Last 1 months";
		ID_1YEAR =  (App.gIndexLanguge==App.KOR) ? "최근1년": "Last 1 Year";	
		
		ID_START =  (App.gIndexLanguge==App.KOR) ? "시작": "Start";
		// This shares its Korean text with ID_COMPLETE but not its English text. Merging the two
		// fields would change one language.
		ID_END =  (App.gIndexLanguge==App.KOR) ? "완료": "Complete";
		ID_HIDE =  (App.gIndexLanguge==App.KOR) ? "숨기기": "Hide";
		
		ID_LIST =  (App.gIndexLanguge==App.KOR) ? "리스트": "List";
		ID_CHART =  (App.gIndexLanguge==App.KOR) ? "차트": "Chart";
		
		ID_TITLE =  (App.gIndexLanguge==App.KOR) ? "제목": "Title";		
		ID_NOTITLE =  (App.gIndexLanguge==App.KOR) ? "제목없음": "No Title";	
		ID_HOME =  (App.gIndexLanguge==App.KOR) ? "홈": "Home";
		ID_CALENDAR =  (App.gIndexLanguge==App.KOR) ? "달력": "Calendar";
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
		
		// Both option titles read "Select" in English and differ only in Korean.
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
		// These percentage labels have the same text in both languages, as do the theme names, and
		// the first attendance type.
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
		
		ID_REG_INPUT_TITLE = (App.gIndexLanguge==App.KOR) ? "입력 타입 설정" :"Set Input Type";
		
		ID_REG_SELECT_TITLE = (App.gIndexLanguge==App.KOR) ? "입력 타입 선택" :"Select Input Type";
		
		ID_REGIST = (App.gIndexLanguge==App.KOR) ? "등록" :"Regist";
		
		ID_REG_TITLE = (App.gIndexLanguge==App.KOR) ? "일기쓰기" :"Write Diary";
		
		ID_REG_COLOR = (App.gIndexLanguge==App.KOR) ? "색상" :"Color";
		
		ID_REG_COLOR2 = (App.gIndexLanguge==App.KOR) ? "색" :"C";
		
		ID_REG_WEATHER = (App.gIndexLanguge==App.KOR) ? "날씨" :"Weather";
		
		ID_REG_FEEL = (App.gIndexLanguge==App.KOR) ? "기분" :"Feel";
		
		
		ID_SEL_COLOR = (App.gIndexLanguge==App.KOR) ? "색상선택" :"Select Color";
		
		ID_SEL_FEEL = (App.gIndexLanguge==App.KOR) ? "기분선택" :"Select Feel";
		
		ID_SEL_WEATHER = (App.gIndexLanguge==App.KOR) ? "날씨선택" :"Select Weather";
		ID_SEL_THEME = (App.gIndexLanguge==App.KOR) ? "테마선택" :"Select theme";
		
		ID_APPLY = (App.gIndexLanguge==App.KOR) ? "적용" :"Apply";
		
		ID_TM_PINK = (App.gIndexLanguge==App.KOR) ? "Pink" :"Pink";
		ID_TM_GRAY = (App.gIndexLanguge==App.KOR) ? "Gray" :"Gray";
		
		ID_SET_WIDGET = (App.gIndexLanguge==App.KOR) ? "위젯설정" :"Settings Widget";
		
		ID_SEL_DATE = (App.gIndexLanguge==App.KOR) ? "날짜 선택" :"Select Date";
		
		ID_SEL_DATE_START = (App.gIndexLanguge==App.KOR) ? "시작일 선택" :"Select Start Date";
		
		ID_SEL_DATE_END = (App.gIndexLanguge==App.KOR) ? "종료일 선택" :"Select End Date";
		
		ID_ADD_GROUP = (App.gIndexLanguge==App.KOR) ? "프로필 입력" :"Input Profile";
		ID_ADD_MEMBER = (App.gIndexLanguge==App.KOR) ? "멤버 추가" :"Add Member";
		// This carries the same texts as ID_REG_INPUT_TITLE, but it is a separate field, so
		// editing one leaves the other unchanged.
		ID_ADD_TYPE = (App.gIndexLanguge==App.KOR) ? "입력 타입 설정" :"Set Input Type";
		ID_MODI_GROUP = (App.gIndexLanguge==App.KOR) ? "프로필 편집" :"Modify Profile";
		ID_MODI_MEMBER =(App.gIndexLanguge==App.KOR) ? "멤버 편집" :"Modify Member";
		
		ID_ALL_SEARCH =(App.gIndexLanguge==App.KOR) ? "전체 검색" :"Search";
		ID_EMPTY_KEYWORD =(App.gIndexLanguge==App.KOR) ? "검색결과가 없습니다." :"There is no search result.";
		ID_ALL_CATE =(App.gIndexLanguge==App.KOR) ? "분류 전체" :"All Category";
		ID_CATEGORY =(App.gIndexLanguge==App.KOR) ? "분류" :"Category";
		
		ID_SEARCH_HINT =(App.gIndexLanguge==App.KOR) ? "검색 할 단어를 입력해 주세요." :"Please enter text.";
		
		ID_REPEAT_TITLE =(App.gIndexLanguge==App.KOR) ? "반복 설정" :"Repeat setting";
		
		// This group, and ID_SETTIME further down, test the language index against 0 rather than
		// App.KOR. Each of these lines picks Korean only when the index equals 0.
		ID_NOTHING_R=(App.gIndexLanguge==0) ? "반복":"Repeat";
		ID_EVERY_DAY=(App.gIndexLanguge==0) ? "매일":"every day";
		ID_EVERY_YEAR=(App.gIndexLanguge==0) ? "매년":"every year";
		ID_EVERY_YEAR_L=(App.gIndexLanguge==0) ? "매년(음)":"every year(lunar)";
		ID_EVERY_MONTH=(App.gIndexLanguge==0) ? "매월":"every month";
		// This ends in an open parenthesis in both languages, so it is a prefix rather than a
		// finished label.
		ID_EVERY_MONTH_W=(App.gIndexLanguge==0) ? "매월(":"every month(";
		ID_EVERY_MONTH_2=(App.gIndexLanguge==0) ? "두달":"every two month";
		ID_EVERY_MONTH_3=(App.gIndexLanguge==0) ? "세달":"every three month";
		ID_EVERY_WEEK=(App.gIndexLanguge==0) ? "매주":"every week";
		 
		ID_POS_ENDDATE =(App.gIndexLanguge==0) ? "끝나는 날짜 설정" :"Set end date";
		
		 //use app names
		ID_APP_CS2 =(App.gIndexLanguge==App.KOR) ? "꼼꼼딜력메모" :"GGOM Calendar";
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
		
		// An embedded \n splits a hint over two lines. The break points differ between the Korean
		// and English texts, and the Korean input and memo hints have no break at all.
		ID_HINT_INPUT=(App.gIndexLanguge==App.KOR) ? "입력해 주세요" :"Please enter\na text";
		ID_HINT_TIME=(App.gIndexLanguge==App.KOR) ? "시간을 입력\n해 주세요" :"Please enter\nyour time";
		ID_HINT_TIME_S=(App.gIndexLanguge==App.KOR) ? "시작시간을\n입력해 주세요" :"Please enter\nyour start time";
		ID_HINT_TIME_E=(App.gIndexLanguge==App.KOR) ? "끝난시간을\n입력해 주세요" :"Please enter\nyour end time";
		ID_HINT_MEMO=(App.gIndexLanguge==App.KOR) ? "메모를 입력해 주세요" :"Please enter a memo";
		ID_SETTIME=App.gIndexLanguge==0 ? "시간설정" : "Set time";
		
		ID_TITLE_PICPOP= (App.gIndexLanguge==App.KOR) ? "이미지 첨부" : "Receipt image attachments";
		ID_SEL_PIC= (App.gIndexLanguge==App.KOR) ? "사진가져오기" :"Select photo";
		ID_TAKE_PIC= (App.gIndexLanguge==App.KOR) ? "사진찍기" :"Take photo";
		ID_ADD_PIC= (App.gIndexLanguge==App.KOR) ? "이미지를 추가해 주세요." : "Please add an image.";
		ID_MODI_PROFILE= (App.gIndexLanguge==App.KOR) ? "프로필 변경" : "Modify Profile";
		ID_INPUT_PROFILE= (App.gIndexLanguge==App.KOR) ? "프로필 입력" :"Input Profile";
		ID_TYPE_SEL= (App.gIndexLanguge==App.KOR) ? "타입선택":"Select Type";
		ID_INPUT_PIC= (App.gIndexLanguge==App.KOR) ? "사진등록" : "Register Picture";
		
		ID_AT_TEXT_TYPE= (App.gIndexLanguge==App.KOR) ? "출석 체크 타입 선택" : "Select Type";
		ID_AT_TEXT_TYPE1= (App.gIndexLanguge==App.KOR) ? "OX△" : "OX△";
		ID_AT_TEXT_TYPE2= (App.gIndexLanguge==App.KOR) ? "출석/결석/지각" : "Attendance/Absent/Being late";
		ID_AT_TEXT_TYPE3= (App.gIndexLanguge==App.KOR) ? "참석/미참석 " : "Attend/Not Attend";
		ID_AT_TEXT_TYPE4= (App.gIndexLanguge==App.KOR) ? "체크/미체크" : "Check/Not Check";
		ID_AT_TEXT_TYPE5= (App.gIndexLanguge==App.KOR) ? "완료/미완료" : "Complete/Not Complete";
		
		ID_OPEN_ATTEND= (App.gIndexLanguge==App.KOR) ? "출석보기" : "Open Attend ";
		ID_CLOSE_ATTEND= (App.gIndexLanguge==App.KOR) ? "출석닫기" : "Close Attend ";
		ID_HOME_RECENT_30= (App.gIndexLanguge==App.KOR) ? "최근 30일" : "Last 30days";
		ID_HOME_CHANGE_DATE= (App.gIndexLanguge==App.KOR) ? "날짜변경" : "Change the date";
		ID_INPUT_MEMO= (App.gIndexLanguge==App.KOR) ? "메모입력" : "Input memo";
		
		ID_REMOVE_REPEAT_MENU1= (App.gIndexLanguge==App.KOR) ? "반복전체삭제" : "Delete all";
		ID_REMOVE_REPEAT_MENU2= (App.gIndexLanguge==App.KOR) ? "해당일만삭제" : "Delete this day";
		ID_MODIFY_REPEAT_MENU1= (App.gIndexLanguge==App.KOR) ? "반복전체변경" : "Modify all";
		ID_MODIFY_REPEAT_MENU2= (App.gIndexLanguge==App.KOR) ? "해당일만변경" : "Modify this day";
		ID_MAIN_FEEL= (App.gIndexLanguge==App.KOR) ? "달력에 기분 표시" : "Mark feel on calendar";
		
		ID_PIC_MAIN= (App.gIndexLanguge==App.KOR) ? "대표" : "Main";
		ID_TERM_SERVICE= (App.gIndexLanguge==App.KOR) ? "이용약관" : "Terms of service";
		ID_TERM_VIEW= (App.gIndexLanguge==App.KOR) ? "보기" : "View";
		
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
		ID_TIME2= (App.gIndexLanguge==App.KOR) ? "시간" : "Hour";
		
		ID_HELP_W_0= (App.gIndexLanguge==App.KOR) ? "※위젯 추가 방법" : "※How to add Widgets";
		ID_HELP_W_1= (App.gIndexLanguge==App.KOR) ? "1.홈버튼을 눌러 홈화면으로 이동" : "1.Press the Home button to go to your home screen";
		ID_HELP_W_2= (App.gIndexLanguge==App.KOR) ? "2.빈공간이 있는 홈화면으로 이동\n(빈공간이 없으면 빈공간을 추가한다)" : "2.Move to the empty space in Home screen";
		ID_HELP_W_3= (App.gIndexLanguge==App.KOR) ? "3.빈공간에 아무곳에나 길게 터치" : "3.touch and hold anywhere on the empty space";
		ID_HELP_W_4= (App.gIndexLanguge==App.KOR) ? "4.화면추가메뉴에서 '위젯'을 선택" : "4.Select widgets from the 'add menu screen'";
		// This reads ID_APPNAME, so it must stay below the line that assigns it. In English it
		// yields "5.'GGOM Diary' to find".
		ID_HELP_W_5= (App.gIndexLanguge==App.KOR) ? "5.'" + ID_APPNAME + "'를 찾는다":"5.'" + ID_APPNAME+"' to find";
		ID_HELP_W_6= (App.gIndexLanguge==App.KOR) ? "6.화면에 맞는 사이즈를 선택" : "6. Select the appropriate size for the screen";
		
		// This is built last because the array takes the seven day references as they are at this
		// point. Placed above the ID_SUN to ID_SAT assignments, it would hold their earlier
		// values, which are null on a first run. Index 0 is Sunday and index 6 is Saturday.
		arrWeek = new String[]{ID_SUN, ID_MON, ID_TUE, ID_WED, ID_THU, ID_FRI, ID_SAT };
	}
	
	//===================================================================================
		
}
