/*
 * Adapts a list of DescriptionItem objects into ListallData row views inflated from listalldata,
 * and reuses convertView when it is given. Each getView call also rewrites the total in the footer
 * of the all-transactions screen, taking the value from the Application object.
 */
package com.solretra.expense1.transaction;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solretra.expense1.Application;
import com.solretra.expense1.DescriptionItem;
import com.solretra.expense1.R;
import com.solretra.expense1.SettingActivity;

import java.util.ArrayList;

// ListAdapter derived from baseadapter
public class ListAdapter extends BaseAdapter {

	ArrayList<DescriptionItem> descriptionArray = null;
	Context context;
	Application appRef;

	public ListAdapter(ArrayList<DescriptionItem> descriptionArray, Context context, Application appRef) {
		this.descriptionArray = descriptionArray;
		this.context = context;
		this.appRef = appRef;
	}


	@Override
	public int getCount() {
		return descriptionArray.size();
	}

	@Override
	public Object getItem(int position) {
		return descriptionArray.get(position);
	}

		
	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so the click handler relies on position rather than rowId.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		DescriptionItem item = descriptionArray.get(position);
		ListallData alldata;
		if (convertView == null) {
			// The cast needs the root of the listalldata layout to be a ListallData view, and a
			// recycled convertView is cast in the same way.
			alldata = (ListallData) View.inflate(context, R.layout.listalldata,
					null);
		}

		else {
			alldata = (ListallData) convertView;
		}
		alldata.setData(item);

		// Because the footer is set on each row render, the total shown follows any redraw, such
		// as the one after notifyDataSetChanged.
		AllTransactionAcitivity.textview.setText("TOTAL                    :"
				+ appRef.getTotal() + SettingActivity.currencySymbol);

		return alldata;
	}

}
