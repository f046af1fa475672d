/*
 * Turns the result code of setting the push alias and tags into log output and toasts. Code 0 is
 * only logged as success. Code 6002 is logged as a timeout and shown in a toast. Any other code is
 * logged as an error with its number and also toasted. Toasts use the application context rather
 * than the activity.
 */
package com.welvano.ttpark.activity;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import com.welvano.ttpark.util.ToastUtils;

import java.util.Set;

/**
 * 极光推送，设置别名回调
 */
class HomeTagAliasCallback implements TagAliasCallback {

    final HomeActivity activity;

    HomeTagAliasCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
        String logs;
        switch (code) {
            case 0:
                logs = "Set tag and alias success";
                Log.i("HomeActivity", logs);
                break;
            case 6002:
                logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                Log.i("HomeActivity", logs);
                ToastUtils.showShort(activity.getApplicationContext(), logs);
                break;
            default:
                logs = "Failed with errorCode = " + code;
                Log.e("HomeActivity", logs);
                ToastUtils.showShort(activity.getApplicationContext(), logs);
        }
    }
}
