/*
 * Pairs an id with a data value; both stay -1 when the no-argument constructor is used.
 */
package com.talbetec.app.format;

public class MemberRegData
{
	public int	id   = -1;		//id的值
	public int	data = -1;		//data的值

	public MemberRegData(int _id, int _data)
	{
		id = _id;
		data = _data;
		
	}

	public MemberRegData()
	{
		super();
		
	}

}
