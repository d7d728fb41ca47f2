/*
 * Dagger Factory for PlayServicesDetector. Every get() or provideInstance call fetches a Context
 * from the provider and constructs a new detector. The static helpers build one directly from a
 * Context without going through a provider.
 */
package com.calvetra.chromecast;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PlayServicesDetector_Factory implements Factory<PlayServicesDetector> {
    private final Provider<Context> contextProvider;

    public PlayServicesDetector_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final PlayServicesDetector get() {
        return provideInstance(contextProvider);
    }

    public static PlayServicesDetector provideInstance(Provider<Context> contextProvider) {
        return new PlayServicesDetector(contextProvider.get());
    }

    public static PlayServicesDetector_Factory create(Provider<Context> contextProvider) {
        return new PlayServicesDetector_Factory(contextProvider);
    }

    public static PlayServicesDetector newPlayServicesDetector(Context context) {
        return new PlayServicesDetector(context);
    }
}
