/*
 * Keeps RecordFragment's tab colors, cursor and pageIndex in step with the two-page ViewPager.
 */
package com.welvano.ttpark.fragment;

import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 切换页时移动游标并高亮对应tab
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
	final RecordFragment fragment;

	PageChangeListener(RecordFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageSelected(int position) {
		Animation animation = null;
		switch (position) {
		case 0:
			// Page 0 slides the cursor from cursorWidth back to 0; page 1 slides it from 0 to
			// cursorWidth.
			animation = new TranslateAnimation(fragment.cursorWidth, 0.0F, 0.0F, 0.0F);
			fragment.unpaidTab.setTextColor(fragment.selectedColor);
			fragment.paidTab.setTextColor(fragment.normalColor);
			break;
		case 1:
			animation = new TranslateAnimation(0.0F, fragment.cursorWidth, 0.0F, 0.0F);
			fragment.unpaidTab.setTextColor(fragment.normalColor);
			fragment.paidTab.setTextColor(fragment.selectedColor);
			break;
		}
		// pageIndex is updated for any position, but only pages 0 and 1 recolor the tabs or move
		// the cursor.
		fragment.pageIndex = position;
		if (animation != null) {
			// Fill-after keeps the cursor at its end position once the 300 ms slide finishes.
			animation.setFillAfter(true);
			animation.setDuration(300L);
			fragment.cursorImage.startAnimation(animation);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
