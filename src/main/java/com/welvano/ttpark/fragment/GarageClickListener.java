/*
 * Opens GarageInfoActivity from the fragment's activity, passing the garage captured when the
 * listener was created as the extra garageBean.
 */
package com.welvano.ttpark.fragment;

import android.content.Intent;
import android.view.View;

import com.welvano.ttpark.activity.GarageInfoActivity;
import com.welvano.ttpark.bean.GarageGsonBean.GarageBean;

/**
 * 车场卡片的详情按钮：打开车场信息页
 */
class GarageClickListener implements View.OnClickListener {

    final MapFragment fragment;
    final GarageBean garage;

    GarageClickListener(MapFragment fragment, GarageBean garage) {
        this.fragment = fragment;
        this.garage = garage;
    }

    @Override
    public void onClick(View v) {
        Intent it = new Intent(fragment.activity, GarageInfoActivity.class);
        // The bean is bound at creation, so each card needs its own listener for its own garage.
        it.putExtra("garageBean", garage);
        fragment.activity.startActivity(it);
    }
}
