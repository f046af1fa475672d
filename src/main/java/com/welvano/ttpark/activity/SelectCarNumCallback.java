package com.welvano.ttpark.activity;

import com.welvano.ttpark.view.DialogCallback;

class SelectCarNumCallback implements DialogCallback {

    final SelectCarNumActivity activity;

    /**
     * Confirm closes the screen; cancel is passed to the activity's handler.
     */
    SelectCarNumCallback(SelectCarNumActivity selectcarnumactivity) {
        activity = selectcarnumactivity;
    }

    @Override
    public void onConfirm() {
        activity.finish();
    }

    @Override
    public void onCancel() {
        activity.handleCancel();
    }
}
