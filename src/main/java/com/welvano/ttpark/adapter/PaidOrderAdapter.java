/*
 * List adapter for paid orders. Each row shows zdid, parking name, plate, formatted duration and
 * fee, and a payment-type icon. It also shows a newly built RollViewPager over two images, with
 * dot indicators and time titles. Orders are appended through addOrders, and the caller must then
 * call notifyDataSetChanged. Time fields need two space-separated parts, and numeric fields must
 * be integer strings.
 */
package com.welvano.ttpark.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvano.ttpark.R;
import com.welvano.ttpark.bean.OrderListGsonBean.OrderInfoBean;
import com.welvano.ttpark.fragment.PaidOrderFragment;
import com.welvano.ttpark.util.DisplayUtils;
import com.welvano.ttpark.view.RollViewPager;

import java.util.ArrayList;
import java.util.List;

public class PaidOrderAdapter extends BaseAdapter {
	private List<OrderInfoBean> orders = null;
	private Context context = null;

	public PaidOrderAdapter(PaidOrderFragment fragment,
			List<OrderInfoBean> orders) {
		this.orders = orders;
		this.context = fragment.getActivity();
	}

	private ArrayList<View> buildIndicators(int count,
			LinearLayout indicatorRow) {
		ArrayList<View> indicatorList = new ArrayList<View>();
		// The row is cleared first so that a recycled row does not pile up dots from earlier
		// binds.
		indicatorRow.removeAllViews();
		for (int i = 0; i < count; i++) {
			View indicator = new View(context);
			LinearLayout.LayoutParams indicatorParams = new LinearLayout.LayoutParams(
					12, 12);
			indicatorParams.setMargins(5, 0, 5, 0);
			// Only the first dot gets the current drawable. For example, count 2 gives one current
			// dot followed by one other dot.
			if (i == 0) {
				indicator.setBackgroundResource(R.drawable.load_view_point_cur);
			} else {
				indicator
						.setBackgroundResource(R.drawable.load_view_point_other);
			}

			indicatorRow.addView(indicator, indicatorParams);
			indicatorList.add(indicator);
		}
		return indicatorList;
	}

	private void bindRollPager(LinearLayout imageRow,
			LinearLayout indicatorRow, OrderInfoBean order, TextView startTimeView) {

		// Two image URLs are always added, in order rwtp then cwtp, with two titles built from
		// kssj and jssj.
		ArrayList<String> imageUrls = new ArrayList<String>();
		ArrayList<String> titleList = new ArrayList<String>();
		imageUrls.add(order.rwtp);
		imageUrls.add(order.cwtp);
		// split(" ") puts the second part first, so "A B" is shown as "B A". A value with no space
		// throws ArrayIndexOutOfBoundsException.
		titleList.add("" + order.kssj.split(" ")[1] + " " +
				order.kssj.split(" ")[0]);//开始时间
		titleList.add("" + order.jssj.split(" ")[1] + " " +
				order.jssj.split(" ")[0]);//结束时间
		// 首先创建指示点
		ArrayList<View> indicatorList = buildIndicators(imageUrls.size(),
				indicatorRow);
		// 创建RollPager
		RollViewPager rollPager = new RollViewPager(context,
				indicatorList, R.drawable.load_view_point_cur,
				R.drawable.load_view_point_other, new PaidOrderPageListener(this));

		// This layout listener removes itself on the first layout pass and does nothing more.
		rollPager.getViewTreeObserver().addOnGlobalLayoutListener(
				new PaidOrderLayoutListener(this, rollPager));
		rollPager.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		if (imageUrls.size() != 0) {
			rollPager.setUriList(imageUrls);
		}
		if (titleList.size() != 0) {
			rollPager.setTitle(startTimeView, titleList);
		}
		// initPager is called only after the image list and titles have been supplied.
		rollPager.initPager();
		// 添加
		imageRow.removeAllViews();
		// Each bind builds a new pager and replaces any pager left in a recycled row.
		imageRow.addView(rollPager);
	}

	public OrderInfoBean getOrder(int position) {
		// Returns null only when the list is empty. An out-of-range position on a non-empty list
		// still throws.
		return orders.size() == 0 ? null : orders.get(position);
	}

	public void addOrders(List<OrderInfoBean> orderInfoList) {
		if (orderInfoList != null) {
			// A null argument is ignored and the list is left unchanged.
			orders.addAll(orderInfoList);
		}
	}

	@Override
	public int getCount() {
		// No null check is made here, so the constructor needs a non-null list.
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
		PaidOrderViewHolder holder = null;
		if (convertView == null) {
			holder = new PaidOrderViewHolder(this);
			convertView = View.inflate(context, R.layout.paid_order_pager_item,
					null);
			holder.idView = (TextView) convertView
					.findViewById(R.id.paid_order_list_item_id);
			holder.imageRow = (LinearLayout) convertView
					.findViewById(R.id.paid_order_list_item_image);
			holder.indicatorRow = (LinearLayout) convertView
					.findViewById(R.id.paid_order_pager_indicator);
			holder.startTimeView = (TextView) convertView
					.findViewById(R.id.paid_order_list_time_id);
			holder.parkingNameView = (TextView) convertView
					.findViewById(R.id.paid_order_list_item_content);
			holder.plateView = (TextView) convertView
					.findViewById(R.id.info_notification_normal_list_item_content);
			holder.durationView = (TextView) convertView
					.findViewById(R.id.info_unpaid_order_list_item_time);
			holder.feeView = (TextView) convertView
					.findViewById(R.id.paid_order_list_item_money_id);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.paid_order_list_time_icon);
			convertView.setTag(holder);
		} else {
			holder = (PaidOrderViewHolder) convertView.getTag();
		}
		// The same TextView is also passed to the pager through setTitle.
		holder.startTimeView.setText("" + order.kssj.split(" ")[1] + " " +
				order.kssj.split(" ")[0]);
		// 绑定RollViewPager
		bindRollPager(holder.imageRow, holder.indicatorRow, order,
				holder.startTimeView);

		// 设置其他视图
		holder.idView.setText("" + order.zdid);
		holder.parkingNameView.setText(order.tckmc);
		holder.plateView.setText(order.cphm);
		// tcsc and tcfy must be integer strings. parseInt throws NumberFormatException on anything
		// else, such as "12.5".
		holder.durationView
				.setText(DisplayUtils.formatDuration(Integer.parseInt(order.tcsc)));
		holder.feeView.setText(DisplayUtils.formatPrice(Integer.parseInt(order.tcfy)));
		// 支付图标
		switch (Integer.parseInt(order.zflx)) {
		// zflx values 1, 2 and 3 select the alipay, wxpay and ecard icons. Any other value sets no
		// icon, so a recycled row keeps its old icon.
		case 1:
			holder.iconView.setImageResource(R.drawable.alipay);
			break;
		case 2:
			holder.iconView.setImageResource(R.drawable.wxpay);
			break;
		case 3:
			holder.iconView.setImageResource(R.drawable.ecard);
			break;
		}
		return convertView;
	}

}
