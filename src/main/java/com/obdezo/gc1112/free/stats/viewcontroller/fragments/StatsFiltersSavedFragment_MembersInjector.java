package com.obdezo.gc1112.free.stats.viewcontroller.fragments;

import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import com.obdezo.gc1112.free.stats.data.StatsResourcesDao;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AppSessionManager;
import unnamed.KeysInteractor;

/**
 * Fills clubListManager, nhlImageUtil and statsResourcesDao on a StatsFiltersSavedFragment after
 * its BaseContentFragment fields are set.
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
public final class StatsFiltersSavedFragment_MembersInjector implements MembersInjector<StatsFiltersSavedFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<StatsResourcesDao> statsResourcesDaoProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<NHLImageUtil> nhlImageUtilProvider;

  /**
   * Parameter order must match create, which passes the providers positionally.
   */
  public StatsFiltersSavedFragment_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<StatsResourcesDao> statsResourcesDaoProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<NHLImageUtil> nhlImageUtilProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.statsResourcesDaoProvider = statsResourcesDaoProvider;
    this.clubListManagerProvider = clubListManagerProvider;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
  }

  /**
   * Static factory passing its arguments to the constructor in the same order.
   */
  public static MembersInjector<StatsFiltersSavedFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<StatsResourcesDao> statsResourcesDaoProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<NHLImageUtil> nhlImageUtilProvider) {
    return new StatsFiltersSavedFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, statsResourcesDaoProvider, clubListManagerProvider, nhlImageUtilProvider);
  }

  @Override
  public void injectMembers(StatsFiltersSavedFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectStatsResourcesDao(instance, statsResourcesDaoProvider.get());
    injectClubListManager(instance, clubListManagerProvider.get());
    injectNhlImageUtil(instance, nhlImageUtilProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsFiltersSavedFragment.statsResourcesDao")
  public static void injectStatsResourcesDao(StatsFiltersSavedFragment instance,
      StatsResourcesDao statsResourcesDao) {
    instance.statsResourcesDao = statsResourcesDao;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsFiltersSavedFragment.clubListManager")
  public static void injectClubListManager(StatsFiltersSavedFragment instance,
      ClubListManager clubListManager) {
    instance.clubListManager = clubListManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsFiltersSavedFragment.nhlImageUtil")
  public static void injectNhlImageUtil(StatsFiltersSavedFragment instance,
      NHLImageUtil nhlImageUtil) {
    instance.nhlImageUtil = nhlImageUtil;
  }
}
