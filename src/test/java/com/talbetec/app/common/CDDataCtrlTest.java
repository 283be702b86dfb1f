/*
 * Drives the CDDataCtrl singleton directly under one prefix. It stores days, sort values,
 * categories, type entries and repeat entries, then starts the app again and reads them back. The
 * save helper loads a day, adds to it and saves it, so entries already stored that day are kept.
 * After every start, restart takes getInstance again, so the checks run against the controller of
 * the new start.
 */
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

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CDDataCtrlTest {
	/**
	 * The single prefix ID used for every call in these tests.
	 */
	private static final String P = CDDataCtrl.gArrPreID[0];
	private CDDataCtrl m_ctrl;

	@Before
	public void start() {
		startMain();
		m_ctrl = CDDataCtrl.getInstance();
	}

	/** Adds an entry to its day and saves the day, as MainWindow.saveRegistData does. */
	private void save(int y, int m, int d, String title) {
		// Loading before adding means the saved day carries its earlier entries plus the new one.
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

	/**
	 * Sorting makes assertions independent of return order; for example "jan", "feb" becomes
	 * "[feb, jan]".
	 */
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
		m_ctrl.setSortDataForDaily(P, new DateForm(2024, 3, 8), "2");		// a day with nothing stored
		restart();
		assertEquals("1", m_ctrl.loadMonthData(P, 2024, 3).find(P, 7).sort);
		assertEquals("2", m_ctrl.loadMonthData(P, 2024, 3).find(P, 8).sort);
		// getStartData must give the earliest stored day, here 2024-03-07 from the only saved
		// entry.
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
		// The period is 2024-01-05 to 2024-02-20. "before" (01-04) and "after" (02-21) fall just
		// outside it. "feb" on the end date itself is kept, so the end date counts as inside.
		assertEquals("[feb, jan]", titles(m_ctrl.getSearchData(P, new DateForm(2024, 1, 5), new DateForm(2024, 2, 20))));
		// A period across the year end picks up 2023-12-31 and 2024-01-04. It leaves out
		// 2024-01-10 and 2023-01-20, a year earlier.
		assertEquals("[before, dec]", titles(m_ctrl.getSearchData(P, new DateForm(2023, 12, 1), new DateForm(2024, 1, 9))));
	}

	@Test
	public void categoriesAreKeptAndDefaultWhenEmpty() {
		// Nine default categories are expected, with ID_CATE_LIFE first. Setting an empty list
		// falls back to that default rather than leaving none.
		assertEquals(9, m_ctrl.getCateArray().size());
		assertEquals(CDStr.ID_CATE_LIFE, m_ctrl.getCateArray().get(0));
		m_ctrl.setCateArray(new ArrayList<String>());
		assertEquals(CDStr.ID_CATE_LIFE, m_ctrl.getCateArray().get(0));
	}

	@Test
	public void typeAndRepeatKeepTheirDatesAfterRestart() {
		// the group record that lets the next start load this group's repeats
		CDDataCtrl.getPFCMain().setString(CDDataCtrl.KEY_GROUP, "Me<;>BLACK_NULL<;>BLACK_NULL<;>BLACK_NULL<;>" + P);
		CDDataCtrl.getPFCMain().commit();
		RegistData type = new RegistData(new DateForm(2024, 3, 7));
		type.title = "Type";
		m_ctrl.addTypeData(type);
		RegistData rep = new RegistData(new DateForm(2024, 4, 8));
		rep.title = "Rep";
		m_ctrl.addRepaetList(P, rep);
		restart();
		// After the restart both dates are read back: the type by its registID, and the repeat as
		// the first entry of the prefix's repeat list.
		assertEquals("2024-03-07", m_ctrl.findTypeData(type.registID).toString());
		assertEquals("2024-04-08", m_ctrl.getRepaetData(P).get(0).toString());
	}

	@Test
	public void repeatCode2048ShowsOnItsDayOnly() throws Exception {
		RegistData r = new RegistData(new DateForm(2024, 3, 7));
		r.title = "Once";
		r.repeat = "2048";
		m_ctrl.addRepaetList(P, r);
		// on its own thread: a timeout can't stop a loop that never ends, this fails instead of hanging the run
		Thread load = new Thread(() -> m_ctrl.loadMonthData(P, 2024, 3));
		load.setDaemon(true);
		load.start();
		// The wait is bounded at 30 seconds. A daemon thread that is still stuck does not keep the
		// JVM alive after the run.
		load.join(30000);
		assertFalse(load.isAlive());
		// These loads run on the test thread only after the first one finished. The entry must
		// show on the 7th and nothing on the 8th.
		assertEquals("[Once]", titles(m_ctrl.loadMonthData(P, 2024, 3).find(P, 7).arrData));
		assertEquals("[]", titles(m_ctrl.loadMonthData(P, 2024, 3).find(P, 8).arrData));
	}

	@Test
	public void restoreFromAMissingEmptyOrBrokenFileKeepsTheData() throws Exception {
		save(2024, 3, 7, "Walk");
		File empty = File.createTempFile("empty", ".gyl");
		File broken = File.createTempFile("broken", ".gyl");
		Files.write(broken.toPath(), "not a backup".getBytes());
		empty.deleteOnExit();
		broken.deleteOnExit();
		// Three bad sources are tried in turn: a path that does not exist, an empty file and a
		// file of plain text. None of them may disturb the stored day.
		for(String path : new String[] { empty.getPath() + ".none", empty.getPath(), broken.getPath() }) {
			// The result callback is ignored; idle lets work posted by the import run before the
			// next import.
			m_ctrl.importBackupData(context(), path, r -> {});
			idle();
		}
		restart();
		assertEquals("[Walk]", titles(m_ctrl.loadMonthData(P, 2024, 3).find(P, 7).arrData));
	}
}
