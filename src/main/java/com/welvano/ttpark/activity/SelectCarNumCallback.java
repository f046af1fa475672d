package com.welvano.ttpark.activity;

import com.welvano.ttpark.view.DialogCallback;

class SelectCarNumCallback implements DialogCallback {

    final SelectCarNumActivity activity;

    /**
     * Back closes the screen; the action is passed to the activity's handler.
     */
    SelectCarNumCallback(SelectCarNumActivity selectCarNumActivity) {
        activity = selectCarNumActivity;
    }

    @Override
    public void onBackClick() {
        activity.finish();
    }

    @Override
    public void onActionClick() {
        activity.handleCancel();
    }
}
