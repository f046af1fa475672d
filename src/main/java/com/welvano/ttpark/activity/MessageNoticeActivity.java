/*
 * Loads the notices stored as JSON under 'notice_list' and parses them with Gson. The result goes
 * to a NoticeHandler as message 0, and binding to the list happens later through showNotices with
 * the empty view attached. The back row finishes the screen.
 */
package com.welvano.ttpark.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welvano.ttpark.R;
import com.welvano.ttpark.adapter.NoticeAdapter;
import com.welvano.ttpark.base.MainTitleActivity;
import com.welvano.ttpark.bean.NoticeBean;
import com.welvano.ttpark.util.PrefsUtils;

import java.util.List;

/** 停车通知：保存在notice_list中的通知，可删除 */
public class MessageNoticeActivity extends MainTitleActivity implements
		View.OnClickListener {

	private RelativeLayout backLayout;
	private ListView noticeListView;
	TextView emptyView;
	private Handler handler;

	@Override
	protected View createContentView() {
		View contentView = View.inflate(activity,
				R.layout.activity_message_notice, null);
		backLayout = (RelativeLayout) contentView
				.findViewById(R.id.ren_title_back);
		backLayout.setVisibility(View.VISIBLE);
		TextView titleText = (TextView) contentView
				.findViewById(R.id.ren_title_text);
		titleText.setText(R.string.mine_message_notice);
		noticeListView = (ListView) contentView
				.findViewById(R.id.message_notice_list);
		emptyView = (TextView) contentView
				.findViewById(R.id.message_notice_empty);
		return contentView;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		handler = new NoticeHandler(this);
		// Stays null when nothing is stored or the JSON fails to parse. That null is still posted,
		// so whatever receives it must handle a missing list.
		List<NoticeBean> notices = null;
		String json = PrefsUtils.getString(this, "notice_list", "");
		if (!TextUtils.isEmpty(json)) {
			try {
				// NoticeListTypeToken supplies the generic list type, so Gson keeps the NoticeBean
				// element type, which a plain class would lose.
				notices = new Gson().fromJson(json,
						new NoticeListTypeToken(this).getType());
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			}
		}
		// Posting through the handler queues the message, so binding the list is deferred until
		// after this method returns.
		handler.obtainMessage(0, notices).sendToTarget();
	}

	@Override
	protected void initViews() {
		backLayout.setOnClickListener(this);
	}

	/** 显示通知列表（由NoticeHandler调用） */
	static void showNotices(MessageNoticeActivity activity, List<NoticeBean> list) {
		// Static, with the activity passed in explicitly, so the handler can call it with the
		// activity it holds.
		activity.noticeListView.setAdapter(new NoticeAdapter(activity, list, activity.emptyView));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ren_title_back:
			finish();
			break;
		default:
			break;
		}
	}
}
