/*
 * Builds the Add tab's list of expense categories, each row an icon and a name, and on a tap opens
 * DescriptionActivity with the chosen name as the "category" extra. CATEGORIES and ICONS are
 * parallel arrays: index i of one belongs with index i of the other. The position a tap reports is
 * that same index, because rows are added in array order with no header, so both arrays must keep
 * the same length and order.
 */
package com.solretra.expense1;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The Add tab: picks the category that DescriptionActivity adds an expense under.
 */
public class CategoryActivity extends ListActivity {

	/**
	 * Fixes the row order; AddExpenseTest finds a category's list position by its index here.
	 */
	static final String[] CATEGORIES = { "Auto", "Bill Payments", "Books",
			"Clothes", "Electronics", "Food", "Gifts", "Medical",
			"Miscellaneous", "Personal", "Stationary", "Travel" };
	static final int[] ICONS = { R.drawable.auto, R.drawable.bill_payments,
			R.drawable.book, R.drawable.clothes, R.drawable.electronics,
			R.drawable.food, R.drawable.gifts, R.drawable.medical1,
			R.drawable.miscellaneous, R.drawable.personal,
			R.drawable.stationary, R.drawable.travel };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ArrayList<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < CATEGORIES.length; i++) {
			Map<String, Object> row = new HashMap<String, Object>();
			// The keys "img" and "title" must match the from-array given to SimpleAdapter below,
			// or the row stays blank.
			row.put("img", ICONS[i]);
			row.put("title", CATEGORIES[i]);
			rows.add(row);
		}
		setListAdapter(new SimpleAdapter(this, rows, R.layout.list,
				new String[] { "img", "title" }, new int[] { R.id.img, R.id.title }));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent(this, DescriptionActivity.class);
		// The position indexes CATEGORIES directly, which holds only while rows are built one per
		// array entry.
		intent.putExtra("category", CATEGORIES[position]);
		startActivity(intent);
	}
}
