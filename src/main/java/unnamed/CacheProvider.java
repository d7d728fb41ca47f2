package unnamed;

import android.content.Context;

/**
 * The data cache for code that has a context but no injection (LatestActivity's static starters).
 */
public final class CacheProvider {

    private CacheProvider() {
    }

    public static DataCache getCache(Context context) {
        return new DataCache(context.getApplicationContext());
    }
}
