package com.solretra.expense1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.solretra.expense1.database.Constants;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Steps the tests share: the app's own ways in, and what the screens and the table hold. */
final class Jobs {

	static Application app() {
		return (Application) RuntimeEnvironment.getApplication();
	}

	/** Stores one expense the way the form does, through Application and the provider. */
	static void store(String category, String note, String price, String date, String month) {
		// The payment mode is always "Cash".
		app().setTransactionDetails(new DescriptionItem(category, date, note, price, "Cash", month, 0));
	}

	/** Builds the main screen and the activity of its tab with this tag. */
	static <T extends Activity> T tab(String tag, Class<T> cls) {
		TabhostActivity main = Robolectric.buildActivity(TabhostActivity.class).setup().get();
		// The tab's activity is built straight from the intent its tab holds, so it runs without
		// the TabHost embedding it.
		return build(cls, StartTest.tabIntent(main.getTabHost(), tag));
	}

	/** Builds the activity that from has just started, checking that it is of class cls. */
	static <T extends Activity> T next(Activity from, Class<T> cls) {
		// getNextStartedActivity consumes the intent, so each started activity can be fetched only
		// once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return build(cls, intent);
	}

	static <T extends Activity> T build(Class<T> cls, Intent intent) {
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Running the main looper lets the click's posted work, such as dialogs, listeners and
		// finishing, happen before the test checks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Each row of the list as the texts of its shown TextViews, joined by spaces. */
	static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			StringBuilder row = new StringBuilder();
			// Passing a null convertView gives a fresh view per row. trim drops the leading space
			// that texts adds.
			texts(list.getAdapter().getView(i, null, list), row);
			rows.add(row.toString().trim());
		}
		return rows;
	}

	private static void texts(View v, StringBuilder out) {
		// A hidden view and all its children add nothing to the row text.
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView)
			out.append(' ').append(((TextView) v).getText());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				texts(((ViewGroup) v).getChildAt(i), out);
	}

	/** EXPENSE_TABLE's rows as "category note price mode date month", in id order. */
	static List<String> table() {
		// The column order here fixes the field order in each joined string.
		Cursor c = app().getContentResolver().query(Constants.EXPENSE_URI, new String[] {
				"EXPENSE_CATEGORY", "EXPENSE_NOTE", "EXPENSE_PRICE", "EXPENSE_MODE",
				"EXPENSE_DATE", "EXPENSE_MONTH" }, null, null, "EXPENSE_ID");
		List<String> rows = new ArrayList<String>();
		while (c.moveToNext())
			rows.add(c.getString(0) + " " + c.getString(1) + " " + c.getString(2) + " "
					+ c.getString(3) + " " + c.getString(4) + " " + c.getString(5));
		c.close();
		return rows;
	}
}
