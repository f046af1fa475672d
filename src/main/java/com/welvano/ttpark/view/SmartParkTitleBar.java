/*
 * A title bar inflated into this RelativeLayout, with a left icon, centre text, and right text and
 * icon. Construction builds a TitleBarConfig, inflates the views, fixes the root height at 60 dp
 * and pads the right views by a value scaled to the screen height. Clicks on the left icon, right
 * text and right icon all go to one TitleBarClickListener. The setters only change text, size,
 * image, visibility or background of those views, and titleCallback is a public field set through
 * setOnTitleCallBackListener.
 */
package com.welvano.ttpark.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvano.ttpark.R;
import com.welvano.ttpark.util.DensityUtils;
import com.welvano.ttpark.util.ScreenUtils;

/**
 * 描述:自定义标题
 * 　　管理标题的函数
 * 　　左边图标，左边文字
 * 　　右边图标，右边文字
 * 　　中间文字
 */
public class SmartParkTitleBar extends RelativeLayout {

    private TextView centerText, rightText;
    private ImageView leftIcon, rightIcon;
    private RelativeLayout rootLayout;

    Context context;
    /**
     * 0 means not read yet; scale fills it in on first use.
     */
    private int screenHeight = 0;

    public DialogCallback titleCallback; //标题回调

    public TitleBarConfig dimens;

    public SmartParkTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        // Must exist before initViews, which reads dimens.padding.
        dimens = new TitleBarConfig(this);
        initViews();
    }

    private void initViews() {
        // With this view as root, the layout's views are attached as its children.
        LayoutInflater.from(context).inflate(R.layout.base_title_bar, this);
        rootLayout = (RelativeLayout) findViewById(R.id.rootLayout);

        leftIcon = (ImageView) findViewById(R.id.ib_back);
        centerText = (TextView) findViewById(R.id.centerText);
        rightText = (TextView) findViewById(R.id.tb_action_text);
        rightIcon = (ImageView) findViewById(R.id.tb_action);

        // The root height is fixed at 60 dp and converted to px.
        int titleHeightPx = DensityUtils.dp2px(context, 60);
        RelativeLayout.LayoutParams rootParams = new LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, titleHeightPx);
        rootLayout.setLayoutParams(rootParams);

        // All four sides of the right text and icon get the same scaled padding; the left icon
        // gets none.
        int padding = scale(dimens.padding);
        rightText.setPadding(padding, padding, padding, padding);
        rightIcon.setPadding(padding, padding, padding, padding);

        bindClickListeners();
    }

    // 按屏幕尺寸相对 1920 的比例缩放
    public int scale(int value) {
        // If the screen height comes back as 0, it is read again on the next call.
        if (screenHeight == 0) {
            // The screen height is read once, lazily.
            screenHeight = ScreenUtils.getScreenHeight(context);
        }
        // With value 30 on a 1080 px screen: 30 / 1920 * 1080 = 16.875, cast down to 16.
        return (int) (value * 1. / 1920 * screenHeight);
    }

    /**
     * Calling it again just binds the same listener once more.
     */
    public void bindClickListeners() {
        leftIcon.setOnClickListener(clickListener);
        rightText.setOnClickListener(clickListener);
        rightIcon.setOnClickListener(clickListener);
    }

    /**
     * The size is taken in sp, so it follows the user's font scale.
     */
    public void setCenterTextViewSize(int sp) {
        centerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setCenterTextViewText(int resourceId) {
        centerText.setText(resourceId);
    }

    public void setCenterTextViewText(CharSequence text) {
        centerText.setText(text);
    }

    /**
     * GONE instead of INVISIBLE frees the view's space, so relative neighbours may shift.
     */
    public void setCenterTextViewVisibility(boolean isVisible) {
        if (isVisible) {
            centerText.setVisibility(android.view.View.VISIBLE);
        } else {
            centerText.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * Same effect as setLeftIconImage.
     */
    public void setLeftIcon(int resourceId) {
        leftIcon.setImageResource(resourceId);
    }

    public void setLeftIconImage(int resourceId) {
        leftIcon.setImageResource(resourceId);
    }

    public void setLeftIconVisibility(boolean isVisible) {
        if (isVisible) {
            leftIcon.setVisibility(android.view.View.VISIBLE);
        } else {
            leftIcon.setVisibility(android.view.View.GONE);
        }
    }

    public void setLeftTextViewSize(int sp) {
        centerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    /**
     * Field initializers run before the constructor body, so this listener exists when initViews
     * binds it.
     */
    OnClickListener clickListener = new TitleBarClickListener(this);

    public void setOnTitleCallBackListener(DialogCallback callback) {
        titleCallback = callback;
    }

    public void setRightIconImage(int resourceId) {
        rightIcon.setImageResource(resourceId);
    }

    public void setRightIconVisibility(boolean isVisible) {
        if (isVisible) {
            rightIcon.setVisibility(android.view.View.VISIBLE);
        } else {
            rightIcon.setVisibility(android.view.View.GONE);
        }
    }

    public void setRightTextViewSize(int sp) {
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setRightTextViewText(int resourceId) {
        rightText.setText(resourceId);
    }

    public void setRightTextViewText(CharSequence text) {
        rightText.setText(text);
    }

    /**
     * Sets both at once; the visibility of either view is unchanged.
     */
    public void setRightTextViewTextAndIcon(CharSequence text, int imageId) {
        rightText.setText(text);
        rightIcon.setImageResource(imageId);
    }

    public void setRightTextViewVisibility(boolean isVisible) {
        if (isVisible) {
            rightText.setVisibility(android.view.View.VISIBLE);
        } else {
            rightText.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * The background goes on the inner root layout, not on this bar itself.
     */
    public void setRootViewBg(int resourceId) {
        rootLayout.setBackgroundResource(resourceId);
    }

}
