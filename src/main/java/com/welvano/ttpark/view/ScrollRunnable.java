package com.welvano.ttpark.view;

/**
 * 轮播的自动切换任务：切到下一张，最后一张之后回到第一张
 */
class ScrollRunnable implements Runnable {

    final RollViewPager pager;

    ScrollRunnable(RollViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        int count;
        if (pager.useResImages) {
            count = pager.resImageIds == null ? 0 : pager.resImageIds.length;
        } else {
            count = pager.uriList == null ? 0 : pager.uriList.size();
        }
        // 没有图片时不切换
        if (count == 0) {
            return;
        }
        pager.currentIndex = (pager.currentIndex + 1) % count;
        pager.handler.obtainMessage().sendToTarget();
    }
}
