package com.welvano.ttpark.activity;

import com.welvano.ttpark.view.DialogCallback;

class ChangePayMethodCallback implements DialogCallback {

    /**
     * Confirm closes the screen; cancel does nothing.
     */
    final ChangePayMehodActivity activity;

    ChangePayMethodCallback(ChangePayMehodActivity changePayMehodActivity) {
        activity = changePayMehodActivity;
    }

    @Override
    public void onConfirm() {
        activity.finish();
    }

    @Override
    public void onCancel() {
    }
}
