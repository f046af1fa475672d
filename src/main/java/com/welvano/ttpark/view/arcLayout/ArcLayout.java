package com.welvano.ttpark.view.arcLayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * 圆弧菜单布局：子控件按角度均匀排列在圆弧上
 */
public class ArcLayout extends ViewGroup {

    // 圆弧半径，单位 dp
    private static final int DEFAULT_RADIUS = 144;

    private Arc arc = Arc.CENTER;
    private ArcDrawable arcDrawable;
    private final Point size = new Point();

    public ArcLayout(Context context) {
        this(context, null);
    }

    public ArcLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int radius = Math.round(DEFAULT_RADIUS * getResources().getDisplayMetrics().density);
        arcDrawable = new ArcDrawable(arc, radius, Color.TRANSPARENT);
        setWillNotDraw(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        size.x = ArcMath.measureSize(widthMeasureSpec, arcDrawable.getIntrinsicWidth());
        size.y = ArcMath.measureSize(heightMeasureSpec, arcDrawable.getIntrinsicHeight());
        setMeasuredDimension(size.x, size.y);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        arcDrawable.setBounds(0, 0, r - l, b - t);
        Point origin = arc.pointOn(0, 0, size.x, size.y);
        // 子控件排在圆弧半径一半的圆上
        int radius = arcDrawable.getRadius() / 2;
        float step = arc.angleStep(getVisibleChildCount());
        int arcIndex = 0;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            float angle = arc.itemStartAngle(arcIndex++, step);
            int x = origin.x + Arc.cosRounded(radius, angle);
            int y = origin.y + Arc.sinRounded(radius, angle);
            measureChildAt(child, x, y);
            layoutChildAt(child, x, y);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        arcDrawable.draw(canvas);
    }

    private int getVisibleChildCount() {
        int visible = 0;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                visible++;
            }
        }
        return visible;
    }

    private int getChildGravity(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).origin;
        if (ArcMath.hasJellyBeanMr1) {
            gravity = GravityUtil.getAbsoluteGravity(gravity, getLayoutDirection());
        }
        return gravity;
    }

    // 按子控件在圆弧上的位置测量
    private void measureChildAt(View child, int x, int y) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        int gravity = getChildGravity(child);
        child.measure(childSpec(lp.width, ArcMath.horizontalOffset(gravity, size.x, x)),
                childSpec(lp.height, ArcMath.verticalOffset(gravity, size.y, y)));
    }

    // 一个方向的测量规格：MATCH_PARENT 占满到圆弧的距离，WRAP_CONTENT 不超过它，其余为给定大小
    private static int childSpec(int lpSize, int offset) {
        switch (lpSize) {
            case LayoutParams.MATCH_PARENT:
                return MeasureSpec.makeMeasureSpec(Math.max(offset, 0), MeasureSpec.EXACTLY);
            case LayoutParams.WRAP_CONTENT:
                return MeasureSpec.makeMeasureSpec(Math.max(offset, 0), MeasureSpec.AT_MOST);
            default:
                return MeasureSpec.makeMeasureSpec(Math.max(lpSize, 0), MeasureSpec.EXACTLY);
        }
    }

    // 以圆弧上的点(x, y)为锚点按gravity摆放子控件
    private void layoutChildAt(View child, int x, int y) {
        int gravity = getChildGravity(child);
        int width = child.getMeasuredWidth();
        int height = child.getMeasuredHeight();
        int left;
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                left = x;
                break;
            case Gravity.RIGHT:
                left = x - width;
                break;
            default:
                left = x - width / 2;
        }
        int top;
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                top = y;
                break;
            case Gravity.BOTTOM:
                top = y - height;
                break;
            default:
                top = y - height / 2;
        }
        child.layout(left, top, left + width, top + height);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /**
     * 子控件的布局参数：origin 为锚点方位
     */
    public static class LayoutParams extends MarginLayoutParams {

        public int origin = Gravity.CENTER;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
