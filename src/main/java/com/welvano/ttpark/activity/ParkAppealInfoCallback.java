package com.welvano.ttpark.activity;

import com.welvano.ttpark.view.DialogCallback;

/**
 * Confirming the dialog closes the appeal screen; cancelling does nothing.
 */
class ParkAppealInfoCallback implements DialogCallback {
    final ParkAppealInfoActivity activity;

    ParkAppealInfoCallback(ParkAppealInfoActivity parkAppealInfoActivity) {
        activity = parkAppealInfoActivity;
    }

    @Override
    public void onConfirm() {
        activity.finish();
    }

    @Override
    public void onCancel() {

    }
}
