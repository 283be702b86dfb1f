package com.talbetec.BRClass.calutil;

import com.talbetec.BRClass.common.App;
import com.talbetec.app.common.CDStr;

import java.util.Calendar;
import java.util.Locale;

/**
 * 날짜 계산용 함수. Months are 1-based, weekdays run 1 (Sunday) to 7 (Saturday).
 */
public class CalendarUtils {

	/**
	 * 저장된 날짜 텍스트 -> DateForm. Text it cannot read gives an empty date (year 0).
	 */
	public static DateForm getDateFromData(String data) {
		return new DateForm(data);
	}

	/**
	 * DateForm -> 저장용 텍스트 "yyyy-MM-dd", read back by getDateFromData and new DateForm(String).
	 */
	public static String getDataFromDate(DateForm date) {
		return date.toString();
	}

	public static MonthForm getMonthData(int year, int month) {
		return new MonthForm(year, month, true);
	}

	public static int getWeekDay(DateForm date) {
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(date.year, date.month - 1, date.day);
		return cal.get(Calendar.DAY_OF_WEEK);
	}

	public static int[] getNextMonth(int year, int month) {
		if (month >= 12)
			return new int[] { year + 1, 1 };
		return new int[] { year, month + 1 };
	}

	public static int[] getPreMonth(int year, int month) {
		if (month <= 1)
			return new int[] { year - 1, 12 };
		return new int[] { year, month - 1 };
	}

	public static DateForm getTodayYMD() {
		return getPreDay(0);
	}

	/**
	 * 오늘에서 days 일 전.
	 */
	public static DateForm getPreDay(int days) {
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DAY_OF_MONTH, -days);
		return new DateForm(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
	}

	/**
	 * 날짜와 요일, e.g. "2024년 3월 5일 (화)" / "03 . 05 . 2024 (tue)".
	 */
	public static String getTextYMD(int year, int month, int day) {
		String week = CDStr.arrWeek[getWeekDay(new DateForm(year, month, day)) - 1];
		return getTextYMD2(new DateForm(year, month, day)) + " (" + week + ")";
	}

	/**
	 * 날짜, e.g. "2024년 3월 5일" / "03 . 05 . 2024".
	 */
	public static String getTextYMD2(DateForm date) {
		if (App.gIndexLanguge == App.KOR)
			return date.year + "년 " + date.month + "월 " + date.day + "일";
		return String.format(Locale.US, "%02d . %02d . %d", date.month, date.day, date.year);
	}

	/**
	 * 음력 월.일, e.g. " (3.5)", a leap month " (윤3.5)".
	 */
	public static String getTextLunaMD(int month, int day, boolean isLeaf) {
		return " (" + (isLeaf ? CDStr.ID_LEAP : "") + month + "." + day + ")";
	}
}
