/*
 * Builds GeoFenceSharedPreferences for Dagger injection from an injected Context provider. Each
 * get() asks the provider for a Context and constructs a new instance, so nothing is cached here.
 */
package com.obdezo.core.model.pushNotifications;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GeoFenceSharedPreferences_Factory implements Factory<GeoFenceSharedPreferences> {
    private final javax.inject.Provider<Context> contextProvider;

    public GeoFenceSharedPreferences_Factory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public GeoFenceSharedPreferences get() {
        return newInstance(contextProvider.get());
    }

    /**
     * create wraps a provider for the graph, while newInstance builds an instance directly from a
     * Context.
     */
    public static GeoFenceSharedPreferences_Factory create(javax.inject.Provider<Context> contextProvider) {
        return new GeoFenceSharedPreferences_Factory(contextProvider);
    }

    public static GeoFenceSharedPreferences newInstance(Context context) {
        return new GeoFenceSharedPreferences(context);
    }
}
