/*
 * Submits an appeal for an unpaid order from a dialog in UnPaidOrderFragment. The request carries
 * authKey, the order id as ddid, the appeal reason as ssyy and the orderAppeal method. On code 0
 * the dialog is dismissed, a long toast is shown centered, and the fragment's adapter is reset to
 * refresh the list. Codes 1000 and 1001, and onFailure, show short toasts while the dialog stays
 * open.
 */
package com.welvano.ttpark.task;

import android.app.Dialog;
import android.view.Gravity;
import android.widget.Toast;

import com.welvano.ttpark.base.BaseHttpTask;
import com.welvano.ttpark.fragment.UnPaidOrderFragment;
import com.welvano.ttpark.util.PrefsUtils;
import com.welvano.ttpark.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单申诉
 *
 */
public class OrderAppealTask extends BaseHttpTask {
	private String orderId;
	private int appealReason;
	private Dialog dialog;
	private UnPaidOrderFragment fragment;

	public OrderAppealTask(Dialog dialog, UnPaidOrderFragment fragment, String orderId, int appealReason) {
		// The context comes from the fragment's activity, so the fragment must be attached when
		// the task is built.
		super(fragment.getActivity());

		this.dialog = dialog;
		this.fragment = fragment;
		this.orderId = orderId;
		this.appealReason = appealReason;
	}

	@Override
	protected String buildRequestParams() {
		String params = null;

		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("authKey", PrefsUtils.getString(context, "authKey", ""));
			jsonObj.put("ddid", orderId);
			// The reason int is sent as a string; for example, 2 becomes "2".
			jsonObj.put("ssyy", appealReason + "");// 申诉原因
			jsonObj.put("method", "orderAppeal");
			params = jsonObj.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return params;
	}

	@Override
	protected void onSuccess(String resultStr) {
		try {
			JSONObject rootObj = new JSONObject(resultStr);
			String result = rootObj.getString("code");

			if ("0".equals(result)) {
				dialog.dismiss();

	            // 显示提示成功的view
				Toast toast = Toast.makeText(context, "", Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();

                // 刷新列表
				fragment.resetAdapter();
			} else if ("1000".equals(result)) {
				ToastUtils.showShort(context, "");
			} else if ("1001".equals(result)) {
				ToastUtils.showShort(context, "");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onFailure() {
		ToastUtils.showShort(context, "");
	}
}
