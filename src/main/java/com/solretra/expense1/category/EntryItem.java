package com.solretra.expense1.category;

/**
 * A plain row in the category-wise list: one expense's note, date and price text with the currency
 * suffix already appended.
 */
public class EntryItem implements Item {

	public final String note;
	public final String date;
	public final String price;

	public EntryItem(String note, String date, String price) {
		this.note = note;
		this.date = date;
		this.price = price;
	}

	/**
	 * Being neither a section nor a total makes EntryAdapter render it as a three-text entry.
	 */
	@Override
	public boolean isSection() {
		return false;
	}

	@Override
	public boolean isTotal() {
		return false;
	}
}
