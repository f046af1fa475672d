/*
 * List adapter for stored parking notices, shown newest first because the given list is reversed
 * in place. Each row shows the start time and parking name, a minutes value and the plate. Each
 * row's delete icon opens a confirmation dialog through NoticeItemClickListener, which hands off
 * to NoticeDeleteListener. Those listeners read this adapter's list, context, empty view and Gson
 * directly.
 */
package com.welvano.ttpark.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welvano.ttpark.R;
import com.welvano.ttpark.bean.NoticeBean;
import com.welvano.ttpark.util.DateUtils;

import java.util.Collections;
import java.util.List;

public class NoticeAdapter extends BaseAdapter {
	Context context = null;
	List<NoticeBean> notices = null;
	TextView emptyView;
	Gson gson;
	public NoticeAdapter(Context context, List<NoticeBean> notices,
			TextView emptyView) {
		this.context = context;
		this.notices = notices;
		this.emptyView = emptyView;
		if (notices != null) {
			// This reverses the caller's own list object, so the caller sees the newest-first
			// order too.
			Collections.reverse(this.notices);
		}// 逆序输出（后收到的在上面）
		// A single Gson instance is kept so NoticeDeleteListener can serialise the list after a
		// delete.
		gson = new Gson();
	}

	public NoticeBean getNotice(int position) {
		return notices == null ? null : notices.get(position);
	}


	@Override
	public int getCount() {
		return notices == null ? 0 : notices.size();
	}

	@Override
	public Object getItem(int position) {
		return getNotice(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		NoticeBean bean = getNotice(position);
		NoticeViewHolder holder;
		if (convertView == null) {
			holder = new NoticeViewHolder(this);
			convertView = View.inflate(context,
					R.layout.info_notification_normal_list_item, null);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.info_notification_normal_list_item_title);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.info_notification_normal_list_item_time);
			holder.plateView = (TextView) convertView
					.findViewById(R.id.info_notification_normal_list_item_content);
			holder.deleteIcon = (ImageView) convertView
					.findViewById(R.id.info_notification_normal_list_item_delete_img);
			convertView.setTag(holder);
		} else {
			holder = (NoticeViewHolder) convertView.getTag();
		}
		if (notices.size() == 0) {
			emptyView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.GONE);
		}
		// Only status "1" and "0" set the texts. For any other value, a recycled row keeps
		// whatever it last showed.
		if (bean.status.equals("1")) {
			holder.titleView.setText("" + bean.startTime + "" + bean.parkingName);
			// Status "1" appends a suffix saying charging starts after that many minutes; status
			// "0" shows the bare number.
			holder.timeView.setText(DateUtils.minutesBetween(bean.startTime, bean.chargeTime)+"分钟后开始计费");
			holder.plateView.setText("" + bean.carNum);
		} else if (bean.status.equals("0")) {
			holder.titleView.setText("" + bean.startTime + "" + bean.parkingName);
			holder.timeView.setText(DateUtils
					.minutesBetween(bean.startTime, bean.chargeTime) + "");
			holder.plateView.setText("" + bean.carNum);
		}
		// A new listener is made on every bind, so the captured position matches the row now shown
		// in a recycled view.
		holder.deleteIcon.setOnClickListener(new NoticeItemClickListener(this,position));
		return convertView;
	}
}
