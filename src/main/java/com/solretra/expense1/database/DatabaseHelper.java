/*
 * Opens or creates the expense SQLite file and builds its one table on first use. Every column
 * except the autoincrement id is text, so prices and dates are stored as strings.
 */
package com.solretra.expense1.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper
{
	public DatabaseHelper(Context context)
	{
		super(context,Constants.DB_NAME,null,Constants.DB_VERSION);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db)
	{
		db.execSQL("create table "+Constants.EXPENSE_TABLE+" (" +
				" "+Constants.EXPENSE_ID+" integer primary key autoincrement," +
						" "+Constants.EXPENSE_CATEGORY+" text," +
								" "+Constants.EXPENSE_NOTE+" text," +
										" "+Constants.EXPENSE_DATE+" text," +
												" "+Constants.EXPENSE_PRICE+" text," +
														"" +
														" "+Constants.EXPENSE_MODE+" text," +
																" "+Constants.EXPENSE_MONTH+" text "+
															")");
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{
	}
	
	public Cursor getExpensesByDate(){

		SQLiteDatabase db = getReadableDatabase();
		
		// Dates are text, so rows sort in string order; the caller must close the returned cursor.
		Cursor c= db.query(Constants.EXPENSE_TABLE, new String[]{Constants.EXPENSE_CATEGORY,Constants.EXPENSE_DATE,Constants.EXPENSE_PRICE},null,null,null,null,Constants.EXPENSE_DATE);
		return c;
	}
	
}
