/*
 * Feeds the plate list held by ModifyCarNumActivity into a list view, one row per entry in
 * activity.carNums. Rows are inflated once and then reused through a CarNumViewHolder kept in the
 * view's tag. Each bind resets the row's layout, fills in the plate text and attaches a new delete
 * listener and a new edit listener for that row's position, so both listeners read and write the
 * same activity list that the adapter counts.
 */
package com.welvano.ttpark.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.welvano.ttpark.R;

class CarNumAdapter extends BaseAdapter {

    /**
     * The owning screen. Its carNums list is the data source and is read on every call, so changes
     * made to it appear after notifyDataSetChanged.
     */
    final ModifyCarNumActivity activity;
    private LayoutInflater inflater;

    CarNumAdapter(ModifyCarNumActivity activity) {
        this.activity = activity;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public int getCount() {
        return activity.carNums.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.carNums.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the row position, so ids are not stable across deletions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CarNumViewHolder holder;
        // A row is inflated and given a holder only when it is new; recycled rows get their holder
        // back from the tag.
        if (convertView == null) {

            convertView = LayoutInflater.from(activity).inflate(
                    R.layout.item_listivew_car, parent, false);

            holder = new CarNumViewHolder(activity,convertView);

            convertView.setTag(holder);
        } else {
            holder = (CarNumViewHolder) convertView.getTag();
        }

        // Widths are set on every bind, recycled rows included: the content fills the row and the
        // delete button takes activity.deleteWidth.
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        holder.contentView.setLayoutParams(contentParams);

        LinearLayout.LayoutParams deleteParams = new LinearLayout.LayoutParams(
                activity.deleteWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        holder.deleteButton.setLayoutParams(deleteParams);

        String carNum = activity.carNums.get(position);
        holder.carNumEdit.setText(carNum);
        holder.deleteText.setText("删除");

        // Both listeners are replaced on each bind, so a recycled row acts on its current position
        // rather than the one it was first built for.
        holder.deleteButton.setOnClickListener(new CarNumDeleteListener(this,position,convertView));

        // 监听车牌号组件编辑完成
        holder.carNumEdit.setOnEditorActionListener(new CarNumEditListener(this,position,holder));

        return convertView;
    }
}
