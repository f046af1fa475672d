/*
 * Click handler that only dismisses the fragment's photoDialog and starts nothing else.
 */
package com.welvano.ttpark.fragment;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final MyselfFragment fragment;

    CancelClickListener(MyselfFragment myselfFragment) {
        fragment = myselfFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.photoDialog.dismiss();
    }
}
