package unnamed;

import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Ticket;

import java.util.List;

import javax.inject.Inject;

/**
 * A game's ticket link for the page asking: the game's ticket of that page's type, else of the
 * second type given, else none (null).
 */
public class TicketLinkProvider {

    @Inject
    public TicketLinkProvider() {
    }

    public String buildLink(Game game, String ticketType, String fallbackTicketType) {
        List<Ticket> tickets = game.getTickets();
        if (tickets == null) {
            return null;
        }
        for (String type : new String[]{ticketType, fallbackTicketType}) {
            for (Ticket ticket : tickets) {
                if (type != null && type.equalsIgnoreCase(ticket.getTicketType())) {
                    return ticket.getTicketLink();
                }
            }
        }
        return null;
    }
}
