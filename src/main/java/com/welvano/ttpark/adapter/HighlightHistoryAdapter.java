/*
 * List adapter that shows history addresses and colours the first occurrence of a search keyword
 * in each one. A caller can replace the keyword or the list through the setters. Neither setter
 * refreshes the list, so the caller must call notifyDataSetChanged afterward. Rows reuse recycled
 * views through a HighlightViewHolder stored as the view tag.
 */
package com.welvano.ttpark.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvano.ttpark.R;
import com.welvano.ttpark.bean.HistoryBean;

import java.util.List;

public class HighlightHistoryAdapter extends BaseAdapter {
	private Context context = null;
	private int highlightColor;
	private List<HistoryBean> historyList;
	private String keyword;
	public HighlightHistoryAdapter(Context context,List<HistoryBean> historyList,String keyword) {
		this.context = context;
		this.historyList = historyList;
		this.keyword = keyword;
		// The theme colour is read once here, so an existing adapter keeps using that value.
		this.highlightColor = context.getResources().getColor(R.color.app_main_theme_color);
	}
	public void setKeyword(String keyword){
		this.keyword = keyword;
	}
	public void setHistoryList(List<HistoryBean> historyList){
		this.historyList = historyList;
	}
	@Override
	public int getCount() {
		// A null list counts as empty, so the list shows no rows instead of failing.
		return historyList==null?0:historyList.size();
	}

	@Override
	public Object getItem(int position) {
		return historyList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HighlightViewHolder holder;
		if(convertView==null){
			// Only fresh rows are inflated; a recycled row gets its holder back from the tag.
			convertView = View.inflate(context, R.layout.car_location_apply_history_list_item, null);
			holder = new HighlightViewHolder();
			holder.addressView = (TextView) convertView.findViewById(R.id.car_location_apply_history_list_item_address);
			convertView.setTag(holder);
		}
		else{
			holder = (HighlightViewHolder) convertView.getTag();
		}
		HistoryBean bean = historyList.get(position);
		if(!TextUtils.isEmpty(keyword)){
			// indexOf finds only the first, case-sensitive match. For example, address "12 Park
			// Rd" with keyword "Park" gives index 3, so the span covers characters 3 to 6 (end 7
			// is exclusive).
			int matchIndex = bean.address.indexOf(keyword);
			if (matchIndex!=-1) {
				SpannableString styleText = new SpannableString(bean.address);
				// EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either
				// edge.
				styleText.setSpan(new ForegroundColorSpan(highlightColor), matchIndex, matchIndex+keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.addressView.setText(styleText);	
			}else{
				holder.addressView.setText(bean.address);
			}
		}else{
			// Both non-match branches set plain text with no span, so a recycled row never keeps
			// an old highlight.
			holder.addressView.setText(bean.address);
		}
		
		return convertView;
	}

}
