/*
 * Static helpers that move images between files and app storage rooted at App.getDefURL(context).
 * Exporting takes or decodes a Bitmap, turns it into a string with BRUtil.BitMapToString, and
 * writes that string's bytes through CDDataCtrl into the folder built from CDHeader.IMG_PATH_NEW.
 * Loading reads the string back and rebuilds a Bitmap with BRUtil.StringToBitMap. File decoding
 * goes through getBitmap, which downsamples large images in getBitmapForSize and then applies EXIF
 * rotation. Capture files go under CDHeader.DEF_PATH + "/temp/", which checkFolder creates before
 * createImageTempFile uses it.
 */
package com.talbetec.BRClass.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.talbetec.BRClass.common.App;
import com.talbetec.app.common.CDDataCtrl;
import com.talbetec.app.common.CDHeader;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class PicCtrl {

	/**
	 * 이미지 파일 내보내기
	 * @param path
	 * @param bitmap
	 * @param context
	 */
	public static void exportImageFile(String path, Bitmap bitmap, Context context){
		// Nothing is written for an empty path, for the CDDataCtrl.BLACK_NULL marker, or for a
		// null bitmap.
		if (path.length() <= 0 || path.equals(CDDataCtrl.BLACK_NULL) || bitmap == null)
			return;
		
		// What gets stored is the bytes of the encoded string, not raw image bytes, so loadImage
		// must decode it with the matching BRUtil.StringToBitMap.
		String data = BRUtil.BitMapToString(bitmap);
		String folpath = App.getDefURL(context) + CDHeader.IMG_PATH_NEW;
		
		// Under App.gIsKitkat the Kitkat-specific CDDataCtrl writer is used; both writers get the
		// full target path and the image folder.
		if (App.gIsKitkat)
			CDDataCtrl.getInstance().exportFileForKikat(App.getDefURL(context) + path, folpath, data.getBytes());
		else
			CDDataCtrl.getInstance().exportFile(App.getDefURL(context) + path, folpath, data.getBytes());
	}
	
	/**
	 * 이미지 파일 내보내기
	 * @param pathSave
	 * @param pathOrigin
	 * @param isTakePic
	 * @param context
	 */
	public static void exportImageFile(String pathSave, String pathOrigin, boolean isTakePic, Context context){
		boolean res = true;
		if (pathSave.length() <= 0 || pathSave.equals(CDDataCtrl.BLACK_NULL) || pathOrigin.length() <= 0 || pathOrigin.equals(CDDataCtrl.BLACK_NULL))
			return;
		
		// An existing target short-circuits the whole method, so a saved copy is never overwritten
		// and the origin is then not removed.
		File f = new File(App.getDefURL(context) + pathSave);
		BRLog.e("[PicCtrl] exportImageFile pathSave : " + f.getAbsolutePath() + " pathOrigin : " + pathOrigin);
		
		if (!f.exists()){
			// The origin is decoded at the larger sample size (isSmall false), with EXIF rotation
			// applied.
			Bitmap bitmap = getBitmap(pathOrigin, false);
			if (bitmap != null) {
				String data = BRUtil.BitMapToString(bitmap);
				BRLog.e("[PicCtrl] exportImageFile bitmap : " + bitmap + " : " + data.length());
				String folpath = App.getDefURL(context) + CDHeader.IMG_PATH_NEW;
				
				if (App.gIsKitkat)
					res = CDDataCtrl.getInstance().exportFile(App.getDefURL(context) + pathSave, folpath, data.getBytes());
				else
					res = CDDataCtrl.getInstance().exportFile(App.getDefURL(context) + pathSave, folpath, data.getBytes());
				
				BRLog.e("[PicCtrl] exportImageFile res : " + res + " : " + isTakePic);
				
				// A taken picture's origin is removed once its copy is written.
				if (isTakePic && res){
					removeImage(pathOrigin, context);
				}
			}
		}
	}
	
	/**
	 * 이미지 파일 불러오기
	 * @param path
	 * @param nThum
	 * @param context
	 * @return
	 */
	public static Bitmap loadImage(String path, int nThum, Context context){
		String data = null;
		Bitmap bitmap = null;
		// A null path yields a null bitmap.
		if (path == null || path.length() < 0)
			return bitmap;
		
		try {
			// A path that already contains the storage root is used as given; any other path is
			// treated as relative and prefixed with it.
			if (path.contains(App.getDefURL(context))){
				data = CDDataCtrl.getInstance().importFile(path);
			}else{
				data = CDDataCtrl.getInstance().importFile(App.getDefURL(context) + path);
			}
			
			// Read and decode failures are caught below and leave the result null.
			bitmap = BRUtil.StringToBitMap(data, nThum);
			
		} catch (Exception e){
			e.printStackTrace();
		}
		
		return bitmap;
	}
	
	/**
	 * 비트맵 생성
	 * @param path
	 * @param isSmall
	 * @return
	 */
	@SuppressWarnings("deprecation")
	public static Bitmap getBitmap(String path, boolean isSmall) {
		BRLog.e("[PicCtrl] getBitmap path : " + path);
		String realPath = path;
		ExifInterface exif = null;
		try {
			// If EXIF data cannot be read, exif stays null and the decoded bitmap is returned
			// without rotation.
			exif = new ExifInterface(realPath);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		Bitmap bitmap = getBitmapForSize(realPath, isSmall);
		// 이미지 Rotate 체크
		if (exif != null) {
			if (bitmap != null){
				int ori = BRUtil.parseInteger(exif.getAttribute(ExifInterface.TAG_ORIENTATION));
				// Only 90 and 270 degree tags rotate the image; other orientation values leave it
				// as decoded.
				if (ori == ExifInterface.ORIENTATION_ROTATE_90 || ori == ExifInterface.ORIENTATION_ROTATE_270){
					Matrix matrix = new Matrix();
					int px = bitmap.getWidth() / 2;
					int py = bitmap.getHeight() / 2;
					if (ori == ExifInterface.ORIENTATION_ROTATE_90)
						matrix.postRotate(90f, px, py);
					else
						matrix.postRotate(270f, px, py);
						
					// Rotation is about the centre, and the new bitmap's width and height are
					// swapped, e.g. 3000x4000 becomes 4000x3000.
					bitmap = Bitmap.createBitmap(bitmap, 0, 0,
							bitmap.getWidth(), bitmap.getHeight(), matrix, true);
				}
			}
		}
		
		return bitmap;
	}
	
	/**
	 * 비트맵 생성
	 * @param filePath
	 * @param isSmall
	 * @return
	 */
	public static Bitmap getBitmapForSize(String filePath, boolean isSmall) {
		Bitmap bitmap = null;
		try {
			BitmapFactory.Options option = new BitmapFactory.Options();
			option.inJustDecodeBounds = true;
			// With inJustDecodeBounds set, this decode only fills outWidth and outHeight; no
			// pixels are loaded.
			bitmap = BitmapFactory.decodeFile(filePath, option);
			int height = option.outHeight;
			// The longer side picks the sample size.
			if (option.outWidth > option.outHeight)
				height = option.outWidth;

			option.inJustDecodeBounds = false;
			option.inSampleSize = 1;
			int nRate = 2;
			if (isSmall)
				nRate = 4;

			// For example, a 3000px longer side with isSmall false gives 2*2 = 4. Over 4000 gives
			// 8, or 32 when small. 1601 to 2800 gives 2, or 8 when small. Up to 1600 keeps 1.
			if (height > 4000) {
				nRate = nRate * nRate * 2;
				option.inSampleSize = nRate;
			} else if (height > 2800)
				option.inSampleSize = nRate * nRate;
			else if (height > 1600)
				option.inSampleSize = isSmall ? nRate * 2 : nRate;

			bitmap = BitmapFactory.decodeFile(filePath, option);

		} catch (Exception e) {
			e.printStackTrace();
			bitmap = null;
		}

		return bitmap;
	}
	
	/**
	 * 이미지 파일 삭제
	 * @param path
	 * @param context
	 */
	public static void removeImage(String path, Context context){
		if (CDHeader.isEmpty(path))
			return;

		// A path that already contains the storage root is kept; any other path is prefixed with
		// it.
		if (path.contains(App.getDefURL(context)));
		else
			path = (App.getDefURL(context) + path);
		
		File f = new File(path);
		// A missing file is skipped silently.
		if (f.exists()){
			if (App.gIsKitkat){
				try {
					CDDataCtrl.getInstance().removeFileForKikat(path);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}else{
				CDDataCtrl.getInstance().removeFile(path);
			}
		}
	}
	
	/**
	 * 임시 이미지 파일 생성
	 * @return
	 * @throws IOException
	 */
	public static File createImageTempFile() throws IOException {
		// The temp folder must exist before createTempFile, which throws IOException for a missing
		// directory.
		checkFolder();
		
		// createTempFile adds a generated part between the "pic_temp" prefix and the suffix, so
		// repeated calls give distinct files.
		return File.createTempFile(getImageName(true), CDHeader.IMG_SUFFIX, new File(CDHeader.DEF_PATH + "/temp/"));
	}
	
	/**
	 * 임시 파일 저장 폴더 체크
	 */
	public static void checkFolder(){
		File dir = new File(CDHeader.DEF_PATH + "/temp/");
		if (!dir.exists()){
			if (App.gIsKitkat){
				try {
					boolean ret = CDDataCtrl.getInstance().mkdirForKikat(dir);
					// The fallback mkdir creates only the last folder level, unlike mkdirs in the
					// other branch.
					if (!ret)
						dir.mkdir();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}else{
				dir.mkdirs();
			}
		}
	}
	
	/**
	 * 이미지 이름 가져오기
	 * @param isTemp
	 * @return
	 */
	public static String getImageName(boolean isTemp){
		String name = "pic";
		
		if (isTemp)
			name += "_temp";
		
		return name;
	}
	
	/**
	 * 해당 인텐트 체크 여부
	 * @param context
	 * @param action
	 * @return
	 */
	public static boolean isIntentAvailable(Context context, String action) {
		PackageManager packageManager = context.getPackageManager();
		Intent intent = new Intent(action);                        
		// Only activities that accept the action with the default category count; an empty list
		// gives false.
		List<ResolveInfo> list = packageManager.queryIntentActivities(intent,PackageManager.MATCH_DEFAULT_ONLY);
		return list.size() > 0;
	}
}
