/*
 * Plain holder for one notice list entry, with all five values as strings. It can be built empty
 * and filled field by field, or set in one call through the five-argument constructor.
 */
package com.welvano.ttpark.bean;

/**
 * Description: 该类用于保存通知列表的信息<br>
 */
public class NoticeBean {
	public String carNum;
	public String startTime;
	public String parkingName;
	public String chargeTime;
	public String status;

	public NoticeBean() {
	}

	public NoticeBean(String carNum, String startTime, String parkingName, String chargeTime, String status) {
		this.carNum = carNum;
		this.startTime = startTime;
		this.parkingName = parkingName;
		this.chargeTime = chargeTime;
		this.status = status;
	}

	@Override
	public String toString() {
		return "NoticeBean{" +
				"carNum='" + carNum + '\'' +
				", startTime='" + startTime + '\'' +
				", parkingName='" + parkingName + '\'' +
				", chargeTime='" + chargeTime + '\'' +
				", status='" + status + '\'' +
				'}';
	}
}
