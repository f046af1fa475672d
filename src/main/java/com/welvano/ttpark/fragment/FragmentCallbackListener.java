/*
 * Holds a reference to the MapFragment it was built for and implements ActivityMarker.
 */
package com.welvano.ttpark.fragment;

import com.welvano.ttpark.activity.ActivityMarker;

class FragmentCallbackListener implements ActivityMarker {

    final MapFragment fragment;

    FragmentCallbackListener(MapFragment fragment) {
        this.fragment = fragment;
    }
}
