/*
 * Shares per-month expense sums through static fields, so every instance reads and writes the same
 * list and table. The no-argument constructor creates each field only while it is still null, and
 * getHashValues returns the month-to-sum table.
 */
package com.solretra.expense1.month;

import java.util.ArrayList;
import java.util.Hashtable;

public class TotalValues {
	
	static ArrayList<Integer> total = null;
	/**
	 * Hashtable rejects null keys and values, so putting a null month throws a
	 * NullPointerException.
	 */
	static Hashtable<String, Integer> hashValues = null;

	public TotalValues() {
		
		if(total == null)
			total = new ArrayList<Integer>();
		
		if (hashValues == null)
			hashValues = new Hashtable<String, Integer>();

	}
	public TotalValues(ArrayList<Integer> values)
	{
		if(values == null)
			new ArrayList<Integer>();
		
		if (hashValues == null)
			hashValues = new Hashtable<String, Integer>();
		
	}
	
	public ArrayList<Integer> getTotal() {
		return total;
	}

	public static Hashtable<String, Integer> getHashValues() {
		return hashValues;
	}
	
	
	
}
