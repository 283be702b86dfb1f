/*
 * Runs the widget-launched activities under Robolectric and checks what they store. The tests
 * cover the daily popup's entry form, the order in which back presses close its layers, the
 * password screen's PIN check and the widget transparency slider. Each test drives the screen
 * through AppRunner's clicks and reads private fields by name. Renaming a field in those views
 * therefore breaks these tests.
 */
package com.jaldalor.ggdiary;

import static com.jaldalor.ggdiary.AppRunner.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.talbetec.BRClass.calutil.DateForm;
import com.talbetec.BRClass.common.BRSizeDefine;
import com.talbetec.BRClass.control.BRImgBtn;
import com.talbetec.BRClass.control.BRInput;
import com.talbetec.BRClass.control.BRSeek;
import com.talbetec.app.common.CDDataCtrl;
import com.talbetec.app.common.CDHeader;
import com.talbetec.app.format.RegistData;
import com.talbetec.app.view.DailyPopup;
import com.talbetec.app.view.PasswordView;
import com.talbetec.app.view.RegistView;
import com.talbetec.app.view.WidgetSetView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

	private static Intent intent(Class<?> cls) {
		// The extras give the activities a fixed year, month and day, which the tests later expect
		// to find stored or used.
		return new Intent(context(), cls).putExtra("KEY_YEAR", 2024).putExtra("KEY_MONTH", 5).putExtra("KEY_DAY", 10);
	}

	@Test
	public void dailyStoresAnEntryWrittenWithItsPen() {
		WidgetDailyActivity a = start(WidgetDailyActivity.class, intent(WidgetDailyActivity.class)).get();
		// The popup is taken from the activity, and its register button opens the entry form.
		DailyPopup popup = field(a, "m_popupDaily");
		click(field(popup, "m_btnRegist"));
		RegistView regist = field(a, "m_vRegist");
		assertEquals(View.VISIBLE, regist.getVisibility());
		((BRInput)field(regist, "inputTitle")).setText("Picnic");
		click(field(regist, "m_btnRegistBot"));

		assertEquals(View.GONE, regist.getVisibility());
		// Reads the entry back from storage for the selected profile and that day. get(0) relies
		// on the new entry being the first one stored there.
		RegistData stored = CDDataCtrl.getInstance().loadDailyData(CDHeader.gSelPrefID, new DateForm(2024, 5, 10)).arrData.get(0);
		assertEquals("Picnic", stored.title);
		ArrayList<RegistData> shown = field(popup, "m_arrData");
		// The popup's own list must now show the stored entry, so saving also refreshes the popup.
		assertEquals(stored.registID, shown.get(0).registID);
	}

	@Test
	public void dailyBackClosesFormThenPickerThenStoresMonth() {
		WidgetDailyActivity a = start(WidgetDailyActivity.class, intent(WidgetDailyActivity.class)).get();
		click(field(field(a, "m_popupDaily"), "m_btnRegist"));
		RegistView regist = field(a, "m_vRegist");
		click(field(regist, "labelDate"));
		View picker = field(a, "m_vSelectCal");
		assertEquals(View.VISIBLE, picker.getVisibility());

		// The first back closes the entry form even though the date picker was opened from it
		// later. The picker is left to the second back.
		a.onBackPressed();
		assertEquals(View.GONE, regist.getVisibility());
		assertFalse(a.isFinishing());
		a.onBackPressed();
		assertEquals(View.GONE, picker.getVisibility());
		assertFalse(a.isFinishing());
		a.onBackPressed();
		assertTrue(a.isFinishing());
		// Only the third back finishes the activity, and it stores the year and month taken from
		// the intent as the selected month.
		assertEquals(2024, CDDataCtrl.getPFCMain().getInt("KEY_YEAR_SEL", -1));
		assertEquals(5, CDDataCtrl.getPFCMain().getInt("KEY_MONTH_SEL", -1));
	}

	private static void enter(PasswordView pw, String pin) {
		BRImgBtn[] keys = field(pw, "m_arrBtnNum");
		// Digit d is pressed by tapping m_arrBtnNum[d], so the key array must be ordered by digit
		// value.
		for(char c : pin.toCharArray()) click(keys[c - '0']);
	}

	@Test
	public void passwordOpensOnlyOnTheRightPin() {
		WidgetPasswordActivity a = start(WidgetPasswordActivity.class, intent(WidgetPasswordActivity.class)).get();
		// The PIN is saved after the activity starts but before any key is pressed, and the view
		// must already be in check mode.
		CDDataCtrl.getInstance().savePassword("2580");
		PasswordView pw = field(a, "m_vPassword");
		assertEquals(PasswordView.TYPE_CHECK, pw.getType());

		enter(pw, "1111");
		assertFalse(a.isFinishing());
		assertFalse(CDDataCtrl.getPFCMain().getBoolean("KEY_PW_OK", false));

		// Clears the failed input before the right PIN is entered.
		click(field(pw, "m_btnClear"));
		enter(pw, "2580");
		assertTrue(a.isFinishing());
		assertTrue(CDDataCtrl.getPFCMain().getBoolean("KEY_PW_OK", false));
		assertEquals(2024, CDDataCtrl.getPFCMain().getInt("KEY_YEAR_SEL", -1));
	}

	@Test
	public void setSavesTheSliderValue() {
		WidgetSetActivity a = start(WidgetSetActivity.class, null).get();
		WidgetSetView v = find(a.getWindow().getDecorView(), WidgetSetView.class);
		BRSeek seek = find(v, BRSeek.class);
		// a drag released at a quarter of the bar
		int r = BRSizeDefine.BarCircle / 2;
		// A single release event at one quarter of the track, leaving the thumb radius r free at
		// each end. Example: width 400 and r 20 give 20 + 360 / 4 = 110.
		seek.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, r + (seek.getWidth() - 2 * r) / 4f, 1, 0));
		click(field(v, "m_btnCancel"));
		// Cancel must store nothing, so the stored value is still 50, the same as the default read
		// here.
		assertEquals(50, CDDataCtrl.getPFCMain().getInt("KEY_WIDGET_TRANS", 50));

		click(field(v, "m_btnSave"));
		assertEquals(25, CDDataCtrl.getPFCMain().getInt("KEY_WIDGET_TRANS", 50));
		assertTrue(a.isFinishing());
	}
}
