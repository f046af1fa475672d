/*
 * Collects a licence plate as a prefix picked on an on-screen plate keyboard plus typed
 * characters, then submits it for verification. createContentView fills the inherited plateText
 * and plateNumEdit fields. initViews creates the keyboard and puts it in its layout. The shared
 * click handler either shows the keyboard or validates the input and submits it.
 */
package com.welvano.ttpark.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvano.ttpark.R;
import com.welvano.ttpark.executor.TaskExecutor;
import com.welvano.ttpark.task.CarNumVerifyTask;
import com.welvano.ttpark.util.ToastUtils;
import com.welvano.ttpark.view.PlateKeyboard;

/** 绑定新车牌：车牌校验通过后由CarNumVerifyTask接着绑定 */
public class AddCarNumActivity extends PlateKeyboard.Input implements
		View.OnClickListener {

	private RelativeLayout backLayout;
	private View addButton;
	private ViewGroup keyboardLayout;

	@Override
	protected View createContentView() {
		View view = View.inflate(activity, R.layout.activity_add_carnum, null);
		backLayout = (RelativeLayout) view.findViewById(R.id.ren_title_back);
		backLayout.setVisibility(View.VISIBLE);
		TextView titleText = (TextView) view.findViewById(R.id.ren_title_text);
		titleText.setText(R.string.mine_add_carnum);
		plateText = (TextView) view.findViewById(R.id.add_carnum_region);
		plateNumEdit = (EditText) view.findViewById(R.id.add_carnum_number_edit);
		addButton = view.findViewById(R.id.add_carnum_submit);
		keyboardLayout = (ViewGroup) view.findViewById(R.id.add_carnum_keyboard_layout);
		return view;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {

	}

	@Override
	protected void initViews() {
		// The keyboard is created before any click listener is attached, so onClick always finds a
		// non-null keyboard.
		keyboard = new PlateKeyboard(this);
		keyboardLayout.addView(keyboard);
		backLayout.setOnClickListener(this);
		plateText.setOnClickListener(this);
		addButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ren_title_back:
			finish();
			break;
		case R.id.add_carnum_region:
			keyboard.setVisibility(View.VISIBLE);
			break;
		case R.id.add_carnum_submit:
			addCarNum();
			break;
		default:
			break;
		}
	}

	private void addCarNum() {
		// The input is trimmed and upper-cased, so ' ab123' becomes 'AB123'.
		String number = plateNumEdit.getText().toString().trim().toUpperCase();
		// The prefix built by the keyboard needs at least two characters. With fewer, the keyboard
		// is reopened so the user can pick one. After that, the typed part must have at least five
		// characters.
		if (plateBuilder.length() < 2) {
			ToastUtils.showShort(activity, "请选择车牌归属地");
			keyboard.setVisibility(View.VISIBLE);
		} else if (number.length() < 5) {
			ToastUtils.showShort(activity, getString(R.string.mine_input_carnum));
		} else {
			// Prefix and number are joined with no separator, so a two-character prefix and
			// 'AB123' give one seven-character plate.
			TaskExecutor.execute(new CarNumVerifyTask(this, plateBuilder.toString() + number), "", activity);
		}
	}
}
