/*
 * Holds a member's id and its detail values, in a list that starts empty.
 */
package com.talbetec.app.format;

import java.util.ArrayList;

public class MemberData {
	public int	id;
	public ArrayList<GroupDetail>	arrDetail = new ArrayList<GroupDetail>();	// 세부항목 값

	public MemberData() {
	}
}
