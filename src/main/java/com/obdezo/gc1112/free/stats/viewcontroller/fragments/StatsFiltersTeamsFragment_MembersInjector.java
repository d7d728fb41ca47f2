package com.obdezo.gc1112.free.stats.viewcontroller.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AppSessionManager;
import unnamed.ImageLoader;
import unnamed.KeysInteractor;
import unnamed.StatsFilterPresenter;

/**
 * Fills four fields on a StatsFiltersTeamsFragment after the BaseContentFragment fields are set.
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
public final class StatsFiltersTeamsFragment_MembersInjector implements MembersInjector<StatsFiltersTeamsFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<StatsFilterPresenter> filterPresenterProvider;

  private final Provider<Platform> deviceTypeProvider;

  /**
   * Order of the providers here must stay in line with create, which passes them by position.
   */
  public StatsFiltersTeamsFragment_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<StatsFilterPresenter> filterPresenterProvider,
      Provider<Platform> deviceTypeProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.clubListManagerProvider = clubListManagerProvider;
    this.filterPresenterProvider = filterPresenterProvider;
    this.deviceTypeProvider = deviceTypeProvider;
  }

  /**
   * Static factory forwarding arguments in constructor order.
   */
  public static MembersInjector<StatsFiltersTeamsFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<StatsFilterPresenter> filterPresenterProvider,
      Provider<Platform> deviceTypeProvider) {
    return new StatsFiltersTeamsFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, imageLoaderProvider, clubListManagerProvider, filterPresenterProvider, deviceTypeProvider);
  }

  @Override
  public void injectMembers(StatsFiltersTeamsFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectClubListManager(instance, clubListManagerProvider.get());
    injectFilterPresenter(instance, filterPresenterProvider.get());
    injectDeviceType(instance, deviceTypeProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsFiltersTeamsFragment.imageLoader")
  public static void injectImageLoader(StatsFiltersTeamsFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsFiltersTeamsFragment.clubListManager")
  public static void injectClubListManager(StatsFiltersTeamsFragment instance,
      ClubListManager clubListManager) {
    instance.clubListManager = clubListManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsFiltersTeamsFragment.filterPresenter")
  public static void injectFilterPresenter(StatsFiltersTeamsFragment instance,
      StatsFilterPresenter filterPresenter) {
    instance.filterPresenter = filterPresenter;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsFiltersTeamsFragment.deviceType")
  public static void injectDeviceType(StatsFiltersTeamsFragment instance, Platform deviceType) {
    instance.deviceType = deviceType;
  }
}
