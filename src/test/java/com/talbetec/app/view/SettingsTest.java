/*
 * Drives the settings and more-apps menus end to end under Robolectric. Each test starts the main
 * activity and opens a left-menu row through openMenu. It then clicks buttons and dialog texts
 * found by their member names or captions, and checks stored data, view state, started intents or
 * toasts. The backup and restore tests point external storage at a folder and grant write
 * permission before startMain. The password test starts the activity a second time to act as the
 * next launch.
 */
package com.talbetec.app.view;

import static com.jaldalor.ggdiary.AppRunner.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.jaldalor.ggdiary.BaseActivity;
import com.jaldalor.ggdiary.R;
import com.talbetec.BRClass.calutil.CalendarUtils;
import com.talbetec.BRClass.common.BRStr;
import com.talbetec.BRClass.control.BRImgBtn;
import com.talbetec.BRClass.control.BRInput;
import com.talbetec.app.common.CDDataCtrl;
import com.talbetec.app.common.CDHeader;
import com.talbetec.app.common.CDStr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/** Opens a row of the left menu from the top bar's menu button. */
	private static MainWindow openMenu(BaseActivity a, String row) {
		MainWindow main = a.getMainWindow();
		click(field(field(main, "m_vTop"), "m_btnMenu"));
		clickText(a, row);
		return main;
	}

	private static void enter(PasswordView pw, String pin) {
		BRImgBtn[] keys = field(pw, "m_arrBtnNum");
		// Each digit picks its key by offset from '0', so "2580" presses keys 2, 5, 8 and 0. The
		// PIN must hold digits only, or the index leaves the array.
		for(char c : pin.toCharArray()) click(keys[c - '0']);
	}

	@Test
	public void passwordSetLocksTheNextStart() {
		MainWindow main = openMenu(startMain(), CDStr.ID_SETTINGS);
		click(field(field(main, "m_vSettings"), "m_switchPW"));
		PasswordView pw = field(main, "m_vPassword");
		assertEquals(PasswordView.TYPE_NEW_SET, pw.getType());
		// A new PIN is typed twice: once to set it and once to confirm it. Only after the matching
		// second entry does the view hide.
		enter(pw, "2580");
		enter(pw, "2580");
		assertEquals(View.GONE, pw.getVisibility());

		// A fresh startMain stands for the next launch, which must open on the lock screen in
		// check mode rather than set mode.
		PasswordView lock = field(startMain().getMainWindow(), "m_vPassword");
		assertEquals(View.VISIBLE, lock.getVisibility());
		assertEquals(PasswordView.TYPE_CHECK, lock.getType());
		assertTrue(CDDataCtrl.getInstance().checkPassword("2580"));
	}

	@Test
	public void restoreBringsBackTheBackedUpEntries() throws Exception {
		// CDHeader keeps the storage folder of the first test that loaded it: search there too
		ShadowEnvironment.setExternalStorageDirectory(Files.createDirectories(Paths.get(CDHeader.BACKUPFOLDER_PATH).getParent()));
		// The grant comes before startMain, so the backup can write to the storage folder.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		BaseActivity a = startMain();
		MainWindow main = a.getMainWindow();
		// Saves one entry titled "Kept" through the register screen. Later it is looked up under
		// today's date.
		click(field(field(main, "m_vTop"), "m_btnRegist"));
		((BRInput)field(field(main, "m_vRegist"), "inputTitle")).setText("Kept");
		click(field(field(main, "m_vRegist"), "m_btnRegistBot"));

		openMenu(a, CDStr.ID_SETTINGS);
		click(field(field(main, "m_vSettings"), "m_btnBackup"));
		clickText(a, CDStr.ID_MEMORY);
		clickText(a, BRStr.ID_OK);

		// a cleared store, started again
		context().getSharedPreferences(CDHeader.gSelPrefID, 0).edit().clear().commit();
		a = startMain();
		// This proves the clear emptied today's entries, so the later match can only come from the
		// restore.
		assertTrue(CDDataCtrl.getInstance().loadDailyData(CDHeader.gSelPrefID, CalendarUtils.getTodayYMD()).arrData.isEmpty());

		main = openMenu(a, CDStr.ID_SETTINGS);
		click(field(field(main, "m_vSettings"), "m_btnRestore"));
		clickText(a, CDStr.ID_SEARCH_EX);
		// Picks the first backup row that the external search found.
		click(find(field(field(main, "m_vSettings"), "m_listSearch"), SettingsView.ListLayout.class).label);
		// Three confirmations follow before the restore completes.
		clickText(a, BRStr.ID_OK);
		clickText(a, BRStr.ID_OK);
		clickText(a, BRStr.ID_OK);
		assertEquals("Kept", CDDataCtrl.getInstance().loadDailyData(CDHeader.gSelPrefID, CalendarUtils.getTodayYMD()).arrData.get(0).title);
		// A completed restore swaps in a new main window, so the old reference no longer matches.
		assertNotSame(main, a.getMainWindow());
	}

	@Test
	public void eMailBackupThatCannotBeWrittenSendsNothing() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		BaseActivity a = startMain();
		MainWindow main = openMenu(a, CDStr.ID_SETTINGS);
		File folder = new File(CDHeader.BACKUPFOLDER_PATH);
		File kept = new File(folder.getPath() + ".kept");
		folder.getParentFile().mkdirs();
		// The existing backup folder is moved aside, so the plain file can take its path.
		folder.renameTo(kept);		// an earlier test's backups, put back below
		assertTrue(folder.createNewFile());		// a plain file where the backup folder goes
		try {
			click(field(field(main, "m_vSettings"), "m_btnBackup"));
			clickText(a, CDStr.ID_EMAIL);
		} finally {
			folder.delete();
			kept.renameTo(folder);
		}
		// No mail chooser was launched, and the busy overlay m_doing is not left on screen.
		assertNull(shadowOf(a).getNextStartedActivity());
		assertFalse(((View)field(field(main, "m_vSettings"), "m_doing")).isShown());
	}

	@Test
	public void restoreBrowserRowsShowTheirNamesAndABrokenFileRestoresNothing() throws Exception {
		// The temporary storage root holds one "Backup" folder. The file written next to it gives
		// the explorer a second row.
		ShadowEnvironment.setExternalStorageDirectory(Files.createDirectories(Files.createTempDirectory("sd").resolve("Backup")).getParent());
		Files.write(Environment.getExternalStorageDirectory().toPath().resolve("broken.gyl"), "not a backup".getBytes());
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		BaseActivity a = startMain();
		MainWindow main = openMenu(a, CDStr.ID_SETTINGS);
		click(field(field(main, "m_vSettings"), "m_btnRestore"));
		clickText(a, CDStr.ID_DIRECT);
		SettingsView.ExCellLayout row = find(field(field(main, "m_vSettings"), "m_listExplore"), SettingsView.ExCellLayout.class);
		assertEquals("Backup", row.label.getText().toString());
		// the row's button, added first, stays under its icon and name
		assertTrue(row.btn.getZ() <= row.label.getZ());

		// The second row is broken.gyl, whose content is not a backup.
		click(findAll(field(field(main, "m_vSettings"), "m_listExplore"), SettingsView.ExCellLayout.class).get(1).btn);
		clickText(a, BRStr.ID_OK);
		assertEquals(CDStr.get(532), ShadowToast.getTextOfLatestToast());
		// The failed restore keeps the same main window, unlike the successful restore test.
		assertSame(main, a.getMainWindow());
	}

	@Test
	public void themeChangeRestartsInTheOtherTheme() {
		BaseActivity a = startMain();
		View menuImg = ((BRImgBtn)field(field(a.getMainWindow(), "m_vTop"), "m_btnMenu")).getChildAt(0);
		assertEquals(R.drawable.img_menu_p, shadowOf(menuImg.getBackground()).getCreatedFromResId());

		openMenu(a, CDStr.ID_SETTINGS);
		clickText(a, CDStr.ID_TM_GRAY);
		clickText(a, CDStr.ID_APPLY);
		clickText(a, BRStr.ID_OK);
		// The theme is stored as 2 after gray is applied; 1 is only the fallback when no value is
		// stored.
		assertEquals(2, CDDataCtrl.getPFCMain().getInt(CDDataCtrl.THEME_COLOR, 1));
		// The window is looked up again, since applying the theme rebuilds it with the gray image.
		menuImg = ((BRImgBtn)field(field(a.getMainWindow(), "m_vTop"), "m_btnMenu")).getChildAt(0);
		assertEquals(R.drawable.img_menu_g, shadowOf(menuImg.getBackground()).getCreatedFromResId());
	}

	@Test
	public void rateOpensTheMarketAndRecommendSends() {
		BaseActivity a = startMain();
		openMenu(a, CDStr.ID_SETTINGS);
		clickText(a, CDStr.ID_REPLAY_LINK);
		Intent rate = shadowOf(a).getNextStartedActivity();
		assertEquals("market://details?id=" + a.getPackageName(), rate.getDataString());

		clickText(a, CDStr.ID_FREND_LINK);
		// Recommend wraps an ACTION_SEND intent in a chooser, so the send intent is read from its
		// EXTRA_INTENT.
		Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=" + a.getPackageName()));
	}

	@Test
	public void recommendedAppNotInstalledOpensItsMarketPage() {
		BaseActivity a = startMain();
		openMenu(a, CDStr.ID_MORE_GGOM);
		// The recommended app is not installed under Robolectric, so OK opens the market page of
		// another package.
		clickText(a, CDStr.ID_APP_CS);
		clickText(a, BRStr.ID_OK);
		Intent market = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertTrue(market.getDataString().startsWith("market://details?id="));
		assertFalse(market.getDataString().endsWith(a.getPackageName()));
	}
}
