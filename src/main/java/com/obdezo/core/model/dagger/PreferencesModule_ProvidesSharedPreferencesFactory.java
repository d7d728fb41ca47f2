/*
 * Supplies the unqualified SharedPreferences, the "global" file: get() takes a Context from the
 * provider and passes it to the static method. That method calls the module and rejects a null
 * result.
 */
package com.obdezo.core.model.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
    private final Provider<Context> contextProvider;

    public PreferencesModule_ProvidesSharedPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PreferencesModule_ProvidesSharedPreferencesFactory create(Provider<Context> contextProvider) {
        return new PreferencesModule_ProvidesSharedPreferencesFactory(contextProvider);
    }

    public static SharedPreferences providesSharedPreferences(Context context) {
        // Injection points without a @Named qualifier receive the instance produced here.
        return Preconditions.checkNotNull(PreferencesModule.providesSharedPreferences(context));
    }

    @Override
    public SharedPreferences get() {
        return providesSharedPreferences(this.contextProvider.get());
    }
}
