/*
 * Maps a game's type to a localized round label. It compares the type, ignoring case, against
 * three game-type constants in order. Any other type, including null, yields an empty string,
 * never null.
 */
package unnamed;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.R;

/**
 * The label above a World Cup game: its round (exhibition, preliminary round or final).
 */
public final class WcohLabels {

    private WcohLabels() {
    }

    public static String getLabel(Game game, StringProvider strings) {
        if (Game.GAME_TYPE_WCOH_EXH.equalsIgnoreCase(game.getGameType())) {
            return strings.getString(R.string.wcoh_label_exhibition);
        }
        if (Game.GAME_TYPE_WCOH_PRELIM.equalsIgnoreCase(game.getGameType())) {
            return strings.getString(R.string.wcoh_label_preliminary);
        }
        if (Game.GAME_TYPE_WCOH_FINAL.equalsIgnoreCase(game.getGameType())) {
            return strings.getString(R.string.wcoh_label_final);
        }
        return "";
    }
}
