/*
 * Lets the user review their bound plate numbers in a swipe list, where each row can slide open to
 * show a delete button, and uploads the edited list when the screen closes. initData fills carNums
 * and builds the adapter, and initViews hands that adapter and the delete width to the list, so
 * initData must run first. carNums is the single list that the adapter shows and that syncCarNums
 * later uploads.
 */
package com.welvano.ttpark.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvano.ttpark.R;
import com.welvano.ttpark.base.MainTitleActivity;
import com.welvano.ttpark.executor.TaskExecutor;
import com.welvano.ttpark.state.AppState;
import com.welvano.ttpark.task.ModifyCarNumTask;
import com.welvano.ttpark.util.DensityUtils;
import com.welvano.ttpark.util.PrefsUtils;
import com.welvano.ttpark.util.StringUtil;
import com.welvano.ttpark.view.SwipeListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 修改车牌号：编辑、左滑删除，离开时把修改同步到服务器 */
public class ModifyCarNumActivity extends MainTitleActivity implements
		View.OnClickListener {

	private RelativeLayout backLayout;
	/** 已绑定的车牌号 */
	List<String> carNums;
	/** 删除按钮的宽度(px) */
	int deleteWidth;
	Context context;
	SwipeListView carNumListView;
	private CarNumAdapter adapter;

	@Override
	protected View createContentView() {
		View contentView = View.inflate(activity,
				R.layout.activity_modify_carnum, null);
		backLayout = (RelativeLayout) contentView
				.findViewById(R.id.ren_title_back);
		backLayout.setVisibility(View.VISIBLE);
		TextView titleText = (TextView) contentView
				.findViewById(R.id.ren_title_text);
		titleText.setText(R.string.mine_modify_carnum);
		carNumListView = (SwipeListView) contentView
				.findViewById(R.id.modify_carnum_list);
		return contentView;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		context = this;
		// 80 dp is converted to pixels so the slide-out width suits any screen density;
		// setRightViewWidth in initViews takes this value.
		deleteWidth = DensityUtils.dp2px(this, 80);
		carNums = new ArrayList<String>();
		loadCarNums();
		adapter = new CarNumAdapter(this);
	}

	@Override
	protected void initViews() {
		carNumListView.setRightViewWidth(deleteWidth);
		carNumListView.setAdapter(adapter);
		backLayout.setOnClickListener(this);
	}

	/** 车牌号取自AppState，没有时取自保存的列表 */
	private void loadCarNums() {
		String[] plates = AppState.getCarNums();
		if (plates == null) {
			plates = StringUtil.splitCarNums(PrefsUtils.getString(this,
					"list_car_num", ""));
		}
		// Clearing first keeps a repeated load from appending the same plates twice.
		carNums.clear();
		carNums.addAll(Arrays.asList(plates));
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

	@Override
	public void finish() {
		// Because the sync sits inside finish, it runs whenever the screen finishes, whether from
		// the title back area or from any other finish call.
		syncCarNums();
		super.finish();
	}

	/** 车牌号与已同步的列表(list_car_num)不同时上传 */
	private void syncCarNums() {
		String[] plates = new String[carNums.size()];
		carNums.toArray(plates);
		String joined = StringUtil.joinCarNums(plates);
		// An empty list is never uploaded, and an unchanged one is skipped by comparing the joined
		// string with the saved list_car_num value. The application context is passed because this
		// activity is finishing when the task starts.
		if (plates.length > 0
				&& !joined.equals(PrefsUtils.getString(this, "list_car_num", ""))) {
			TaskExecutor.execute(new ModifyCarNumTask(getApplicationContext(),
					joined, ""), null, getApplicationContext());
		}
	}
}
