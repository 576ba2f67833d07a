/*
 * Builds the main screen from the main layout and gives its TabHost three tabs tagged "add",
 * "transactions" and "settings", whose content is CategoryActivity, ListAllactivity and
 * SettingActivity. Tests look the tabs up by these tags, so changing a tag breaks them.
 */
package com.solretra.expense1;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * Main screen that SplashScreen opens: the Add, Transactions and Settings tabs.
 */
public class TabhostActivity extends TabActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before getTabHost, which takes the TabHost from the content view.
		setContentView(R.layout.main);

		TabHost tabHost = getTabHost();
		tabHost.addTab(tabHost.newTabSpec("add").setIndicator("Add")
				.setContent(new Intent(this, CategoryActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("transactions").setIndicator("Transactions")
				.setContent(new Intent(this, ListAllactivity.class)));
		tabHost.addTab(tabHost.newTabSpec("settings").setIndicator("Settings")
				.setContent(new Intent(this, SettingActivity.class)));
	}
}
