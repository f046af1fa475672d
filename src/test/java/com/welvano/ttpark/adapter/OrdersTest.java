/*
 * Drives the home screen's order tabs against the test server. It pages the unpaid list, then
 * cancels, pays and appeals whatever order is first, opens that order's appeal detail, and finally
 * checks the paid tab's rows. Every action works on row 0, so the order ids in the asserts follow
 * from the steps before them: cancelling removes D1001 and paying removes D1002, which leaves
 * D1003 first for the appeal.
 */
package com.welvano.ttpark.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvano.ttpark.AppTest;
import com.welvano.ttpark.R;
import com.welvano.ttpark.activity.HomeActivity;
import com.welvano.ttpark.activity.ParkAppealInfoActivity;
import com.welvano.ttpark.view.LoadMoreListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import stub.pay.PayClient;

/** The order tabs of the home screen: unpaid (cancel, pay, appeal) and paid. */
public class OrdersTest extends AppTest {

	/**
	 * The cast only works because LoadMoreListView has wrapped its row adapter in a
	 * HeaderViewListAdapter, so getCount on the unwrapped adapter counts orders without the
	 * footer.
	 */
	private static BaseAdapter adapter(LoadMoreListView list) {
		return (BaseAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
	}

	/** clicks a view of the first row */
	private static void clickRow(LoadMoreListView list, int id) {
		// getView builds a fresh row for position 0 with no recycled view, so the click reaches
		// the adapter's listeners for the current first order, whatever the screen shows.
		adapter(list).getView(0, null, list).findViewById(id).performClick();
		settle();
	}

	@Test
	public void unpaidAndPaidOrders() throws Exception {
		login("13800138000", "1234");
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		openOrdersTab(home);

		// unpaid list, five at a time
		LoadMoreListView unpaid = (LoadMoreListView) home.findViewById(R.id.list_unpaid_order);
		assertEquals(5, adapter(unpaid).getCount());
		// The list is told that rows 0 to 5 of 6 are visible (5 orders plus the footer) and then
		// that scrolling has stopped. The count going from 5 to 7 means the next page brought 2
		// orders.
		unpaid.onScroll(unpaid, 0, 6, 6);
		unpaid.onScrollStateChanged(unpaid, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		settle();
		assertEquals(7, adapter(unpaid).getCount());

		// cancel
		clickRow(unpaid, R.id.unpaid_btn_cancel);
		// The cancelled first row was D1001, and the server now holds it with status "3".
		assertEquals(6, adapter(unpaid).getCount());
		assertEquals("3", server.orderStatus("D1001"));

		// pay: stays while the payment is not made
		clickRow(unpaid, R.id.unpaid_btn_pay);
		// D1002 is not yet marked paid in the PayClient stub, so the row stays (6) and a toast
		// says the payment is unfinished. After markPaid the same click removes the row (5) and
		// the server records status "2".
		assertEquals(6, adapter(unpaid).getCount());
		assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
		PayClient.markPaid("D1002");
		clickRow(unpaid, R.id.unpaid_btn_pay);
		assertEquals(5, adapter(unpaid).getCount());
		assertEquals("2", server.orderStatus("D1002"));

		// appeal with the second reason, then its detail
		clickRow(unpaid, R.id.unpaid_btn_appeal);
		// The appeal button opens a dialog, which must close once the second reason is picked and
		// confirmed.
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.appeal_reason_2).performClick();
		dialog.findViewById(R.id.appeal_confirm).performClick();
		settle();
		assertFalse(dialog.isShowing());
		clickRow(unpaid, R.id.unpaid_appeal_status);
		// The started intent is replayed into a real build of the detail screen, which then shows
		// the chosen reason "2".
		Intent it = shadowOf(home).getNextStartedActivity();
		assertEquals("D1003", it.getStringExtra("orderId"));
		ParkAppealInfoActivity info = Robolectric.buildActivity(ParkAppealInfoActivity.class, it).setup().get();
		settle();
		assertEquals("2", ((TextView) info.findViewById(R.id.appeal_detail_ss)).getText().toString());

		// paid tab: paid orders with fee and pay type
		home.findViewById(R.id.tab_paid).performClick();
		// The paid tab's click turns the pager to page 1.
		assertEquals(1, ((ViewPager) home.findViewById(R.id.order_pager)).getCurrentItem());
		LoadMoreListView paid = (LoadMoreListView) home.findViewById(R.id.list_paid_order);
		assertEquals(5, adapter(paid).getCount());
		View row = adapter(paid).getView(0, null, paid);
		assertEquals("￥20.00", ((TextView) row.findViewById(R.id.paid_order_list_item_money_id)).getText().toString());
		// The icon is identified by the resource id its drawable was loaded from.
		assertEquals(R.drawable.wxpay, shadowOf(((ImageView) row.findViewById(R.id.paid_order_list_time_icon))
				.getDrawable()).getCreatedFromResId());
	}
}
