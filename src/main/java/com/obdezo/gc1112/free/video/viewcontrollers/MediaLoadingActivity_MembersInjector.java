package com.obdezo.gc1112.free.video.viewcontrollers;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.calvetra.chromecast.ChromecastBridge;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.media.loading.MediaLoader;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.tracking.TrackingManager;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity_MembersInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity_MembersInjector;
import com.obdezo.gc1112.free.livenow.presenters.BannerDismissListener;
import com.obdezo.gc1112.free.video.presenters.MediaLoadingPresenter;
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
import unnamed.CastHandler;
import unnamed.CastMediaInfoFactory;
import unnamed.CloseSignalSource;
import unnamed.ConfigRepository;
import unnamed.DensityProvider;
import unnamed.KeysInteractor;
import unnamed.LifecycleTracker;
import unnamed.PairingController;
import unnamed.PaywallIntentFactory;
import unnamed.ScheduleRepository;
import unnamed.TeamColorProvider;
import unnamed.TitleFormatter;

/**
 * Injects MediaLoadingActivity: the NHLSimpleAppBarActivity members first, then eight fields of
 * its own, each taken from its own provider.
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
public final class MediaLoadingActivity_MembersInjector implements MembersInjector<MediaLoadingActivity> {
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

  private final Provider<ConfigResourceManager> configResourceManagerProvider2;

  private final Provider<MediaLoader> mediaLoaderProvider;

  private final Provider<MediaLoadingPresenter> presenterProvider;

  private final Provider<PaywallIntentFactory> paywallIntentFactoryProvider;

  private final Provider<CastMediaInfoFactory> chromecastIntentFactoryProvider;

  private final Provider<CastHandler> castHandlerProvider;

  public MediaLoadingActivity_MembersInjector(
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
      Provider<ConfigResourceManager> configResourceManagerProvider2,
      Provider<MediaLoader> mediaLoaderProvider, Provider<MediaLoadingPresenter> presenterProvider,
      Provider<PaywallIntentFactory> paywallIntentFactoryProvider,
      Provider<CastMediaInfoFactory> chromecastIntentFactoryProvider,
      Provider<CastHandler> castHandlerProvider) {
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
    this.configResourceManagerProvider2 = configResourceManagerProvider2;
    this.mediaLoaderProvider = mediaLoaderProvider;
    this.presenterProvider = presenterProvider;
    this.paywallIntentFactoryProvider = paywallIntentFactoryProvider;
    this.chromecastIntentFactoryProvider = chromecastIntentFactoryProvider;
    this.castHandlerProvider = castHandlerProvider;
  }

  /**
   * Static factory that takes the same arguments as the constructor, in the same order.
   */
  public static MembersInjector<MediaLoadingActivity> create(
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
      Provider<ConfigResourceManager> configResourceManagerProvider2,
      Provider<MediaLoader> mediaLoaderProvider, Provider<MediaLoadingPresenter> presenterProvider,
      Provider<PaywallIntentFactory> paywallIntentFactoryProvider,
      Provider<CastMediaInfoFactory> chromecastIntentFactoryProvider,
      Provider<CastHandler> castHandlerProvider) {
    return new MediaLoadingActivity_MembersInjector(androidInjectorProvider, livenowPresenterProvider, userProvider, contentRepositoryProvider, trackingManagerProvider, lifecycleTrackerProvider, configManagerProvider, configResourceManagerProvider, deviceTypeProvider, chromecastBridgeProvider, companionBridgeProvider, sessionProvider, stringsProvider, screenTrackerProvider, navigatorProvider, pairingControllerProvider, analyticsTrackerProvider, featureTogglesProvider, teamColorProvider, titleFormatterProvider, adRequestFactoryProvider, audioControllerProvider, screenDensityProvider, configResourceManagerProvider2, mediaLoaderProvider, presenterProvider, paywallIntentFactoryProvider, chromecastIntentFactoryProvider, castHandlerProvider);
  }

  @Override
  public void injectMembers(MediaLoadingActivity instance) {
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
    injectConfigResourceManager(instance, configResourceManagerProvider2.get());
    injectMediaLoader(instance, mediaLoaderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPaywallIntentFactory(instance, paywallIntentFactoryProvider.get());
    injectChromecastIntentFactory(instance, chromecastIntentFactoryProvider.get());
    injectCastHandler(instance, castHandlerProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.video.viewcontrollers.MediaLoadingActivity.configResourceManager")
  public static void injectConfigResourceManager(MediaLoadingActivity instance,
      ConfigResourceManager configResourceManager) {
    instance.configResourceManager = configResourceManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.video.viewcontrollers.MediaLoadingActivity.mediaLoader")
  public static void injectMediaLoader(MediaLoadingActivity instance, MediaLoader mediaLoader) {
    instance.mediaLoader = mediaLoader;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.video.viewcontrollers.MediaLoadingActivity.presenter")
  public static void injectPresenter(MediaLoadingActivity instance,
      MediaLoadingPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.video.viewcontrollers.MediaLoadingActivity.paywallIntentFactory")
  public static void injectPaywallIntentFactory(MediaLoadingActivity instance,
      PaywallIntentFactory paywallIntentFactory) {
    instance.paywallIntentFactory = paywallIntentFactory;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.video.viewcontrollers.MediaLoadingActivity.chromecastIntentFactory")
  public static void injectChromecastIntentFactory(MediaLoadingActivity instance,
      CastMediaInfoFactory chromecastIntentFactory) {
    instance.chromecastIntentFactory = chromecastIntentFactory;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.video.viewcontrollers.MediaLoadingActivity.castHandler")
  public static void injectCastHandler(MediaLoadingActivity instance, CastHandler castHandler) {
    instance.castHandler = castHandler;
  }
}
