/*
 * Handles the help menu item on the ticket details view. When a help handler is set, it opens help
 * for the ticket's event id and sends a my-tickets help analytics event. Otherwise it does
 * nothing.
 */
package app.tickets.details;

import android.view.MenuItem;

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody;
import com.dranotix.tickets.event_tickets.details.TmxTicketDetailsView;
import com.dranotix.tickets.eventanalytic.UserAnalyticsActions;
import com.dranotix.tickets.eventanalytic.UserAnalyticsDelegate;

public final class HelpMenuListener implements MenuItem.OnMenuItemClickListener {

    public final TmxTicketDetailsView view;

    public HelpMenuListener(TmxTicketDetailsView view) {
        this.view = view;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (view.helpHandler != null) {
            // The ticket must have been stored in the view's arguments under this key as a
            // serializable EventTicket.
            TmxEventTicketsResponseBody.EventTicket ticket = (TmxEventTicketsResponseBody.EventTicket) view.getArguments().getSerializable("ticket_details_info_key");

            view.helpHandler.get().openHelp(view.getContext(), ticket.mEventId);

            UserAnalyticsDelegate.INSTANCE.getHandler().sendAnalyticsEvent(
                    new UserAnalyticsDelegate.AnalyticsData(UserAnalyticsActions.Action.ACTION_MY_TICKETS_HELP.getActionName())
            );
        }

        // Always returns false, so the click is never reported as consumed.
        return false;
    }
}
