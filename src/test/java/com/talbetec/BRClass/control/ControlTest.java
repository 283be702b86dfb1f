/*
 * Exercises the shared controls on a started main activity: BRPopup's button callback and back
 * key, BRCombo's selection callback, and BREditListView's drag reordering. Each test builds its
 * control directly and then shows it or attaches it. It drives the control with clicks or raw
 * touch events and reads back what its listener recorded.
 */
package com.talbetec.BRClass.control;

import static com.jaldalor.ggdiary.AppRunner.*;
import static org.junit.Assert.*;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldalor.ggdiary.BaseActivity;
import com.jaldalor.ggdiary.R;
import com.talbetec.BRClass.common.BRStr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ControlTest {

	@Test
	public void popupReportsButtonAndClosesOnTrue() {
		BaseActivity a = startMain();
		ArrayList<Integer> got = new ArrayList<>();
		// The listener records each button index and returns true only for index 1. So the popup
		// must stay open after OK (index 0) and close after Cancel (index 1).
		BRPopup popup = new BRPopup(a, 3, "Sure?", (p, i) -> got.add(i) && i == 1);
		popup.show();
		clickText(a, BRStr.ID_OK);
		assertTrue(popup.isShow());
		clickText(a, BRStr.ID_CANCEL);
		assertFalse(popup.isShow());
		assertEquals(Arrays.asList(0, 1), got);
	}

	@Test
	public void backKeyClosesPopupOnly() {
		BaseActivity a = startMain();
		// A listener that throws fails the test if the back key arrives as a button press instead
		// of just closing the popup.
		BRPopup popup = new BRPopup(a, 3, "Sure?", (p, i) -> { throw new AssertionError(); });
		popup.show();
		a.onBackPressed();
		assertFalse(popup.isShow());
		assertFalse(a.isFinishing());
	}

	@Test
	public void comboPassesChosenIndex() {
		BaseActivity a = startMain();
		// A one-element array lets the lambda write the chosen index; -1 remains if no callback
		// arrives.
		int[] got = {-1};
		BRCombo combo = new BRCombo(a, (v, i) -> got[0] = i);
		combo.setList(new String[] { "Aa", "Bb", "Cc" });
		a.addContentView(combo, new ViewGroup.LayoutParams(200, 50));
		idle();
		click(combo);
		clickText(a, "Bb");
		assertEquals(1, got[0]);
		assertEquals("Bb", combo.getText().toString());
	}

	@Test
	public void editListReportsOrderAfterDrag() {
		BaseActivity a = startMain();
		ArrayList<String> data = new ArrayList<>(Arrays.asList("A", "B", "C"));
		boolean[] ended = {false};
		BREditListView list = new BREditListView(a);
		list.setOnEditListListener(new BREditListView.OnEditListListener() {
			public View getEditListView(BREditListView l, int pos, View convert, ViewGroup parent) {
				return new TextView(a);
			}
			public void changeEditListCell(BREditListView l, int i1, int i2) {
				Collections.swap(data, i1, i2);
			}
			public void endEditListCell() {
				ended[0] = true;
			}
			public View createEditListDragView(BREditListView l, int pos) {
				return new TextView(a);
			}
		});
		// With 100-pixel rows, y 50 lands in row 0 and y 250 in row 2. x 290 is at the right edge
		// of the 300-pixel-wide list.
		list.setRowHeight(100);
		list.setBackgroundDrag(R.drawable.edit_drag_img);
		list.setListSize(data.size());
		a.addContentView(list, new ViewGroup.LayoutParams(300, 300));
		idle();
		// row 0 taken by its drag image and dropped on row 2
		for(int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP }) {
			int y = action == MotionEvent.ACTION_DOWN ? 50 : 250;
			list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 290, y, 0));
		}
		// The swaps reported through changeEditListCell must leave A B C as B C A, and the end
		// callback must have run.
		assertEquals(Arrays.asList("B", "C", "A"), data);
		assertTrue(ended[0]);
	}
}
