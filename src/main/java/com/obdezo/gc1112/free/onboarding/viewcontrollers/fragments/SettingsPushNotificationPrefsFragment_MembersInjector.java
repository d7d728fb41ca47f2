package com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the three fields declared by the settings fragment after running the base fragment's
 * injector, which sets the inherited members.
 */
public final class SettingsPushNotificationPrefsFragment_MembersInjector implements MembersInjector<SettingsPushNotificationPrefsFragment> {
  private final MembersInjector<PushNotificationPrefsFragmentBase> supertypeInjector;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<PushNotificationSettings> pushNotificationSettingsProvider;
  private final Provider<NHLImageUtil> nhlImageUtilProvider;

  public SettingsPushNotificationPrefsFragment_MembersInjector(
      MembersInjector<PushNotificationPrefsFragmentBase> supertypeInjector, 
      Provider<OverrideStrings> overrideStringsProvider, 
      Provider<PushNotificationSettings> pushNotificationSettingsProvider, 
      Provider<NHLImageUtil> nhlImageUtilProvider) {
    // Null checks work only when assertions are enabled at runtime.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert pushNotificationSettingsProvider != null;
    this.pushNotificationSettingsProvider = pushNotificationSettingsProvider;
    assert nhlImageUtilProvider != null;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
  }

  @Override
  public void injectMembers(SettingsPushNotificationPrefsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are set first, so a fully injected instance has both the inherited fields and
    // these three.
    supertypeInjector.injectMembers(instance);
    instance.overrideStrings = overrideStringsProvider.get();
    instance.pushNotificationSettings = pushNotificationSettingsProvider.get();
    instance.nhlImageUtil = nhlImageUtilProvider.get();
  }

  /**
   * Factory that mirrors the constructor and its argument order.
   */
  public static MembersInjector<SettingsPushNotificationPrefsFragment> create(
      MembersInjector<PushNotificationPrefsFragmentBase> supertypeInjector, 
      Provider<OverrideStrings> overrideStringsProvider, 
      Provider<PushNotificationSettings> pushNotificationSettingsProvider, 
      Provider<NHLImageUtil> nhlImageUtilProvider) {  
      return new SettingsPushNotificationPrefsFragment_MembersInjector(supertypeInjector, overrideStringsProvider, pushNotificationSettingsProvider, nhlImageUtilProvider);
  }
}
