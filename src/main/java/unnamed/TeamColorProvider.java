package unnamed;

import android.graphics.drawable.Drawable;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.resourcesync.TeamResourceSyncItem;

import org.joda.time.DateTime;

import java.util.List;

/**
 * Keeps the synced team resources: the teams JSON with its expiry, and each team's colours.
 */
public interface TeamColorProvider {

    String getTeamsJson();

    void saveTeamsJson(String teamsJson);

    /** When the saved teams JSON stops being valid; null when none is saved. */
    DateTime getTeamsExpiry();

    void saveTeamColors(List<TeamResourceSyncItem> items);

    /** The team's primary colour, by its abbreviation. */
    int getColor(String teamAbbreviation);

    /** Tints the drawable (e.g. a progress spinner) in the team's primary colour. */
    void tintDrawable(Drawable drawable, Team team);
}
