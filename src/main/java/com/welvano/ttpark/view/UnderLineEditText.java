/*
 * A RelativeLayout that holds an EditText inflated from a layout and a thin line along its bottom
 * edge. The edit text fills the container, and the line is added after it, so it draws over the
 * bottom of the text field. UnderLineFocusListener changes the same line params and colour fields:
 * 2 dp and the focus colour on focus, 1 dp and the normal colour on blur.
 */
package com.welvano.ttpark.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.welvano.ttpark.R;
import com.welvano.ttpark.util.DensityUtils;

/**
 * 下划线 EditText
 */
public class UnderLineEditText extends RelativeLayout {


    private EditText editText;
    public Context context;
    View underline;
    /**
     * Package-visible so UnderLineFocusListener can read both colours.
     */
    int normalColor = Color.parseColor("#b2b2b2");
    int focusColor = Color.parseColor("#fda907");

    /**
     * The focus listener changes this same object and reapplies it, so it must stay the line's
     * params.
     */
    RelativeLayout.LayoutParams underlineParams; //底部线参数


    public UnderLineEditText(Context context) {
        super(context);
        init(context, null, 0);
    }

    public UnderLineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public UnderLineEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        RelativeLayout.LayoutParams editTextParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        //加载自定义布局文件
        editText = (EditText) View.inflate(context, R.layout.view_underline_edittext, null);

        //添加到容器
        addView(editText, editTextParams);

        //底部横线
        underline = new View(context);
        underline.setBackgroundColor(normalColor);

        //线参数
        underlineParams = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 1));
        // Added after the edit text so the line sits over its bottom edge.
        underlineParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        //添加线
        addView(underline, underlineParams);

        // A view holds one focus listener, so one set through getEditText would replace this one
        // and the line would stop reacting.
        editText.setOnFocusChangeListener(new UnderLineFocusListener(this, context));

    }


    /**
     * Gives callers the inner field for reading its text and further setup.
     */
    public EditText getEditText() {
        return editText;
    }

}
