/*
 * Touch handler that, on finger down, opens SearchActivity for the fragment's current city, or
 * shows a wait toast while the city is still unknown.
 */
package com.welvano.ttpark.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.welvano.ttpark.activity.SearchActivity;
import com.welvano.ttpark.util.ToastUtils;

class SearchTouchListener implements View.OnTouchListener {
    final MapFragment fragment;

    SearchTouchListener(MapFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN is consumed; every later event returns false, so the view's own touch
        // handling still receives it.
        boolean consume = true;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // TextUtils.isEmpty treats both a null and an empty city as not yet located.
            if (TextUtils.isEmpty(fragment.city)) {
                ToastUtils.showShort(fragment.activity, "定位中,请稍后再试");
            } else {
                Intent intent = new Intent(fragment.activity, SearchActivity.class);
                intent.putExtra("city", fragment.city);
                fragment.activity.startActivity(intent);
            }
        } else {
            consume = false;
        }
        return consume;
    }
}
