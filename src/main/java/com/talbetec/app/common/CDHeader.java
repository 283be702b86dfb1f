/*
 * Holds app-wide constants and mutable static state shared across screens, plus small helpers that
 * turn stored strings into ids, scale factors, flags or display text. Stored kinds, text-size
 * choices, repeat masks and verse references all arrive here as strings. The selected profile id
 * lives in gSelPrefID and is also written to the main preferences, so init should run before
 * anything reads gSelPrefID. init relies on getLastPrefID to reject a stored id whose preferences
 * no longer exist. Widget refresh is done by broadcasting an update to one provider class.
 */
package com.talbetec.app.common;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;

import com.talbetec.BRClass.calutil.DateForm;
import com.talbetec.BRClass.common.App;
import com.talbetec.BRClass.common.BRPreferNC;
import com.talbetec.BRClass.util.BRUtil;
import com.jaldalor.ggdiary.R;

public class CDHeader {

    public static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    public static final String MARKET_PKG = "com.jaldalor.ggdiary";

    public static final String MARKET_ATTEND_PKG = "com.jaldalor.cdiary";
    public static final String MARKET_CAL_PKG = "com.jaldalor.scalcu";
    public static final String MARKET_NOTEP_PKG = "com.jaldalor.ggnotepad";
    public static final String MARKET_TODO_PKG = "com.jaldalor.ggtodo";
    public static final String MARKET_CSTANDARD_PKG = "com.jaldalor.cstandard";
    public static final String MARKET_SRECIVER_PKG = "com.jaldalor.receivercard";
    public static final String MARKET_GALLERY_PKG = "com.jaldalor.cpicmng";
    public static final String MARKET_POCKET_PKG = "com.jaldalor.pocketm";
    public static final String MARKET_PLAN_PKG = "com.jaldalor.cplan";
    public static final String MARKET_TTABLE_PKG = "com.jaldalor.ggtimetalbe";
    public static final String MARKET_HOUSE_PKG = "com.jaldalor.chouse";
    public static final String MARKET_RCPTMNG_PKG = "com.jaldalor.receipt";
    public static final String MARKET_THANKS_PKG = "com.jaldalor.thanksnote";

    /**
     * Store details URL built from MARKET_PKG, so changing that constant changes the link too.
     */
    public static final String MARKET_URL = "https://play.google.com/store/apps/details?id=" + MARKET_PKG;

    public static final int ID_KIND_DATE = -1;
    static public final int ID_KIND_MEMO = 20;
    static public final String KIND_DATE = "KIND_DATE";
    static public final String KIND_TITLE = "KIND_TITLE";
    static public final String KIND_MEMO = "KIND_MEMO";

    /**
     * Maps a stored kind string to its numeric id; only KIND_MEMO yields ID_KIND_MEMO, while null,
     * KIND_TITLE or any other string falls back to ID_KIND_DATE.
     */
    public static int getKind(String kind) {
        int result = ID_KIND_DATE;
        if (KIND_MEMO.equals(kind)) {
            result = ID_KIND_MEMO;
        } else if (KIND_DATE.equals(kind)) {
            result = ID_KIND_DATE;
        }
        return result;
    }

    /**
     * The reverse mapping covers only ID_KIND_MEMO; every other id, including ID_KIND_DATE,
     * returns null, so getKind(transKind(x)) round-trips only for memo.
     */
    public static String transKind(int kind) {
        String result = null;
        switch (kind) {
            case ID_KIND_MEMO:
                result = KIND_MEMO;
                break;
            default: {
                break;
            }
        }
        return result;
    }

    /**
     * Global text scale set by setTextSize and shared by every reader of this field; 1.0 is the
     * normal size.
     */
    public static float gTextSize = 1.0f;

    /**
     * Maps a size setting from "0" to "4" to a scale in steps of 0.125 around 1.0: "0" gives 0.75
     * and "3" gives 1.125, while "2", null or any unknown value resets to 1.0.
     */
    public static void setTextSize(String value) {
        if ("0".equals(value)) {
            gTextSize = 0.75f;
        } else if ("1".equals(value)) {
            gTextSize = 0.875f;
        } else if ("3".equals(value)) {
            gTextSize = 1.125f;
        } else if ("4".equals(value)) {
            gTextSize = 1.25f;
        } else {
            gTextSize = 1.0f;
        }
    }

    public static final String OPERATOR_EMAIL = "operator@mail.example";

    public static final int PERMISSION_CODE = 392834;
    public static final int PERMISSION_CODE_PRO = 392835;
    public static final int PERMISSION_CODE_REG = 392836;

    public static final int SHOW_NONE = -1;
    public static final int SHOW_NORMAL = 0;
    public static final int SHOW_HOUSE = 1;

    public static final int VERSION_FREE_G = 0;
    public static final int VERSION_FREE_T = 1;


    /**
     * Milliseconds in one day: 24*60*60*1000 = 86,400,000, computed in int arithmetic, where it
     * still fits below Integer.MAX_VALUE before widening to long.
     */
    public static final long Day1 = 24 * 60 * 60 * 1000;
    public static final int Hour1 = 1000 * 60 * 60;

    public static final int COMMENT_CNT = 35;
    public static final int RANKING_CNT = 10;

    public static final String NONE = "NONE";

    /**
     * Resolved once at class load from the external storage root, so every path derived from it
     * below is fixed for the life of the process.
     */
    public static final String DEF_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();

    public static final String GOD_PATH = DEF_PATH + "/godlove";
    /**
     * These directory paths end in a slash, so a bare file name can be appended directly.
     */
    public static final String REC_PATH = GOD_PATH + "/reclist/";
    public static final String PIC_PATH = GOD_PATH + "/pic/";
    public static final String IMG_TMP_PTH = GOD_PATH + "/temp/";
    /**
     * Backup and test files share this folder; TestFILE_PATH carries the same ".gyc" extension as
     * RCPT_SUFFIX and TestFILE_EXP.
     */
    public static final String BACKUPFOLDER_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ggdiary";
    public static final String BACKUPFILE_PATH = BACKUPFOLDER_PATH + "/backup";
    public static final String TestFOLDER_PATH = BACKUPFOLDER_PATH;
    public static final String TestFILE_PATH = BACKUPFOLDER_PATH + "/smsdata.gyc";
    public static final String SUMFOLDER_FILE = BACKUPFOLDER_PATH + "/sum.gys";

    public static final String BACKUP_FILE = "backup";
    public static final String BACKUPFILE_EXP = ".gyl";
    public static final String RCPT_SUFFIX = ".gyc";
    public static final String TestFILE_EXP = ".gyc";

    public static final String IMG_PATH_OLD = "/diarypic/";
    public static final String IMG_PATH_NEW = "/diarypic/";
    public static final String IMG_PATH_TEMP = "/temp/";
    public static final String IMG_SUFFIX = ".gyf";
    public static final String IMG_NAME = "receipt";

    public static final String IMG_TEMP_NAME = "pic";

    /**
     * Resume flags are process-wide and keep their value until some code resets them.
     */
    public static boolean gIsCalcuResume = false;
    public static boolean gIsJoinMoneyResume = false;
    public static boolean gIsPictureResume = false;

    static public final String KEY_YEAR = "KEY_YEAR";
    static public final String KEY_MONTH = "KEY_MONTH";
    static public final String KEY_DAY = "KEY_DAY";
    static public final String KEY_MONTH_SEL = "KEY_MONTH_SEL";
    static public final String KEY_YEAR_SEL = "KEY_YEAR_SEL";
    static public final String KEY_TEMP = "KEY_TEMP";
    static public final String KEY_MONTH_SAVE = "KEY_MONTH_SAVE";
    static public final String KEY_YEAR_SAVE = "KEY_YEAR_SAVE";

    public static final String DiskKey = "YOUR_DISK_KEY";

    public static final int CALCU_RESCODE = 2003;
    public static final int RESULT_CODE_TIMER = 452154;


    public static boolean gIsInit = false;

    /**
     * Icon tables are indexed from 0: imageFeels has 12 entries (indexes 0-11) and imageWeather
     * has 6 (indexes 0-5).
     */
    public static int[] imageFeels = {R.drawable.img_feel_1, R.drawable.img_feel_2, R.drawable.img_feel_3, R.drawable.img_feel_4, R.drawable.img_feel_5, R.drawable.img_feel_6, R.drawable.img_feel_7, R.drawable.img_feel_8, R.drawable.img_feel_9, R.drawable.img_feel_10, R.drawable.img_feel_11, R.drawable.img_feel_12};
    public static int[] imageWeather = {R.drawable.img_weather_1, R.drawable.img_weather_2, R.drawable.img_weather_3, R.drawable.img_weather_4, R.drawable.img_weather_5, R.drawable.img_weather_6};

    /**
     * Must run before gSelPrefID is read, and it also rewrites the stored last id, since
     * selectProfileID persists whatever it receives. For example, if the stored id has no
     * preferences, getLastPrefID returns "" and the first entry of CDDataCtrl.gArrPreID is
     * selected and saved.
     */
    public static void init(Context con) {
        // The diary shown is the last selected group's, else the default group's.
        String prefID = getLastPrefID(con);
        selectProfileID(con, prefID.length() > 0 ? prefID : CDDataCtrl.gArrPreID[0]);
    }

    public static String gSelPrefID = "";

    /**
     * Updates the in-memory id first, then persists it to the main preferences and commits, so the
     * choice survives a restart and getLastPrefID can return it later.
     */
    public static void selectProfileID(Context con, String newID) {
        gSelPrefID = newID;

        CDDataCtrl.getPFCMain(con).setString(CDDataCtrl.KEY_LAST_PREFID, newID);
        CDDataCtrl.getPFCMain(con).commit();
    }

    /**
     * Normalizes null and the BLACK_NULL placeholder to "" so callers can show or concatenate the
     * result directly; any other string is returned unchanged.
     */
    public static String checkText(String str) {
        if (str == null) {
            return "";
        } else if (str.equals(CDDataCtrl.BLACK_NULL)) {
            return "";
        } else
            return str;
    }

    /**
     * Accepts an optional sign, optional integer digits, an optional dot and at least one final
     * digit: "-3", ".5" and "12.0" match, while "5." and "" do not.
     */
    private static boolean isNum(String str) {
        if (str == null) return false;
        return str.matches("[-+]?\\d*\\.?\\d+");
    }

    /**
     * Each channel is Math.random()*255 truncated, so values range from 0 to 254; the fixed alpha
     * of 100 keeps the color partly transparent.
     */
    public static int getRandomColor() {
        int red = (int) (Math.random() * 255);
        int green = (int) (Math.random() * 255);
        int blue = (int) (Math.random() * 255);

        return Color.argb(100, red, green, blue);
    }

    // Input format: book/chapter/verse/endChapter/endVerse
    public static String getBibleWord(String oriData) {
        // Stays "" for null, empty or BLACK_NULL input, or fewer than five fields. Example:
        // "Genesis/1/1/NONE/NONE" gives "Genesis   Chapter1 Verse 1", and "Genesis/1/1/2/3"
        // appends " ~ Chapter2 Verse 3". The range part is added only when neither end field is
        // NONE.
        String result = "";
        if (oriData != null && oriData.length() > 0 && !oriData.equals(CDDataCtrl.BLACK_NULL)) {
            String[] data = oriData.split("/");
            if (data != null && data.length >= 5) {
                result = data[0] + "  ";
                // The Korean branch places fixed unit text after each chapter and verse number
                // instead of English words before them.
                if (App.gIndexLanguge == App.KOR) {
                    result += data[1] + " \uc7a5 ";
                    result += data[2] + " \uc808";
                    if (!data[3].equals(NONE) && !data[4].equals(NONE)) {
                        result += "  ~  ";
                        result += data[3] + " \uc7a5 ";
                        result += data[4] + " \uc808";
                    }
                } else {
                    result += " Chapter" + data[1];
                    result += " Verse " + data[2];
                    if (!data[3].equals(NONE) && !data[4].equals(NONE)) {
                        result += " ~ ";
                        result += "Chapter" + data[3];
                        result += " Verse " + data[4];
                    }
                }
            }
        }
        return result;
    }

    /**
     * Splits on "/" without checking the field count and returns null for empty input, so callers
     * must check for null and for the length before indexing.
     */
    public static String[] pasingBibleString(String oriData) {
        String[] data = null;
        if (oriData != null && oriData.length() > 0 && !oriData.equals(CDDataCtrl.BLACK_NULL)) {
            data = oriData.split("/");
        }
        return data;
    }

    /**
     * Inverse of pasingBibleString for the first five fields; any extra fields are dropped, and
     * arrays shorter than five give "".
     */
    public static String combineBibleString(String[] data) {
        String result = "";
        if (data != null && data.length >= 5) {
            result = data[0] + "/" + data[1] + "/" + data[2] + "/" + data[3] + "/" + data[4];
        }
        return result;
    }

    /**
     * data must be non-null. String.split treats CDDataCtrl.GUBUN_DETAIL as a regular expression.
     * "A<sep>B" becomes "A(B)", "A<sep>" followed by BLACK_NULL becomes "A", and input without the
     * separator is returned as is; fields after the second are ignored.
     */
    public static String transPayString(String data) {
        String imsi = "";
        String[] tmp = data.split(CDDataCtrl.GUBUN_DETAIL);
        if (tmp.length > 1) {
            if (tmp[1].equals(CDDataCtrl.BLACK_NULL))
                imsi += tmp[0];
            else
                imsi += tmp[0] + "(" + tmp[1] + ")";
        } else {
            imsi = data;
        }
        return imsi;
    }

    public static int gShowType = SHOW_NORMAL;
    public static boolean gShowHouseRegist = false;

    public static int gVersion = VERSION_FREE_G;

    /**
     * Sends the update as a broadcast from the activity, which the provider handles in its usual
     * update path; sendBroadcast returns without waiting for the widgets to redraw.
     */
    public static void update(Activity act, Class widgetClass) {
        AppWidgetManager mgr = AppWidgetManager.getInstance(act.getApplicationContext());
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        // Targeting widgetClass directly with all of its widget ids refreshes only that provider's
        // widgets.
        update.setClass(act.getApplicationContext(), widgetClass);
        // The id array comes from AppWidgetManager for this provider alone, so it is empty when no
        // widget of that class is placed.
        update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, mgr.getAppWidgetIds(new ComponentName(act.getApplicationContext(), widgetClass)));
        act.sendBroadcast(update);
    }

    /**
     * Colors are ARGB ints: entries starting 0xd0 are partly transparent, while those starting
     * 0xFF are opaque.
     */
    public static int ColorTitle_p = 0xFFF7B4BD;
    public static int ColorTitle_g = 0xFF686766;
    public static int ColorTitle_b = 0xFF6DB8FF;
    public static int ColorLine_p = 0xFFF28593;
    public static int ColorLine_g = 0xFFAAAAAA;
    public static int ColorLine_b = 0xFF449AFF;
    public static int ColorBottomBG = 0xffcccccc;
    public static int ColorHolly = 0xFFFF262D;
    public static int ColorSat = 0xFF2D3BFF;
    public static int ColorNormal = 0xFF444444;
    public static int ColorHolly2 = 0xd0ff262d;
    public static int ColorNormal2 = 0xd0555555;
    public static int ColorHolly3 = 0xd0ff9ea2;
    public static int ColorSat3 = 0xff9ba5ff;
    public static int ColorChrist = 0xd02c8e23;
    public static int ColorNormal3 = 0xd0aaaaaa;
    public static int ColorTopBG_p = 0xFFFCF9F9;
    public static int ColorTopBG_g = 0xFFF9F9F9;
    public static int ColorTopBG_b = 0xFFF9F9FC;
    public static int ColorSetLine = 0xFFAAAAAA;
    public static int ColorLeft = 0xFF909396;

    public static int CTextTitle_p = 0xFFF28593;
    public static int CTextTitle_g = 0xFF666666;
    public static int CTextTitle_b = 0xff49aaff;
    public static int CTextBlack = 0xff444444;
    public static int CTextDGray = 0xff666666;
    public static int CTextDLGray = 0xff777777;
    public static int CTextGray = 0xff888888;
    public static int CTextLGray = 0xffAAAAAA;
    public static int CTextLLGray = 0xffeeeeee;
    public static int CTextWhite = 0xFFFFFFFF;
    public static int CTextGold = 0xFFBBBB33;

    /**
     * Rotation ids run 0, 270, 180, 90 degrees in that order, so the id is not proportional to the
     * angle.
     */
    public static int ID_IMG_ROTATE_0 = 0;
    public static int ID_IMG_ROTATE_270 = 1;
    public static int ID_IMG_ROTATE_180 = 2;
    public static int ID_IMG_ROTATE_90 = 3;

    /**
     * A date counts as empty when it is missing or its year is zero or negative.
     */
    public static boolean isEmpty(DateForm obj) {
        if (obj == null || obj.year <= 0)
            return true;
        return false;
    }

    /**
     * Treats null, "", BLACK_NULL, CDDataCtrl.FALSE, "false" and "null" alike as empty, because
     * stored values may hold any of these placeholders instead of real content.
     */
    public static boolean isEmpty(String obj) {
        if (obj == null || obj.length() <= 0 || CDDataCtrl.BLACK_NULL.equals(obj) || CDDataCtrl.FALSE.equals(obj) || "false".equals(obj) || "null".equals(obj))
            return true;
        return false;
    }

    // Bits 0-6 mark the days of the week; a value of 0x80 or more repeats every day
    public static boolean checkRepeat(String temp, int currInt) {
        // Bit n matches when currInt % 7 equals n. For example, mask 0x05 (bits 0 and 2) matches
        // currInt 7 (remainder 0) and 9 (remainder 2) but not 8 (remainder 1). A negative currInt
        // gives a negative remainder and matches no bit.
        int repeat = BRUtil.parseInteger(temp);
        if(repeat >= 0x80) return true;
        if((repeat & 0x01) > 0 && (currInt % 7) == 0) return true;
        if((repeat & 0x02) > 0 && (currInt % 7) == 1) return true;
        if((repeat & 0x04) > 0 && (currInt % 7) == 2) return true;
        if((repeat & 0x08) > 0 && (currInt % 7) == 3) return true;
        if((repeat & 0x10) > 0 && (currInt % 7) == 4) return true;
        if((repeat & 0x20) > 0 && (currInt % 7) == 5) return true;
        if((repeat & 0x40) > 0 && (currInt % 7) == 6) return true;
        return false;
    }

    /**
     * Returns the stored last id only if CDDataCtrl.getPFC still yields preferences for it;
     * otherwise it returns "", which init takes as the signal to fall back to the default id.
     */
    public static String getLastPrefID(Context con) {
        String temp = CDDataCtrl.getPFCMain(con).getString(CDDataCtrl.KEY_LAST_PREFID, "");
        if(temp != null && temp.length() > 0) {
            BRPreferNC pn = CDDataCtrl.getPFC(temp);
            if(pn != null) return temp;
        }

        return "";
    }
}
