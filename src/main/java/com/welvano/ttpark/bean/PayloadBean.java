/*
 * Plain data holder for a parking session: car number, garage name, charge time and start time.
 */
package com.welvano.ttpark.bean;

public class PayloadBean {

    /**
     * 车牌号码
     */
    public String carNum;

    /**
     * 停车场名称
     */
    public String garageName;

    /**
     * 停车时长
     */
    public String chargeTime;

    /**
     * 开始停车日期
     */
    public String startTime;
}
