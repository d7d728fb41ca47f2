package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.joda.time.DateTime;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Keeps the synced team resources in their own preferences file: the teams JSON with the time it
 * stops being valid (a day after it was saved), and each team's primary colour by its
 * abbreviation.
 */
public class TeamResourceStore {

    private static final String PREFERENCES_NAME = "team_resources";
    private static final String KEY_TEAMS_JSON = "teamsJson";
    private static final String KEY_TEAMS_EXPIRY = "teamsExpiry";
    private static final String KEY_PRIMARY_COLOR_FORMAT = "club_primary_%s";
    private static final int TEAMS_VALID_DAYS = 1;

    private final SharedPreferences preferences;
    private final TeamResourceParser parser;

    @Inject
    public TeamResourceStore(Context context, TeamResourceParser parser) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        this.parser = parser;
    }

    public String getTeamsJson() {
        return preferences.getString(KEY_TEAMS_JSON, null);
    }

    public void saveTeamsJson(String teamsJson) {
        preferences.edit()
                .putString(KEY_TEAMS_JSON, teamsJson)
                .putLong(KEY_TEAMS_EXPIRY, DateTime.now().plusDays(TEAMS_VALID_DAYS).getMillis())
                .apply();
    }

    /** Null when no teams JSON is saved. */
    public DateTime getTeamsExpiry() {
        long expiry = preferences.getLong(KEY_TEAMS_EXPIRY, 0);
        return expiry == 0 ? null : new DateTime(expiry);
    }

    /** Saves the team's primary colour; a value that names no colour is not saved. */
    public void savePrimaryColor(String teamAbbreviation, String value) {
        if (teamAbbreviation != null && parser.parseColor(value) != null) {
            preferences.edit().putString(colorKey(teamAbbreviation), value).apply();
        }
    }

    /** The team's saved primary colour, or null when none is saved. */
    public Integer getPrimaryColor(String teamAbbreviation) {
        return parser.parseColor(preferences.getString(colorKey(teamAbbreviation), null));
    }

    private static String colorKey(String teamAbbreviation) {
        return String.format(KEY_PRIMARY_COLOR_FORMAT, teamAbbreviation.toLowerCase(Locale.US));
    }
}
