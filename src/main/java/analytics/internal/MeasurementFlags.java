/*
 * Declares boolean flags on a FlagConfig bound to a content URI, each defaulting to true. Two of
 * them are kept in static fields and answered through SafelistFlags.
 */
package analytics.internal;

import android.net.Uri;

public final class MeasurementFlags implements SafelistFlags {
    public static final Flag storeNullSafelistFlag;
    public static final Flag storeSafelistFlag;

    static {
        FlagConfig configBuilder = new FlagConfig(null, UriFactory.forAuthority("com.google.android.gms.measurement"), "", "", true, false, true, false, null);
        // This flag is declared on the config, but its returned handle is not kept.
        configBuilder.booleanFlag("measurement.collection.event_safelist", true);
        storeNullSafelistFlag = configBuilder.booleanFlag("measurement.service.store_null_safelist", true);
        storeSafelistFlag = configBuilder.booleanFlag("measurement.service.store_safelist", true);
    }

    /**
     * Flag.get returns an Object, which is cast to Boolean and unboxed.
     */
    @Override
    public final boolean isStoreNullSafelistEnabled() {
        return ((Boolean) storeNullSafelistFlag.get()).booleanValue();
    }

    @Override
    public final boolean isStoreSafelistEnabled() {
        return ((Boolean) storeSafelistFlag.get()).booleanValue();
    }
}
