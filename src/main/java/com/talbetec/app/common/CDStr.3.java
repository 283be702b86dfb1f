package com.talbetec.app.common;

import com.talbetec.BRClass.common.App;
import com.talbetec.BRClass.common.BRStr;
import com.jaldalor.ggdiary.R;

// Lookups that map attendance, month, sign, time-unit and repeat codes to display strings
// or drawable resources, plus the string IDs they use.
public class CDStr extends BRStr {
	/**
	 * Returns the labels for one attendance type, indexed the same way as getAttendRes for that
	 * type: three entries for types 0 and 1, two for 2 to 4. Any other type returns null.
	 */
	public static String[] getAttendText( int attType ){
		String[] str = null;
		switch( attType ){
		case 0:
			if( App.gIndexLanguge ==  App.KOR ) {
				// X-O-Delta
				str  = new String[] { "X", "O", "\u25b3" };
			} else {
				str  = new String[] { "X", "O", "\u25b3" };
			}
			break;
		case 1:
			if( App.gIndexLanguge ==  App.KOR ) {
				str  = new String[] { "결석", "출석", "지각" };  // Absent	Attendance	Being late
			} else {
				str  = new String[] { "Absent", "Attendance", "Being late" };  // Absent	Attendance	Being late
			}
			break;
		case 2:
			if( App.gIndexLanguge ==  App.KOR ) {
				str  = new String[] { "미참석", "참석" };  // Not Attend	Attend
			} else {
				str  = new String[] { "Not Attend", "Attend" };  // Not Attend	Attend
			}
			break;
		case 3:
			if( App.gIndexLanguge ==  App.KOR ) {
				str  = new String[] { "미체크", "체크" };  //  Not Check	Check
			} else {
				str  = new String[] { "Not Check", "Check" };  //  Not Check	Check
			}
			break;
		case 4:
			if( App.gIndexLanguge ==  App.KOR ) {
				str  = new String[] { "미완료", "완료" };  // Not Complete	Complete
			} else {
				str  = new String[] { "Not Complete", "Complete" };  // Not Complete	Complete
			}
			break;
		}
		return str;
	}

	/**
	 * Each drawable lines up by index with the label from getAttendText for the same type, so the
	 * two arrays must keep the same length. Any other type returns null.
	 */
	public static int[] getAttendRes( int attType ){
		int[] str = null;
		switch( attType ){
		case 0:
			str  = new int[] { R.drawable.toggle_0, R.drawable.toggle_1, R.drawable.toggle_2 };
			break;
		case 1:
			str  = new int[] { R.drawable.toggle_0, R.drawable.toggle_1, R.drawable.toggle_2 };
			break;
		case 2:
			str  = new int[] { R.drawable.toggle_0, R.drawable.toggle_1 };
			break;
		case 3:
			str  = new int[] { R.drawable.toggle_0, R.drawable.toggle_1 };
			break;
		case 4:
			str  = new int[] { R.drawable.toggle_0, R.drawable.toggle_1 };
			break;
		}
		return str;
	}

	/**
	 * Months are 1-based, from 1 to 12. Any other value returns an empty string.
	 */
	public static String getMonth( int month ){
		String str = "";
		switch( month ){
		case 1:		str = "Jan";		break;
		case 2:		str = "Feb";		break;
		case 3:		str = "March";		break;
		case 4:		str = "April";		break;
		case 5:		str = "May";		break;
		case 6:		str = "June";		break;
		case 7:		str = "July";		break;
		case 8:		str = "Aug";		break;
		case 9:		str = "Sep";		break;
		case 10:	str = "Oct";		break;
		case 11:	str = "Nov";		break;
		case 12:	str = "Dec";		break;
		}
		return str;
	}

	/**
	 * Types 0, 7 and 9 to 12 have no unit, and an unknown type gives an empty string.
	 */
	public static String  getSign( int dataType ){
		String sign = "";
		switch( dataType ){
			case 0:
				break;
			case 1:		sign = "cm";
				break;
			case 2:		sign = "kg";
				break;
			case 3:		sign = "g";
				break;
			case 4:		sign = "㎖";
				break;
			case 5:		sign = "cc";
				break;
			case 6:		sign = (App.gIndexLanguge == App.KOR) ?  "회" : "times";
				break;
			case 7:		sign = "";
				break;
			case 8:		sign = (App.gIndexLanguge == App.KOR) ?  "장" : "pictures";
				break;
			case 9:		sign = "";
				break;
			case 10:	sign = "";
				break;
			case 11:	sign = "";
				break;
			case 12:	sign = "";
				break;
		}

		return sign;
	}
	
	
	
	
	
	
	/**
	 * Units are listed from largest to smallest. Any type outside 0 to 3 returns null.
	 */
	public static String[] getTImeGubun( int timeGubun ){
		String[] gubunStr = null;
		switch ( timeGubun ) {
		case 0:
			if( App.gIndexLanguge ==  App.KOR ) {
				gubunStr  = new String[] { "시", "분",  "초" };	
			} else {
				gubunStr  = new String[] { "hour", "min",  "sec" };
			}
			break;
		case 1:
			if( App.gIndexLanguge ==  App.KOR ) {
				gubunStr  = new String[] { "시", "분" };	
			} else {
				gubunStr  = new String[] { "hour", "min" };
			}
			break;
		case 2:
			if( App.gIndexLanguge ==  App.KOR ) {
				gubunStr  = new String[] { "분", "초" };	
			} else {
				gubunStr  = new String[] { "min", "sec" };
			}
			break;
		case 3:
			if( App.gIndexLanguge ==  App.KOR ) {
				gubunStr  = new String[] { "분" };
			} else {
				gubunStr  = new String[] { "min" };
			}
			break;
		}
		return gubunStr;
	}
	
	
	
	static public String ID_EVERY_DAY;
	static public String ID_EVERY_WEEK;
	static public String ID_EVERY_MONTH;
	static public String ID_EVERY_YEAR; 
	static public String ID_EVERY_MONTH_2; 
	static public String ID_EVERY_MONTH_3;
 	static public String ID_EVERY_YEAR_L;
	static public String ID_NOTHING_R;
	
	static public String ID_SUN;
	static public String ID_MON;
	static public String ID_TUE;
	static public String ID_WED;
	static public String ID_THU;
	static public String ID_FRI;
	static public String ID_SAT;
	
	
	// Any code other than the fixed repeat codes is read as a weekday bitmask
	// (bit 0x01 = Sunday ... bit 0x40 = Saturday).
	public static String getReapeatString( int code ) {
		 
		String str = ID_NOTHING_R;

		switch( code ) {
			case 128:
				str = ID_EVERY_DAY;
				break;
			case 256:
				str = ID_EVERY_WEEK;
				break;
			case 512:
				str = ID_EVERY_MONTH;
				break;
			case 1024:
				str = ID_EVERY_YEAR;
				break;
			case 4096:
				str = ID_EVERY_MONTH_2;break;
			case 8192:
				str = ID_EVERY_MONTH_3;break;
			case 16384:
				str = ID_EVERY_YEAR_L;break;
			// Codes other than the seven fixed ones land here, including sums such as 128|1, of
			// which only the low seven bits are read. Codes with none of the bits 0x7F set, such
			// as 0 or 2048, give an empty string.
			default : {
				if( code >= 0 ) {
					str = "";
				}
				// Example: code 0x05 sets Sunday and Tuesday, giving ID_SUN + " " + ID_TUE.
				int cVal = (code & 0x01 );
				 
				if( cVal > 0 ) {
					str += ID_SUN;						 
				}
				cVal = (code & 0x02 );
				if( cVal > 0 ) {
					// A space is added only after an earlier day, so the result never starts with
					// one.
					if( str.length() > 0 ) {
						str += " ";
					}
					str += ID_MON;						 
				}
				cVal = (code & 0x04 );
				if( cVal > 0 ) {
					if( str.length() > 0 ) {
						str += " ";
					}
					str += ID_TUE;						 
				}
				cVal = (code & 0x08 );
				if( cVal > 0 ) {
					if( str.length() > 0 ) {
						str += " ";
					}
					str += ID_WED;						 
				}
				cVal = (code & 0x10 );
				if( cVal > 0 ) {
					if( str.length() > 0 ) {
						str += " ";
					}
					str += ID_THU;						 
				}
				cVal = (code & 0x20 );
				if( cVal > 0 ) {
					if( str.length() > 0 ) {
						str += " ";
					}
					str += ID_FRI;						 
				}
				cVal = (code & 0x40 );
				if( cVal > 0 ) {
					if( str.length() > 0 ) {
						str += " ";
					}
					str += ID_SAT;						 
				}
			}
		}
		return str;
	}
}
