/*
 * Dagger Factory that builds a ChromecastSettings from a Context Provider. get() and
 * provideInstance ask the provider for a Context and construct a new instance on every call.
 */
package com.calvetra.chromecast;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChromecastSettings_Factory implements Factory<ChromecastSettings> {
    private final Provider<Context> contextProvider;

    public ChromecastSettings_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final ChromecastSettings get() {
        return provideInstance(contextProvider);
    }

    public static ChromecastSettings provideInstance(Provider<Context> contextProvider) {
        // This does no caching, so each call gives a separate ChromecastSettings.
        return new ChromecastSettings(contextProvider.get());
    }

    public static ChromecastSettings_Factory create(Provider<Context> contextProvider) {
        return new ChromecastSettings_Factory(contextProvider);
    }

    public static ChromecastSettings newChromecastSettings(Context context) {
        return new ChromecastSettings(context);
    }
}
