/*
 * Header row naming one month in the monthly list; only isSection returns true.
 */
package com.solretra.expense1.month;

public class SectionItem implements Item {

	String month;

	public SectionItem(String month) {
		this.month = month;

	}

	public String getTitle() {
		return month;
	}

	@Override
	public boolean isSection() {
		
		return true;
	}

	@Override
	public boolean isTotal() {
		
		return false;
	}
}
