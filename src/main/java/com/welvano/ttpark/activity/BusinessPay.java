/*
 * Shows the stored default plate and a pay button. Pressing the button opens BusinessPayResult and
 * finishes this page. The title-bar back and the system back key are both handled by
 * BusinessPayCallback.
 */
package com.welvano.ttpark.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welvano.ttpark.R;
import com.welvano.ttpark.base.BaseActivity;
import com.welvano.ttpark.util.PrefsUtils;
import com.welvano.ttpark.view.SmartParkTitleBar;

/**
 * 商家支付：确认后进入支付结果页，返回回到首页
 */
public class BusinessPay extends BaseActivity implements View.OnClickListener {

	private SmartParkTitleBar titleBar;
	private TextView carNumText;
	private Button payButton;

	@Override
	protected View createContentView() {
		View contentView = View.inflate(activity, R.layout.business_pay, null);
		titleBar = (SmartParkTitleBar) contentView.findViewById(R.id.business_pay_title_bar);
		carNumText = (TextView) contentView.findViewById(R.id.business_pay_car_num);
		payButton = (Button) contentView.findViewById(R.id.business_pay_button);
		return contentView;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		// Falls back to an empty string when no default plate has been saved, which leaves the
		// label blank.
		carNumText.setText(PrefsUtils.getString(activity, "default_car_num", ""));
	}

	@Override
	protected void initListeners() {
		titleBar.setCenterTextViewText(R.string.home_business_pay);
		titleBar.setCenterTextViewVisibility(true);
		titleBar.setOnTitleCallBackListener(new BusinessPayCallback(this));
	}

	@Override
	protected void initViews() {
		payButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.business_pay_button) {
			startActivity(new Intent(activity, BusinessPayResult.class));
			// Finishing here removes this page from the back stack, so leaving the result page
			// cannot land back on it.
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		// 与标题栏返回一致：回到首页
		new BusinessPayCallback(this).onBackClick();
	}
}
