/*
 * Focus listener for the inner EditText of an UnderLineEditText: on focus it sets the shared line
 * params to 2 dp and the line to the focus colour, on blur back to 1 dp and the normal colour.
 */
package com.welvano.ttpark.view;

import android.content.Context;
import android.view.View;

import com.welvano.ttpark.util.DensityUtils;

class UnderLineFocusListener implements View.OnFocusChangeListener{
    final Context context;
    final UnderLineEditText underLineEditText;

    UnderLineFocusListener(UnderLineEditText v, Context c) {
        underLineEditText=v; context=c;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            underLineEditText.underlineParams.height = DensityUtils.dp2px(context, 2); //下划线2dp
            underLineEditText.underline.setBackgroundColor(underLineEditText.focusColor); //下划线颜色
            // Changing the height field alone does not relayout; setLayoutParams requests the new
            // layout.
            underLineEditText.underline.setLayoutParams(underLineEditText.underlineParams);
        } else {
            // On blur the height goes back to 1 dp and is reapplied the same way.
            underLineEditText.underlineParams.height = DensityUtils.dp2px(context, 1); //下划线1dp
            underLineEditText.underline.setBackgroundColor(underLineEditText.normalColor); //下划线颜色
            underLineEditText.underline.setLayoutParams(underLineEditText.underlineParams);
        }
    }

}
