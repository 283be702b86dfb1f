package com.talbetec.app.format;

import android.graphics.Bitmap;

/**
 * 그림 한 칸. savePath is the stored relative path, getPath the picked source file, isTaken set
 * when it came from the camera.
 */
public class PathItem {
	public String	savePath;
	public String	getPath;
	public Bitmap	bitmap;
	public boolean	isTaken;

	public PathItem() {
	}
}
