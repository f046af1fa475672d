/*
 * Click handler for one payment-method radio button that makes its row the single selection.
 */
package com.welvano.ttpark.adapter;

import android.view.View;
import android.widget.RadioButton;

class PayMethodClickListener implements View.OnClickListener {
	final PayMethodAdapter outer;
	final int position;
	final RadioButton radioButton;

	PayMethodClickListener(final PayMethodAdapter outer, final int position,
			final RadioButton radioButton) {
		this.outer = outer;
		this.position = position;
		this.radioButton = radioButton;
	}

	@Override
	public void onClick(final View v) {
		// Clearing every known key first leaves at most one true entry. The clicked row then takes
		// the button's own checked state, and the refresh redraws every row from the map.
		for (Integer curPosition : outer.checkedMap.keySet()) {
			outer.checkedMap.put(curPosition, false);//重置所有为false
		}
		outer.selectedIndex = position;//保存当前索引
		outer.checkedMap.put(position, radioButton.isChecked());
		outer.notifyDataSetChanged();
	}

}
