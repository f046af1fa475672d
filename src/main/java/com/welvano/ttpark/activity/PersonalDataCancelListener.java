/*
 * Cancel-button handler for a dialog on the personal data screen; a click only dismisses the
 * dialog it was constructed with.
 */
package com.welvano.ttpark.activity;

import android.app.Dialog;
import android.view.View;

class PersonalDataCancelListener implements View.OnClickListener {

    final PersonalDataActivity activity;
    final Dialog dialog;

    PersonalDataCancelListener(PersonalDataActivity personalDataActivity, Dialog dialog) {
        activity = personalDataActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
