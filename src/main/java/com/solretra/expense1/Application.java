/*
 * Stores expense rows through the content provider at Constants.EXPENSE_URI and rebuilds in-memory
 * lists from that provider for the display screens. setTransactionDetails writes one row, while
 * Items reloads every row into itemsArray and arrayOfId and sums the prices into total;
 * getArraylist runs that reload before returning the list. getSectionList calls SectionsList to
 * reload sectionArray, then groups the rows by category into header, entry and total items. The
 * lists live on the process-wide application object and are emptied and refilled on each call, so
 * callers keep seeing the same list instances change.
 */
package com.solretra.expense1;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.solretra.expense1.category.EntryItem;
import com.solretra.expense1.category.Item;
import com.solretra.expense1.category.SectionItem;
import com.solretra.expense1.category.TotalExpense;
import com.solretra.expense1.database.Constants;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Application extends android.app.Application {
	ContentResolver resolver;
	/**
	 * Rows here carry the price with SettingActivity.currencySymbol appended, which deleteRecord
	 * strips again before parsing.
	 */
	ArrayList<DescriptionItem> itemsArray;
	ArrayList<Item> categoryItem;
	/**
	 * Row ids as strings, kept index-aligned with itemsArray by Items and emptied and refilled on
	 * each reload.
	 */
	public static ArrayList<String> arrayOfId;
	ArrayList<DescriptionItem> sectionArray;

	/**
	 * Sum of the integer prices from the last Items load, lowered by deleteRecord.
	 */
	int total;
	/**
	 * Shared with DescriptionActivity, which appends every saved item to this list.
	 */
	static ArrayList<DescriptionItem> desarray = null;

	@Override
	public void onCreate() {
		super.onCreate();

		resolver = getContentResolver();

		// Lists are created only while still null, so a static list that already exists keeps its
		// contents.
		if (arrayOfId == null) {
			arrayOfId = new ArrayList<String>();
		}

		if (desarray == null) {
			desarray = new ArrayList<DescriptionItem>();
		}

		if (itemsArray == null) {
			itemsArray = new ArrayList<DescriptionItem>();
		}

		if (sectionArray == null) {
			sectionArray = new ArrayList<DescriptionItem>();
		}
		if (categoryItem == null) {
			categoryItem = new ArrayList<Item>();
		}

	}

	/**
	 * Maps each DescriptionItem getter onto its provider column and inserts one row; the payment
	 * mode goes to EXPENSE_MODE and the month label to EXPENSE_MONTH.
	 */
	public void setTransactionDetails(DescriptionItem item) {

		ContentValues values = new ContentValues();
		values.put("EXPENSE_CATEGORY", item.getCategory());
		values.put("EXPENSE_NOTE", item.getNote());
		values.put("EXPENSE_DATE", item.getDate());
		values.put("EXPENSE_PRICE", item.getPrice());
		values.put("EXPENSE_MODE", item.getPaymentmode());
		values.put("EXPENSE_MONTH", item.getMonth());
		resolver.insert(Constants.EXPENSE_URI, values);
	}

	public ArrayList<DescriptionItem> getArraylist() {
		Items();
		return itemsArray;
	}

	public Integer getTotal() {
		return total;
	}

	public void Items() {

		// removeAll with the list itself empties it, so each reload starts from empty lists.
		itemsArray.removeAll(itemsArray);
		arrayOfId.removeAll(arrayOfId);

		String[] FROM = { "EXPENSE_ID", "EXPENSE_CATEGORY", "EXPENSE_DATE",
				"EXPENSE_PRICE", "EXPENSE_NOTE", "EXPENSE_MODE" };
		String sortOrder = "EXPENSE_CATEGORY";

		Cursor cur = resolver.query(Constants.EXPENSE_URI, FROM, null, null, sortOrder);

		// An empty cursor reports itself as after-last, so the loop runs only when there is at
		// least one row, and total is reset only in that case.
		if (cur.isAfterLast() == false) {
			total = 0;
			cur.moveToFirst();
			do {
				Integer id = cur.getInt(cur.getColumnIndex("EXPENSE_ID"));
				String category = cur.getString(cur
						.getColumnIndex("EXPENSE_CATEGORY"));
				String date = cur.getString(cur.getColumnIndex("EXPENSE_DATE"));

				String price = cur.getString(cur
						.getColumnIndex("EXPENSE_PRICE"));
				String note = cur
						.getString(cur.getColumnIndex("EXPENSE_NOTE"));
				String mode = cur.getString(cur.getColumnIndex("EXPENSE_MODE"));

				arrayOfId.add(id.toString());

				// Prices are stored as text and parsed as int; DescriptionActivity accepts only 1
				// to 9 digits, which always fits an int.
				total += Integer.parseInt(price);

				DescriptionItem ref = new DescriptionItem(category, date,
						note, price + SettingActivity.currencySymbol, mode, "", id);
				itemsArray.add(ref);
				cur.moveToNext();
			} while (!cur.isAfterLast());
		}
		cur.close();

	}

	/**
	 * id is a position in itemsArray, not a database id, and only the in-memory list and total
	 * change. Example: a price of "120" followed by the currency symbol has the symbol removed,
	 * and 120 is subtracted from total.
	 */
	public void deleteRecord(int id) {
		DescriptionItem itm = itemsArray.get(id);
		String strprice = itm.getPrice();
		itemsArray.remove(id);
		String newprice = strprice.replace(SettingActivity.currencySymbol, "");
		Integer intp = Integer.parseInt(newprice);
		total -= intp;
	}

	/************************ This is Section wise List ******************************/

	public ArrayList<Item> getSectionList() {

		SectionsList();

		categoryItem.removeAll(categoryItem);

		// LinkedHashMap keeps categories in first-seen order, which follows the query's sort by
		// category.
		Map<String, List<DescriptionItem>> map = new LinkedHashMap<String, List<DescriptionItem>>();
		for (DescriptionItem item : sectionArray) {
			String category = item.getCategory();
			List<DescriptionItem> items = map.get(category);
			if (items == null) {
				items = new ArrayList<DescriptionItem>();
				map.put(category, items);
			}

			items.add(item);

		}
		Integer sectionTotal = 0;
		String totalString = "";

		// Example: rows Food 20, Food 30 and Travel 50 give Section Food, two entries, a total of
		// "50" plus the symbol, then Section Travel, one entry, and a total of "50" plus the
		// symbol.
		for (Map.Entry<String, List<DescriptionItem>> entry : map.entrySet()) {
			System.out.println("Category " + entry.getKey() + ":");
			categoryItem.add(new SectionItem(entry.getKey()));

			sectionTotal = 0;
			for (DescriptionItem item : entry.getValue()) {
				System.out.println("    Item : " + item.getDate());
				System.out.println("    Item : " + item.getPaymentmode());
				System.out.println("    Item : " + item.getPrice());

				// sectionArray prices carry no symbol, so they parse directly; the symbol is added
				// only for display.
				sectionTotal = sectionTotal + Integer.parseInt(item.getPrice());
				totalString = sectionTotal.toString();

				categoryItem.add(new EntryItem(item.getNote(), item.getDate(),
						item.getPrice() + SettingActivity.currencySymbol));

			}
			categoryItem.add(new TotalExpense(totalString + SettingActivity.currencySymbol));

		}

		return categoryItem;

	}

	/**
	 * Fills sectionArray with category, date, price and note; mode and month are left blank and
	 * the id is set to 0.
	 */
	public void SectionsList() {

		sectionArray.removeAll(sectionArray);

		String[] FROM = { "EXPENSE_CATEGORY", "EXPENSE_DATE", "EXPENSE_PRICE",
				"EXPENSE_NOTE" };
		String sortOrder = "EXPENSE_CATEGORY";

		Cursor cur = resolver.query(Constants.EXPENSE_URI, FROM, null, null, sortOrder);

		if (cur.isAfterLast() == false) {

			cur.moveToFirst();
			do {
				String category = cur.getString(cur
						.getColumnIndex("EXPENSE_CATEGORY"));
				String date = cur.getString(cur.getColumnIndex("EXPENSE_DATE"));

				String price = cur.getString(cur
						.getColumnIndex("EXPENSE_PRICE"));
				String note = cur
						.getString(cur.getColumnIndex("EXPENSE_NOTE"));

				DescriptionItem ref = new DescriptionItem(category, date,
						note, price, "", "", 0);
				sectionArray.add(ref);
				cur.moveToNext();
			} while (!cur.isAfterLast());
		}
		cur.close();

	}

}
