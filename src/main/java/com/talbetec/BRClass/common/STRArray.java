/*
 * A list of strings that adds nothing to ArrayList.
 */
package com.talbetec.BRClass.common;

import java.util.ArrayList;

public class STRArray extends ArrayList<String> {
}
