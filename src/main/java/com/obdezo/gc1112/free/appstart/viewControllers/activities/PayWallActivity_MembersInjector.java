package com.obdezo.gc1112.free.appstart.viewControllers.activities;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.calvetra.chromecast.ChromecastBridge;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.tracking.TrackingManager;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity_MembersInjector;
import com.obdezo.gc1112.free.livenow.presenters.BannerDismissListener;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import com.obdezo.gc1112.free.tracking.IFacebookTracker;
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
 * Injects PayWallActivity's fields from providers, after those of BaseActivity.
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
public final class PayWallActivity_MembersInjector implements MembersInjector<PayWallActivity> {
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

  private final Provider<NHLSetupContext> nhlSetupContextProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<OverrideStrings> ostringsProvider;

  private final Provider<User> userProvider2;

  private final Provider<AdobeTracker> adobeTrackerProvider;

  private final Provider<ConfigManager> configManagerProvider2;

  private final Provider<Platform> platformProvider;

  private final Provider<IFacebookTracker> facebookTrackerProvider;

  private final Provider<ControlPlane> controlPlaneProvider;

  private final Provider<DataRequestFactory> dataRequestFactoryProvider;

  /**
   * The arguments must follow the field order shown, since every provider has its own distinct
   * type except where create passes them through in the same positions.
   */
  public PayWallActivity_MembersInjector(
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
      Provider<NHLSetupContext> nhlSetupContextProvider,
      Provider<ClubListManager> clubListManagerProvider, Provider<OverrideStrings> ostringsProvider,
      Provider<User> userProvider2, Provider<AdobeTracker> adobeTrackerProvider,
      Provider<ConfigManager> configManagerProvider2, Provider<Platform> platformProvider,
      Provider<IFacebookTracker> facebookTrackerProvider,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<DataRequestFactory> dataRequestFactoryProvider) {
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
    this.nhlSetupContextProvider = nhlSetupContextProvider;
    this.clubListManagerProvider = clubListManagerProvider;
    this.ostringsProvider = ostringsProvider;
    this.userProvider2 = userProvider2;
    this.adobeTrackerProvider = adobeTrackerProvider;
    this.configManagerProvider2 = configManagerProvider2;
    this.platformProvider = platformProvider;
    this.facebookTrackerProvider = facebookTrackerProvider;
    this.controlPlaneProvider = controlPlaneProvider;
    this.dataRequestFactoryProvider = dataRequestFactoryProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<PayWallActivity> create(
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
      Provider<NHLSetupContext> nhlSetupContextProvider,
      Provider<ClubListManager> clubListManagerProvider, Provider<OverrideStrings> ostringsProvider,
      Provider<User> userProvider2, Provider<AdobeTracker> adobeTrackerProvider,
      Provider<ConfigManager> configManagerProvider2, Provider<Platform> platformProvider,
      Provider<IFacebookTracker> facebookTrackerProvider,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<DataRequestFactory> dataRequestFactoryProvider) {
    return new PayWallActivity_MembersInjector(androidInjectorProvider, livenowPresenterProvider, userProvider, contentRepositoryProvider, trackingManagerProvider, lifecycleTrackerProvider, configManagerProvider, configResourceManagerProvider, deviceTypeProvider, chromecastBridgeProvider, companionBridgeProvider, sessionProvider, stringsProvider, screenTrackerProvider, navigatorProvider, pairingControllerProvider, nhlSetupContextProvider, clubListManagerProvider, ostringsProvider, userProvider2, adobeTrackerProvider, configManagerProvider2, platformProvider, facebookTrackerProvider, controlPlaneProvider, dataRequestFactoryProvider);
  }

  @Override
  public void injectMembers(PayWallActivity instance) {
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
    injectNhlSetupContext(instance, nhlSetupContextProvider.get());
    injectClubListManager(instance, clubListManagerProvider.get());
    injectOstrings(instance, ostringsProvider.get());
    injectUser(instance, userProvider2.get());
    injectAdobeTracker(instance, adobeTrackerProvider.get());
    injectConfigManager(instance, configManagerProvider2.get());
    injectPlatform(instance, platformProvider.get());
    injectFacebookTracker(instance, facebookTrackerProvider.get());
    injectControlPlane(instance, controlPlaneProvider.get());
    injectDataRequestFactory(instance, dataRequestFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.activities.PayWallActivity.nhlSetupContext")
  public static void injectNhlSetupContext(PayWallActivity instance,
      NHLSetupContext nhlSetupContext) {
    instance.nhlSetupContext = nhlSetupContext;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.activities.PayWallActivity.clubListManager")
  public static void injectClubListManager(PayWallActivity instance,
      ClubListManager clubListManager) {
    instance.clubListManager = clubListManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.activities.PayWallActivity.ostrings")
  public static void injectOstrings(PayWallActivity instance, OverrideStrings ostrings) {
    instance.ostrings = ostrings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.activities.PayWallActivity.user")
  public static void injectUser(PayWallActivity instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.activities.PayWallActivity.adobeTracker")
  public static void injectAdobeTracker(PayWallActivity instance, AdobeTracker adobeTracker) {
    instance.adobeTracker = adobeTracker;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.activities.PayWallActivity.configManager")
  public static void injectConfigManager(PayWallActivity instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.activities.PayWallActivity.platform")
  public static void injectPlatform(PayWallActivity instance, Platform platform) {
    instance.platform = platform;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.activities.PayWallActivity.facebookTracker")
  public static void injectFacebookTracker(PayWallActivity instance,
      IFacebookTracker facebookTracker) {
    instance.facebookTracker = facebookTracker;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.activities.PayWallActivity.controlPlane")
  public static void injectControlPlane(PayWallActivity instance, ControlPlane controlPlane) {
    instance.controlPlane = controlPlane;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.appstart.viewControllers.activities.PayWallActivity.dataRequestFactory")
  public static void injectDataRequestFactory(PayWallActivity instance,
      DataRequestFactory dataRequestFactory) {
    instance.dataRequestFactory = dataRequestFactory;
  }
}
