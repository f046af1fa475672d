/*
 * Routes title bar clicks by view id. Both action views call the callback's onActionClick. Back
 * calls onBackClick, or finishes the activity when no callback is set. Other views, and action
 * clicks without a callback, do nothing.
 */
package com.welvano.ttpark.view;

import android.app.Activity;
import android.view.View;
import com.welvano.ttpark.R;

class TitleBarClickListener implements View.OnClickListener {
    final SmartParkTitleBar titleBar;

    TitleBarClickListener(SmartParkTitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tb_action:
                if (this.titleBar.titleCallback != null) {
                    this.titleBar.titleCallback.onActionClick();
                    return;
                }
                return;
            case R.id.tb_action_text:
                if (this.titleBar.titleCallback != null) {
                    this.titleBar.titleCallback.onActionClick();
                    return;
                }
                return;
            case R.id.ib_back:
                if (this.titleBar.titleCallback == null) {
                    ((Activity) this.titleBar.context).finish();
                    return;
                } else {
                    this.titleBar.titleCallback.onBackClick();
                    return;
                }
            default:
                return;
        }
    }
}
