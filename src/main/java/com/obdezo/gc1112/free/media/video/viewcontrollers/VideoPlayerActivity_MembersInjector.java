package com.obdezo.gc1112.free.media.video.viewcontrollers;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.calvetra.chromecast.ChromecastBridge;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.tracking.TrackingManager;
import com.obdezo.gc1112.free.core.application.AppLifecycleState;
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
import unnamed.AccessPolicy;
import unnamed.AppSessionManager;
import unnamed.CloseSignalSource;
import unnamed.KeysInteractor;
import unnamed.LifecycleTracker;
import unnamed.PairingController;
import unnamed.PlaybackSessionManager;
import unnamed.ScheduleRepository;

/**
 * Fills VideoPlayerActivity's injected fields after the BaseActivity fields, one provider per
 * field.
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
public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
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

  private final Provider<CloseSignalSource> closeSignalSourceProvider;

  private final Provider<AppLifecycleState> appLifecycleStateProvider;

  private final Provider<AccessPolicy> accessPolicyProvider;

  private final Provider<PlaybackSessionManager> playbackSessionManagerProvider;

  public VideoPlayerActivity_MembersInjector(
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
      Provider<CloseSignalSource> closeSignalSourceProvider,
      Provider<AppLifecycleState> appLifecycleStateProvider,
      Provider<AccessPolicy> accessPolicyProvider,
      Provider<PlaybackSessionManager> playbackSessionManagerProvider) {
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
    this.closeSignalSourceProvider = closeSignalSourceProvider;
    this.appLifecycleStateProvider = appLifecycleStateProvider;
    this.accessPolicyProvider = accessPolicyProvider;
    this.playbackSessionManagerProvider = playbackSessionManagerProvider;
  }

  public static MembersInjector<VideoPlayerActivity> create(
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
      Provider<CloseSignalSource> closeSignalSourceProvider,
      Provider<AppLifecycleState> appLifecycleStateProvider,
      Provider<AccessPolicy> accessPolicyProvider,
      Provider<PlaybackSessionManager> playbackSessionManagerProvider) {
    return new VideoPlayerActivity_MembersInjector(androidInjectorProvider, livenowPresenterProvider, userProvider, contentRepositoryProvider, trackingManagerProvider, lifecycleTrackerProvider, configManagerProvider, configResourceManagerProvider, deviceTypeProvider, chromecastBridgeProvider, companionBridgeProvider, sessionProvider, stringsProvider, screenTrackerProvider, navigatorProvider, pairingControllerProvider, closeSignalSourceProvider, appLifecycleStateProvider, accessPolicyProvider, playbackSessionManagerProvider);
  }

  @Override
  public void injectMembers(VideoPlayerActivity instance) {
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
    injectCloseSignalSource(instance, closeSignalSourceProvider.get());
    injectAppLifecycleState(instance, appLifecycleStateProvider.get());
    injectAccessPolicy(instance, accessPolicyProvider.get());
    injectPlaybackSessionManager(instance, playbackSessionManagerProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.media.video.viewcontrollers.VideoPlayerActivity.closeSignalSource")
  public static void injectCloseSignalSource(VideoPlayerActivity instance,
      CloseSignalSource closeSignalSource) {
    instance.closeSignalSource = closeSignalSource;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.media.video.viewcontrollers.VideoPlayerActivity.appLifecycleState")
  public static void injectAppLifecycleState(VideoPlayerActivity instance,
      AppLifecycleState appLifecycleState) {
    instance.appLifecycleState = appLifecycleState;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.media.video.viewcontrollers.VideoPlayerActivity.accessPolicy")
  public static void injectAccessPolicy(VideoPlayerActivity instance, AccessPolicy accessPolicy) {
    instance.accessPolicy = accessPolicy;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.media.video.viewcontrollers.VideoPlayerActivity.playbackSessionManager")
  public static void injectPlaybackSessionManager(VideoPlayerActivity instance,
      PlaybackSessionManager playbackSessionManager) {
    instance.playbackSessionManager = playbackSessionManager;
  }
}
