/*
 * Lists payment methods through PayMethodAdapter and saves the chosen one when the screen closes.
 * Until finish writes it under 'default_pay_method', the choice exists only in the adapter.
 */
package com.welvano.ttpark.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.welvano.ttpark.R;
import com.welvano.ttpark.adapter.PayMethodAdapter;
import com.welvano.ttpark.base.BaseActivity;
import com.welvano.ttpark.util.PrefsUtils;
import com.welvano.ttpark.view.SmartParkTitleBar;

/** 默认支付方式：选中的一项在离开时保存 */
public class ChangePayMehodActivity extends BaseActivity {

	private SmartParkTitleBar titleBar;
	private ListView methodListView;
	private PayMethodAdapter adapter;

	@Override
	protected View createContentView() {
		View contentView = View.inflate(activity,
				R.layout.activity_change_pay_method, null);
		titleBar = (SmartParkTitleBar) contentView
				.findViewById(R.id.pay_method_title_bar);
		methodListView = (ListView) contentView
				.findViewById(R.id.pay_method_list);
		return contentView;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		adapter = new PayMethodAdapter(this);
	}

	@Override
	protected void initListeners() {
		titleBar.setCenterTextViewText(R.string.mine_default_pay_method);
		titleBar.setCenterTextViewVisibility(true);
		titleBar.setOnTitleCallBackListener(new ChangePayMethodCallback(this));
	}

	@Override
	protected void initViews() {
		methodListView.setAdapter(adapter);
	}

	@Override
	public void finish() {
		// 保存选中的支付方式
		if (adapter != null && adapter.getSelectedIndex() != -1) {
			// An index of -1 means nothing was selected, and then the stored value is left
			// unchanged. The null check covers a finish that happens before initData created the
			// adapter. Because the save sits in finish, every exit that calls finish saves,
			// whichever button triggered it.
			PrefsUtils.putInt2(this, "default_pay_method", adapter.getSelectedIndex());
		}
		super.finish();
	}
}
