/*
 * A bare type code paired with a string value, with no behaviour.
 */
package com.talbetec.app.format;

public class RegDetail {
	public int		type;
	public String	data;
}
