package com.welvano.ttpark.view;

import android.view.View;

class ClearInputListener implements View.OnClickListener {
    final /* synthetic */ PlateKeyboard parent;

    ClearInputListener(PlateKeyboard event) {
        this.parent = event;
    }

    @Override
    public void onClick(View v) {
        // Clears both the shown text and the builder so they stay equal.
        this.parent.input.getPlateView().setText("");
        this.parent.input.getPlateBuilder().setLength(0);
    }
}
