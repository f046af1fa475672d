/*
 * Handles a tap on a plate row's delete button. It removes that entry from the activity's plate
 * list, saves the new first plate under default_car_num and copies the remaining list into
 * AppState. It then asks the list view to delete the row and refreshes the adapter. Deletion is
 * refused with a toast when only one plate is left.
 */
package com.welvano.ttpark.activity;

import android.view.View;

import com.welvano.ttpark.state.AppState;
import com.welvano.ttpark.util.Logger;
import com.welvano.ttpark.util.PrefsUtils;
import com.welvano.ttpark.util.StringUtil;
import com.welvano.ttpark.util.ToastUtils;

class CarNumDeleteListener implements View.OnClickListener {

    final CarNumAdapter adapter;
    final int position;
    final View itemView;

    CarNumDeleteListener(CarNumAdapter adapter,int position,View itemView) {
        this.adapter = adapter;
        this.position = position;
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        // With one plate or none, it shows a toast asking the user to keep at least one plate
        // bound and changes nothing.
        if (adapter.activity.carNums.size() <= 1) {

            ToastUtils.showShort(adapter.activity, "请至少绑定一个车牌");
            return;
        }
        adapter.activity.carNums.remove(position);

        String[] carNumString = new String[adapter.activity.carNums.size()];
        adapter.activity.carNums.toArray(carNumString);

        if (carNumString.length <= 0) {

            ToastUtils.showShort(adapter.activity, "请至少绑定一个车牌");
            return;
        }

        // 删除某一项后，把第一个车牌放在default_car_num里面
        PrefsUtils.putString2(adapter.activity.context, "default_car_num",
                carNumString[0]);

        AppState.setCarNums(carNumString);

        Logger.logInfo(
                "carNumString Gloab at right_holderl",
                StringUtil.arrayToString(AppState.getCarNums()));

        adapter.activity.carNumListView.deleteRow(itemView);

        adapter.notifyDataSetChanged();
    }
}
