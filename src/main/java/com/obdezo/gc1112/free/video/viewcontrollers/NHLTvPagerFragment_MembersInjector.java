package com.obdezo.gc1112.free.video.viewcontrollers;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseDialogFragment;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of NHLTvPagerFragment after running the BaseDialogFragment injector.
 */
public final class NHLTvPagerFragment_MembersInjector implements MembersInjector<NHLTvPagerFragment> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<ControlPlane> controlPlaneProvider;
  private final Provider<OverrideStrings> stringsProvider;
  private final Provider<Platform> platformProvider;
  private final Provider<User> userProvider;
  private final Provider<AdobeTracker> adobeTrackerProvider;

  /**
   * All providers must be non-null; the asserts only check this when assertions are enabled.
   */
  public NHLTvPagerFragment_MembersInjector(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<ConfigManager> configManagerProvider,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<OverrideStrings> stringsProvider,
      Provider<Platform> platformProvider,
      Provider<User> userProvider,
      Provider<AdobeTracker> adobeTrackerProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert controlPlaneProvider != null;
    this.controlPlaneProvider = controlPlaneProvider;
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
    assert platformProvider != null;
    this.platformProvider = platformProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;
  }

  @Override
  public void injectMembers(NHLTvPagerFragment instance) {
    // Rejects a null target before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are injected first so subclass injection can rely on them.
    supertypeInjector.injectMembers(instance);
    instance.configManager = configManagerProvider.get();
    instance.controlPlane = controlPlaneProvider.get();
    instance.strings = stringsProvider.get();
    // platform has to be set before onCreate reads it, so injection must happen before
    // super.onCreate completes.
    instance.platform = platformProvider.get();
    instance.user = userProvider.get();
    instance.adobeTracker = adobeTrackerProvider.get();
  }

  /**
   * Static factory that keeps the same argument order as the constructor.
   */
  public static MembersInjector<NHLTvPagerFragment> create(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<ConfigManager> configManagerProvider,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<OverrideStrings> stringsProvider,
      Provider<Platform> platformProvider,
      Provider<User> userProvider,
      Provider<AdobeTracker> adobeTrackerProvider) {  
      return new NHLTvPagerFragment_MembersInjector(supertypeInjector, configManagerProvider, controlPlaneProvider, stringsProvider, platformProvider, userProvider, adobeTrackerProvider);
  }
}
