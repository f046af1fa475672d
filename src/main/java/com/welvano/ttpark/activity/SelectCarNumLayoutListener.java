/*
 * On the first global layout pass, hands the root view to the activity's onRootViewLayout and then
 * unregisters itself; the NewApi suppression covers removeOnGlobalLayoutListener, which needs API
 * 16.
 */
package com.welvano.ttpark.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewTreeObserver;

@SuppressLint("NewApi")
class SelectCarNumLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final SelectCarNumActivity activity;
    final View rootView;

    SelectCarNumLayoutListener(SelectCarNumActivity selectCarNumActivity, View rootView) {
        activity = selectCarNumActivity;
        this.rootView = rootView;
    }

    @Override
    public void onGlobalLayout() {
        activity.onRootViewLayout(rootView);

        // 只需处理一次布局，随后移除监听
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
