/*
 * Holds a title bar's height, padding and spacing, starting at 145, 8 and 32; the fields are
 * public and can be changed.
 */
package com.welvano.ttpark.view;

public class TitleBarConfig {
    final SmartParkTitleBar titleBar;
    public int height;
    public int padding;
    public int spacing;

    public TitleBarConfig(SmartParkTitleBar titleBar) {
        this.titleBar = titleBar;
        this.height = 145;
        this.padding = 8;
        this.spacing = 32;
    }
}
