/*
 * Re-checks the whole forgot-password form on each text change, reading the phone, code and
 * password fields from the activity. When all three hold non-blank text after trimming, the submit
 * button turns purple and the activity's allFieldsFilled flag is set; otherwise the button turns
 * gray and the flag is cleared.
 */
package com.welvano.ttpark.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.welvano.ttpark.R;

class ForgetPasswordTextWatcher implements TextWatcher {

    final ForgetPasswordActivity activity;

    ForgetPasswordTextWatcher(ForgetPasswordActivity forgetPasswordActivity) {
        activity = forgetPasswordActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String phoneStr = activity.phoneEdit.getText().toString().trim();
        String codeStr = activity.codeEdit.getText().toString().trim();
        String pswStr = activity.passwordEdit.getText().toString().trim();

        if (!TextUtils.isEmpty(phoneStr) && !TextUtils.isEmpty(pswStr) && !TextUtils.isEmpty(codeStr)) {
            activity.submitButton.setBackgroundResource(R.drawable.shape_bg_round_corners_purple);
            activity.allFieldsFilled = true;
        } else {
            activity.submitButton.setBackgroundResource(R.drawable.shape_bg_round_corners_gray);
            activity.allFieldsFilled = false;
        }

        // The phone length is taken after trimming, so a phone field holding only spaces hides the
        // clear icon.
        if (phoneStr.length() > 0) {
            activity.clearPhoneView.setVisibility(View.VISIBLE);
        } else {
            activity.clearPhoneView.setVisibility(View.GONE);
        }
    }
}
