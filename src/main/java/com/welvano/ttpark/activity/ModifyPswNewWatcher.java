/*
 * Tracks the new-password field: single-character edits move the activity's newInputCount, and
 * after each change the clear button and visible-eye icon appear while the field has text, or the
 * button is hidden and the invisible icon shown when it is empty.
 */
package com.welvano.ttpark.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.welvano.ttpark.R;

class ModifyPswNewWatcher implements TextWatcher {

    final ModifyPswActivity activity;

    private CharSequence text;

    ModifyPswNewWatcher(ModifyPswActivity modifyPswActivity) {
        activity = modifyPswActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // text is the sequence saved in beforeTextChanged, which TextWatcher calls before
        // afterTextChanged.
        if (!(text.length() != 0)) {
            activity.clearNewButton.setVisibility(View.GONE);
            activity.eyeNewIcon.setImageResource(R.drawable.psw_invisible);
        } else {
            activity.clearNewButton.setVisibility(View.VISIBLE);
            activity.eyeNewIcon.setImageResource(R.drawable.psw_visible);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        text = charSequence;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (count == 1) {
            activity.newInputCount++;
        } else if (before == 1) {
            activity.newInputCount--;
        }
    }
}
