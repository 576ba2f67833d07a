/*
 * Form screen for entering one expense in the category passed as the "category" intent extra.
 * onCreate wires the payment spinner, the date button and the save button, and prefills the date
 * text and a month label from today's date; the date-picker callback replaces both values. On
 * save, the note and price are checked, the fields are copied into one DescriptionItem, and the
 * item is inserted through Application.setTransactionDetails. The same item is then appended to
 * the shared static list and the screen finishes.
 */
package com.solretra.expense1;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;

public class DescriptionActivity extends Activity implements View.OnClickListener {

	EditText noteEdit = null;
	TextView categoryTextview;
	/**
	 * Payment mode text, set from the spinner's selected entry by MyOnItemSelectedListener, or to
	 * "Cash" when nothing is selected.
	 */
	String cashMode;
	Button saveButton;
	Button dateTextview;
	String categorySelected;
	AlertDialog.Builder alert;
	EditText priceEdit;
	DescriptionItem item = null;
	 Application application;
	int mHour = 0;
	int mMinute = 0;
	int day = 0;
	int month = 0;
	int year = 0;
	/**
	 * Month label saved as EXPENSE_MONTH: a month name followed directly by the year, so month 3
	 * gives "March" and then the year digits, with no space.
	 */
	String monthSelect="";

	/**
	 * Refers to the same list as Application.desarray, so items added here are visible through
	 * that static field.
	 */
	public static ArrayList<DescriptionItem> addToArray = null;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.description);

		alert = new AlertDialog.Builder(this);

		Spinner paymentSpinner = (Spinner) findViewById(R.id.paymentSpinner);
		// The spinner choices come from the R.array.Select_Currency resource, and the chosen
		// string becomes the payment mode.
		ArrayAdapter<CharSequence> paymentAdapter = ArrayAdapter
				.createFromResource(this, R.array.Select_Currency,
						android.R.layout.simple_spinner_item);
		paymentAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		paymentSpinner.setAdapter(paymentAdapter);
		paymentSpinner.setOnItemSelectedListener(new MyOnItemSelectedListener());

		saveButton = (Button) findViewById(R.id.addButton);
		saveButton.setOnClickListener(this);

		categorySelected = getIntent().getStringExtra("category");

		categoryTextview = (TextView) findViewById(R.id.categoryTextview);
		categoryTextview.setText(categorySelected);

		// date button clicked listener

		dateTextview = (Button) findViewById(R.id.dateTextview);
		dateTextview.setClickable(true);
		dateTextview.setOnClickListener(this);
		noteEdit = (EditText) findViewById(R.id.editNote);

		priceEdit = (EditText) findViewById(R.id.priceEdit);

		addToArray = Application.desarray;

		item = new DescriptionItem();

		Calendar cal = Calendar.getInstance();
		day = cal.get(Calendar.DAY_OF_MONTH);
		// Calendar.MONTH counts from 0, so 1 is added to get 1 to 12 for the label and the date
		// text.
		month = cal.get(Calendar.MONTH)+1;
		year = cal.get(Calendar.YEAR);
		if (  month == 12) {
			
			monthSelect = "Dec" + year;
		}else if (  month == 11) {
			
			monthSelect = "Nov" + year;
		}else if (  month == 10) {
			
			monthSelect = "Oct" + year;
		}else if (  month == 9) {
			
			monthSelect = "Sep" + year;
		}else if (  month == 8) {
			
			monthSelect = "Aug" + year;
		}else if (  month == 7) {
			
			monthSelect = "July" + year;
		}else if (  month == 6) {
			
			monthSelect = "June" + year;
		}else if (  month == 5) {
			
			monthSelect = "May" + year;
		}else if (  month == 4) {
			
			monthSelect = "April" + year;
		}
		else if (  month == 3) {
			
			monthSelect = "March" + year;
		}
		else if (  month == 2) {
			
			monthSelect = "Feb" + year;
		}else if (  month == 1) {
			
			monthSelect = "Jan" + year;
		}
		// The date text is day-month-year without zero padding, so day 5 of month 3 shows "5-3-"
		// and then the year; this exact text is what gets saved as the date.
		dateTextview.setText(String.format("%d-%d-%d", day, month, year));
		   
		// The cast gives access to setTransactionDetails on this app's own Application subclass.
		application=(Application)getApplication();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.addButton) {
			// Note and price are both required; the price must be a whole number of up to nine
			// digits, as every list parses it with Integer.parseInt.
			if (noteEdit.getText().toString().equalsIgnoreCase("")
					|| !priceEdit.getText().toString().trim().matches("[0-9]{1,9}")) {
				alert.setTitle("Warning");
				alert.setMessage("Please enter the required details.");
				alert.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
							}
						});

				alert.show();

			} else {

				// Fills the single item built in onCreate; finish follows, so the item is saved
				// once per screen.
				item.setCategory(categorySelected);
				item.setNote(noteEdit.getText().toString());
				item.setDate(dateTextview.getText().toString());
				item.setPrice(priceEdit.getText().toString().trim());
				item.setPaymentmode(cashMode);
				item.setMonth(monthSelect);

				// The row is inserted into the provider first, then the same object is appended to
				// the shared list.
				application.setTransactionDetails(item);
				addToArray.add(item);

				finish();

			}

		}

		else if (v.getId() == R.id.dateTextview) {
			// showDialog passes id 0 to onCreateDialog; the activity keeps the created dialog for
			// that id and reuses it on later clicks.
			showDialog(0);
		}
	}

	protected Dialog onCreateDialog(int id) {

		if (id == 0) {

			// The picker opens on today's date, and its month stays zero-based because
			// DatePickerDialog expects that.
			Calendar cal = Calendar.getInstance();
			int today = cal.get(Calendar.DAY_OF_MONTH);
			int currentMonth = cal.get(Calendar.MONTH);
			int currentYear = cal.get(Calendar.YEAR);

			return new DatePickerDialog(this, callbackDate, currentYear,
					currentMonth, today);
		} else

			return super.onCreateDialog(id);
	}

	private DatePickerDialog.OnDateSetListener callbackDate = new DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {

			// monthOfYear is zero-based, so 1 is added before the month is matched to the same
			// labels used in onCreate.
			if ( monthOfYear + 1 == 12) {
				
				monthSelect = "Dec" + year;
			}else if ( monthOfYear + 1 == 11) {
				
				monthSelect = "Nov" + year;
			}else if ( monthOfYear + 1 == 10) {
				
				monthSelect = "Oct" + year;
			}else if (  monthOfYear + 1 == 9) {
				
				monthSelect = "Sep" + year;
			}else if (  monthOfYear + 1 == 8) {
				
				monthSelect = "Aug" + year;
			}else if (  monthOfYear + 1 == 7) {
				
				monthSelect = "July" + year;
			}else if (  monthOfYear + 1 == 6) {
				
				monthSelect = "June" + year;
			}else if (  monthOfYear + 1 == 5) {
				
				monthSelect = "May" + year;
			}else if (  monthOfYear + 1 == 4) {
				
				monthSelect = "April" + year;
			}
			else if (  monthOfYear + 1 == 3) {
				
				monthSelect = "March" + year;
			}
			else if (  monthOfYear + 1 == 2) {
				
				monthSelect = "Feb" + year;
			}else if (  monthOfYear + 1 == 1) {
				
				monthSelect = "Jan" + year;
			}
	
			// Rewrites the date text in the same format as onCreate, so the saved date follows the
			// pick.
			dateTextview.setText(String.format("%d-%d-%d", dayOfMonth,
					monthOfYear + 1, year));
		}
	};

	/**
	 * Keeps cashMode in step with the spinner's current choice.
	 */
	public class MyOnItemSelectedListener implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			cashMode = parent.getItemAtPosition(pos).toString();

		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
			cashMode = "Cash";
		}
	}

}
