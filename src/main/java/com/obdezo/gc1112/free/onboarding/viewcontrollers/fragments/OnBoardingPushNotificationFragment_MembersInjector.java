package com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the base class fields first, then this class's own four fields, each from its provider.
 */
public final class OnBoardingPushNotificationFragment_MembersInjector implements MembersInjector<OnBoardingPushNotificationFragment> {
  private final MembersInjector<PushNotificationPrefsFragmentBase> supertypeInjector;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<PushNotificationSettings> pushNotificationSettingsProvider;
  private final Provider<NHLImageUtil> nhlImageUtilProvider;
  private final Provider<NHLSetupContext> nhlSetupContextProvider;

  public OnBoardingPushNotificationFragment_MembersInjector(MembersInjector<PushNotificationPrefsFragmentBase> supertypeInjector, Provider<OverrideStrings> overrideStringsProvider, Provider<PushNotificationSettings> pushNotificationSettingsProvider, Provider<NHLImageUtil> nhlImageUtilProvider, Provider<NHLSetupContext> nhlSetupContextProvider) {  
    // These asserts only run when assertions are enabled; otherwise a null provider is only found
    // on first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert pushNotificationSettingsProvider != null;
    this.pushNotificationSettingsProvider = pushNotificationSettingsProvider;
    assert nhlImageUtilProvider != null;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
    assert nhlSetupContextProvider != null;
    this.nhlSetupContextProvider = nhlSetupContextProvider;
  }

  @Override
  public void injectMembers(OnBoardingPushNotificationFragment instance) {
    // Fails with an explicit message instead of a later NullPointerException on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are set before subclass fields, matching field initialisation order.
    supertypeInjector.injectMembers(instance);
    instance.overrideStrings = overrideStringsProvider.get();
    instance.pushNotificationSettings = pushNotificationSettingsProvider.get();
    instance.nhlImageUtil = nhlImageUtilProvider.get();
    instance.nhlSetupContext = nhlSetupContextProvider.get();
  }

  public static MembersInjector<OnBoardingPushNotificationFragment> create(MembersInjector<PushNotificationPrefsFragmentBase> supertypeInjector, Provider<OverrideStrings> overrideStringsProvider, Provider<PushNotificationSettings> pushNotificationSettingsProvider, Provider<NHLImageUtil> nhlImageUtilProvider, Provider<NHLSetupContext> nhlSetupContextProvider) {  
      return new OnBoardingPushNotificationFragment_MembersInjector(supertypeInjector, overrideStringsProvider, pushNotificationSettingsProvider, nhlImageUtilProvider, nhlSetupContextProvider);
  }
}
