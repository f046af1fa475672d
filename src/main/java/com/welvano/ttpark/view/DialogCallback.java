/*
 * Callbacks for a click on an action control and on a back control.
 */
package com.welvano.ttpark.view;

public interface DialogCallback {
    void onActionClick();

    void onBackClick();
}
