/*
 * Implements DialogCallback for the ChangePayMehodActivity given to its constructor: onBackClick
 * ends that activity with finish, and onActionClick has an empty body.
 */
package com.welvano.ttpark.activity;

import com.welvano.ttpark.view.DialogCallback;

class ChangePayMethodCallback implements DialogCallback {

    /**
     * Back closes the screen; the action does nothing.
     */
    final ChangePayMehodActivity activity;

    ChangePayMethodCallback(ChangePayMehodActivity changePayMehodActivity) {
        activity = changePayMehodActivity;
    }

    @Override
    public void onBackClick() {
        activity.finish();
    }

    @Override
    public void onActionClick() {
    }
}
