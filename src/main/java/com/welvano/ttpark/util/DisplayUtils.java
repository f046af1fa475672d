/*
 * Static UI helpers: they draw a view into a bitmap, turn meters, cents and minutes into display
 * strings, read the app's version name, and show or hide the soft keyboard.
 */
package com.welvano.ttpark.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class DisplayUtils {

	public static Bitmap captureView(View v) {
		// UNSPECIFIED with size 0 lets the view measure to its own wanted size, so even a view
		// that is not attached can be captured.
		int widthSpec = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
		int heightSpec = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
		v.measure(widthSpec, heightSpec);
		
		// Layout must follow measure, or the drawing cache would have no size.
		v.layout(0, 0, v.getMeasuredWidth(),v.getMeasuredHeight());
		
		v.buildDrawingCache();
		
		return v.getDrawingCache();
	}
	
	/**
	 * Below 1000 stays in meters, so 500 gives "500m". Whole kilometers drop the decimals, so 2000
	 * gives "2km". Otherwise float division is used, so 1500 gives "1.5km".
	 */
	public static String formatDistance(int dist) {
		String distString = "";
		if (dist < 1000){
			distString = dist + "m";
		}else if(dist%1000 == 0){
			distString = dist/1000 + "km";
		}else{
			distString = dist / 1000f + "km";
		}
		return distString;
	}
	/**
	 * provide version info
	 * @param context
	 * @return version name
	 */
	public static String getVersionName(Context context){
		String ver = "0.0.0.0";
		PackageInfo pi = null;
		try
		{		
			PackageManager pm = context.getPackageManager();
			pi = pm.getPackageInfo( context.getPackageName(), 0);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}
		if (pi != null){
			ver = pi.versionName;
		}
		return ver;
	}
	
	public static void hideKeyboard(Activity activity){
		// peekDecorView returns null before the window's decor exists, and then there is no token
		// to hide the keyboard from.
		View view = activity.getWindow().peekDecorView();
		if (view != null) {
		    InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}
	
	public static void showKeyboard(Activity activity, EditText et){
		// Focus comes first because the input method shows for the focused view.
		et.requestFocus();
		InputMethodManager inputManager =(InputMethodManager)et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(et, 0);
	}
	
	/**
	 * Takes cents: 5 gives "￥0.05", 45 gives "￥0.45", 300 gives "￥3.00", 305 gives "￥3.05".
	 */
	public static String formatPrice(int price){
		String priceString = "";
    	if (price < 100)
    		if (price < 10)
    			priceString = "￥0.0"+price;
    		else
    			priceString = "￥0."+price;
    	else if (price%100 == 0)
    		priceString = "￥"+price/100 + ".00";
    	else if (price%100 < 10)
			priceString = "￥"+price/100+".0"+(price%100);
    	else
			priceString = "￥"+price/100+"."+(price%100);
		return priceString;
	}
	
	/**
	 * 45 gives "45分", 120 gives "2小时", 135 gives "2小时15分".
	 */
	public static String formatDuration(int mins) {
    	String minsString = "";
    	if (mins < 60)
    		minsString = mins + "分";
    	else if (mins%60 == 0)
    		minsString = mins/60 + "小时";
    	else
    		minsString = mins/60 + "小时" + mins%60 + "分";
    	return minsString;
	}
}
