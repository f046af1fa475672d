/*
 * Displays one parking place passed in the launching intent. initData reads the parcelable
 * 'garageBean' and a preformatted 'distance' string. initListeners sets up the title bar with a
 * right-hand action. initViews copies the bean's fields into the text views. All title-bar taps go
 * to a BerthDetailCallback that holds this activity.
 */
package com.welvano.ttpark.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welvano.ttpark.R;
import com.welvano.ttpark.base.BaseActivity;
import com.welvano.ttpark.bean.GarageGsonBean.GarageBean;
import com.welvano.ttpark.view.SmartParkTitleBar;

/**
 * 车位详情：返回关闭页面，右上角“去这里”打开路线规划
 */
public class BerthDetail extends BaseActivity {

	private SmartParkTitleBar titleBar;
	private TextView nameText;
	private TextView addressText;
	private TextView freeText;
	private TextView priceText;
	private TextView districtText;
	private TextView distanceText;

	/**
	 * Package-private, so classes in this package such as the title-bar callback can reach it. It
	 * is null when the intent carries no 'garageBean' extra.
	 */
	GarageBean garageBean;
	private String distance;

	@Override
	protected View createContentView() {
		View contentView = View.inflate(activity, R.layout.activity_berth_detail, null);
		titleBar = (SmartParkTitleBar) contentView.findViewById(R.id.berth_title_bar);
		nameText = (TextView) contentView.findViewById(R.id.berth_name);
		addressText = (TextView) contentView.findViewById(R.id.berth_address);
		freeText = (TextView) contentView.findViewById(R.id.berth_free);
		priceText = (TextView) contentView.findViewById(R.id.berth_price);
		districtText = (TextView) contentView.findViewById(R.id.berth_district);
		distanceText = (TextView) contentView.findViewById(R.id.berth_distance);
		return contentView;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		garageBean = getIntent().getParcelableExtra("garageBean");
		distance = getIntent().getStringExtra("distance");
	}

	@Override
	protected void initListeners() {
		titleBar.setCenterTextViewText(R.string.home_berth_detail);
		titleBar.setCenterTextViewVisibility(true);
		titleBar.setRightTextViewText(R.string.home_go_here);
		titleBar.setRightTextViewVisibility(true);
		titleBar.setOnTitleCallBackListener(new BerthDetailCallback(this));
	}

	@Override
	protected void initViews() {
		// Requires initData to have loaded garageBean. If the extra is missing, this line throws
		// NullPointerException.
		nameText.setText(garageBean.tckmc);
		addressText.setText(garageBean.dz);
		// Two counts are joined with a slash, so 12 and 50 show as '12/50'.
		freeText.setText(garageBean.sysl + "/" + garageBean.bwsl);
		priceText.setText(garageBean.jg);
		districtText.setText(garageBean.szxzq);
		distanceText.setText(distance);
	}
}
