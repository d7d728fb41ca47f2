package unnamed;

/**
 * The Ticketmaster host screen as its loader sees it (TicketMasterHostActivity).
 */
public interface TicketMasterView {

    /** Configures and starts the SDK view once the loader has the screen's config. */
    void displayTicketMasterFragment();
}
