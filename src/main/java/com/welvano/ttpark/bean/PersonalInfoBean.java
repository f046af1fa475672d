package com.welvano.ttpark.bean;

/**
 * 个人信息
 * 
 */
public class PersonalInfoBean {

	/**
	 * 结果码
	 */
	public String code;

	/**
	 * 车牌号码，可有多个
	 */
	public String cphm;

	/**
	 * 手机号码
	 */
	public String sjh;

	/**
	 * 图片路径
	 */
	public String tp;
}
