package com.talbetec.BRClass.calutil;

import java.util.Calendar;

/**
 * 한 달의 정보. A year or month of 0 or less gives the current month, and a month past 12 rolls
 * into the next year. month is 1-based, startWeek is the weekday of day 1 (1 = Sunday).
 */
public class MonthForm {
	public int		year;
	public int		month;
	public int		dateCnt;
	public int		startWeek;
	public SunDay[]	arrDay;		// index = day - 1, null unless built

	public MonthForm(int year, int month, boolean buildDays) {
		Calendar cal = Calendar.getInstance();
		if (year > 0 && month > 0) {
			cal.clear();
			cal.set(year, month - 1, 1);
		} else {
			cal.set(Calendar.DAY_OF_MONTH, 1);
		}
		this.year = cal.get(Calendar.YEAR);
		this.month = cal.get(Calendar.MONTH) + 1;
		dateCnt = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
		startWeek = cal.get(Calendar.DAY_OF_WEEK);

		if (buildDays) {
			arrDay = new SunDay[dateCnt];
			for (int i = 0; i < dateCnt; i++)
				arrDay[i] = new SunDay(this.month, i + 1, (startWeek - 1 + i) % 7 + 1);
		}
	}
}
