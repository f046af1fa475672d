/*
 * Shows a driving route on a Baidu map, from the device's current position to a car park whose
 * latitude and longitude arrive as intent extras. initData wires three listener classes to this
 * activity: location updates every second, a compass and route-search results. heading,
 * currentLatLng, routeOverlay, baiduMap and locationClient are package-private, so those classes
 * can reach them. searchRoute reads currentLatLng, so it must not run before a location has been
 * stored there. Location and compass run between onStart and onStop, and the resume, pause and
 * destroy steps are forwarded to the MapView.
 */
package com.welvano.ttpark.activity;

import android.os.Bundle;
import android.view.View;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.welvano.ttpark.R;
import com.welvano.ttpark.base.BaseActivity;
import com.welvano.ttpark.sensor.OrientationListener;
import com.welvano.ttpark.view.SmartParkTitleBar;

/**
 * 路线规划：从当前位置到车场的驾车路线；离开时返回101，地图回到车场
 */
public class RoutePlanActivity extends BaseActivity {

	private SmartParkTitleBar titleBar;
	private MapView mapView;
	BaiduMap baiduMap;
	LocationClient locationClient;
	private RoutePlanLocationListener locationListener;
	private OrientationListener orientationListener;
	private RoutePlanSearch routePlanSearch;
	DrivingRouteOverlay routeOverlay;
	// 方向
	float heading;
	LatLng currentLatLng;
	// 终点：车场位置
	private LatLng destination;

	@Override
	protected View createContentView() {
		View contentView = View.inflate(activity, R.layout.activity_routeplan, null);
		titleBar = (SmartParkTitleBar) contentView.findViewById(R.id.routeplan_title_bar);
		mapView = (MapView) contentView.findViewById(R.id.routeplan_map);
		baiduMap = mapView.getMap();
		return contentView;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		// A missing extra defaults to 0, so a screen opened without extras targets latitude 0,
		// longitude 0.
		destination = new LatLng(getIntent().getDoubleExtra("lat", 0),
				getIntent().getDoubleExtra("lng", 0));
		// 定位
		baiduMap.setMyLocationEnabled(true);
		// NORMAL mode shows the position without following it, the true flag turns on the
		// direction arrow, and null keeps the default marker icon.
		baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
				MyLocationConfiguration.LocationMode.NORMAL, true, null));
		locationClient = new LocationClient(this);
		locationListener = new RoutePlanLocationListener(this);
		locationClient.registerLocationListener(locationListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		// 1000 ms between location fixes, with GPS turned on.
		option.setScanSpan(1000);
		locationClient.setLocOption(option);
		// 方向传感器
		orientationListener = new OrientationListener(this);
		orientationListener.setListener(new RoutePlanCompassListener(this));
		// 路线搜索
		routePlanSearch = RoutePlanSearch.newInstance();
		routePlanSearch.setOnGetRoutePlanResultListener(new RoutePlanResultListener(this));
	}

	@Override
	protected void initListeners() {
		titleBar.setCenterTextViewText(R.string.home_route_plan);
		titleBar.setCenterTextViewVisibility(true);
	}

	@Override
	protected void initViews() {
	}

	// 首次定位后搜索驾车路线
	void searchRoute() {
		routePlanSearch.drivingSearch(new DrivingRoutePlanOption()
				.from(PlanNode.withLocation(currentLatLng))
				.to(PlanNode.withLocation(destination)));
	}

	@Override
	public void finish() {
		// 通知地图页移动到车场
		setResult(101);
		super.finish();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The isStarted check avoids starting a client that is already running when onStart runs
		// again.
		if (!locationClient.isStarted()) {
			locationClient.start();
		}
		orientationListener.start();
	}

	@Override
	protected void onStop() {
		super.onStop();
		locationClient.stop();
		orientationListener.stop();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// MapView must receive the activity's resume, pause and destroy calls to manage its map
		// rendering.
		mapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	protected void onDestroy() {
		// The listener is removed before the client stops. Route search is destroyed and the
		// location layer turned off before the map view itself is destroyed.
		locationClient.unRegisterLocationListener(locationListener);
		locationClient.stop();
		// 之后到达的定位结果不再处理
		locationClient = null;
		routePlanSearch.destroy();
		baiduMap.setMyLocationEnabled(false);
		mapView.onDestroy();
		super.onDestroy();
	}
}
