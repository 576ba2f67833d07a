package com.solretra.expense1.database;

import android.net.Uri;

public class Constants {
	public static final String DB_NAME="expnsedetails.db";
	/**
	 * Raising this makes the helper call its onUpgrade, which leaves the existing table as it is.
	 */
	public static final int DB_VERSION=1;
	public static final String EXPENSE_TABLE="EXPENSE_TABLE";
	public static final String EXPENSE_ID="EXPENSE_ID";
	public static final String EXPENSE_CATEGORY="EXPENSE_CATEGORY";
	public static final String EXPENSE_NOTE="EXPENSE_NOTE";
	public static final String EXPENSE_DATE="EXPENSE_DATE";
	public static final String EXPENSE_PRICE="EXPENSE_PRICE";
	public static final String EXPENSE_MODE="EXPENSE_MODE";
	public static final String EXPENSE_MONTH="EXPENSE_MONTH";                          
    public static final String AUTHORITY = "com.solretra.expense1";
	
	public static final String EXPENSE_PATH = "ExpenseManager";
	public static final Uri EXPENSE_URI = Uri.parse("content://"+AUTHORITY+"/"+EXPENSE_PATH);
	public static final int NOTIFICATION_ID = 1;  
}
