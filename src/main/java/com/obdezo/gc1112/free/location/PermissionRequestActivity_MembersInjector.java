package com.obdezo.gc1112.free.location;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.calvetra.chromecast.ChromecastBridge;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.tracking.TrackingManager;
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
import unnamed.TrackingInteractor;
import unnamed.UserPreferences;

/**
 * Fills the injected fields of a PermissionRequestActivity, its BaseActivity fields first (the
 * processor's form: one static inject method per field).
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
public final class PermissionRequestActivity_MembersInjector implements MembersInjector<PermissionRequestActivity> {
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

  private final Provider<TrackingInteractor> trackingInteractorProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public PermissionRequestActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BannerDismissListener> livenowPresenterProvider,
      Provider<User> userProvider,
      Provider<ScheduleRepository> contentRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<LifecycleTracker> lifecycleTrackerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<ConfigResourceManager> configResourceManagerProvider,
      Provider<Platform> deviceTypeProvider,
      Provider<ChromecastBridge> chromecastBridgeProvider,
      Provider<CompanionBridge> companionBridgeProvider,
      Provider<AppSessionManager> sessionProvider,
      Provider<StringProvider> stringsProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<CloseSignalSource> navigatorProvider,
      Provider<PairingController> pairingControllerProvider,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<UserPreferences> userPreferencesProvider) {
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
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<PermissionRequestActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BannerDismissListener> livenowPresenterProvider,
      Provider<User> userProvider,
      Provider<ScheduleRepository> contentRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<LifecycleTracker> lifecycleTrackerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<ConfigResourceManager> configResourceManagerProvider,
      Provider<Platform> deviceTypeProvider,
      Provider<ChromecastBridge> chromecastBridgeProvider,
      Provider<CompanionBridge> companionBridgeProvider,
      Provider<AppSessionManager> sessionProvider,
      Provider<StringProvider> stringsProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<CloseSignalSource> navigatorProvider,
      Provider<PairingController> pairingControllerProvider,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new PermissionRequestActivity_MembersInjector(androidInjectorProvider, livenowPresenterProvider, userProvider, contentRepositoryProvider, trackingManagerProvider, lifecycleTrackerProvider, configManagerProvider, configResourceManagerProvider, deviceTypeProvider, chromecastBridgeProvider, companionBridgeProvider, sessionProvider, stringsProvider, screenTrackerProvider, navigatorProvider, pairingControllerProvider, trackingInteractorProvider, userPreferencesProvider);
  }

  @Override
  public void injectMembers(PermissionRequestActivity instance) {
    com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity_MembersInjector.injectLivenowPresenter(instance, livenowPresenterProvider.get());
    com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity_MembersInjector.injectUser(instance, userProvider.get());
    com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity_MembersInjector.injectContentRepository(instance, contentRepositoryProvider.get());
    com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity_MembersInjector.injectLifecycleTracker(instance, lifecycleTrackerProvider.get());
    com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity_MembersInjector.injectConfigResourceManager(instance, configResourceManagerProvider.get());
    com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity_MembersInjector.injectDeviceType(instance, deviceTypeProvider.get());
    com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity_MembersInjector.injectChromecastBridge(instance, chromecastBridgeProvider.get());
    com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity_MembersInjector.injectCompanionBridge(instance, companionBridgeProvider.get());
    com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity_MembersInjector.injectSessionProvider(instance, DoubleCheck.lazy(sessionProvider));
    com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity_MembersInjector.injectStringsProvider(instance, stringsProvider.get());
    com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity_MembersInjector.injectPairingController(instance, pairingControllerProvider.get());
    injectTrackingInteractor(instance, trackingInteractorProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.location.PermissionRequestActivity.trackingInteractor")
  public static void injectTrackingInteractor(PermissionRequestActivity instance, TrackingInteractor trackingInteractor) {
    instance.trackingInteractor = trackingInteractor;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.location.PermissionRequestActivity.userPreferences")
  public static void injectUserPreferences(PermissionRequestActivity instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
