/*
 * Hands the activation SharedPreferences to the dependency graph: get() takes a Context from its
 * provider and passes it through the static provideActivationSharedPreferences. That method calls
 * the module and rejects a null result. The module method is package-private, so this class must
 * stay in the same package.
 */
package com.obdezo.core.model.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesModule_ProvideActivationSharedPreferencesFactory implements Factory<SharedPreferences> {
    private final Provider<Context> contextProvider;

    public PreferencesModule_ProvideActivationSharedPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PreferencesModule_ProvideActivationSharedPreferencesFactory create(Provider<Context> contextProvider) {
        return new PreferencesModule_ProvideActivationSharedPreferencesFactory(contextProvider);
    }

    public static SharedPreferences provideActivationSharedPreferences(Context context) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNull(PreferencesModule.provideActivationSharedPreferences(context));
    }

    @Override
    public SharedPreferences get() {
        return provideActivationSharedPreferences(this.contextProvider.get());
    }
}
