package com.obdezo.gc1112.free.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdezo.gc1112.free.club.adapters.ClubSpinnerAdapter;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;

import java.util.List;

/**
 * Action bar spinner adapter that shows the team name as the selected item.
 **/
public class WchListActionBarSpinnerAdapter extends ClubSpinnerAdapter {
	
	// create a basic adapter that shows city names and no reorder handle
	public WchListActionBarSpinnerAdapter(List<Team> itemList, NHLImageUtil nhlImageUtil) {
		super(itemList, nhlImageUtil);
		setReorderEnabled(false);
		setShowFullNames(true);
	}
	
	/**
	 * Constructs a spinner from custom strings.
	 * @param itemList
	 * @param customStrings
	 * @param nhlImageUtil
	 */
	public WchListActionBarSpinnerAdapter(List<Team> itemList, String[] customStrings, NHLImageUtil nhlImageUtil) {
		super(itemList, customStrings, nhlImageUtil);
		setReorderEnabled(false);
	}


	/**
	 * The drop-down rows use the parent's full row view rather than the short title below.
	 */
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// the drop down should acts as the original text view
		// and works as it should, so no need to handle this here.
		return super.getView(position, convertView, parent);
	}

	// just return the text view of the Team with the title
	@Override
	public View getView(int pos, View view, ViewGroup vg) {
		TextView t = null;
		// Only a recycled TextView is reused; anything else is inflated fresh.
		if (!(view instanceof TextView)) {
			final LayoutInflater inflater = LayoutInflater.from(vg.getContext());
			// The stock platform row layout is used here, unlike the club adapter's own layout.
			t = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, null);
		} else {
			t = (TextView) view;
		}
		t.setText(getItem(pos).getName());
		return t;
	}
}
