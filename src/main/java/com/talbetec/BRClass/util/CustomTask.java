package com.talbetec.BRClass.util;

import android.os.AsyncTask;

/**
 * 백그라운드 작업. doing() runs off the UI thread, ended() gets its result on the UI thread.
 */
public class CustomTask extends AsyncTask<Object, Void, Object> {

	public interface OnCustomTaskListener {
		Object doing(Object... params);
		void ended(Object result);
	}

	private OnCustomTaskListener m_listener;

	public CustomTask(OnCustomTaskListener listener) {
		m_listener = listener;
	}

	/**
	 * Same as execute; start(null) hands doing() a null array.
	 */
	public void start(Object... params) {
		execute(params);
	}

	@Override
	protected Object doInBackground(Object... params) {
		return m_listener.doing(params);
	}

	@Override
	protected void onPostExecute(Object result) {
		m_listener.ended(result);
	}
}
