/*
 * Empties both the shown plate text and the plate builder, so the display and the built plate stay
 * in step.
 */
package com.welvano.ttpark.view;

import android.view.View;

class ClearInputListener implements View.OnClickListener {
    final PlateKeyboard parent;

    ClearInputListener(PlateKeyboard keyboard) {
        this.parent = keyboard;
    }

    @Override
    public void onClick(View v) {
        this.parent.input.getPlateView().setText("");
        this.parent.input.getPlateBuilder().setLength(0);
    }
}
