package com.welvano.ttpark.rules;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.DatabaseUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.welvano.ttpark.AppTest;
import com.welvano.ttpark.R;
import com.welvano.ttpark.activity.HomeActivity;
import com.welvano.ttpark.activity.SearchActivity;
import com.welvano.ttpark.database.DbHelper;
import com.welvano.ttpark.view.LoadMoreListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** Lists: paging of the order lists, the search history table (plate deletion: MineTest.platesDeletedEditedAndAdded). */
public class ListRulesTest extends AppTest {
	private final Context app = RuntimeEnvironment.getApplication();

	private static int count(ListView list) {
		// The wrapped adapter is used, so the footer is not counted.
		return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
	}

	/** scrolls to the end (rows and footer on screen) */
	private static String scrollToEnd(LoadMoreListView list) {
		// This count includes the footer, because getAdapter returns the header wrapper.
		int rows = list.getAdapter().getCount();
		list.onScroll(list, 0, rows, rows);
		list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		settle();
		// The toasts are not reset here, so this may return a toast from an earlier scroll.
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void loadMoreStopsAfterAShortPage() throws Exception {
		login("13800138000", "1234");
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		openOrdersTab(home);
		home.findViewById(R.id.tab_paid).performClick();
		LoadMoreListView unpaid = (LoadMoreListView) home.findViewById(R.id.list_unpaid_order);
		LoadMoreListView paid = (LoadMoreListView) home.findViewById(R.id.list_paid_order);
		assertEquals(5, count(unpaid));
		assertEquals(5, count(paid));
		// full pages of 5 ask for more: 7 unpaid and 6 paid orders
		scrollToEnd(unpaid);
		scrollToEnd(paid);
		assertEquals(7, count(unpaid));
		// The second pages hold 2 unpaid orders and 1 paid order, both fewer than 5.
		assertEquals(6, count(paid));

		// a short page was the last: no more requests (one would fail here and toast so)
		System.setProperty("ttpark.server", "http://127.0.0.1:1/x");
		assertEquals("没有更多未支付订单", scrollToEnd(unpaid));
		assertEquals("没有更多已支付订单", scrollToEnd(paid));
	}

	/** searches for {@code key} from the search screen's keyboard */
	private static void search(SearchActivity s, String key) {
		EditText edit = (EditText) s.findViewById(R.id.search_edit);
		edit.setText(key);
		edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		settle();
	}

	@Test
	public void searchHistoryStoresEachAddressOnce() {
		// read with SQL: HistoryDao.queryAll reads a blanked column name once a row exists
		DbHelper.getInstance(app).getWritableDatabase().delete("record", null, null);
		// an empty table lists no history
		SearchActivity s = Robolectric.buildActivity(SearchActivity.class).setup().get();
		// The table is emptied first, so these counts start from zero.
		assertEquals(0, ((ListView) s.findViewById(R.id.search_history_list)).getAdapter().getCount());

		search(s, "会展中心");
		// Padding spaces are trimmed, and the repeat is not stored again.
		search(s, " 会展中心 ");
		search(s, "购物公园");
		// Ordering by _id keeps the insertion order.
		assertEquals("会展中心|购物公园", DatabaseUtils.stringForQuery(DbHelper.getInstance(app).getReadableDatabase(),
				"select group_concat(address, '|') from (select address from record order by _id)", null));
	}
}
