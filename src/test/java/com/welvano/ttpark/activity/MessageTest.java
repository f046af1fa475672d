/*
 * Exercises the message screens with notices kept as a JSON array string in shared preferences
 * under notice_list. The notice list is filled from that string, a confirmed delete rewrites it,
 * and an empty string shows the empty view. Each entry of MessageFragment must then open its own
 * screen with a non-empty title.
 */
package com.welvano.ttpark.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welvano.ttpark.AppTest;
import com.welvano.ttpark.R;
import com.welvano.ttpark.bean.NoticeBean;
import com.welvano.ttpark.fragment.MessageFragment;
import com.welvano.ttpark.util.PrefsUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** Messages, through the real screens. */
public class MessageTest extends AppTest {
	private Context app;

	@Before
	public void app() {
		// The application context is fetched before each test because the preferences helpers all
		// need it.
		app = RuntimeEnvironment.getApplication();
	}

	@Test
	public void noticesListDeleteEmptyAndEntries() {
		List<NoticeBean> notices = Arrays.asList(
				new NoticeBean("粤B12345", "2017-05-02 08:47:00", "福田中心区停车场", "2017-05-02 09:02:00", "1"),
				new NoticeBean("粤B67890", "2017-05-03 09:04:00", "市民中心地下停车场", "2017-05-03 09:19:00", "1"),
				new NoticeBean("粤B88888", "2017-05-04 10:00:00", "福田中心区停车场", "2017-05-04 10:15:00", "1"));
		// The three notices are stored oldest first; the list shows them newest first.
		PrefsUtils.putString2(app, "notice_list", new Gson().toJson(notices));
		MessageNoticeActivity a = Robolectric.buildActivity(MessageNoticeActivity.class).setup().get();
		settle();
		ListView list = (ListView) a.findViewById(R.id.message_notice_list);
		assertEquals(3, list.getAdapter().getCount());
		// Row 0 is the newest notice (the third stored). The delete goes through a confirm dialog,
		// whose right button performs it.
		list.getChildAt(0).findViewById(R.id.info_notification_normal_list_item_delete_img).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_right).performClick();
		settle();
		// the newest, shown first, is gone; the rest are kept in their stored order
		assertEquals(2, list.getAdapter().getCount());
		// After the delete, the stored array keeps the first two notices in their original order,
		// even though the screen shows newest first.
		NoticeBean[] stored = new Gson().fromJson(PrefsUtils.getString(app, "notice_list", ""), NoticeBean[].class);
		assertEquals("粤B12345", stored[0].carNum);
		assertEquals("粤B67890", stored[1].carNum);

		// An empty string stands for no notices; a screen built from it must show the empty view.
		PrefsUtils.putString2(app, "notice_list", "");
		a = Robolectric.buildActivity(MessageNoticeActivity.class).setup().get();
		settle();
		assertEquals(View.VISIBLE, a.findViewById(R.id.message_notice_empty).getVisibility());

		// A bare FragmentActivity hosts the fragment; commitNow attaches it at once, so its views
		// can be found on the next line.
		FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MessageFragment()).commitNow();
		// entries and screens are parallel arrays: the view at each index must open the activity
		// at the same index.
		int[] entries = { R.id.message_notice, R.id.message_traffic_news, R.id.message_system_notice,
				R.id.message_help_buy, R.id.message_help_park, R.id.message_take_me, R.id.message_vip };
		Class<?>[] screens = { MessageNoticeActivity.class, TrafficNewsActivity.class, SystemNoticeActivity.class,
				HelpPayActivity.class, HelpParkActivity.class, TakeMeActivity.class, VIPActivity.class };
		for (int i = 0; i < entries.length; i++) {
			home.findViewById(entries[i]).performClick();
			Intent it = shadowOf(home).getNextStartedActivity();
			assertEquals(screens[i], shadowOf(it).getIntentClass());
			// the screen opens with its title
			TextView title = (TextView) Robolectric.buildActivity(screens[i].asSubclass(android.app.Activity.class), it)
					.setup().get().findViewById(R.id.ren_title_text);
			assertEquals(false, title.getText().toString().isEmpty());
		}
	}
}
