/*
 * Radio-style list of payment method names from the payMethods string array. The starting choice
 * is the saved default_pay_method preference, or index 1 when none is saved. checkedMap holds a
 * checked flag per row and selectedIndex holds the chosen index. PayMethodClickListener updates
 * both and refreshes, and getView redraws each radio button from the map.
 */
package com.welvano.ttpark.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welvano.ttpark.R;
import com.welvano.ttpark.util.Logger;
import com.welvano.ttpark.util.PrefsUtils;

import java.util.HashMap;

public class PayMethodAdapter extends BaseAdapter {
	private Context context;
	private String[] methodNames;
	HashMap<Integer, Boolean> checkedMap;
	int selectedIndex;
	public PayMethodAdapter(Context context) {
		this.context = context;
		// A value of -1 means no preference has been saved.
		this.selectedIndex = PrefsUtils.getInt(context,"default_pay_method",-1);
		Logger.logInfo("PayMethodAdapter", "默认支付方式:"+selectedIndex);
		this.methodNames = context.getResources().getStringArray(
				R.array.payMethods);
		checkedMap = new HashMap<Integer, Boolean>();
		if(selectedIndex!=-1){
			checkedMap.put(selectedIndex, true);
		}else{
			// The fallback selects index 1 and sets both selectedIndex and checkedMap, so the two
			// stay in step.
			selectedIndex = 1;
			checkedMap.put(1, true);
		}
	}
	
	public int getSelectedIndex(){
		return selectedIndex;
	}
	
	public String getMethodName(int position) {
		return methodNames[position];
	}

	@Override
	public int getCount() {
		return methodNames.length;
	}

	@Override
	public Object getItem(int position) {
		return getMethodName(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		PayMethodViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.pay_method_list_item, null);
			holder = new PayMethodViewHolder();
			holder.nameView = (TextView) convertView
					.findViewById(R.id.pay_method_list_item_content);
			convertView.setTag(holder);
		} else {
			holder = (PayMethodViewHolder) convertView.getTag();
		}
		// The radio button is looked up on each bind, and a new listener is set so its position
		// matches the row now shown.
		final RadioButton radioButton = (RadioButton) convertView
				.findViewById(R.id.pay_method_list_item_radio_button);
		holder.radioButton = radioButton;
		holder.nameView.setText(getMethodName(position));
		holder.radioButton.setOnClickListener(new PayMethodClickListener(this,position,radioButton));
		//设置和保存Checkbox的状态
		Boolean curCheck = null;
		// A missing or false entry is written back as false, so after a full draw the map has a
		// key for every row shown. For example, with default 1, row 0 stores false and appears
		// unchecked.
		if ((curCheck = checkedMap.get(position))!=null&&curCheck) {
			holder.radioButton.setChecked(true);
		} else {
			checkedMap.put(position, false);
			holder.radioButton.setChecked(false);
		}
		return convertView;
	}

}
