package com.welvano.ttpark.view;

import android.view.View;
import com.welvano.ttpark.base.OnItemClickListener;

class PlateProvinceListener implements OnItemClickListener {
    final /* synthetic */ PlateKeyboard parent;

    PlateProvinceListener(PlateKeyboard event) {
        this.parent = event;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Appends the tapped province entry; position indexes the provinces adapter's own item
        // list.
        this.parent.input.appendPlate((String) this.parent.provinces.getItems().get(position));
    }
}
