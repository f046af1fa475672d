/*
 * Paged list of paid orders. initData requests the first page through OrderListTask with a final
 * argument of 2, the task reports rows back through showOrders, and onLoadMore requests the next
 * page from the current item count. start holds the offset of the page in flight. showOrders and
 * updateList test start == 0 to tell a first load, which builds a new adapter or shows the empty
 * text, from a later page, which appends rows and ends the loading footer.
 */
package com.welvano.ttpark.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welvano.ttpark.R;
import com.welvano.ttpark.adapter.PaidOrderAdapter;
import com.welvano.ttpark.executor.TaskExecutor;
import com.welvano.ttpark.base.BaseFragment;
import com.welvano.ttpark.bean.OrderListGsonBean.OrderInfoBean;
import com.welvano.ttpark.task.OrderListTask;
import com.welvano.ttpark.util.ToastUtils;
import com.welvano.ttpark.view.LoadMoreListView;
import com.welvano.ttpark.view.OnLoadMoreListener;

import java.util.List;

public class PaidOrderFragment extends BaseFragment implements OnLoadMoreListener {
	private LoadMoreListView listView;
	private TextView emptyText;
	private PaidOrderAdapter adapter;

	/**
	 * start is the offset of the latest requested page, and pageSize is both the request length
	 * and the basis of the end-of-list test.
	 */
	private int start;
	private int pageSize = 5;

	@Override
	public View createContentView() {
		contentView = View.inflate(activity, R.layout.fragment_paid_order, null);
		listView = (LoadMoreListView) contentView.findViewById(R.id.list_paid_order);
		emptyText = (TextView) contentView.findViewById(R.id.text_empty_order);
		return contentView;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		start = 0;
		TaskExecutor.execute(new OrderListTask(this, start, pageSize, 2), null, activity);
	}

	/**
	 * web callback
	 * 
	 * @param orders
	 *            ,a list of orders
	 */
	public void showOrders(List<OrderInfoBean> orders) {
		if (orders != null && orders.size() > 0) {
			emptyText.setVisibility(View.GONE);
			updateList(orders);
		} else {
			// An empty first page means there are no paid orders at all; an empty later page means
			// the list has ended.
			if (start == 0) {
				emptyText.setVisibility(View.VISIBLE);
			} else {
				ToastUtils.showShort(activity, "没有更多已支付订单");
				listView.onLoadComplete();
			}
		}
	}

	/**
	 * update the adapter and the list
	 * 
	 * @param result
	 *            ,list of orders
	 */
	private void updateList(List<OrderInfoBean> result) {
		// A new adapter is built when none exists or when a first page arrives, replacing any
		// earlier rows.
		if (adapter == null || start == 0) {
			adapter = new PaidOrderAdapter(this, result);
			listView.setAdapter(adapter);
		} else {
			adapter.addOrders(result);
			adapter.notifyDataSetChanged();
			listView.onLoadComplete();
		}
	}

	@Override
	public void initViews() {
		listView.setOnLoadMoreListener(this);
	}

	@Override
	public void onLoadMore() {
		// Assumes the adapter exists, which holds only after a non-empty first page has been
		// shown.
		int itemCount = adapter.getCount();
		if (itemCount > 0) {
			// A short last page means the end was reached. With pageSize 5, 12 items gives 12 % 5
			// = 2, so no request is sent; 10 items gives 0, so the next request starts at offset
			// 10.
			if (itemCount % pageSize != 0) {
				ToastUtils.showShort(activity, "没有更多已支付订单");
				listView.onLoadComplete();
			} else if (itemCount % pageSize == 0) {
				start = itemCount;
				TaskExecutor.execute(new OrderListTask(this, start, pageSize, 2), null, activity);
			}
		}
	}

	/**
	 * Ends the list's loading footer when called from outside this class.
	 */
	public void onLoadFinished() {
		listView.onLoadComplete();
	}
}
