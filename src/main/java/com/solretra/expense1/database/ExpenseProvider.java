package com.solretra.expense1.database;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class ExpenseProvider extends ContentProvider {
	
	
	SQLiteDatabase database;
	static SQLiteDatabase db1;
	static UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
	DatabaseHelper dbhelper;
	Cursor cursor;
	static
	{
		// Code 1 is the only match; every other URI gets NO_MATCH, and each method then falls back
		// to its default result.
		matcher.addURI(Constants.AUTHORITY,Constants.EXPENSE_PATH, 1);
		
	}
	
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) 
	{
		int temp = 0;
		if(matcher.match(uri)==1)
		temp =database.delete(Constants.EXPENSE_TABLE, selection, selectionArgs);
		return	temp;
		
	}

	@Override
	public String getType(Uri uri) {
		
		String temp=null;
		if(matcher.match(uri)==1)
			temp = Constants.EXPENSE_PATH;
	return temp;
	
	}

	@Override
	public Uri insert(Uri uri, ContentValues values)
 {
		
		Uri temp=null;
		
		if(matcher.match(uri)==1)
			{
			long id = database.insert(Constants.EXPENSE_TABLE, null, values);
			temp = Uri.parse(uri+"/"+id);
			}
		return temp;
		
	
	}

	@Override
	public boolean onCreate() 
	{
		DatabaseHelper helper = new DatabaseHelper(getContext());
		database = helper.getWritableDatabase();
		db1 = helper.getReadableDatabase();
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,String sortOrder) {
		
		if(matcher.match(uri)==1)
		{
			cursor =database.query(Constants.EXPENSE_TABLE, projection, selection, selectionArgs, null, null, sortOrder);
		}
		// An unmatched URI returns the cursor kept from the previous query, or null if no query
		// has run yet.
		return cursor;
	
	}
	/**
	 * Both static fetches work only after onCreate has set db1; they return category, date, price
	 * and month, and the caller must close the cursor.
	 */
	public static Cursor fetchDateWise() 
    {
		 return db1.query(Constants.EXPENSE_TABLE, new String[]{Constants.EXPENSE_CATEGORY,Constants.EXPENSE_DATE,Constants.EXPENSE_PRICE,Constants.EXPENSE_MONTH},null,null,null,null,Constants.EXPENSE_DATE);
		 }
	public static Cursor fetchItem(String selection){
		// The selection is used as a complete WHERE clause with no bound arguments, and the
		// results come back unordered.
		return db1.query(Constants.EXPENSE_TABLE, new String[]{Constants.EXPENSE_CATEGORY,Constants.EXPENSE_DATE,Constants.EXPENSE_PRICE,Constants.EXPENSE_MONTH}, selection, null, null, null, null);
		
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		return 0;
	}

	
}
