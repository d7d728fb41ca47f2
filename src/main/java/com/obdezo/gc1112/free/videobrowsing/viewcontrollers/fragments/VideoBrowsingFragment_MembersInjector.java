package com.obdezo.gc1112.free.videobrowsing.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.utils.ShareHelper;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import com.obdezo.gc1112.free.nav.NavFragment_MembersInjector;
import com.obdezo.gc1112.free.video.intents.PaywallIntentBuilder;
import com.obdezo.gc1112.free.videobrowsing.presenters.TopicsPresenter;
import com.obdezo.gc1112.free.videobrowsing.presenters.VideoBrowsingPresenter;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AppSessionManager;
import unnamed.ImageLoader;
import unnamed.KeysInteractor;
import unnamed.VideoTracker;

/**
 * Dagger members injector for VideoBrowsingFragment: sets ten injected fields after the
 * BaseContentFragment fields.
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
public final class VideoBrowsingFragment_MembersInjector implements MembersInjector<VideoBrowsingFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<ImageLoader> imageRepositoryProvider;

  private final Provider<User> userProvider;

  private final Provider<Platform> deviceTypeProvider;

  private final Provider<VideoTracker> videoTrackerProvider;

  private final Provider<ShareHelper> videoLauncherProvider;

  private final Provider<PaywallIntentBuilder> intentBuilderProvider;

  private final Provider<VideoBrowsingPresenter> presenterProvider;

  private final Provider<TopicsPresenter> topicsPresenterProvider;

  private final Provider<CompanionBridge> companionBridgeProvider;

  /**
   * Each provider matches the field of the same type, assigned in the same order in injectMembers.
   */
  public VideoBrowsingFragment_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<StringProvider> stringProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<ImageLoader> imageRepositoryProvider, Provider<User> userProvider,
      Provider<Platform> deviceTypeProvider, Provider<VideoTracker> videoTrackerProvider,
      Provider<ShareHelper> videoLauncherProvider,
      Provider<PaywallIntentBuilder> intentBuilderProvider,
      Provider<VideoBrowsingPresenter> presenterProvider,
      Provider<TopicsPresenter> topicsPresenterProvider,
      Provider<CompanionBridge> companionBridgeProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.stringProvider = stringProvider;
    this.clubListManagerProvider = clubListManagerProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.userProvider = userProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.videoTrackerProvider = videoTrackerProvider;
    this.videoLauncherProvider = videoLauncherProvider;
    this.intentBuilderProvider = intentBuilderProvider;
    this.presenterProvider = presenterProvider;
    this.topicsPresenterProvider = topicsPresenterProvider;
    this.companionBridgeProvider = companionBridgeProvider;
  }

  /**
   * Static factory the Dagger component uses; the arguments mirror the constructor one for one.
   */
  public static MembersInjector<VideoBrowsingFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<StringProvider> stringProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<ImageLoader> imageRepositoryProvider, Provider<User> userProvider,
      Provider<Platform> deviceTypeProvider, Provider<VideoTracker> videoTrackerProvider,
      Provider<ShareHelper> videoLauncherProvider,
      Provider<PaywallIntentBuilder> intentBuilderProvider,
      Provider<VideoBrowsingPresenter> presenterProvider,
      Provider<TopicsPresenter> topicsPresenterProvider,
      Provider<CompanionBridge> companionBridgeProvider) {
    return new VideoBrowsingFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, stringProvider, clubListManagerProvider, imageRepositoryProvider, userProvider, deviceTypeProvider, videoTrackerProvider, videoLauncherProvider, intentBuilderProvider, presenterProvider, topicsPresenterProvider, companionBridgeProvider);
  }

  @Override
  public void injectMembers(VideoBrowsingFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    NavFragment_MembersInjector.injectStringProvider(instance, stringProvider.get());
    NavFragment_MembersInjector.injectClubListManager(instance, clubListManagerProvider.get());
    NavFragment_MembersInjector.injectImageRepository(instance, imageRepositoryProvider.get());
    injectUser(instance, userProvider.get());
    injectDeviceType(instance, deviceTypeProvider.get());
    injectVideoTracker(instance, videoTrackerProvider.get());
    injectVideoLauncher(instance, videoLauncherProvider.get());
    injectIntentBuilder(instance, intentBuilderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectTopicsPresenter(instance, topicsPresenterProvider.get());
    injectCompanionBridge(instance, companionBridgeProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.videobrowsing.viewcontrollers.fragments.VideoBrowsingFragment.user")
  public static void injectUser(VideoBrowsingFragment instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.videobrowsing.viewcontrollers.fragments.VideoBrowsingFragment.deviceType")
  public static void injectDeviceType(VideoBrowsingFragment instance, Platform deviceType) {
    instance.deviceType = deviceType;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.videobrowsing.viewcontrollers.fragments.VideoBrowsingFragment.videoTracker")
  public static void injectVideoTracker(VideoBrowsingFragment instance, VideoTracker videoTracker) {
    instance.videoTracker = videoTracker;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.videobrowsing.viewcontrollers.fragments.VideoBrowsingFragment.videoLauncher")
  public static void injectVideoLauncher(VideoBrowsingFragment instance,
      ShareHelper videoLauncher) {
    instance.videoLauncher = videoLauncher;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.videobrowsing.viewcontrollers.fragments.VideoBrowsingFragment.intentBuilder")
  public static void injectIntentBuilder(VideoBrowsingFragment instance,
      PaywallIntentBuilder intentBuilder) {
    instance.intentBuilder = intentBuilder;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.videobrowsing.viewcontrollers.fragments.VideoBrowsingFragment.presenter")
  public static void injectPresenter(VideoBrowsingFragment instance,
      VideoBrowsingPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.videobrowsing.viewcontrollers.fragments.VideoBrowsingFragment.topicsPresenter")
  public static void injectTopicsPresenter(VideoBrowsingFragment instance,
      TopicsPresenter topicsPresenter) {
    instance.topicsPresenter = topicsPresenter;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.videobrowsing.viewcontrollers.fragments.VideoBrowsingFragment.companionBridge")
  public static void injectCompanionBridge(VideoBrowsingFragment instance,
      CompanionBridge companionBridge) {
    instance.companionBridge = companionBridge;
  }
}
