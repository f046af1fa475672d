/*
 * Implements DialogCallback for the ForgetPasswordActivity given to its constructor: onBackClick
 * ends that activity with finish, and onActionClick has an empty body.
 */
package com.welvano.ttpark.activity;

import com.welvano.ttpark.view.DialogCallback;

class ForgetPasswordCallback implements DialogCallback {

    /**
     * Back closes the screen; the action does nothing.
     */
    final ForgetPasswordActivity activity;

    ForgetPasswordCallback(ForgetPasswordActivity forgetPasswordActivity) {
        activity = forgetPasswordActivity;
    }

    @Override
    public void onBackClick() {
        activity.finish();
    }

    @Override
    public void onActionClick() {
    }
}
