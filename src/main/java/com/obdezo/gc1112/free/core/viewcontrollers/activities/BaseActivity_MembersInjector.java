package com.obdezo.gc1112.free.core.viewcontrollers.activities;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.calvetra.chromecast.ChromecastBridge;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.tracking.TrackingManager;
import com.obdezo.gc1112.free.livenow.presenters.BannerDismissListener;
import dagger.Lazy;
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
import unnamed.KeysInteractor;
import unnamed.LifecycleTracker;
import unnamed.PairingController;
import unnamed.ScheduleRepository;

/**
 * Fills the injected fields of a BaseActivity (the processor's form: one static inject method per
 * field).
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
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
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

  public BaseActivity_MembersInjector(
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
      Provider<PairingController> pairingControllerProvider) {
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
  }

  public static MembersInjector<BaseActivity> create(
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
      Provider<PairingController> pairingControllerProvider) {
    return new BaseActivity_MembersInjector(androidInjectorProvider, livenowPresenterProvider, userProvider, contentRepositoryProvider, trackingManagerProvider, lifecycleTrackerProvider, configManagerProvider, configResourceManagerProvider, deviceTypeProvider, chromecastBridgeProvider, companionBridgeProvider, sessionProvider, stringsProvider, screenTrackerProvider, navigatorProvider, pairingControllerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectLivenowPresenter(instance, livenowPresenterProvider.get());
    injectUser(instance, userProvider.get());
    injectContentRepository(instance, contentRepositoryProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectLifecycleTracker(instance, lifecycleTrackerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectConfigResourceManager(instance, configResourceManagerProvider.get());
    injectDeviceType(instance, deviceTypeProvider.get());
    injectChromecastBridge(instance, chromecastBridgeProvider.get());
    injectCompanionBridge(instance, companionBridgeProvider.get());
    injectSessionProvider(instance, DoubleCheck.lazy(sessionProvider));
    injectStringsProvider(instance, stringsProvider.get());
    injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPairingController(instance, pairingControllerProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity.androidInjector")
  public static void injectAndroidInjector(BaseActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity.livenowPresenter")
  public static void injectLivenowPresenter(BaseActivity instance,
      BannerDismissListener livenowPresenter) {
    instance.livenowPresenter = livenowPresenter;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity.user")
  public static void injectUser(BaseActivity instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity.contentRepository")
  public static void injectContentRepository(BaseActivity instance,
      ScheduleRepository contentRepository) {
    instance.contentRepository = contentRepository;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity.trackingManager")
  public static void injectTrackingManager(BaseActivity instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity.lifecycleTracker")
  public static void injectLifecycleTracker(BaseActivity instance,
      LifecycleTracker lifecycleTracker) {
    instance.lifecycleTracker = lifecycleTracker;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity.configManager")
  public static void injectConfigManager(BaseActivity instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity.configResourceManager")
  public static void injectConfigResourceManager(BaseActivity instance,
      ConfigResourceManager configResourceManager) {
    instance.configResourceManager = configResourceManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity.deviceType")
  public static void injectDeviceType(BaseActivity instance, Platform deviceType) {
    instance.deviceType = deviceType;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity.chromecastBridge")
  public static void injectChromecastBridge(BaseActivity instance,
      ChromecastBridge chromecastBridge) {
    instance.chromecastBridge = chromecastBridge;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity.companionBridge")
  public static void injectCompanionBridge(BaseActivity instance, CompanionBridge companionBridge) {
    instance.companionBridge = companionBridge;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity.sessionProvider")
  public static void injectSessionProvider(BaseActivity instance,
      Lazy<AppSessionManager> sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity.stringsProvider")
  public static void injectStringsProvider(BaseActivity instance, StringProvider stringsProvider) {
    instance.stringsProvider = stringsProvider;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity.screenTracker")
  public static void injectScreenTracker(BaseActivity instance, KeysInteractor screenTracker) {
    instance.screenTracker = screenTracker;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity.navigator")
  public static void injectNavigator(BaseActivity instance, CloseSignalSource navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity.pairingController")
  public static void injectPairingController(BaseActivity instance,
      PairingController pairingController) {
    instance.pairingController = pairingController;
  }
}
