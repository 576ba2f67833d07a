/*
 * Drives the add flow the way a user does: pick a category on the Add tab, which starts
 * DescriptionActivity, fill in the note and price, press Add, then read the expense table back
 * through the provider. One test checks two saves and the fields they store. Another checks that a
 * missing note, a missing or blank price, or a price of 12.50 all leave the table empty, with the
 * first attempt giving a warning. A third checks the date picker. Each helper builds fresh
 * activities through Jobs.
 */
package com.solretra.expense1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AddExpenseTest {

	/** Chooses the category from the Add tab and returns the form it opens. */
	static DescriptionActivity form(String category) {
		CategoryActivity chooser = Jobs.tab("add", CategoryActivity.class);
		// indexOf gives the list position because CategoryActivity adds its rows in CATEGORIES
		// order; an unknown name gives -1.
		int row = Arrays.asList(CategoryActivity.CATEGORIES).indexOf(category);
		// Fires onListItemClick with this position; the view may be null because CategoryActivity
		// does not read it.
		chooser.getListView().performItemClick(null, row, row);
		return Jobs.next(chooser, DescriptionActivity.class);
	}

	static void fill(DescriptionActivity form, String note, String price) {
		((TextView) form.findViewById(R.id.editNote)).setText(note);
		((TextView) form.findViewById(R.id.priceEdit)).setText(price);
	}

	@Test
	public void savesExpensesChosenByCategory() {
		DescriptionActivity form = form("Food");
		Calendar today = Calendar.getInstance();
		// Today's date as the form shows it by default: day-month-year with a one-based month and
		// no zero padding, so 5 March 2025 gives "5-3-2025".
		String date = today.get(Calendar.DAY_OF_MONTH) + "-" + (today.get(Calendar.MONTH) + 1)
				+ "-" + today.get(Calendar.YEAR);
		assertEquals("Food", ((TextView) form.findViewById(R.id.categoryTextview)).getText().toString());
		assertEquals(date, ((TextView) form.findViewById(R.id.dateTextview)).getText().toString());
		fill(form, "Lunch", "120");
		((Spinner) form.findViewById(R.id.paymentSpinner)).setSelection(1);
		// Runs the posted selection callback before Add is pressed, so the form sees the new mode.
		shadowOf(Looper.getMainLooper()).idle();
		Jobs.click(form, R.id.addButton);
		assertTrue(form.isFinishing());
		// The month label as stored: the name from this table followed by the year with no space,
		// so March 2025 gives "March2025".
		String month = new String[] { "Jan", "Feb", "March", "April", "May", "June", "July",
				"Aug", "Sep", "Oct", "Nov", "Dec" }[today.get(Calendar.MONTH)] + today.get(Calendar.YEAR);

		DescriptionActivity second = form("Travel");
		fill(second, "Bus", "80");
		Jobs.click(second, R.id.addButton);
		// Rows come back in EXPENSE_ID order, so the expense saved first is listed first.
		assertEquals(Arrays.asList("Food Lunch 120 Credit Card " + date + " " + month,
				"Travel Bus 80 Cash " + date + " " + month), Jobs.table());
	}

	@Test
	public void warnsAndStoresNothingWithoutNoteOrPrice() {
		DescriptionActivity form = form("Food");
		fill(form, "", "120");
		Jobs.click(form, R.id.addButton);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Warning", shadowOf(dialog).getTitle().toString());
		assertEquals("Please enter the required details.", shadowOf(dialog).getMessage().toString());
		fill(form, "Lunch", "");
		Jobs.click(form, R.id.addButton);
		fill(form, "Lunch", "   ");
		Jobs.click(form, R.id.addButton);
		fill(form, "Lunch", "12.50");
		Jobs.click(form, R.id.addButton);
		assertEquals(Collections.emptyList(), Jobs.table());
	}

	@Test
	public void datePickerSetsDateAndMonthLabel() {
		DescriptionActivity form = form("Food");
		Jobs.click(form, R.id.dateTextview);
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months are zero-based, so 2 is March; the form then shows "5-3-2025" and
		// stores the month "March2025".
		picker.updateDate(2025, 2, 5);
		picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("5-3-2025", ((TextView) form.findViewById(R.id.dateTextview)).getText().toString());
		fill(form, "Lunch", "120");
		Jobs.click(form, R.id.addButton);
		// The payment mode was left at its default, which is stored as "Cash".
		assertEquals(Arrays.asList("Food Lunch 120 Cash 5-3-2025 March2025"), Jobs.table());
	}
}
