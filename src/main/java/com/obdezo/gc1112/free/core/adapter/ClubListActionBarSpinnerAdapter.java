package com.obdezo.gc1112.free.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.adapters.ClubSpinnerAdapter;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;

import java.util.List;

/**
 * Action bar spinner adapter for clubs that shows the team name as the selected item.
 **/
public class ClubListActionBarSpinnerAdapter extends ClubSpinnerAdapter {
	
	// create a basic adapter that shows city names and no reorder handle
	public ClubListActionBarSpinnerAdapter(List<Team> itemList, NHLImageUtil nhlImageUtil) {
		// The parent builds the list; the flags below only change how each row is drawn.
		super(itemList, nhlImageUtil);
		setReorderEnabled(false);
		// The city name is shown only in this constructor; the custom-strings one leaves the
		// default.
		setShowFullNames(true);
	}
	
	/**
	 * Constructs a spinner from custom strings.
	 * @param itemList
	 * @param customStrings
	 * @param nhlImageUtil
	 */
	public ClubListActionBarSpinnerAdapter(List<Team> itemList, String[] customStrings, NHLImageUtil nhlImageUtil) {
		super(itemList, customStrings, nhlImageUtil);
		setReorderEnabled(false);
	}


	/**
	 * The open list reuses the parent's full row view, while the closed spinner shows just the
	 * name.
	 */
	@Override
	public View getDropDownView(int i, View v, ViewGroup vg) {
		// the drop down should acts as the original text view
		// and works as it should, so no need to handle this here.
		return super.getView(i, v, vg);
	}

	// just return the text view of the Team with the title
	@Override
	public View getView(int pos, View view, ViewGroup vg) {
		TextView t = null;
		// A recycled view that is not a TextView is not reused, because the parent's row layout
		// may differ.
		if (!(view instanceof TextView)) {
			final LayoutInflater inflater = LayoutInflater.from(vg.getContext());
			// Inflated with no parent, so the spinner applies its own layout params.
			t = (TextView) inflater.inflate(R.layout.club_spinner_simple_list_item, null);
		} else {
			t = (TextView) view;
		}
		// Fails with an exception if the item at pos has no Team, so pos must be in range.
		t.setText(getItem(pos).getName());
		return t;
	}
	
}
