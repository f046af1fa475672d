/*
 * Click handler that only dismisses the activity's photo dialog, starting nothing else.
 */
package com.welvano.ttpark.activity;

import android.view.View;

class MyselfDismissClickListener implements View.OnClickListener {

    final MyselfActivity activity;

    MyselfDismissClickListener(MyselfActivity myselfActivity) {
        activity = myselfActivity;
    }

    @Override
    public void onClick(View view) {
        activity.photoDialog.dismiss();
    }
}
