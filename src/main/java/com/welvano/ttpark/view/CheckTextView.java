/*
 * A TextView that shows its checked state only through its background: setChecked paints the
 * checked colour or the unchecked colour, both read from color resources when each instance is
 * built.
 */
package com.welvano.ttpark.view;

import android.content.Context;
import android.widget.Checkable;
import android.widget.TextView;

import com.welvano.ttpark.R;

/**
 * 单选 checkTextView
 */
public class CheckTextView extends TextView implements Checkable {

    public CheckTextView(Context context) {
        super(context);
    }

    private int uncheckedColor;
    private int checkedColor;

    {
        // Instance initializers run after super(context) returns, so getResources() already works
        // here.
        uncheckedColor = getResources().getColor(R.color.lightgray);
        checkedColor = getResources().getColor(R.color.seagreen);
    }


    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public void setChecked(boolean isChecked) {
        if (isChecked) {
            setBackgroundColor(checkedColor);
        } else {
            setBackgroundColor(uncheckedColor);
        }
    }

    @Override
    public void toggle() {

    }
}
