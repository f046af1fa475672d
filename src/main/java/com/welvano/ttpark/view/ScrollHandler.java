/*
 * Animates a horizontal scroll of a view through this handler. A message carrying the view and
 * from/to offsets starts a run. The handler then reposts empty messages every 10 ms, moving one
 * tenth of the distance each tick until it reaches the target. The running flag and step hold the
 * state between ticks.
 */
package com.welvano.ttpark.view;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;

@SuppressLint({"HandlerLeak"})
class ScrollHandler extends Handler {
    final SwipeListView listView;
    private boolean running;
    View targetView;
    int step;
    int to;
    int from;

    ScrollHandler(SwipeListView listView) {
        this.step = 0;
        this.running = false;
        this.listView = listView;
    }

    private void reset() {
        this.running = false;
        this.step = 0;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // A message carrying a view is a new request with its from/to scroll range; it is dropped
        // while a scroll runs. Empty messages are the ticks of the running scroll.
        if (this.step == 0 || msg.obj != null) {
            if (this.running) {
                return;
            }
            this.running = true;
            this.targetView = (View) msg.obj;
            this.from = msg.arg1;
            this.to = msg.arg2;
            // Step is a tenth of the distance, e.g. from 0 to -200 gives -20, so about ten ticks.
            this.step = (int) (((this.to - this.from) * 10 * 1.0d) / 100.0d);
            if (this.step < 0 && this.step > -1) {
                this.step = -1;
            } else if (this.step > 0 && this.step < 1) {
                this.step = 1;
            }
            // Distances under 10 would give a zero step, so the view jumps straight there.
            if (Math.abs(this.to - this.from) < 10) {
                this.targetView.scrollTo(this.to, 0);
                reset();
                return;
            }
        }
        this.from += this.step;
        // An overshoot of the target is clamped back onto it.
        boolean end = (this.step > 0 && this.from > this.to) || (this.step < 0 && this.from < this.to);
        if (end) {
            this.from = this.to;
        }
        this.targetView.scrollTo(this.from, 0);
        this.listView.invalidate();
        if (!end) {
            sendEmptyMessageDelayed(0, 10);
        } else {
            reset();
        }
    }
}
