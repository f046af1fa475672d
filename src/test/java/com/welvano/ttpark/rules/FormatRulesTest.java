/*
 * Checks how the screens format data: the map card's distance to a car park for several device
 * positions, the paid rows' pay icon, times, duration and fee, and how the saved plate text is
 * split into a list. Device positions are set through the ttpark.location property, which the
 * LocationClient stub reads on each tick. The @After method clears that property so later tests
 * get the default position again.
 */
package com.welvano.ttpark.rules;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.welvano.ttpark.AppTest;
import com.welvano.ttpark.R;
import com.welvano.ttpark.activity.HomeActivity;
import com.welvano.ttpark.activity.ModifyCarNumActivity;
import com.welvano.ttpark.adapter.PaidOrderAdapter;
import com.welvano.ttpark.bean.OrderListGsonBean.OrderInfoBean;
import com.welvano.ttpark.state.AppState;
import com.welvano.ttpark.util.PrefsUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

/** Formats: distances on the map card; pay icon, times, duration and fee of paid orders; the saved plates. */
public class FormatRulesTest extends AppTest {

	@After
	public void defaultLocation() {
		System.clearProperty("ttpark.location");
	}

	private static HomeActivity openHome() throws Exception {
		login("13800138000", "1234");
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// Runs main-looper tasks that fall due within two seconds, such as the first location fix,
		// before the screen is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		settle();
		return home;
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	@Test
	public void mapCardDistanceInMetresThenKilometres() throws Exception {
		HomeActivity home = openHome();
		MapView map = (MapView) home.findViewById(R.id.bmap_view);
		// the device stands due north of 福田中心区停车场 (22.5412, 114.0551), d metres away
		Object[][] cases = { { 999, "999m" }, { 1000, "1km" }, { 1005, "1.005km" }, { 1500, "1.5km" }, { 12345, "12.345km" } };
		for (Object[] c : cases) {
			// On a sphere of radius 6371000 m, (d+0.5) metres along the meridian is
			// (d+0.5)/6371000 radians. For d=999 that adds about 0.00899° to the car park's
			// latitude.
			double lat = 22.5412 + Math.toDegrees(((Integer) c[0] + 0.5) / 6371000);
			System.setProperty("ttpark.location", lat + ",114.0551,深圳市");
			// Idles 1.1 s so that a periodic location tick with a span up to that length reads the
			// changed property.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
			// Projects the car park to screen pixels and taps 5 px above it with a down and an up
			// at the same instant. The test expects this tap to open the park's card.
			Point p = map.getMap().getProjection().toScreenLocation(new LatLng(22.5412, 114.0551));
			long t = SystemClock.uptimeMillis();
			map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y - 5, 0));
			map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, p.x, p.y - 5, 0));
			settle();
			// The message names d so a failing case can be found. 1000 shows as 1km and 1005 as
			// 1.005km, so kilometres are printed without trailing zeros.
			assertEquals("d=" + c[0], c[1], text(home.getWindow().getDecorView(), R.id.card_park_distance));
		}
	}

	@Test
	public void paidOrderPayIconTimesDurationAndFee() throws Exception {
		HomeActivity home = openHome();
		openOrdersTab(home);
		home.findViewById(R.id.tab_paid).performClick();
		ListView list = (ListView) home.findViewById(R.id.list_paid_order);
		PaidOrderAdapter adapter = (PaidOrderAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
		// seed D1008 (zflx 2), D1009 (3), D1010 (1)
		int[] icons = { R.drawable.wxpay, R.drawable.ecard, R.drawable.alipay };
		for (int i = 0; i < icons.length; i++) {
			// With the seed order D1008, D1009, D1010, pay type 2 maps to wxpay, 3 to ecard and 1
			// to alipay.
			ImageView icon = (ImageView) adapter.getView(i, null, list).findViewById(R.id.paid_order_list_time_icon);
			assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
		View row = adapter.getView(1, null, list);
		// the start time, and the end time once the pictures page on
		assertEquals("11:03:00 2017-05-10", text(row, R.id.paid_order_list_time_id));
		((ViewPager) ((ViewGroup) row.findViewById(R.id.paid_order_list_item_image)).getChildAt(0)).setCurrentItem(1);
		assertEquals("15:18:00 2017-05-10", text(row, R.id.paid_order_list_time_id));

		// {minutes, fen, duration shown, fee shown}
		String[][] cases = { { "45", "5", "45分", "￥0.05" }, { "60", "50", "1小时", "￥0.50" },
				{ "125", "105", "2小时5分", "￥1.05" }, { "61", "1234", "1小时1分", "￥12.34" } };
		for (String[] c : cases) {
			// Each case appends one order of pay type 1 whose start and end are the same, so only
			// the minutes and the fen vary. For example, 125 minutes shows as 2小时5分 and 1234 fen
			// as ￥12.34, while exactly 60 minutes shows 1小时 with no minutes part.
			OrderInfoBean o = new OrderInfoBean();
			o.kssj = o.jssj = "2017-06-01 08:05:00";
			o.tcsc = c[0];
			o.tcfy = c[1];
			o.zflx = "1";
			adapter.addOrders(Collections.singletonList(o));
			// The appended order is the last row.
			row = adapter.getView(adapter.getCount() - 1, null, list);
			assertEquals(c[2], text(row, R.id.info_unpaid_order_list_item_time));
			assertEquals(c[3], text(row, R.id.paid_order_list_item_money_id));
		}
	}

	@Test
	public void savedPlatesSplitAndJoinBackUnchanged() {
		// The server points at port 1 on localhost, where no answer is expected.
		System.setProperty("ttpark.server", "http://127.0.0.1:1/x");
		PrefsUtils.putString2(RuntimeEnvironment.getApplication(), "list_car_num", "粤B12345,粤B67890,京A00001");
		// With AppState's plates cleared, the expected list comes from the saved comma-separated
		// text, in its order.
		AppState.setCarNums(null);
		ModifyCarNumActivity a = Robolectric.buildActivity(ModifyCarNumActivity.class).setup().get();
		ListView list = (ListView) a.findViewById(R.id.modify_carnum_list);
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("京A00001", list.getAdapter().getItem(2));
		// leaving joins them to the saved text, so nothing is sent (a request would toast its failure)
		a.findViewById(R.id.ren_title_back).performClick();
		settle();
		assertEquals(0, ShadowToast.shownToastCount());
	}
}
