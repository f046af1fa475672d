/*
 * First registration step. It checks the phone number, requests an SMS code while the button
 * counts down for 60 seconds, and validates the code through ValidateCodeTask. Both buttons go
 * through onClick, which reads the trimmed phone number once for either case.
 */
package com.welvano.ttpark.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welvano.ttpark.R;
import com.welvano.ttpark.base.BaseActivity;
import com.welvano.ttpark.executor.TaskExecutor;
import com.welvano.ttpark.task.GetCodeTask;
import com.welvano.ttpark.task.ValidateCodeTask;
import com.welvano.ttpark.util.ToastUtils;

/**
 * 标题：注册页（手机号和验证码，下一步选择车牌并设置密码）
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {

	/** 获取验证码按钮，倒计时由RegisterCountDownTimer更新 */
	TextView getCodeButton;

	private EditText phoneEdit;
	private EditText codeEdit;
	private View nextButton;
	private RegisterCountDownTimer timer;

	@Override
	protected View createContentView() {
		View view = View.inflate(activity, R.layout.activity_register, null);
		phoneEdit = (EditText) view.findViewById(R.id.register_phone_edit);
		codeEdit = (EditText) view.findViewById(R.id.register_code_edit);
		getCodeButton = (TextView) view.findViewById(R.id.register_get_code);
		nextButton = view.findViewById(R.id.register_next);
		return view;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {

	}

	@Override
	protected void initListeners() {
		getCodeButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
	}

	@Override
	protected void initViews() {

	}

	@Override
	public void onClick(View v) {
		// The number is read before the switch so both buttons apply the same 11-character check.
		// A number typed with surrounding spaces still passes after trimming.
		String phone = phoneEdit.getText().toString().trim();
		switch (v.getId()) {
		case R.id.register_get_code:
			if (phone.length() != 11) {
				ToastUtils.showShort(activity, getString(R.string.shell_phone_number_length_is_eleven));
				return;
			}
			// 60秒内不能重复获取
			timer = new RegisterCountDownTimer(this, 60000, 1000);
			timer.start();
			TaskExecutor.execute(new GetCodeTask(activity, phone), "", activity);
			break;
		case R.id.register_next:
			String code = codeEdit.getText().toString().trim();
			if (phone.length() != 11) {
				ToastUtils.showShort(activity, getString(R.string.shell_phone_number_length_is_eleven));
			} else if (TextUtils.isEmpty(code)) {
				ToastUtils.showShort(activity, getString(R.string.shell_verification_code_not_null));
			} else {
				// 车牌在下一页选择
				TaskExecutor.execute(new ValidateCodeTask(this, null, phone, code), "", activity);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 选择车牌页注册成功后，注册页也关闭
		if (requestCode == 0 && resultCode == RESULT_OK) {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		// Cancelling stops further ticks from updating getCodeButton after the screen is gone. The
		// null check covers a screen closed before any code was requested.
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}
}
