/*
 * Holds one day's date, inherited from DateForm, together with the selected category name and the
 * list of entries recorded for that day.
 */
package com.talbetec.app.format;

import com.talbetec.BRClass.calutil.DateForm;
import com.talbetec.app.common.CDDataCtrl;

import java.util.ArrayList;

public class DailyData extends DateForm {
	public String				sort		= CDDataCtrl.BLACK_NULL;				//选择的分类名
	public ArrayList<RegistData>arrData		= new ArrayList<RegistData>();		//条目List
	
	public DailyData(int year, int month, int day) {
		super(year, month, day);
		
	}
	
	public DailyData(DateForm cData) {
		super(cData.year, cData.month, cData.day);
	}
	
	public void copy(DailyData cData) {
		super.copy(cData);
		
		sort	= cData.sort;
		// Assigns the reference, so both objects share one entry list afterwards.
		arrData	= cData.arrData;
		
	}
}
