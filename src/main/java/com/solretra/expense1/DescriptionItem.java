/*
 * Holds one expense as strings (price included, as text) plus an Integer id. The full constructor
 * fills every field at once, while the empty one leaves all of them null for the setters. The id
 * has a getter but no setter, so only the seven-argument constructor can give it a value.
 */
package com.solretra.expense1;

/**
 * One expense: what the form fills in, what the lists read back from the provider.
 */
public class DescriptionItem {

	String category;
	String date;
	String note;
	String price;
	String paymentmode;
	String month;
	/**
	 * An Integer rather than an int, so it is null after the empty constructor.
	 */
	Integer id;

	public DescriptionItem() {
	}

	/**
	 * The argument order is category, date, note, price, mode, month, id; date comes before note,
	 * so swapping those two strings still compiles but fills the wrong fields.
	 */
	public DescriptionItem(String category, String date, String note,
			String price, String paymentmode, String month, Integer id) {
		this.category = category;
		this.date = date;
		this.note = note;
		this.price = price;
		this.paymentmode = paymentmode;
		this.month = month;
		this.id = id;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getPaymentmode() {
		return paymentmode;
	}

	public void setPaymentmode(String paymentmode) {
		this.paymentmode = paymentmode;
	}

	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public Integer getId() {
		return id;
	}
}
