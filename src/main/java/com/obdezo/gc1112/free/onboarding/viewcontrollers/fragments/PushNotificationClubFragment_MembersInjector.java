package com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments;

import android.preference.PreferenceFragment;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fields are filled base class first, then each of this fragment's nine injected members from its
 * provider.
 */
public final class PushNotificationClubFragment_MembersInjector implements MembersInjector<PushNotificationClubFragment> {
  private final MembersInjector<PreferenceFragment> supertypeInjector;
  private final Provider<AdobeTracker> adobeTrackerProvider;
  private final Provider<ClubListManager> clubListManagerProvider;
  private final Provider<NHLSamsungHelper> samsungHelperProvider;
  private final Provider<User> userProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<PushNotificationSettings> pushNotificationSettingsProvider;
  private final Provider<ControlPlane> controlPlaneProvider;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<NHLImageUtil> nhlImageUtilProvider;

  public PushNotificationClubFragment_MembersInjector(MembersInjector<PreferenceFragment> supertypeInjector, Provider<AdobeTracker> adobeTrackerProvider, Provider<ClubListManager> clubListManagerProvider, Provider<NHLSamsungHelper> samsungHelperProvider, Provider<User> userProvider, Provider<OverrideStrings> overrideStringsProvider, Provider<PushNotificationSettings> pushNotificationSettingsProvider, Provider<ControlPlane> controlPlaneProvider, Provider<ConfigManager> configManagerProvider, Provider<NHLImageUtil> nhlImageUtilProvider) {  
    // Asserts run only with assertions enabled; a null provider otherwise surfaces on first
    // injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
    assert samsungHelperProvider != null;
    this.samsungHelperProvider = samsungHelperProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert pushNotificationSettingsProvider != null;
    this.pushNotificationSettingsProvider = pushNotificationSettingsProvider;
    assert controlPlaneProvider != null;
    this.controlPlaneProvider = controlPlaneProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert nhlImageUtilProvider != null;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
  }

  @Override
  public void injectMembers(PushNotificationClubFragment instance) {
    // Rejects a null target with a clear message before any field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The PreferenceFragment supertype has no injected fields of its own, so this base step sets
    // nothing on this fragment.
    supertypeInjector.injectMembers(instance);
    instance.adobeTracker = adobeTrackerProvider.get();
    instance.clubListManager = clubListManagerProvider.get();
    instance.samsungHelper = samsungHelperProvider.get();
    instance.user = userProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    instance.pushNotificationSettings = pushNotificationSettingsProvider.get();
    instance.controlPlane = controlPlaneProvider.get();
    instance.configManager = configManagerProvider.get();
    instance.nhlImageUtil = nhlImageUtilProvider.get();
  }

  public static MembersInjector<PushNotificationClubFragment> create(MembersInjector<PreferenceFragment> supertypeInjector, Provider<AdobeTracker> adobeTrackerProvider, Provider<ClubListManager> clubListManagerProvider, Provider<NHLSamsungHelper> samsungHelperProvider, Provider<User> userProvider, Provider<OverrideStrings> overrideStringsProvider, Provider<PushNotificationSettings> pushNotificationSettingsProvider, Provider<ControlPlane> controlPlaneProvider, Provider<ConfigManager> configManagerProvider, Provider<NHLImageUtil> nhlImageUtilProvider) {  
      return new PushNotificationClubFragment_MembersInjector(supertypeInjector, adobeTrackerProvider, clubListManagerProvider, samsungHelperProvider, userProvider, overrideStringsProvider, pushNotificationSettingsProvider, controlPlaneProvider, configManagerProvider, nhlImageUtilProvider);
  }
}
