package com.welvano.ttpark.activity;

import android.content.Intent;

import com.welvano.ttpark.view.DialogCallback;

class BusinessPayCallback implements DialogCallback {

    /**
     * Back returns to the home screen, marked with the flag "BusinessPay", and closes the
     * payment page.
     */
    final BusinessPay pay;

    BusinessPayCallback(BusinessPay businessPay) {
        pay = businessPay;
    }

    @Override
    public void onBackClick() {
        // 返回首页
        Intent intent = new Intent(pay, HomeActivity.class);
        intent.putExtra("flag", "BusinessPay");
        pay.startActivity(intent);
        pay.finish();
    }

    @Override
    public void onActionClick() {
    }
}
