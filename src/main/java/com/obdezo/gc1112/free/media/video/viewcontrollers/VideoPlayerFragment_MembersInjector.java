package com.obdezo.gc1112.free.media.video.viewcontrollers;

import com.calvetra.chromecast.ChromecastBridge;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.media.helpers.MediaUrlHelper;
import com.obdezo.core.media.loading.MediaLoader;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.utils.ShareHelper;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import com.obdezo.gc1112.free.media.video.presenter.VideoPlayerPresenter;
import com.obdezo.gc1112.free.video.intents.PaywallIntentBuilder;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AccessPolicy;
import unnamed.AppSessionManager;
import unnamed.CastMediaInfoFactory;
import unnamed.ConfigProvider;
import unnamed.KeysInteractor;
import unnamed.PlaybackChecker;

/**
 * Injects VideoPlayerFragment: BaseContentFragment members first, then ten fields, each from its
 * own provider.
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
public final class VideoPlayerFragment_MembersInjector implements MembersInjector<VideoPlayerFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<VideoPlayerPresenter> presenterProvider;

  private final Provider<MediaLoader> mediaLoaderProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ShareHelper> shareHelperProvider;

  private final Provider<User> userProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<MediaUrlHelper> mediaUrlHelperProvider;

  private final Provider<ConfigProvider> watchTrackerProvider;

  private final Provider<AccessPolicy> tvAccessCheckerProvider;

  private final Provider<PaywallIntentBuilder> intentBuilderProvider;

  private final Provider<PlaybackChecker> playbackCheckerProvider;

  private final Provider<CastMediaInfoFactory> castMediaInfoFactoryProvider;

  private final Provider<ChromecastBridge> chromecastBridgeProvider;

  public VideoPlayerFragment_MembersInjector(Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<VideoPlayerPresenter> presenterProvider, Provider<MediaLoader> mediaLoaderProvider,
      Provider<StringProvider> stringProvider, Provider<ShareHelper> shareHelperProvider,
      Provider<User> userProvider, Provider<ConfigManager> configManagerProvider,
      Provider<MediaUrlHelper> mediaUrlHelperProvider,
      Provider<ConfigProvider> watchTrackerProvider, Provider<AccessPolicy> tvAccessCheckerProvider,
      Provider<PaywallIntentBuilder> intentBuilderProvider,
      Provider<PlaybackChecker> playbackCheckerProvider,
      Provider<CastMediaInfoFactory> castMediaInfoFactoryProvider,
      Provider<ChromecastBridge> chromecastBridgeProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.presenterProvider = presenterProvider;
    this.mediaLoaderProvider = mediaLoaderProvider;
    this.stringProvider = stringProvider;
    this.shareHelperProvider = shareHelperProvider;
    this.userProvider = userProvider;
    this.configManagerProvider = configManagerProvider;
    this.mediaUrlHelperProvider = mediaUrlHelperProvider;
    this.watchTrackerProvider = watchTrackerProvider;
    this.tvAccessCheckerProvider = tvAccessCheckerProvider;
    this.intentBuilderProvider = intentBuilderProvider;
    this.playbackCheckerProvider = playbackCheckerProvider;
    this.castMediaInfoFactoryProvider = castMediaInfoFactoryProvider;
    this.chromecastBridgeProvider = chromecastBridgeProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; the order has to match the
   * types, or the call will not compile.
   */
  public static MembersInjector<VideoPlayerFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<VideoPlayerPresenter> presenterProvider, Provider<MediaLoader> mediaLoaderProvider,
      Provider<StringProvider> stringProvider, Provider<ShareHelper> shareHelperProvider,
      Provider<User> userProvider, Provider<ConfigManager> configManagerProvider,
      Provider<MediaUrlHelper> mediaUrlHelperProvider,
      Provider<ConfigProvider> watchTrackerProvider, Provider<AccessPolicy> tvAccessCheckerProvider,
      Provider<PaywallIntentBuilder> intentBuilderProvider,
      Provider<PlaybackChecker> playbackCheckerProvider,
      Provider<CastMediaInfoFactory> castMediaInfoFactoryProvider,
      Provider<ChromecastBridge> chromecastBridgeProvider) {
    return new VideoPlayerFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, presenterProvider, mediaLoaderProvider, stringProvider, shareHelperProvider, userProvider, configManagerProvider, mediaUrlHelperProvider, watchTrackerProvider, tvAccessCheckerProvider, intentBuilderProvider, playbackCheckerProvider, castMediaInfoFactoryProvider, chromecastBridgeProvider);
  }

  @Override
  public void injectMembers(VideoPlayerFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMediaLoader(instance, mediaLoaderProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectShareHelper(instance, shareHelperProvider.get());
    injectUser(instance, userProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectMediaUrlHelper(instance, mediaUrlHelperProvider.get());
    injectWatchTracker(instance, watchTrackerProvider.get());
    injectTvAccessChecker(instance, tvAccessCheckerProvider.get());
    injectIntentBuilder(instance, intentBuilderProvider.get());
    injectPlaybackChecker(instance, playbackCheckerProvider.get());
    injectCastMediaInfoFactory(instance, castMediaInfoFactoryProvider.get());
    injectChromecastBridge(instance, chromecastBridgeProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.media.video.viewcontrollers.VideoPlayerFragment.presenter")
  public static void injectPresenter(VideoPlayerFragment instance, VideoPlayerPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.media.video.viewcontrollers.VideoPlayerFragment.mediaLoader")
  public static void injectMediaLoader(VideoPlayerFragment instance, MediaLoader mediaLoader) {
    instance.mediaLoader = mediaLoader;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.media.video.viewcontrollers.VideoPlayerFragment.stringProvider")
  public static void injectStringProvider(VideoPlayerFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.media.video.viewcontrollers.VideoPlayerFragment.shareHelper")
  public static void injectShareHelper(VideoPlayerFragment instance, ShareHelper shareHelper) {
    instance.shareHelper = shareHelper;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.media.video.viewcontrollers.VideoPlayerFragment.user")
  public static void injectUser(VideoPlayerFragment instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.media.video.viewcontrollers.VideoPlayerFragment.configManager")
  public static void injectConfigManager(VideoPlayerFragment instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.media.video.viewcontrollers.VideoPlayerFragment.mediaUrlHelper")
  public static void injectMediaUrlHelper(VideoPlayerFragment instance,
      MediaUrlHelper mediaUrlHelper) {
    instance.mediaUrlHelper = mediaUrlHelper;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.media.video.viewcontrollers.VideoPlayerFragment.watchTracker")
  public static void injectWatchTracker(VideoPlayerFragment instance, ConfigProvider watchTracker) {
    instance.watchTracker = watchTracker;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.media.video.viewcontrollers.VideoPlayerFragment.tvAccessChecker")
  public static void injectTvAccessChecker(VideoPlayerFragment instance,
      AccessPolicy tvAccessChecker) {
    instance.tvAccessChecker = tvAccessChecker;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.media.video.viewcontrollers.VideoPlayerFragment.intentBuilder")
  public static void injectIntentBuilder(VideoPlayerFragment instance,
      PaywallIntentBuilder intentBuilder) {
    instance.intentBuilder = intentBuilder;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.media.video.viewcontrollers.VideoPlayerFragment.playbackChecker")
  public static void injectPlaybackChecker(VideoPlayerFragment instance,
      PlaybackChecker playbackChecker) {
    instance.playbackChecker = playbackChecker;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.media.video.viewcontrollers.VideoPlayerFragment.castMediaInfoFactory")
  public static void injectCastMediaInfoFactory(VideoPlayerFragment instance,
      CastMediaInfoFactory castMediaInfoFactory) {
    instance.castMediaInfoFactory = castMediaInfoFactory;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.media.video.viewcontrollers.VideoPlayerFragment.chromecastBridge")
  public static void injectChromecastBridge(VideoPlayerFragment instance,
      ChromecastBridge chromecastBridge) {
    instance.chromecastBridge = chromecastBridge;
  }
}
