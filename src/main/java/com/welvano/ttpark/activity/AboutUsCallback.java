/*
 * Wires the about-us screen's title-bar buttons to its activity: back calls closeScreen on the
 * activity given to the constructor.
 */
package com.welvano.ttpark.activity;

import com.welvano.ttpark.view.DialogCallback;

/**
 * Back closes the screen; the action does nothing.
 */
class AboutUsCallback implements DialogCallback {

    final AboutUsActivity activity;

    AboutUsCallback(AboutUsActivity aboutUsActivity) {
        activity = aboutUsActivity;
    }

    @Override
    public void onBackClick() {
        activity.closeScreen();
    }

    @Override
    public void onActionClick() {
    }
}
