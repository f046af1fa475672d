/*
 * Password-change screen with old, new and confirm fields, each with its own clear button and
 * show/hide eye icon. One onClick dispatches all eight clickable views by id, and initListeners
 * attaches a text watcher to each field. submit checks the three inputs locally and only then
 * starts ModifyPswTask through TaskExecutor. When a check fails, nothing is sent and the user sees
 * a short toast.
 */
package com.welvano.ttpark.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvano.ttpark.R;
import com.welvano.ttpark.base.MainTitleActivity;
import com.welvano.ttpark.executor.TaskExecutor;
import com.welvano.ttpark.task.ModifyPswTask;
import com.welvano.ttpark.util.ToastUtils;

/** 修改密码 */
public class ModifyPswActivity extends MainTitleActivity implements
		View.OnClickListener {

	private RelativeLayout backLayout;
	private EditText oldEdit;
	private EditText newEdit;
	private EditText confirmEdit;
	private View submitButton;
	/**
	 * These views and the counters below are package-private, so classes in this package that hold
	 * this activity, such as the watchers it is passed to, can reach them.
	 */
	View clearOldButton, clearNewButton, clearConfirmButton;
	ImageView eyeOldIcon, eyeNewIcon, eyeConfirmIcon;
	int oldInputCount, newInputCount, confirmInputCount;

	@Override
	protected View createContentView() {
		View contentView = View.inflate(activity, R.layout.activity_modify_psw,
				null);
		backLayout = (RelativeLayout) contentView
				.findViewById(R.id.ren_title_back);
		backLayout.setVisibility(View.VISIBLE);
		TextView titleText = (TextView) contentView
				.findViewById(R.id.ren_title_text);
		titleText.setText(R.string.mine_modify_pwd);
		oldEdit = (EditText) contentView.findViewById(R.id.modify_psw_old_edit);
		newEdit = (EditText) contentView.findViewById(R.id.modify_psw_new_edit);
		confirmEdit = (EditText) contentView
				.findViewById(R.id.modify_psw_confirm_edit);
		clearOldButton = contentView.findViewById(R.id.modify_psw_old_clear);
		clearNewButton = contentView.findViewById(R.id.modify_psw_new_clear);
		clearConfirmButton = contentView
				.findViewById(R.id.modify_psw_confirm_clear);
		eyeOldIcon = (ImageView) contentView.findViewById(R.id.modify_psw_old_eye);
		eyeNewIcon = (ImageView) contentView.findViewById(R.id.modify_psw_new_eye);
		eyeConfirmIcon = (ImageView) contentView
				.findViewById(R.id.modify_psw_confirm_eye);
		submitButton = contentView.findViewById(R.id.modify_psw_submit);
		return contentView;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {

	}

	@Override
	protected void initListeners() {
		oldEdit.addTextChangedListener(new ModifyPswOldWatcher(this));
		newEdit.addTextChangedListener(new ModifyPswNewWatcher(this));
		confirmEdit.addTextChangedListener(new ModifyPswConfirmWatcher(this));
	}

	@Override
	protected void initViews() {
		backLayout.setOnClickListener(this);
		clearOldButton.setOnClickListener(this);
		clearNewButton.setOnClickListener(this);
		clearConfirmButton.setOnClickListener(this);
		eyeOldIcon.setOnClickListener(this);
		eyeNewIcon.setOnClickListener(this);
		eyeConfirmIcon.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	/**
	 * The same listener is set on the back area, three clear buttons, three eye icons and the
	 * submit button in initViews. The view id picks the action, and unknown ids do nothing.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ren_title_back:
			finish();
			break;
		case R.id.modify_psw_old_clear:
			// Clearing the Editable in place empties the field, and its text watcher sees the
			// change.
			oldEdit.getText().clear();
			break;
		case R.id.modify_psw_new_clear:
			newEdit.getText().clear();
			break;
		case R.id.modify_psw_confirm_clear:
			confirmEdit.getText().clear();
			break;
		case R.id.modify_psw_old_eye:
			togglePassword(oldEdit);
			break;
		case R.id.modify_psw_new_eye:
			togglePassword(newEdit);
			break;
		case R.id.modify_psw_confirm_eye:
			togglePassword(confirmEdit);
			break;
		case R.id.modify_psw_submit:
			submit();
			break;
		default:
			break;
		}
	}

	/** 密码显示/隐藏 */
	private void togglePassword(EditText edit) {
		// Plain text is shown only when the field currently masks its text; any other
		// transformation, including none, switches it to masked.
		if (edit.getTransformationMethod() instanceof PasswordTransformationMethod) {
			edit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		} else {
			edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
		// The cursor is moved to the end of the text after the switch.
		edit.setSelection(edit.getText().length());
	}

	private void submit() {
		// All three values are trimmed first, so surrounding spaces never count: " 1234 " passes
		// the length rule as "1234".
		String oldPsw = oldEdit.getText().toString().trim();
		String newPsw = newEdit.getText().toString().trim();
		String confirmPsw = confirmEdit.getText().toString().trim();
		// The checks run in order and stop at the first failure: an empty old password, then a new
		// password whose length is not exactly 4 ("12345" fails here), then a confirm value that
		// differs ("1234" against "1243" fails here).
		if (oldPsw.length() == 0) {
			ToastUtils.showShort(activity, getString(R.string.mine_input_old_psw));
		} else if (newPsw.length() != 4) {
			ToastUtils.showShort(activity, getString(R.string.shell_password_length_is_four));
		} else if (!newPsw.equals(confirmPsw)) {
			ToastUtils.showShort(activity, "两次输入的密码不一致");
		} else {
			// This is reached only when every check passes; the old password is sent as entered
			// and is not compared with the new one.
			TaskExecutor.execute(new ModifyPswTask(this, oldPsw, newPsw), "", activity);
		}
	}
}
