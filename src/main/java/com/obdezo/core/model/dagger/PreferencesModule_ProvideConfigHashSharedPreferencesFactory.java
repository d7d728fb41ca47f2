/*
 * Supplies the config-hash SharedPreferences: get() pulls a Context from the provider and routes
 * it through the static method, which calls the module and rejects null. The module method has
 * package access only, so this factory depends on sharing its package.
 */
package com.obdezo.core.model.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesModule_ProvideConfigHashSharedPreferencesFactory implements Factory<SharedPreferences> {
    private final Provider<Context> contextProvider;

    public PreferencesModule_ProvideConfigHashSharedPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PreferencesModule_ProvideConfigHashSharedPreferencesFactory create(Provider<Context> contextProvider) {
        return new PreferencesModule_ProvideConfigHashSharedPreferencesFactory(contextProvider);
    }

    public static SharedPreferences provideConfigHashSharedPreferences(Context context) {
        // A caller that already has a Context can use this static method directly and skip the
        // provider.
        return Preconditions.checkNotNull(PreferencesModule.provideConfigHashSharedPreferences(context));
    }

    @Override
    public SharedPreferences get() {
        return provideConfigHashSharedPreferences(this.contextProvider.get());
    }
}
