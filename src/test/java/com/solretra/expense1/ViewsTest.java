/*
 * Stores three expenses, two Food in December and one Travel in November, and checks the
 * category-wise and monthly views opened from the Transactions tab's menu. Each group is a header,
 * its entries, then a total row. Rows are read as their shown texts joined by spaces, so a hidden
 * text leaves no gap.
 */
package com.solretra.expense1;

import static org.junit.Assert.assertEquals;

import android.app.ListActivity;

import com.solretra.expense1.category.CategorywiseActivity;
import com.solretra.expense1.month.MonthlyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

	@Before
	public void storeThree() {
		Jobs.store("Food", "Lunch", "120", "3-12-2026", "Dec2026");
		Jobs.store("Travel", "Bus", "80", "20-11-2026", "Nov2026");
		Jobs.store("Food", "Tea", "30", "4-12-2026", "Dec2026");
	}

	/** The rows of the view that this button of the Transactions tab's menu opens. */
	static List<String> view(int button, Class<? extends ListActivity> cls) {
		ListAllactivity menu = Jobs.tab("transactions", ListAllactivity.class);
		Jobs.click(menu, button);
		// Jobs.next checks that the button started an activity of class cls before its list is
		// read.
		return Jobs.rows(Jobs.next(menu, cls).getListView());
	}

	@Test
	public void categoryViewGroupsByCategoryWithTotals() {
		// Food's total is 120 plus 30, giving 150; category entries show the note, date and price.
		assertEquals(Arrays.asList("Food", "Lunch 3-12-2026 120Rs", "Tea 4-12-2026 30Rs", "150Rs",
				"Travel", "Bus 20-11-2026 80Rs", "80Rs"), view(R.id.categorygraph, CategorywiseActivity.class));
	}

	@Test
	public void monthlyViewGroupsByMonthWithTotals() {
		// November comes before December even though a December expense was stored first; month
		// entries show no note.
		assertEquals(Arrays.asList("Nov2026", "20-11-2026 80Rs", "80Rs",
				"Dec2026", "3-12-2026 120Rs", "4-12-2026 30Rs", "150Rs"), view(R.id.monthly, MonthlyActivity.class));
	}
}
