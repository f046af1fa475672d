/*
 * Provides one process-wide SQLite helper for the history.db database at version 1. Its onCreate
 * builds the record table of autoincrement ids and address text.
 */
package com.welvano.ttpark.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper {

	private static SQLiteOpenHelper instance;
	private DbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	/**
	 * Creation is lazy and synchronized, so concurrent first callers share a single helper, and
	 * later calls ignore the context passed in.
	 */
	public static synchronized SQLiteOpenHelper getInstance(Context context) {
		if(instance == null) {
			instance = new DbHelper(context, "history.db", null, 1);
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table if not exists record (_id integer primary key autoincrement, address TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}

	


}
