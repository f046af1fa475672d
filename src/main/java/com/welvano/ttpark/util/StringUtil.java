package com.welvano.ttpark.util;

import java.util.Arrays;

/**
 * 字符串帮助类，多个车牌号用","连接
 */
public final class StringUtil {

	/** 日志用：数组转为可读文字 */
	public static String arrayToString(String[] a) {
		return Arrays.toString(a);
	}

	/** 车牌号用","连接，null为"" */
	public static String joinCarNums(String[] a) {
		StringBuilder sb = new StringBuilder();
		if (a != null) {
			for (int i = 0; i < a.length; i++) {
				if (i > 0) {
					sb.append(",");
				}
				sb.append(a[i]);
			}
		}
		return sb.toString();
	}

	/** 按","拆分车牌号，null为空数组，其余至少一个元素 */
	public static String[] splitCarNums(String s) {
		if (s == null) {
			return new String[0];
		}
		return s.split(",");
	}
}
