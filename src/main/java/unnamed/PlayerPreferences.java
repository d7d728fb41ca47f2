package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * The player settings the user chose that outlive a screen: whether captions are shown. Kept in
 * the app's shared preferences.
 */
public class PlayerPreferences {

    private static final String PREFS_NAME = "player_preferences";
    private static final String KEY_CAPTIONS_ENABLED = "captions_enabled";

    private final SharedPreferences preferences;

    @Inject
    public PlayerPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean isCaptionsEnabled() {
        return preferences.getBoolean(KEY_CAPTIONS_ENABLED, false);
    }

    public void setCaptionsEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_CAPTIONS_ENABLED, enabled).apply();
    }
}
