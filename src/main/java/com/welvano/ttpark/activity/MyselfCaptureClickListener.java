/*
 * Closes the photo dialog and opens the system camera with an IMAGE_CAPTURE intent, started for a
 * result under request code 1.
 */
package com.welvano.ttpark.activity;

import android.content.Intent;
import android.view.View;

class MyselfCaptureClickListener implements View.OnClickListener {

    final MyselfActivity activity;

    MyselfCaptureClickListener(MyselfActivity myselfActivity) {
        activity = myselfActivity;
    }

    @Override
    public void onClick(View view) {
        activity.photoDialog.dismiss();
        Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        activity.startActivityForResult(captureIntent, 1);
    }
}
