/*
 * Page change callbacks with the same three methods and parameters as
 * ViewPager.OnPageChangeListener.
 */
package com.welvano.ttpark.view;

public interface OnPageChangeListener {

    public void onPageSelected(int position);

    public void onPageScrollStateChanged(int state);

    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels);
}
