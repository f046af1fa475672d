package com.welvano.ttpark.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class DateUtils {

	/**
	 * Compare begin and end date  
	 * @param beginDate the begin date
	 * @param endDate the end date
	 * @return minutes between the two dates, "-1" if invalid
	 */
	public static String minutesBetween(String beginDate, String endDate)
	{
		// The string "-1" is returned when either date is null or unparsable.
		String minutes = "-1";
		if (null == beginDate || !isValidDateTime(beginDate))
			return minutes;
		if (null == endDate || !isValidDateTime(endDate))
			return minutes;
				
		// Both inputs must match this pattern, e.g. "2015-03-01 08:30:00".
		SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );  
        Date begin;  
        Date end;  
        try {
            begin = sdf.parse(beginDate);
            end = sdf.parse(endDate); 
            // Division truncates toward zero: a 90-second gap gives "1", and an end earlier than
            // the begin gives a negative count.
            long between = (end.getTime() - begin.getTime()) / 1000; // millis - to seconds  
            minutes = Long.toString(between / 60); // seconds to minute 
        } 
        catch (Exception e) {	        
        }   
        return minutes;
	}
	
	 /**
     * 判断是否是时间
     * @param s 源
     * @return true for yes
     */
    public static boolean isValidDateTime(String s) {
    	boolean valid = false;
    	// Parsing is lenient and reads only a matching prefix, so out-of-range fields roll over
    	// instead of failing.
    	SimpleDateFormat formatter = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
    	try {
			formatter.parse(s);
			valid = true;
		} 
    	catch (Exception e) {	        
        }
    	return valid;
    }
}
