package com.obdezo.gc1112.free.samsung.viewcontrollers;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.samsung.NHLSamsungWatchHelper;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AppSessionManager;
import unnamed.KeysInteractor;

/**
 * Fills the injected fields of SamsungTeamSelectionFragment, first running the SamsungBaseFragment
 * injector so inherited fields are set too.
 */
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SamsungTeamSelectionFragment_MembersInjector implements MembersInjector<SamsungTeamSelectionFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<NHLSamsungWatchHelper> samsungWatchHelperProvider;

  private final Provider<NHLSamsungHelper> samsungHelperProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<OverrideStrings> overrideStringsProvider;

  private final Provider<AdobeTracker> adobeTrackerProvider;

  private final Provider<NHLImageUtil> nhlImageUtilProvider;

  public SamsungTeamSelectionFragment_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<NHLSamsungWatchHelper> samsungWatchHelperProvider,
      Provider<NHLSamsungHelper> samsungHelperProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<AdobeTracker> adobeTrackerProvider, Provider<NHLImageUtil> nhlImageUtilProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.samsungWatchHelperProvider = samsungWatchHelperProvider;
    this.samsungHelperProvider = samsungHelperProvider;
    this.clubListManagerProvider = clubListManagerProvider;
    this.overrideStringsProvider = overrideStringsProvider;
    this.adobeTrackerProvider = adobeTrackerProvider;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
  }

  public static MembersInjector<SamsungTeamSelectionFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<NHLSamsungWatchHelper> samsungWatchHelperProvider,
      Provider<NHLSamsungHelper> samsungHelperProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<AdobeTracker> adobeTrackerProvider, Provider<NHLImageUtil> nhlImageUtilProvider) {
    return new SamsungTeamSelectionFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, samsungWatchHelperProvider, samsungHelperProvider, clubListManagerProvider, overrideStringsProvider, adobeTrackerProvider, nhlImageUtilProvider);
  }

  @Override
  public void injectMembers(SamsungTeamSelectionFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    SamsungBaseFragment_MembersInjector.injectSamsungWatchHelper(instance, samsungWatchHelperProvider.get());
    SamsungBaseFragment_MembersInjector.injectSamsungHelper(instance, samsungHelperProvider.get());
    SamsungBaseFragment_MembersInjector.injectClubListManager(instance, clubListManagerProvider.get());
    SamsungBaseFragment_MembersInjector.injectOverrideStrings(instance, overrideStringsProvider.get());
    injectAdobeTracker(instance, adobeTrackerProvider.get());
    injectNhlImageUtil(instance, nhlImageUtilProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.viewcontrollers.SamsungTeamSelectionFragment.adobeTracker")
  public static void injectAdobeTracker(SamsungTeamSelectionFragment instance,
      AdobeTracker adobeTracker) {
    instance.adobeTracker = adobeTracker;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.viewcontrollers.SamsungTeamSelectionFragment.nhlImageUtil")
  public static void injectNhlImageUtil(SamsungTeamSelectionFragment instance,
      NHLImageUtil nhlImageUtil) {
    instance.nhlImageUtil = nhlImageUtil;
  }
}
