/*
 * Moves the record screen's ViewPager to the page index fixed at construction whenever the view it
 * is attached to is clicked.
 */
package com.welvano.ttpark.activity;

import android.view.View;

/**
 * 
 * Desc:我的记录页tab事件监听
 */
public class RecordTabClickListener implements View.OnClickListener {

    final RecordActivity activity;
    private int index = 0;

    /**
     * @param recordActivity
     * @param page 要切换到的页
     */
    public RecordTabClickListener(RecordActivity recordActivity, int page) {
        activity = recordActivity;
        index = page;
    }

    @Override
    public void onClick(View view) {
        activity.viewPager.setCurrentItem(index);
    }
}
