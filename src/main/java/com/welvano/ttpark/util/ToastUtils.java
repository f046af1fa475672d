/*
 * Shows short or long toasts through one shared Toast, so a new message replaces the text on
 * screen instead of queuing another toast.
 */
package com.welvano.ttpark.util;

import android.content.Context;
import android.widget.Toast;

/** 
 * toast帮助类
 */
public class ToastUtils {
	private static Toast toast = null;
	
	public static void showShort(Context context,String message){
		if (toast == null) {
			// The first caller's context creates the toast, and later calls only reset its text
			// and duration.
			toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
		}else {
            toast.setText(message);
            toast.setDuration(Toast.LENGTH_SHORT);
    	}
		toast.show();
	}
		
	public static void showLong(Context context,String message){
		if (toast == null) {
			toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
		}else {
            toast.setText(message);
            toast.setDuration(Toast.LENGTH_LONG);
        }
		toast.show();
	}
}
