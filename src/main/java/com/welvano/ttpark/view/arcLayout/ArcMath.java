package com.welvano.ttpark.view.arcLayout;

import android.os.Build;
import android.view.View;

class ArcMath {
    static final boolean hasJellyBeanMr1 = (Build.VERSION.SDK_INT >= 17);
    static final boolean hasLollipop = (Build.VERSION.SDK_INT >= 21);

    /**
     * Angles are in degrees. With y growing downward, a positive projectY points down.
     */
    static float projectX(float radius, float sweepAngle) {
        return (float) (((double) radius) * Math.cos(Math.toRadians((double) sweepAngle)));
    }

    static float projectY(float radius, float sweepAngle) {
        return (float) (((double) radius) * Math.sin(Math.toRadians((double) sweepAngle)));
    }

    static int horizontalOffset(int gravity, int measuredWidth, int diameter) {
        switch (gravity & 7) {
            case 3:
                return measuredWidth - diameter;
            case 5:
                return diameter;
            default:
                // Centred gravity takes twice the smaller of the diameter and the leftover space,
                // e.g. width 300 and diameter 100 give 200.
                return Math.min(diameter, measuredWidth - diameter) * 2;
        }
    }

    static int verticalOffset(int gravity, int measuredHeight, int diameter) {
        switch (gravity & 112) {
            case 48:
                return measuredHeight - diameter;
            case 80:
                return diameter;
            default:
                return Math.min(diameter, measuredHeight - diameter) * 2;
        }
    }

    static int measureSize(int measureSpec, int contentSize) {
        int result = contentSize;
        switch (View.MeasureSpec.getMode(measureSpec)) {
            // Integer.MIN_VALUE is MeasureSpec.AT_MOST, which caps the content size at the limit.
            // EXACTLY takes the given size, and UNSPECIFIED keeps the content size.
            case Integer.MIN_VALUE:
                return Math.min(contentSize, View.MeasureSpec.getSize(measureSpec));
            case View.MeasureSpec.EXACTLY:
                return View.MeasureSpec.getSize(measureSpec);
            default:
                return result;
        }
    }
}
