/*
 * Plain field holder for a garage card's views plus the owning MapFragment; it has no behavior of
 * its own.
 */
package com.welvano.ttpark.fragment;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 车场卡片（map_card_layout）的视图容器
 */
class CardHolder {

    final MapFragment fragment;

    RelativeLayout background;
    TextView nameText;
    TextView freeText;
    TextView counterText;
    TextView distanceText;
    Button infoButton;
    Button routeButton;

    CardHolder(MapFragment fragment) {
        this.fragment = fragment;
    }
}
