package com.obdezo.gc1112.free.deeplink.viewcontrollers.activities;

import android.content.SharedPreferences;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.calvetra.config.strings.OverrideStrings;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.appstart.model.setupManager.SetupManager;
import com.obdezo.gc1112.free.core.content.ContentApi;
import com.obdezo.gc1112.free.deeplink.DeepLinkRouter;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;
import com.obdezo.gc1112.free.video.intents.VideoIntentFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Named;
import javax.inject.Provider;
import unnamed.AppSessionManager;
import unnamed.CategoryNames;
import unnamed.ClubPageIntentFactory;
import unnamed.GameContentHelper;
import unnamed.GameIntentFactory;
import unnamed.PushNotificationHandler;

@QualifierMetadata("javax.inject.Named")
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
public final class NhlDeeplinkRoutingActivity_MembersInjector implements MembersInjector<NhlDeeplinkRoutingActivity> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<OverrideStrings> overrideStringsProvider;

  private final Provider<Platform> platformProvider;

  private final Provider<SetupManager> setupManagerProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<ClubPageIntentFactory> clubPageIntentFactoryProvider;

  private final Provider<VideoIntentFactory> videoIntentFactoryProvider;

  private final Provider<PushNotificationHandler> pushNotificationHandlerProvider;

  private final Provider<DeepLinkRouter> deepLinkRouterProvider;

  private final Provider<CategoryNames> statsLoaderProvider;

  private final Provider<GameContentHelper> gameContentHelperProvider;

  private final Provider<ContentApi> contentApiProvider;

  private final Provider<User> userProvider;

  private final Provider<GameIntentFactory> gameIntentFactoryProvider;

  private final Provider<AppSessionManager> appSessionHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NhlDeeplinkRoutingActivity_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<Platform> platformProvider,
      Provider<SetupManager> setupManagerProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<ClubPageIntentFactory> clubPageIntentFactoryProvider,
      Provider<VideoIntentFactory> videoIntentFactoryProvider,
      Provider<PushNotificationHandler> pushNotificationHandlerProvider,
      Provider<DeepLinkRouter> deepLinkRouterProvider,
      Provider<CategoryNames> statsLoaderProvider,
      Provider<GameContentHelper> gameContentHelperProvider,
      Provider<ContentApi> contentApiProvider,
      Provider<User> userProvider,
      Provider<GameIntentFactory> gameIntentFactoryProvider,
      Provider<AppSessionManager> appSessionHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.configManagerProvider = configManagerProvider;
    this.overrideStringsProvider = overrideStringsProvider;
    this.platformProvider = platformProvider;
    this.setupManagerProvider = setupManagerProvider;
    this.clubListManagerProvider = clubListManagerProvider;
    this.clubPageIntentFactoryProvider = clubPageIntentFactoryProvider;
    this.videoIntentFactoryProvider = videoIntentFactoryProvider;
    this.pushNotificationHandlerProvider = pushNotificationHandlerProvider;
    this.deepLinkRouterProvider = deepLinkRouterProvider;
    this.statsLoaderProvider = statsLoaderProvider;
    this.gameContentHelperProvider = gameContentHelperProvider;
    this.contentApiProvider = contentApiProvider;
    this.userProvider = userProvider;
    this.gameIntentFactoryProvider = gameIntentFactoryProvider;
    this.appSessionHelperProvider = appSessionHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<NhlDeeplinkRoutingActivity> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<Platform> platformProvider,
      Provider<SetupManager> setupManagerProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<ClubPageIntentFactory> clubPageIntentFactoryProvider,
      Provider<VideoIntentFactory> videoIntentFactoryProvider,
      Provider<PushNotificationHandler> pushNotificationHandlerProvider,
      Provider<DeepLinkRouter> deepLinkRouterProvider,
      Provider<CategoryNames> statsLoaderProvider,
      Provider<GameContentHelper> gameContentHelperProvider,
      Provider<ContentApi> contentApiProvider,
      Provider<User> userProvider,
      Provider<GameIntentFactory> gameIntentFactoryProvider,
      Provider<AppSessionManager> appSessionHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NhlDeeplinkRoutingActivity_MembersInjector(configManagerProvider, overrideStringsProvider, platformProvider, setupManagerProvider, clubListManagerProvider, clubPageIntentFactoryProvider, videoIntentFactoryProvider, pushNotificationHandlerProvider, deepLinkRouterProvider, statsLoaderProvider, gameContentHelperProvider, contentApiProvider, userProvider, gameIntentFactoryProvider, appSessionHelperProvider, preferencesHelperProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(NhlDeeplinkRoutingActivity instance) {
    injectConfigManager(instance, configManagerProvider.get());
    injectOverrideStrings(instance, overrideStringsProvider.get());
    injectPlatform(instance, platformProvider.get());
    injectSetupManager(instance, setupManagerProvider.get());
    injectClubListManager(instance, clubListManagerProvider.get());
    injectClubPageIntentFactory(instance, clubPageIntentFactoryProvider.get());
    injectVideoIntentFactory(instance, videoIntentFactoryProvider.get());
    injectPushNotificationHandler(instance, pushNotificationHandlerProvider.get());
    injectDeepLinkRouter(instance, deepLinkRouterProvider.get());
    injectStatsLoader(instance, statsLoaderProvider.get());
    injectGameContentHelper(instance, gameContentHelperProvider.get());
    injectContentApi(instance, contentApiProvider.get());
    injectUser(instance, userProvider.get());
    injectGameIntentFactory(instance, gameIntentFactoryProvider.get());
    injectAppSessionHelper(instance, appSessionHelperProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.deeplink.viewcontrollers.activities.NhlDeeplinkRoutingActivity.configManager")
  public static void injectConfigManager(NhlDeeplinkRoutingActivity instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.deeplink.viewcontrollers.activities.NhlDeeplinkRoutingActivity.overrideStrings")
  public static void injectOverrideStrings(NhlDeeplinkRoutingActivity instance, OverrideStrings overrideStrings) {
    instance.overrideStrings = overrideStrings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.deeplink.viewcontrollers.activities.NhlDeeplinkRoutingActivity.platform")
  public static void injectPlatform(NhlDeeplinkRoutingActivity instance, Platform platform) {
    instance.platform = platform;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.deeplink.viewcontrollers.activities.NhlDeeplinkRoutingActivity.setupManager")
  public static void injectSetupManager(NhlDeeplinkRoutingActivity instance, SetupManager setupManager) {
    instance.setupManager = setupManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.deeplink.viewcontrollers.activities.NhlDeeplinkRoutingActivity.clubListManager")
  public static void injectClubListManager(NhlDeeplinkRoutingActivity instance, ClubListManager clubListManager) {
    instance.clubListManager = clubListManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.deeplink.viewcontrollers.activities.NhlDeeplinkRoutingActivity.clubPageIntentFactory")
  public static void injectClubPageIntentFactory(NhlDeeplinkRoutingActivity instance, ClubPageIntentFactory clubPageIntentFactory) {
    instance.clubPageIntentFactory = clubPageIntentFactory;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.deeplink.viewcontrollers.activities.NhlDeeplinkRoutingActivity.videoIntentFactory")
  public static void injectVideoIntentFactory(NhlDeeplinkRoutingActivity instance, VideoIntentFactory videoIntentFactory) {
    instance.videoIntentFactory = videoIntentFactory;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.deeplink.viewcontrollers.activities.NhlDeeplinkRoutingActivity.pushNotificationHandler")
  public static void injectPushNotificationHandler(NhlDeeplinkRoutingActivity instance, PushNotificationHandler pushNotificationHandler) {
    instance.pushNotificationHandler = pushNotificationHandler;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.deeplink.viewcontrollers.activities.NhlDeeplinkRoutingActivity.deepLinkRouter")
  public static void injectDeepLinkRouter(NhlDeeplinkRoutingActivity instance, DeepLinkRouter deepLinkRouter) {
    instance.deepLinkRouter = deepLinkRouter;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.deeplink.viewcontrollers.activities.NhlDeeplinkRoutingActivity.statsLoader")
  public static void injectStatsLoader(NhlDeeplinkRoutingActivity instance, CategoryNames statsLoader) {
    instance.statsLoader = statsLoader;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.deeplink.viewcontrollers.activities.NhlDeeplinkRoutingActivity.gameContentHelper")
  public static void injectGameContentHelper(NhlDeeplinkRoutingActivity instance, GameContentHelper gameContentHelper) {
    instance.gameContentHelper = gameContentHelper;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.deeplink.viewcontrollers.activities.NhlDeeplinkRoutingActivity.contentApi")
  public static void injectContentApi(NhlDeeplinkRoutingActivity instance, ContentApi contentApi) {
    instance.contentApi = contentApi;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.deeplink.viewcontrollers.activities.NhlDeeplinkRoutingActivity.user")
  public static void injectUser(NhlDeeplinkRoutingActivity instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.deeplink.viewcontrollers.activities.NhlDeeplinkRoutingActivity.gameIntentFactory")
  public static void injectGameIntentFactory(NhlDeeplinkRoutingActivity instance, GameIntentFactory gameIntentFactory) {
    instance.gameIntentFactory = gameIntentFactory;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.deeplink.viewcontrollers.activities.NhlDeeplinkRoutingActivity.appSessionHelper")
  public static void injectAppSessionHelper(NhlDeeplinkRoutingActivity instance, AppSessionManager appSessionHelper) {
    instance.appSessionHelper = appSessionHelper;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.deeplink.viewcontrollers.activities.NhlDeeplinkRoutingActivity.preferencesHelper")
  public static void injectPreferencesHelper(NhlDeeplinkRoutingActivity instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.deeplink.viewcontrollers.activities.NhlDeeplinkRoutingActivity.sharedPreferences")
  @Named("default")
  public static void injectSharedPreferences(NhlDeeplinkRoutingActivity instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
