/*
 * Animator listener that sets the given view's X and Y translation back to zero when its animation
 * ends, so the view returns to its laid-out position afterwards.
 */
package com.welvano.ttpark.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ResetTranslationListener extends AnimatorListenerAdapter {
    final MapFragment fragment;
    final View view;

    ResetTranslationListener(MapFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        view.setTranslationX(0);
        view.setTranslationY(0);
    }

}
