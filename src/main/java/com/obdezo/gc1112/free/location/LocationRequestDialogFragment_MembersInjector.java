package com.obdezo.gc1112.free.location;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseDialogFragment;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills the injectable fields of LocationRequestDialogFragment.
 */
public final class LocationRequestDialogFragment_MembersInjector implements MembersInjector<LocationRequestDialogFragment> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;
  private final Provider<User> userProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<UserLocationManager> userLocationManagerProvider;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<AdobeTracker> adobeTrackerProvider;

  public LocationRequestDialogFragment_MembersInjector(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<User> userProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AdobeTracker> adobeTrackerProvider) {  
    // Asserts only run with assertions enabled, so a null provider is not caught otherwise.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert userLocationManagerProvider != null;
    this.userLocationManagerProvider = userLocationManagerProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;
  }

  @Override
  public void injectMembers(LocationRequestDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are injected first, then this class's fields in declaration order.
    supertypeInjector.injectMembers(instance);
    // Each provider is asked once per injection; whether it returns a shared instance depends on
    // its binding.
    instance.user = userProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    instance.userLocationManager = userLocationManagerProvider.get();
    instance.configManager = configManagerProvider.get();
    instance.adobeTracker = adobeTrackerProvider.get();
  }

  /**
   * Factory used by the Dagger component; it takes the same arguments as the constructor.
   */
  public static MembersInjector<LocationRequestDialogFragment> create(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<User> userProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AdobeTracker> adobeTrackerProvider) {  
    return new LocationRequestDialogFragment_MembersInjector(supertypeInjector, userProvider, overrideStringsProvider, userLocationManagerProvider, configManagerProvider, adobeTrackerProvider);
  }
}
