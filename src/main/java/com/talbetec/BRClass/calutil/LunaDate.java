package com.talbetec.BRClass.calutil;

import android.icu.util.Calendar;
import android.icu.util.TimeZone;
import android.icu.util.ULocale;

/**
 * 음력 날짜 (한국 음력, ICU dangi calendar). isLeaf marks a leap month (윤달).
 */
public class LunaDate {
	public int		month;
	public int		day;
	public boolean	isLeaf;

	/**
	 * 양력 (month 1-based) -> 음력.
	 */
	public static LunaDate toLunaDate(int year, int month, int day) {
		TimeZone zone = TimeZone.getTimeZone("Asia/Seoul");
		// noon of that day in Seoul, so the day cannot shift
		Calendar sol = Calendar.getInstance(zone, ULocale.ROOT);
		sol.clear();
		sol.set(year, month - 1, day, 12, 0, 0);

		Calendar kc = Calendar.getInstance(zone, new ULocale("ko_KR@calendar=dangi"));
		kc.setTimeInMillis(sol.getTimeInMillis());

		LunaDate ld = new LunaDate();
		ld.month = kc.get(Calendar.MONTH) + 1;
		ld.day = kc.get(Calendar.DAY_OF_MONTH);
		ld.isLeaf = kc.get(Calendar.IS_LEAP_MONTH) == 1;
		return ld;
	}
}
