package com.welvano.ttpark.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvano.ttpark.R;
import com.welvano.ttpark.adapter.StringListAdapter;
import com.welvano.ttpark.base.BaseActivity;

import java.util.Arrays;

/**
 * 车牌归属地键盘：省份简称和城市字母两组按键，另有清除和确定。
 * 使用的界面继承 {@link Input}，创建 new PlateKeyboard(this) 后加入自己的布局。
 */
public class PlateKeyboard extends LinearLayout {

	/** 省份简称 */
	private static final String[] PROVINCE_NAMES = { "京", "津", "沪", "渝", "冀", "豫", "云", "辽",
			"黑", "湘", "皖", "鲁", "新", "苏", "浙", "赣", "鄂", "桂", "甘", "晋", "蒙", "陕", "吉",
			"闽", "贵", "粤", "青", "藏", "川", "宁", "琼" };

	/** 城市字母 */
	private static final String[] CITY_LETTERS = { "A", "B", "C", "D", "E", "F", "G", "H", "I",
			"J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };

	/** 输入车牌的界面 */
	final Input input;

	/** 省份按键 */
	StringListAdapter provinces;

	/** 城市按键 */
	StringListAdapter cities;

	public PlateKeyboard(Input input) {
		super(input);
		this.input = input;
		setOrientation(VERTICAL);
		LayoutInflater.from(input).inflate(R.layout.view_plate_keyboard, this);

		provinces = new StringListAdapter(input, Arrays.asList(PROVINCE_NAMES));
		provinces.setItemClickListener(new PlateProvinceListener(this));
		RecyclerView provinceList = (RecyclerView) findViewById(R.id.plate_province_list);
		provinceList.setLayoutManager(new GridLayoutManager(input, 8));
		provinceList.setAdapter(provinces);

		cities = new StringListAdapter(input, Arrays.asList(CITY_LETTERS));
		cities.setItemClickListener(new PlateCityListener(this));
		RecyclerView cityList = (RecyclerView) findViewById(R.id.plate_city_list);
		cityList.setLayoutManager(new GridLayoutManager(input, 8));
		cityList.setAdapter(cities);

		findViewById(R.id.plate_clear).setOnClickListener(new ClearInputListener(this));
		findViewById(R.id.plate_confirm).setOnClickListener(new ConfirmClickListener(this));
	}

	/**
	 * 使用车牌键盘的界面
	 */
	public static abstract class Input extends BaseActivity {

		/** 已选的车牌归属地（省份+城市字母） */
		protected TextView plateText;
		/** 车牌号的其余部分 */
		protected EditText plateNumEdit;
		protected PlateKeyboard keyboard;
		protected StringBuilder plateBuilder = new StringBuilder();

		/** 显示已选归属地的控件 */
		public TextView getPlateView() {
			return plateText;
		}

		/** 已选的归属地 */
		public StringBuilder getPlateBuilder() {
			return plateBuilder;
		}

		/** 按下确定（已选了归属地）：收起键盘，输入车牌号其余部分 */
		public void submitPlate() {
			keyboard.setVisibility(View.GONE);
			plateNumEdit.requestFocus();
		}

		/** 按下省份或城市键：第一位只接受省份简称，第二位只接受城市字母 */
		public void appendPlate(String s) {
			boolean province = s.charAt(0) > 127;
			if ((plateBuilder.length() == 0 && province) || (plateBuilder.length() == 1 && !province)) {
				plateBuilder.append(s);
				plateText.setText(plateBuilder);
			}
		}
	}
}
