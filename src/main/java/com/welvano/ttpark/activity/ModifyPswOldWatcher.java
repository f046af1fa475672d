/*
 * Tracks the old-password field: single-character edits move the activity's oldInputCount, and
 * after each change the clear button and visible-eye icon appear while the field has text, or the
 * button is hidden and the invisible icon shown when it is empty.
 */
package com.welvano.ttpark.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.welvano.ttpark.R;

class ModifyPswOldWatcher implements TextWatcher {

    final ModifyPswActivity activity;

    private CharSequence text;

    ModifyPswOldWatcher(ModifyPswActivity modifyPswActivity) {
        activity = modifyPswActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!(text.length() != 0)) {
            activity.clearOldButton.setVisibility(View.GONE);
            activity.eyeOldIcon.setImageResource(R.drawable.psw_invisible);

        } else {
            activity.clearOldButton.setVisibility(View.VISIBLE);
            activity.eyeOldIcon.setImageResource(R.drawable.psw_visible);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        text = charSequence;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Inserting one character adds 1 and removing one subtracts 1; a three-character paste
        // leaves it unchanged.
        if (count == 1) {
            activity.oldInputCount++;
        } else if (before == 1) {
            activity.oldInputCount--;
        }
    }
}
