/*
 * Supplies ChromecastBridge to Dagger by calling the module's providesChromecastBridge() on every
 * get(), with no caching here, and throws a NullPointerException if that method returns null,
 * since it is not marked @Nullable.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.chromecast.ChromecastBridge;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesChromecastBridgeFactory implements Factory<ChromecastBridge> {
    private final ApplicationModule module;

    public ApplicationModule_ProvidesChromecastBridgeFactory(ApplicationModule applicationModule) {
        // The assert runs only when assertions are enabled; otherwise a null module fails later,
        // inside get().
        assert applicationModule != null;
        this.module = applicationModule;
    }

    @Override // javax.inject.Provider
    public ChromecastBridge get() {
        ChromecastBridge providesChromecastBridge = this.module.providesChromecastBridge();
        if (providesChromecastBridge != null) {
            return providesChromecastBridge;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChromecastBridge> create(ApplicationModule applicationModule) {
        return new ApplicationModule_ProvidesChromecastBridgeFactory(applicationModule);
    }
}
