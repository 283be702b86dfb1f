package com.talbetec.BRClass.common;

/**
 * 기본 문자열. The app's string class extends this one and owns the ids 500 to 599, so get returns
 * "" for them. The field names here must not be declared again in a subclass, or code reading them
 * through BRStr would see a different variable.
 */
public class BRStr {
	public static String ID_SAVE;
	public static String ID_CANCEL;
	public static String ID_OK;
	public static String ID_NO;
	public static String ID_CLOSE;
	public static String ID_CONFIRN;

	public static void init() {
		boolean kor = App.gIndexLanguge == App.KOR;
		ID_SAVE		= kor ? "저장" : "Save";
		ID_CANCEL	= kor ? "취소" : "Cancel";
		ID_OK		= kor ? "확인" : "OK";
		ID_NO		= kor ? "아니오" : "No";
		ID_CLOSE	= kor ? "닫기" : "Close";
		ID_CONFIRN	= kor ? "확인" : "Confirm";
	}

	/**
	 * The base table has no texts of its own: every id gives "" (never null).
	 */
	public static String get(int id) {
		return "";
	}
}
