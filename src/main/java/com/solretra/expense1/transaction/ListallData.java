/*
 * A LinearLayout row for the all-transactions list that copies one DescriptionItem's date,
 * category and price into three child TextViews found by id. The two-argument constructor lets it
 * be inflated from XML.
 */
package com.solretra.expense1.transaction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solretra.expense1.DescriptionItem;
import com.solretra.expense1.R;

/**
 * Row of the all-transactions list, inflated from listalldata: date, category and price.
 */
public class ListallData extends LinearLayout {

	public ListallData(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The layout must hold date, category and price TextViews; if one is missing, findViewById
	 * returns null and setText throws. The price is shown exactly as the item stores it.
	 */
	public void setData(DescriptionItem item) {
		((TextView) findViewById(R.id.date)).setText(item.getDate());
		((TextView) findViewById(R.id.category)).setText(item.getCategory());
		((TextView) findViewById(R.id.price)).setText(item.getPrice());
	}
}
