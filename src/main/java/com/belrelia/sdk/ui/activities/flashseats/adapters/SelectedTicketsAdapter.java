/*
 * Fills a list view with the tickets picked for a transfer. ArrayAdapter holds the list passed in,
 * and getView turns each ticket into one text row with its section, row and seat in a formatted
 * string.
 */
package com.belrelia.sdk.ui.activities.flashseats.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belrelia.sdk.core.models.flashseats.Ticket;
import com.belrelia.sdk.ui.R;

import java.util.List;

/** The tickets picked for a transfer, each as its section, row and seat. */
public class SelectedTicketsAdapter extends ArrayAdapter<Ticket> {

    public SelectedTicketsAdapter(Context context, List<Ticket> tickets) {
        // The resource id is 0 because getView inflates its own row layout instead of using
        // ArrayAdapter's default.
        super(context, 0, tickets);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and the row layout's root must be a TextView for this
        // cast to hold.
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.axs_selected_ticket_item, parent, false));
        Ticket ticket = getItem(position);
        row.setText(getContext().getString(R.string.axs_selected_ticket_format, ticket.getSection(), ticket.getRow(), ticket.getSeat()));
        return row;
    }
}
