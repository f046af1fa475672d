/*
 * Recomputes the login form state on every text change. The phone clear icon shows whenever the
 * trimmed phone text is non-empty. loginEnabled becomes true only when the trimmed phone has
 * exactly 11 characters and the trimmed password exactly 4; for example, 10 phone digits keeps it
 * false. The other two callbacks do nothing.
 */
package com.welvano.ttpark.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class LoginInputWatcher implements TextWatcher {

	final LoginActivity activity;

	LoginInputWatcher(LoginActivity activity) {
		this.activity = activity;
	}

	public void afterTextChanged(Editable editable) {
	}

	public void beforeTextChanged(CharSequence charSequence, int start,
			int count, int after) {
	}

	public void onTextChanged(CharSequence charSequence, int start,
			int before, int count) {
		String phone = activity.phoneEdit.getText().toString().trim();
		String password = activity.passwordEdit.getText().toString().trim();

		// 手机号数字框是否显示删除icon判断
		if (phone.length() > 0) {
			activity.clearPhoneView.setVisibility(View.VISIBLE);
		} else {
			activity.clearPhoneView.setVisibility(View.GONE);
		}

		// 登录按钮状态判断
		if (phone.length() == 11 && password.length() == 4) {
			activity.loginEnabled = true;
		} else {
			activity.loginEnabled = false;
		}
	}
}
