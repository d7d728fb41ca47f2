package unnamed;

import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * Held by the application graph, which builds it; keeps what it is built with.
 */
public class PreferencesLoader {

    private final SharedPreferences sharedPreferences;

    @Inject
    public PreferencesLoader(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
