/*
 * Converts three solar dates with LunaDate and checks each result as "month/day", with a "leap "
 * prefix when the date falls in a leap month.
 */
package com.talbetec.BRClass.calutil;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalUtilTest {

	private static String luna(int y, int m, int d) {
		LunaDate l = LunaDate.toLunaDate(y, m, d);
		return (l.isLeaf ? "leap " : "") + l.month + "/" + l.day;
	}

	@Test
	public void lunarDatesAreKorean() {
		assertEquals("1/1", luna(2024, 2, 10));
		assertEquals("leap 2/1", luna(2023, 3, 22));
		assertEquals("3/30", luna(2023, 5, 19));		// the Chinese calendar has 4/1 here
	}
}
