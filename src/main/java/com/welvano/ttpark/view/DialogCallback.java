package com.welvano.ttpark.view;

/**
 * Title bar button callbacks: onConfirm for the back button, onCancel for the action. When one is
 * set, onConfirm replaces the default of finishing the Activity.
 */
public interface DialogCallback {
    void onConfirm();

    void onCancel();
}
