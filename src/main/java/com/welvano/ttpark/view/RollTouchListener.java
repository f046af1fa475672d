package com.welvano.ttpark.view;

import android.view.MotionEvent;
import android.view.View;

public class RollTouchListener implements View.OnTouchListener {

    final RollViewPager pager;

    public RollTouchListener(RollViewPager v) {
        pager=v;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Records the latest touch point on every event, for the click test at ACTION_UP.
        pager.touchPoint.x = event.getX();
        pager.touchPoint.y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pager.lastTouchTime = System.currentTimeMillis();//记录下开始点击的时间
                // A touch stops all pending auto-scroll messages and runnables.
                pager.handler.removeCallbacksAndMessages(null); //取消任何 handler 递归传递调用
                pager.touchDownPoint.x = event.getX();
                pager.touchDownPoint.y = event.getY();
                break;
            case MotionEvent.ACTION_MOVE: //对于 viewpager 的实现中，移除 scroll 延时递归
                pager.handler.removeCallbacks(pager.scrollRunnable);
                break;
            case MotionEvent.ACTION_UP:
                // A tap counts as a click when it lasts 500 ms or less and the x at release equals
                // the x at touch down.
                if(System.currentTimeMillis()-pager.lastTouchTime<=500 && pager.touchDownPoint.x==pager.touchPoint.x){
                    // pageClickListener must not be null, because it is called without a check.
                    pager.pageClickListener.onPageClick(pager.currentIndex);
                }
                pager.initPager();
                break;
            case MotionEvent.ACTION_CANCEL:
                pager.initPager();
                break;
        }

        // Returning true consumes every event sent to this listener.
        return true;
    }

}
