package com.solretra.expense1.category;

import android.app.ListActivity;
import android.os.Bundle;

import com.solretra.expense1.Application;
import com.solretra.expense1.R;

/**
 * Lists expenses grouped by category, each group being a header, its entries, then a total row.
 */
public class CategorywiseActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview_normal);
		// Application builds the rows, including the headers and totals; this activity only shows
		// them.
		setListAdapter(new EntryAdapter(this,
				((Application) getApplication()).getSectionList()));
	}
}
