/*
 * Animator listener that sets the MapFragment's arcMask to INVISIBLE once the animation ends, so
 * the view stops drawing but still keeps its layout space.
 */
package com.welvano.ttpark.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HideAnimatorListener extends AnimatorListenerAdapter {

    final MapFragment fragment;

    HideAnimatorListener(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        fragment.arcMask.setVisibility(View.INVISIBLE);
    }
}
