/*
 * Appends the city item at the clicked position to the plate input; the position must index the
 * cities adapter's item list.
 */
package com.welvano.ttpark.view;

import android.view.View;
import com.welvano.ttpark.base.OnItemClickListener;

class PlateCityListener implements OnItemClickListener {
    final PlateKeyboard parent;

    PlateCityListener(PlateKeyboard keyboard) {
        this.parent = keyboard;
    }

    @Override
    public void onItemClick(View view, int position) {
        this.parent.input.appendPlate(this.parent.cities.getItems().get(position));
    }
}
