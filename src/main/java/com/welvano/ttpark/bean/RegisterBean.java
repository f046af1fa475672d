/*
 * Carries the fields sent when registering. Each starts as an empty string rather than null, so a
 * field left unset still yields text.
 */
package com.welvano.ttpark.bean;

/**
 * 注册的bean
 */
public class RegisterBean {

    // 手机号
    public String sjh = "";

    // 验证码
    public String yzm = "";

    // 密码
    public String mm = "";

    /**车牌号*/
    public String cphm = "";

    /** 注册调用 */
    public String method = "";

    @Override
    public String toString() {
        return "RegisterBean [sjh=" + sjh + "" + yzm + "" + mm + "" + cphm + ", method="
                + method + "]";
    }

}
