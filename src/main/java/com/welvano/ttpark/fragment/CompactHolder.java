/*
 * Field-only holder for the compact detail card's views and its MapFragment; the route control
 * here is a RelativeLayout.
 */
package com.welvano.ttpark.fragment;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 车场详情卡片（map_card_detail）的视图容器
 */
class CompactHolder {

    final MapFragment fragment;

    RelativeLayout cardLayout;
    RelativeLayout routeButton;
    TextView nameText;
    TextView counterText;
    TextView rateText;
    TextView distanceText;

    CompactHolder(MapFragment fragment) {
        this.fragment = fragment;
    }
}
