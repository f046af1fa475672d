/*
 * Shows the message page, a list of seven rows that each open their own activity.
 * createContentView inflates the layout and keeps each row in a field. initViews makes this
 * fragment the click listener for every row, and onClick maps the clicked id to the activity to
 * start. No data is loaded, so initData stays empty.
 */
package com.welvano.ttpark.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.welvano.ttpark.R;
import com.welvano.ttpark.activity.HelpParkActivity;
import com.welvano.ttpark.activity.HelpPayActivity;
import com.welvano.ttpark.activity.MessageNoticeActivity;
import com.welvano.ttpark.activity.SystemNoticeActivity;
import com.welvano.ttpark.activity.TakeMeActivity;
import com.welvano.ttpark.activity.TrafficNewsActivity;
import com.welvano.ttpark.activity.VIPActivity;
import com.welvano.ttpark.base.BaseFragment;

/** 消息 页面 */

public class MessageFragment extends BaseFragment implements View.OnClickListener {
	private RelativeLayout noticeItem;
	private RelativeLayout trafficItem;
	private RelativeLayout systemItem;
	private RelativeLayout helpPayItem;
	private RelativeLayout helpParkItem;
	private RelativeLayout takeMeItem;
	private RelativeLayout vipItem;

	/**
	 * The row fields are set here and read by initViews, so this must run first.
	 */
	@Override
	public View createContentView() {
		View view = View.inflate(activity, R.layout.fragment_message, null);
		noticeItem = (RelativeLayout) view.findViewById(R.id.message_notice);
		trafficItem = (RelativeLayout) view.findViewById(R.id.message_traffic_news);
		systemItem = (RelativeLayout) view.findViewById(R.id.message_system_notice);
		helpPayItem = (RelativeLayout) view.findViewById(R.id.message_help_buy);
		helpParkItem = (RelativeLayout) view.findViewById(R.id.message_help_park);
		takeMeItem = (RelativeLayout) view.findViewById(R.id.message_take_me);
		vipItem = (RelativeLayout) view.findViewById(R.id.message_vip);
		return view;
	}

	/**
	 * The page is static, so there is nothing to load.
	 */
	@Override
	public void initData(Bundle savedInstanceState) {
	}

	@Override
	public void initViews() {
		noticeItem.setOnClickListener(this);
		trafficItem.setOnClickListener(this);
		systemItem.setOnClickListener(this);
		helpPayItem.setOnClickListener(this);
		helpParkItem.setOnClickListener(this);
		takeMeItem.setOnClickListener(this);
		vipItem.setOnClickListener(this);
	}

	/**
	 * Each known row id starts a new activity for that row; a click from any other view does
	 * nothing.
	 */
	@Override
	public void onClick(View v) {
		Intent intent = null;
        /**
         * 监听事件的处理方式
         */
		switch (v.getId()) {
			case R.id.message_notice:
				intent = new Intent(getActivity(),
						MessageNoticeActivity.class);
				startActivity(intent);
				break;
			case R.id.message_traffic_news:
				intent = new Intent(getActivity(),
						TrafficNewsActivity.class);
				startActivity(intent);
				break;
			case R.id.message_system_notice:
				intent = new Intent(getActivity(),
						SystemNoticeActivity.class);
				startActivity(intent);
				break;
			case R.id.message_help_buy:
				intent = new Intent(getActivity(),
						HelpPayActivity.class);
				startActivity(intent);
				break;
			case R.id.message_help_park:
				intent = new Intent(getActivity(),
						HelpParkActivity.class);
				startActivity(intent);
				break;
			case R.id.message_take_me:
				intent = new Intent(getActivity(),
						TakeMeActivity.class);
				startActivity(intent);
				break;
			case R.id.message_vip:
				intent = new Intent(getActivity(),
						VIPActivity.class);
				startActivity(intent);
				break;
			default:
				break;
		}

	}
}
