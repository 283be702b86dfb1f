package com.talbetec.app.format;

/**
 * 리스트 한 줄: its text and whether it is selected.
 */
public class ListInfo {
	public String	text;
	public boolean	select = false;

	public ListInfo(String text) {
		this.text = text;
	}
}
