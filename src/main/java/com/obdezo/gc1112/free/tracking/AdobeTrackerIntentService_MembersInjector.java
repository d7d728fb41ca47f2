package com.obdezo.gc1112.free.tracking;

import android.app.IntentService;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.User;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of the service: the supertype first, then each field from its provider.
 */
public final class AdobeTrackerIntentService_MembersInjector implements MembersInjector<AdobeTrackerIntentService> {
  private final MembersInjector<IntentService> supertypeInjector;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<PushNotificationSettings> pushNotificationSettingsProvider;
  private final Provider<User> userProvider;

  public AdobeTrackerIntentService_MembersInjector(
      MembersInjector<IntentService> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<PushNotificationSettings> pushNotificationSettingsProvider,
      Provider<User> userProvider) {  
    // These are plain assertions, so they are checked only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert pushNotificationSettingsProvider != null;
    this.pushNotificationSettingsProvider = pushNotificationSettingsProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public void injectMembers(AdobeTrackerIntentService instance) {
    // A null target fails right away rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.overrideStrings = overrideStringsProvider.get();
    instance.pushNotificationSettings = pushNotificationSettingsProvider.get();
    instance.user = userProvider.get();
  }

  /**
   * Factory matching the constructor, taking the same provider order.
   */
  public static MembersInjector<AdobeTrackerIntentService> create(
      MembersInjector<IntentService> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<PushNotificationSettings> pushNotificationSettingsProvider,
      Provider<User> userProvider) {  
    return new AdobeTrackerIntentService_MembersInjector(supertypeInjector, overrideStringsProvider, pushNotificationSettingsProvider, userProvider);
  }
}
