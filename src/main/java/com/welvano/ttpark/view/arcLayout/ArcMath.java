/*
 * Geometry helpers for the arc layout: polar-to-screen projection, the room that gravity leaves on
 * each axis, measure-spec resolution, and flags for the running API level.
 */
package com.welvano.ttpark.view.arcLayout;

import android.os.Build;
import android.view.Gravity;
import android.view.View;

class ArcMath {
    static final boolean hasJellyBeanMr1 = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1);
    /**
     * Checked once at class load; Arc uses it to pick an arcTo overload.
     */
    static final boolean hasLollipop = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);

    /**
     * Angles are degrees, with 0 along +x and 90 along +y, which is down on screen; e.g. radius 10
     * at 90 gives about 0 here and 10 from projectY.
     */
    static float projectX(float radius, float angle) {
        return (float) (radius * Math.cos(Math.toRadians(angle)));
    }

    static float projectY(float radius, float angle) {
        return (float) (radius * Math.sin(Math.toRadians(angle)));
    }

    /**
     * With LEFT gravity this is the space to the right of x, e.g. width 300 and x 100 give 200;
     * with RIGHT it is x itself.
     */
    static int horizontalOffset(int gravity, int measuredWidth, int x) {
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                return measuredWidth - x;
            case Gravity.RIGHT:
                return x;
            default:
                // Centred gravity takes twice the smaller of x and the leftover space, e.g. width
                // 300 and x 100 give 200.
                return Math.min(x, measuredWidth - x) * 2;
        }
    }

    static int verticalOffset(int gravity, int measuredHeight, int y) {
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                return measuredHeight - y;
            case Gravity.BOTTOM:
                return y;
            default:
                return Math.min(y, measuredHeight - y) * 2;
        }
    }

    /**
     * E.g. AT_MOST 400 with content 500 gives 400, while EXACTLY 400 gives 400 even for content
     * 100.
     */
    static int measureSize(int measureSpec, int contentSize) {
        switch (View.MeasureSpec.getMode(measureSpec)) {
            // AT_MOST caps the content size at the limit. EXACTLY takes the given size, and
            // UNSPECIFIED keeps the content size.
            case View.MeasureSpec.AT_MOST:
                return Math.min(contentSize, View.MeasureSpec.getSize(measureSpec));
            case View.MeasureSpec.EXACTLY:
                return View.MeasureSpec.getSize(measureSpec);
            default:
                return contentSize;
        }
    }
}
