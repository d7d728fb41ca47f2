package com.obdezo.gc1112.free.core.adapter;

import android.widget.BaseAdapter;

/**
 * Base adapter for drop downs that can report the text to show for a position,
 * normally the active selection.
 */
public abstract class DropDownAdapter extends BaseAdapter {
	
	/**
	 * Will return the up-to-date text of the current selection.
	 * @param position where the text is required for, which normally is the active selection.
	 * @return  the text calculated for the given position. 
	 */
	public abstract String getDisplayText(int position);

}
