/*
 * Starts SplashScreen and waits for it to start the next activity. It then checks that this is
 * TabhostActivity, that the splash is finishing, and that each of the main screen's three tabs
 * holds an intent for the expected activity. tabIntent is also what Jobs.tab uses to build a tab's
 * activity from its stored intent.
 */
package com.solretra.expense1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashOpensTheTabbedMainScreen() throws Exception {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		ShadowActivity shadow = shadowOf(splash);
		Intent next = null;
		// Polls every 50 ms for up to 100 tries, about five seconds, because the next activity may
		// be started only after setup returns.
		for (int i = 0; i < 100 && next == null; i++) {
			Thread.sleep(50);
			next = shadow.peekNextStartedActivity();
		}
		assertNotNull(next);
		assertEquals(TabhostActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// Builds the main screen from the splash's own intent rather than a new one.
		TabhostActivity main = Robolectric.buildActivity(TabhostActivity.class, next).setup().get();
		TabHost host = main.getTabHost();
		assertEquals(CategoryActivity.class.getName(), tabIntent(host, "add").getComponent().getClassName());
		assertEquals(ListAllactivity.class.getName(), tabIntent(host, "transactions").getComponent().getClassName());
		assertEquals(SettingActivity.class.getName(), tabIntent(host, "settings").getComponent().getClassName());
	}

	/** The intent that the main screen's tab with this tag holds. */
	static Intent tabIntent(TabHost host, String tag) {
		// Reads the tab spec's content intent through Robolectric shadows without starting the
		// tab's activity.
		return shadowOf(shadowOf(host).getSpecByTag(tag)).getContentAsIntent();
	}
}
