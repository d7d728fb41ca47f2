/*
 * Dagger factory for PushNotificationKeyCreator: it holds one Provider per constructor dependency,
 * and get() pulls a fresh value from each and hands them to newInstance, which calls the
 * constructor directly. create() is the static entry point that builds the factory from the six
 * providers.
 */
package com.obdezo.core.model.pushNotifications;

import android.content.SharedPreferences;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PushNotificationKeyCreator_Factory implements Factory<PushNotificationKeyCreator> {
  /**
   * Supplies the StringProvider the constructor reads once to set the channel prefix used in every
   * preference key it builds.
   */
  private final Provider<StringProvider> overrideStringsProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<PushNotificationSettings> pushNotificationSettingsProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<User> userProvider;

  /**
   * Supplies the SharedPreferences passed as the constructor's config-hash store, where the last
   * processed config hash is kept.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PushNotificationKeyCreator_Factory(Provider<StringProvider> overrideStringsProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<PushNotificationSettings> pushNotificationSettingsProvider,
      Provider<ClubListManager> clubListManagerProvider, Provider<User> userProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.overrideStringsProvider = overrideStringsProvider;
    this.configManagerProvider = configManagerProvider;
    this.pushNotificationSettingsProvider = pushNotificationSettingsProvider;
    this.clubListManagerProvider = clubListManagerProvider;
    this.userProvider = userProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static PushNotificationKeyCreator_Factory create(
      Provider<StringProvider> overrideStringsProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<PushNotificationSettings> pushNotificationSettingsProvider,
      Provider<ClubListManager> clubListManagerProvider, Provider<User> userProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PushNotificationKeyCreator_Factory(overrideStringsProvider, configManagerProvider, pushNotificationSettingsProvider, clubListManagerProvider, userProvider, sharedPreferencesProvider);
  }

  public static PushNotificationKeyCreator newInstance(StringProvider overrideStrings,
      ConfigManager configManager, PushNotificationSettings pushNotificationSettings,
      ClubListManager clubListManager, User user, SharedPreferences sharedPreferences) {
    return new PushNotificationKeyCreator(overrideStrings, configManager, pushNotificationSettings, clubListManager, user, sharedPreferences);
  }

  @Override
  public PushNotificationKeyCreator get() {
    // Provider values are passed in constructor parameter order, so reordering the constructor's
    // parameters means reordering these arguments; each call builds a new
    // PushNotificationKeyCreator.
    return newInstance(overrideStringsProvider.get(), configManagerProvider.get(), pushNotificationSettingsProvider.get(), clubListManagerProvider.get(), userProvider.get(), sharedPreferencesProvider.get());
  }
}
