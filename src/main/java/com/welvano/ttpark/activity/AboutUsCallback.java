package com.welvano.ttpark.activity;

import com.welvano.ttpark.view.DialogCallback;

/**
 * Confirming the dialog reruns the activity's enter transition; cancelling does nothing.
 */
class AboutUsCallback implements DialogCallback {

    final AboutUsActivity activity;

    AboutUsCallback(AboutUsActivity aboutUsActivity) {
        activity = aboutUsActivity;
    }

    @Override
    public void onConfirm() {
        activity.applyEnterTransition();
    }

    @Override
    public void onCancel() {
    }
}
