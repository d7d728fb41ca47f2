package com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments;

import android.preference.PreferenceFragment;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fields of the base fragment, after first running the injector for PreferenceFragment.
 */
public final class PushNotificationPrefsFragmentBase_MembersInjector implements MembersInjector<PushNotificationPrefsFragmentBase> {
  private final MembersInjector<PreferenceFragment> supertypeInjector;
  private final Provider<ClubListManager> clubListManagerProvider;
  private final Provider<AdobeTracker> adobeTrackerProvider;
  private final Provider<User> userProvider;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<NHLSamsungHelper> samsungHelperProvider;
  private final Provider<Platform> platformProvider;

  public PushNotificationPrefsFragmentBase_MembersInjector(
      MembersInjector<PreferenceFragment> supertypeInjector, 
      Provider<ClubListManager> clubListManagerProvider, 
      Provider<AdobeTracker> adobeTrackerProvider, 
      Provider<User> userProvider, 
      Provider<ConfigManager> configManagerProvider, 
      Provider<NHLSamsungHelper> samsungHelperProvider, 
      Provider<Platform> platformProvider) {
    // These asserts only run when assertions are enabled; otherwise null providers are stored
    // unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert samsungHelperProvider != null;
    this.samsungHelperProvider = samsungHelperProvider;
    assert platformProvider != null;
    this.platformProvider = platformProvider;
  }

  @Override
  public void injectMembers(PushNotificationPrefsFragmentBase instance) {
    // A null instance fails here before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so inherited members are set before this class assigns its own
    // fields.
    supertypeInjector.injectMembers(instance);
    // Each get call is made per injection, so the instance receives whatever the provider returns
    // at that moment, whether shared or new.
    instance.clubListManager = clubListManagerProvider.get();
    instance.adobeTracker = adobeTrackerProvider.get();
    instance.user = userProvider.get();
    instance.configManager = configManagerProvider.get();
    instance.samsungHelper = samsungHelperProvider.get();
    instance.platform = platformProvider.get();
  }

  /**
   * Static factory that wraps the constructor and takes the same arguments in the same order.
   */
  public static MembersInjector<PushNotificationPrefsFragmentBase> create(
      MembersInjector<PreferenceFragment> supertypeInjector, 
      Provider<ClubListManager> clubListManagerProvider, 
      Provider<AdobeTracker> adobeTrackerProvider, 
      Provider<User> userProvider, 
      Provider<ConfigManager> configManagerProvider, 
      Provider<NHLSamsungHelper> samsungHelperProvider, 
      Provider<Platform> platformProvider) {  
      return new PushNotificationPrefsFragmentBase_MembersInjector(supertypeInjector, clubListManagerProvider, adobeTrackerProvider, userProvider, configManagerProvider, samsungHelperProvider, platformProvider);
  }
}
