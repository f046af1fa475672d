/*
 * Paged list of unpaid orders, loaded by OrderListTask with a final argument of 0, which reports
 * rows back through showOrders. The refreshing flag, set from outside through setRefreshing, makes
 * the next result replace the list instead of appending to it; updateList clears the flag once the
 * replacement is done. onLoadMore pages by item count, and resetAdapter and onLoadFailed change
 * the adapter's state and then redraw the rows.
 */
package com.welvano.ttpark.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welvano.ttpark.R;
import com.welvano.ttpark.adapter.UnPaidOrderAdapter;
import com.welvano.ttpark.executor.TaskExecutor;
import com.welvano.ttpark.base.BaseFragment;
import com.welvano.ttpark.bean.OrderListGsonBean.OrderInfoBean;
import com.welvano.ttpark.task.OrderListTask;
import com.welvano.ttpark.util.Logger;
import com.welvano.ttpark.util.ToastUtils;
import com.welvano.ttpark.view.LoadMoreListView;
import com.welvano.ttpark.view.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class UnPaidOrderFragment extends BaseFragment implements OnLoadMoreListener {
	private LoadMoreListView listView;
	private TextView emptyText;
	private UnPaidOrderAdapter adapter;

	private List<OrderInfoBean> orders = new ArrayList<OrderInfoBean>();
	private int pageSize = 5;
	/**
	 * Stays true until a result arrives while an adapter already exists, because only updateList
	 * clears it.
	 */
	private boolean refreshing;

	@Override
	public View createContentView() {
		contentView = View.inflate(activity, R.layout.fragment_unpaid_order, null);
		listView = (LoadMoreListView) contentView.findViewById(R.id.list_unpaid_order);
		emptyText = (TextView) contentView.findViewById(R.id.text_empty_unpaid_order);
		return contentView;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		TaskExecutor.execute(new OrderListTask(this, 0, pageSize, 0), "", activity);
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
			// No adapter means the first load returned nothing, so only the empty text is shown.
			if (adapter == null) {
				emptyText.setVisibility(View.VISIBLE);
			} else if (refreshing) {
				// 刷新后已没有未支付订单
				updateList(orders);
				emptyText.setVisibility(View.VISIBLE);
			} else {
				// Otherwise an ordinary page request came back empty, so the list has ended and
				// the footer is closed.
				ToastUtils.showShort(activity, "没有更多未支付订单");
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
		// The first non-empty result creates the adapter; later results either replace its rows
		// during a refresh or append to them.
		if (adapter == null) {
			adapter = new UnPaidOrderAdapter(this, result);
			listView.setAdapter(adapter);
		} else {
			// A refresh swaps in the new rows and leaves the loading footer as it is; only the
			// append path ends it.
			if (refreshing) {
				refreshing = false;
				adapter.setOrders(result);
				adapter.notifyDataSetChanged();
			}else{
				adapter.addOrders(result);
				adapter.notifyDataSetChanged();
				listView.onLoadComplete();
			}
			
		}
	}

	public void setRefreshing(boolean refreshing) {
		this.refreshing = refreshing;
	}

	@Override
	public void initViews() {
		listView.setOnLoadMoreListener(this);
	}

	@Override
	public void onLoadMore() {
		// Assumes an adapter exists. With pageSize 5, 15 items gives 15 % 5 = 0, so the next
		// request starts at offset 15; 7 items gives 2, which marks a short last page.
		int itemCount = adapter.getCount();
		if (itemCount > 0) {
			if (itemCount % pageSize != 0) {
				ToastUtils.showShort(activity, "没有更多未支付订单");
				listView.onLoadComplete();
			} else if (itemCount % pageSize == 0) {
				TaskExecutor.execute(new OrderListTask(this, itemCount, pageSize, 0), null, activity);
			}
		}

	}

	public void onLoadFinished() {
		listView.onLoadComplete();
	}

	public void resetAdapter() {
		// Clears the adapter's current-order status, then redraws the rows.
		adapter.resetCurrentStatus();
		adapter.notifyDataSetChanged();
	}

	public void onLoadFailed() {
		ToastUtils.showShort(activity, "");
		// Drops an order through the adapter and shows the empty text when none remain, before
		// redrawing.
		adapter.removeOrder();
		if (adapter.getCount() == 0) {
			emptyText.setVisibility(View.VISIBLE);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		Logger.logInfo("onHiddenChanged", "hidden");
		super.onHiddenChanged(hidden);
	}

	@Override
	public void onResume() {
		Logger.logInfo("onResume", "onResume");
		super.onResume();
	}
}
