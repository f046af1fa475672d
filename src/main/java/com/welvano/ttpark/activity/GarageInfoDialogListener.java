package com.welvano.ttpark.activity;

import com.welvano.ttpark.view.DialogCallback;

/**
 * Title bar callback for the garage info screen.
 */
class GarageInfoDialogListener implements DialogCallback {

    final GarageInfoActivity activity;

    GarageInfoDialogListener(GarageInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActionClick() {
    }

    @Override
    public void onBackClick() {
        // Back closes the screen.
        activity.finish();
    }
}
