package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * Whether the shot pressure legend still has to be shown: only the first time the page opens.
 */
public class LegendPreferences {

    private static final String PREFS = "shot_pressure_legend";
    private static final String KEY_SHOWN = "legend_shown";

    private final SharedPreferences preferences;

    @Inject
    public LegendPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean shouldShowLegend() {
        if (preferences.getBoolean(KEY_SHOWN, false)) {
            return false;
        }
        preferences.edit().putBoolean(KEY_SHOWN, true).apply();
        return true;
    }
}
