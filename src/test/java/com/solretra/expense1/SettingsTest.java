/*
 * Checks the Settings tab against two stored expenses. The currency spinner changes the symbol
 * added to amounts in the all-transactions, category and monthly lists. Clear empties the table,
 * Backup writes the database byte for byte to external storage as the name plus ".db", and Restore
 * copies it back. An empty name, missing storage or a missing file each ends in a dialog.
 * currencySymbol is a static field, so it is reset to "Rs" after each test.
 */
package com.solretra.expense1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.solretra.expense1.category.CategorywiseActivity;
import com.solretra.expense1.database.Constants;
import com.solretra.expense1.month.MonthlyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * A fresh Settings screen is built before each test.
	 */
	SettingActivity settings;

	@Before
	public void storeTwoAndOpenSettings() {
		// Two expenses in different months and categories, so every list has something to group.
		Jobs.store("Food", "Lunch", "120", "3-12-2026", "Dec2026");
		Jobs.store("Travel", "Bus", "80", "20-11-2026", "Nov2026");
		settings = Jobs.tab("settings", SettingActivity.class);
	}

	@After
	public void resetCurrency() {
		// The static symbol outlives the activity; without this reset, a test that picks "$" would
		// change the amounts seen by later tests.
		SettingActivity.currencySymbol = "Rs";
	}

	/** Presses Backup or Restore, types the file name and presses Ok. */
	void copy(int button, String name) {
		// The button opens a dialog whose view is one EditText for the file name.
		Jobs.click(settings, button);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(name);
		// After Ok, the looper is idled so the copy and any result dialog run before the test
		// checks them.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void assertLatestDialog(String title, String message) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(title, shadowOf(dialog).getTitle().toString());
		assertEquals(message, shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void currencySymbolEndsEveryAmount() {
		((Spinner) settings.findViewById(R.id.currencys)).setSelection(1);
		// Lets the spinner's selection callback store the symbol before any list is built.
		shadowOf(Looper.getMainLooper()).idle();
		// A second Settings screen is built before the lists are read; the dollar amounts below
		// show that building it does not undo the choice.
		Jobs.tab("settings", SettingActivity.class);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("3-12-2026 Food 120$", "20-11-2026 Travel 80$"),
				Jobs.rows(TransactionsTest.all().getListView()));
		assertEquals("Lunch 3-12-2026 120$", ViewsTest.view(R.id.categorygraph, CategorywiseActivity.class).get(1));
		// Index 2 is November's total row: the Nov2026 header, its one entry, then the total.
		assertEquals("80$", ViewsTest.view(R.id.monthly, MonthlyActivity.class).get(2));
		((Spinner) settings.findViewById(R.id.currencys)).setSelection(9);
		shadowOf(Looper.getMainLooper()).idle();
		// Index 9 gives "Kč", read straight from the static field.
		assertEquals("Kč", SettingActivity.currencySymbol);
	}

	@Test
	public void clearEmptiesTheTable() {
		// The table is read right after the click, so Clear takes effect with no confirming step.
		Jobs.click(settings, R.id.clearDatabase);
		assertEquals(Collections.emptyList(), Jobs.table());
		// The all-transactions list reads from the same provider, so it shows no rows either.
		assertEquals(0, TransactionsTest.all().getListView().getAdapter().getCount());
	}

	@Test
	public void backupCopiesTheDatabase() throws Exception {
		copy(R.id.copyDatabaseBtn, "mybackup");
		// The name gets ".db" appended, and the file lands at the root of external storage.
		File backup = new File(Environment.getExternalStorageDirectory(), "mybackup.db");
		// Compared against the app's live database file, found under DB_NAME.
		assertArrayEquals(Files.readAllBytes(settings.getDatabasePath(Constants.DB_NAME).toPath()),
				Files.readAllBytes(backup.toPath()));

		// An empty name is refused with a dialog, and no ".db" file is written.
		copy(R.id.copyDatabaseBtn, "");
		assertLatestDialog("Invalid File Name", "Enter the valid file name");
		assertFalse(new File(Environment.getExternalStorageDirectory(), ".db").exists());

		// Storage that is not there: the user is told that the backup failed.
		Files.walk(Environment.getExternalStorageDirectory().toPath()).sorted(Comparator.reverseOrder())
				.forEach(p -> p.toFile().delete());
		copy(R.id.copyDatabaseBtn, "mybackup");
		assertEquals("Backup Failed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	@Test
	public void restoreBringsBackTheBackup() {
		// Backing up and then clearing means the rows below can only come from the restored file.
		copy(R.id.copyDatabaseBtn, "mybackup");
		Jobs.click(settings, R.id.clearDatabase);
		copy(R.id.copyfromsdcardBtn, "mybackup");
		// The amounts carry "Rs", the symbol that is reset after every test.
		assertEquals(Arrays.asList("3-12-2026 Food 120Rs", "20-11-2026 Travel 80Rs"),
				Jobs.rows(TransactionsTest.all().getListView()));

		// A name with no backup file behind it gives this dialog.
		copy(R.id.copyfromsdcardBtn, "nosuch");
		assertLatestDialog("Non Existing File", "File Not found");
	}
}
