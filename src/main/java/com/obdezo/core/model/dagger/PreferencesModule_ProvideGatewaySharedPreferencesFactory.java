/*
 * Supplies the gateway SharedPreferences: get() asks the provider for a Context and routes it
 * through the static method. That method calls the module and throws if the module returns null.
 * This is the way code outside the module reaches the private gateway file name.
 */
package com.obdezo.core.model.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesModule_ProvideGatewaySharedPreferencesFactory implements Factory<SharedPreferences> {
    private final Provider<Context> contextProvider;

    public PreferencesModule_ProvideGatewaySharedPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PreferencesModule_ProvideGatewaySharedPreferencesFactory create(Provider<Context> contextProvider) {
        return new PreferencesModule_ProvideGatewaySharedPreferencesFactory(contextProvider);
    }

    public static SharedPreferences provideGatewaySharedPreferences(Context context) {
        // Callers holding a Context can call this directly and bypass the provider.
        return Preconditions.checkNotNull(PreferencesModule.provideGatewaySharedPreferences(context));
    }

    @Override
    public SharedPreferences get() {
        return provideGatewaySharedPreferences(this.contextProvider.get());
    }
}
