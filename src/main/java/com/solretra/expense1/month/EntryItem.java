/*
 * Holds one expense row of the monthly list, with its date as the title and its price text; it is
 * neither a section nor a total.
 */
package com.solretra.expense1.month;

public class EntryItem implements Item {

	public final String title;
	public final String price;

	public EntryItem(String title, String price) {
		this.title = title;
		this.price = price;
	}

	@Override
	public boolean isSection() {
		return false;
	}

	@Override
	public boolean isTotal() {
		
		return false;
	}
}
