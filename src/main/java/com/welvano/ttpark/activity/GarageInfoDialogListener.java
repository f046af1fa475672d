package com.welvano.ttpark.activity;

import com.welvano.ttpark.view.DialogCallback;

/**
 * Dialog callback for the garage info screen.
 */
class GarageInfoDialogListener implements DialogCallback {

    final GarageInfoActivity activity;

    GarageInfoDialogListener(GarageInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        // Closing the dialog also closes the screen.
        activity.finish();
    }
}
