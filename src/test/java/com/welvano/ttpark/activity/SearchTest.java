/*
 * Searches for a destination from the home map's search box and follows the pick back to the map.
 * A down touch on the box opens SearchActivity, where typed text fills a suggestion list. Picking
 * a suggestion finishes the search, stores it in the history shown on the next visit, and leaves a
 * marker on the map that outlasts a pause and resume.
 */
package com.welvano.ttpark.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.welvano.ttpark.AppTest;
import com.welvano.ttpark.R;
import com.welvano.ttpark.bean.HistoryBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Search a destination from the map's search box. */
public class SearchTest extends AppTest {

	/**
	 * Sends a single motion event with the same down and event time; the search box is opened by
	 * ACTION_DOWN alone, with no matching up event.
	 */
	private static void touch(View v, int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
	}

	@Test
	public void suggestionPickIsStoredAndShownOnTheMap() throws Exception {
		login("13800138000", "1234");
		ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
		HomeActivity home = controller.get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		settle();
		View box = home.findViewById(R.id.explore_edit_search);
		touch(box, MotionEvent.ACTION_DOWN, 1, 1);
		SearchActivity s = Robolectric.buildActivity(SearchActivity.class,
				shadowOf(home).getNextStartedActivity()).setup().get();
		// The search screen's city must come from the home screen's located city.
		assertEquals("深圳市", s.city);

		// an empty search key does nothing
		s.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertFalse(s.isFinishing());

		s.searchEdit.setText("中心");
		settle();
		ListView list = s.suggestionList;
		assertEquals(View.VISIBLE, list.getVisibility());
		// The typed text yields exactly two suggestions; the first one's address is checked.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("深圳市民中心", ((HistoryBean) list.getAdapter().getItem(0)).address);

		// performItemClick needs a row view, so one is made from the adapter for position 0.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		settle();
		assertTrue(s.isFinishing());
		// stored in the history, which the next visit lists
		touch(box, MotionEvent.ACTION_DOWN, 1, 1);
		s = Robolectric.buildActivity(SearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
		ListView history = (ListView) s.findViewById(R.id.search_history_list);
		assertEquals(1, history.getAdapter().getCount());
		assertEquals("深圳市民中心", ((HistoryBean) history.getAdapter().getItem(0)).address);

		// the place stays a marker on the map after Home resumes and redraws the car parks; tapping it shows its name
		controller.pause().resume();
		settle();
		MapView map = (MapView) home.findViewById(R.id.bmap_view);
		Point p = map.getMap().getProjection().toScreenLocation(new LatLng(22.5431, 114.0579));
		touch(map, MotionEvent.ACTION_DOWN, p.x, p.y - 5);
		touch(map, MotionEvent.ACTION_UP, p.x, p.y - 5);
		assertEquals("深圳市民中心", ShadowToast.getTextOfLatestToast());
	}
}
