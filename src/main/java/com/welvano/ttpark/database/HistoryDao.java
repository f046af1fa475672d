/*
 * Stores and reads search-history addresses in the record table through the shared DbHelper
 * instance. add checks for an existing address with hasAddress before inserting, so each address
 * is stored once when callers go through add. queryAll and queryAddresses read every row into
 * HistoryBean objects, and clearAll deletes all rows. Each public method opens its own database
 * handle and closes it before returning.
 */
package com.welvano.ttpark.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welvano.ttpark.bean.HistoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史搜索的数据库操作
 */
public class HistoryDao extends BaseDao<HistoryBean> {

	private Context context;
	private SQLiteOpenHelper dbHelper;

	public HistoryDao(Context context) {
		this.context = context;
		dbHelper = DbHelper.getInstance(context);
	}
	
	
	/** 判断记录数据库中是否有相同的地址 */
	private boolean hasAddress(String address, SQLiteDatabase database) {
		
		boolean exists = false;
		
		// Counts matching rows with a parameterized address filter. The count query returns one
		// row, so the loop leaves count at that value; -1 remains only if no row comes back.
		Cursor cursor = database.query("record", new String[] {"count(_id) as count" }, "address = ?", new String[] {address }, null, null, null, null);
	
		int count = -1;
		
		while (cursor.moveToNext()) {
			count = cursor.getInt(0);
		}
		cursor.close();
		
		if (count > 0)
		{
			exists = true;
		}
 
		return exists;
	}


	/** 查询历史纪录 */
	public List<HistoryBean> queryAll() {
		List<HistoryBean> list = new ArrayList<HistoryBean>();
		SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
		Cursor cursor = sqLiteDatabase.query("record", new String[] { "*" },null, null, null, null, null, null);
		while (cursor.moveToNext()) {
			HistoryBean historyModel = new HistoryBean();
			historyModel._id = cursor.getInt(cursor.getColumnIndex(""));
			historyModel.address = cursor.getString(cursor.getColumnIndex("address"));
			list.add(historyModel);
		}
		cursor.close();
		sqLiteDatabase.close();
		return list;
	}

	/** 查询历史纪录的地址 */
	public List<HistoryBean> queryAddresses() {
		List<HistoryBean> list = new ArrayList<HistoryBean>();
		SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
		Cursor cursor = sqLiteDatabase.query("record", new String[] { "address" }, null, null, null, null, null, null);
		while (cursor.moveToNext()) {
			HistoryBean historyModel = new HistoryBean();
			historyModel.address = cursor.getString(0);
			list.add(historyModel);
		}
		cursor.close();
		sqLiteDatabase.close();
		return list;
	}

	/** 插入记录 */
	public void add(HistoryBean record) {
		SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();

		// The duplicate check runs on the same writable handle before the transaction starts, so
		// an address already present skips the insert entirely.
		if (!hasAddress(record.address, sqLiteDatabase))
		{
			try {
				sqLiteDatabase.beginTransaction();
				ContentValues values = new ContentValues();
				values.put("address", record.address);
				sqLiteDatabase.insert("record", null, values);
				// Only marking success lets endTransaction commit; if insert throws, the exception
				// is printed and endTransaction rolls back.
				sqLiteDatabase.setTransactionSuccessful();
			} catch(Exception e) {
				e.printStackTrace();
			}finally {
				sqLiteDatabase.endTransaction();
			}
		}
		sqLiteDatabase.close();
	}

	/** 清空所有数据 */
	public void clearAll(){
		SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
		try {
			sqLiteDatabase.beginTransaction();
			sqLiteDatabase.delete("record",  null, null);
			sqLiteDatabase.setTransactionSuccessful();
		} catch(Exception e) {
			e.printStackTrace();
		}finally {
			sqLiteDatabase.endTransaction();
		}
		sqLiteDatabase.close();
	}
}
