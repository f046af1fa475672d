/*
 * Unregisters itself from the pager's view tree observer on the first global layout pass, so its
 * callback runs once and does nothing else.
 */
package com.welvano.ttpark.activity;

import android.annotation.SuppressLint;
import android.view.ViewTreeObserver;

import com.welvano.ttpark.view.RollViewPager;

class OneShotLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final GarageInfoActivity activity;
    final RollViewPager pager;

    OneShotLayoutListener(GarageInfoActivity activity, RollViewPager pager) {
        this.activity = activity;
        this.pager = pager;
    }

    /**
     * removeOnGlobalLayoutListener needs API 16, hence the lint suppression.
     */
    @SuppressLint("NewApi")
    @Override
    public void onGlobalLayout() {
        pager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
