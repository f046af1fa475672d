/*
 * Submits the typed plate on click, but only once the plate builder holds at least one character;
 * with nothing entered it shows a short toast instead.
 */
package com.welvano.ttpark.view;

import android.view.View;
import com.welvano.ttpark.util.ToastUtils;

class ConfirmClickListener implements View.OnClickListener {
    final PlateKeyboard parent;

    ConfirmClickListener(PlateKeyboard keyboard) {
        this.parent = keyboard;
    }

    @Override
    public void onClick(View view) {
        if (this.parent.input.getPlateBuilder().length() == 0) {
            ToastUtils.showShort(this.parent.input, "请选择车牌归属地");
        } else {
            this.parent.input.submitPlate();
        }
    }
}
