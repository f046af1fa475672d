package com.welvano.ttpark.util;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 打开的Activity列表
 */
public class ActivityStack {
	private static final List<WeakReference<Activity>> activities = new ArrayList<WeakReference<Activity>>();

	public static synchronized void addActivity(Activity a) {
		activities.add(new WeakReference<Activity>(a));
	}

	public static synchronized void removeActivity(Activity a) {
		Iterator<WeakReference<Activity>> it = activities.iterator();
		while (it.hasNext()) {
			Activity item = it.next().get();
			// 同时清理已被回收的
			if (item == null || item == a) {
				it.remove();
			}
		}
	}
}
