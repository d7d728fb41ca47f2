package com.obdezo.gc1112.free.games.views;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.media.model.CustomVideoListManager;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Fills GamePage's injected fields from providers, after the LinearLayout supertype injection.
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
public final class GamePage_MembersInjector implements MembersInjector<GamePage> {
  private final Provider<TeamResourceHelper> resourceHelperProvider;

  private final Provider<CustomVideoListManager> customVideoListManagerProvider;

  private final Provider<OverrideStrings> overrideStringsProvider;

  private final Provider<AdobeTracker> adobeTrackerProvider;

  private final Provider<GameStateUtil> gameStateUtilProvider;

  private final Provider<User> userProvider;

  private final Provider<NHLImageUtil> nhlImageUtilProvider;

  private final Provider<Platform> platformProvider;

  public GamePage_MembersInjector(Provider<TeamResourceHelper> resourceHelperProvider,
      Provider<CustomVideoListManager> customVideoListManagerProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<AdobeTracker> adobeTrackerProvider, Provider<GameStateUtil> gameStateUtilProvider,
      Provider<User> userProvider, Provider<NHLImageUtil> nhlImageUtilProvider,
      Provider<Platform> platformProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.customVideoListManagerProvider = customVideoListManagerProvider;
    this.overrideStringsProvider = overrideStringsProvider;
    this.adobeTrackerProvider = adobeTrackerProvider;
    this.gameStateUtilProvider = gameStateUtilProvider;
    this.userProvider = userProvider;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
    this.platformProvider = platformProvider;
  }

  /**
   * Factory with the same argument order as the constructor; callers must keep that order, since
   * some adjacent parameters share types only in name.
   */
  public static MembersInjector<GamePage> create(
      Provider<TeamResourceHelper> resourceHelperProvider,
      Provider<CustomVideoListManager> customVideoListManagerProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<AdobeTracker> adobeTrackerProvider, Provider<GameStateUtil> gameStateUtilProvider,
      Provider<User> userProvider, Provider<NHLImageUtil> nhlImageUtilProvider,
      Provider<Platform> platformProvider) {
    return new GamePage_MembersInjector(resourceHelperProvider, customVideoListManagerProvider, overrideStringsProvider, adobeTrackerProvider, gameStateUtilProvider, userProvider, nhlImageUtilProvider, platformProvider);
  }

  @Override
  public void injectMembers(GamePage instance) {
    injectResourceHelper(instance, resourceHelperProvider.get());
    injectCustomVideoListManager(instance, customVideoListManagerProvider.get());
    injectOverrideStrings(instance, overrideStringsProvider.get());
    injectAdobeTracker(instance, adobeTrackerProvider.get());
    injectGameStateUtil(instance, gameStateUtilProvider.get());
    injectUser(instance, userProvider.get());
    injectNhlImageUtil(instance, nhlImageUtilProvider.get());
    injectPlatform(instance, platformProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.games.views.GamePage.resourceHelper")
  public static void injectResourceHelper(GamePage instance, TeamResourceHelper resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.games.views.GamePage.customVideoListManager")
  public static void injectCustomVideoListManager(GamePage instance,
      CustomVideoListManager customVideoListManager) {
    instance.customVideoListManager = customVideoListManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.games.views.GamePage.overrideStrings")
  public static void injectOverrideStrings(GamePage instance, OverrideStrings overrideStrings) {
    instance.overrideStrings = overrideStrings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.games.views.GamePage.adobeTracker")
  public static void injectAdobeTracker(GamePage instance, AdobeTracker adobeTracker) {
    instance.adobeTracker = adobeTracker;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.games.views.GamePage.gameStateUtil")
  public static void injectGameStateUtil(GamePage instance, GameStateUtil gameStateUtil) {
    instance.gameStateUtil = gameStateUtil;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.games.views.GamePage.user")
  public static void injectUser(GamePage instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.games.views.GamePage.nhlImageUtil")
  public static void injectNhlImageUtil(GamePage instance, NHLImageUtil nhlImageUtil) {
    instance.nhlImageUtil = nhlImageUtil;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.games.views.GamePage.platform")
  public static void injectPlatform(GamePage instance, Platform platform) {
    instance.platform = platform;
  }
}
