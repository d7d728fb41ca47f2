package com.obdezo.gc1112.free.pushnotification.services;

import android.app.IntentService;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.User;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationGcmRegistrationIntentService_MembersInjector implements MembersInjector<PushNotificationGcmRegistrationIntentService> {
  private final MembersInjector<IntentService> supertypeInjector;
  private final Provider<User> userProvider;
  private final Provider<PushNotificationSettings> pushNotificationSettingsProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<LiveNowHelper> liveNowHelperProvider;

  public PushNotificationGcmRegistrationIntentService_MembersInjector(
      MembersInjector<IntentService> supertypeInjector, 
      Provider<User> userProvider, 
      Provider<PushNotificationSettings> pushNotificationSettingsProvider, 
      Provider<OverrideStrings> overrideStringsProvider, 
      Provider<LiveNowHelper> liveNowHelperProvider) {
    // These are Java asserts, so the null checks run only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert pushNotificationSettingsProvider != null;
    this.pushNotificationSettingsProvider = pushNotificationSettingsProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert liveNowHelperProvider != null;
    this.liveNowHelperProvider = liveNowHelperProvider;
  }

  @Override
  public void injectMembers(PushNotificationGcmRegistrationIntentService instance) {
    // Unlike the asserts, this null check always runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before this class's fields.
    supertypeInjector.injectMembers(instance);
    instance.user = userProvider.get();
    instance.pushNotificationSettings = pushNotificationSettingsProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    instance.liveNowHelper = liveNowHelperProvider.get();
  }

  public static MembersInjector<PushNotificationGcmRegistrationIntentService> create(
      MembersInjector<IntentService> supertypeInjector, 
      Provider<User> userProvider, 
      Provider<PushNotificationSettings> pushNotificationSettingsProvider, 
      Provider<OverrideStrings> overrideStringsProvider, 
      Provider<LiveNowHelper> liveNowHelperProvider) {  
      // Static factory that is equivalent to the constructor.
      return new PushNotificationGcmRegistrationIntentService_MembersInjector(supertypeInjector, userProvider, pushNotificationSettingsProvider, overrideStringsProvider, liveNowHelperProvider);
  }
}
