/*
 * Logs at info level, prefixing each message with the thread id and the caller's file and line,
 * which it finds by walking the stack trace.
 */
package com.welvano.ttpark.util;

import android.util.Log;

/** 
 * 自定义日志类
 */
public class Logger {
    /**
     * logInfo writes only while this is at most Log.INFO.
     */
    public static int level=Log.VERBOSE; //info is logged while level<=4
    
	private static String callerInfo() {
		StackTraceElement[] stack = Thread.currentThread().getStackTrace();		
		if (stack != null)
		{
			// Skips native frames, Thread frames and Logger frames, so the first frame left is the
			// caller, for example "[1: MainActivity.java: 42]".
			for (StackTraceElement st: stack) {
				if(st.isNativeMethod())
					continue;
				if(st.getClassName().equals(Thread.class.getName()))
					continue;
				if(st.getClassName().equals(Logger.class.getName()))
					continue;
				return "["+Thread.currentThread().getId()
						+ ": " + st.getFileName() + ": " + st.getLineNumber() + "]";
			}
		}
		return null;
	}
	
	public static void logInfo(String tag, Object message) {
        if (level <= Log.INFO) {
			String callerInfo = callerInfo();
			if (callerInfo != null)
				message = callerInfo + ">>" + message;
			Log.i(tag, message.toString());
        }
    }  
}
