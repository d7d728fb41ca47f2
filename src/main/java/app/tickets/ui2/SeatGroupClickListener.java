package app.tickets.ui2;

/**
     * Reports the chosen seat group through the view's handler.
     */
public final class SeatGroupClickListener implements android.content.DialogInterface.OnClickListener {
    /**
     * All arguments are captured at construction; seats is held by reference, so later changes to
     * that list are passed on.
     */
    public final com.dranotix.tickets.common.TmxSpecificSeatSelectionView view;
    public final String groupId;
    public final com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket ticket;
    public final String sectionId;
    public final java.util.List seats;

    public SeatGroupClickListener(final com.dranotix.tickets.common.TmxSpecificSeatSelectionView view,
                           final String groupId,
                           final com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket ticket,
                           final String sectionId, java.util.List seats) {
        this.view = view;
        this.groupId = groupId;
        this.ticket = ticket;
        this.sectionId = sectionId;
        this.seats = seats;
    }

    /**
     * Called when a dialog button has been clicked.
     *
     * @param dialog The dialog that received the click.
     * @param which  The button that was clicked or the position of the item clicked.
     */
    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        // which is ignored, the third argument is always false, and every click reports the same
        // captured values.
        view.presenter.onSeatGroupSelected(groupId, ticket, false, sectionId, seats);
    }
}
