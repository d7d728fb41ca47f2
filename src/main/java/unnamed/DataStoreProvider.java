package unnamed;

import android.content.Context;

/**
 * The data store of a context that has no injected one (a static launcher).
 */
public final class DataStoreProvider {

    private DataStoreProvider() {
    }

    public static DataStore getDataStore(Context context) {
        return new DataStore(context.getApplicationContext());
    }
}
