package com.welvano.ttpark.database;

/**
 * 数据库操作基类。
 */
public abstract class BaseDao<T> {
}
