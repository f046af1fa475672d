/*
 * Keeps a RollViewPager's currentIndex, title and indicator dots in step with the selected page,
 * moving the selected drawable from the last selected dot to the new one.
 */
package com.welvano.ttpark.view;

import android.support.v4.view.ViewPager;

/**
 * 描述:网络轮播点的监听器
 */
class DotPageChangeListener implements ViewPager.OnPageChangeListener {

	final RollViewPager pager;
	int lastPosition ;

	DotPageChangeListener(RollViewPager p) {
		pager=p;
		lastPosition=0;
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		pager.currentIndex = position;

		//设置轮播标题
		if(null!=pager.titleView){
			// When a title view is set, titles needs one entry for every page position.
			pager.titleView.setText(pager.titles.get(position));
		}

		if (pager.dots != null && pager.dots.size() > 0) {
			//设置当前点的资源
			pager.dots.get(position).setBackgroundResource(pager.selectedDotRes);
			pager.dots.get(lastPosition).setBackgroundResource(pager.normalDotRes);
		}
		lastPosition = position;
	}

}
