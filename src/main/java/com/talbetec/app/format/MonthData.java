package com.talbetec.app.format;

import com.talbetec.BRClass.calutil.MonthForm;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 월별 데이터. dailyData holds, per group prefID, the DailyData of each day (index = day - 1).
 */
public class MonthData extends MonthForm {
	public HashMap<String, ArrayList<DailyData>> dailyData = new HashMap<String, ArrayList<DailyData>>();

	public MonthData(int year, int month, boolean buildDays) {
		super(year, month, buildDays);
	}

	/**
	 * 그룹의 일별 데이터. null when that group's month is not loaded.
	 */
	public ArrayList<DailyData> find(String prefID) {
		return dailyData.get(prefID);
	}

	/**
	 * 그룹의 해당일 데이터, or null.
	 */
	public DailyData find(String prefID, int day) {
		ArrayList<DailyData> arrDaily = dailyData.get(prefID);
		if (arrDaily == null || day < 1 || day > arrDaily.size())
			return null;
		return arrDaily.get(day - 1);
	}
}
