/*
 * Shows a car park passed in the intent as 'garageBean', with an image carousel and text fields,
 * while a location client runs during the visible lifecycle. initData reads the bean and
 * configures the client. onStart starts the client and onStop stops it. onDestroy unregisters the
 * listener. initViews fills the texts and builds the carousel from the bean's single image field.
 */
package com.welvano.ttpark.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.welvano.ttpark.R;
import com.welvano.ttpark.base.BaseActivity;
import com.welvano.ttpark.bean.GarageGsonBean.GarageBean;
import com.welvano.ttpark.view.RollViewPager;
import com.welvano.ttpark.view.SmartParkTitleBar;

import java.util.ArrayList;

/**
 * 车场信息：车场图片轮播、名称、地址、车位，并定位当前位置
 */
public class GarageInfoActivity extends BaseActivity {

	private SmartParkTitleBar titleBar;
	private LinearLayout pagerLayout;
	private LinearLayout dotLayout;
	private TextView nameText;
	private TextView addressText;
	private TextView freeText;
	private TextView priceText;

	private GarageBean garageBean;
	private RollViewPager pager;
	private LocationClient locationClient;
	private GarageLocationListener locationListener;
	/**
	 * Package-private and never written in this class, so any value comes from other code in this
	 * package.
	 */
	LatLng currentLatLng;

	@Override
	protected View createContentView() {
		View contentView = View.inflate(activity, R.layout.activity_garage_info, null);
		titleBar = (SmartParkTitleBar) contentView.findViewById(R.id.garage_title_bar);
		pagerLayout = (LinearLayout) contentView.findViewById(R.id.garage_pager_layout);
		dotLayout = (LinearLayout) contentView.findViewById(R.id.garage_pager_dots);
		nameText = (TextView) contentView.findViewById(R.id.garage_name);
		addressText = (TextView) contentView.findViewById(R.id.garage_address);
		freeText = (TextView) contentView.findViewById(R.id.garage_free);
		priceText = (TextView) contentView.findViewById(R.id.garage_price);
		return contentView;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		garageBean = getIntent().getParcelableExtra("garageBean");
		// 定位
		locationClient = new LocationClient(this);
		locationListener = new GarageLocationListener(this);
		locationClient.registerLocationListener(locationListener);
		LocationClientOption option = new LocationClientOption();
		// GPS is enabled, and a 1000 ms scan span asks for a fix about once a second while the
		// client is started.
		option.setOpenGps(true);
		option.setScanSpan(1000);
		locationClient.setLocOption(option);
	}

	@Override
	protected void initListeners() {
		titleBar.setCenterTextViewText(R.string.home_garage_info);
		titleBar.setCenterTextViewVisibility(true);
		titleBar.setOnTitleCallBackListener(new GarageInfoDialogListener(this));
	}

	@Override
	protected void initViews() {
		// garageBean must have been loaded by initData. Without the extra, this line throws
		// NullPointerException.
		nameText.setText(garageBean.tckmc);
		addressText.setText(garageBean.dz);
		// Shown as two counts joined with a slash, so 8 and 40 give '8/40'.
		freeText.setText(garageBean.sysl + "/" + garageBean.bwsl);
		priceText.setText(garageBean.jg);
		initPager();
	}

	// 车场图片轮播
	private void initPager() {
		ArrayList<String> uriList = new ArrayList<String>();
		// There is only one image field, so the list holds zero or one URI and at most one dot is
		// drawn. An empty field gives an empty carousel.
		if (!TextUtils.isEmpty(garageBean.tp)) {
			uriList.add(garageBean.tp);
		}
		ArrayList<View> dots = new ArrayList<View>();
		for (int i = 0; i < uriList.size(); i++) {
			View dot = new View(activity);
			// Each dot is 12 by 12 pixels with 5-pixel left and right margins; these are raw
			// pixels, not dp. The first dot starts with the selected drawable.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(12, 12);
			params.setMargins(5, 0, 5, 0);
			dot.setBackgroundResource(i == 0 ? R.drawable.home_dot_selected : R.drawable.home_dot_normal);
			dotLayout.addView(dot, params);
			dots.add(dot);
		}
		pager = new RollViewPager(activity, dots, R.drawable.home_dot_selected,
				R.drawable.home_dot_normal, new GarageInfoPageListener(this));
		pager.getViewTreeObserver().addOnGlobalLayoutListener(new OneShotLayoutListener(this, pager));
		pager.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		pager.setUriList(uriList);
		pager.initPager();
		pagerLayout.addView(pager);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The isStarted check avoids a second start when onStart runs again while the client is
		// still running.
		if (!locationClient.isStarted()) {
			locationClient.start();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		locationClient.stop();
	}

	@Override
	protected void onDestroy() {
		locationClient.unRegisterLocationListener(locationListener);
		super.onDestroy();
	}
}
