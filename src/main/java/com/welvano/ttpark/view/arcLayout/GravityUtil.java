package com.welvano.ttpark.view.arcLayout;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.Gravity;

public final class GravityUtil {
    /**
     * Resolves relative START/END gravity for the layout direction, so Arc's horizontal mask sees
     * LEFT or RIGHT.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        return Gravity.getAbsoluteGravity(gravity, layoutDirection);
    }
}
