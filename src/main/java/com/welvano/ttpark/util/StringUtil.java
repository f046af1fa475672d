package com.welvano.ttpark.util;

import java.util.Arrays;

/**
 * 字符串帮助类，多个车牌号用","连接
 */
public final class StringUtil {

	/** 日志用：数组转为可读文字 */
	public static String arrayToString(String[] items) {
		return Arrays.toString(items);
	}

	/** 车牌号用","连接，null为"" */
	public static String joinCarNums(String[] carNums) {
		StringBuilder sb = new StringBuilder();
		if (carNums != null) {
			for (int i = 0; i < carNums.length; i++) {
				if (i > 0) {
					sb.append(",");
				}
				sb.append(carNums[i]);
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
