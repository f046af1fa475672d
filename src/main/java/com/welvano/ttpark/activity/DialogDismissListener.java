/*
 * Closes the given dialog when clicked; ParkStartReceiver uses it for the OK button of its
 * parking-start dialog.
 */
package com.welvano.ttpark.activity;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {

    final ParkStartReceiver receiver;
    final Dialog dialog;

    DialogDismissListener(ParkStartReceiver receiver, Dialog dialog) {
        this.receiver = receiver;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
