package unnamed;

import com.brivovex.mobile.android.lib.calvetra_services.util.ContextProvider;

/**
 * The key under which the data request configs are saved on disk: the app's version, so that an
 * updated app reads and writes its own saved configs rather than an older version's.
 */
public final class ConfigKeys {

    private ConfigKeys() {
    }

    public static String getKey() {
        return ContextProvider.getVersion();
    }
}
