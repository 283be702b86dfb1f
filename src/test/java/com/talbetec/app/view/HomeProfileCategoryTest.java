/*
 * Covers three flows through the main window. Home lists entries over the default last 30 days and
 * over a period chosen from the menu search. A profile name and gallery picture entered in
 * RegGroupView show up in LeftMenuView after a restart. A category added through the regist form's
 * combo is stored and listed. Entries are stored with MainWindow.saveRegistData at feel 3, and
 * dates come from java.time so that months back can be computed.
 */
package com.talbetec.app.view;

import static com.jaldalor.ggdiary.AppRunner.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldalor.ggdiary.AppRunner;
import com.jaldalor.ggdiary.BaseActivity;
import com.talbetec.BRClass.calutil.DateForm;
import com.talbetec.BRClass.control.BRButton;
import com.talbetec.BRClass.control.BRCombo;
import com.talbetec.BRClass.control.BRInput;
import com.talbetec.app.common.CDDataCtrl;
import com.talbetec.app.common.CDStr;
import com.talbetec.app.format.RegistData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeProfileCategoryTest {

	/**
	 * Every entry gets feel "3", so Home's count under mood icon 3 covers every entry it lists.
	 */
	private static void save(BaseActivity activity, LocalDate date, String title) {
		RegistData data = new RegistData(new DateForm(date.getYear(), date.getMonthValue(), date.getDayOfMonth()));
		data.title = title;
		data.feel = "3";
		MainWindow.saveRegistData(activity, data, MainWindow.ID_NEW, null);
	}

	/** Home's list titles and the count shown for feel 3. */
	private static String shown(HomeView home) {
		// Builds the titles and then the count, for example "today 1" when only today's entry is
		// in the period.
		String titles = "";
		for(RegistData data : AppRunner.<ArrayList<RegistData>>field(home, "m_arrData")) titles += data.title + " ";
		Object[] feels = field(home, "m_arrFeel");
		// The count label is read from the fourth mood icon, index 3, matching feel "3".
		return titles + ((TextView)field(feels[3], "count")).getText();
	}

	/** Goes back some months in the picker, taps the first or last day, confirms. */
	private static void pick(SelectCalView cal, int monthsBack, boolean last) {
		assertTrue(cal.isShown());
		for(int i = 0; i < monthsBack; i++) click(field(cal, "m_btnPre"));
		BRButton day = null;
		for(BRButton b : AppRunner.<BRButton[]>field(cal, "m_arrBtnDay")) {
			// With last false, day is set once at the first non-blank label; with last true, it is
			// overwritten until the last one.
			if(b.getText().length() > 0 && (day == null || last)) day = b;
		}
		click(day);
		click(field(cal, "m_btnConfirm"));
	}

	@Test
	public void homeShowsLast30DaysThenThePeriodPickedFromSearch() {
		BaseActivity activity = startMain();
		LocalDate twoBack = LocalDate.now().minusMonths(2);
		// Day 15 two months back lies outside the last 30 days, and a second entry lies one month
		// earlier still.
		save(activity, twoBack.withDayOfMonth(15), "inside");
		save(activity, twoBack.minusMonths(1).withDayOfMonth(15), "before");
		save(activity, LocalDate.now(), "today");

		// the stored entries come back at the next start
		activity = startMain();
		MainWindow main = activity.getMainWindow();
		HomeView home = field(main, "m_vHome");
		// Only "today" falls in the default 30 days, so the count for feel 3 is 1.
		assertEquals("today 1", shown(home));

		click(field(field(main, "m_vTop"), "m_btnMenu"));
		clickText(activity, CDStr.ID_ALL_SEARCH);
		SelectCalView cal = field(main, "m_vSelectCal");
		// This pick sets only the start date of the search period.
		pick(cal, 2, false);
		// backing out of the end date keeps the last 30 days
		activity.onBackPressed();
		click(field(field(main, "m_vTop"), "m_btnMenu"));
		clickText(activity, CDStr.ID_ALL_SEARCH);
		assertEquals("today 1", shown(home));
		// A start pick and an end pick together give a period that holds only "inside".
		pick(cal, 2, false);
		pick(cal, 2, true);
		assertEquals("inside 1", shown(home));
	}

	@Test
	public void profileFromGalleryShowsInLeftMenuAfterRestart() throws Exception {
		BaseActivity activity = startMain();
		MainWindow main = activity.getMainWindow();
		click(field(field(main, "m_vTop"), "m_btnMenu"));
		clickText(activity, CDStr.ID_INPUT_PROFILE);
		RegGroupView reg = field(main, "m_vRegGroup");
		// a name that only ends with a group's id is no duplicate
		((BRInput)field(reg, "m_inputName")).setText("Mina preference0");
		click(field(reg, "m_labelRegPic"));
		// the storage permission is asked for, then granted
		shadowOf(activity).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// The grant is passed to onRequestPermissionsResult directly, after which the source menu
		// offers ID_SEL_PIC.
		activity.onRequestPermissionsResult(392835, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
				new int[] {PackageManager.PERMISSION_GRANTED});
		clickText(activity, CDStr.ID_SEL_PIC);

		// the gallery hands back a red picture
		ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(RegGroupView.REQ_PROFILE_SELECT, pick.requestCode);
		File file = new File(activity.getCacheDir(), "red.png");
		Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		// Filled red so the left menu's picture can be checked by pixel colour after the restart.
		red.eraseColor(Color.RED);
		try(OutputStream out = new FileOutputStream(file)) {
			red.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		RoboCursor picked = new RoboCursor();
		picked.setColumnNames(Arrays.asList(MediaStore.Images.Media.DATA));
		picked.setResults(new Object[][] {{file.getAbsolutePath()}});
		shadowOf(activity.getContentResolver()).setCursor(picked);
		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/images/7")));
		// a second pick that the gallery finds no row for keeps the red one
		RoboCursor empty = new RoboCursor();
		empty.setColumnNames(Arrays.asList(MediaStore.Images.Media.DATA));
		shadowOf(activity.getContentResolver()).setCursor(empty);
		click(field(reg, "m_labelRegPic"));
		clickText(activity, CDStr.ID_SEL_PIC);
		pick = shadowOf(activity).getNextStartedActivityForResult();
		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/images/8")));
		// The empty cursor must be closed after use.
		assertTrue(empty.isClosed());
		click(field(reg, "m_btnRegistBot"));

		activity = startMain();
		main = activity.getMainWindow();
		click(field(field(main, "m_vTop"), "m_btnMenu"));
		LeftMenuView left = field(main, "m_vLeftMenu");
		assertEquals("Mina preference0", ((TextView)field(left, "m_labelName")).getText().toString());
		Bitmap pic = ((BitmapDrawable)((ImageView)field(left, "m_vProPic")).getDrawable()).getBitmap();
		// Pixel (5,5) must still be strongly red with little green. This shows the first pick
		// survived both the restart and the second, empty pick.
		assertTrue(Color.red(pic.getPixel(5, 5)) > 200 && Color.green(pic.getPixel(5, 5)) < 50);
	}

	@Test
	public void categoryAddedFromRegistComboIsStoredAndListed() {
		BaseActivity activity = startMain();
		MainWindow main = activity.getMainWindow();
		click(field(field(main, "m_vTop"), "m_btnRegist"));
		BRCombo combo = field(field(main, "m_vRegist"), "m_comboCate");
		click(combo);
		click(field(combo, "m_btnAdd"));

		// ID_ADD opens a name dialog, whose input is the last BRInput in the window.
		clickText(activity, CDStr.ID_ADD);
		ArrayList<BRInput> inputs = findAll(activity.getWindow().getDecorView(), BRInput.class);
		inputs.get(inputs.size() - 1).setText("Hiking");
		clickText(activity, CDStr.ID_SAVE);		// the name
		clickText(activity, CDStr.ID_SAVE);		// the list
		// The new category is placed first, both in storage and in the combo's list.
		assertEquals("Hiking", CDDataCtrl.getInstance().getCateArray().get(0));
		assertEquals("Hiking", ((ArrayList<?>)field(combo, "mArrData")).get(0));
	}
}
