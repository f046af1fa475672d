package com.welvano.ttpark.view.arcLayout;

import android.annotation.TargetApi;
import android.view.Gravity;

public final class GravityUtil {
    /**
     * Resolves relative START/END gravity for the layout direction, so Arc's horizontal mask sees
     * 3 or 5.
     */
    @TargetApi(14)
    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        return Gravity.getAbsoluteGravity(gravity, layoutDirection);
    }
}
