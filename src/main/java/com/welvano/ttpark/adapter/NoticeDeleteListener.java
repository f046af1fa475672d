/*
 * Runs when the user confirms deleting a notice. It closes the dialog, removes the row, refreshes
 * the list and the empty view, then saves the remaining notices.
 */
package com.welvano.ttpark.adapter;

import android.app.Dialog;
import android.view.View;

import com.welvano.ttpark.bean.NoticeBean;
import com.welvano.ttpark.util.PrefsUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class NoticeDeleteListener implements View.OnClickListener {
	final NoticeItemClickListener outer;
	final Dialog dialog;
	NoticeDeleteListener(final NoticeItemClickListener outer, Dialog dialog) {
		this.outer = outer;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		// 删除该行
		outer.outer.notices.remove(outer.position);
		outer.outer.notifyDataSetChanged();
		// 检测列表是否为空
		if (outer.outer.notices.size() == 0) {
			outer.outer.emptyView.setVisibility(View.VISIBLE);
		} else {
			outer.outer.emptyView.setVisibility(View.GONE);
		}
		// 更新本地数据（列表是倒序显示的，按原顺序保存）
		List<NoticeBean> stored = new ArrayList<NoticeBean>(outer.outer.notices);
		// The adapter holds notices newest first, so a copy is reversed back to received order
		// before saving. Reversing a copy leaves the displayed order untouched.
		Collections.reverse(stored);
		PrefsUtils.putString2(outer.outer.context, "notice_list",
				outer.outer.gson.toJson(stored));
	}
}
