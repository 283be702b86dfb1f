package com.talbetec.app.format;

/**
 * 멤버의 세부항목. id and title name the field, data is a member's value for it, widthT the
 * column width.
 */
public class GroupDetail {
	public int		id;
	public String	title;
	public String	data;
	public int		widthT;

	public GroupDetail() {
	}

	public GroupDetail(String data, int id) {
		this.data = data;
		this.id = id;
	}
}
