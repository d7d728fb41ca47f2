package com.obdezo.gc1112.free.wch.viewcontrollers.activities;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.calvetra.chromecast.ChromecastBridge;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.tracking.TrackingManager;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity_MembersInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity_MembersInjector;
import com.obdezo.gc1112.free.livenow.presenters.BannerDismissListener;
import com.obdezo.gc1112.free.video.intents.PaywallIntentBuilder;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AccessPolicy;
import unnamed.AdLoader;
import unnamed.AnalyticsTracker;
import unnamed.EventHubAnalyticsTracker;
import unnamed.ApiClient;
import unnamed.AppSessionManager;
import unnamed.AudioController;
import unnamed.CloseSignalSource;
import unnamed.ConfigRepository;
import unnamed.DensityProvider;
import unnamed.ImageLoader;
import unnamed.KeysInteractor;
import unnamed.LifecycleTracker;
import unnamed.PairingController;
import unnamed.ScheduleRepository;
import unnamed.TeamColorProvider;
import unnamed.TitleFormatter;

/**
 * Fills the injectable fields of a WchPageActivity: first those its NHLDrawerActivity parent
 * declares, then its own seven, one provider per field.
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
public final class WchPageActivity_MembersInjector implements MembersInjector<WchPageActivity> {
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

  private final Provider<StringProvider> stringsProvider2;

  private final Provider<User> userProvider2;

  private final Provider<ApiClient> contentRepositoryProvider2;

  private final Provider<ConfigManager> configManagerProvider2;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AccessPolicy> eventTrackerProvider;

  private final Provider<Platform> platformProvider;

  private final Provider<EventHubAnalyticsTracker> analyticsProvider;

  private final Provider<PaywallIntentBuilder> intentFactoryProvider;

  public WchPageActivity_MembersInjector(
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
      Provider<DensityProvider> screenDensityProvider, Provider<StringProvider> stringsProvider2,
      Provider<User> userProvider2, Provider<ApiClient> contentRepositoryProvider2,
      Provider<ConfigManager> configManagerProvider2, Provider<ImageLoader> imageLoaderProvider,
      Provider<AccessPolicy> eventTrackerProvider, Provider<Platform> platformProvider,
      Provider<EventHubAnalyticsTracker> analyticsProvider,
      Provider<PaywallIntentBuilder> intentFactoryProvider) {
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
    this.stringsProvider2 = stringsProvider2;
    this.userProvider2 = userProvider2;
    this.contentRepositoryProvider2 = contentRepositoryProvider2;
    this.configManagerProvider2 = configManagerProvider2;
    this.imageLoaderProvider = imageLoaderProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.platformProvider = platformProvider;
    this.analyticsProvider = analyticsProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  /**
   * Factory with the same argument order as the constructor; a reordered call with two providers
   * of one type would still compile.
   */
  public static MembersInjector<WchPageActivity> create(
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
      Provider<DensityProvider> screenDensityProvider, Provider<StringProvider> stringsProvider2,
      Provider<User> userProvider2, Provider<ApiClient> contentRepositoryProvider2,
      Provider<ConfigManager> configManagerProvider2, Provider<ImageLoader> imageLoaderProvider,
      Provider<AccessPolicy> eventTrackerProvider, Provider<Platform> platformProvider,
      Provider<EventHubAnalyticsTracker> analyticsProvider,
      Provider<PaywallIntentBuilder> intentFactoryProvider) {
    return new WchPageActivity_MembersInjector(androidInjectorProvider, livenowPresenterProvider, userProvider, contentRepositoryProvider, trackingManagerProvider, lifecycleTrackerProvider, configManagerProvider, configResourceManagerProvider, deviceTypeProvider, chromecastBridgeProvider, companionBridgeProvider, sessionProvider, stringsProvider, screenTrackerProvider, navigatorProvider, pairingControllerProvider, analyticsTrackerProvider, featureTogglesProvider, teamColorProvider, titleFormatterProvider, adRequestFactoryProvider, audioControllerProvider, screenDensityProvider, stringsProvider2, userProvider2, contentRepositoryProvider2, configManagerProvider2, imageLoaderProvider, eventTrackerProvider, platformProvider, analyticsProvider, intentFactoryProvider);
  }

  @Override
  public void injectMembers(WchPageActivity instance) {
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
    injectStrings(instance, stringsProvider2.get());
    injectUser(instance, userProvider2.get());
    injectContentRepository(instance, contentRepositoryProvider2.get());
    injectConfigManager(instance, configManagerProvider2.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectPlatform(instance, platformProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity.strings")
  public static void injectStrings(WchPageActivity instance, StringProvider strings) {
    instance.strings = strings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity.user")
  public static void injectUser(WchPageActivity instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity.contentRepository")
  public static void injectContentRepository(WchPageActivity instance,
      ApiClient contentRepository) {
    instance.contentRepository = contentRepository;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity.configManager")
  public static void injectConfigManager(WchPageActivity instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity.imageLoader")
  public static void injectImageLoader(WchPageActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity.eventTracker")
  public static void injectEventTracker(WchPageActivity instance, AccessPolicy eventTracker) {
    instance.eventTracker = eventTracker;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity.platform")
  public static void injectPlatform(WchPageActivity instance, Platform platform) {
    instance.platform = platform;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity.analytics")
  public static void injectAnalytics(WchPageActivity instance, EventHubAnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity.intentFactory")
  public static void injectIntentFactory(WchPageActivity instance,
      PaywallIntentBuilder intentFactory) {
    instance.intentFactory = intentFactory;
  }
}
