/*
 * Dagger factory for User that pulls each constructor dependency from its Provider and passes the
 * five in constructor order. Each get() builds a new User, so reuse of the @Singleton instance
 * depends on the component that holds this factory.
 */
package com.obdezo.core.model;

import android.content.SharedPreferences;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.ConfigRepository;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import unnamed.KeysInteractor;

/**
 * Holds one Provider for each constructor parameter of User.
 */
public final class User_Factory implements Factory<User> {
    private final Provider<ControlPlane> controlPlaneProvider;
    private final Provider<ConfigRepository> debugSettingsProvider;
    private final Provider<KeysInteractor> keysInteractorProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<Platform> platformProvider;

    public User_Factory(Provider<ControlPlane> controlPlaneProvider, Provider<ConfigRepository> debugSettingsProvider, Provider<KeysInteractor> keysInteractorProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Platform> platformProvider) {
        this.controlPlaneProvider = controlPlaneProvider;
        this.debugSettingsProvider = debugSettingsProvider;
        this.keysInteractorProvider = keysInteractorProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.platformProvider = platformProvider;
    }

    /**
     * Calls every provider on each invocation and hands the results to newInstance().
     */
    @Override
    public User get() {
        return newInstance(controlPlaneProvider.get(), debugSettingsProvider.get(), keysInteractorProvider.get(), sharedPreferencesProvider.get(), platformProvider.get());
    }

    /**
     * Static entry point for wiring the providers, which are only stored here and not called.
     */
    public static User_Factory create(Provider<ControlPlane> controlPlaneProvider, Provider<ConfigRepository> debugSettingsProvider, Provider<KeysInteractor> keysInteractorProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Platform> platformProvider) {
      return new User_Factory(controlPlaneProvider, debugSettingsProvider, keysInteractorProvider, sharedPreferencesProvider, platformProvider);
    }

    /**
     * Keeps the argument order of the User constructor, so adding a constructor parameter means
     * changing this method, get() and the provider fields together.
     */
    public static User newInstance(ControlPlane controlPlane, ConfigRepository debugSettings, KeysInteractor keysInteractor, SharedPreferences userPreferences, Platform platform) {
      return new User(controlPlane, debugSettings, keysInteractor, userPreferences, platform);
    }
}
