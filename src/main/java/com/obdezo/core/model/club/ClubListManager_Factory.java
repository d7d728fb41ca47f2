/*
 * Builds ClubListManager objects for dependency injection by holding one Provider for each
 * constructor argument. Each get() call asks every provider for a value and passes the ten
 * results, in a fixed order, to newInstance, which calls the constructor. create is a static way
 * to build the factory from the same providers. The factory stores only the providers and keeps no
 * ClubListManager of its own, so whether the dependencies are fresh or shared depends on the
 * providers it was given.
 */
package com.obdezo.core.model.club;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;

import javax.inject.Provider;

import unnamed.AccessPolicy;
import unnamed.ApiClient;
import dagger.internal.Factory;
import unnamed.KeysInteractor;
import unnamed.TeamColorProvider;

public final class ClubListManager_Factory implements Factory<ClubListManager> {
  /**
   * Each provider field is set once in the constructor and never reassigned; there is one per
   * ClubListManager constructor parameter.
   */
  private final Provider<ApiClient> contentApiProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TeamColorProvider> teamResourceHelperProvider;

  private final Provider<StringProvider> overrideStringsProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<User> userProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AccessPolicy> prefHelperProvider;

  private final Provider<KeysInteractor> keysInteractorProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public ClubListManager_Factory(Provider<ApiClient> contentApiProvider,
      Provider<Resources> resourcesProvider, Provider<Context> contextProvider,
      Provider<TeamColorProvider> teamResourceHelperProvider,
      Provider<StringProvider> overrideStringsProvider,
      Provider<ConfigManager> configManagerProvider, Provider<User> userProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AccessPolicy> prefHelperProvider, Provider<KeysInteractor> keysInteractorProvider) {
    this.contentApiProvider = contentApiProvider;
    this.resourcesProvider = resourcesProvider;
    this.contextProvider = contextProvider;
    this.teamResourceHelperProvider = teamResourceHelperProvider;
    this.overrideStringsProvider = overrideStringsProvider;
    this.configManagerProvider = configManagerProvider;
    this.userProvider = userProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.keysInteractorProvider = keysInteractorProvider;
  }

  @Override
  public ClubListManager get() {
    // Every call resolves all ten providers again and builds a new ClubListManager; if any
    // provider throws, no object is built.
    return newInstance(
        contentApiProvider.get(),
        resourcesProvider.get(),
        contextProvider.get(),
        teamResourceHelperProvider.get(),
        overrideStringsProvider.get(),
        configManagerProvider.get(),
        userProvider.get(),
        sharedPreferencesProvider.get(),
        prefHelperProvider.get(),
        keysInteractorProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; it neither checks nor resolves the
   * providers.
   */
  public static ClubListManager_Factory create(Provider<ApiClient> contentApiProvider,
      Provider<Resources> resourcesProvider, Provider<Context> contextProvider,
      Provider<TeamColorProvider> teamResourceHelperProvider,
      Provider<StringProvider> overrideStringsProvider,
      Provider<ConfigManager> configManagerProvider, Provider<User> userProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AccessPolicy> prefHelperProvider, Provider<KeysInteractor> keysInteractorProvider) {
    return new ClubListManager_Factory(
        contentApiProvider,
        resourcesProvider,
        contextProvider,
        teamResourceHelperProvider,
        overrideStringsProvider,
        configManagerProvider,
        userProvider,
        sharedPreferencesProvider,
        prefHelperProvider,
        keysInteractorProvider);
  }

  /** Proxies {@link ClubListManager#ClubListManager} */
  public static ClubListManager newInstance(ApiClient contentApi, Resources resources,
      Context context, TeamColorProvider teamResourceHelper, StringProvider overrideStrings,
      ConfigManager configManager, User user, SharedPreferences sharedPreferences,
      AccessPolicy prefHelper, KeysInteractor keysInteractor) {
    // Arguments are passed by position, so this order must stay in step with the ClubListManager
    // constructor's parameter order.
    return new ClubListManager(contentApi, resources, context, teamResourceHelper, overrideStrings,
        configManager, user, sharedPreferences, prefHelper, keysInteractor);
  }
}
