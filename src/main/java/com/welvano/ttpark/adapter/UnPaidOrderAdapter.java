/*
 * Feeds unpaid parking orders to a ListView, one row per OrderInfoBean, and wires each row's
 * cancel, pay and appeal controls to listener objects built with this adapter, the row position
 * and the order. removeOrder and resetCurrentStatus edit the shared list at the rows held in the
 * package-visible removePosition and updatePosition fields. Every getView call rebuilds the row's
 * two-page image pager and rebinds all texts and click handlers, because recycled rows keep
 * whatever the previous order set.
 */
package com.welvano.ttpark.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvano.ttpark.R;
import com.welvano.ttpark.bean.OrderListGsonBean.OrderInfoBean;
import com.welvano.ttpark.fragment.UnPaidOrderFragment;
import com.welvano.ttpark.util.DisplayUtils;
import com.welvano.ttpark.view.RollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 未支付订单列表：取消、支付、申诉
 */
public class UnPaidOrderAdapter extends BaseAdapter {
	/**
	 * Shared list read by getCount and getView; addOrders and removeOrder change it in place, so
	 * it must be a mutable list.
	 */
	private List<OrderInfoBean> orders = null;
	Context context = null;
	UnPaidOrderFragment fragment;
	// 要删除的行（取消或支付后）
	int removePosition;
	// 申诉后要刷新的行
	int updatePosition;
	// 选中的申诉原因
	int appealReason;

	/**
	 * The context is taken from fragment.getActivity() here, so the fragment must be attached by
	 * then; the given list must not be null.
	 */
	public UnPaidOrderAdapter(UnPaidOrderFragment fragment, List<OrderInfoBean> orders) {
		this.fragment = fragment;
		this.orders = orders;
		this.context = fragment.getActivity();
	}

	public void setOrders(List<OrderInfoBean> orderInfoList) {
		// A null list becomes an empty mutable list, so getCount returns 0 and later addOrders
		// calls still work.
		orders = orderInfoList == null ? new ArrayList<OrderInfoBean>() : orderInfoList;
	}

	public void addOrders(List<OrderInfoBean> orderInfoList) {
		if (orderInfoList != null) {
			orders.addAll(orderInfoList);
		}
	}

	/** 申诉提交后，该订单显示为已申诉 */
	public void resetCurrentStatus() {
		// Positions outside the list are ignored, so a stale index after the list shrank does
		// nothing instead of throwing.
		if (updatePosition >= 0 && updatePosition < orders.size()) {
			// Any sszt other than null or "0" makes getView show the appeal status instead of the
			// appeal button.
			orders.get(updatePosition).sszt = "1";
		}
	}

	public void removeOrder() {
		if (removePosition >= 0 && removePosition < orders.size()) {
			// Because removePosition is an int, this is List.remove(int), which removes by index
			// rather than by object.
			orders.remove(removePosition);
		}
	}

	/**
	 * Clears the row, then adds count dots of 12 by 12 pixels with 5 pixel side margins; only the
	 * first gets the current drawable, so for count 2 the row shows one highlighted dot and one
	 * plain one. The same views are returned for the pager to hold.
	 */
	private ArrayList<View> buildIndicators(int count, LinearLayout indicatorRow) {
		ArrayList<View> indicatorList = new ArrayList<View>();
		indicatorRow.removeAllViews();
		for (int i = 0; i < count; i++) {
			View indicator = new View(context);
			LinearLayout.LayoutParams indicatorParams = new LinearLayout.LayoutParams(12, 12);
			indicatorParams.setMargins(5, 0, 5, 0);
			indicator.setBackgroundResource(i == 0 ? R.drawable.load_view_point_cur
					: R.drawable.load_view_point_other);
			indicatorRow.addView(indicator, indicatorParams);
			indicatorList.add(indicator);
		}
		return indicatorList;
	}

	private void bindRollPager(OrderViewHolder holder, OrderInfoBean order) {
		// Two images are always added, rwtp then cwtp, so every row has exactly two pages and two
		// dots.
		ArrayList<String> imageUrls = new ArrayList<String>();
		imageUrls.add(order.rwtp);//入位图片
		imageUrls.add(order.cwtp);//车位图片
		ArrayList<String> titleList = new ArrayList<String>();
		titleList.add(order.kssj);
		titleList.add(order.kssj);
		RollViewPager rollPager = new RollViewPager(context,
				buildIndicators(imageUrls.size(), holder.indicatorRow), R.drawable.load_view_point_cur,
				R.drawable.load_view_point_other, new OrderPageListener(this));
		rollPager.getViewTreeObserver().addOnGlobalLayoutListener(
				new PagerLayoutListener(this, rollPager));
		rollPager.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		rollPager.setUriList(imageUrls);
		rollPager.setTitle(holder.timeText, titleList);
		rollPager.initPager();
		// A new pager is built on every bind and replaces whatever the recycled row held, since
		// removeAllViews runs before addView.
		holder.imageRow.removeAllViews();
		holder.imageRow.addView(rollPager);
	}

	public OrderInfoBean getOrder(int position) {
		return orders.get(position);
	}

	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		return getOrder(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OrderInfoBean order = orders.get(position);
		OrderViewHolder holder;
		// A row is inflated only when no recycled view is offered; its child views are looked up
		// once and cached in the tag.
		if (convertView == null) {
			holder = new OrderViewHolder(this);
			convertView = View.inflate(context, R.layout.item_order_unpaid, null);
			holder.topRow = (RelativeLayout) convertView.findViewById(R.id.unpaid_top_row);
			holder.parkNameText = (TextView) convertView.findViewById(R.id.unpaid_park_name);
			holder.stateText = (TextView) convertView.findViewById(R.id.unpaid_state);
			holder.imageRow = (LinearLayout) convertView.findViewById(R.id.unpaid_image_row);
			holder.indicatorRow = (LinearLayout) convertView.findViewById(R.id.unpaid_indicator_row);
			holder.bottomRow = (RelativeLayout) convertView.findViewById(R.id.unpaid_bottom_row);
			holder.timeText = (TextView) convertView.findViewById(R.id.unpaid_start_time);
			holder.plateText = (TextView) convertView.findViewById(R.id.unpaid_plate);
			holder.durationText = (TextView) convertView.findViewById(R.id.unpaid_duration);
			holder.feeText = (TextView) convertView.findViewById(R.id.unpaid_fee);
			holder.statusText = (TextView) convertView.findViewById(R.id.unpaid_appeal_status);
			holder.actionRow = (LinearLayout) convertView.findViewById(R.id.unpaid_action_row);
			convertView.setTag(holder);
		} else {
			holder = (OrderViewHolder) convertView.getTag();
		}
		bindRollPager(holder, order);

		// tcfy and tcsc must hold decimal integers, or Integer.parseInt throws. The formatted fee
		// is also handed to the pay button listener.
		String fee = DisplayUtils.formatPrice(Integer.parseInt(order.tcfy));
		holder.parkNameText.setText(order.tckmc);
		// Only ddzt "0" shows the unpaid label; any other value, null included, shows the parking
		// label.
		holder.stateText.setText("0".equals(order.ddzt) ? R.string.orders_state_unpaid
				: R.string.orders_state_parking);
		holder.plateText.setText(order.cphm);
		holder.durationText.setText(DisplayUtils.formatDuration(Integer.parseInt(order.tcsc)));
		holder.feeText.setText(fee);

		// 按钮：取消、支付、申诉
		holder.actionRow.findViewById(R.id.unpaid_btn_cancel)
				.setOnClickListener(new OrderCancelListener(this, position, order));
		// These listeners are recreated on each bind because a recycled row would otherwise keep
		// the position and order of the row it showed before.
		holder.actionRow.findViewById(R.id.unpaid_btn_pay)
				.setOnClickListener(new OrderCallListener(this, position, fee, order));
		View appealButton = holder.actionRow.findViewById(R.id.unpaid_btn_appeal);
		// 已申诉的订单显示申诉状态，点击查看申诉详情
		boolean appealed = order.sszt != null && !"0".equals(order.sszt);
		if (appealed) {
			appealButton.setVisibility(View.GONE);
			holder.statusText.setVisibility(View.VISIBLE);
			holder.statusText.setOnClickListener(new AppealDetailClickListener(this, order));
		} else {
			appealButton.setVisibility(View.VISIBLE);
			appealButton.setOnClickListener(new PayDialogListener(this, position, order));
			holder.statusText.setVisibility(View.GONE);
			// The click handler is cleared too, so a recycled row that showed an appealed order
			// does not open that order's appeal detail.
			holder.statusText.setOnClickListener(null);
		}
		return convertView;
	}
}
