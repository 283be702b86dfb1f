package com.talbetec.BRClass.calutil;

import java.util.Locale;

/**
 * 년, 월, 일. Months are 1-based. A year of 0 or less means no date: DateForm() and an unreadable
 * text give 0, clear() gives -1. The text form is "yyyy-MM-dd".
 */
public class DateForm {
	public int year;
	public int month;
	public int day;

	public DateForm() {
	}

	public DateForm(int year, int month, int day) {
		this.year = year;
		this.month = month;
		this.day = day;
	}

	public DateForm(DateForm cData) {
		this(cData.year, cData.month, cData.day);
	}

	/**
	 * Reads "yyyy-MM-dd" (unpadded parts too). null, "", "BLACK_NULL" or other text gives an
	 * empty date.
	 */
	public DateForm(String text) {
		if (text == null)
			return;
		String[] tmp = text.trim().split("-");
		if (tmp.length != 3)
			return;
		try {
			int y = Integer.parseInt(tmp[0].trim());
			int m = Integer.parseInt(tmp[1].trim());
			int d = Integer.parseInt(tmp[2].trim());
			year = y;
			month = m;
			day = d;
		} catch (NumberFormatException e) {
		}
	}

	public void copy(DateForm cData) {
		year = cData.year;
		month = cData.month;
		day = cData.day;
	}

	public void clear() {
		year = -1;
		month = -1;
		day = -1;
	}

	/**
	 * 0 when cData is the same day, 1 when cData is later, -1 when cData is earlier.
	 */
	public int checkSame(DateForm cData) {
		int cmp = compare(cData.year, year);
		if (cmp == 0)
			cmp = compare(cData.month, month);
		if (cmp == 0)
			cmp = compare(cData.day, day);
		return cmp;
	}

	private static int compare(int a, int b) {
		return a > b ? 1 : (a < b ? -1 : 0);
	}

	@Override
	public String toString() {
		return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
	}
}
