/*
 * Stores two expenses for the same day, opens All from the Transactions tab's menu, and checks its
 * rows (sorted by category) and its footer total. Deleting Travel through its details screen must
 * update the table, the footer and the list, with either the default "Rs" or the "$" symbol. The
 * symbol is static, so it is reset after each test.
 */
package com.solretra.expense1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.solretra.expense1.transaction.AllTransactionAcitivity;
import com.solretra.expense1.transaction.DetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class TransactionsTest {

	@Before
	public void storeTwo() {
		// Travel is stored first and Food second, so a list of Food then Travel shows sorting by
		// category rather than by id.
		Jobs.store("Travel", "Bus", "80", "12-12-2026", "Dec2026");
		Jobs.store("Food", "Lunch", "120", "12-12-2026", "Dec2026");
	}

	@After
	public void resetCurrency() {
		SettingActivity.currencySymbol = "Rs";
	}

	/** Opens All from the Transactions tab's menu. */
	static AllTransactionAcitivity all() {
		ListAllactivity menu = Jobs.tab("transactions", ListAllactivity.class);
		Jobs.click(menu, R.id.all);
		return Jobs.next(menu, AllTransactionAcitivity.class);
	}

	static String footer(AllTransactionAcitivity all) {
		return ((TextView) all.findViewById(R.id.footer_textview1)).getText().toString();
	}

	/**
	 * Taps the Travel row (the list is sorted by category), deletes it, and checks the table, the
	 * footer total and the rows that are left.
	 */
	static void deleteTravel(AllTransactionAcitivity all, String symbol) {
		// Position 1 is Travel, because Food sorts before it.
		all.getListView().performItemClick(null, 1, 1);
		DetailsActivity details = Jobs.next(all, DetailsActivity.class);
		String detail = ((TextView) details.findViewById(R.id.detail)).getText().toString();
		// The details text starts with the category line and ends with the price plus the current
		// symbol, such as "Price  :80$".
		assertTrue(detail, detail.startsWith("Category   :Travel") && detail.endsWith("Price  :80" + symbol));
		Jobs.click(details, R.id.delete);
		assertTrue(details.isFinishing());
		// Idling lets the list screen refresh after the details screen finishes.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("Food Lunch 120 Cash 12-12-2026 Dec2026"), Jobs.table());
		// The footer has one or more spaces before the colon, hence " +"; the symbol is quoted
		// because "$" has a meaning in a regex.
		assertTrue(footer(all), footer(all).matches("TOTAL +:120" + Pattern.quote(symbol)));
		assertEquals(Arrays.asList("12-12-2026 Food 120" + symbol), Jobs.rows(all.getListView()));
	}

	@Test
	public void listsAllExpensesWithTheirTotal() {
		AllTransactionAcitivity all = all();
		assertEquals(Arrays.asList("12-12-2026 Food 120Rs", "12-12-2026 Travel 80Rs"),
				Jobs.rows(all.getListView()));
		// 120 plus 80 gives the 200 in the footer.
		assertTrue(footer(all), footer(all).matches("TOTAL +:200Rs"));
	}

	@Test
	public void deletesAnExpense() {
		deleteTravel(all(), "Rs");
	}

	@Test
	public void deletesWithTheDollarSymbol() {
		// Settings picks "$" at index 1 before All is opened, so the list and the details screen
		// both carry it.
		SettingActivity settings = Jobs.tab("settings", SettingActivity.class);
		((Spinner) settings.findViewById(R.id.currencys)).setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		deleteTravel(all(), "$");
	}
}
