/*
 * Marks a monthly-list row as a month header, a total, or neither.
 */
package com.solretra.expense1.month;

public interface Item {
	
	public abstract boolean isSection();
	public abstract boolean isTotal();

}
