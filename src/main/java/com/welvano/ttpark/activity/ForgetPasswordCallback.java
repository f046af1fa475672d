package com.welvano.ttpark.activity;

import com.welvano.ttpark.view.DialogCallback;

class ForgetPasswordCallback implements DialogCallback {

    /**
     * Confirm closes the screen; cancel does nothing.
     */
    final ForgetPasswordActivity activity;

    ForgetPasswordCallback(ForgetPasswordActivity forgetPasswordActivity) {
        activity = forgetPasswordActivity;
    }

    @Override
    public void onConfirm() {
        activity.finish();
    }

    @Override
    public void onCancel() {
    }
}
