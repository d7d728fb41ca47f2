/*
 * Supplies an OversizedBundleRepository by calling ApplicationModule.providesCustomListManager,
 * which takes no arguments, so the module field is the only state. Each get() calls the module
 * again and throws a NullPointerException if it returns null.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.core.utils.OversizedBundleRepository;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesCustomListManagerFactory implements Factory<OversizedBundleRepository> {
    private final ApplicationModule module;

    public ApplicationModule_ProvidesCustomListManagerFactory(ApplicationModule applicationModule) {
        assert applicationModule != null;
        this.module = applicationModule;
    }

    @Override
    public OversizedBundleRepository get() {
        // Whatever the module method is named, the value returned here is typed as
        // OversizedBundleRepository, which is what this factory supplies.
        OversizedBundleRepository providesCustomListManager = this.module.providesCustomListManager();
        if (providesCustomListManager != null) {
            return providesCustomListManager;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OversizedBundleRepository> create(ApplicationModule applicationModule) {
        return new ApplicationModule_ProvidesCustomListManagerFactory(applicationModule);
    }
}
