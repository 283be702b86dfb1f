/*
 * Runs whole user flows on the main window. These cover writing entries from the top bar or a Home
 * mood icon, leaving a draft form, editing and moving entries, marking a day's mood, sharing,
 * title colours and attaching gallery pictures. Views are reached by private field name through
 * AppRunner helpers. Results are checked on screen and through CDDataCtrl after start() builds a
 * fresh activity. startWithTwo stores entries with MainWindow.saveRegistData, so tests that begin
 * with data skip the form.
 */
package com.talbetec.app.view;

import static com.jaldalor.ggdiary.AppRunner.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.jaldalor.ggdiary.AppRunner;
import com.jaldalor.ggdiary.BaseActivity;
import com.talbetec.BRClass.calutil.CalendarUtils;
import com.talbetec.BRClass.calutil.DateForm;
import com.talbetec.BRClass.common.App;
import com.talbetec.BRClass.control.BRButton;
import com.talbetec.BRClass.control.BRInput;
import com.talbetec.app.common.CDDataCtrl;
import com.talbetec.app.common.CDHeader;
import com.talbetec.app.common.CDStr;
import com.talbetec.app.format.DailyData;
import com.talbetec.app.format.RegistData;
import com.talbetec.app.view.sub.CellImageView;
import com.talbetec.app.view.sub.CellListLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class EntryTest {

	/**
	 * Every check that uses today relies on this value, taken when the test object is built.
	 */
	private final DateForm today = CalendarUtils.getTodayYMD();
	private BaseActivity activity;
	private MainWindow main;

	/**
	 * Each call starts the app again and replaces both references, so no view from an earlier
	 * start is used.
	 */
	private void start() {
		activity = startMain();
		main = activity.getMainWindow();
	}

	/** Two entries stored today, "Walk" (mood 2) then "Tea" (mood 5), and the app started. */
	private void startWithTwo() {
		start();
		for(String title : new String[] {"Walk", "Tea"}) {
			RegistData data = new RegistData(today);
			data.title = title;
			data.feel = title.equals("Walk") ? "2" : "5";
			MainWindow.saveRegistData(activity, data, MainWindow.ID_NEW, null);
		}
		start();
	}

	/**
	 * Reads straight from CDDataCtrl under the currently selected prefix, without going through
	 * any view.
	 */
	private static DailyData day(DateForm date) {
		return CDDataCtrl.getInstance().loadDailyData(CDHeader.gSelPrefID, date);
	}

	/** The titles stored for the date, in order. */
	private static String stored(DateForm date) {
		String titles = "";
		// Titles are joined by spaces and trimmed, so an empty day gives "" and two entries give,
		// for example, "Walk Tea".
		for(RegistData data : day(date).arrData) titles += data.title + " ";
		return titles.trim();
	}

	/** The titles the rows under root show, in order. */
	private static String shown(View root) {
		String titles = "";
		for(CellListLayout row : findAll(root, CellListLayout.class)) titles += row.labelTitle.getText() + " ";
		return titles.trim();
	}

	private RegistView form() {
		return field(main, "m_vRegist");
	}

	/** Types the title on the open form and registers it. */
	private void register(String title) {
		// The form must already be open, and it must be hidden after the register click, which
		// shows the save went through.
		assertTrue(form().isShown());
		((BRInput)field(form(), "inputTitle")).setText(title);
		click(field(form(), "m_btnRegistBot"));
		assertFalse(form().isShown());
	}

	/**
	 * Calendar day cells carry their day number as an Integer tag. Requiring a click listener
	 * skips other views tagged with the same number.
	 */
	private static View tagged(View root, int day) {
		for(View v : findAll(root, View.class)) {
			if(Integer.valueOf(day).equals(v.getTag()) && v.hasOnClickListeners()) return v;
		}
		throw new AssertionError("no day " + day);
	}

	/** Taps the day on the calendar tab and returns its popup. */
	private DailyPopup openDay(int day) {
		click(field(field(main, "m_vBottom"), "m_btnCal"));
		click(tagged(field(main, "m_vCalendar"), day));
		DailyPopup popup = field(main, "m_popupDaily");
		assertTrue(popup.isShown());
		return popup;
	}

	private static CellListLayout row(View root, int index) {
		return findAll(root, CellListLayout.class).get(index);
	}

	private static void tap(View v) {
		// Raw down and up events are sent instead of a click, so the row's own touch handling
		// runs. idle after each event lets posted work finish.
		for(int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
			idle();
		}
	}

	@Test
	public void twoEntriesWrittenOnOneDayShowEverywhereAfterRestart() {
		start();
		click(field(field(main, "m_vTop"), "m_btnRegist"));
		register("Walk");
		// a mood icon on Home opens the form with that mood
		click(AppRunner.<View[]>field(field(main, "m_vHome"), "m_arrFeel")[3]);
		register("Tea");

		start();
		assertEquals("Walk Tea", stored(today));
		// The Home mood icon at index 3 stored feel "3" on the second entry.
		assertEquals("3", day(today).arrData.get(1).feel);
		// Home lists the newest first
		assertEquals("Tea Walk", shown(field(main, "m_vHome")));
		DailyPopup popup = openDay(today.day);
		// The day popup lists entries in stored order, unlike Home.
		assertEquals("Walk Tea", shown(popup));
		String calendar = "";
		for(TextView v : findAll(field(main, "m_vCalendar"), TextView.class)) calendar += v.getText() + " ";
		// a day with a mood has room for one title, the rest is counted
		assertTrue(calendar.contains("+1 Walk"));
	}

	@Test
	public void leavingAWrittenFormAsksToSaveStayOrThrowAway() {
		start();
		click(field(field(main, "m_vTop"), "m_btnRegist"));
		((BRInput)field(form(), "inputTitle")).setText("Draft");
		// Back on a filled form asks first. Cancel keeps the form open, and ID_BACK2 discards the
		// draft so nothing is stored. On the second try, ID_SAVE stores it.
		activity.onBackPressed();
		clickText(activity, CDStr.ID_CANCEL);
		assertTrue(form().isShown());
		activity.onBackPressed();
		clickText(activity, CDStr.ID_BACK2);
		assertFalse(form().isShown());
		assertEquals("", stored(today));

		click(field(field(main, "m_vTop"), "m_btnRegist"));
		((BRInput)field(form(), "inputTitle")).setText("Draft");
		activity.onBackPressed();
		clickText(activity, CDStr.ID_SAVE);
		assertEquals("Draft", stored(today));
	}

	@Test
	public void editStoresInPlaceAndAChangedDateMovesTheEntry() {
		startWithTwo();
		// from Home: the title changes, the entry keeps its place
		tap(row(field(main, "m_vHome"), 1));
		// Row 1 on Home is "Walk" because Home lists newest first. Renamed, it keeps its first
		// place in storage.
		register("Long walk");
		assertEquals("Long walk Tea", stored(today));

		// from the day popup: a new date moves it
		DateForm other = new DateForm(today.year, today.month, today.day == 1 ? 2 : 1);
		DailyPopup popup = openDay(today.day);
		// Row 1 in the popup is "Tea", since the popup keeps stored order: Long walk, then Tea.
		tap(row(popup, 1));
		click(field(form(), "labelDate"));
		SelectCalView cal = field(main, "m_vSelectCal");
		// The day button whose label equals the other day number is the one clicked.
		for(BRButton b : AppRunner.<BRButton[]>field(cal, "m_arrBtnDay")) {
			if(b.getText().toString().equals("" + other.day)) click(b);
		}
		click(field(cal, "m_btnConfirm"));
		register("Green tea");
		// the popup follows the entry to its new day
		assertEquals(other.day, popup.getDate().day);
		assertEquals("Green tea", shown(popup));

		start();
		// After a restart only "Long walk" stays today, and "Green tea" is stored under the new
		// date.
		assertEquals("Long walk", stored(today));
		assertEquals("Green tea", stored(other));
	}

	@Test
	public void markedMoodIsStoredAndShownOnTheCalendar() {
		startWithTwo();
		DailyPopup popup = openDay(today.day);
		// Row 0 starts out checked; clicking row 1's check moves the mark there.
		assertTrue(row(popup, 0).chMainFeel.isCheck());
		click(row(popup, 1).chMainFeel);
		assertFalse(row(popup, 0).chMainFeel.isCheck());

		start();
		// The mark is stored per entry as feelView "0" or "1", with the second entry holding it.
		assertEquals("0", day(today).arrData.get(0).feelView);
		assertEquals("1", day(today).arrData.get(1).feelView);
		popup = openDay(today.day);
		assertTrue(row(popup, 1).chMainFeel.isCheck());
		View feel = null;
		for(CalendarView.SubCalView page : findAll(field(main, "m_vCalendar"), CalendarView.SubCalView.class)) {
			for(CalendarView.DayBlock block : findAll(page, CalendarView.DayBlock.class)) {
				// The calendar holds several month pages, so the block is chosen by both the
				// page's month and the day tag.
				if(page.monthC == today.month && Integer.valueOf(today.day).equals(block.labelDay.getTag())) feel = block.feelView;
			}
		}
		assertEquals(View.VISIBLE, feel.getVisibility());
		// Tea's feel is "5", so the day's feel view must show imageFeels[5].
		assertEquals(CDHeader.imageFeels[5], shadowOf(feel.getBackground()).getCreatedFromResId());
	}

	@Test
	public void shareSendsTheEntrysTitle() {
		startWithTwo();
		// The second popup row is "Tea". Its share button opens a choice in which ID_SHARE starts
		// the chooser.
		tap(row(openDay(today.day), 1).btnShare);
		clickText(activity, CDStr.ID_SHARE);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		// The actual send intent is wrapped in the chooser's EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Tea"));
	}

	/**
	 * Looks for a visible TextView with exactly this text anywhere in the window, such as an open
	 * share menu.
	 */
	private boolean shows(String text) {
		for(TextView v : findAll(activity.getWindow().getDecorView(), TextView.class)) {
			if(v.isShown() && text.equals(v.getText().toString())) return true;
		}
		return false;
	}

	@Test
	public void aScrollStartingOnShareSharesNothing() {
		startWithTwo();
		// the list takes the touch over for its scroll, so the button gets a cancel, not an up
		for(View share : new View[] { row(field(main, "m_vHome"), 0).btnShare, row(openDay(today.day), 0).btnShare }) {
			for(int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL }) {
				share.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
			}
			idle();
			// No share menu may appear, either for the Home row or for the popup row.
			assertFalse(shows(CDStr.ID_SHARE));
		}
	}

	@Test
	public void aTitleWithoutColourIsDrawnInTheRowsOwnColour() {
		start();
		RegistData red = new RegistData(today);
		red.title = "Walk";
		// Six hex digits for red; the calendar title must then be drawn as 0xffff0000.
		red.colorText = "FF0000";
		MainWindow.saveRegistData(activity, red, MainWindow.ID_NEW, null);
		start();
		click(field(field(main, "m_vBottom"), "m_btnCal"));
		assertEquals(0xffff0000, calendarTitle("Walk").getCurrentTextColor());

		RegistData plain = new RegistData(today);
		// plain starts as a copy of red before its title and colour change, and red is passed as
		// the entry being modified.
		plain.copy(red);
		plain.title = "Tea";
		plain.colorText = "BLACK_NULL";
		MainWindow.saveRegistData(activity, plain, MainWindow.ID_MODIFY, red);
		((CalendarView)field(main, "m_vCalendar")).refresh();
		idle();
		// With that colour value the title takes CDHeader.CTextBlack instead of the colour of the
		// row it replaced.
		assertEquals(CDHeader.CTextBlack, calendarTitle("Tea").getCurrentTextColor());
	}

	private TextView calendarTitle(String title) {
		for(TextView v : findAll(field(main, "m_vCalendar"), TextView.class)) {
			if(title.equals(v.getText().toString())) return v;
		}
		throw new AssertionError("no title " + title);
	}

	// Robolectric's native decodeFile fails on JDK 17 unless java.io is opened to it (--add-opens).
	@Test
	@GraphicsMode(GraphicsMode.Mode.LEGACY)
	public void aPictureFromTheGalleryIsStoredWithTheEntry() throws Exception {
		start();
		click(field(field(main, "m_vTop"), "m_btnRegist"));
		// Storage permission is granted before the picture button is used.
		shadowOf(activity).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		click(AppRunner.<BRButton[]>field(form(), "m_arrPicAdd")[0]);
		clickText(activity, CDStr.ID_SEL_PIC);

		// the gallery hands back a picture
		ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
		// The pick must be started under RegistView's request code for the result to reach the
		// form.
		assertEquals(RegistView.REQ_PROFILE_SELECT, pick.requestCode);
		File file = new File(activity.getCacheDir(), "red.png");
		try(OutputStream out = new FileOutputStream(file)) {
			// A 40 by 40 PNG in the cache directory is the file the gallery row points to.
			Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		RoboCursor picked = new RoboCursor();
		// The cursor has one DATA column holding the file's absolute path.
		picked.setColumnNames(Arrays.asList(MediaStore.Images.Media.DATA));
		picked.setResults(new Object[][] {{file.getAbsolutePath()}});
		// a gallery app's own provider, answered by this cursor
		shadowOf(activity.getContentResolver()).setCursor(picked);
		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/images/7")));
		register("Beach");

		start();
		// imgPath joins paths with ";<;". The first path is relative to App.getDefURL, where the
		// stored file must exist after the restart.
		String path = day(today).arrData.get(0).imgPath.split(";<;")[0];
		assertTrue(new File(App.getDefURL(activity) + path).exists());
		DailyPopup popup = openDay(today.day);
		assertEquals(View.VISIBLE, row(popup, 0).imgPic.getVisibility());
		tap(row(popup, 0));
		// Opening the entry again must load the picture into the form's first slot.
		CellImageView pic = AppRunner.<CellImageView[]>field(form(), "m_arrPic")[0];
		assertEquals(View.VISIBLE, pic.getVisibility());
		assertNotNull(((BitmapDrawable)pic.getDrawable()).getBitmap());
	}

	@Test
	public void backClosesTheColourPickerAndAGalleryWithNoRowLeavesTheSlotEmpty() {
		start();
		click(field(field(main, "m_vTop"), "m_btnRegist"));
		click(field(form(), "btnColor"));
		View picker = field(form(), "colorPicker");
		activity.onBackPressed();
		assertEquals(View.GONE, picker.getVisibility());
		assertTrue(form().isShown());

		// the gallery's provider answers with no cursor, then with an empty one
		shadowOf(activity).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		RoboCursor empty = new RoboCursor();
		empty.setColumnNames(Arrays.asList(MediaStore.Images.Media.DATA));
		// The first round sets no cursor at all, and the second sets a cursor with no rows.
		for(RoboCursor answer : new RoboCursor[] { null, empty }) {
			if(answer != null) shadowOf(activity.getContentResolver()).setCursor(answer);
			click(AppRunner.<BRButton[]>field(form(), "m_arrPicAdd")[0]);
			clickText(activity, CDStr.ID_SEL_PIC);
			ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
			shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/images/7")));
		}
		// The empty cursor must be closed after use, and the first slot's add button still shows
		// because no picture was taken.
		assertTrue(empty.isClosed());
		assertEquals(View.VISIBLE, AppRunner.<BRButton[]>field(form(), "m_arrPicAdd")[0].getVisibility());
		register("Beach");
		// Registering after both empty answers leaves imgPath without a .gyf name.
		assertFalse(day(today).arrData.get(0).imgPath.contains(".gyf"));
	}
}
