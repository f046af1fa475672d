/*
 * Cubic ease-out: f(t) = (t-1)^3 + 1, so f(0)=0, f(1)=1.
 */
package com.welvano.ttpark.view;

import android.view.animation.Interpolator;

final class EaseOutInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float t) {
        t -= 1.0f;
        return t * t * t + 1.0f;
    }
}
