/*
 * Header row of the category-wise list; it reports itself as a section and not a total, so
 * EntryAdapter shows the stored category name in the section layout.
 */
package com.solretra.expense1.category;

/**
 * Header row showing a category name.
 */
public class SectionItem implements Item {

	String category;

	public SectionItem(String category) {
		this.category = category;
	}

	public String getTitle() {
		return category;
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
