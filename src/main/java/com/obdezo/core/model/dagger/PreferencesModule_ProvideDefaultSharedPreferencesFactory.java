/*
 * Supplies the default SharedPreferences, the PreferenceManager file: get() takes a Context from
 * the provider and passes it to the static method, which calls the module and checks the result.
 * Both entry points share this single path.
 */
package com.obdezo.core.model.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesModule_ProvideDefaultSharedPreferencesFactory implements Factory<SharedPreferences> {
    private final Provider<Context> contextProvider;

    public PreferencesModule_ProvideDefaultSharedPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PreferencesModule_ProvideDefaultSharedPreferencesFactory create(Provider<Context> contextProvider) {
        return new PreferencesModule_ProvideDefaultSharedPreferencesFactory(contextProvider);
    }

    public static SharedPreferences provideDefaultSharedPreferences(Context context) {
        // Rejects a null module result with a NullPointerException rather than returning it to the
        // graph.
        return Preconditions.checkNotNull(PreferencesModule.provideDefaultSharedPreferences(context));
    }

    @Override
    public SharedPreferences get() {
        return provideDefaultSharedPreferences(this.contextProvider.get());
    }
}
