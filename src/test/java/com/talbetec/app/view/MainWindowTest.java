/*
 * Checks main window navigation: the start tab, the calendar tab's month and day popup, and the
 * left menu. It also covers month changes by arrow and swipe, the PIN lock with its forgotten-PIN
 * mail flow, and how the back key closes layers. Private views are reached by field name.
 * lockedStart needs two starts: the first saves the PIN and the switch, and the second reads them
 * and shows the lock.
 */
package com.talbetec.app.view;

import static com.jaldalor.ggdiary.AppRunner.*;
import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.jaldalor.ggdiary.AppRunner;
import com.jaldalor.ggdiary.BaseActivity;
import com.talbetec.BRClass.calutil.CalendarUtils;
import com.talbetec.BRClass.calutil.DateForm;
import com.talbetec.BRClass.common.BRStr;
import com.talbetec.app.common.CDDataCtrl;
import com.talbetec.app.common.CDStr;
import com.talbetec.app.view.sub.Pager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainWindowTest {

	/**
	 * Returns the first view whose tag equals tag, or null when none does; calendar days are
	 * tagged with their day number.
	 */
	private static View findTagged(View root, Object tag) {
		for(View v : findAll(root, View.class)) {
			if(tag.equals(v.getTag())) return v;
		}
		return null;
	}

	private static void typePin(PasswordView view, String pin) {
		for(char c : pin.toCharArray()) {
			for(View v : findAll(view, View.class)) {
				// Keypad keys are found by a view ID equal to the digit, so '7' clicks the
				// clickable view with ID 7.
				if(v.getId() == c - '0' && v.hasOnClickListeners()) {
					v.performClick();
					// Stopping at the first match presses each digit once.
					break;
				}
			}
		}
		idle();
	}

	@Test
	public void startsOnHomeAndCalendarTabShowsThisMonth() {
		MainWindow main = startMain().getMainWindow();
		HomeView home = field(main, "m_vHome");
		CalendarView calendar = field(main, "m_vCalendar");
		assertEquals(View.VISIBLE, home.getVisibility());
		assertEquals(View.GONE, calendar.getVisibility());

		click(field(field(main, "m_vBottom"), "m_btnCal"));
		assertEquals(View.VISIBLE, calendar.getVisibility());
		DateForm today = CalendarUtils.getTodayYMD();
		assertEquals(today.year, calendar.getYear());
		assertEquals(today.month, calendar.getMonth());
	}

	@Test
	public void calendarDayOpensItsPopup() {
		MainWindow main = startMain().getMainWindow();
		click(field(field(main, "m_vBottom"), "m_btnCal"));
		click(findTagged(field(main, "m_vCalendar"), 15));

		DailyPopup popup = field(main, "m_popupDaily");
		assertEquals(View.VISIBLE, popup.getVisibility());
		assertEquals(15, popup.getDate().day);
		assertEquals(CalendarUtils.getTodayYMD().month, popup.getDate().month);
	}

	@Test
	public void leftMenuOpensSettings() {
		BaseActivity activity = startMain();
		MainWindow main = activity.getMainWindow();
		click(field(field(main, "m_vTop"), "m_btnMenu"));
		LeftMenuView left = field(main, "m_vLeftMenu");
		assertTrue(left.isShow());

		clickText(activity, CDStr.ID_SETTINGS);
		assertEquals(View.VISIBLE, ((View)field(main, "m_vSettings")).getVisibility());
		assertFalse(left.isShow());
	}

	/** Starts the app with the password on, and returns its lock. */
	private static PasswordView lockedStart() {
		startMain();
		CDDataCtrl.getInstance().savePassword("1234");
		// The lock switch is set directly in preferences and committed before the second start
		// reads it.
		CDDataCtrl.getPFCMain().setBoolean("KEY_SWIDTH_PW", true);
		CDDataCtrl.getPFCMain().commit();
		return field(startMain().getMainWindow(), "m_vPassword");
	}

	@Test
	public void arrowsAndSwipesChangeTheMonth() {
		MainWindow main = startMain().getMainWindow();
		click(field(field(main, "m_vBottom"), "m_btnCal"));
		CalendarView calendar = field(main, "m_vCalendar");
		// next holds year then month; only the month is compared, so a change from December to
		// January is also checked correctly.
		int[] next = CalendarUtils.getNextMonth(calendar.getYear(), calendar.getMonth());
		click(field(field(main, "m_vTop"), "m_btnRight"));
		assertEquals(next[1], calendar.getMonth());

		// A swipe on the pager must advance one more month.
		swipeToNext(find(calendar, Pager.class));
		assertEquals(CalendarUtils.getNextMonth(next[0], next[1])[1], calendar.getMonth());
	}

	private static void swipeToNext(Pager pager) {
		// Drags from 80% to 20% of the width, right to left, over 150 ms in two moves, so the
		// pager reads it as a move to the next page.
		float w = pager.getWidth(), y = pager.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.8f, y, 0));
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, w * 0.5f, y, 0));
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, w * 0.2f, y, 0));
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, w * 0.2f, y, 0));
		idle();
	}

	@Test
	public void aSwipeWhileTheMonthStillLoadsIsAppliedAfterIt() {
		MainWindow main = startMain().getMainWindow();
		click(field(field(main, "m_vBottom"), "m_btnCal"));
		CalendarView calendar = field(main, "m_vCalendar");
		int[] next = CalendarUtils.getNextMonth(calendar.getYear(), calendar.getMonth());

		// the load's background work is held back until the swipe is done
		ArrayList<Runnable> running = new ArrayList<>();
		// The executor only collects tasks, so the refresh's load is still pending when the swipe
		// arrives.
		ShadowPausedAsyncTask.overrideExecutor(running::add);
		calendar.refresh();
		Pager pager = find(calendar, Pager.class);
		swipeToNext(pager);
		// A direct executor is restored before the held tasks run, so anything they start runs at
		// once.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		for(Runnable r : running) r.run();
		idle();

		assertEquals(next[1], calendar.getMonth());
		View[] pages = field(pager, "m_arrView");
		// The page at the pager's current index must also show the next month, not only the
		// calendar's own month value.
		assertEquals(next[1], ((CalendarView.SubCalView)pages[AppRunner.<Integer>field(pager, "m_nIndex")]).monthC);
	}

	@Test
	public void lockAsksForThePinAtStart() {
		PasswordView lock = lockedStart();
		assertEquals(View.VISIBLE, lock.getVisibility());
		// A wrong PIN keeps the lock shown; m_btnClear empties the entry before the right PIN is
		// typed.
		typePin(lock, "1111");
		assertEquals(View.VISIBLE, lock.getVisibility());
		click(field(lock, "m_btnClear"));
		typePin(lock, "1234");
		assertEquals(View.GONE, lock.getVisibility());
	}

	@Test
	public void forgottenPinIsAskedByMailThenTheCodeIsChecked() {
		PasswordView lock = lockedStart();
		BaseActivity activity = (BaseActivity)lock.getContext();
		// The first choice leads to an OK and a send chooser, and leaves KEY_FORGET_CODE set; the
		// second choice puts the lock in TYPE_FORGET.
		click(field(lock, "m_lblForgetT"));
		clickText(activity, CDStr.get(560));
		clickText(activity, BRStr.ID_OK);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, ((Intent)chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		assertFalse(CDDataCtrl.getPFCMain().getString("KEY_FORGET_CODE", "").isEmpty());

		click(field(lock, "m_lblForgetT"));
		clickText(activity, CDStr.get(563));
		assertEquals(PasswordView.TYPE_FORGET, lock.getType());
		// An entry of 000000 must leave the lock visible.
		typePin(lock, "000000");
		assertEquals(View.VISIBLE, lock.getVisibility());
	}

	@Test
	public void backClosesTheTopLayerThenExitsOnTheSecondPress() {
		BaseActivity activity = startMain();
		MainWindow main = activity.getMainWindow();
		click(field(field(main, "m_vTop"), "m_btnMenu"));
		// The first back press only closes the left menu.
		activity.onBackPressed();
		idle();
		assertFalse(((LeftMenuView)field(main, "m_vLeftMenu")).isShow());
		assertFalse(activity.isFinishing());

		// With nothing open, the next press alone does not finish the activity; the one after it
		// does.
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
