/*
 * Holds one search-history entry: a record id and an address string.
 */
package com.welvano.ttpark.bean;

/**
 * 搜索历史记录
 */
public class HistoryBean {
	// 记录id
	public int _id;
	// 地址
	public String address;

	public HistoryBean() {
	}

	public HistoryBean(String address) {
		this.address = address;
	}
}
