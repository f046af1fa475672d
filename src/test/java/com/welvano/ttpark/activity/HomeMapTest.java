/*
 * Drives the home map screen end to end under Robolectric. Each test logs a seeded user in through
 * the inherited login helper, builds HomeActivity and advances the main looper. It then taps
 * markers, buttons and menus and checks the screens and intents that result. GARAGES ties each
 * seeded car park's name and coordinates to the free/total text its card must show, so the marker
 * taps and card checks read from one table. Each started activity is taken from the shadow's queue
 * of started intents and rebuilt with Robolectric, so one flow can continue across several
 * screens.
 */
package com.welvano.ttpark.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.welvano.ttpark.AppTest;
import com.welvano.ttpark.R;
import com.welvano.ttpark.bean.NoticeBean;
import com.welvano.ttpark.util.PrefsUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;

/** The home map, the car-park screens, push and business pay. */
public class HomeMapTest extends AppTest {
	// 种子数据中的车场：名称、纬度、经度、剩余/总车位
	private static final Object[][] GARAGES = {
			{"福田中心区停车场", 22.5412, 114.0551, "35/120"},
			{"市民中心地下停车场", 22.5445, 114.0595, "12/300"},
			{"会展中心停车场", 22.5338, 114.0551, "210/500"},
			{"购物公园停车场", 22.5362, 114.0508, "0/200"},
			{"莲花山公园停车场", 22.556, 114.056, "8/80"}};

	/**
	 * Shortcut for the default seeded user; it returns only the activity, after the same two
	 * seconds of looper time as the controller version.
	 */
	private static HomeActivity openHome() throws Exception {
		return openHome("13800138000", "1234").get();
	}

	/**
	 * Logs in before building HomeActivity so the screen starts with that user's session. The two
	 * seconds of idle time let delayed main-thread work run, and settle then finishes what it
	 * queued.
	 */
	private static ActivityController<HomeActivity> openHome(String phone, String password) throws Exception {
		login(phone, password);
		ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		settle();
		return home;
	}

	/**
	 * Converts the car park's coordinates to screen pixels through the map's projection and sends
	 * a down/up pair there. The touch is placed 5 px above the projected point rather than on it.
	 */
	private static void tapMarker(Activity home, double lat, double lng) {
		MapView map = (MapView) home.findViewById(R.id.bmap_view);
		Point p = map.getMap().getProjection().toScreenLocation(new LatLng(lat, lng));
		// Both events carry the same timestamp, so the pair is an immediate tap with no hold time.
		long t = SystemClock.uptimeMillis();
		map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y - 5, 0));
		map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, p.x, p.y - 5, 0));
		settle();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Returns the intent the click started, or null if none; getNextStartedActivity removes it
	 * from the queue, so a later call sees only later starts.
	 */
	private static Intent click(Activity a, int id) {
		a.findViewById(id).performClick();
		settle();
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void mapShowsCarParksAndTheirCards() throws Exception {
		// An orientation sensor is added to the shadow SensorManager before the activity is built,
		// so the activity finds a compass to register with and the events sent below reach it.
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		Sensor compass = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
		shadowOf(sensors).addSensor(compass);
		// 没有绑定车牌的用户（种子数据）：再次回到首页时提示去添加
		ActivityController<HomeActivity> controller = openHome("13600136000", "2580");
		HomeActivity home = controller.get();
		// The add-plate dialog is expected only after a return to the screen, so the pause/resume
		// cycle must come before reading the latest dialog.
		controller.pause().resume();
		ShadowDialog.getLatestDialog().findViewById(R.id.notice_btn_confirm).performClick();
		assertEquals(AddCarNumActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		BaiduMap map = ((MapView) home.findViewById(R.id.bmap_view)).getMap();
		// 首次定位：地图移到当前位置
		assertEquals(22.5431, map.getMapStatus().target.latitude, 1e-6);
		// Besides the latitude, the first fix must leave the camera at zoom 17.5.
		assertEquals(17.5f, map.getMapStatus().zoom, 0.01f);
		// 方向慢慢转过1度以上：我的位置随下一次定位带上新方向
		for (float heading : new float[] { 0.6f, 1.2f, 1.8f }) {
			shadowOf(sensors).sendSensorEventToListeners(
					SensorEventBuilder.newBuilder(compass, new float[] { heading, 0, 0 }).build());
		}
		// A little over one second of looper time lets a later location update carry the accepted
		// heading into the map's location data.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		assertEquals(1.2f, map.getLocationData().direction, 1e-6f);

		// 每个车场一个标记：点中后显示其卡片
		for (Object[] g : GARAGES) {
			// The (Double) casts need every coordinate in GARAGES to be a double literal; an
			// integer literal would box to Integer and fail here.
			tapMarker(home, (Double) g[1], (Double) g[2]);
			assertEquals(g[0], text(home, R.id.route_name));
			assertEquals(g[0], text(home, R.id.card_park_name));
			assertEquals(g[3], text(home, R.id.card_park_free));
			// Only the unit is checked, because the distance number depends on where the current
			// location is.
			assertTrue(text(home, R.id.card_park_distance).endsWith("m"));
		}

		// 菜单按钮打开侧滑菜单（逐帧推进滑动动画）
		home.findViewById(R.id.header_btn_drawer).performClick();
		// Forty 20 ms steps give the drawer about 800 ms. computeScroll is called by hand each
		// step so its scroller moves frame by frame.
		for (int i = 0; i < 40; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			home.getDrawerLayout().computeScroll();
		}
		assertTrue(home.getDrawerLayout().isDrawerOpen(Gravity.LEFT));

		// 圆弧菜单展开
		home.findViewById(R.id.reset_label).performClick();
		assertEquals(View.VISIBLE, home.findViewById(R.id.map_arc_mask).getVisibility());

		// 还没有定位结果时点“定位”：仍是同一个定位，页面停止后不再收到位置
		ActivityController<HomeActivity> fresh = Robolectric.buildActivity(HomeActivity.class).create().start().resume();
		fresh.get().findViewById(R.id.header_btn_local).performClick();
		fresh.visible();
		settle();
		fresh.pause().stop();
		try {
			System.setProperty("ttpark.location", "22.6,114.1,深圳市");
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
			map = ((MapView) fresh.get().findViewById(R.id.bmap_view)).getMap();
			// The property offers a fix at latitude 22.6. The location data staying at 22.5431
			// shows that no update reached the stopped page.
			assertEquals(22.5431, map.getLocationData().latitude, 1e-6);
		} finally {
			// Cleared in finally so the changed location cannot carry into later tests in the same
			// JVM.
			System.clearProperty("ttpark.location");
		}
	}

	@Test
	public void cardOpensDetailInfoAndRoute() throws Exception {
		HomeActivity home = openHome();
		// Uses the third seeded car park (index 2) for every screen in this flow.
		Object[] g = GARAGES[2];
		tapMarker(home, (Double) g[1], (Double) g[2]);

		// 车位详情：右上角“去这里”打开路线规划
		BerthDetail detail = Robolectric.buildActivity(BerthDetail.class, click(home, R.id.card_bg)).setup().get();
		assertEquals(g[0], text(detail, R.id.berth_name));
		assertEquals(g[3], text(detail, R.id.berth_free));
		Intent route = click(detail, R.id.tb_action_text);
		assertEquals(RoutePlanActivity.class.getName(), route.getComponent().getClassName());
		assertEquals((Double) g[1], route.getDoubleExtra("lat", 0), 1e-9);

		// 车场信息
		GarageInfoActivity info = Robolectric.buildActivity(GarageInfoActivity.class,
				click(home, R.id.card_park_button_info)).setup().get();
		assertEquals(g[0], text(info, R.id.garage_name));

		// 导航：交给导航应用，终点是车场
		Intent navi = click(home, R.id.card_park_button_route);
		assertEquals(Intent.ACTION_VIEW, navi.getAction());
		// Concatenating the Double values uses Double.toString, so for this car park the expected
		// prefix is "latlng:22.5338,114.0551".
		assertTrue(navi.getData().getQueryParameter("destination").startsWith("latlng:" + g[1] + "," + g[2]));

		// 路线规划：从当前位置画出驾车路线，返回101后地图回到车场
		home.findViewById(R.id.header_btn_local).performClick();
		home.findViewById(R.id.route_button).performClick();
		Intent forResult = shadowOf(home).getNextStartedActivityForResult().intent;
		RoutePlanActivity plan = Robolectric.buildActivity(RoutePlanActivity.class, forResult).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		settle();
		// One second of idle time plus settle lets the plan finish before routeOverlay is checked
		// as set.
		assertNotNull(plan.routeOverlay);
		plan.finish();
		assertEquals(101, shadowOf(plan).getResultCode());
		// Hands result code 101 to HomeActivity's result handling, as the finished plan would. The
		// map centre must then sit on the car park's latitude.
		shadowOf(home).receiveResult(forResult, 101, null);
		BaiduMap map = ((MapView) home.findViewById(R.id.bmap_view)).getMap();
		assertEquals((Double) g[1], map.getMapStatus().target.latitude, 1e-6);
	}

	@Test
	public void pushMessageIsStoredAndShown() throws Exception {
		openHome();
		// The payload names the car park as garageName, but the stored notice exposes it as
		// parkingName, so the receiver maps one field to the other.
		String payload = "{\"carNum\":\"粤B12345\",\"garageName\":\"会展中心停车场\","
				+ "\"chargeTime\":\"2017-05-04 09:36:00\",\"startTime\":\"2017-05-04 09:21:00\"}";
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
				.putExtra(JPushInterface.EXTRA_MESSAGE, payload));
		settle();

		NoticeBean[] notices = new Gson().fromJson(PrefsUtils.getString(
				RuntimeEnvironment.getApplication(), "notice_list", ""), NoticeBean[].class);
		// Exactly one stored notice shows this one broadcast added a single entry.
		assertEquals(1, notices.length);
		assertEquals("会展中心停车场", notices[0].parkingName);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertTrue(((TextView) dialog.findViewById(R.id.messageView)).getText().toString()
				.contains("会展中心停车场"));
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void businessPayLeadsToResultAndBackHome() throws Exception {
		HomeActivity home = openHome();
		// 圆弧菜单：收起时子项隐藏，展开时围绕“菜单”分开排列，再次收起后随蒙板隐藏
		View one = home.findViewById(R.id.map_arc_one);
		View two = home.findViewById(R.id.map_arc_two);
		View menu = home.findViewById(R.id.reset_label);
		assertFalse(one.isShown());
		menu.performClick();
		assertTrue(one.isShown());
		// Collapsing animates, so the item stays shown until a second of looper time has passed.
		menu.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(one.isShown());
		menu.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// The two items' centres must be at least one item width apart. For example, items side by
		// side at the same y with x differing by exactly the width pass at the limit.
		assertTrue(Math.hypot(one.getX() - two.getX(), one.getY() - two.getY()) >= one.getWidth());
		one.performClick();
		// The popup is looked up through the application shadow, which tracks the latest popup
		// window shown.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		popup.getContentView().findViewById(R.id.icon_payment_set).performClick();
		Intent it = shadowOf(home).getNextStartedActivity();
		// Opening business pay also finishes the home screen.
		assertTrue(home.isFinishing());

		BusinessPay pay = Robolectric.buildActivity(BusinessPay.class, it).setup().get();
		BusinessPayResult result = Robolectric.buildActivity(BusinessPayResult.class,
				click(pay, R.id.business_pay_button)).setup().get();
		// Reaching the result screen finishes the pay screen, and the result's back button sends a
		// "flag" extra naming BusinessPayResult.
		assertTrue(pay.isFinishing());
		assertEquals("BusinessPayResult", click(result, R.id.ib_back).getStringExtra("flag"));

		// Built with no intent, the pay screen's back button sends a flag naming BusinessPay
		// instead.
		pay = Robolectric.buildActivity(BusinessPay.class).setup().get();
		assertEquals("BusinessPay", click(pay, R.id.ib_back).getStringExtra("flag"));
	}
}
