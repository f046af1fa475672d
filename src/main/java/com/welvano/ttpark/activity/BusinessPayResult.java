/*
 * Shows the outcome screen after a business payment, with the stored default plate. The title bar
 * and the system back key both go through BusinessPayResultCallback, so the two exits behave the
 * same.
 */
package com.welvano.ttpark.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welvano.ttpark.R;
import com.welvano.ttpark.base.BaseActivity;
import com.welvano.ttpark.util.PrefsUtils;
import com.welvano.ttpark.view.SmartParkTitleBar;

/**
 * 商家支付结果：返回回到首页
 */
public class BusinessPayResult extends BaseActivity {

	private SmartParkTitleBar titleBar;
	private TextView carNumText;

	@Override
	protected View createContentView() {
		View contentView = View.inflate(activity, R.layout.business_pay_result, null);
		titleBar = (SmartParkTitleBar) contentView.findViewById(R.id.business_pay_result_title_bar);
		carNumText = (TextView) contentView.findViewById(R.id.business_pay_result_car_num);
		return contentView;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		// Reads the same 'default_car_num' preference as BusinessPay, so both pages show the same
		// plate. If none was saved, the label is blank.
		carNumText.setText(PrefsUtils.getString(activity, "default_car_num", ""));
	}

	@Override
	protected void initListeners() {
		titleBar.setCenterTextViewText(R.string.home_business_pay_result);
		titleBar.setCenterTextViewVisibility(true);
		titleBar.setOnTitleCallBackListener(new BusinessPayResultCallback(this));
	}

	@Override
	protected void initViews() {
	}

	@Override
	public void onBackPressed() {
		// 与标题栏返回一致：回到首页
		new BusinessPayResultCallback(this).onBackClick();
	}
}
