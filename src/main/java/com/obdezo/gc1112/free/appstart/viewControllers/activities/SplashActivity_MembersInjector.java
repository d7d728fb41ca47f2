package com.obdezo.gc1112.free.appstart.viewControllers.activities;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.gc1112.free.appstart.model.setupManager.SetupManager;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.samsung.NHLSamsungWatchHelper;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;
import com.obdezo.gc1112.free.tracking.IFacebookTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fields of a SplashActivity, first running the BaseActivity injector and then one
 * Provider per field. Each Provider is asked once per injectMembers call, so whether two
 * activities share an object depends only on that Provider's scope.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<NHLSetupContext> nhlSetupContextProvider;
  private final Provider<SetupManager> setupManagerProvider;
  private final Provider<User> userProvider;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<ClubListManager> clubListManagerProvider;
  private final Provider<Platform> platformProvider;
  private final Provider<ControlPlane> controlPlaneProvider;
  private final Provider<NHLSamsungHelper> samsungHelperProvider;
  private final Provider<NHLSamsungWatchHelper> watchHelperProvider;
  private final Provider<PushNotificationSettings> pnSettingsProvider;
  private final Provider<PreferencesHelper> preferencesHelperProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<IContentApi> contentApiProvider;
  private final Provider<IFacebookTracker> facebookTrackerProvider;

  public SplashActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<NHLSetupContext> nhlSetupContextProvider,
      Provider<SetupManager> setupManagerProvider,
      Provider<User> userProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<Platform> platformProvider,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<NHLSamsungHelper> samsungHelperProvider,
      Provider<NHLSamsungWatchHelper> watchHelperProvider,
      Provider<PushNotificationSettings> pnSettingsProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<IContentApi> contentApiProvider,
      Provider<IFacebookTracker> facebookTrackerProvider) {
    // These asserts only run when assertions are enabled; otherwise a null Provider is stored and
    // fails later with a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert nhlSetupContextProvider != null;
    this.nhlSetupContextProvider = nhlSetupContextProvider;
    assert setupManagerProvider != null;
    this.setupManagerProvider = setupManagerProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
    assert platformProvider != null;
    this.platformProvider = platformProvider;
    assert controlPlaneProvider != null;
    this.controlPlaneProvider = controlPlaneProvider;
    assert samsungHelperProvider != null;
    this.samsungHelperProvider = samsungHelperProvider;
    assert watchHelperProvider != null;
    this.watchHelperProvider = watchHelperProvider;
    assert pnSettingsProvider != null;
    this.pnSettingsProvider = pnSettingsProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert contentApiProvider != null;
    this.contentApiProvider = contentApiProvider;
    assert facebookTrackerProvider != null;
    this.facebookTrackerProvider = facebookTrackerProvider;
  }

  /**
   * A null instance is rejected up front. The superclass injector must run first so that
   * BaseActivity fields are set before any SplashActivity field is set.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseActivity injector runs before the subclass fields, so any field declared in both is
    // left with the value from this class.
    supertypeInjector.injectMembers(instance);
    // Fields are filled in constructor order. A Provider that throws leaves the later fields
    // unset.
    instance.nhlSetupContext = nhlSetupContextProvider.get();
    instance.setupManager = setupManagerProvider.get();
    instance.user = userProvider.get();
    instance.configManager = configManagerProvider.get();
    instance.clubListManager = clubListManagerProvider.get();
    instance.platform = platformProvider.get();
    instance.controlPlane = controlPlaneProvider.get();
    instance.samsungHelper = samsungHelperProvider.get();
    instance.watchHelper = watchHelperProvider.get();
    instance.pnSettings = pnSettingsProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    instance.contentApi = contentApiProvider.get();
    instance.facebookTracker = facebookTrackerProvider.get();
  }

  /**
   * Static factory with the same parameter order as the constructor. Swapping two Providers of the
   * same type, such as two helper Providers, would still compile but wire the wrong objects.
   */
  public static MembersInjector<SplashActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<NHLSetupContext> nhlSetupContextProvider,
      Provider<SetupManager> setupManagerProvider,
      Provider<User> userProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<Platform> platformProvider,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<NHLSamsungHelper> samsungHelperProvider,
      Provider<NHLSamsungWatchHelper> watchHelperProvider,
      Provider<PushNotificationSettings> pnSettingsProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<IContentApi> contentApiProvider,
      Provider<IFacebookTracker> facebookTrackerProvider) {
    return new SplashActivity_MembersInjector(
        supertypeInjector,
        nhlSetupContextProvider,
        setupManagerProvider,
        userProvider,
        configManagerProvider,
        clubListManagerProvider,
        platformProvider,
        controlPlaneProvider,
        samsungHelperProvider,
        watchHelperProvider,
        pnSettingsProvider,
        preferencesHelperProvider,
        overrideStringsProvider,
        contentApiProvider,
        facebookTrackerProvider);
  }
}
