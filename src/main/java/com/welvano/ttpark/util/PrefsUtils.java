/*
 * Reads and writes int, long and string values in the private preferences file named "config".
 * Each method loads and caches that preferences object on first use, so the context from the first
 * call serves every later call.
 */
package com.welvano.ttpark.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtils {
	private static final String prefsName="config";
	private static SharedPreferences prefs=null;
	
	public static void clear2(Context context) {
		if(prefs==null)
			prefs=context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);		
		// commit writes to disk synchronously before it returns.
		prefs.edit().clear().commit();
	}
	
	//saving value into shared preference
	public static void putInt2(Context c, String key, int value) {
		if(prefs==null)
			prefs=c.getSharedPreferences(prefsName, Context.MODE_PRIVATE);		
		prefs.edit().putInt(key, value).commit();
	}
	
	public static void putLong2(Context c, String key, long value) {
		if(prefs==null)
			prefs=c.getSharedPreferences(prefsName, Context.MODE_PRIVATE);		
		prefs.edit().putLong(key, value).commit();
	}
	
	public static void putString2(Context c, String key, String value) {
		if(prefs==null)
			prefs=c.getSharedPreferences(prefsName, Context.MODE_PRIVATE);		
		prefs.edit().putString(key, value).commit();
	}
	
	//retrieving value from shared preference
	public static int getInt(Context c, String key, int defValue) {
		if(prefs==null)
			prefs=c.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		// Returns defValue when the key is absent; a key stored as another type makes the getter
		// throw ClassCastException.
		return prefs.getInt(key, defValue);
	}
	
	public static long getLong(Context c, String key, long defValue) {
		if(prefs==null)
			prefs=c.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		return prefs.getLong(key, defValue);
	}
	
	public static String getString(Context c, String key, String defValue) {
		if(prefs==null)
			prefs=c.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		return prefs.getString(key, defValue);
	}

}
