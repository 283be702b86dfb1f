package com.talbetec.BRClass.control;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.talbetec.BRClass.util.SizeCtrl;

/**
 * Single-line text input by default. Text sizes pass through SizeCtrl.conversionFont.
 */
public class BRInput extends EditText {

	public interface OnInputHiddenListener {
		public void onHiddenKeyboardByReturnKey(BRInput _input);
		public void onHiddenKeyboardByBackKey(BRInput _input);
	}

	private OnInputHiddenListener m_listener;

	public BRInput(Context context) {
		super(context);

		setSingleLine(true);

		// The Done key closes the keyboard and tells the listener.
		setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(actionId == EditorInfo.IME_ACTION_DONE) {
					hideKeyboard();
					if(m_listener != null) m_listener.onHiddenKeyboardByReturnKey(BRInput.this);
					return true;
				}
				return false;
			}
		});
	}

	public void setOnInputHiddenListener(OnInputHiddenListener _listener) {
		m_listener = _listener;
	}

	@Override
	public void setTextSize(float size) {
		super.setTextSize(SizeCtrl.conversionFont(size));
	}

	/**
	 * The back key reaches the field before the keyboard closes on it.
	 */
	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
			if(m_listener != null) m_listener.onHiddenKeyboardByBackKey(this);
		}
		return super.onKeyPreIme(keyCode, event);
	}

	public String getString() {
		return getText().toString();
	}

	/**
	 * 0: the return key starts a new line. 2: one line, and the return key is Done.
	 */
	public void setTypeReturnKey(int _nType) {
		if(_nType == 2) {
			setSingleLine(true);
			setImeOptions(EditorInfo.IME_ACTION_DONE);
		} else {
			setSingleLine(false);
			setImeOptions(EditorInfo.IME_ACTION_NONE);
		}
	}

	/**
	 * A disabled input takes neither focus nor text.
	 */
	public void setEnable(boolean _bEnable) {
		setEnabled(_bEnable);
		setFocusable(_bEnable);
		setFocusableInTouchMode(_bEnable);
	}

	public void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(getWindowToken(), 0);
	}

	/**
	 * Closes the keyboard of whichever view has the focus in the activity.
	 */
	public static void hideKeyboard(Activity _activity) {
		View view = _activity.getCurrentFocus();
		if(view == null) view = _activity.getWindow().getDecorView();

		InputMethodManager imm = (InputMethodManager)_activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
}
