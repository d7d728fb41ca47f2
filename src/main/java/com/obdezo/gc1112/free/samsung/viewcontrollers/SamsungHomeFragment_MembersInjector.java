package com.obdezo.gc1112.free.samsung.viewcontrollers;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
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
 * Injects the superclass fields first, then user and nhlImageUtil, so the base class dependencies
 * are present before this class's own.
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
public final class SamsungHomeFragment_MembersInjector implements MembersInjector<SamsungHomeFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<NHLSamsungWatchHelper> samsungWatchHelperProvider;

  private final Provider<NHLSamsungHelper> samsungHelperProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<OverrideStrings> overrideStringsProvider;

  private final Provider<User> userProvider;

  private final Provider<NHLImageUtil> nhlImageUtilProvider;

  public SamsungHomeFragment_MembersInjector(Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<NHLSamsungWatchHelper> samsungWatchHelperProvider,
      Provider<NHLSamsungHelper> samsungHelperProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<OverrideStrings> overrideStringsProvider, Provider<User> userProvider,
      Provider<NHLImageUtil> nhlImageUtilProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.samsungWatchHelperProvider = samsungWatchHelperProvider;
    this.samsungHelperProvider = samsungHelperProvider;
    this.clubListManagerProvider = clubListManagerProvider;
    this.overrideStringsProvider = overrideStringsProvider;
    this.userProvider = userProvider;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
  }

  public static MembersInjector<SamsungHomeFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<NHLSamsungWatchHelper> samsungWatchHelperProvider,
      Provider<NHLSamsungHelper> samsungHelperProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<OverrideStrings> overrideStringsProvider, Provider<User> userProvider,
      Provider<NHLImageUtil> nhlImageUtilProvider) {
    return new SamsungHomeFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, samsungWatchHelperProvider, samsungHelperProvider, clubListManagerProvider, overrideStringsProvider, userProvider, nhlImageUtilProvider);
  }

  @Override
  public void injectMembers(SamsungHomeFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    SamsungBaseFragment_MembersInjector.injectSamsungWatchHelper(instance, samsungWatchHelperProvider.get());
    SamsungBaseFragment_MembersInjector.injectSamsungHelper(instance, samsungHelperProvider.get());
    SamsungBaseFragment_MembersInjector.injectClubListManager(instance, clubListManagerProvider.get());
    SamsungBaseFragment_MembersInjector.injectOverrideStrings(instance, overrideStringsProvider.get());
    injectUser(instance, userProvider.get());
    injectNhlImageUtil(instance, nhlImageUtilProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.viewcontrollers.SamsungHomeFragment.user")
  public static void injectUser(SamsungHomeFragment instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.viewcontrollers.SamsungHomeFragment.nhlImageUtil")
  public static void injectNhlImageUtil(SamsungHomeFragment instance, NHLImageUtil nhlImageUtil) {
    instance.nhlImageUtil = nhlImageUtil;
  }
}
