/*
 * Plain public-field holder for a group: its id, name, picture URL, detail and body texts, pref
 * fields and a list of members.
 */
package com.talbetec.app.format;

import com.talbetec.app.common.CDDataCtrl;

import java.util.ArrayList;

public class GroupData {
	public int 		id;
	public String 	name;
	public CDDataCtrl.PrefName 	prefName;
	public String 	picURL;
	public String 	detail;
	public String 	body;
	public String 	prefID;
	public ArrayList<MemberData>	arrMember = new ArrayList<MemberData>();
	

}
