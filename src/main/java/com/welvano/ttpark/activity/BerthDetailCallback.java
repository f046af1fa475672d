package com.welvano.ttpark.activity;

import android.content.Intent;

import com.welvano.ttpark.view.DialogCallback;

class BerthDetailCallback implements DialogCallback {

    /**
     * Back closes the page; the action opens route planning to this garage's coordinates.
     */
    final BerthDetail activity;

    BerthDetailCallback(BerthDetail berthDetail) {
        activity = berthDetail;
    }

    @Override
    public void onBackClick() {
        // 关闭页面
        activity.finish();
    }

    @Override
    public void onActionClick() {
        // 跳转到路线规划
        Intent intent = new Intent(activity.activity, RoutePlanActivity.class);
        intent.putExtra("lat", activity.garageBean.lat);
        intent.putExtra("lng", activity.garageBean.lng);
        activity.activity.startActivity(intent);
    }
}
