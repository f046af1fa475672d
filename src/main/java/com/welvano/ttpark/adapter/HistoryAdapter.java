/*
 * List adapter that shows one address per history entry in the autocomplete row layout, recycling
 * rows through a HistoryViewHolder tag. clear drops the list reference so the count becomes zero.
 * The caller still has to call notifyDataSetChanged for the list to redraw.
 */
package com.welvano.ttpark.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvano.ttpark.R;
import com.welvano.ttpark.bean.HistoryBean;

import java.util.List;

public class HistoryAdapter extends BaseAdapter {
	private Context context;
	private List<HistoryBean> historyList;
	public HistoryAdapter(Context context,List<HistoryBean> historyList) {
		this.context = context;
		this.historyList = historyList;
	}
	public HistoryBean getHistory(int position){
		// Callers must not use this after clear, because the list is then null.
		return historyList.get(position);
	}
	public void clear(){
		// This drops only the reference rather than emptying the list, so the caller's list object
		// keeps its contents.
		historyList = null;
	}
	@Override
	public int getCount() {
		return historyList==null?0:historyList.size();
	}

	@Override
	public Object getItem(int position) {
		return getHistory(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HistoryViewHolder holder;
		if(convertView==null){
			holder = new HistoryViewHolder();
			convertView = View.inflate(context, R.layout.car_location_autocomplete_item,null);
			holder.addressView = (TextView) convertView.findViewById(R.id.car_location_autocomplete_item_address);
			convertView.setTag(holder);
		}
		else{
			holder = (HistoryViewHolder) convertView.getTag();
		}
		HistoryBean bean = getHistory(position);
		holder.addressView.setText(bean.address);
		return convertView;
	}

}
