/*
 * Menu click handler for the help item on the ticket access pager view.
 */
package app.tickets.ui;

import android.view.MenuItem;

import com.dranotix.tickets.event_tickets.TmxTicketAccessPagerView;

/**
 * Calls onHelpPressed when the help menu item is clicked.
 */
public final class HelpMenuItemListener implements MenuItem.OnMenuItemClickListener {

    public final TmxTicketAccessPagerView pagerView;

    public HelpMenuItemListener(TmxTicketAccessPagerView controller) {
        this.pagerView = controller;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        TmxTicketAccessPagerView tmxTicketAccessPagerView = pagerView;
        // When the field checked here is null the click does nothing.
        if (tmxTicketAccessPagerView.x0 != null) {
            tmxTicketAccessPagerView.u0.onHelpPressed();
        }

        // Returning false reports the click as not consumed, so normal menu handling still runs.
        return false;
    }
}
