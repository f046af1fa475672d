/*
 * Shows a static about-us page whose title bar is set up in initListeners. The bar reports taps to
 * an AboutUsCallback that holds this activity.
 */
package com.welvano.ttpark.activity;

import android.os.Bundle;
import android.view.View;

import com.welvano.ttpark.R;
import com.welvano.ttpark.base.BaseActivity;
import com.welvano.ttpark.view.SmartParkTitleBar;

/** 关于我们 */
public class AboutUsActivity extends BaseActivity {

	private SmartParkTitleBar titleBar;

	@Override
	protected View createContentView() {
		View contentView = View.inflate(activity, R.layout.activity_about_us,
				null);
		titleBar = (SmartParkTitleBar) contentView
				.findViewById(R.id.about_us_title_bar);
		return contentView;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {

	}

	@Override
	protected void initListeners() {
		titleBar.setCenterTextViewText(R.string.mine_about_us);
		titleBar.setCenterTextViewVisibility(true);
		titleBar.setOnTitleCallBackListener(new AboutUsCallback(this));
	}

	@Override
	protected void initViews() {

	}

	/**
	 * 标题栏返回：关闭界面
	 */
	void closeScreen() {
		// Package-private, so the title-bar callback in this package can call it. Finishing pops
		// this page and returns to whatever started it.
		finish();
	}
}
