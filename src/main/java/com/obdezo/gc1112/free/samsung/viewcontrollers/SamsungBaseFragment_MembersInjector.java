package com.obdezo.gc1112.free.samsung.viewcontrollers;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.samsung.NHLSamsungWatchHelper;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AppSessionManager;
import unnamed.KeysInteractor;

/**
 * Dagger members injector: fills the base-class fields first, then this fragment's four injected
 * fields.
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
public final class SamsungBaseFragment_MembersInjector implements MembersInjector<SamsungBaseFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<NHLSamsungWatchHelper> samsungWatchHelperProvider;

  private final Provider<NHLSamsungHelper> samsungHelperProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<OverrideStrings> overrideStringsProvider;

  public SamsungBaseFragment_MembersInjector(Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<NHLSamsungWatchHelper> samsungWatchHelperProvider,
      Provider<NHLSamsungHelper> samsungHelperProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<OverrideStrings> overrideStringsProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.samsungWatchHelperProvider = samsungWatchHelperProvider;
    this.samsungHelperProvider = samsungHelperProvider;
    this.clubListManagerProvider = clubListManagerProvider;
    this.overrideStringsProvider = overrideStringsProvider;
  }

  public static MembersInjector<SamsungBaseFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<NHLSamsungWatchHelper> samsungWatchHelperProvider,
      Provider<NHLSamsungHelper> samsungHelperProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<OverrideStrings> overrideStringsProvider) {
    return new SamsungBaseFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, samsungWatchHelperProvider, samsungHelperProvider, clubListManagerProvider, overrideStringsProvider);
  }

  @Override
  public void injectMembers(SamsungBaseFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectSamsungWatchHelper(instance, samsungWatchHelperProvider.get());
    injectSamsungHelper(instance, samsungHelperProvider.get());
    injectClubListManager(instance, clubListManagerProvider.get());
    injectOverrideStrings(instance, overrideStringsProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.viewcontrollers.SamsungBaseFragment.samsungWatchHelper")
  public static void injectSamsungWatchHelper(SamsungBaseFragment instance,
      NHLSamsungWatchHelper samsungWatchHelper) {
    instance.samsungWatchHelper = samsungWatchHelper;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.viewcontrollers.SamsungBaseFragment.samsungHelper")
  public static void injectSamsungHelper(SamsungBaseFragment instance,
      NHLSamsungHelper samsungHelper) {
    instance.samsungHelper = samsungHelper;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.viewcontrollers.SamsungBaseFragment.clubListManager")
  public static void injectClubListManager(SamsungBaseFragment instance,
      ClubListManager clubListManager) {
    instance.clubListManager = clubListManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.viewcontrollers.SamsungBaseFragment.overrideStrings")
  public static void injectOverrideStrings(SamsungBaseFragment instance,
      OverrideStrings overrideStrings) {
    instance.overrideStrings = overrideStrings;
  }
}
