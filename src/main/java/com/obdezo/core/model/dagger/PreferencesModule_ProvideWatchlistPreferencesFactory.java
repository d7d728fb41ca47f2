/*
 * Supplies the watchlist SharedPreferences: get() pulls a Context from the provider and routes it
 * through the static method, which delegates to the module and rejects null. The module method is
 * package-private, so this factory must share its package.
 */
package com.obdezo.core.model.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesModule_ProvideWatchlistPreferencesFactory implements Factory<SharedPreferences> {
    private final Provider<Context> contextProvider;

    public PreferencesModule_ProvideWatchlistPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PreferencesModule_ProvideWatchlistPreferencesFactory create(Provider<Context> contextProvider) {
        return new PreferencesModule_ProvideWatchlistPreferencesFactory(contextProvider);
    }

    public static SharedPreferences provideWatchlistPreferences(Context context) {
        // A null result here raises NullPointerException.
        return Preconditions.checkNotNull(PreferencesModule.provideWatchlistPreferences(context));
    }

    @Override
    public SharedPreferences get() {
        return provideWatchlistPreferences(this.contextProvider.get());
    }
}
