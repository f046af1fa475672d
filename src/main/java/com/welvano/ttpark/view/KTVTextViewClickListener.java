/*
 * Replays the red sweep: a click sets progress to 0 and redraws, and onDraw reschedules itself
 * from there.
 */
package com.welvano.ttpark.view;

import android.view.View;

class KTVTextViewClickListener implements View.OnClickListener {
    final KTVTextView textView;

    KTVTextViewClickListener(KTVTextView tv) {
        textView=tv;
    }

    @Override
    public void onClick(View v) {
        textView.progress = 0;
        textView.postInvalidate();
    }
}
