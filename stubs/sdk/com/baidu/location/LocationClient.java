// Stand-in for the Baidu location SDK's LocationClient, a device: while started it delivers a BDLocation on the main thread every scanSpan ms, read from the system property "ttpark.location" ("lat,lng,city").
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {

	/** 未设置 ttpark.location 时的位置：深圳市民中心 */
	static final String DEFAULT_LOCATION = "22.5431,114.0579,深圳市";

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private LocationClientOption option = new LocationClientOption();
	private boolean started;

	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			if (!started) {
				return;
			}
			BDLocation location = readLocation();
			for (BDLocationListener l : new ArrayList<BDLocationListener>(listeners)) {
				l.onReceiveLocation(location);
			}
			int span = option.getScanSpan();
			if (started && span >= 1000) {
				handler.postDelayed(this, span);
			}
		}
	};

	/**
	 * The context is ignored here. Each fix comes from the ttpark.location property, whereas the
	 * real client locates the device.
	 */
	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void unRegisterLocationListener(BDLocationListener listener) {
		listeners.remove(listener);
	}

	public void setLocOption(LocationClientOption option) {
		if (option != null) {
			this.option = option;
		}
	}

	/** 开始定位：第一次结果随即在主线程送达 */
	public void start() {
		if (started) {
			return;
		}
		started = true;
		handler.removeCallbacks(tick);
		handler.post(tick);
	}

	public void stop() {
		started = false;
		handler.removeCallbacks(tick);
	}

	public boolean isStarted() {
		return started;
	}

	private static BDLocation readLocation() {
		String value = System.getProperty("ttpark.location", DEFAULT_LOCATION);
		BDLocation location = parse(value);
		return location != null ? location : parse(DEFAULT_LOCATION);
	}

	private static BDLocation parse(String value) {
		String[] parts = value.split(",", 3);
		if (parts.length < 2) {
			return null;
		}
		BDLocation location = new BDLocation();
		try {
			location.setLatitude(Double.parseDouble(parts[0].trim()));
			location.setLongitude(Double.parseDouble(parts[1].trim()));
		} catch (NumberFormatException e) {
			return null;
		}
		// The accuracy radius is always 30 metres in this stub, whereas the real SDK reports a
		// radius with each fix.
		location.setRadius(30f);
		location.setCity(parts.length > 2 ? parts[2].trim() : null);
		return location;
	}
}
