package com.welvano.ttpark.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Handler for the home screen.
 */
class HomeHandler extends Handler {

    final HomeActivity activity;

    HomeHandler(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case 0:
                // Message 0 clears the exit-pending flag; other message codes are ignored.
                activity.exitPending = false;
                break;
        }
    }
}
