package com.obdezo.gc1112.free.settings.viewControllers.fragments;

import android.preference.PreferenceFragment;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.utils.DeviceHelperNonStaticAdapter;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of an AboutAppFragment from one provider each, after the
 * PreferenceFragment injector has handled the inherited members.
 */
public final class AboutAppFragment_MembersInjector implements MembersInjector<AboutAppFragment> {
  private final MembersInjector<PreferenceFragment> supertypeInjector;
  private final Provider<DeviceHelperNonStaticAdapter> deviceHelperProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<User> userProvider;
  private final Provider<PushNotificationSettings> pushNotificationSettingsProvider;

  public AboutAppFragment_MembersInjector(
      MembersInjector<PreferenceFragment> supertypeInjector,
      Provider<DeviceHelperNonStaticAdapter> deviceHelperProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<User> userProvider,
      Provider<PushNotificationSettings> pushNotificationSettingsProvider) {  
    // Null providers are caught here only when assertions are enabled; otherwise the failure
    // surfaces later, at injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert deviceHelperProvider != null;
    this.deviceHelperProvider = deviceHelperProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert pushNotificationSettingsProvider != null;
    this.pushNotificationSettingsProvider = pushNotificationSettingsProvider;
  }

  @Override
  public void injectMembers(AboutAppFragment instance) {
    // A null instance fails at once with a clear message rather than partway through the field
    // assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so the subclass fields are set on an already injected
    // base.
    supertypeInjector.injectMembers(instance);
    // Each get() call is made per injection, so whether instances are shared depends on the
    // provider's scope, not on this class.
    instance.deviceHelper = deviceHelperProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    instance.user = userProvider.get();
    instance.pushNotificationSettings = pushNotificationSettingsProvider.get();
  }

  /**
   * Static factory equivalent to the constructor, with the same argument order.
   */
  public static MembersInjector<AboutAppFragment> create(
      MembersInjector<PreferenceFragment> supertypeInjector,
      Provider<DeviceHelperNonStaticAdapter> deviceHelperProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<User> userProvider,
      Provider<PushNotificationSettings> pushNotificationSettingsProvider) {  
    return new AboutAppFragment_MembersInjector(
        supertypeInjector, deviceHelperProvider, overrideStringsProvider, userProvider, pushNotificationSettingsProvider);
  }
}
