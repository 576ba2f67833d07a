/*
 * Shows the text summary of one expense and offers delete or cancel. Delete removes the database
 * row by its EXPENSE_ID, removes the entry at the passed index from the application list,
 * refreshes the list screen's static adapter and closes. Cancel only closes.
 */
package com.solretra.expense1.transaction;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solretra.expense1.Application;
import com.solretra.expense1.R;
import com.solretra.expense1.database.Constants;

public class DetailsActivity extends Activity implements View.OnClickListener {

	TextView detail;
	Application appRef;
	Button delete, cancel;
	Integer idvalue, index;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.deatils_view);
		appRef=(Application)getApplication();

		detail = (TextView) findViewById(R.id.detail);
		Intent i = getIntent();
		String str = i.getStringExtra("detail");
		// A missing extra gives 0 for both the id and the index.
		idvalue = i.getIntExtra("idval", 0);
		index = i.getIntExtra("index", 0);
		detail.setText(str);

		delete = (Button) findViewById(R.id.delete);
		delete.setOnClickListener(this);

		cancel = (Button) findViewById(R.id.cancel);
		cancel.setOnClickListener(this);

	}


	@Override
	public void onClick(View v) {
		ContentResolver rs = getContentResolver();
		if (v.getId() == (R.id.delete)) {

			// The id is placed directly into the selection, so for id 5 it reads " EXPENSE_ID =
			// '5' " and no selection arguments are passed.
			String expensekey = String.format(" %s = '%d' ", "EXPENSE_ID",
					idvalue);

			rs.delete(Constants.EXPENSE_URI, expensekey, null);
			
			appRef.deleteRecord(index);
			
			// The adapter is the static one set by AllTransactionAcitivity.onCreate; notifying it
			// redraws the rows, and the footer total is redrawn with them.
			AllTransactionAcitivity.adapter.notifyDataSetChanged();
			finish();
			
		}

		else if (v.getId() == (R.id.cancel)) {

			finish();
		}
		
	}


}
