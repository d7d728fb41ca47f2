package com.obdezo.gc1112.free.location;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills the injectable fields of PermissionRequestActivity.
 */
public final class PermissionRequestActivity_MembersInjector implements MembersInjector<PermissionRequestActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<Platform> platformProvider;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<User> userProvider;
  private final Provider<AdobeTracker> adobeTrackerProvider;

  public PermissionRequestActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<Platform> platformProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<User> userProvider,
      Provider<AdobeTracker> adobeTrackerProvider) {  
    // Asserts only run with assertions enabled, so a null provider is not caught otherwise.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert platformProvider != null;
    this.platformProvider = platformProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;
  }

  @Override
  public void injectMembers(PermissionRequestActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity fields are injected before this activity's own fields.
    supertypeInjector.injectMembers(instance);
    instance.overrideStrings = overrideStringsProvider.get();
    // Platform is injected here so the activity can pick phone or tablet assets.
    instance.platform = platformProvider.get();
    instance.configManager = configManagerProvider.get();
    instance.user = userProvider.get();
    instance.adobeTracker = adobeTrackerProvider.get();
  }

  /**
   * Factory used by the Dagger component; it takes the same arguments as the constructor.
   */
  public static MembersInjector<PermissionRequestActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<Platform> platformProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<User> userProvider,
      Provider<AdobeTracker> adobeTrackerProvider) {  
    return new PermissionRequestActivity_MembersInjector(supertypeInjector, overrideStringsProvider, platformProvider, configManagerProvider, userProvider, adobeTrackerProvider);
  }
}
