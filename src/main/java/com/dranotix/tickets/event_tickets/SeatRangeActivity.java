/*
 * Screen that lists the seats of one section and row. It reads the section label, row label and
 * seat array from the launching intent's extras, turns each seat into a localized line naming its
 * section, row and seat, and shows the lines in a simple list. The toolbar's up button closes the
 * screen.
 */
package com.dranotix.tickets.event_tickets;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.material.appbar.MaterialToolbar;
import com.dranotix.tickets.R;
import com.dranotix.tickets.base.TmxBaseActivity;

public class SeatRangeActivity extends TmxBaseActivity {

    public static final String SEC_LABEL = "presence_sdk_extra_section_label";
    public static final String ROW_LABEL = "presence_sdk_extra_row_label";
    public static final String SEATS_ARRAY = "presence_sdk_extra_seats_array";
    public static final String SEAT_INFO_TEMPLATE = "%s %s, %s %s, %s %s";

    @Override
    public MaterialToolbar getToolbar() {
        return findViewById(R.id.tickets_seat_range_toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.tickets_activity_seat_range);
        // The layout is set before super.onCreate, so any getToolbar() lookup made during the base
        // class's setup can find the toolbar view.
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent == null)
            return;

        String sectionLabel = intent.getStringExtra(SEC_LABEL);
        String rowLabel = intent.getStringExtra(ROW_LABEL);
        String[] seats = intent.getStringArrayExtra(SEATS_ARRAY);
        // If any extra is missing, the method returns before setting an adapter and the list stays
        // empty.
        if (sectionLabel == null || rowLabel == null || seats == null)
            return;

        for (int i = 0; i < seats.length; i++) {
            String seat = seats[i];
            String section = getString(R.string.tickets_transfer_section);
            String row = getString(R.string.tickets_transfer_row);
            // Quantity 1 selects the singular seat word, since each line names one seat.
            String seatCountText = getResources().getQuantityString(R.plurals.tickets_transfer_seat, 1);
            // The array is overwritten in place. Example: section label 101, row C and seat 5 give
            // "<section word> 101, <row word> C, <seat word> 5", with the words taken from
            // resources.
            seats[i] = section + " " + sectionLabel + ", " + row + " " + rowLabel + ", " + seatCountText + " " + seat;
        }

        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, seats);
        ListView listView = (ListView) findViewById(R.id.tickets_seat_list);
        if (listView != null) {
            listView.setAdapter(adapter);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up arrow; finishing returns to the previous screen
        // instead of passing the event on.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
