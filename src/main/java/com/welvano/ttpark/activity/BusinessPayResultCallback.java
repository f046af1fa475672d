package com.welvano.ttpark.activity;

import android.content.Intent;

import com.welvano.ttpark.view.DialogCallback;

class BusinessPayResultCallback implements DialogCallback {

    /**
     * Back returns to the home screen, marked with the flag "BusinessPayResult", and closes the
     * result page.
     */
    final BusinessPayResult result;

    BusinessPayResultCallback(BusinessPayResult businessPayResult) {
        result = businessPayResult;
    }

    @Override
    public void onBackClick() {
        // 返回首页
        Intent intent = new Intent(result, HomeActivity.class);
        intent.putExtra("flag", "BusinessPayResult");
        result.startActivity(intent);
        result.finish();
    }

    @Override
    public void onActionClick() {
    }
}
