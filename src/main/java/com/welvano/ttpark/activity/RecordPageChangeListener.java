/*
 * Keeps the record screen's two tabs in step with its ViewPager: on each page selection it colors
 * the chosen tab, slides the cursor image between the tabs over 300 ms and stores the position in
 * the activity's currentPage.
 */
package com.welvano.ttpark.activity;

import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

class RecordPageChangeListener implements ViewPager.OnPageChangeListener {

    final RecordActivity activity;

    RecordPageChangeListener(RecordActivity recordActivity) {
        activity = recordActivity;
    }

    @Override
    public void onPageSelected(int position) {
        Animation animation = null;

        switch (position) {

            case 0:
                // Page 0 slides the cursor from cursorWidth back to 0, and page 1 slides it from 0
                // to cursorWidth.
                animation = new TranslateAnimation(activity.cursorWidth, 0.0F, 0.0F, 0.0F);
                activity.unPaidTab.setTextColor(activity.selectedColor);
                activity.paidTab.setTextColor(activity.normalColor);

                break;

            case 1:
                animation = new TranslateAnimation(0.0F, activity.cursorWidth, 0.0F, 0.0F);
                activity.unPaidTab.setTextColor(activity.normalColor);
                activity.paidTab.setTextColor(activity.selectedColor);

                break;
        }

        activity.currentPage = position;
        // setFillAfter keeps the cursor at its end offset once the animation finishes instead of
        // snapping back.
        animation.setFillAfter(true);
        animation.setDuration(300L);
        activity.cursorImage.startAnimation(animation);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
