package com.obdezo.gc1112.free.video.viewcontrollers;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import com.obdezo.gc1112.free.media.mediaflow.NHLTvFlow;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.schedule.interactors.ScheduleInteractor;
import com.obdezo.gc1112.free.scoreboard.util.ScoreboardGameComparator;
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
 * Fills the injected fields of NHLTvFragment, first running the BaseContentFragment injector so
 * inherited fields are set before this class's own.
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
public final class NHLTvFragment_MembersInjector implements MembersInjector<NHLTvFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<IContentApi> contentApiProvider;

  private final Provider<ScheduleInteractor> scoreboardInteractorProvider;

  private final Provider<ScoreboardGameComparator> scoreboardGameComparatorProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<NHLSamsungHelper> samsungHelperProvider;

  private final Provider<AdobeTracker> adobeTrackerProvider;

  private final Provider<User> userProvider;

  private final Provider<OverrideStrings> stringsProvider;

  private final Provider<NHLTvFlow> nhlTvFlowProvider;

  public NHLTvFragment_MembersInjector(Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<IContentApi> contentApiProvider,
      Provider<ScheduleInteractor> scoreboardInteractorProvider,
      Provider<ScoreboardGameComparator> scoreboardGameComparatorProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<NHLSamsungHelper> samsungHelperProvider, Provider<AdobeTracker> adobeTrackerProvider,
      Provider<User> userProvider, Provider<OverrideStrings> stringsProvider,
      Provider<NHLTvFlow> nhlTvFlowProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.contentApiProvider = contentApiProvider;
    this.scoreboardInteractorProvider = scoreboardInteractorProvider;
    this.scoreboardGameComparatorProvider = scoreboardGameComparatorProvider;
    this.configManagerProvider = configManagerProvider;
    this.samsungHelperProvider = samsungHelperProvider;
    this.adobeTrackerProvider = adobeTrackerProvider;
    this.userProvider = userProvider;
    this.stringsProvider = stringsProvider;
    this.nhlTvFlowProvider = nhlTvFlowProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; callers must keep that order,
   * since several parameters share types with other injectors.
   */
  public static MembersInjector<NHLTvFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<IContentApi> contentApiProvider,
      Provider<ScheduleInteractor> scoreboardInteractorProvider,
      Provider<ScoreboardGameComparator> scoreboardGameComparatorProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<NHLSamsungHelper> samsungHelperProvider, Provider<AdobeTracker> adobeTrackerProvider,
      Provider<User> userProvider, Provider<OverrideStrings> stringsProvider,
      Provider<NHLTvFlow> nhlTvFlowProvider) {
    return new NHLTvFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, contentApiProvider, scoreboardInteractorProvider, scoreboardGameComparatorProvider, configManagerProvider, samsungHelperProvider, adobeTrackerProvider, userProvider, stringsProvider, nhlTvFlowProvider);
  }

  @Override
  public void injectMembers(NHLTvFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectContentApi(instance, contentApiProvider.get());
    injectScoreboardInteractor(instance, scoreboardInteractorProvider.get());
    injectScoreboardGameComparator(instance, scoreboardGameComparatorProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectSamsungHelper(instance, samsungHelperProvider.get());
    injectAdobeTracker(instance, adobeTrackerProvider.get());
    injectUser(instance, userProvider.get());
    injectStrings(instance, stringsProvider.get());
    injectNhlTvFlow(instance, nhlTvFlowProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.video.viewcontrollers.NHLTvFragment.contentApi")
  public static void injectContentApi(NHLTvFragment instance, IContentApi contentApi) {
    instance.contentApi = contentApi;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.video.viewcontrollers.NHLTvFragment.scoreboardInteractor")
  public static void injectScoreboardInteractor(NHLTvFragment instance,
      ScheduleInteractor scoreboardInteractor) {
    instance.scoreboardInteractor = scoreboardInteractor;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.video.viewcontrollers.NHLTvFragment.scoreboardGameComparator")
  public static void injectScoreboardGameComparator(NHLTvFragment instance,
      ScoreboardGameComparator scoreboardGameComparator) {
    instance.scoreboardGameComparator = scoreboardGameComparator;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.video.viewcontrollers.NHLTvFragment.configManager")
  public static void injectConfigManager(NHLTvFragment instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.video.viewcontrollers.NHLTvFragment.samsungHelper")
  public static void injectSamsungHelper(NHLTvFragment instance, NHLSamsungHelper samsungHelper) {
    instance.samsungHelper = samsungHelper;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.video.viewcontrollers.NHLTvFragment.adobeTracker")
  public static void injectAdobeTracker(NHLTvFragment instance, AdobeTracker adobeTracker) {
    instance.adobeTracker = adobeTracker;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.video.viewcontrollers.NHLTvFragment.user")
  public static void injectUser(NHLTvFragment instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.video.viewcontrollers.NHLTvFragment.strings")
  public static void injectStrings(NHLTvFragment instance, OverrideStrings strings) {
    instance.strings = strings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.video.viewcontrollers.NHLTvFragment.nhlTvFlow")
  public static void injectNhlTvFlow(NHLTvFragment instance, NHLTvFlow nhlTvFlow) {
    instance.nhlTvFlow = nhlTvFlow;
  }
}
