/*
 * Menu screen whose buttons each open a list screen: all transactions, per category, or per month.
 * onCreate binds three buttons with this activity as their click listener. onClick then picks the
 * target activity from the clicked view's id.
 */
package com.solretra.expense1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.solretra.expense1.category.CategorywiseActivity;
import com.solretra.expense1.month.MonthlyActivity;
import com.solretra.expense1.transaction.AllTransactionAcitivity;

public class ListAllactivity extends Activity implements View.OnClickListener {


	Button alltransaction;
	Button categorytransaction;
	Button monthtransaction;
	Button daytransaction;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_transaction);
		
		 alltransaction = (Button) findViewById(R.id.all);
		alltransaction.setOnClickListener(this);
		
		categorytransaction = (Button) findViewById(R.id.categorygraph);
		categorytransaction.setOnClickListener(this);
		
		monthtransaction = (Button) findViewById(R.id.monthly);
		monthtransaction.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		
		 // Each branch starts a new screen without finishing this one, so Back returns to this
		 // menu.
		 if (v.getId() == R.id.all) {
				Intent newActivity1= new Intent(ListAllactivity.this,AllTransactionAcitivity.class);
				startActivity(newActivity1);
				
			}
		else if (v.getId() == R.id.categorygraph) {
			Intent newActivity= new Intent(ListAllactivity.this,CategorywiseActivity.class);
			startActivity(newActivity);
			
		}
		else if (v.getId() == R.id.monthly) {
		Intent i = new Intent(ListAllactivity.this,MonthlyActivity.class);
		startActivity(i);
		}
	}

}
