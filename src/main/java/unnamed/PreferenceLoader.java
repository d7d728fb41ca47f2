package unnamed;

import android.content.Context;

import javax.inject.Inject;

/**
 * Loads the settings list's store (the "USER_PREFERENCES" file the settings rows are kept in).
 */
public class PreferenceLoader {

    static final String USER_PREFERENCES = "USER_PREFERENCES";

    private final Context context;

    @Inject
    public PreferenceLoader(Context context) {
        this.context = context;
    }

    /** Reads the store again from its file, so values written since it was loaded show. */
    @SuppressWarnings("deprecation")
    public void refresh() {
        context.getSharedPreferences(USER_PREFERENCES, Context.MODE_MULTI_PROCESS);
    }
}
