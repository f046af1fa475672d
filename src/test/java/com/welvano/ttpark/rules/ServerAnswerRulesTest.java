/*
 * Saves an empty authKey and then an unknown one, and checks what two screens show when their
 * requests carry that key: the appeal detail screen and the cancel button of the unpaid order
 * list. Each pass writes the key through PrefsUtils before acting, so the request made then uses
 * it.
 */
package com.welvano.ttpark.rules;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.welvano.ttpark.AppTest;
import com.welvano.ttpark.R;
import com.welvano.ttpark.activity.HomeActivity;
import com.welvano.ttpark.activity.ParkAppealInfoActivity;
import com.welvano.ttpark.util.PrefsUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** Server answers: a missing (1000) or unknown (1001) authKey reaches the screens as their toasts. */
public class ServerAnswerRulesTest extends AppTest {
	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void appealDetailToastsForABadKey() {
		Intent it = new Intent(app, ParkAppealInfoActivity.class).putExtra("orderId", "D1003");
		String[] keys = { "", "unknown" };
		for (int i = 0; i < keys.length; i++) {
			PrefsUtils.putString2(app, "authKey", keys[i]);
			Robolectric.buildActivity(ParkAppealInfoActivity.class, it).setup();
			settle();
			// its toast is blank; a request that got no answer would toast "服务器连接异常" last
			assertEquals(i + 1, ShadowToast.shownToastCount());
			assertEquals("", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void orderCancelWithABadKeySaysTheLoginExpired() throws Exception {
		login("13800138000", "1234");
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		openOrdersTab(home);
		ListView unpaid = (ListView) home.findViewById(R.id.list_unpaid_order);
		BaseAdapter adapter = (BaseAdapter) ((HeaderViewListAdapter) unpaid.getAdapter()).getWrappedAdapter();

		String[] keys = { "", "unknown" };
		for (String key : keys) {
			PrefsUtils.putString2(app, "authKey", key);
			// Resetting per key keeps the asserted text tied to this click.
			ShadowToast.reset();
			adapter.getView(0, null, unpaid).findViewById(R.id.unpaid_btn_cancel).performClick();
			settle();
			assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
			// The cancel is refused for both keys: 5 orders remain and D1001 keeps status "0".
			assertEquals(5, adapter.getCount());
			assertEquals("0", server.orderStatus("D1001"));
		}
	}
}
