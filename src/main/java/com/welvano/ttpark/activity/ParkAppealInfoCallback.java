/*
 * Implements DialogCallback for ParkAppealInfoActivity; onBackClick calls finish on the activity
 * passed to the constructor, and onActionClick has an empty body.
 */
package com.welvano.ttpark.activity;

import com.welvano.ttpark.view.DialogCallback;

/**
 * Back closes the appeal screen; the action does nothing.
 */
class ParkAppealInfoCallback implements DialogCallback {
    final ParkAppealInfoActivity activity;

    ParkAppealInfoCallback(ParkAppealInfoActivity parkAppealInfoActivity) {
        activity = parkAppealInfoActivity;
    }

    @Override
    public void onBackClick() {
        activity.finish();
    }

    @Override
    public void onActionClick() {

    }
}
