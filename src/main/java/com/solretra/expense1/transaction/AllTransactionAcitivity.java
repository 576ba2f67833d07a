/*
 * Lists every expense held by the Application object and opens a details screen when a row is
 * tapped. onCreate builds a ListAdapter over appRef.getArraylist() and keeps it, along with the
 * footer TextView, in static fields. This lets DetailsActivity refresh the list after a delete,
 * and lets the adapter rewrite the footer total. onItemClick reads the tapped expense by position,
 * formats a text summary and passes it to DetailsActivity with the expense id and the position.
 */
package com.solretra.expense1.transaction;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.solretra.expense1.Application;
import com.solretra.expense1.DescriptionItem;
import com.solretra.expense1.R;

import java.util.ArrayList;

public class AllTransactionAcitivity extends ListActivity implements
		AdapterView.OnItemClickListener {
	ArrayList<DescriptionItem> descriptionitem = null;
	private ListView list = null;
	TextView footerTextview = null;
	DescriptionItem item;
	Application appRef;
	ArrayList<String> arrayStrings = null;
	static ArrayList<DescriptionItem> Travelling = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview);
		
		if(arrayStrings !=null)
			arrayStrings = new ArrayList<String>();

		list = getListView();
		list.setOnItemClickListener(this);

		// the application object holds the list of expenses
		appRef = (Application) getApplication();

		item = new DescriptionItem();
		
		if (descriptionitem == null)
			descriptionitem = new ArrayList<DescriptionItem>();

		adapter = new ListAdapter(appRef.getArraylist(), this, appRef);
		setListAdapter(adapter);
		// ListAdapter.getView writes the total into this static footer view, so it has to be
		// assigned here in onCreate.
		textview = (TextView) findViewById(R.id.footer_textview1);
	}

	static ListAdapter adapter;
	static TextView textview;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long rowId) {

		ArrayList<DescriptionItem> arrayItems = appRef.getArraylist();

		// The position indexes appRef.getArraylist(), the list the adapter was built from, so that
		// it names the row that was tapped.
		String cat = arrayItems.get(position).getCategory();
		String note = arrayItems.get(position).getNote();
		String date = arrayItems.get(position).getDate();
		String price = arrayItems.get(position).getPrice();
		String mode = arrayItems.get(position).getPaymentmode();
		Integer idValue = arrayItems.get(position).getId();

		String str = "Category   :" + cat + "\nDescription  :" + note
				+ "\nDate     :" + date + "\nPayment Mode:" + mode + "\nPrice  :"
				+ price;

		Intent i = new Intent(AllTransactionAcitivity.this,
				DetailsActivity.class);
		i.putExtra("detail", str);
		i.putExtra("idval", idValue);
		// The position is passed so that DetailsActivity can remove the same entry from the
		// application list after deleting it by id.
		i.putExtra("index", position);
		startActivity(i);

	}

}
