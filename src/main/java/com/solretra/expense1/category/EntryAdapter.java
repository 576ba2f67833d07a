/*
 * Renders each Item of the category-wise list by asking it what it is. A section becomes a
 * one-text header row, a total becomes a one-text total row, and anything else is cast to
 * EntryItem and shows its note, date and price. Every row comes from the month package's static
 * row helper, which inflates a fresh view each call, so convertView is never reused.
 */
package com.solretra.expense1.category;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.solretra.expense1.R;

import java.util.ArrayList;

import static com.solretra.expense1.month.EntryAdapter.row;

/**
 * Shows category headers, entries (note, date, price) and total rows, each with its own layout.
 */
public class EntryAdapter extends ArrayAdapter<Item> {

	public EntryAdapter(Context context, ArrayList<Item> items) {
		// Resource id 0, because getView builds every row itself and never uses ArrayAdapter's own
		// layout.
		super(context, 0, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Item item = getItem(position);
		if (item.isSection())
			return row(getContext(), R.layout.list_item_section, ((SectionItem) item).getTitle());
		if (item.isTotal())
			return row(getContext(), R.layout.lis_total, ((TotalExpense) item).getTotal());
		// Any item that is neither a section nor a total must be an EntryItem, or this cast throws
		// ClassCastException.
		EntryItem entry = (EntryItem) item;
		return row(getContext(), R.layout.list_item_entry, entry.note, entry.date, entry.price);
	}
}
