/*
 * RecyclerView adapter that shows each string of a list as the text of a Button inflated from the
 * button layout. onCreateViewHolder and onBindViewHolder delegate to createItem and bindItem,
 * which work with the concrete ButtonViewHolder type.
 */
package com.welvano.ttpark.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvano.ttpark.R;
import com.welvano.ttpark.base.BaseRecyclerAdapter;

import java.util.List;

public class StringListAdapter extends BaseRecyclerAdapter {
	private List<String> items;
	private Context context;

	public StringListAdapter(Context context, List<String> items) {
		this.context = context;
		this.items = items;
	}

	public ButtonViewHolder createItem(ViewGroup parent, final int viewType) {
		View itemView = LayoutInflater.from(context)
				.inflate(R.layout.button, parent, false);
		return new ButtonViewHolder(this,itemView);
	}

	public List<String> getItems() {
		return items;
	}

	public void bindItem(ButtonViewHolder holder, final int position) {
		super.onBindViewHolder(holder, position);
		holder.button.setText(items.get(position));
	}

	@Override
	public int getItemCount() {
		// A null list gives zero items.
		return items == null ? 0 : items.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindItem((ButtonViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItem(parent, viewType);
	}

}
