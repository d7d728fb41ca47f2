package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the BaseContentFragment fields first, then the nine fields that belong to
 * ClubListFragment. The assignment order follows the constructor's parameter order.
 */
public final class ClubListFragment_MembersInjector implements MembersInjector<ClubListFragment> {
  private final MembersInjector<BaseContentFragment> supertypeInjector;
  private final Provider<ClubListManager> clubListManagerProvider;
  private final Provider<User> userProvider;
  private final Provider<NHLSamsungHelper> nhlSamsungHelperProvider;
  private final Provider<AdobeTracker> adobeTrackerProvider;
  private final Provider<PushNotificationSettings> pushNotificationSettingsProvider;
  private final Provider<ControlPlane> controlPlaneProvider;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<NHLImageUtil> nhlImageUtilProvider;
  private final Provider<IContentApi> contentApiProvider;

  public ClubListFragment_MembersInjector(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<ClubListManager> clubListManagerProvider, 
      Provider<User> userProvider, 
      Provider<NHLSamsungHelper> nhlSamsungHelperProvider, 
      Provider<AdobeTracker> adobeTrackerProvider, 
      Provider<PushNotificationSettings> pushNotificationSettingsProvider, 
      Provider<ControlPlane> controlPlaneProvider, 
      Provider<ConfigManager> configManagerProvider, 
      Provider<NHLImageUtil> nhlImageUtilProvider, 
      Provider<IContentApi> contentApiProvider) {  
    // The asserts are disabled by default on Android, so in practice a null provider is only
    // caught when injectMembers dereferences it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;  
    assert userProvider != null;
    this.userProvider = userProvider;  
    assert nhlSamsungHelperProvider != null;
    this.nhlSamsungHelperProvider = nhlSamsungHelperProvider;  
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;  
    assert pushNotificationSettingsProvider != null;
    this.pushNotificationSettingsProvider = pushNotificationSettingsProvider;  
    assert controlPlaneProvider != null;
    this.controlPlaneProvider = controlPlaneProvider;  
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;  
    assert nhlImageUtilProvider != null;
    this.nhlImageUtilProvider = nhlImageUtilProvider;  
    assert contentApiProvider != null;
    this.contentApiProvider = contentApiProvider;  
  }

  @Override
  public void injectMembers(ClubListFragment instance) {
    // A null target throws right away, before any provider is touched. No field is set partially
    // and no provider has side effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class is injected before its subclass, so a provider that throws partway leaves the
    // supertype fields set and the later fields unset.
    supertypeInjector.injectMembers(instance);
    // Every field below comes from a separate provider get(). If a provider throws, the fields
    // after it keep their prior values.
    instance.clubListManager = clubListManagerProvider.get();
    instance.user = userProvider.get();
    instance.nhlSamsungHelper = nhlSamsungHelperProvider.get();
    instance.adobeTracker = adobeTrackerProvider.get();
    instance.pushNotificationSettings = pushNotificationSettingsProvider.get();
    instance.controlPlane = controlPlaneProvider.get();
    instance.configManager = configManagerProvider.get();
    instance.nhlImageUtil = nhlImageUtilProvider.get();
    instance.contentApi = contentApiProvider.get();
  }

  /**
   * Static factory that does the same as the constructor. Keep the parameter order identical in
   * both, because same-typed positions would not be caught by the compiler if swapped.
   */
  public static MembersInjector<ClubListFragment> create(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<ClubListManager> clubListManagerProvider, 
      Provider<User> userProvider, 
      Provider<NHLSamsungHelper> nhlSamsungHelperProvider, 
      Provider<AdobeTracker> adobeTrackerProvider, 
      Provider<PushNotificationSettings> pushNotificationSettingsProvider, 
      Provider<ControlPlane> controlPlaneProvider, 
      Provider<ConfigManager> configManagerProvider, 
      Provider<NHLImageUtil> nhlImageUtilProvider, 
      Provider<IContentApi> contentApiProvider) {  
    return new ClubListFragment_MembersInjector(supertypeInjector, clubListManagerProvider, userProvider, nhlSamsungHelperProvider, adobeTrackerProvider, pushNotificationSettingsProvider, controlPlaneProvider, configManagerProvider, nhlImageUtilProvider, contentApiProvider);
  }
}
