/*
 * Holds a Provider fixed at class initialization. Under the InstanceHolder class lock it installs
 * a DefaultProvider if none is set yet, then reads back whatever InstanceHolder holds, so a
 * provider installed earlier is reused.
 */
package analytics.internal;

import android.net.Uri;

public final class ServiceHolder {
    public static final Provider instance;

    static {
        Uri baseUri = BaseUris.BASE_URI;
        Provider phenotypeDataProvider;
        // Keeping the lock across the check, install and read stops two initializers from both
        // installing a provider.
        synchronized (InstanceHolder.class) {
            if (InstanceHolder.instance == null) {
                DefaultProvider defaultPhenotypeDataProvider = new DefaultProvider();
                synchronized (InstanceHolder.class) {
                    if (InstanceHolder.instance != null) {
                        throw new IllegalStateException("init() already called");
                    }
                    InstanceHolder.instance = defaultPhenotypeDataProvider;
                }
            }
            phenotypeDataProvider = InstanceHolder.instance;
        }
        instance = phenotypeDataProvider;
    }
}
