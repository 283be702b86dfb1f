/*
 * Describes one diary entry: a date inherited from DateForm plus title, text, category, display
 * and picture fields, with clear resetting them to defaults, copy taking them from another entry
 * and equals comparing them.
 */
package com.talbetec.app.format;

import com.talbetec.BRClass.calutil.DateForm;
import com.talbetec.app.common.CDDataCtrl;

public class RegistData extends DateForm {
	public long			registID;		//注册ID
	public String 		title;			//标题名
	public String 		content;		//内容
	public String		category;		//所属分类ID
	public String		colorText;		//文字的颜色
	public String 		feel;			//心情
	public String 		weather;		//天气
	public String 		time;			//时间
	public String   	imgPath;		//图片地址
	public String 		feelView;		//心情显示
	public int 			indexMainPic = 0;   //主要表示图的下标
	public int 			index;			//本地存储的index
	public PathItem[] 	arrPicTemp; 	//图片路径临时数据
	public String		repeat;			//重复日程
	public String		repeatEnd;		//重复日程结束时间;
	
	/***
	 * 构造
	 */
	public RegistData() {
		super();
		// Resets all entry fields after the date part is built, so a new entry starts with the
		// same defaults clear sets.
		clear();
		
	}
	/**
	 * 传入day相关数据的构造函数
	 * @param cData
	 */
	public RegistData(DateForm cData) {
		super(cData);
		clear();
		
	}
	/**
	 * 清理
	 */
	@Override
	public void clear()
	{
		title	     	= CDDataCtrl.BLACK_NULL;
		content   		= CDDataCtrl.BLACK_NULL;
		category    	= CDDataCtrl.BLACK_NULL;
		colorText		= CDDataCtrl.BLACK_NULL;
		feel    		= CDDataCtrl.BLACK_NULL;
		weather 		= CDDataCtrl.BLACK_NULL;
		time  			= CDDataCtrl.BLACK_NULL;
		imgPath 		= CDDataCtrl.BLACK_NULL;
		feelView 		= CDDataCtrl.BLACK_NULL;
		indexMainPic    = 0;
		// index and registID go back to -1, while indexMainPic returns to 0, the first picture.
		index      		= -1;
		registID        = -1;
	}
	
	/***
	 * 复制操作
	 */
	public void copy(RegistData cData)
	{
		// Copies the date part first, then resets and overwrites the entry fields; repeat,
		// repeatEnd and arrPicTemp are not assigned here.
		super.copy(cData);
		clear();
		
		title      		= cData.title;
		content  		= cData.content;
		category  		= cData.category;
		colorText		= cData.colorText;
		feel 			= cData.feel;
		weather 		= cData.weather;
		time 			= cData.time;
		imgPath 		= cData.imgPath;
		index 			= cData.index;
		registID        = cData.registID;
		feelView 		= cData.feelView;
		indexMainPic 	= cData.indexMainPic;
		
	}

	/**
	 * Overloads rather than overrides Object.equals, so collections and Object-typed calls do not
	 * use it. Returns true only when the inherited checkSame reports 0 for the dates and every
	 * listed field matches; string fields are compared with String.equals, so a null field on this
	 * object throws.
	 */
	public boolean equals(RegistData cData) {
		boolean re = false;
		
		if (checkSame(cData) == 0 &&
			title.equals(cData.title) &&
			content.equals(cData.content) &&
			category.equals(cData.category) &&
			colorText.equals(cData.colorText) &&
			feel.equals(cData.feel) &&
			weather.equals(cData.weather) &&
			time.equals(cData.time) &&
			imgPath.equals(cData.imgPath) &&
			time.equals(cData.time) &&
			feelView.equals(cData.feelView) &&
			indexMainPic == cData.indexMainPic &&
			index == cData.index &&
			registID == cData.registID)
			
			re = true;
		
		return re;
	}
	
}
