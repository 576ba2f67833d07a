/*
 * Closing row for one month, holding its sum as text with the currency symbol appended; only
 * isTotal returns true.
 */
package com.solretra.expense1.month;

public class TotalExpense implements Item {
	public String getTotal() {
		return total;
	}

	public final String total;

	public TotalExpense(String total) {
		this.total = total;
		
	}

	@Override
	public boolean isSection() {
		return false;
	}

	@Override
	public boolean isTotal() {
		
		return true;
	}

	

}
