/*
 * Click listener that dismisses the ticket details view it holds whenever the view it is attached
 * to is clicked.
 */
package app.tickets.details;

import android.view.View;

import com.dranotix.tickets.event_tickets.details.TmxTicketDetailsView;

public final class DismissClickListener implements View.OnClickListener {

    public final TmxTicketDetailsView view;

    public DismissClickListener(TmxTicketDetailsView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.dismiss();
    }
}
