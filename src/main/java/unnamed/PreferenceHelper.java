package unnamed;

import android.content.Context;

import javax.inject.Inject;

/**
 * Loads the settings' store (the "USER_PREFERENCES" file) for a settings screen that starts afresh.
 */
public class PreferenceHelper extends PreferenceLoader {

    @Inject
    public PreferenceHelper(Context context) {
        super(context);
    }

    public void loadPreferences() {
        refresh();
    }
}
