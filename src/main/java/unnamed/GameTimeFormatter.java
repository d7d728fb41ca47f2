package unnamed;

import com.obdezo.core.model.games.Game;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import javax.inject.Inject;

/**
 * A game's start time in the device's zone (with the zone's name where asked), or "TBD" while it
 * is to be decided.
 */
public class GameTimeFormatter {

    @Inject
    public GameTimeFormatter() {
    }

    public String format(Game game, boolean withZone) {
        if (game.getStatus().isTBD() || game.getGameDate() == null) {
            return "TBD";
        }
        return DateTimeFormat.forPattern(withZone ? "h:mm a z" : "h:mm a").print(new DateTime(game.getGameDate()));
    }
}
