package com.solretra.expense1.month;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solretra.expense1.R;

import java.util.ArrayList;

/**
 * Shows month headers, entries (date, price) and total rows, each with its own layout.
 */
public class EntryAdapter extends ArrayAdapter<Item> {

	public EntryAdapter(Context context, ArrayList<Item> items) {
		super(context, 0, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Item item = getItem(position);
		if (item.isSection())
			return row(getContext(), R.layout.list_item_section, ((SectionItem) item).getTitle());
		if (item.isTotal())
			return row(getContext(), R.layout.lis_total, ((TotalExpense) item).getTotal());
		EntryItem entry = (EntryItem) item;
		// A month entry has no summary line.
		return row(getContext(), R.layout.list_item_entry, entry.title, null, entry.price);
	}

	/**
	 * These are in the order of row's texts: 0 is title, 1 is summary, 2 is price. More than three
	 * texts would run past this array.
	 */
	static final int[] ENTRY_IDS = { R.id.list_item_entry_title,
			R.id.list_item_entry_summary, R.id.list_item_price };

	/**
	 * Inflates a row: a section or total layout is one TextView; an entry's texts go to title,
	 * summary and price, and a null text hides its view.
	 */
	public static View row(Context context, int layout, String... texts) {
		// convertView is not reused, so every call builds a new view with no parent.
		View v = View.inflate(context, layout, null);
		// A single text means the layout root itself is the TextView. Entry calls must therefore
		// pass more than one text.
		if (texts.length == 1) {
			((TextView) v).setText(texts[0]);
			return v;
		}
		for (int i = 0; i < texts.length; i++) {
			TextView text = (TextView) v.findViewById(ENTRY_IDS[i]);
			// A null text hides its view with GONE, so Jobs.rows skips it, as with a month entry's
			// summary.
			if (texts[i] == null)
				text.setVisibility(View.GONE);
			else
				text.setText(texts[i]);
		}
		return v;
	}
}
