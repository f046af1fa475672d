/*
 * Plain holder for one appeal's details, with every field kept as a string; toString lists all the
 * fields for logging.
 */
package com.welvano.ttpark.bean;

public class AppealDetailBean {
	public String code;
//	申诉时间
	public String sssj;
//	申诉原因
	public String ssyy;
//	申诉状态
	public String sszt;
//	处理状态
	public String clzt;
//	处理备注
	public String clbz;
//	处理时间
	public String clsj;
	@Override
	public String toString() {
		return "AppealDetailBean [code=" + code + ", sssj=" + sssj + ", ssyy=" + ssyy + ", sszt=" + sszt + ", clzt="
				+ clzt + ", clbz=" + clbz + ", clsj=" + clsj + "]";
	}
	
}
