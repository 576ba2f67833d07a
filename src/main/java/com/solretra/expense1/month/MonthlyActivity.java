/*
 * Builds the monthly expense screen by reading expense rows from the provider and grouping them by
 * month into a flat list of header, entry and total rows for an EntryAdapter. Items loads the rows
 * into itemsArray and then calls arrayList, which groups them, sums each month and records those
 * sums in the static fields of TotalValues. onCreate must create the lists before calling Items,
 * and Items must finish before the adapter is built, because the adapter receives categoryItem as
 * it stands then.
 */
package com.solretra.expense1.month;

import android.app.ListActivity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.solretra.expense1.DescriptionItem;
import com.solretra.expense1.R;
import com.solretra.expense1.SettingActivity;
import com.solretra.expense1.database.DatabaseHelper;
import com.solretra.expense1.database.ExpenseProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MonthlyActivity extends ListActivity {

	public static boolean queryFlag = false;
	Integer[] totalValues;
	TotalValues values;
	ContentResolver resolver;
	SQLiteDatabase database = null;
	DatabaseHelper dh = null;
	ArrayList<DescriptionItem> itemsArray;
	ArrayList<Item> categoryItem;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview_normal);

		queryFlag = true;
		
		resolver = getContentResolver();
		// Creating a TotalValues instance is what allocates its static total list and hashValues
		// table; without it, arrayList could throw a NullPointerException when it adds the sums.
		if (values == null) {
			values = new TotalValues();
		}
		
		if (itemsArray == null)
			itemsArray = new ArrayList<DescriptionItem>();

		if (categoryItem == null)
			categoryItem = new ArrayList<Item>();

		Items();

		EntryAdapter adapter = new EntryAdapter(MonthlyActivity.this,
				categoryItem);
		setListAdapter(adapter);
	}

	public void Items() {
		// Clears the rows from any earlier call so that a reload does not duplicate them.
		itemsArray.removeAll(itemsArray);

		Cursor cursor = ExpenseProvider.fetchDateWise();

		// An empty cursor reports isAfterLast as true, so no rows are read and the month list ends
		// up empty.
		if (!cursor.isAfterLast()) {
			cursor.moveToFirst();
			do {
				String category = cursor.getString(cursor
						.getColumnIndex("EXPENSE_CATEGORY"));
				String date = cursor.getString(cursor
						.getColumnIndex("EXPENSE_DATE"));
				String price = cursor.getString(cursor
						.getColumnIndex("EXPENSE_PRICE"));
				String month = cursor.getString(cursor
						.getColumnIndex("EXPENSE_MONTH"));
				
				// Only category, date, price and month come from the row; the note and payment
				// mode are left blank and the id is 0.
				DescriptionItem item = new DescriptionItem(category, date, "",
						price, "", month, 0);
				itemsArray.add(item);
				cursor.moveToNext();
			} while (!cursor.isAfterLast());
		}
		cursor.close();
		arrayList();
	}

	private void arrayList() {

		categoryItem.removeAll(categoryItem);
		// groups the items by month, keeping the order in which months
		// first appear
		Map<String, List<DescriptionItem>> itemsByMonth = new LinkedHashMap<String, List<DescriptionItem>>();

		for (DescriptionItem item : itemsArray) {

			String month = item.getMonth();

			List<DescriptionItem> itemsInMonth = itemsByMonth.get(month);
			if (itemsInMonth == null) {
				itemsInMonth = new ArrayList<DescriptionItem>();
				itemsByMonth.put(month, itemsInMonth);
			}

			// Add objects of DescriptionItem of the same month together.
			itemsInMonth.add(item);
		}
		Integer sum = 0;
		String sumString = "";

		// For each month this emits a header, one entry per expense and then a total row; for
		// example, prices "12" and "30" give two entries and a total of "42" followed by the
		// currency symbol.
		for (Map.Entry<String, List<DescriptionItem>> mm : itemsByMonth
				.entrySet()) {
			System.out.println("Category " + mm.getKey() + ":");
			categoryItem.add(new SectionItem(mm.getKey()));
			sum = 0;
			for (DescriptionItem obj : mm.getValue()) {
				String priceText = obj.getPrice();
				// Prices must be whole-number text; a value such as "12.5" or an empty string
				// makes parseInt throw a NumberFormatException.
				sum += Integer.parseInt(priceText);
				// A month's list is created only when an item is added to it, so it is never empty
				// and sumString always holds that month's sum before the total row is built.
				sumString = sum.toString();

				categoryItem.add(new EntryItem(obj.getDate(),
						obj.getPrice() + SettingActivity.currencySymbol));
			}

			categoryItem.add(new TotalExpense(sumString
					+ SettingActivity.currencySymbol));
			// The total list gains one value per month on each call, while hashValues is keyed by
			// month, so a repeated month overwrites its earlier sum.
			TotalValues.total.add(sum);
			TotalValues.hashValues.put(mm.getKey(), sum);
		}

		Integer sumval = 0;

		for (Integer values : TotalValues.getHashValues().values()) {
			sumval += values;
		}
	}
}
