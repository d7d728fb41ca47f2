/*
 * Singleton supplier of AdditionalFlags. The factory is wrapped once in an InstanceSupplier at
 * construction, and get returns what that supplier yields, cast to AdditionalFlags.
 */
package analytics.internal;

import common.Supplier;
import common.SupplierUtils;

public final class SafelistFlagProvider implements Supplier {
    public static final SafelistFlagProvider INSTANCE;
    public final SupplierUtils.InstanceSupplier flagSource;

    static {
        SafelistFlagProvider safelistFlagProvider = new SafelistFlagProvider();
        // INSTANCE is created during class initialization, so every caller shares one flagSource.
        INSTANCE = safelistFlagProvider;
    }

    public SafelistFlagProvider() {
        AdditionalFlagsFactory flagsFactory = new AdditionalFlagsFactory();
        flagSource = new SupplierUtils.InstanceSupplier<>(flagsFactory);
    }

    public static boolean isEnabled() {
    	((AdditionalFlags) INSTANCE.get()).getClass();
        return true;
    }

    @Override
    public final Object get() {
        return (AdditionalFlags)flagSource.get();
    }
}
