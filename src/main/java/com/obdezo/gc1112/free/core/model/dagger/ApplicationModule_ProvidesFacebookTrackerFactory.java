/*
 * Supplies IFacebookTracker by delegating to ApplicationModule.providesFacebookTracker, a method
 * without parameters. Nothing is stored besides the module, and every get() makes a fresh call to
 * it.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.tracking.IFacebookTracker;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesFacebookTrackerFactory implements Factory<IFacebookTracker> {
    private final ApplicationModule module;

    public ApplicationModule_ProvidesFacebookTrackerFactory(ApplicationModule applicationModule) {
        assert applicationModule != null;
        this.module = applicationModule;
    }

    @Override
    public IFacebookTracker get() {
        IFacebookTracker providesFacebookTracker = this.module.providesFacebookTracker();
        if (providesFacebookTracker != null) {
            return providesFacebookTracker;
        }
        // Thrown only when providesFacebookTracker returns null, because this binding is not
        // marked nullable.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IFacebookTracker> create(ApplicationModule applicationModule) {
        return new ApplicationModule_ProvidesFacebookTrackerFactory(applicationModule);
    }
}
