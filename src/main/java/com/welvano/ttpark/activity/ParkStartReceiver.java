/*
 * Handles a parking-start broadcast for HomeActivity. It copies startTime, garageName, carNum and
 * chargeTime from the intent extras into activity fields. If both startTime and garageName are
 * non-empty, it shows a centered dialog with a message built from all four values and an OK button
 * that dismisses it.
 */
package com.welvano.ttpark.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.welvano.ttpark.R;

class ParkStartReceiver extends BroadcastReceiver {

    final HomeActivity activity;

    ParkStartReceiver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The fields are overwritten on every broadcast, so a missing extra leaves its field null.
        activity.startTime = intent.getStringExtra("startTime");
        activity.garageName = intent.getStringExtra("garageName");
        activity.carNum = intent.getStringExtra("carNum");
        activity.chargeTime = intent.getStringExtra("chargeTime");

        if (!TextUtils.isEmpty(activity.startTime) && !TextUtils.isEmpty(activity.garageName)) {
            final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
            View view = View.inflate(context, R.layout.dialog_message, null);
            dialog.setContentView(view);

            String messageStr = "车牌号码：" + activity.carNum + " 于 " + activity.startTime + " 在" + activity.garageName + "停车，开始计费时间为：" + activity.chargeTime;
            TextView messageView = (TextView) view.findViewById(R.id.messageView);
            messageView.setText(messageStr);

            dialog.getWindow().setGravity(Gravity.CENTER);
            Button okButton = (Button) view.findViewById(R.id.okButton);
            okButton.setOnClickListener(new DialogDismissListener(this, dialog));

            // Not cancelable, so back presses and outside taps don't close it; only the OK button
            // does.
            dialog.setCancelable(false);

            // The system-alert window type lets the dialog appear above other windows and needs
            // the overlay permission.
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            dialog.show();
        }
    }
}
