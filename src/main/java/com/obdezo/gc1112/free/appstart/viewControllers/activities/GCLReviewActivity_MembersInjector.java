package com.obdezo.gc1112.free.appstart.viewControllers.activities;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.calvetra.chromecast.ChromecastBridge;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.tracking.TrackingManager;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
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
import unnamed.KeysInteractor;
import unnamed.LifecycleTracker;
import unnamed.PairingController;
import unnamed.ScheduleRepository;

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
public final class GCLReviewActivity_MembersInjector implements MembersInjector<GCLReviewActivity> {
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

  private final Provider<User> userProvider2;

  private final Provider<NHLSetupContext> nhlSetupContextProvider;

  public GCLReviewActivity_MembersInjector(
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
      Provider<PairingController> pairingControllerProvider, Provider<User> userProvider2,
      Provider<NHLSetupContext> nhlSetupContextProvider) {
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
    this.userProvider2 = userProvider2;
    this.nhlSetupContextProvider = nhlSetupContextProvider;
  }

  public static MembersInjector<GCLReviewActivity> create(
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
      Provider<PairingController> pairingControllerProvider, Provider<User> userProvider2,
      Provider<NHLSetupContext> nhlSetupContextProvider) {
    return new GCLReviewActivity_MembersInjector(androidInjectorProvider, livenowPresenterProvider, userProvider, contentRepositoryProvider, trackingManagerProvider, lifecycleTrackerProvider, configManagerProvider, configResourceManagerProvider, deviceTypeProvider, chromecastBridgeProvider, companionBridgeProvider, sessionProvider, stringsProvider, screenTrackerProvider, navigatorProvider, pairingControllerProvider, userProvider2, nhlSetupContextProvider);
  }

  @Override
  public void injectMembers(GCLReviewActivity instance) {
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
    injectUser(instance, userProvider2.get());
    injectNhlSetupContext(instance, nhlSetupContextProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.activities.GCLReviewActivity.user")
  public static void injectUser(GCLReviewActivity instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.activities.GCLReviewActivity.nhlSetupContext")
  public static void injectNhlSetupContext(GCLReviewActivity instance,
      NHLSetupContext nhlSetupContext) {
    instance.nhlSetupContext = nhlSetupContext;
  }
}
