/*
 * Passes the teams JSON and its expiry straight through to the store, and saves synced colours one
 * team at a time under each item's tricode. getColor looks a team up in three steps: the saved
 * colour, then the colour resource named after the lower-cased abbreviation, then black.
 * tintDrawable applies that colour only when the team has an abbreviation.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.resourcesync.TeamResourceSyncItem;

import org.joda.time.DateTime;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The application graph's {@link TeamColorProvider} over the {@link TeamResourceStore}. A team
 * whose colour was never synced takes the app's colour resource of the same name
 * ("club_primary_bos"), else black.
 */
public class TeamResourceManager implements TeamColorProvider {

    private final Context context;
    private final TeamResourceStore store;

    @Inject
    public TeamResourceManager(Context context, TeamResourceStore store) {
        this.context = context;
        this.store = store;
    }

    @Override
    public String getTeamsJson() {
        return store.getTeamsJson();
    }

    @Override
    public void saveTeamsJson(String teamsJson) {
        store.saveTeamsJson(teamsJson);
    }

    @Override
    public DateTime getTeamsExpiry() {
        return store.getTeamsExpiry();
    }

    @Override
    public void saveTeamColors(List<TeamResourceSyncItem> items) {
        // Each item is saved separately; the store skips values that name no colour, so one bad
        // item doesn't stop the rest.
        for (TeamResourceSyncItem item : items) {
            store.savePrimaryColor(item.getTeamTricode(), item.getPrimaryColorString());
        }
    }

    @Override
    public int getColor(String teamAbbreviation) {
        // Null or empty abbreviations go straight to black rather than looking up a resource named
        // by the bare prefix.
        if (teamAbbreviation == null || teamAbbreviation.isEmpty()) {
            return Color.BLACK;
        }
        Integer saved = store.getPrimaryColor(teamAbbreviation);
        if (saved != null) {
            return saved;
        }
        // "BOS" looks up club_primary_bos; getIdentifier returns 0 when no such colour exists,
        // which gives black. Locale.US keeps the lower-casing the same on every device locale.
        int resId = context.getResources().getIdentifier(
                "club_primary_" + teamAbbreviation.toLowerCase(Locale.US), "color", context.getPackageName());
        return resId == 0 ? Color.BLACK : ContextCompat.getColor(context, resId);
    }

    @Override
    public void tintDrawable(Drawable drawable, Team team) {
        if (team != null && team.getAbbreviation() != null && !team.getAbbreviation().isEmpty()) {
            // MULTIPLY keeps the drawable's shading and scales its channels by the team colour; a
            // null or blank team leaves the drawable untouched.
            drawable.setColorFilter(getColor(team.getAbbreviation()), PorterDuff.Mode.MULTIPLY);
        }
    }
}
