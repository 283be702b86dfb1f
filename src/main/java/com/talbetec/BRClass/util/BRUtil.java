package com.talbetec.BRClass.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import com.talbetec.BRClass.common.App;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class BRUtil {

	/**
	 * 정수 변환. null or text that is not a number gives 0.
	 */
	public static int parseInteger(String text) {
		try {
			return Integer.parseInt(text.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * long 변환. null or text that is not a number gives 0.
	 */
	public static long parseLong(String text) {
		try {
			return Long.parseLong(text.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * 16진 ARGB 텍스트 -> color, e.g. "FF336699".
	 */
	public static int dec(String hex) {
		return (int) Long.parseLong(hex, 16);
	}

	public static String getSimpleTime(long time, String pattern) {
		return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
	}

	/**
	 * 배열 -> 새 ArrayList (changeable).
	 */
	public static ArrayList<String> getArrayListToString(String[] arr) {
		return new ArrayList<String>(Arrays.asList(arr));
	}

	/**
	 * 표시 글자수: ASCII counts 0.5, any other character 1.
	 */
	public static float getStringCnt(String text) {
		float cnt = 0;
		for (int i = 0; i < text.length(); i++)
			cnt += text.charAt(i) < 0x80 ? 0.5f : 1f;
		return cnt;
	}

	/**
	 * Bitmap -> Base64 (NO_WRAP) text of its JPEG.
	 */
	public static String BitMapToString(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
	}

	/**
	 * Base64 text -> Bitmap. nThum 0 decodes full size, 1 at 1/2, 2 at 1/4.
	 */
	public static Bitmap StringToBitMap(String text, int nThum) {
		byte[] data = Base64.decode(text, Base64.NO_WRAP);
		BitmapFactory.Options option = new BitmapFactory.Options();
		option.inSampleSize = 1 << nThum;
		return BitmapFactory.decodeByteArray(data, 0, data.length, option);
	}

	/**
	 * 마켓 열기. isGoogle opens the Play Store app, otherwise any store that answers market://.
	 */
	public static void goMarket(boolean isGoogle, String pkg, Context context) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
		if (isGoogle)
			intent.setPackage("com.android.vending");
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
		}
	}

	public static boolean isAppInstalled(String pkg) {
		try {
			App.getMainActivity().getPackageManager().getPackageInfo(pkg, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
