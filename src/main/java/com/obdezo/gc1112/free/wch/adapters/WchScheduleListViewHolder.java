/*
 * Shows a month header row in the schedule list, filling its one text view with the item's date as
 * the full month name and four-digit year, formatted for the device.
 */
package com.obdezo.gc1112.free.wch.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.gc1112.free.R;

import unnamed.DeviceDateFormatter;

public class WchScheduleListViewHolder extends BaseViewHolder {

    @BindView(R.id.gameDateTextView)
    TextView gameDateTextView;

    public WchScheduleListViewHolder(View v) {
        super(v);
    }

    public void bindMonth(WchScheduleListAdapter.ScheduleListItem scheduleItem) {
        gameDateTextView.setText(DeviceDateFormatter.format(scheduleItem.getDate(), "MMMM yyyy"));
    }
}
