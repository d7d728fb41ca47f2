/*
 * Dagger factory for PushNotificationSettings: get() takes the preferences and geo-fence settings
 * from their providers and passes them to newInstance, which calls the package-private constructor
 * from the same package.
 */
package com.obdezo.core.model.pushNotifications;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PushNotificationSettings_Factory implements Factory<PushNotificationSettings> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<GeoFenceSharedPreferences> geoFenceSharedPreferencesProvider;

  public PushNotificationSettings_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GeoFenceSharedPreferences> geoFenceSharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.geoFenceSharedPreferencesProvider = geoFenceSharedPreferencesProvider;
  }

  public static PushNotificationSettings_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GeoFenceSharedPreferences> geoFenceSharedPreferencesProvider) {
    return new PushNotificationSettings_Factory(sharedPreferencesProvider, geoFenceSharedPreferencesProvider);
  }

  public static PushNotificationSettings newInstance(SharedPreferences sharedPreferences,
      GeoFenceSharedPreferences geoFenceSharedPreferences) {
    return new PushNotificationSettings(sharedPreferences, geoFenceSharedPreferences);
  }

  @Override
  public PushNotificationSettings get() {
    // Each call builds a new instance; the class's singleton scope is not applied by this method
    // itself.
    return newInstance(sharedPreferencesProvider.get(), geoFenceSharedPreferencesProvider.get());
  }
}
