package com.obdezo.gc1112.free.pushnotification.services;

import android.app.IntentService;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for PushNotificationIntentService. It sets eight injected fields, and
 * each provider is called anew on every injection, so the scoping decides whether the instances
 * are shared.
 */
public final class PushNotificationIntentService_MembersInjector implements MembersInjector<PushNotificationIntentService> {
  private final MembersInjector<IntentService> supertypeInjector;
  private final Provider<User> userProvider;
  private final Provider<ClubListManager> clubListManagerProvider;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<DataRequestFactory> dataRequestFactoryProvider;
  private final Provider<Platform> platformProvider;
  private final Provider<PushNotificationSettings> pushNotificationSettingsProvider;
  private final Provider<LiveNowHelper> liveNowHelperProvider;

  public PushNotificationIntentService_MembersInjector(
      MembersInjector<IntentService> supertypeInjector, 
      Provider<User> userProvider, 
      Provider<ClubListManager> clubListManagerProvider, 
      Provider<ConfigManager> configManagerProvider, 
      Provider<OverrideStrings> overrideStringsProvider, 
      Provider<DataRequestFactory> dataRequestFactoryProvider, 
      Provider<Platform> platformProvider, 
      Provider<PushNotificationSettings> pushNotificationSettingsProvider, 
      Provider<LiveNowHelper> liveNowHelperProvider) {
    // These are Java asserts, so the null checks run only when assertions are enabled. Without
    // them, a null provider fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert dataRequestFactoryProvider != null;
    this.dataRequestFactoryProvider = dataRequestFactoryProvider;
    assert platformProvider != null;
    this.platformProvider = platformProvider;
    assert pushNotificationSettingsProvider != null;
    this.pushNotificationSettingsProvider = pushNotificationSettingsProvider;
    assert liveNowHelperProvider != null;
    this.liveNowHelperProvider = liveNowHelperProvider;
  }

  @Override
  public void injectMembers(PushNotificationIntentService instance) {
    // An explicit check that always runs, even with assertions off.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection runs first, then the fields in declaration order. A failing provider
    // leaves the later fields unset.
    supertypeInjector.injectMembers(instance);
    instance.user = userProvider.get();
    instance.clubListManager = clubListManagerProvider.get();
    instance.configManager = configManagerProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    instance.dataRequestFactory = dataRequestFactoryProvider.get();
    instance.platform = platformProvider.get();
    instance.pushNotificationSettings = pushNotificationSettingsProvider.get();
    instance.liveNowHelper = liveNowHelperProvider.get();
  }

  public static MembersInjector<PushNotificationIntentService> create(
      MembersInjector<IntentService> supertypeInjector, 
      Provider<User> userProvider, 
      Provider<ClubListManager> clubListManagerProvider, 
      Provider<ConfigManager> configManagerProvider, 
      Provider<OverrideStrings> overrideStringsProvider, 
      Provider<DataRequestFactory> dataRequestFactoryProvider, 
      Provider<Platform> platformProvider, 
      Provider<PushNotificationSettings> pushNotificationSettingsProvider, 
      Provider<LiveNowHelper> liveNowHelperProvider) {  
      // Static factory that is equivalent to the constructor and takes the providers in the same
      // order.
      return new PushNotificationIntentService_MembersInjector(supertypeInjector, userProvider, clubListManagerProvider, configManagerProvider, overrideStringsProvider, dataRequestFactoryProvider, platformProvider, pushNotificationSettingsProvider, liveNowHelperProvider);
  }
}
