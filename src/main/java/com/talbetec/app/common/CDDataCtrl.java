/*
 * Stores diary data in BRPreferNC stores: a main store named "GGOMCalData" holds settings, groups,
 * types, profile, the start/end date span and ID counters, and one store per group (an ID from
 * gArrPreID) holds day entries keyed "year_month_day", members and repeat rules. Records are
 * flattened into strings with the GUBUN_* separators and parsed back. The constructor fills the
 * static group, type and repeat lists; loadMonthData then builds a cached MonthData from the day
 * keys, and checkReapeat adds copies of repeat rules to matching days. Backup writes every store
 * as hex text and import restores it by field position. The MediaStore-based file methods need
 * initContetnResolver called first.
 */
package com.talbetec.app.common;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.talbetec.BRClass.calutil.CalendarUtils;
import com.talbetec.BRClass.calutil.DateForm;
import com.talbetec.BRClass.calutil.MonthForm;
import com.talbetec.BRClass.common.App;
import com.talbetec.BRClass.common.BRPreferNC;
import com.talbetec.BRClass.util.BRLog;
import com.talbetec.BRClass.util.BRUtil;
import com.talbetec.BRClass.util.CustomTask;
import com.talbetec.app.format.DailyData;
import com.talbetec.app.format.GroupData;
import com.talbetec.app.format.GroupDetail;
import com.talbetec.app.format.MemberData;
import com.talbetec.app.format.MonthData;
import com.talbetec.app.format.RegDetail;
import com.talbetec.app.format.RegistData;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CDDataCtrl {

	/**
	 * Text forms of booleans used as the first two backup fields; import compares with equals, so
	 * the case must match exactly.
	 */
	public static final String FALSE = "FALSE";
	public static final String TRUE = "TRUE";
	// **************************************************************
	// 실제 데이터 그룹구분값
	public static final String GUBUN_KEY = ">>>";
	/**
	 * Separates whole records: groups in KEY_GROUP, types, repeat rules, entries within one day,
	 * members and exported images. String.split takes a regex, but none of these separators holds
	 * a regex metacharacter, so each splits literally.
	 */
	public static final String GUBUN_BIG = "\t";
	/**
	 * Separates fields inside one record. Because split drops trailing empty strings, a record
	 * that ends with this separator parses to one fewer piece than the number of separators.
	 */
	public static final String GUBUN_SMALL = "<;>";
	/**
	 * Joins member ID/detail pairs, group-detail ID/title pairs and image name/content pairs.
	 */
	public static final String GUBUN_DETAIL = ">:>";
	/**
	 * Top-level separator of backup text: the fixed fields and every key line are joined with it.
	 */
	public static final String GUBUN_EXPORT = "<><";
	public static final String GUBUN_RCPT = ";<;";
	public static final String GUBUN_MILI = "<;<";				// 깊은그룹구분값
	public static final String GUBUN_MONTH = ";>;";				// 월별그룹구분값

	// **************************************************************
	public static final String KEY_UNIQUE_ID = "KEY_UNIQUE_ID";
	/**
	 * Counter for RegistData type IDs; loadTypeData seeds it to 50 when no types are stored yet.
	 */
	public static final String KEY_UNIQUE_TYPE_ID = "KEY_UNIQUE_TYPE_ID";

	/**
	 * KEY_SET_INIT and KEY_SWIDTH_PW are only copied into and out of backups in this class.
	 */
	public static final String KEY_SET_INIT = "KEY_SET_INIT";
	public static final String KEY_SWIDTH_PW = "KEY_SWIDTH_PW";
	public static final String KEY_PASSWORD = "KEY_PASSWORD";					// 비밀번호.
	public static final String KEY_FORGET_CODE = "KEY_FORGET_CODE";			// 비밀번호찾기를 위한 질문등록.
	/**
	 * Copied into and out of backups only; nothing else here reads it.
	 */
	public static final String KEY_LAST_PREFID = "KEY_LAST_PREFID";
	public static final String KEY_TYPE = "KEY_TYPE";							// 작성타입
	public static final String KEY_PROFILE = "KEY_PROFILE";					// 사용자 프로파일.
	public static final String KEY_REPEAT = "KEY_REPEAT";						// 반복.
	public static final String KEY_CATE_ARR = "KEY_CATE_ARR";					// 카테고리 배열
	public static final String KEY_GROUP = "KEY_GROUP";						// 그룹 구성.

	public static final String KEY_GROUP_MEMBER = "KEY_GROUP_MEMBER";			// 그룹멤버 정보.
	public static final String KEY_MAIN_TAB = "KEY_MAIN_TAB";					// 메인탭.
	public static final String KEY_GROUP_DETAIL = "KEY_GROUP_DETAIL";			// 그룹의 세부지정.

	/**
	 * Span of days that hold saved entries, stored as CalendarUtils date strings; loadAllMonthData
	 * walks this span.
	 */
	public static final String KEY_START_DATE = "KEY_START_DATE";			// 초기 시작날짜.
	public static final String KEY_END_DATE = "KEY_END_DATE";				// 초기 종료날짜.

	public static final String KEY_TEXT_SIZE = "KEY_TEXT_SIZE";			// 글자크기.
	public static final String KEY_WIDGET_TRANS = "KEY_WIDGET_TRANS";				// 위젯투명도.
	public static final String KEY_TIMER_COUNT = "KEY_TIMER_COUNT";			// 타이머개수.
	public static final String KEY_COMMENT_CNT = "KEY_COMMENT_CNT";				// 코멘트 개수.
	public static final String KEY_PW_OK = "KEY_PW_OK";

	public static final String THEME_COLOR = "THEME_COLOR";
	// 일기 리스트에서의 복합정렬시에 정렬 그룹구분값.
	public static final String SORT_SIGN = "SORT!_!SIGN";
	/**
	 * Placeholder written for empty fields and reserved slots so that split keeps every field at
	 * its position. Parsing keeps the placeholder as literal text, so readers must test for it
	 * rather than for an empty string.
	 */
	public static final String BLACK_NULL = "BLACK_NULL";

	public static final String KEY_DAILY_DATE_Y = "KEY_DAILY_DATE_Y";
	public static final String KEY_DAILY_DATE_M = "KEY_DAILY_DATE_M";
	/**
	 * Counter for user-defined group details; its default of 50 applies only when nothing is
	 * stored yet.
	 */
	public static final String KEY_UNIQUE_DETAIL_ID = "KEY_UNIQUE_DETAIL_ID";
	public static final String KEY_UNIQUE_MEMBER_ID = "KEY_UNIQUE_MEMBER_ID";
	// ***************************************************************************************

	public static String gArrPreID[] = {
			"preference0", "preference1", "preference2", "preference3", "preference4", "preference5",
			"preference6", "preference7", "preference8", "preference9"
	};

	/**
	 * Stays null until initContetnResolver is called; getURIForCopy and every method ending in
	 * ForKikat use it.
	 */
	private ContentResolver contentResolver;

	// 시작날짜 -------------------------------------------------
	// 종료날짜 -------------------------------------------------
	private static DateForm m_startData;
	/**
	 * Start and end dates are static and changed in place through copy(), so every holder of
	 * getStartData()/getEndData() sees the updates.
	 */
	private static DateForm m_endData;

	/**
	 * One MonthData per year/month, shared by all groups through its dailyData map keyed by
	 * prefID.
	 */
	private static ArrayList<MonthData> m_arrMonthData 		= null;						// 월별 데이터.
	private static ArrayList<GroupData> m_arrGroupData 		= null;						// 그룹별 데이터.
	private static ArrayList<RegistData> m_arrTypeData 		= null;						// 타입별 데이터.
	/**
	 * Repeat rules per prefID, loaded from each group store's KEY_REPEAT.
	 */
	private static HashMap<String, ArrayList<RegistData>> m_arrRepaetData 	= null;	// 반복데이터.
	private static BRPreferNC prefMain = null;															// 기본 선호값.

	private static OnDataTaskListener m_listener = null;
	private static CustomTask m_task = null;

	/**
	 * Singleton; the constructor sets it as well, so a direct new CDDataCtrl also replaces it.
	 */
	private static CDDataCtrl g_dataCtrl = null;

	/**
	 * Uses App.getMainActivity() as the Context; the first call runs the whole load done by the
	 * constructor.
	 */
	public static CDDataCtrl getInstance() {
		if(g_dataCtrl == null) {
			g_dataCtrl = new CDDataCtrl(App.getMainActivity(), null);
		}
		return g_dataCtrl;
	}

	public static CDDataCtrl getInstance(Context context) {
		if(g_dataCtrl == null) {
			g_dataCtrl = new CDDataCtrl(context, null);
		}
		return g_dataCtrl;
	}

	/**
	 * Order matters: createPFC sets prefMain and the group list, which loadTypeData and
	 * loadRepeatData then read, and the start/end dates are read after that. The listener argument
	 * is not stored.
	 */
	public CDDataCtrl(Context context, OnDataTaskListener listener) {
		m_arrMonthData = new ArrayList<>();
		// Set before any loading so getInstance calls made after this point return this object
		// rather than building another.
		g_dataCtrl = this;
		createPFC(context);
		CDTheme.init(context);
		loadTypeData();
		loadRepeatData();
		m_startData = CalendarUtils.getDateFromData(prefMain.getString(KEY_START_DATE, ""));
		m_endData = CalendarUtils.getDateFromData(prefMain.getString(KEY_END_DATE, ""));
		// A year of 0 is treated as no stored date and both dates are cleared; saveDailyData later
		// checks year == -1 to seed both from the first saved day.
		if (m_startData.year == 0) {
			m_startData.clear();
			m_endData.clear();
		}
		// Appends a group bound to preference0 with the name "name" after the stored groups.
		// loadRepeatData has already run, so unless a stored group used that ID it has no repeat
		// entry until getRepaetData creates an empty one.
		GroupData gd = new GroupData();
		gd.prefID = gArrPreID[0];
		gd.prefName = new PrefName("name", new BRPreferNC(context, gArrPreID[0]), gArrPreID[0]);
		m_arrGroupData.add(gd);
	}

	/**
	 * Returns null until createPFC has run, that is before the first construction.
	 */
	public static BRPreferNC getPFCMain() {
		return prefMain;
	}

	public static BRPreferNC getPFCMain(Context context) {
		if(prefMain == null) {
			createPFC(context);
		}
		return prefMain;
	}

	/**
	 * Linear search by the ID held in each group's PrefName; the first match wins and null is
	 * returned when none matches.
	 */
	public static BRPreferNC getPFC(String prefID) {
		for(int i=0; i<m_arrGroupData.size(); i++) {
			if(prefID.equals(m_arrGroupData.get(i).prefName.prefID)) {
				return m_arrGroupData.get(i).prefName.pref;
			}
		}
		return null;
	}

	/**
	 * Builds the main store and group list only when prefMain is still null, then delegates to the
	 * static lookup.
	 */
	public BRPreferNC getPFC(String prefID, Context context) {
		if(prefMain == null) {
			createPFC(context);
		}
		return getPFC(prefID);
	}

	/**
	 * 프리퍼런스 생성
	 * @param context
	 */
	private static void createPFC(Context context) {
		// Calling this again rebuilds m_arrGroupData from storage, which drops in-memory groups
		// such as the default one added by the constructor.
		prefMain = new BRPreferNC(context, "GGOMCalData");
		loadGroup(context);
	}

	public void initContetnResolver(ContentResolver contentResolver) {
		this.contentResolver = contentResolver;
	}

	public DateForm getStartData() {
		return m_startData;
	}

	public DateForm getEndData() {
		return m_endData;
	}

	/**
	 * Ties a group's display name to its BRPreferNC store and store ID; getPFC and the backup code
	 * reach a group's store through this.
	 */
	public static class PrefName {
		String name;
		BRPreferNC pref;
		String prefID;

		public PrefName(String name, BRPreferNC pref, String prefID) {
			this.name = name;
			this.prefID = prefID;
			this.pref = pref;
		}
	}

	/**
	 * Read, increment, commit, return the old value. With 50 stored it returns 50 and stores 51. A
	 * missing key starts at 0.
	 */
	public long createUniqueTypeID() {
		long id = prefMain.getLong(KEY_UNIQUE_TYPE_ID, 0);
		prefMain.setLong(KEY_UNIQUE_TYPE_ID, id+1);
		prefMain.commit();
		return id;
	}

	/**
	 * Same read-increment-commit scheme, starting at 50 when the key is missing.
	 */
	public long createUniqueDetailID() {
		long id = prefMain.getLong(KEY_UNIQUE_DETAIL_ID, 50);
		prefMain.setLong(KEY_UNIQUE_DETAIL_ID, id+1);
		prefMain.commit();
		return id;
	}

	/**
	 * Same scheme starting at 1; backups write and restore this counter.
	 */
	public long createUniqueID() {
		long id = prefMain.getLong(KEY_UNIQUE_ID, 1);
		prefMain.setLong(KEY_UNIQUE_ID, id+1);
		prefMain.commit();
		return id;
	}

	/**
	 * Int counter for MemberData IDs, starting at 1.
	 */
	public int createUniqueMemberID() {
		int id = prefMain.getInt(KEY_UNIQUE_MEMBER_ID, 1);
		prefMain.setInt(KEY_UNIQUE_MEMBER_ID, id+1);
		prefMain.commit();
		return id;
	}
	// ========================================================================================
	// 사전로딩.
	public void loadAllMonthData() {
		BRLog.e("[CSDateCtrl] loadAllMonthData : "+m_startData.toString() + " : " + m_endData.toString());
		for(int i=0; i<m_arrGroupData.size(); i++) {
			// With equal years only the inner month range runs; a start month after the end month
			// loads nothing.
			if(m_startData.year == m_endData.year) {
				int year = m_startData.year;
				for(int month = m_startData.month; month <= m_endData.month; month++) {
					loadMonthData(m_arrGroupData.get(i).prefID, year, month);
				}
			} else {
				for(int year=m_startData.year; year<=m_endData.year; year++) {
					if(year == m_startData.year) {
						for(int month = m_startData.month; month <= 12; month++) {
							loadMonthData(m_arrGroupData.get(i).prefID, year, month);
						}
					} else if(year == m_endData.year) {
						for(int month = 1; month <= m_endData.month; month++) {
							loadMonthData(m_arrGroupData.get(i).prefID, year, month);
						}
					} else {
						for(int month = 1; month <= 12; month++) {
							loadMonthData(m_arrGroupData.get(i).prefID, year, month);
						}
					}
				}
			}
		}
	}

	/**
	 * True when nothing is cached yet, meaning a load is still needed.
	 */
	public boolean isLoadData() {
		return m_arrMonthData.size() == 0;
	}

	public ArrayList<MonthData> getAllData() {
		return m_arrMonthData;
	}

	// ***************************************************************
	/**
	 * 그룹정보 불러오기.
	 */
	private static void loadGroup(Context context) {
		String strData = prefMain.getString(KEY_GROUP, "");
		m_arrGroupData = new ArrayList<>();
		if(strData != null && strData.length() > 0) {
			String[] tmp = strData.split(GUBUN_BIG);
			if(tmp != null && tmp.length > 0) {
				for(int i=0; i<tmp.length; i++) {
					GroupData pData = passingGroupData(tmp[i]);
					if(pData != null) {
						m_arrGroupData.add(pData);
						// prefName must be set before the members are loaded, since loadMember
						// reads the new store.
						pData.prefName = new PrefName(pData.name, new BRPreferNC(context, pData.prefID), pData.prefID);
						pData.arrMember = loadMember(pData.prefName.pref);
					}
				}
			}
		}
	}

	/**
	 * 그룹정보 저장.
	 */
	private static void saveGroup() {
		String strData = "";
		for(int i=0; i<m_arrGroupData.size(); i++) {
			strData += combineGroupData(m_arrGroupData.get(i));
			if(i < m_arrGroupData.size()-1) {
				strData += GUBUN_BIG;
			}
		}
		prefMain.setString(KEY_GROUP, strData);
		prefMain.commit();
	}

	/**
	 * Writes five fields followed by six reserved BLACK_NULL slots, each ending in GUBUN_SMALL;
	 * split drops the final empty piece, so reading gives eleven items, of which passingGroupData
	 * uses five. Field text must not contain GUBUN_SMALL or a tab, or the positions shift.
	 */
	private static String combineGroupData(GroupData data) {
		String res = "";
		res += data.name+GUBUN_SMALL;
		res += data.body+GUBUN_SMALL;
		res += data.detail+GUBUN_SMALL;
		// Only picURL is replaced by the placeholder when empty; name, body and detail are written
		// as they are.
		res += data.picURL.length() <= 0 ? BLACK_NULL : data.picURL;
		res += GUBUN_SMALL;
		res += data.prefID+GUBUN_SMALL;

		res += BLACK_NULL+GUBUN_SMALL;
		res += BLACK_NULL+GUBUN_SMALL;
		res += BLACK_NULL+GUBUN_SMALL;
		res += BLACK_NULL+GUBUN_SMALL;
		res += BLACK_NULL+GUBUN_SMALL;
		res += BLACK_NULL+GUBUN_SMALL;
		return res;
	}

	/**
	 * Needs more than four pieces; picURL keeps the literal BLACK_NULL when it was stored empty.
	 */
	private static GroupData passingGroupData(String data) {
		GroupData pData= null;
		if(data != null && data.length() > 0) {
			String[] tmp = data.split(GUBUN_SMALL);
			if(tmp != null && tmp.length > 4) {
				pData = new GroupData();
				pData.name = tmp[0];
				pData.body = tmp[1];
				pData.detail = tmp[2];
				pData.picURL = tmp[3];
				pData.prefID = tmp[4];
			}
		}
		return pData;
	}

	/**
	 * 그룹의 추가.
	 * @param data
	 * @param context
	 * @return
	 */
	public boolean addGroup(GroupData data, Context context) {
		ArrayList<String> arrID = new ArrayList<>();
		for(int i=0; i<gArrPreID.length; i++) {
			boolean dul = false;
			for(int j=0; j<m_arrGroupData.size(); j++) {
				if(gArrPreID[i].equals(m_arrGroupData.get(j).prefID)) {
					dul = true;
					break;
				}
			}
			if(!dul) {
				arrID.add(gArrPreID[i]);
			}
		}

		// 추가.
		if(arrID.size() > 0) {
			data.prefID = arrID.get(0);
			BRLog.e("[BCDataCtrl] addProfile : " + data.prefID);
			m_arrGroupData.add(data);
			// The store is created before saving so getPFC can find it at once; a repeat list
			// appears on demand through getRepaetData.
			data.prefName = new PrefName(data.name, new BRPreferNC(context, data.prefID), data.prefID);
			saveGroup();
			return true;
		}

		return false;
	}

	/**
	 * 그룹 제거.
	 * @param data
	 * @return
	 */
	public boolean removeGroup(GroupData data) {
		boolean res = false;
		for(int i=0; i<m_arrGroupData.size(); i++) {
			if(data.prefID.equals(m_arrGroupData.get(i).prefID)) {
				// The store must be looked up before the list entry is removed, because getPFC
				// searches this list.
				BRPreferNC pref = getPFC(data.prefID);
				m_arrGroupData.remove(i);
				if(pref != null) {
					pref.clear();
				}
				res = true;
				break;
			}
		}
		saveGroup();
		return res;
	}

	/**
	 * Replaces the list entry with the given object, so it must carry prefName and arrMember
	 * itself; getPFC and the member methods read them from the list entries.
	 */
	public void modifyGroup(GroupData data) {
		for(int i=0; i<m_arrGroupData.size(); i++) {
			if(data.prefID.equals(m_arrGroupData.get(i).prefID)) {
				m_arrGroupData.set(i, data);
				break;
			}
		}
		saveGroup();
	}

	/**
	 * Falls back to the app name when no group has this ID.
	 */
	public String getName(String prefID) {
		for(int i=0; i<m_arrGroupData.size(); i++) {
			if(prefID.equals(m_arrGroupData.get(i).prefID)) {
				return m_arrGroupData.get(i).name;
			}
		}
		return CDStr.ID_APPNAME;
	}

	public ArrayList<String> getGroupName() {
		ArrayList<String> arrID = new ArrayList<>();
		for(int i=0; i<m_arrGroupData.size(); i++) {
			arrID.add(m_arrGroupData.get(i).name);
		}
		return arrID;
	}

	public ArrayList<String> getGroupID() {
		ArrayList<String> arrID = new ArrayList<>();
		for(int i=0; i<m_arrGroupData.size(); i++) {
			arrID.add(m_arrGroupData.get(i).prefID);
		}
		return arrID;
	}

	/**
	 * No break, so with duplicate IDs the last match is returned, whereas getPFC returns the
	 * first.
	 */
	public GroupData findGroupData(String prefID) {
		GroupData data = null;
		if(prefID == null) {
			return data;
		}
		for(int i=0; i<m_arrGroupData.size(); i++) {
			if(prefID.equals(m_arrGroupData.get(i).prefID)) {
				data = m_arrGroupData.get(i);
			}
		}
		return data;
	}

	/**
	 * 프로파일 정보 삽입.
	 * @param data
	 */
	public void setProfile(GroupData data) {
		String strData = combineGroupData(data);
		prefMain.setString(KEY_PROFILE, strData);
		prefMain.commit();
	}

	/**
	 * 프로파일 정보 가져오기.
	 * @return
	 */
	public GroupData getProfile() {
		String strData = prefMain.getString(KEY_PROFILE, "");
		GroupData gd = null;
		if(strData != null && strData.length() > 0) {
			gd = passingGroupData(strData);
		}
		return gd;
	}

	// ===========================================================
	/**
	 * 멤버추가.
	 * @param prefID
	 * @param data
	 */
	public void addMember(String prefID, MemberData data) {
		if(prefID == null || prefID.length() <= 0) {
			return;
		}
		GroupData gd = findGroupData(prefID);
		data.id = createUniqueMemberID();
		if(gd != null) {
			gd.arrMember.add(data);
			saveMember(gd.prefName.pref, gd.arrMember);
		}
	}

	/**
	 * 멤버수정.
	 * @param prefID
	 * @param data
	 */
	public void modifyMember(String prefID, MemberData data) {
		if(prefID == null || prefID.length() <= 0) {
			return;
		}
		GroupData gd = findGroupData(prefID);
		if(gd != null) {
			boolean find = false;
			for(int i=0; i<gd.arrMember.size(); i++) {
				if(gd.arrMember.get(i).id == data.id) {
					gd.arrMember.set(i, data);
					find = true;
					break;
				}
			}
			if(find) {
				saveMember(gd.prefName.pref, gd.arrMember);
			}
		}
	}

	/**
	 * 멤버삭제.
	 * @param prefID
	 * @param data
	 */
	public void removeMember(String prefID, MemberData data) {
		if(prefID == null || prefID.length() <= 0) {
			return;
		}
		GroupData gd = findGroupData(prefID);
		boolean find = false;
		for(int i=0; i<gd.arrMember.size(); i++) {
			if(gd.arrMember.get(i).id == data.id) {
				gd.arrMember.remove(i);
				find = true;
				break;
			}
		}
		if(find) {
			saveMember(gd.prefName.pref, gd.arrMember);
		}
	}

	/**
	 * 멤버의 저장
	 * @param pref
	 * @param data
	 */
	private void saveMember(BRPreferNC pref, ArrayList<MemberData> data) {
		StringBuffer saveData = new StringBuffer();
		for(int i=0; i<data.size(); i++) {
			saveData.append(data.get(i).id + GUBUN_DETAIL);
			for(int j=0; j<data.get(i).arrDetail.size(); j++) {
				saveData.append(data.get(i).arrDetail.get(j).data + GUBUN_DETAIL + data.get(i).arrDetail.get(j).id);
				if(j<data.get(i).arrDetail.size()-1) {
					saveData.append(GUBUN_DETAIL);
				}
			}
			if(i < data.size()-1) {
				saveData.append(GUBUN_BIG);
			}
		}
		pref.setString(KEY_GROUP_MEMBER, saveData.toString());
		pref.commit();
	}

	/**
	 * 멤버데이터 가져오기.
	 * @param pref
	 * @return
	 */
	private static ArrayList<MemberData> loadMember(BRPreferNC pref) {
		ArrayList<MemberData> data = new ArrayList<>();
		String loadData = pref.getString(KEY_GROUP_MEMBER, "");
		if(loadData != null && loadData.length() > 0) {
			String[] all = loadData.split(GUBUN_BIG);
			if(all != null && all.length > 0) {
				for(int i=0; i<all.length; i++) {
					String[] tmp = all[i].split(GUBUN_DETAIL);
					if(tmp != null && tmp.length > 0) {
						MemberData mD = new MemberData();
						mD.id = BRUtil.parseInteger(tmp[0]);
						for(int j=1; j<tmp.length; j+=2) {
							try {
								// An odd trailing piece makes tmp[j+1] out of range; the catch
								// drops that half pair and keeps the rest.
								mD.arrDetail.add(new GroupDetail(tmp[j], BRUtil.parseInteger(tmp[j+1])));
							} catch(IndexOutOfBoundsException e) {
								e.printStackTrace();
							} catch(NullPointerException e) {
								e.printStackTrace();
							}
						}
						data.add(mD);
					}
				}
			}
		}
		return data;
	}
	// ===========================================================

	/**
	 * 표기 이름을 가져오도록.
	 * @param groupDetailData
	 * @return
	 */
	public String[] getGroupTitle(String groupDetailData) {
		String[] res = null;
		ArrayList<GroupDetail> arrDetail = CDDataCtrl.getInstance().getGroupDetailData(true);
		String[] regDetail = groupDetailData.split(",");
		if(regDetail != null && regDetail.length > 0) {
			res = new String[regDetail.length];
			for (int i=0; i<regDetail.length; i++) {
				int id = BRUtil.parseInteger(regDetail[i]);
				for(int j=0; j<arrDetail.size(); j++) {
					if(arrDetail.get(j).id == id) {
						res[i] = arrDetail.get(j).title;
						break;
					}
				}
			}
		}
		return res;
	}

	/**
	 * 그룹의 세부 데이터 가져오기.
	 * @param isAll
	 * @return
	 */
	public ArrayList<GroupDetail> getGroupDetailData(boolean isAll) {
		ArrayList<GroupDetail> arrData = new ArrayList<>();
		if(isAll) {
			for (int i=0; i<CDStr.gArrGroupDetail.length; i+=2) {
				GroupDetail dd = new GroupDetail();
				dd.id = BRUtil.parseInteger(CDStr.gArrGroupDetail[i]);
				dd.title = CDStr.gArrGroupDetail[i+1];
				// Built-in IDs 1 to 6 get fixed widths; any other ID gets 150.
				switch (dd.id) {
					case 0x1 :
						dd.widthT = 150;
						break;
					case 0x2 :
						dd.widthT = 180;
						break;
					case 0x3 :
						dd.widthT = 70;
						break;
					case 0x4 :
						dd.widthT = 100;
						break;
					case 0x5 :
						dd.widthT = 120;
						break;
					case 0x6 :
						dd.widthT = 300;
						break;
					default :
						dd.widthT = 150;
						break;
				}
				arrData.add(dd);
			}
		}
		String data = prefMain.getString(KEY_GROUP_DETAIL, "");
		if(data != null && data.length() > 0) {
			// Stored as alternating ID and title, so the piece count must be even.
			String[] tmp = data.split(GUBUN_DETAIL);
			if (tmp != null) {
				for (int i = 0; i < tmp.length; i += 2) {
					GroupDetail dd = new GroupDetail();
					dd.id = BRUtil.parseInteger(tmp[i]);
					dd.title = tmp[i + 1];
					arrData.add(dd);
				}
			}
		}
		return arrData;
	}

	/**
	 * Loads only the user-defined list (isAll false) so built-in details are never written into
	 * KEY_GROUP_DETAIL. The caller sets the ID.
	 */
	public void addGroupDetail(GroupDetail data) {
		ArrayList<GroupDetail> arrData = getGroupDetailData(false);
		arrData.add(data);
		saveGroupDetail(arrData);
	}

	public void removeGroupDetail(GroupDetail data) {
		ArrayList<GroupDetail> arrData = getGroupDetailData(false);
		for(int i=0; i<arrData.size(); i++) {
			if(data.id == arrData.get(i).id) {
				arrData.remove(i);
				break;
			}
		}
		saveGroupDetail(arrData);
	}

	public void modifyGroupDetail(GroupDetail data) {
		ArrayList<GroupDetail> arrData = getGroupDetailData(false);
		for(int i=0; i<arrData.size(); i++) {
			if(data.id == arrData.get(i).id) {
				arrData.set(i, data);
				break;
			}
		}
		saveGroupDetail(arrData);
	}

	/**
	 * Writes "id>:>title" pairs joined by GUBUN_DETAIL, the same alternating layout
	 * getGroupDetailData reads.
	 */
	private void saveGroupDetail(ArrayList<GroupDetail> arrData) {
		String strData = "";
		for(int i=0; i<arrData.size(); i++) {
			strData += arrData.get(i).id + GUBUN_DETAIL;
			strData += arrData.get(i).title;
			if(i < arrData.size()-1) {
				strData += GUBUN_DETAIL;
			}
		}
		prefMain.setString(KEY_GROUP_DETAIL, strData);
		prefMain.commit();
	}

	// ***************************************************************
	// 타입별 데이터 관리.
	// ***************************************************************

	/**
	 * 등록된 타입 가져오기.
	 * @return
	 */
	public RegistData findTypeData(long id) {
		RegistData data = null;
		for(int i=0; i<m_arrTypeData.size(); i++) {
			if(m_arrTypeData.get(i).registID == id) {
				data = m_arrTypeData.get(i);
				break;
			}
		}
		return data;
	}

	/**
	 * 등록된 타입 가져오기.
	 * @return
	 */
	public ArrayList<RegistData> getTypeArray() {
		return m_arrTypeData;
	}

	/**
	 * 타입별 데이터를 전부 로딩.
	 */
	private void loadTypeData() {
		String strData = prefMain.getString(KEY_TYPE, "");
		m_arrTypeData = new ArrayList<>();
		if(strData != null && strData.length() > 0) {
			String[] tmp = strData.split(GUBUN_BIG);
			if(tmp != null && tmp.length > 0) {
				for(int i=0; i<tmp.length; i++) {
					String[] item = tmp[i].split(GUBUN_SMALL);
					if(item.length > 0 && item[0].trim().length() > 0) {
						// Field 5 is the time text that saveTypeData set from toString(); the
						// record's date is rebuilt from it.
						RegistData rData = passingRegistData(new DateForm(item[5]), item);
						if(rData != null) {
							m_arrTypeData.add(rData);
						}
					}
				}
			}
		} else {
			prefMain.setLong(KEY_UNIQUE_TYPE_ID, 50);
			prefMain.commit();
			saveTypeData();
		}
	}

	/**
	 * 타입별 데이터 정리.
	 */
	private void saveTypeData() {
		String strData = "";
		for(int i=0; i<m_arrTypeData.size(); i++) {
			RegistData item = m_arrTypeData.get(i);
			item.time = item.toString();
			strData += combineRegData(m_arrTypeData.get(i));
			if(i < m_arrTypeData.size()-1) {
				strData += GUBUN_BIG;
			}
		}
		prefMain.setString(KEY_TYPE, strData);
		prefMain.commit();
	}

	/**
	 * Assigns a fresh type ID before adding, so any registID set by the caller is replaced.
	 */
	public void addTypeData(RegistData data) {
		data.registID = createUniqueTypeID();
		m_arrTypeData.add(data);
		saveTypeData();
	}

	public void modifyTypeData(RegistData data) {
		for(int i=0; i<m_arrTypeData.size(); i++) {
			if(data.registID == m_arrTypeData.get(i).registID) {
				m_arrTypeData.set(i, data);
				break;
			}
		}
		saveTypeData();
	}

	public void removeTypeData(RegistData data) {
		for(int i=0; i<m_arrTypeData.size(); i++) {
			if(data.registID == m_arrTypeData.get(i).registID) {
				m_arrTypeData.remove(i);
				break;
			}
		}
		saveTypeData();
	}

	// ***************************************************************
	// 반복데이터 관리 데이터.
	// ***************************************************************

	/**
	 * 반복데이터(등록된 데이터로) 리턴.
	 * @param prefID
	 * @return
	 */
	public ArrayList<RegistData> getRepaetData(String prefID) {
		ArrayList<RegistData> data = m_arrRepaetData.get(prefID);
		if(data == null) {
			data = new ArrayList<>();
			m_arrRepaetData.put(prefID, data);
		}
		return data;
	}

	/**
	 * 등록된 반복데이터를 불러오기.
	 */
	private void loadRepeatData() {
		m_arrRepaetData = new HashMap<>();
		for(int h=0; h<m_arrGroupData.size(); h++) {
			BRPreferNC pref = m_arrGroupData.get(h).prefName.pref;
			if(pref != null) {
				String strData = pref.getString(KEY_REPEAT, "");
				ArrayList<RegistData> arrData = new ArrayList<>();
				if(strData != null && strData.length() > 0) {
					String[] tmp = strData.split(GUBUN_BIG);
					if(tmp != null && tmp.length > 0) {
						for(int i=0; i<tmp.length; i++) {
							String[] item = tmp[i].split(GUBUN_SMALL);
							if(item.length > 0 && item[0].trim().length() > 0) {
								RegistData rData = passingRegistData(new DateForm(item[5]), item);
								if(rData != null) {
									arrData.add(rData);
								}
							}
						}
					}
				}
				m_arrRepaetData.put(m_arrGroupData.get(h).prefID, arrData);
			}
		}
	}

	/**
	 * 반복데이터의 정리.
	 */
	private void saveRepeatData(String prefID) {
		String strData = "";
		BRPreferNC pref = getPFC(prefID);
		ArrayList<RegistData> arrData = getRepaetData(prefID);
		for(int i=0; i<arrData.size(); i++) {
			RegistData item = arrData.get(i);
			item.time = item.toString();
			strData += combineRegData(arrData.get(i));
			if(i < arrData.size()-1) {
				strData += GUBUN_BIG;
			}
		}
		pref.setString(KEY_REPEAT, strData);
		pref.commit();
	}

	// ***************************************************************
	// 월별 데이터 관리.
	// ***************************************************************

	public MonthData loadMonthData(String prefID, int year, int month) {
		return loadMonthData(prefID, year, month, true);
	}

	/**
	 * 해당 년월의 데이터를 불러오도록.
	 * @param prefID
	 * @param year
	 * @param month
	 * @param checkRepeat
	 * @return
	 */
	public MonthData loadMonthData(String prefID, int year, int month, boolean checkRepeat) {
		BRLog.d("[DateCtrl] loadMonthData : " + prefID + " : " + year + " : " + month);
		MonthData mData = null;
		if(year > 0) {
			for(int i=0; i<m_arrMonthData.size(); i++) {
				MonthData data = m_arrMonthData.get(i);
				if(data.year == year && data.month == month) {
					ArrayList<DailyData> arr = data.find(prefID);
					if(arr != null) {
						if(checkRepeat) {
							checkReapeat(prefID, data);
						}
						return data;
					}
					// Remembered so the group's days go into the existing month object rather than
					// a second MonthData for the same month.
					mData = data;
				}
			}
			boolean add = false;
			if(mData == null) {
				add = true;
				mData = new MonthData(year, month, true);
			}
			// Day keys are built from the year and month the MonthData holds.
			year = mData.year;
			month = mData.month;
			ArrayList<DailyData> arrDaily = mData.dailyData.get(prefID);
			if(arrDaily == null) {
				arrDaily = new ArrayList<>();
			} else {
				// The existing list is cleared and refilled rather than replaced, so references
				// already holding it see the reloaded days.
				arrDaily.clear();
			}
			for(int day = 1; day <= mData.dateCnt; day++) {
				arrDaily.add(loadDailyDataForOrigin(prefID, new DateForm(year, month, day)));
			}
			mData.dailyData.put(prefID, arrDaily);

			if(add) {
				m_arrMonthData.add(mData);
			}
			// Runs even when checkRepeat is false; that flag only affects the early return for an
			// already loaded month.
			checkReapeat(prefID, mData);			// 반복을 체크하여 삽입.
		}
		return mData;
	}

	/**
	 * 매달 정보 가져오기.
	 * @param prefID
	 * @param date
	 * @return
	 */
	public DailyData loadDailyData(String prefID, DateForm date) {
		for(int i=0; i<m_arrMonthData.size(); i++) {
			MonthData mData = m_arrMonthData.get(i);
			if(mData.year == date.year && mData.month == date.month) {
				ArrayList<DailyData> arrDaily = mData.dailyData.get(prefID);
				if(arrDaily != null) {
					for(int j=0; j<arrDaily.size(); j++) {
						if(arrDaily.get(j).day == date.day) {
							return arrDaily.get(j);
						}
					}
				}
			}
		}
		return loadDailyDataForOrigin(prefID, date);
	}

	/**
	 * Replaces every entry with the same registID on that cached day. Memory only: nothing is
	 * written to the store.
	 */
	public void modifyDailyData(String prefID, DateForm date, RegistData rData) {
		for(int i=0; i<m_arrMonthData.size(); i++) {
			MonthData mData = m_arrMonthData.get(i);
			if(mData.year == date.year && mData.month == date.month) {
				ArrayList<DailyData> arrDaily = mData.dailyData.get(prefID);
				if(arrDaily != null) {
					for(int j=0; j<arrDaily.size(); j++) {
						if(arrDaily.get(j).day == date.day) {
							for(int k=0; k<arrDaily.get(j).arrData.size(); k++) {
								if(arrDaily.get(j).arrData.get(k).registID == rData.registID) {
									arrDaily.get(j).arrData.set(k, rData);
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * 등록된 일기에 대한 검색기능.
	 * @param prefID
	 * @param start
	 * @param end
	 * @return
	 */
	public ArrayList<RegistData> getSearchData(String prefID, DateForm start, DateForm end) {
		ArrayList<RegistData> arrData = new ArrayList<RegistData>();
		if(end.year == start.year) {
			if(end.month == start.month) {
				for(int i=0; i<m_arrMonthData.size(); i++) {
					MonthData mData = m_arrMonthData.get(i);
					if(mData.year == start.year && mData.month == start.month) {		// 기본.
						ArrayList<DailyData> arrDaily = mData.dailyData.get(prefID);
						if(arrDaily != null) {
							for(int j=0; j<arrDaily.size(); j++) {
								DailyData dData = arrDaily.get(j);
								if(dData.day >= start.day && dData.day <= end.day) {	// 모두등록.
									for(int k=0; k<dData.arrData.size(); k++) {
										arrData.add(0, dData.arrData.get(k));
									}
								}
							}
						}
					}
				}
			} else {
				for(int i=0; i<m_arrMonthData.size(); i++) {
					MonthData mData = m_arrMonthData.get(i);
					ArrayList<DailyData> arrDaily = mData.dailyData.get(prefID);
					// Same year and different months: the start month from start.day, the end
					// month up to end.day, and every month between in full.
					if(arrDaily != null && mData.year == start.year) {
						if(mData.month == start.month) {				// 시작월
							for(int j=0; j<arrDaily.size(); j++) {
								DailyData dData = arrDaily.get(j);
								if(dData.day >= start.day && dData.day <= 31) {		// 입력월의 하루보다 크면 입력.
									for(int k=0; k<dData.arrData.size(); k++) {
										arrData.add(0, dData.arrData.get(k));
									}
								}
							}
						} else if(mData.month == end.month) {			// 종료월
							for(int j=0; j<arrDaily.size(); j++) {
								DailyData dData = arrDaily.get(j);
								if(dData.day >= 1 && dData.day <= end.day) {		// 입력월의 하루부터 클경우.
									for(int k=0; k<dData.arrData.size(); k++) {
										arrData.add(0, dData.arrData.get(k));
									}
								}
							}
						} else if(mData.month > start.month && mData.month < end.month) {		// 시작, 종료사이 월
							for(int j=0; j<arrDaily.size(); j++) {
								DailyData dData = arrDaily.get(j);
								if(dData.day >= 1 && dData.day <= 31) {		// 입력월의 하루부터 클경우.
									for(int k=0; k<dData.arrData.size(); k++) {
										arrData.add(0, dData.arrData.get(k));
									}
								}
							}
						}
					}
				}
			}
		} else {
			// Different years: months of the start year from start.month on, months of the end
			// year up to end.month, and every month of the years between.
			for(int i=0; i<m_arrMonthData.size(); i++) {
				MonthData mData = m_arrMonthData.get(i);
				ArrayList<DailyData> arrDaily = mData.dailyData.get(prefID);
				if(arrDaily != null) {
					if(mData.year == start.year && mData.month >= start.month) {
						if(mData.month == start.month) {
							for(int j=0; j<arrDaily.size(); j++) {
								DailyData dData = arrDaily.get(j);
								if(dData.day >= start.day && dData.day <= 31) {	// 입력월의 하루보다 크면 입력.
									for(int k=0; k<dData.arrData.size(); k++) {
										arrData.add(0, dData.arrData.get(k));
									}
								}
							}
						} else {
							for(int j=0; j<arrDaily.size(); j++) {
								DailyData dData = arrDaily.get(j);
								for(int k=0; k<dData.arrData.size(); k++) {
									arrData.add(0, dData.arrData.get(k));
								}
							}
						}
					} else if(mData.year == end.year && mData.month <= end.month) {
						if(mData.month == end.month) {				// 종료월
							for(int j=0; j<arrDaily.size(); j++) {
								DailyData dData = arrDaily.get(j);
								if(dData.day >= 1 && dData.day <= end.day) {		// 입력월의 하루부터 클경우.
									for(int k=0; k<dData.arrData.size(); k++) {
										arrData.add(0, dData.arrData.get(k));
									}
								}
							}
						} else {
							for(int j=0; j<arrDaily.size(); j++) {
								DailyData dData = arrDaily.get(j);
								for(int k=0; k<dData.arrData.size(); k++) {
									arrData.add(0, dData.arrData.get(k));
								}
							}
						}
					} else if(mData.year > start.year && mData.year < end.year) {		// 시작, 종료사이 월
						for(int j=0; j<arrDaily.size(); j++) {
							DailyData dData = arrDaily.get(j);
							if(dData.day >= 1 && dData.day <= 31) {		// 입력월의 하루부터 클경우.
								for(int k=0; k<dData.arrData.size(); k++) {
									arrData.add(0, dData.arrData.get(k));
								}
							}
						}
					}
				}
			}
		}
		return arrData;
	}

	/**
	 * Midnight, local time, of the given day.
	 */
	public static long getTimeToLong(DateForm date) {
		return getTimeToLong(new int[] { date.year, date.month, date.day, 0, 0 });
	}

	/**
	 * An all-zero array returns 0, which callers use as "no time". Otherwise the fields are year,
	 * month 1–12, day, hour and minute, turned into epoch milliseconds in local time.
	 */
	public static long getTimeToLong(int[] date) {
		boolean isZero = true;
		for(int i=0; i<date.length; i++) {
			if(date[i] != 0) {
				isZero = false;
			}
		}
		if(isZero) {
			return 0;
		} else {
			// The deprecated Date constructor takes years after 1900 and months from 0, and rolls
			// overflow forward: day 31 in a 30-day month becomes day 1 of the next month.
			Date dateClass = new Date(date[0]-1900, date[1]-1, date[2], date[3], date[4]);
			return dateClass.getTime();
		}
	}

	// ***************************************************************
	// 반복데이터 관리 데이터.
	// ***************************************************************

	/**
	 * 등록된 반복데이터에 삽입.
	 * @param prefID
	 * @param rData
	 */
	public void addRepaetList(String prefID, RegistData rData) {
		ArrayList<RegistData> arrData = getRepaetData(prefID);
		if(arrData != null) {
			boolean dul = false;
			for(int i=0; i<arrData.size(); i++) {
				if(arrData.get(i).registID == rData.registID) {
					dul = true;
					break;
				}
			}
			if(!dul) {
				arrData.add(rData);
			}
			m_arrRepaetData.put(prefID, arrData);
			saveRepeatData(prefID);
		}
	}

	/**
	 * 반복데이터의 선택적 수정.
	 * @param prefID
	 * @param data
	 * @param id
	 */
	private void modifyRepeatListOnlyData(String prefID, RegistData data, long id) {
		for (int j=0; j<m_arrMonthData.size(); j++) {
			MonthData mData = m_arrMonthData.get(j);
			ArrayList<DailyData> arrDaily = mData.dailyData.get(prefID);
			if (arrDaily != null) {
				for (int k = 0; k < arrDaily.size(); k++) {
					DailyData dData = arrDaily.get(k);
					for (int l = 0; l < dData.arrData.size(); l++) {
						if (id == dData.arrData.get(l).registID) {
							if(data.checkSame(dData) == 0) {
								DailyData dDataTmp = CDDataCtrl.getInstance().loadDailyData(CDHeader.gSelPrefID, dData);
								for(int m=dDataTmp.arrData.size()-1; m>=0; m--) {
									if(dDataTmp.arrData.get(m).registID == dData.arrData.get(l).registID) {
										RegistData copy = new RegistData(data);
										copy.copy(data);
										dDataTmp.arrData.set(m, copy);
										// Passing false skips the repeat pass inside
										// loadMonthData's cache-hit path during this save.
										CDDataCtrl.getInstance().saveDailyData(CDHeader.gSelPrefID, dDataTmp, false);
									}
								}
							} else {
								RegistData copy = new RegistData(data);
								copy.copy(data);
								dData.arrData.set(l, copy);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * 등록된 반복데이터에 수정(전부)
	 * @param prefID
	 * @param rData
	 */
	public void modifyRepeatList(String prefID, RegistData rData) {
		ArrayList<RegistData> arrData = getRepaetData(prefID);
		if(arrData != null) {
			for(int i=0; i<arrData.size(); i++) {
				if(arrData.get(i).registID == rData.registID) {
					arrData.set(i, rData);
					break;
				}
			}
			m_arrRepaetData.put(prefID, arrData);
			saveRepeatData(prefID);
		}
	}

	/**
	 * 반복데이터의 선택적 삭제.
	 * @param prefID
	 * @param data
	 * @param id
	 */
	private void removeRepeatListOnlyData(String prefID, RegistData data, long id) {
		for (int j=0; j<m_arrMonthData.size(); j++) {
			MonthData mData = m_arrMonthData.get(j);
			ArrayList<DailyData> arrDaily = mData.dailyData.get(prefID);
			if (arrDaily != null) {
				for (int k = 0; k < arrDaily.size(); k++) {
					DailyData dData = arrDaily.get(k);
					for (int l = 0; l < dData.arrData.size(); l++) {
						if (id == dData.arrData.get(l).registID) {
							if(data.checkSame(dData) == 0) {
								DailyData dDataTmp = CDDataCtrl.getInstance().loadDailyData(CDHeader.gSelPrefID, dData);
								for(int m=dDataTmp.arrData.size()-1; m>=0; m--) {
									if(dDataTmp.arrData.get(m).registID == dData.arrData.get(l).registID) {
										dDataTmp.arrData.remove(m);
										CDDataCtrl.getInstance().saveDailyData(CDHeader.gSelPrefID, dDataTmp);
									}
								}
							} else {
								dData.arrData.remove(l);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * 등록된 반복데이터에서 삭제.
	 * @param prefID
	 * @param rData
	 * @param id
	 */
	public void removeRepeatList(String prefID, RegistData rData, long id) {
		ArrayList<RegistData> arrData = getRepaetData(prefID);
		if(arrData != null) {
			for(int i=0; i<arrData.size(); i++) {
				if(arrData.get(i).registID == id) {
					arrData.remove(i);
					break;
				}
			}
			m_arrRepaetData.put(prefID, arrData);
			saveRepeatData(prefID);
		}
	}

	/**
	 * 등록된 반복데이터에서 전체 삭제.
	 * @param prefID
	 * @param rData
	 */
	public void removeRepeatAllData(String prefID, RegistData rData) {
		ArrayList<RegistData> arrData = getRepaetData(prefID);
		if(arrData != null) {
			for(int i=0; i<arrData.size(); i++) {
				if(arrData.get(i).registID == rData.registID) {
					arrData.remove(i);
					removeRepeatListOnlyData(prefID, rData, rData.registID);
					break;
				}
			}
			m_arrRepaetData.put(prefID, arrData);
			saveRepeatData(prefID);
		}
	}

	/**
	 * 등록된 반복데이터에서 전체 수정.
	 * @param prefID
	 * @param rData
	 */
	public void modifyRepeatAllData(String prefID, RegistData rData) {
		ArrayList<RegistData> arrData = getRepaetData(prefID);
		if(arrData != null) {
			for(int i=0; i<arrData.size(); i++) {
				if(arrData.get(i).registID == rData.registID) {
					RegistData copy = new RegistData(rData);
					copy.copy(rData);
					arrData.set(i, copy);
					modifyRepeatListOnlyData(prefID, rData, rData.registID);
					break;
				}
			}
			m_arrRepaetData.put(prefID, arrData);
			saveRepeatData(prefID);
		}
	}

	/**
	 * 반복일정을 기간내에 부여.
	 * @param prefID
	 * @param mData
	 */
	private void checkReapeat(String prefID, MonthData mData) {
		MonthForm cmData = CalendarUtils.getMonthData(mData.year, mData.month);
		// Month span from day 1 at 00:00 to the last day at 23:59, in epoch milliseconds.
		long monthS = getTimeToLong(new int[] {mData.year, mData.month, 1, 0, 0});
		long monthE = getTimeToLong(new int[] {mData.year, mData.month, cmData.dateCnt, 23, 59});
		ArrayList<RegistData> arrData = new ArrayList<>();
		ArrayList<RegistData> arrDataO = getRepaetData(prefID);
		if(arrDataO != null) {
			// Works on a copy, so the stored rule list is not changed during the walk.
			arrData.addAll(arrDataO);
			for(int i=0; i<arrData.size(); i++) {
				RegistData rData = arrData.get(i);
				if(rData.repeat == null || rData.repeat.length() <= 0 || BLACK_NULL.equals(rData.repeat)) {
					continue;
				}
				long timeE = 0;
				// A repeat end date counts through 23:59 of that day; 0 means no end.
				if(!CDHeader.isEmpty(rData.repeatEnd)) {
					DateForm dateE = new DateForm(rData.repeatEnd);
					timeE = getTimeToLong(new int[] { dateE.year, dateE.month, dateE.day, 23, 59 });
				}
				if(timeE != 0 && monthS > timeE) {		// 끝이 설정되었으며 월반복이 끝나는 점이면 등록하지 않음.
					continue;
				}
				// The walk always starts at the rule's own date, so a daily rule that began N days
				// before this month takes about N steps to reach it.
				long timeS = getTimeToLong(rData);
				int startWeek = CalendarUtils.getWeekDay(rData);
				int week = startWeek;
				// Year, month and day kept apart so monthly, yearly and every-two-months steps
				// keep the original day. Example: day 31 stepped into a 30-day month rolls to day
				// 1 of the following month through the Date constructor.
				int[] tmpTimeS = new int[5];
				tmpTimeS[0] = rData.year;
				tmpTimeS[1] = rData.month;
				tmpTimeS[2] = rData.day;
				boolean isFirst = true;
				boolean end = false;
				boolean write = false;
				int repeat = BRUtil.parseInteger(rData.repeat);

				// 하위 7비트(1 ~ 0x40)는 요일(1 ~ 7)별 반복 플래그, 128 이상은 주기 반복.
				while(true) {
					if(isFirst) {
						// On the first pass any periodic code writes the start day; weekday codes
						// write it only when the start day's weekday flag is set.
						if(128 <= repeat) {
							write = true;
						}
						if((repeat & 1) > 0 && week == 1) {
							write = true;
						}
						if((repeat & 2) > 0 && week == 2) {
							write = true;
						}
						if((repeat & 4) > 0 && week == 3) {
							write = true;
						}
						if((repeat & 8) > 0 && week == 4) {
							write = true;
						}
						if((repeat & 0x10) > 0 && week == 5) {
							write = true;
						}
						if((repeat & 0x20) > 0 && week == 6) {
							write = true;
						}
						if((repeat & 0x40) > 0 && week == 7) {
							write = true;
						}
					} else {
						write = false;
						int[] tmp1, tmp2, tmp3;
						switch (repeat) {
							case 0 :
								end = true;
								break;

							case 128 :				// 매일
								// Daily step: adds CDHeader.Day1 milliseconds.
								timeS += CDHeader.Day1;
								write = true;
								break;

							case 256 :				// 매주
								// 604800000 ms = 7 × 24 × 60 × 60 × 1000, one week.
								timeS += 604800000L;
								write = true;
								break;

							case 512 :				// 매월
								tmp1 = CalendarUtils.getNextMonth(tmpTimeS[0], tmpTimeS[1]);
								tmpTimeS[0] = tmp1[0];
								tmpTimeS[1] = tmp1[1];
								timeS = getTimeToLong(tmpTimeS);
								write = true;
								break;

							case 1024 :				// 매년
								tmpTimeS[0] += 1;
								timeS = getTimeToLong(tmpTimeS);
								write = true;
								break;

							// 2048 places only the start day, like 0.
							case 2048 :
								end = true;
								break;

							case 4096 :				// 격월
								tmp1 = CalendarUtils.getNextMonth(tmpTimeS[0], tmpTimeS[1]);
								tmp2 = CalendarUtils.getNextMonth(tmp1[0], tmp1[1]);
								tmpTimeS[0] = tmp2[0];
								tmpTimeS[1] = tmp2[1];
								timeS = getTimeToLong(tmpTimeS);
								write = true;
								break;

							case 8192 :				// 분기
								tmp1 = CalendarUtils.getNextMonth(tmpTimeS[0], tmpTimeS[1]);
								tmp2 = CalendarUtils.getNextMonth(tmp1[0], tmp1[1]);
								tmp3 = CalendarUtils.getNextMonth(tmp2[0], tmp2[1]);
								tmpTimeS[0] = tmp3[0];
								tmpTimeS[1] = tmp3[1];
								timeS = getTimeToLong(tmpTimeS);
								write = true;
								break;

							// Weekday mode steps one day at a time and turns week over from 7 back
							// to 1. Example: repeat 18 (flags 2 and 0x10) starting on week 2
							// writes on weeks 2 and 5 of each cycle. Combined values such as 130
							// also land here.
							default :
								timeS += CDHeader.Day1;
								week++;
								if(week > 7) {
									week = 1;
								}
								write = false;
								if((repeat & 1) > 0 && week == 1) {
									write = true;
								}
								if((repeat & 2) > 0 && week == 2) {
									write = true;
								}
								if((repeat & 4) > 0 && week == 3) {
									write = true;
								}
								if((repeat & 8) > 0 && week == 4) {
									write = true;
								}
								if((repeat & 0x10) > 0 && week == 5) {
									write = true;
								}
								if((repeat & 0x20) > 0 && week == 6) {
									write = true;
								}
								if((repeat & 0x40) > 0 && week == 7) {
									write = true;
								}
								break;
						}
					}
					isFirst = false;
					if(end) {
						break;
					}
					// Stops once the occurrence is past this month's end; the month check comes
					// before the rule's end check.
					if(monthE < timeS) {	// 월에 대한 처리 : 월반복 날짜가 넘어가는 경우에 대한 처리
						break;
					}
					if(timeE != 0 && timeE < timeS) {		// 끝날짜가 설정되었으며 해당일이 끝날짜를 지나면 추가하지 않음.
						break;
					}

					// Occurrences before this month are stepped past without writing.
					if(monthS <= timeS && monthE >= timeS) {
						String[] dayData = BRUtil.getSimpleTime(timeS, "yyyy-MM-dd").split("-");
						int day = BRUtil.parseInteger(dayData[2]);
						ArrayList<DailyData> arrDaily = mData.dailyData.get(prefID);
						if(arrDaily != null) {
							// Index day-1 relies on the group's daily list holding one entry per
							// day starting at day 1.
							ArrayList<RegistData> arrDailyData = arrDaily.get(day-1).arrData;
							boolean checkDul = false;
							for(int j=0; j<arrDailyData.size(); j++) {
								if(arrDailyData.get(j).registID == rData.registID) {
									checkDul = true;
									break;
								}
							}
							if(write && !checkDul) {
								RegistData newData = new RegistData(rData);
								newData.copy(rData);
								arrDaily.get(day - 1).arrData.add(newData);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * 해당일의 데이터를 저장.
	 * @param prefID
	 * @param form
	 */
	public void saveDailyData(String prefID, DailyData form) {
		saveDailyData(prefID, form, true);
	}

	/**
	 * Widens the start/end span to include this day, loads the month into the cache, copies the
	 * form into the cached day, serializes the form into the group store, then commits both
	 * stores. Does nothing when prefID has no store.
	 */
	public void saveDailyData(String prefID, DailyData form, boolean checkRepeat) {
		BRPreferNC pref = getPFC(prefID);
		if(pref != null) {
			// 시작날짜 지정.
			if(m_startData.year == -1) {
				m_startData.copy(form);
				setDateDate(KEY_START_DATE, m_startData);
				m_endData.copy(form);
				setDateDate(KEY_END_DATE, m_endData);
			}

			// 시작, 종료 날짜 갱신.
			if(m_startData.checkSame(form) == -1) {		// 현재 날자가 더 작을경우.
				setDateDate(KEY_START_DATE, form);
				m_startData.copy(form);
			}
			if(m_endData.checkSame(form) == 1) {
				setDateDate(KEY_END_DATE, form);
				m_endData.copy(form);
			}
			// Loading first makes sure the cached day exists before the copy; mData.find returns
			// the day object that dData.copy then fills.
			MonthData mData = loadMonthData(prefID, form.year, form.month, checkRepeat);
			DailyData dData = mData.find(prefID, form.day);
			dData.copy(form);
			combineDailyData(prefID, form);
			pref.commit();
			prefMain.commit();		// 시작, 종료 날짜

		}
	}

	/**
	 * 일기날짜에 대한 정렬값의 설정.
	 * @param prefID
	 * @param date
	 * @param sort
	 */
	public void setSortDataForDaily(String prefID, DateForm date, String sort) {
		BRPreferNC pref = getPFC(prefID);
		if(pref != null) {
			MonthData mData = loadMonthData(prefID, date.year, date.month);
			DailyData dData = mData.find(prefID, date.day);
			dData.sort = sort;
			String data = pref.getString(getDailyKey(date.year, date.month, date.day), "");
			String[] tmp = data.split(GUBUN_BIG);
			if(tmp != null && tmp.length > 0) {
				// The header is recognized the same way passingDailyData does: first character 'S'
				// and contains SORT_SIGN.
				if(tmp[0].length() > 0 && tmp[0].charAt(0) == 'S' && tmp[0].contains(SORT_SIGN)) {
					tmp[0] = SORT_SIGN + sort;
					data = "";
				} else {
					data = SORT_SIGN + sort + GUBUN_BIG;
				}
				for(int i=0; i<tmp.length; i++) {
					data += tmp[i];
					if(i < tmp.length-1) {
						data += GUBUN_BIG;
					}
				}
			} else {
				if(data.length() > 0) {
					data = SORT_SIGN + sort;
				} else {
					data =  SORT_SIGN + sort + GUBUN_BIG + data;
				}
			}
			pref.setString(getDailyKey(date.year, date.month, date.day), data);		// 하나씩 저장.
			pref.commit();
		}
	}

	/**
	 * 등록 데이터의 정리.
	 * @return
	 */
	private String combineRegData(RegistData data) {

		StringBuffer buf = new StringBuffer();
		buf.append(data.title.length() <= 0 ? BLACK_NULL + GUBUN_SMALL : data.title + GUBUN_SMALL);
		buf.append(data.content.length() <= 0 ? BLACK_NULL + GUBUN_SMALL : data.content + GUBUN_SMALL);
		buf.append(data.category.length() <= 0 ? BLACK_NULL + GUBUN_SMALL : data.category + GUBUN_SMALL);
		buf.append(data.feel.length() <= 0 ? BLACK_NULL + GUBUN_SMALL : data.feel + GUBUN_SMALL);
		buf.append(data.weather.length() <= 0 ? BLACK_NULL + GUBUN_SMALL : data.weather + GUBUN_SMALL);
		buf.append(data.time.length() <= 0 ? BLACK_NULL + GUBUN_SMALL : data.time + GUBUN_SMALL);
		// Numbers are written as decimal text; passingRegistData parses them with BRUtil.
		buf.append(data.index + GUBUN_SMALL);
		buf.append(data.registID + GUBUN_SMALL);

		buf.append(data.imgPath.length() <= 0 ? BLACK_NULL + GUBUN_SMALL : data.imgPath + GUBUN_SMALL);
		buf.append(data.feelView.length() <= 0 ? BLACK_NULL + GUBUN_SMALL : data.feelView + GUBUN_SMALL);
		buf.append(data.indexMainPic + GUBUN_SMALL);

		buf.append(data.colorText + GUBUN_SMALL);
		buf.append(BLACK_NULL + GUBUN_SMALL);
		buf.append(BLACK_NULL + GUBUN_SMALL);
		buf.append(BLACK_NULL + GUBUN_SMALL);
		buf.append(BLACK_NULL);

		return buf.toString();
	}

	/**
	 * 날짜별로 데이터의 정리.
	 * @param prefID
	 * @param form
	 */
	private void combineDailyData(String prefID, DailyData form) {
		BRPreferNC pref = getPFC(prefID);
		if(pref != null) {
			StringBuffer data = new StringBuffer();
			if(!CDHeader.isEmpty(form.sort)) {
				data.append(SORT_SIGN+form.sort + GUBUN_BIG);
			}
			for (int i = 0; i < form.arrData.size(); i++) {
				data.append(combineRegData(form.arrData.get(i)));
				if (i < form.arrData.size() - 1) {
					data.append(GUBUN_BIG);
				}
			}
			BRLog.d("[BCDataCtrl] combineDailyData : " + getDailyKey(form.year, form.month, form.day) + " data = " + data.toString());
			pref.setString(getDailyKey(form.year, form.month, form.day), data.toString());
		}
	}

	/**
	 * 디테일을 정리.
	 * @param data
	 * @return
	 */
	private String combinDetail(RegDetail[] data) {
		String res = "";
		if(data != null && data.length > 0) {
			for(int i=0; i<data.length; i++) {
				res += data[i].type+GUBUN_DETAIL+data[i].data;
				if(i < data.length-1) {
					res += GUBUN_MILI;		// <;<
				}
			}
		} else {
			res = BLACK_NULL;
		}
		return res;
	}

	/**
	 * 디테일데이터 추출.
	 * @param rData
	 * @param data
	 * @return
	 */
	private RegDetail[] passingDetail(RegistData rData, String data) {
		RegDetail[] res = null;
		if(data != null && data.length() > 0) {
			String[] tmp1 = data.split(GUBUN_MILI);				// <;<
			if(tmp1 != null && tmp1.length > 0) {
				res = new RegDetail[tmp1.length];
				for(int i=0; i<tmp1.length; i++) {
					String[] tmp2 = tmp1[i].split(GUBUN_DETAIL);
				}
			}
		}
		return res;
	}

	/**
	 * 원본대로 추출.
	 * @param prefID
	 * @param year
	 * @param month
	 * @return
	 */
	public MonthData loadMonthDataForOrigin(String prefID, int year, int month) {
		MonthData mData = new MonthData(year, month, true);
		year = mData.year;
		month = mData.month;
		ArrayList<DailyData> arrDaily = mData.dailyData.get(prefID);
		if(arrDaily != null) {
			for(int day = 1; day <= mData.dateCnt; day++) {
				arrDaily.add(loadDailyDataForOrigin(prefID, new DateForm(year, month, day)));
			}
			checkReapeat(prefID, mData);			// 반복을 체크하여 삽입.
		}
		return mData;
	}

	/**
	 * 원본에서 전부 데이터 가져와서 처리.
	 * @param prefID
	 * @param date
	 * @return
	 */
	private DailyData loadDailyDataForOrigin(String prefID, DateForm date) {
		String key = getDailyKey(date.year, date.month, date.day);
		BRPreferNC pref = getPFC(prefID);
		DailyData form = new DailyData(date.year, date.month, date.day);
		if(pref != null) {
			String data = pref.getString(key, "");
			if(data.trim().length() > 0) {
				BRLog.i("[DataCtrl] loadDailyData : " +  date.toString() +" ==> " + data);
				passingDailyData(form, data);
			}
		}
		return form;
	}

	/**
	 * 각 등록데이터를 파싱.
	 * @return
	 */
	private RegistData passingRegistData(DateForm date, String[] item) {
		RegistData rData = null;
		if(date == null) {
			rData = new RegistData();
		} else {
			rData = new RegistData(date);
		}
		// Each ternary yields the item itself, so stored placeholders stay as BLACK_NULL text.
		rData.title = item[0].equals(BLACK_NULL) ? BLACK_NULL : item[0];
		rData.content = item[1].equals(BLACK_NULL) ? BLACK_NULL : item[1];
		rData.category = item[2].equals(BLACK_NULL) ? BLACK_NULL : item[2];
		rData.feel = item[3].equals(BLACK_NULL) ? BLACK_NULL : item[3];
		rData.weather = item[4].equals(BLACK_NULL) ? BLACK_NULL : item[4];
		rData.time = item[5].equals(BLACK_NULL) ? BLACK_NULL : item[5];
		rData.index = BRUtil.parseInteger(item[6]);
		rData.registID = BRUtil.parseLong(item[7]);
		rData.imgPath = item[8].equals(BLACK_NULL) ? BLACK_NULL : item[8];
		rData.feelView = item[9].equals(BLACK_NULL) ? BLACK_NULL : item[9];
		// An empty field 10 gives 0 instead of parsing.
		rData.indexMainPic = CDHeader.isEmpty(item[10]) ? 0 : BRUtil.parseInteger(item[10]);
		rData.colorText = item[11].equals(BLACK_NULL) ? BLACK_NULL : item[11];
		return rData;
	}

	/**
	 * 매날짜의 데이터 추출.
	 * @param form
	 * @param arg
	 */
	private void passingDailyData(DailyData form, String arg) {
		if(arg != null) {
			String[] data = arg.split(GUBUN_BIG);			// "\t"
			// When the first piece is empty, as for a string starting with a tab, the whole day is
			// skipped.
			if (data != null && data.length != 0 && data[0].length() > 0) {
				for(int i=0; i<data.length; i++) {
					String itemTmp = data[i];
					if(itemTmp != null && itemTmp.trim().length() > 0) {
						if(itemTmp.charAt(0) == 'S' && itemTmp.contains(SORT_SIGN)) {
							form.sort = itemTmp.replace(SORT_SIGN, "");
						} else {
							String[] item = itemTmp.split(GUBUN_SMALL);
							if (item.length > 0 && item[0].trim().length() > 0) {
								try {
									RegistData rData = passingRegistData(form, item);
									form.arrData.add(rData);
								} catch (IndexOutOfBoundsException e) {
									e.printStackTrace();
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * 시작, 종료날짜 저장.
	 * @param key
	 * @param date
	 */
	private static void setDateDate(String key, DateForm date) {
		prefMain.setString(key, CalendarUtils.getDataFromDate(date));
	}

	/**
	 * 일일 데이터 키값.
	 * @param year
	 * @param month
	 * @param day
	 * @return
	 */
	public String getDailyKey(int year, int month, int day) {
		return year+"_"+month+ "_"+day ;
	}

	/**
	 * Stored as given in the main store and included in backups as field 2.
	 */
	public void savePassword(String password) {
		prefMain.setString(KEY_PASSWORD, password);
		prefMain.commit();
	}

	public String getPassword() {
		return prefMain.getString(KEY_PASSWORD);
	}

	public boolean checkPassword(String password) {
		return password.equals(prefMain.getString(KEY_PASSWORD));
	}

	/**
	 * Every name is followed by GUBUN_SMALL, and split drops the last empty piece on read. An
	 * empty list writes "", which getCateArray treats as missing and replaces with defaults.
	 */
	public void setCateArray(ArrayList<String> arrData) {
		String data = "";
		for(int i=0; i<arrData.size(); i++) {
			if(i == arrData.size()-1) {
				data += arrData.get(i)+ GUBUN_SMALL;
			} else {
				data += arrData.get(i)+ GUBUN_SMALL;
			}
		}
		prefMain.setString(KEY_CATE_ARR, data);
		prefMain.commit();
	}

	/**
	 * When nothing is stored, or only BLACK_NULL is stored, writes and returns the nine default
	 * categories from CDStr.
	 */
	public ArrayList<String> getCateArray() {
		String data = prefMain.getString(KEY_CATE_ARR, "");
		ArrayList<String> arrData = new ArrayList<>();
		if(data.length() > 0 && !data.equals(BLACK_NULL)) {
			String[] tmp = data.split(GUBUN_SMALL);
			arrData = BRUtil.getArrayListToString(tmp);
		} else {
			String[] tmp = {
				CDStr.ID_CATE_LIFE,
				CDStr.ID_CATE_DATE,
				CDStr.ID_CATE_FREN,
				CDStr.ID_CATE_TRAB,
				CDStr.ID_CATE_FOOD,
				CDStr.ID_CATE_BIRTH,
				CDStr.ID_CATE_SHOP,
				CDStr.ID_CATE_HOBY,
				CDStr.ID_CATE_ETC,
			};
			arrData = BRUtil.getArrayListToString(tmp);
			setCateArray(arrData);
		}
		return arrData;
	}

	// *************************************************************************************
	// * 파일 처리용 로직.
	// *************************************************************************************
	/**
	 * 파일을 복사해 주는 메소드
	 * @param inFileName : 복사하고자하는 파일명
	 * @param outFileName : 복사해 생성하고자 하는 파일명
	 * @return
	 * @throws IOException
	 */
	public boolean copyFile(String inFileName, String outFileName) throws IOException {
		boolean res = false;
		// 읽을파일, 복사할파일
		try(FileInputStream fis = new FileInputStream(inFileName);
			FileOutputStream newfos = new FileOutputStream(outFileName)) {
			int readcount=0;
			byte[] buffer = new byte[1024];

			// 1024byte씩 복사한다.
			while((readcount = fis.read(buffer,0,1024))!= -1){
				newfos.write(buffer,0,readcount);
			}
			newfos.close();
			fis.close();
			return true;
		} catch(Exception exception){
			exception.printStackTrace();
		}
		return res;
	}

	/**
	 * @param inFileName
	 * @param outFolder
	 * @param outFileName
	 * @return
	 * @throws IOException
	 */
	public boolean copyFileForKikat(String inFileName, String outFolder, String outFileName) throws IOException {
		boolean res = false;
		Uri uri = getURIForCopy(outFolder + outFileName);
		if (uri == null) {
			throw new IOException("Internal error.");
		}

		OutputStream os = contentResolver.openOutputStream(uri);
		if (os != null) {
			// 읽을파일
			try (os; FileInputStream fis = new FileInputStream(inFileName)) {
				int readcount = 0;
				byte[] buffer = new byte[1024];

				// 1024byte씩 복사한다.
				while ((readcount = fis.read(buffer, 0, 1024)) != -1) {
					os.write(buffer, 0, readcount);
				}
				os.close();
				fis.close();
				return true;
			} catch (Exception exception) {
				exception.printStackTrace();
			}
		}
		return res;
	}

	/**
	 * 파일을 가져오는 함수
	 * @param inFileName
	 * @return
	 */
	public String importFile(String inFileName) {
		try (FileInputStream fis = new FileInputStream(inFileName);
			BufferedReader br = new BufferedReader(new InputStreamReader(fis))) {
			String tmp = "";
			StringBuffer buf = new StringBuffer();
			while((tmp = br.readLine()) != null) {
				buf.append(tmp);
			}
			return buf.toString();
		} catch(FileNotFoundException e) {
			e.printStackTrace();
		} catch(IOException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 파일의 내보내기를 실행하는 함수.
	 * @param fileName : 파일명
	 * @param path - 파일 위치. 없으면 만들어준다.
	 * @param data
	 * @return
	 */
	public boolean exportFileForKikat(String fileName, String path, byte[] data) {
		boolean res = false;
		if(!fileName.contains(BLACK_NULL)) {
			File fileT = new File(path);
			if (!fileT.exists()) {
				try {
					boolean ret = mkdirForKikat(fileT);
					if (!ret) {
						fileT.mkdir();
					}
				} catch (IOException e) {
					e.printStackTrace();
					return res;
				}
			}
			Uri uri = getURIForCopy(fileName);
			if (uri != null) {
				try (OutputStream os = contentResolver.openOutputStream(uri)) {
					os.write(data);
					os.close();
					res = true;
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
		}
		return res;
	}

	/**
	 * 파일의 내보내기를 실행하는 함수.
	 * @param fileName	: 백업하거나 내보낼 파일명
	 * @param path		: 백업하거나 내보낼 경로
	 * @param data		: 백업하거나 내보낼 성문
	 * @return
	 */
	public boolean exportFile(String fileName, String path, byte[] data) {
		boolean res = false;
		if(!fileName.contains(BLACK_NULL)) {
			File fileT = new File(path);
			if (!fileT.exists()) {
				fileT.mkdir();
			}
			File file = new File(fileName);
			try (FileOutputStream fos = new FileOutputStream(file)) {
				fos.write(data);
				fos.close();
				res = true;
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return res;
	}

	/**
	 * Deletes any MediaStore image row whose DATA column equals the absolute path, then inserts a
	 * new row for that path. Returns its URI, which can be null.
	 */
	private Uri getURIForCopy(String outFileName) {
		File fileO = new File(outFileName);
		String where = MediaStore.Images.Media.DATA + "=?";
		String[] selectionArgs = new String[] { fileO.getAbsolutePath() };
		contentResolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, where, selectionArgs);
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.DATA, fileO.getAbsolutePath());
		return contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
	}

	/**
	 * True when the path is already absent, otherwise the result of File.delete.
	 */
	public boolean removeFile(String path) {
		File file = new File(path);
		if(!file.exists()) {
			return true;
		}
		return file.delete();
	}

	/**
	 * Returns false for a non-empty directory without deleting. Otherwise deletes the MediaStore
	 * Files row for the path; if the file still exists it inserts an image row for it and deletes
	 * again. Returns whether the path is gone. A missing path returns true.
	 */
	public boolean removeFileForKikat(String file) throws IOException {
		boolean res = true;
		File fileT = new File(file);
		if(fileT.exists()) {
			boolean isDir = fileT.isDirectory();
			if(isDir) {
				String[] check = fileT.list();
				if(check != null && check.length > 0) {
					return false;
				}
			}

			String where = MediaStore.Files.FileColumns.DATA + "=?";
			String[] selectionArgs = new String[] { fileT.getAbsolutePath() };
			contentResolver.delete(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL), where, selectionArgs);
			if (fileT.exists()) {
				ContentValues values = new ContentValues();
				values.put(MediaStore.Images.Media.DATA, fileT.getAbsolutePath());
				contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
				contentResolver.delete(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL), where, selectionArgs);
			}
			if (fileT.exists()) {
				res = false;
			}
		}
		return res;
	}

	/**
	 * An existing path counts only when it is a directory. Otherwise a Files row is inserted for
	 * the path, and a temp.bak image row inside it is inserted and deleted, which
	 * removeFileForKikat cleans up when the insert throws IllegalStateException. The result is
	 * whether the folder exists afterwards.
	 */
	public boolean mkdirForKikat(File file) throws IOException {
		boolean isExists;
		if (file.exists()) {
			isExists = file.isDirectory();
		} else {
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
			contentResolver.insert(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL), values);
			ContentValues values1 = new ContentValues();
			try {
				values1.put(MediaStore.Images.Media.DATA, file.getAbsolutePath() + "/temp.bak");
				Uri uri1 = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values1);
				contentResolver.delete(uri1, null, null);
			} catch(IllegalStateException e) {
				removeFileForKikat(file.getAbsolutePath() + "/temp.bak");
			}
			isExists = file.exists();
		}
		return isExists;
	}


	// ***************************************************************
	// 파일 검색을 위한 메소드.
	// ***************************************************************

	public interface OnSearchTaskListener {
		void searching(String path);
		void find(String path);
		void ended(Object arg);
	}

	/**
	 * 파일 검색을 위한 함수 리스너 지정.
	 * @param listener
	 */
	public void searhchFile(final OnSearchTaskListener listener){
		CustomTask task = new CustomTask(new CustomTask.OnCustomTaskListener(){
			@Override
			public void ended(Object arg) {
				listener.ended(arg);
			}

			@Override
			public Object doing(Object... arg) {
				searchOneByOne(new File(Environment.getExternalStorageDirectory().getAbsolutePath()), (OnSearchTaskListener)arg[0]);
				return null;
			}
		});
		task.execute(listener);
	}

	/**
	 * 파일 검색을 위한 함수.
	 * @param file
	 * @param listener
	 */
	public void searchOneByOne(File file, OnSearchTaskListener listener){
		listener.searching(file.getPath());
		File[] checkFile = file.listFiles();
		if(checkFile != null) {
			for (File aCheckFile : checkFile) {
				if (aCheckFile.isDirectory()) {
					searchOneByOne(new File(aCheckFile.getPath()), listener);
				} else if(aCheckFile.getName().endsWith(CDHeader.BACKUPFILE_EXP)) {
					// 백업 파일 발견.
					listener.find(aCheckFile.getAbsolutePath());
				}
			}
		}
	}

	public interface OnDataTaskListener {
		void ended(Object object);
	}

	public interface OnImportTaskListener {
		void ended(Object arg);
	}

	// ***************************************************************
	// 백업, 복구를 위한 메소드.
	// ***************************************************************

	/**
	 * 해당 월의 일일 데이터를 내보내기용 버퍼에 추가.
	 * @param prefID
	 * @param year
	 * @param month
	 * @param buf
	 */
	private void exportMonthData(String prefID, int year, int month, StringBuffer buf) {
		MonthForm mData = CalendarUtils.getMonthData(year, month);
		for(int day=1; day<=mData.dateCnt; day++) {
			loadDailyExportData(prefID, year, month, day, buf);
		}
	}

	/**
	 * Appends "year_month_day>>>raw day text<><" and returns true. Days that are blank or whose
	 * first tab piece is blank add nothing and return false.
	 */
	public boolean loadDailyExportData(String prefID, int year, int month, int day, StringBuffer buf) {
		boolean res = false;
		BRPreferNC pref = getPFC(prefID);
		if(pref != null) {
			String key = getDailyKey(year, month, day);
			String tmp = pref.getString(key, "");
			String[] data = tmp.split(GUBUN_BIG);
			if(tmp.trim().length() > 0 && data != null && data.length > 0 && data[0].trim().length() > 0) {
				tmp = key + GUBUN_KEY + tmp;
				tmp += GUBUN_EXPORT;
				buf.append(tmp);
				res = true;
			}
		}
		return res;
	}

	/**
	 * 데이터 임포트 해오면서 데이터 클래스로 치환 처리.
	 * @param prefID
	 * @param data
	 * @param startEnd
	 */
	private void saveDailyImfortData(String prefID, String data, int startEnd) {
		String[] splitData = data.split(GUBUN_KEY);
		String[] dateData = splitData[0].split("_");
		String dailyData = splitData[1];
		if (dateData != null && dateData.length > 2) {
			DailyData form = new DailyData(BRUtil.parseInteger(dateData[0]), BRUtil.parseInteger(dateData[1]), BRUtil.parseInteger(dateData[2]));
			if (startEnd == 0) {
				setDateDate(KEY_START_DATE, form);
			} else {
				setDateDate(KEY_END_DATE, form);
			}
			passingDailyData(form, dailyData);
			saveDailyData(prefID, form);
		}
	}

	/**
	 * 콘트롤러 클라스 입장에서는 파일경로명을 반환해서 던져줌.
	 * 실제 백업의 백그라운드 로직 동작.
	 * @param errMsg
	 * @param listener
	 */
	public void exportBackupData(final String[] errMsg, final OnDataTaskListener listener) {
		exportBackupData(errMsg, false, listener);
	}

	/**
	 * 백업 파일 내보내기.
	 * @param errMsg
	 * @param isImg
	 * @param listener
	 */
	public void exportBackupData(final String[] errMsg, final boolean isImg, final OnDataTaskListener listener) {
		CustomTask task = new CustomTask(new CustomTask.OnCustomTaskListener(){
			@Override
			public void ended(Object arg) {
				listener.ended(arg);
			}

			@Override
			public Object doing(Object... arg) {
				StringBuffer buf = new StringBuffer();

				// Fields 0–2: init flag, KEY_SWIDTH_PW flag, password.
				buf.append("" + (prefMain.getBoolean(KEY_SET_INIT, false) ? TRUE : FALSE) + GUBUN_EXPORT);
				buf.append("" + (prefMain.getBoolean(KEY_SWIDTH_PW, false) ? TRUE : FALSE) + GUBUN_EXPORT);
				buf.append(prefMain.getString(KEY_PASSWORD, BLACK_NULL) + GUBUN_EXPORT);

				// Fields 3–4: ID counters; fields 5–8: last prefID, groups, types, profile; fields
				// 9–10: start and end dates.
				buf.append(prefMain.getLong(KEY_UNIQUE_ID, 1) + GUBUN_EXPORT);
				buf.append(prefMain.getLong(KEY_UNIQUE_TYPE_ID, 1) + GUBUN_EXPORT);

				buf.append(prefMain.getString(KEY_LAST_PREFID, BLACK_NULL) + GUBUN_EXPORT);
				buf.append(prefMain.getString(KEY_GROUP, BLACK_NULL) + GUBUN_EXPORT);
				buf.append(prefMain.getString(KEY_TYPE, BLACK_NULL) + GUBUN_EXPORT);

				buf.append(prefMain.getString(KEY_PROFILE, BLACK_NULL) + GUBUN_EXPORT);
				buf.append(prefMain.getString(KEY_START_DATE, BLACK_NULL) + GUBUN_EXPORT);
				buf.append(prefMain.getString(KEY_END_DATE, BLACK_NULL) + GUBUN_EXPORT);
				// Field 11 is a placeholder that import skips.
				buf.append(BLACK_NULL + GUBUN_EXPORT);		// not use
				// Field 12 holds images as "name>:>content" pieces, or BLACK_NULL.
				if(isImg) {	// 이미지 읽기.
					buf.append(getImgExportText() + GUBUN_EXPORT);
				} else {
					buf.append(BLACK_NULL + GUBUN_EXPORT);
				}
				// Field 13 is BLACK_NULL followed by the first error message; import ignores it.
				if(errMsg != null && errMsg.length > 0) {
					buf.append(BLACK_NULL + errMsg[0] + GUBUN_EXPORT);
				} else {
					buf.append(BLACK_NULL + GUBUN_EXPORT);
				}
				// Field 14 holds categories; everything after it is per-group sections.
				buf.append(prefMain.getString(KEY_CATE_ARR, BLACK_NULL) + GUBUN_EXPORT);

				// Each group whose store has keys adds its prefID line and then one "key>>>value"
				// line per key. Import uses the prefID line to switch to that group's store.
				for(int i=0; i<m_arrGroupData.size(); i++) {
					Map<String, ?> mapAll = m_arrGroupData.get(i).prefName.pref.getAll();
					Set<String> keys = mapAll.keySet();
					if(keys.size() > 0) {
						Iterator<?> it = keys.iterator();
						buf.append(m_arrGroupData.get(i).prefName.prefID + GUBUN_EXPORT);
						while(it.hasNext()) {
							String key =  (String)it.next();
							String data = key + GUBUN_KEY + m_arrGroupData.get(i).prefName.pref.getString(key);
							buf.append(data + GUBUN_EXPORT);
						}
					}
				}
				// The whole text becomes one hex string; the BigInteger constructor throws
				// NumberFormatException when the text is empty.
				String hexData = stringToHex(buf.toString());
				String filePath = CDHeader.BACKUPFILE_PATH
						+ getTodayFileString()
						+ CDHeader.BACKUPFILE_EXP;
				if(hexData.length() > 0) {
					boolean res;
					// App.gIsKitkat selects the MediaStore writer over the plain File one.
					if(App.gIsKitkat) {
						res = exportFileForKikat(filePath, CDHeader.BACKUPFOLDER_PATH, hexData.getBytes());
					} else {
						res = exportFile(filePath, CDHeader.BACKUPFOLDER_PATH, hexData.getBytes());
					}
					if(!res) {
						filePath = null;
					}
				} else {
					filePath = null;
				}
				return filePath;
			}
		});
		task.start();
	}

	/**
	 * 다이어리 저장된 이미지 내보내기 기능.
	 * @return
	 */
	public String getImgExportText() {

		StringBuffer buf = new StringBuffer();
		File folder = new File(App.getDefURL(App.getMainActivity()) + CDHeader.IMG_PATH_NEW);
		if(folder != null) {
			File[] arrImgFile = folder.listFiles();
			if(arrImgFile != null && arrImgFile.length > 0) {
				for(int i=0; i<arrImgFile.length; i++) {
					try {
						if (arrImgFile[i] != null) {
							String imgName = arrImgFile[i].getName();
							String imgText = importFile(arrImgFile[i].getPath());
							buf.append(imgName + GUBUN_DETAIL + imgText + GUBUN_BIG);
						}
					} catch (NullPointerException e) {

					} catch (Exception e) {

					}
				}
			}
		}
		String text = buf.toString();
		if(text.length() <= 0) {
			text = BLACK_NULL;
		}
		return text;
	}

	/**
	 * 백업 파일 가져오기.
	 * @param context
	 * @param filePath
	 * @param listener
	 */
	public void importBackupData(final Context context, final String filePath, final OnDataTaskListener listener) {
		CustomTask task = new CustomTask(new CustomTask.OnCustomTaskListener(){
			@Override
			public void ended(Object arg) {
				listener.ended(arg);
			}

			@Override
			public Object doing(Object... arg) {
				// 파일의 로딩.
				String hexData = importFile(filePath);

				String buf = "";
				try {
					// When decoding fails buf stays "", so nothing is cleared and the result is
					// null.
					buf = hexToString(hexData);
				} catch(NumberFormatException e) {
					e.printStackTrace();
				}
				String[] splitBuf = buf.split(GUBUN_EXPORT);
				BRPreferNC curPref = null;
				String res = null;		// the file's path once it has been restored, else null
				if(buf.trim().length() > 0 && splitBuf != null && splitBuf.length > 0 && splitBuf[0].trim().length() > 0) {
					// 데이터의 초기화.
					clearAllData(null);
					res = filePath;

					for(int i=0; i<splitBuf.length; i++) {
						boolean find = false;
						switch (i) {
							case 0 :
								prefMain.setBoolean(KEY_SET_INIT, splitBuf[i].equals(TRUE));
								break;
							case 1 :
								prefMain.setBoolean(KEY_SWIDTH_PW, splitBuf[i].equals(TRUE));
								break;
							case 2 :
								// BLACK_NULL in a text field is restored as an empty string.
								prefMain.setString(KEY_PASSWORD, splitBuf[i].equals(BLACK_NULL) ? "" : splitBuf[i]);
								break;
							case 3 :
								prefMain.setLong(KEY_UNIQUE_ID, BRUtil.parseLong(splitBuf[i]));
								break;
							case 4 :
								prefMain.setLong(KEY_UNIQUE_TYPE_ID, BRUtil.parseLong(splitBuf[i]));
								break;
							case 5 :
								prefMain.setString(KEY_LAST_PREFID, splitBuf[i].equals(BLACK_NULL) ? "" : splitBuf[i]);
								break;
							case 6 :
								prefMain.setString(KEY_GROUP, splitBuf[i].equals(BLACK_NULL) ? "" : splitBuf[i]);
								break;
							case 7 :
								prefMain.setString(KEY_TYPE, splitBuf[i].equals(BLACK_NULL) ? "" : splitBuf[i]);
								break;
							case 8 :
								prefMain.setString(KEY_PROFILE, splitBuf[i].equals(BLACK_NULL) ? "" : splitBuf[i]);
								break;
							case 9 :
								prefMain.setString(KEY_START_DATE, splitBuf[i].equals(BLACK_NULL) ? "" : splitBuf[i]);
								// The in-memory start/end dates are reparsed right away.
								m_startData = CalendarUtils.getDateFromData(prefMain.getString(KEY_START_DATE, ""));
								break;
							case 10 :
								prefMain.setString(KEY_END_DATE, splitBuf[i].equals(BLACK_NULL) ? "" : splitBuf[i]);
								m_endData = CalendarUtils.getDateFromData(prefMain.getString(KEY_END_DATE, ""));
								break;
							case 11 :
								break;
							case 12 :		// 이미지 가져오기.
								// Writes each image into the image folder through importImageFile.
								importImageFile(splitBuf[i]);
								break;
							case 13 :
								break;
							case 14 :
								// Written as is, so a stored BLACK_NULL makes getCateArray fall
								// back to the defaults.
								prefMain.setString(CDDataCtrl.KEY_CATE_ARR, splitBuf[i]);
								break;
							// A piece equal to a gArrPreID name commits the store in use and opens
							// that group's store. Other pieces are split on GUBUN_KEY and written
							// as key/value into it. Pieces before any group header are dropped.
							default :
								String data = splitBuf[i];
								for(int j=0; j<gArrPreID.length; j++) {
									if(gArrPreID[j].equals(data)) {
										find = true;
										if(curPref != null) {
											curPref.commit();
										}
										curPref = new BRPreferNC(context, data);
										break;
									}
								}
								if(!find && curPref != null) {
									String[] tmp = data.split(GUBUN_KEY);
									// A key with an empty value splits to one piece and is not
									// written.
									if(tmp != null && tmp.length > 1) {
										curPref.setString(tmp[0], tmp[1]);
									}
								}
								break;
						}
					}
				}

				// Commits the last group store, which no later header committed.
				if(curPref != null) {
					curPref.commit();
				}
				prefMain.commit();
				return res;
			}
		});
		// Called with a single null argument; the task's doing ignores its arguments.
		task.execute(new Object[] { null });
	}

	/**
	 * 백업 -> 복구시 : 이미지의 처리화.
	 * @param text
	 */
	public void importImageFile(String text) {
		if(!CDHeader.isEmpty(text)) {
			try {
				String[] tmp = text.split(GUBUN_BIG);
				for(int i=0; i<tmp.length; i++) {
					if(tmp[i] != null) {
						String[] imgTmp = tmp[i].split(GUBUN_DETAIL);
						if(imgTmp != null) {
							try {
								if(imgTmp.length > 1) {
									String folpath = App.getDefURL(App.getMainActivity()) + CDHeader.IMG_PATH_NEW;
									String filePath = folpath + imgTmp[0];
									if(isInsideFolder(new File(folpath), new File(filePath))) {
										// Content is written as the text's bytes in the default
										// charset.
										exportFile(filePath, folpath, imgTmp[1].getBytes());
									}
								}
							} catch (NullPointerException e) {

							} catch (IndexOutOfBoundsException e) {

							} catch (Exception e) {

							}
						}
					}
				}
			} catch (NullPointerException e) {

			} catch (IndexOutOfBoundsException e) {

			} catch (Exception e) {

			}
		}
	}

	/**
	 * 파일이 지정 폴더 안에 위치하는지 확인.
	 * @param folder
	 * @param file
	 * @return
	 * @throws IOException
	 */
	private static boolean isInsideFolder(File folder, File file) throws IOException {
		String folderPath = folder.getCanonicalPath();
		String filePath = file.getCanonicalPath();
		return filePath.startsWith(folderPath + File.separator);
	}

	/**
	 * 모든 데이터 삭제 시작.
	 * @param listener
	 */
	public void clearAllData(final OnDataTaskListener listener) {
		if(listener == null) {
			clearData();
		} else {
			CustomTask task = new CustomTask(new CustomTask.OnCustomTaskListener() {
				@Override
				public void ended(Object arg) {
					listener.ended(arg);
				}

				@Override
				public Object doing(Object... arg) {
					clearData();
					return null;
				}
			});
			task.start();
		}
	}

	/**
	 * 포함될 모든 데이터의 삭제.
	 */
	private void clearData() {
		prefMain.clear();
		for(int i=0; i<m_arrGroupData.size(); i++) {
			try {
				m_arrGroupData.get(i).prefName.pref.clear();
			} catch(NullPointerException e) {
				e.printStackTrace();
			}
		}
		m_arrMonthData.clear();
		m_arrGroupData.clear();
		m_arrTypeData.clear();
		m_arrRepaetData.clear();
		CDHeader.gSelPrefID = "";
	}

	/**
	 * 해당 월의 일일 데이터 삭제.
	 * @param prefID
	 * @param year
	 * @param month
	 */
	private void clearMonthData(String prefID, int year, int month) {
		BRPreferNC pref = getPFC(prefID);
		if(pref != null) {
			MonthForm mData = CalendarUtils.getMonthData(year, month);
			// 데이터의 제거
			for(int day=1; day<=mData.dateCnt; day++) {
				pref.setString(getDailyKey(year, month, day), "");
			}
		}
	}

	/**
	 * 오늘날짜 데이터.
	 * @return
	 */
	public String getTodayFileString() {
		long now = System.currentTimeMillis();
		Date date = new Date(now);
		return new SimpleDateFormat("_yyyy_MM_dd_HH_mm_ss").format(date);
	}

	/**
	 * String to Hex
	 *
	 * @param s
	 * @return Hex String
	 */
	public static String stringToHex(String s) {
		return new BigInteger(s.getBytes()).toString(16);
	}

	/**
	 * Hex to String
	 *
	 * @param hexString
	 * @return String
	 */
	public static String hexToString(String hexString) {
		byte[] bytes = new BigInteger(hexString, 16).toByteArray();
		return new String(bytes);
	}
}
