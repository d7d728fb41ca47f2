package unnamed;

/**
 * Loads what the Ticketmaster host screen needs and tells the screen when to show the SDK.
 */
public interface TicketMasterLoader {

    void load();
}
