package com.solretra.expense1.category;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solretra.expense1.R;

import java.util.ArrayList;

/**
 * Shows category headers, entries (note, date, price) and total rows, each with its own layout.
 */
public class EntryAdapter extends ArrayAdapter<Item> {

	public EntryAdapter(Context context, ArrayList<Item> items) {
		super(context, 0, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Item item = getItem(position);
		View v;
		if (item.isSection()) {
			v = View.inflate(getContext(), R.layout.list_item_section, null);
			((TextView) v.findViewById(R.id.list_item_section_text))
					.setText(((SectionItem) item).getTitle());
		} else if (item.isTotal()) {
			v = View.inflate(getContext(), R.layout.lis_total, null);
			((TextView) v.findViewById(R.id.list_toatl))
					.setText(((TotalExpense) item).getTotal());
		} else {
			EntryItem entry = (EntryItem) item;
			v = View.inflate(getContext(), R.layout.list_item_entry, null);
			((TextView) v.findViewById(R.id.list_item_entry_title)).setText(entry.note);
			((TextView) v.findViewById(R.id.list_item_entry_summary)).setText(entry.date);
			((TextView) v.findViewById(R.id.list_item_price)).setText(entry.price);
		}
		return v;
	}
}
