package com.obdezo.gc1112.free.appstart.viewControllers.activities;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.calvetra.chromecast.ChromecastBridge;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.model.User;
import com.obdezo.core.model.appstart.LandingPageManager;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.tracking.TrackingManager;
import com.obdezo.gc1112.free.appstart.model.helpers.LandingPageIntentProvider;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity_MembersInjector;
import com.obdezo.gc1112.free.livenow.presenters.BannerDismissListener;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AppSessionManager;
import unnamed.CloseSignalSource;
import unnamed.ClubPageIntentFactory;
import unnamed.KeysInteractor;
import unnamed.LaunchManager;
import unnamed.LifecycleTracker;
import unnamed.PairingController;
import unnamed.ScheduleRepository;

/**
 * Fills the fields of a SplashActivity, first running the BaseActivity injector and then one
 * Provider per field. Each Provider is asked once per injectMembers call, so whether two
 * activities share an object depends only on that Provider's scope.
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
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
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

  private final Provider<LaunchManager> launchManagerProvider;

  private final Provider<LandingPageIntentProvider> landingPageIntentProvider;

  private final Provider<ClubPageIntentFactory> clubPageIntentFactoryProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<LandingPageManager> landingPageManagerProvider;

  public SplashActivity_MembersInjector(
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
      Provider<LaunchManager> launchManagerProvider,
      Provider<LandingPageIntentProvider> landingPageIntentProvider,
      Provider<ClubPageIntentFactory> clubPageIntentFactoryProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<LandingPageManager> landingPageManagerProvider) {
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
    this.launchManagerProvider = launchManagerProvider;
    this.landingPageIntentProvider = landingPageIntentProvider;
    this.clubPageIntentFactoryProvider = clubPageIntentFactoryProvider;
    this.clubListManagerProvider = clubListManagerProvider;
    this.landingPageManagerProvider = landingPageManagerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. Swapping two Providers of the
   * same type, such as two helper Providers, would still compile but wire the wrong objects.
   */
  public static MembersInjector<SplashActivity> create(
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
      Provider<LaunchManager> launchManagerProvider,
      Provider<LandingPageIntentProvider> landingPageIntentProvider,
      Provider<ClubPageIntentFactory> clubPageIntentFactoryProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<LandingPageManager> landingPageManagerProvider) {
    return new SplashActivity_MembersInjector(androidInjectorProvider, livenowPresenterProvider, userProvider, contentRepositoryProvider, trackingManagerProvider, lifecycleTrackerProvider, configManagerProvider, configResourceManagerProvider, deviceTypeProvider, chromecastBridgeProvider, companionBridgeProvider, sessionProvider, stringsProvider, screenTrackerProvider, navigatorProvider, pairingControllerProvider, launchManagerProvider, landingPageIntentProvider, clubPageIntentFactoryProvider, clubListManagerProvider, landingPageManagerProvider);
  }

  /**
   * A null instance is rejected up front. The superclass injector must run first so that
   * BaseActivity fields are set before any SplashActivity field is set.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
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
    injectLaunchManager(instance, launchManagerProvider.get());
    injectLandingPageIntentProvider(instance, landingPageIntentProvider.get());
    injectClubPageIntentFactory(instance, clubPageIntentFactoryProvider.get());
    injectClubListManager(instance, clubListManagerProvider.get());
    injectLandingPageManager(instance, landingPageManagerProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.activities.SplashActivity.launchManager")
  public static void injectLaunchManager(SplashActivity instance, LaunchManager launchManager) {
    instance.launchManager = launchManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.activities.SplashActivity.landingPageIntentProvider")
  public static void injectLandingPageIntentProvider(SplashActivity instance,
      LandingPageIntentProvider landingPageIntentProvider) {
    instance.landingPageIntentProvider = landingPageIntentProvider;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.activities.SplashActivity.clubPageIntentFactory")
  public static void injectClubPageIntentFactory(SplashActivity instance,
      ClubPageIntentFactory clubPageIntentFactory) {
    instance.clubPageIntentFactory = clubPageIntentFactory;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.activities.SplashActivity.clubListManager")
  public static void injectClubListManager(SplashActivity instance,
      ClubListManager clubListManager) {
    instance.clubListManager = clubListManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.activities.SplashActivity.landingPageManager")
  public static void injectLandingPageManager(SplashActivity instance,
      LandingPageManager landingPageManager) {
    instance.landingPageManager = landingPageManager;
  }
}
