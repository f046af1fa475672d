/*
 * Runs the get-code cooldown on the register screen: each tick disables and grays the button and
 * shows the remaining seconds, and on finish the selector background, the recapture text and
 * clickability come back.
 */
package com.welvano.ttpark.activity;

import android.os.CountDownTimer;

import com.welvano.ttpark.R;

class RegisterCountDownTimer extends CountDownTimer {

    final RegisterActivity activity;

    public RegisterCountDownTimer(RegisterActivity registerActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        activity = registerActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.getCodeButton.setClickable(false);
        activity.getCodeButton.setBackgroundResource(R.drawable.shape_bg_round_corners_gray);
        // Integer division truncates, so 59,400 ms left shows as （59s）.
        activity.getCodeButton.setText("（" + millisUntilFinished / 1000 + "s）");
    }

    @Override
    public void onFinish() {
        activity.getCodeButton.setText(R.string.recapture_code);
        activity.getCodeButton.setBackgroundResource(R.drawable.btn_get_code_selector);
        activity.getCodeButton.setClickable(true);
    }
}
