/*
 * Click handler that closes the dialog it was built with whenever the view it is attached to is
 * tapped.
 */
package com.welvano.ttpark.fragment;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final MapFragment fragment;
    final Dialog dialog;

    DismissClickListener(MapFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
