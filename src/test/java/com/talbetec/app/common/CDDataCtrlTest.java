package com.talbetec.app.common;

import static com.jaldalor.ggdiary.AppRunner.*;
import static org.junit.Assert.*;

import com.talbetec.BRClass.calutil.DateForm;
import com.talbetec.app.format.DailyData;
import com.talbetec.app.format.RegistData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CDDataCtrlTest {
	private static final String P = CDDataCtrl.gArrPreID[0];
	private CDDataCtrl m_ctrl;

	@Before
	public void start() {
		startMain();
		m_ctrl = CDDataCtrl.getInstance();
	}

	/** Adds an entry to its day and saves the day, as MainWindow.saveRegistData does. */
	private void save(int y, int m, int d, String title) {
		DailyData day = m_ctrl.loadDailyData(P, new DateForm(y, m, d));
		RegistData r = new RegistData(day);
		r.title = title;
		day.arrData.add(r);
		m_ctrl.saveDailyData(P, day);
	}

	private void restart() {
		startMain();
		m_ctrl = CDDataCtrl.getInstance();
	}

	private static String titles(ArrayList<RegistData> list) {
		ArrayList<String> t = new ArrayList<>();
		for(RegistData r : list) t.add(r.title);
		Collections.sort(t);
		return t.toString();
	}

	@Test
	public void savedDayAndItsOrderComeBackAfterRestart() {
		save(2024, 3, 7, "Walk");
		m_ctrl.setSortDataForDaily(P, new DateForm(2024, 3, 7), "1");
		restart();
		assertEquals("1", m_ctrl.loadMonthData(P, 2024, 3).find(P, 7).sort);
		assertEquals("2024-03-07", m_ctrl.getStartData().toString());
	}

	@Test
	public void searchKeepsToThePeriod() {
		save(2023, 1, 20, "otherYear");
		save(2024, 1, 4, "before");
		save(2024, 1, 10, "jan");
		save(2024, 2, 20, "feb");
		save(2024, 2, 21, "after");
		save(2023, 12, 31, "dec");
		assertEquals("[feb, jan]", titles(m_ctrl.getSearchData(P, new DateForm(2024, 1, 5), new DateForm(2024, 2, 20))));
		assertEquals("[before, dec]", titles(m_ctrl.getSearchData(P, new DateForm(2023, 12, 1), new DateForm(2024, 1, 9))));
	}

	@Test
	public void categoriesAreKeptAndDefaultWhenEmpty() {
		assertEquals(9, m_ctrl.getCateArray().size());
		assertEquals(CDStr.ID_CATE_LIFE, m_ctrl.getCateArray().get(0));
		m_ctrl.setCateArray(new ArrayList<String>());
		assertEquals(CDStr.ID_CATE_LIFE, m_ctrl.getCateArray().get(0));
	}
}
