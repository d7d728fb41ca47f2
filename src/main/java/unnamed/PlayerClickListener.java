package unnamed;

import com.obdezo.core.model.club.PersonId;

/**
 * What the game centre's rows tell when a player (by id, with the team or list the tap came from)
 * or a stat category (by its name and the kind of stats: 1 skaters, 2 goalies) is tapped.
 */
public interface PlayerClickListener {

    void onPlayerClicked(PersonId playerId, String source);

    void onStatCategoryClicked(String statsCategory, int statsType);
}
