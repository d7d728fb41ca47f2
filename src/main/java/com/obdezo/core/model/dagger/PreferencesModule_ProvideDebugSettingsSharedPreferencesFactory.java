/*
 * Supplies the debug-settings SharedPreferences: get() fetches a Context from the provider on each
 * call and passes it to the static method, which delegates to the module. The module's own
 * singleton scope, not this class, keeps the instance shared.
 */
package com.obdezo.core.model.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesModule_ProvideDebugSettingsSharedPreferencesFactory implements Factory<SharedPreferences> {
    private final Provider<Context> contextProvider;

    public PreferencesModule_ProvideDebugSettingsSharedPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PreferencesModule_ProvideDebugSettingsSharedPreferencesFactory create(Provider<Context> contextProvider) {
        return new PreferencesModule_ProvideDebugSettingsSharedPreferencesFactory(contextProvider);
    }

    public static SharedPreferences provideDebugSettingsSharedPreferences(Context context) {
        // A null return from the module fails here with a NullPointerException instead of being
        // injected.
        return Preconditions.checkNotNull(PreferencesModule.provideDebugSettingsSharedPreferences(context));
    }

    @Override
    public SharedPreferences get() {
        return provideDebugSettingsSharedPreferences(this.contextProvider.get());
    }
}
