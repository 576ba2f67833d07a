/*
 * Settings screen that sets the currency symbol and works on the expense database file. It can
 * delete every expense row, copy the SQLite file to external storage, or copy a chosen file back
 * over it. Backup and restore each ask for a file name in a dialog, prefilled with the current
 * month's name, and copy the whole file through file channels. One dialog builder is shared by
 * both prompts, and a second one by all error and notice dialogs.
 */
package com.solretra.expense1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.solretra.expense1.database.Constants;
import com.solretra.expense1.database.DatabaseHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class SettingActivity extends Activity implements View.OnClickListener,AdapterView.OnItemSelectedListener{
Button clearDatabase;	
Button copyfromsdcardBtn;
Button copyDatabase;
DatabaseHelper helper;
/**
 * The two builders are reused for every dialog, so each use sets the title, message, view and
 * button again before showing.
 */
AlertDialog.Builder alert;
AlertDialog.Builder alert1;
SimpleDateFormat month_date;
Calendar cal;
String month_name;
TextView textResult;
Spinner currencySpinner;
/**
 * Static, so the chosen symbol lasts beyond this screen for the life of the process; it starts as
 * Rs, the symbol of the first item.
 */
public static String currencySymbol="Rs";
/**
 * Each item is a name, one space, then the symbol; the code takes the part after the space, so
 * every entry needs exactly one space.
 */
String[] items={"Rupee Rs","US $","Yen ¥","Pound £","Euro €","Shekel ₪","Colón ₡","Real R$","Peso ₱","Koruna Kč","Ringgit RM","Dong ₫","Baht ฿","Krona kr"};
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.settings);
cal = Calendar.getInstance();
// Nine M letters give the full month name, so in March the default file name is March and the file
// becomes March.db.
month_date = new SimpleDateFormat("MMMMMMMMM");
month_name = month_date.format(cal.getTime());
alert=new AlertDialog.Builder(this);
alert1=new AlertDialog.Builder(this);
helper=new DatabaseHelper(this);
clearDatabase = (Button) findViewById(R.id.clearDatabase);
clearDatabase.setOnClickListener(this);
copyDatabase = (Button) findViewById(R.id.copyDatabaseBtn);
copyDatabase.setOnClickListener(this);
copyfromsdcardBtn = (Button) findViewById(R.id.copyfromsdcardBtn);
copyfromsdcardBtn.setOnClickListener(this);
textResult = (TextView)findViewById(R.id.text);
currencySpinner = (Spinner)findViewById(R.id.currencys);
currencySpinner.setOnItemSelectedListener(this);
  ArrayAdapter currencyAdapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item,items);
  currencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
  
  //Setting the ArrayAdapter data on the Spinner
  currencySpinner.setAdapter(currencyAdapter);
  // Shows the symbol already chosen, so the spinner's first selection callback keeps it.
  for(int i=0;i<items.length;i++)
	  if(items[i].split(" ")[1].equals(currencySymbol))
		  currencySpinner.setSelection(i);
}
public void onClick(View v) 
{
	// Deletes every row of the expense table at once, with no confirmation; the table itself
	// stays.
	if(v.getId()==R.id.clearDatabase)
	{
		SQLiteDatabase db=helper.getWritableDatabase();
		db.delete(Constants.EXPENSE_TABLE, null, null);
	}
	else if(v.getId()==R.id.copyDatabaseBtn)
	{
		alert.setTitle("Destination File Name");
		alert.setMessage("Save As");
		final EditText dstfilename=new EditText(this);
		dstfilename.setText(month_name);
		alert.setView(dstfilename);
		alert.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
		
		public void onClick(DialogInterface dialog, int which) 
		{
			// Only an empty name is rejected here; the restore dialog has no such check and would
			// look for a file named .db.
			if(dstfilename.getText().toString().equalsIgnoreCase(""))
			{
				alert1.setTitle("Invalid File Name");
				alert1.setMessage("Enter the valid file name");
				alert1.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
		    	
		    	public void onClick(DialogInterface dialog, int which) 
		    	{
		    	}
		    	
		    	});
		    alert1.show();
			}
			else
			{
				try
				{
				File sd=Environment.getExternalStorageDirectory();
				// The app's own database file; it is copied byte for byte.
				File currentDB=getDatabasePath(Constants.DB_NAME);
				// The typed name gets .db appended and is placed in the root of external storage,
				// e.g. March becomes March.db there.
				String backupDBPath=dstfilename.getText().toString()+".db";
				
				File backupDB=new File(sd,backupDBPath);
				// If the database has never been created, there is nothing to copy and the dialog
				// closes with no message.
				if(currentDB.exists())
				{
					// Opening the output stream empties any earlier file of that name; the
					// try-with-resources block closes both channels even when the copy throws.
					try(FileChannel src=new FileInputStream(currentDB).getChannel();
						FileChannel dst=new FileOutputStream(backupDB).getChannel())
					{
					// Copies src.size() bytes starting at offset 0, which is the whole database
					// file.
					dst.transferFrom(src, 0, src.size());
					}
				
				}
				
				}
				catch (Exception e) 
				{
					// Any I/O failure is logged and reported to the user.
					e.printStackTrace();
					failed("Backup Failed",e);
				}
				
			}
			
			}
		});
	alert.show();
	}
	else if(v.getId()==R.id.copyfromsdcardBtn)
	{
		alert.setTitle("Source File Name");
		alert.setMessage("Open");
		final EditText srcfilename=new EditText(this);
		srcfilename.setText(month_name);
		alert.setView(srcfilename);
		alert.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
		
		public void onClick(DialogInterface dialog, int which) 
		{
				try
				{
				File sd=Environment.getExternalStorageDirectory();
				String backupDBPath=srcfilename.getText().toString()+".db";
				
				
				File backupDB=new File(sd,backupDBPath);
				// The app's own database file is the target.
				File currentDB=getDatabasePath(Constants.DB_NAME);
				
				
				// A missing file shows the not-found dialog; an existing one replaces the app's
				// database outright, with no check that it holds expense data.
				if(backupDB.exists())
				{
					// This screen's own connection is closed before the file is overwritten; the
					// helper opens it again on the next clear.
					helper.close();
					// The current database is truncated when this stream opens and is then filled
					// with the backup's bytes.
					try(FileChannel src=new FileInputStream(backupDB).getChannel();
						FileChannel dst=new FileOutputStream(currentDB).getChannel())
					{
					dst.transferFrom(src, 0, src.size());
					}
					}
				
				else
				{
					 alert1.setTitle("Non Existing File");
					 alert1.setMessage("File Not found");
				     alert1.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
		    	
		    			 public void onClick(DialogInterface dialog, int which) 
		    			 {
		    			 }
		    		 });
				     alert1.show();
				}
				}
				catch (Exception e) 
				{
					e.printStackTrace();
					failed("Restore Failed",e);
				}
				
			
			
			}
		});
	alert.show();
	}
}
/** Tells the user that a backup or restore copy failed, and why. */
void failed(String title,Exception e)
{
	alert1.setTitle(title);
	alert1.setMessage(e.getMessage());
	alert1.setPositiveButton("Ok",null);
	alert1.show();
}
@Override
public void onItemSelected(AdapterView<?> parent, View v, int position,long id) 
{
	// The currency symbol follows the first space of the item text
	String select=items[position];
	// E.g. position 1, "US $", gives $; position 7, "Real R$", gives R$.
	currencySymbol=select.split(" ")[1];
}

@Override
public void onNothingSelected(AdapterView<?> parent) 
{
}
}
