/*
 * Keeps one ResponseInfo per adapter name, built at first registration from the adapter's versions
 * and, when a flag enables the check, its availability. Lookups read the stored entry under the
 * same lock.
 */
package app.ads2;

import com.google.android.gms.internal.ads.zzbvg;

import java.util.HashMap;

import rf.FlagStore;

public final class AdapterRegistry {
    public final HashMap<String, ResponseInfo> adapters = new HashMap<>();

    public final synchronized ResponseInfo getAdapter(String adapterName) {
        // Returns null for a name that was never registered.
        return (ResponseInfo) this.adapters.get(adapterName);
    }

    public final synchronized void register(String adapterName, AdSessionWrapper adapter) {
        // Only the first registration for a name is recorded; a later call with the same name
        // changes nothing, even if the adapter differs.
        if (!this.adapters.containsKey(adapterName)) {
            zzbvg sdkVersion = null;
            zzbvg adapterVersion = null;
            // A null adapter, or a version call that throws, leaves the matching version null.
            if (adapter != null) {
                try {
                    adapterVersion = adapter.remote.getAdapterVersion();
                } catch (Throwable e) {
                    new AdServiceException(e);
                }
            }
            if (adapter != null) {
                try {
                    sdkVersion = adapter.remote.getSdkVersion();
                } catch (Throwable e2) {
                    new AdServiceException(e2);
                }
            }
            BooleanFlag availabilityCheck = AdConfigMapping.AVAILABILITY_CHECK_ENABLED;
            boolean checkEnabled = (Boolean) FlagStore.instance.flags.get(availabilityCheck);
            // With the check flag off, every adapter is reported available; with it on, a null
            // adapter or an isAvailable failure gives false.
            boolean z = true;
            if (checkEnabled) {
                if (adapter != null) {
                    try {
                        z = adapter.isAvailable();
                    } catch (AdServiceException e3) {
                        z = false;
                    }
                } else {
                    z = false;
                }
            }
            this.adapters.put(adapterName, new ResponseInfo(adapterName, adapterVersion, sdkVersion, z));
        }
    }
}
