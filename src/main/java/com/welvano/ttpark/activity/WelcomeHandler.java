/*
 * Acts on WelcomeActivity's delayed messages: 1001 runs a LoginTask with the username and password
 * from SessionUtils and leaves the screen open, while 1000 opens LoginActivity and finishes the
 * welcome screen.
 */
package com.welvano.ttpark.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.welvano.ttpark.executor.TaskExecutor;
import com.welvano.ttpark.task.LoginTask;
import com.welvano.ttpark.util.SessionUtils;

class WelcomeHandler extends Handler {

    final WelcomeActivity activity;

    WelcomeHandler(WelcomeActivity welcomeActivity) {
        activity = welcomeActivity;
    }

    @Override
    public void handleMessage(Message message) {
        // Any other message code matches no case and is ignored.
        switch (message.what) {
            case 1001: // 用保存的账号自动登录
                TaskExecutor.execute(new LoginTask(activity.activity,
                        SessionUtils.getUsername(activity.activity), SessionUtils.getPassword(activity.activity)),
                        "", activity.activity);
                // The welcome screen is not finished here, unlike the 1000 case.
                return;

            case 1000: // 跳转到登录页
                Intent loginIntent = new Intent(activity, LoginActivity.class);
                activity.startActivity(loginIntent);
                activity.finish();
                return;
        }
    }
}
