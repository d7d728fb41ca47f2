package com.obdezo.gc1112.free.appstart.viewControllers.activities;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import com.obdezo.gc1112.free.tracking.IFacebookTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects PayWallActivity's fields from providers, after those of BaseActivity.
 */
public final class PayWallActivity_MembersInjector implements MembersInjector<PayWallActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DataRequestFactory> dataRequestFactoryProvider;
  private final Provider<Platform> platformProvider;
  private final Provider<ClubListManager> clubListManagerProvider;
  private final Provider<User> userProvider;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<NHLSetupContext> nhlSetupContextProvider;
  private final Provider<OverrideStrings> ostringsProvider;
  private final Provider<ControlPlane> controlPlaneProvider;
  private final Provider<AdobeTracker> adobeTrackerProvider;
  private final Provider<IFacebookTracker> facebookTrackerProvider;

  /**
   * The arguments must follow the field order shown, since every provider has its own distinct
   * type except where create passes them through in the same positions.
   */
  public PayWallActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DataRequestFactory> dataRequestFactoryProvider,
      Provider<Platform> platformProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<User> userProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<NHLSetupContext> nhlSetupContextProvider,
      Provider<OverrideStrings> ostringsProvider,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<AdobeTracker> adobeTrackerProvider,
      Provider<IFacebookTracker> facebookTrackerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dataRequestFactoryProvider != null;
    this.dataRequestFactoryProvider = dataRequestFactoryProvider;
    assert platformProvider != null;
    this.platformProvider = platformProvider;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert nhlSetupContextProvider != null;
    this.nhlSetupContextProvider = nhlSetupContextProvider;
    assert ostringsProvider != null;
    this.ostringsProvider = ostringsProvider;
    assert controlPlaneProvider != null;
    this.controlPlaneProvider = controlPlaneProvider;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;
    assert facebookTrackerProvider != null;
    this.facebookTrackerProvider = facebookTrackerProvider;
  }

  @Override
  public void injectMembers(PayWallActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseActivity fields are set before the ten pay wall fields, so the base ones are in
    // place when any of these are read.
    supertypeInjector.injectMembers(instance);
    // Each provider is read once per injection, in field declaration order.
    instance.dataRequestFactory = dataRequestFactoryProvider.get();
    instance.platform = platformProvider.get();
    instance.clubListManager = clubListManagerProvider.get();
    instance.user = userProvider.get();
    instance.configManager = configManagerProvider.get();
    instance.nhlSetupContext = nhlSetupContextProvider.get();
    instance.ostrings = ostringsProvider.get();
    instance.controlPlane = controlPlaneProvider.get();
    instance.adobeTracker = adobeTrackerProvider.get();
    instance.facebookTracker = facebookTrackerProvider.get();
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<PayWallActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DataRequestFactory> dataRequestFactoryProvider,
      Provider<Platform> platformProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<User> userProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<NHLSetupContext> nhlSetupContextProvider,
      Provider<OverrideStrings> ostringsProvider,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<AdobeTracker> adobeTrackerProvider,
      Provider<IFacebookTracker> facebookTrackerProvider) {
    return new PayWallActivity_MembersInjector(
        supertypeInjector,
        dataRequestFactoryProvider,
        platformProvider,
        clubListManagerProvider,
        userProvider,
        configManagerProvider,
        nhlSetupContextProvider,
        ostringsProvider,
        controlPlaneProvider,
        adobeTrackerProvider,
        facebookTrackerProvider);
  }
}
