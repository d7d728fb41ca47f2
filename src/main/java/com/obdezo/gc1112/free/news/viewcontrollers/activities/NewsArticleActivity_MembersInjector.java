package com.obdezo.gc1112.free.news.viewcontrollers.activities;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.calvetra.chromecast.ChromecastBridge;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.tracking.TrackingManager;
import com.obdezo.gc1112.free.core.utils.ShareHelper;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity_MembersInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity_MembersInjector;
import com.obdezo.gc1112.free.livenow.presenters.BannerDismissListener;
import com.obdezo.gc1112.free.news.presenter.NewsArticlePresenter;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AdLoader;
import unnamed.AnalyticsTracker;
import unnamed.AppSessionManager;
import unnamed.AudioController;
import unnamed.CloseSignalSource;
import unnamed.ConfigRepository;
import unnamed.DensityProvider;
import unnamed.KeysInteractor;
import unnamed.LifecycleTracker;
import unnamed.NewsArticleAnalytics;
import unnamed.PairingController;
import unnamed.PlaybackSessionManager;
import unnamed.ScheduleRepository;
import unnamed.TeamColorProvider;
import unnamed.TitleFormatter;

/**
 * Injects NewsArticleActivity, with NHLDrawerActivity's fields injected first through the
 * supertype injector.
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
public final class NewsArticleActivity_MembersInjector implements MembersInjector<NewsArticleActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BannerDismissListener> livenowPresenterProvider;

  private final Provider<User> userProvider;

  private final Provider<ScheduleRepository> contentRepositoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<LifecycleTracker> lifecycleTrackerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<ConfigResourceManager> configResourceManagerProvider;

  private final Provider<Platform> deviceTypeProvider;

  private final Provider<ChromecastBridge> chromecastBridgeProvider;

  private final Provider<CompanionBridge> companionBridgeProvider;

  private final Provider<AppSessionManager> sessionProvider;

  private final Provider<StringProvider> stringsProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<CloseSignalSource> navigatorProvider;

  private final Provider<PairingController> pairingControllerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ConfigRepository> featureTogglesProvider;

  private final Provider<TeamColorProvider> teamColorProvider;

  private final Provider<TitleFormatter> titleFormatterProvider;

  private final Provider<AdLoader> adRequestFactoryProvider;

  private final Provider<AudioController> audioControllerProvider;

  private final Provider<DensityProvider> screenDensityProvider;

  private final Provider<NewsArticlePresenter> presenterProvider;

  private final Provider<NewsArticleAnalytics> analyticsProvider;

  private final Provider<ShareHelper> shareHelperProvider;

  private final Provider<StringProvider> stringsConfigProvider;

  private final Provider<PlaybackSessionManager> appSettingsProvider;

  private final Provider<User> userProvider2;

  public NewsArticleActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BannerDismissListener> livenowPresenterProvider, Provider<User> userProvider,
      Provider<ScheduleRepository> contentRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<LifecycleTracker> lifecycleTrackerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<ConfigResourceManager> configResourceManagerProvider,
      Provider<Platform> deviceTypeProvider, Provider<ChromecastBridge> chromecastBridgeProvider,
      Provider<CompanionBridge> companionBridgeProvider,
      Provider<AppSessionManager> sessionProvider, Provider<StringProvider> stringsProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<CloseSignalSource> navigatorProvider,
      Provider<PairingController> pairingControllerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ConfigRepository> featureTogglesProvider,
      Provider<TeamColorProvider> teamColorProvider,
      Provider<TitleFormatter> titleFormatterProvider, Provider<AdLoader> adRequestFactoryProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<DensityProvider> screenDensityProvider,
      Provider<NewsArticlePresenter> presenterProvider,
      Provider<NewsArticleAnalytics> analyticsProvider, Provider<ShareHelper> shareHelperProvider,
      Provider<StringProvider> stringsConfigProvider,
      Provider<PlaybackSessionManager> appSettingsProvider, Provider<User> userProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.livenowPresenterProvider = livenowPresenterProvider;
    this.userProvider = userProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.lifecycleTrackerProvider = lifecycleTrackerProvider;
    this.configManagerProvider = configManagerProvider;
    this.configResourceManagerProvider = configResourceManagerProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.chromecastBridgeProvider = chromecastBridgeProvider;
    this.companionBridgeProvider = companionBridgeProvider;
    this.sessionProvider = sessionProvider;
    this.stringsProvider = stringsProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.pairingControllerProvider = pairingControllerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.featureTogglesProvider = featureTogglesProvider;
    this.teamColorProvider = teamColorProvider;
    this.titleFormatterProvider = titleFormatterProvider;
    this.adRequestFactoryProvider = adRequestFactoryProvider;
    this.audioControllerProvider = audioControllerProvider;
    this.screenDensityProvider = screenDensityProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.shareHelperProvider = shareHelperProvider;
    this.stringsConfigProvider = stringsConfigProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.userProvider2 = userProvider2;
  }

  /**
   * Arguments go to the constructor in the same order; reordering them here would wire the wrong
   * providers.
   */
  public static MembersInjector<NewsArticleActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BannerDismissListener> livenowPresenterProvider, Provider<User> userProvider,
      Provider<ScheduleRepository> contentRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<LifecycleTracker> lifecycleTrackerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<ConfigResourceManager> configResourceManagerProvider,
      Provider<Platform> deviceTypeProvider, Provider<ChromecastBridge> chromecastBridgeProvider,
      Provider<CompanionBridge> companionBridgeProvider,
      Provider<AppSessionManager> sessionProvider, Provider<StringProvider> stringsProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<CloseSignalSource> navigatorProvider,
      Provider<PairingController> pairingControllerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ConfigRepository> featureTogglesProvider,
      Provider<TeamColorProvider> teamColorProvider,
      Provider<TitleFormatter> titleFormatterProvider, Provider<AdLoader> adRequestFactoryProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<DensityProvider> screenDensityProvider,
      Provider<NewsArticlePresenter> presenterProvider,
      Provider<NewsArticleAnalytics> analyticsProvider, Provider<ShareHelper> shareHelperProvider,
      Provider<StringProvider> stringsConfigProvider,
      Provider<PlaybackSessionManager> appSettingsProvider, Provider<User> userProvider2) {
    return new NewsArticleActivity_MembersInjector(androidInjectorProvider, livenowPresenterProvider, userProvider, contentRepositoryProvider, trackingManagerProvider, lifecycleTrackerProvider, configManagerProvider, configResourceManagerProvider, deviceTypeProvider, chromecastBridgeProvider, companionBridgeProvider, sessionProvider, stringsProvider, screenTrackerProvider, navigatorProvider, pairingControllerProvider, analyticsTrackerProvider, featureTogglesProvider, teamColorProvider, titleFormatterProvider, adRequestFactoryProvider, audioControllerProvider, screenDensityProvider, presenterProvider, analyticsProvider, shareHelperProvider, stringsConfigProvider, appSettingsProvider, userProvider2);
  }

  @Override
  public void injectMembers(NewsArticleActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectLivenowPresenter(instance, livenowPresenterProvider.get());
    BaseActivity_MembersInjector.injectUser(instance, userProvider.get());
    BaseActivity_MembersInjector.injectContentRepository(instance, contentRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseActivity_MembersInjector.injectLifecycleTracker(instance, lifecycleTrackerProvider.get());
    BaseActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigResourceManager(instance, configResourceManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceType(instance, deviceTypeProvider.get());
    BaseActivity_MembersInjector.injectChromecastBridge(instance, chromecastBridgeProvider.get());
    BaseActivity_MembersInjector.injectCompanionBridge(instance, companionBridgeProvider.get());
    BaseActivity_MembersInjector.injectSessionProvider(instance, DoubleCheck.lazy(sessionProvider));
    BaseActivity_MembersInjector.injectStringsProvider(instance, stringsProvider.get());
    BaseActivity_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPairingController(instance, pairingControllerProvider.get());
    NHLAppBarActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    NHLAppBarActivity_MembersInjector.injectFeatureToggles(instance, featureTogglesProvider.get());
    NHLAppBarActivity_MembersInjector.injectTeamColorProvider(instance, teamColorProvider.get());
    NHLAppBarActivity_MembersInjector.injectTitleFormatter(instance, titleFormatterProvider.get());
    NHLAppBarActivity_MembersInjector.injectAdRequestFactory(instance, adRequestFactoryProvider.get());
    NHLAppBarActivity_MembersInjector.injectAudioController(instance, audioControllerProvider.get());
    NHLAppBarActivity_MembersInjector.injectScreenDensityProvider(instance, screenDensityProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectShareHelper(instance, shareHelperProvider.get());
    injectStringsConfig(instance, stringsConfigProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectUser(instance, userProvider2.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.news.viewcontrollers.activities.NewsArticleActivity.presenter")
  public static void injectPresenter(NewsArticleActivity instance, NewsArticlePresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.news.viewcontrollers.activities.NewsArticleActivity.analytics")
  public static void injectAnalytics(NewsArticleActivity instance, NewsArticleAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.news.viewcontrollers.activities.NewsArticleActivity.shareHelper")
  public static void injectShareHelper(NewsArticleActivity instance, ShareHelper shareHelper) {
    instance.shareHelper = shareHelper;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.news.viewcontrollers.activities.NewsArticleActivity.stringsConfig")
  public static void injectStringsConfig(NewsArticleActivity instance,
      StringProvider stringsConfig) {
    instance.stringsConfig = stringsConfig;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.news.viewcontrollers.activities.NewsArticleActivity.appSettings")
  public static void injectAppSettings(NewsArticleActivity instance,
      PlaybackSessionManager appSettings) {
    instance.appSettings = appSettings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.news.viewcontrollers.activities.NewsArticleActivity.user")
  public static void injectUser(NewsArticleActivity instance, User user) {
    instance.user = user;
  }
}
