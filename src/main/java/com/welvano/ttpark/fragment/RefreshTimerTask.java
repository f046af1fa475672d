/*
 * Timer task that searches for nearby garages when the network is available, then posts message 1
 * to the fragment's handler even when offline. run executes on the Timer's own thread, so UI
 * updates have to go through that handler message.
 */
package com.welvano.ttpark.fragment;

import android.os.Message;

import com.welvano.ttpark.util.Logger;
import com.welvano.ttpark.util.NetworkUtil;

import java.util.TimerTask;

class RefreshTimerTask extends TimerTask {
    final MapFragment fragment;

    RefreshTimerTask(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (NetworkUtil.isNetworkAvailable(fragment.activity)) {
            fragment.searchNearbyGarages();
        }
        Message msg = new Message();
        msg.what = 1;
        fragment.handler.sendMessage(msg);
        Logger.logInfo("Timer", "run again");
    }
}
