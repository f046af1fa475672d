/*
 * RollTouchListener passes the pager's current index when a tap is detected.
 */
package com.welvano.ttpark.view;

public interface OnPageClickListener {

    public void onPageClick(int index);

}
