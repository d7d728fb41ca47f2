package unnamed;

import com.obdezo.gc1112.free.R;

/**
 * The page a game's action buttons are shown on; its ticket type is the label the ticket link
 * names that page by.
 */
public enum GameActionPage {
    SCOREBOARD(R.string.game_action_ticket_type_scoreboard),
    GAME_CENTER(R.string.game_action_ticket_type_game_center),
    CLUB_PAGE(R.string.game_action_ticket_type_club_page);

    private final int ticketTypeStringId;

    GameActionPage(int ticketTypeStringId) {
        this.ticketTypeStringId = ticketTypeStringId;
    }

    public int getTicketTypeStringId() {
        return ticketTypeStringId;
    }
}
