/*
 * Appends the province item at the clicked position to the plate input, so a province tap adds its
 * text to the plate being built.
 */
package com.welvano.ttpark.view;

import android.view.View;
import com.welvano.ttpark.base.OnItemClickListener;

class PlateProvinceListener implements OnItemClickListener {
    final PlateKeyboard parent;

    PlateProvinceListener(PlateKeyboard keyboard) {
        this.parent = keyboard;
    }

    @Override
    public void onItemClick(View view, int position) {
        this.parent.input.appendPlate(this.parent.provinces.getItems().get(position));
    }
}
