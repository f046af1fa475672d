/*
 * Advances the pager's index by one, wrapping modulo the image count (with 3 images, 2 becomes 0),
 * then posts an empty message to the pager's handler.
 */
package com.welvano.ttpark.view;

public class AutoPlayTask implements Runnable {
    final RollViewPager pager;

    public AutoPlayTask(RollViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        this.pager.currentIndex = (this.pager.currentIndex + 1) % (this.pager.useResImages ? this.pager.resImageIds.length : this.pager.uriList.size());
        this.pager.handler.obtainMessage().sendToTarget();
    }
}
