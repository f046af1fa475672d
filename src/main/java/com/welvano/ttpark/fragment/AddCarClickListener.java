/*
 * Click handler that opens AddCarNumActivity, launched through the MapFragment's own startActivity
 * with the fragment's host activity as the intent's context.
 */
package com.welvano.ttpark.fragment;

import android.content.Intent;
import android.view.View;

import com.welvano.ttpark.activity.AddCarNumActivity;

class AddCarClickListener implements View.OnClickListener {
    final MapFragment fragment;

    AddCarClickListener(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(),
                AddCarNumActivity.class));
    }
}
