/*
 * Caches the child views of one plate-list row, looked up once from the inflated row so the
 * adapter can rebind a recycled row without new findViewById calls.
 */
package com.welvano.ttpark.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvano.ttpark.R;

public class CarNumViewHolder {

    final ModifyCarNumActivity activity;

    public EditText carNumEdit;
    TextView deleteText;
    public ImageView clearIcon;

    View contentView;
    /**
     * The adapter resizes contentView and deleteButton on every bind and puts its delete listener
     * on deleteButton.
     */
    View deleteButton;

    CarNumViewHolder(ModifyCarNumActivity activity,View convertView){
        this.activity = activity;

        deleteText = (TextView) convertView.findViewById(R.id.delete_text);
        contentView = convertView.findViewById(R.id.contentView);
        deleteButton = convertView.findViewById(R.id.deleteButton);

        carNumEdit = (EditText) convertView.findViewById(R.id.carNumEdit);
        clearIcon = (ImageView) convertView.findViewById(R.id.clearIcon);
    }
}
