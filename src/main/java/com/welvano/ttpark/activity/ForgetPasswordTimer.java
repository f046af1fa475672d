/*
 * Runs the countdown for the verification-code button on ForgetPasswordActivity. While counting,
 * the button is unclickable, uses the common background and shows the seconds left; on finish, its
 * label, selector background and clickability are restored.
 */
package com.welvano.ttpark.activity;

import android.os.CountDownTimer;

import com.welvano.ttpark.R;

/**
 * 获取验证码倒计时类
 */
class ForgetPasswordTimer extends CountDownTimer {

    final ForgetPasswordActivity activity;

    public ForgetPasswordTimer(ForgetPasswordActivity activity,
                               long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.getCodeButton.setText(R.string.btn_get_phone_check_code);
        activity.getCodeButton.setBackgroundResource(R.drawable.selector_get_code_btn);
        activity.getCodeButton.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {

        activity.getCodeButton.setClickable(false);
        activity.getCodeButton.setBackgroundResource(R.drawable.bg_common_button);
        // Integer division truncates; for example, 59,999 ms left shows as (59s).
        activity.getCodeButton.setText("(" + millisUntilFinished / 1000 + "s)");
    }
}
