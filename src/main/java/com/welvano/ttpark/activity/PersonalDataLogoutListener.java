/*
 * Handles the logout confirmation: it dismisses the dialog, queues a LogoutTask with TaskExecutor,
 * clears stored preferences through PrefsUtils.clear2 and opens LoginActivity.
 */
package com.welvano.ttpark.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.welvano.ttpark.executor.TaskExecutor;
import com.welvano.ttpark.task.LogoutTask;
import com.welvano.ttpark.util.PrefsUtils;

class PersonalDataLogoutListener implements View.OnClickListener {

    final PersonalDataActivity activity;
    final Dialog logoutDialog;

    PersonalDataLogoutListener(PersonalDataActivity personalDataActivity, Dialog dialog) {
        activity = personalDataActivity;
        logoutDialog = dialog;
    }

    @Override
    public void onClick(View view) {
        logoutDialog.dismiss();
        // 账户注销上传到服务器
        TaskExecutor.execute(new LogoutTask(activity), "", activity.activity);
        // 账户注销后，清除保存的数据
        PrefsUtils.clear2(activity.activity);
        // 进入登录界面
        Intent i = new Intent(activity.activity, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the current task before login starts, so back
        // from the login screen cannot return to the signed-in pages.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.activity.startActivity(i);
    }
}
