/*
 * Backs a navigation drop-down with two localized choices, list view and card view, read from
 * OverrideStrings at construction. The collapsed spinner always shows the scoreboard title
 * whatever is selected. The open drop-down lists the choices by position: 0 for list and 1 for
 * card. Each call inflates a fresh TextView from the platform simple_list_item_1 layout rather
 * than reusing convertView.
 */
package com.obdezo.gc1112.free.scoreboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.adapter.DropDownAdapter;

/**
 * Adapter for displaying 1) ListView or 2) CardView
 */
public class ScoreboardSpinnerAdapter extends DropDownAdapter {

    /**
     * Text displayed in navigation bar when Scoreboard is visible.
     */
    private final String title;

    /**
     * Items displayed in drop down menu.
     */
    private String[] items;

    public ScoreboardSpinnerAdapter(OverrideStrings overrideStrings) {

        title = overrideStrings.getString(R.string.nav_item_scoreboard);
        items = new String[] { overrideStrings.getString(R.string.listView), overrideStrings.getString(R.string.cardView) };
    }

    @Override
    public int getCount() {

        return items.length;
    }

    @Override
    public Object getItem(int position) {

        // Only positions 0 and 1 are valid; any other position throws
        // ArrayIndexOutOfBoundsException.
        return items[position];
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Context context = parent.getContext();
        TextView view = getTextView(context);
        view.setText(title);
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        Context context = parent.getContext();
        TextView view = getTextView(context);
        String item = items[position];
        view.setText(item);
        return view;
    }

    /**
     * Returns text displayed in navigation bar when Scoreboard is visible.
     */
    @Override
    public String getDisplayText(int position) {
        return title;
    }

    private TextView getTextView(Context context) {
        // Because the parent is null, layout params from the layout's root element are not applied
        // to the inflated view.
        return (TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, null);
    }
}
