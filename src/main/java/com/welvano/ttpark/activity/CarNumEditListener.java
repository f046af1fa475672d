/*
 * Writes an edited plate back when the row's editor fires an action. The row's EditText text
 * replaces the entry at the bound position in the activity's plate list, and the whole list is
 * then copied into AppState. Returning false leaves the action unconsumed, so the editor's default
 * handling still runs.
 */
package com.welvano.ttpark.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import com.welvano.ttpark.state.AppState;
import com.welvano.ttpark.util.Logger;
import com.welvano.ttpark.util.StringUtil;

class CarNumEditListener implements TextView.OnEditorActionListener {

    final CarNumAdapter adapter;
    final int position;
    final CarNumViewHolder holder;

    CarNumEditListener(CarNumAdapter adapter,int position,CarNumViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 把绑定新的车牌放到position当前位置
        adapter.activity.carNums.set(position, holder.carNumEdit.getText()
                .toString());

        Logger.logInfo("carNumList:", adapter.activity.carNums.toString()
                + " position: " + position);

        // The array is sized to the list, so toArray fills it in place; for example, three plates
        // give a three-element array.
        String[] carNumString = new String[adapter.activity.carNums.size()];
        adapter.activity.carNums.toArray(carNumString);

        AppState.setCarNums(carNumString);

        Logger.logInfo(
                "carNumString Gloabl+position",
                StringUtil.arrayToString(AppState.getCarNums()) + "position:"
                        + position);

        return false;
    }
}
