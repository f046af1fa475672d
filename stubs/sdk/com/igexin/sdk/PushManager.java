// Stand-in for the Getui push SDK's PushManager: initialize only records that it was called.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

	private static final PushManager INSTANCE = new PushManager();

	private boolean initialized;

	private PushManager() {
	}

	public static PushManager getInstance() {
		return INSTANCE;
	}

	public void initialize(Context context) {
		initialized = true;
	}

	public boolean isPushTurnedOn(Context context) {
		return initialized;
	}
}
