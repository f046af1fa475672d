/*
 * Page-click callback tied to GarageInfoActivity; onPageClick ignores the clicked position and
 * does nothing.
 */
package com.welvano.ttpark.activity;

import com.welvano.ttpark.view.OnPageClickListener;

class GarageInfoPageListener implements OnPageClickListener {

    final GarageInfoActivity activity;

    GarageInfoPageListener(GarageInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageClick(int position) {
    }
}
