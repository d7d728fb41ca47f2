package com.obdezo.gc1112.free.core.application;

import com.obdezo.core.application.CoreApplication;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of an NHLApplication from one provider per field, after the supertype
 * injector has run.
 */
public final class NHLApplication_MembersInjector implements MembersInjector<NHLApplication> {
  private final MembersInjector<CoreApplication> supertypeInjector;
  private final Provider<DataRequestFactory> dataRequestFactoryProvider;
  private final Provider<ClubListManager> clubListManagerProvider;
  private final Provider<User> userProvider;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<Platform>
      platformProvider;
  private final Provider<PreferencesHelper> prefsHelperProvider;

  /**
   * Every argument is required; the asserts only check this when assertions are enabled, so a null
   * can otherwise slip through until injectMembers.
   */
  public NHLApplication_MembersInjector(
      MembersInjector<CoreApplication> supertypeInjector,
      Provider<DataRequestFactory> dataRequestFactoryProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<User> userProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<Platform> platformProvider,
      Provider<PreferencesHelper> prefsHelperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dataRequestFactoryProvider != null;
    this.dataRequestFactoryProvider = dataRequestFactoryProvider;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert platformProvider != null;
    this.platformProvider = platformProvider;
    assert prefsHelperProvider != null;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  /**
   * A null instance fails at once with a NullPointerException rather than partway through
   * assignment.
   */
  @Override
  public void injectMembers(NHLApplication instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first so the subclass fields are set on a fully injected
    // base.
    supertypeInjector.injectMembers(instance);
    // Each field gets a fresh get() call, so whether it is shared or new depends on each
    // provider's scope.
    instance.dataRequestFactory = dataRequestFactoryProvider.get();
    instance.clubListManager = clubListManagerProvider.get();
    instance.user = userProvider.get();
    instance.configManager = configManagerProvider.get();
    instance.platform = platformProvider.get();
    instance.prefsHelper = prefsHelperProvider.get();
  }

  /**
   * Static factory that matches the constructor argument for argument; the order of providers must
   * not be changed.
   */
  public static MembersInjector<NHLApplication> create(
      MembersInjector<CoreApplication> supertypeInjector,
      Provider<DataRequestFactory> dataRequestFactoryProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<User> userProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<Platform> platformProvider,
      Provider<PreferencesHelper> prefsHelperProvider) {
    return new NHLApplication_MembersInjector(
        supertypeInjector,
        dataRequestFactoryProvider,
        clubListManagerProvider,
        userProvider,
        configManagerProvider,
        platformProvider,
        prefsHelperProvider);
  }
}
