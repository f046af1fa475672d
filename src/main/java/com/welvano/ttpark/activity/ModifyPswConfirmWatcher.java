/*
 * Tracks the confirm-password field: single-character edits move the activity's confirmInputCount,
 * and after each change the clear button and visible-eye icon are shown while the field has text,
 * or the button is hidden and the invisible icon shown once it is empty.
 */
package com.welvano.ttpark.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.welvano.ttpark.R;

class ModifyPswConfirmWatcher implements TextWatcher {

    final ModifyPswActivity activity;

    private CharSequence text;

    ModifyPswConfirmWatcher(ModifyPswActivity modifyPswActivity) {
        activity = modifyPswActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!(text.length() != 0)) {
            activity.clearConfirmButton.setVisibility(View.GONE);
            activity.eyeConfirmIcon.setImageResource(R.drawable.psw_invisible);

        } else {
            activity.clearConfirmButton.setVisibility(View.VISIBLE);
            activity.eyeConfirmIcon.setImageResource(R.drawable.psw_visible);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        text = charSequence;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Typing one character adds 1 and deleting one subtracts 1; pasting three characters at
        // once changes nothing.
        if (count == 1) {
            activity.confirmInputCount++;
        } else if (before == 1) {
            activity.confirmInputCount--;
        }
    }
}
