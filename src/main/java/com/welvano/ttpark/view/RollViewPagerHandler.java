/*
 * Handler whose every message, whatever its content, moves the RollViewPager to currentIndex and
 * then calls initPager to make sure its adapter is attached.
 */
package com.welvano.ttpark.view;

import android.os.Handler;
import android.os.Message;

class RollViewPagerHandler extends Handler {

    final RollViewPager pager;

    RollViewPagerHandler(RollViewPager v) {
        pager=v;
    }

    @Override
    public void handleMessage(Message msg) {
        pager.setCurrentItem(pager.currentIndex);
        pager.initPager();
    }

}
