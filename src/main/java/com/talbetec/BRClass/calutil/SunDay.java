package com.talbetec.BRClass.calutil;

import java.util.Calendar;

/**
 * 하루의 달력 정보. isHolly is set for Sundays and the fixed solar public holidays; lunar holidays
 * and tags are not worked out, so nTagCnt stays 0.
 */
public class SunDay {
	// 양력 고정 공휴일 {월, 일}
	private static final int[][] HOLLY = {
			{1, 1}, {3, 1}, {5, 5}, {6, 6}, {8, 15}, {10, 3}, {10, 9}, {12, 25}
	};

	public boolean	isHolly;
	public int		nTagCnt = 0;
	public String[]	tag = new String[0];
	public int[]	nHolly = new int[0];

	/**
	 * @param week 요일, 1 = 일요일
	 */
	public SunDay(int month, int day, int week) {
		isHolly = week == Calendar.SUNDAY;
		for (int i = 0; i < HOLLY.length && !isHolly; i++) {
			if (HOLLY[i][0] == month && HOLLY[i][1] == day)
				isHolly = true;
		}
	}
}
