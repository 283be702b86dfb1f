/*
 * Wraps one private SharedPreferences file, chosen by name, behind typed getters and setters. A
 * single editor is created in the constructor and every setter only stages its value in that
 * editor. Getters read the stored file, so a staged value is not returned until commit() or
 * clear() writes it.
 */
package com.talbetec.BRClass.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class BRPreferNC {

	private SharedPreferences preference;
	private SharedPreferences.Editor editor;

	public BRPreferNC(Context context, String name)
	{
		preference = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		editor = preference.edit();

	}

	public void setInt(String key, int value)
	{
		editor.putInt(key, value);
	}

	public int getInt(String key, int defValue)
	{
		return preference.getInt(key, defValue);
	}

	/**
	 * A missing key returns -1, so a stored -1 cannot be told apart from a missing key.
	 */
	public int getInt(String key)
	{
		return preference.getInt(key, -1);
	}

	public void setLong(String key, long value)
	{
		editor.putLong(key, value);
	}

	public long getLong(String key, long defValue)
	{
		return preference.getLong(key, defValue);
	}

	public long getLong(String key)
	{
		return preference.getLong(key, -1);
	}

	public void setString(String key, String value)
	{
		editor.putString(key, value);
	}

	/**
	 * A missing key returns an empty string, not null.
	 */
	public String getString(String key)
	{
		return preference.getString(key, "");
	}

	public String getString(String key, String value)
	{
		return preference.getString(key, value);
	}

	public void setBoolean(String key, boolean value)
	{
		editor.putBoolean(key, value);
	}

	public boolean getBoolean(String key)
	{
		return preference.getBoolean(key, false);
	}
	
	public boolean getBoolean(String key, boolean _default)
	{
		return preference.getBoolean(key, _default);
	}
	
	public Map<String, ?> getAll()
	{		
		return preference.getAll();
	}

	/**
	 * Commits at once, and also writes any values the setters staged earlier.
	 */
	public void clear()
	{
		editor.clear();
		editor.commit();
	}
	
	/**
	 * Uses commit(), which writes synchronously on the calling thread and returns only when done.
	 */
	public void commit()
	{
		editor.commit();
	}

}
