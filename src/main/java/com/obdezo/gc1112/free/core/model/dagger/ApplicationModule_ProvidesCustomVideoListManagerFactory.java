/*
 * Supplies a CustomVideoListManager from ApplicationModule.providesCustomVideoListManager, which
 * needs no dependencies. get() delegates on every call without caching, so whether callers share
 * one instance depends on the module method or on how this factory is wrapped.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.media.model.CustomVideoListManager;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesCustomVideoListManagerFactory implements Factory<CustomVideoListManager> {
    private final ApplicationModule module;

    public ApplicationModule_ProvidesCustomVideoListManagerFactory(ApplicationModule applicationModule) {
        assert applicationModule != null;
        this.module = applicationModule;
    }

    @Override
    public CustomVideoListManager get() {
        CustomVideoListManager providesCustomVideoListManager = this.module.providesCustomVideoListManager();
        if (providesCustomVideoListManager != null) {
            return providesCustomVideoListManager;
        }
        // A null from the module is rejected here rather than handed back to the caller.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CustomVideoListManager> create(ApplicationModule applicationModule) {
        return new ApplicationModule_ProvidesCustomVideoListManagerFactory(applicationModule);
    }
}
