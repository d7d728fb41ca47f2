package com.obdezo.gc1112.free.scoreboard.viewcontrollers;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AppSessionManager;
import unnamed.KeysInteractor;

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
public final class ScoreboardPagerFragment_MembersInjector implements MembersInjector<ScoreboardPagerFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<OverrideStrings> stringsProvider;

  private final Provider<AdobeTracker> adobeTrackerProvider;

  private final Provider<Platform> platformProvider;

  private final Provider<User> userProvider;

  public ScoreboardPagerFragment_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<ConfigManager> configManagerProvider,
      Provider<OverrideStrings> stringsProvider, Provider<AdobeTracker> adobeTrackerProvider,
      Provider<Platform> platformProvider, Provider<User> userProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.configManagerProvider = configManagerProvider;
    this.stringsProvider = stringsProvider;
    this.adobeTrackerProvider = adobeTrackerProvider;
    this.platformProvider = platformProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<ScoreboardPagerFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<ConfigManager> configManagerProvider,
      Provider<OverrideStrings> stringsProvider, Provider<AdobeTracker> adobeTrackerProvider,
      Provider<Platform> platformProvider, Provider<User> userProvider) {
    return new ScoreboardPagerFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, configManagerProvider, stringsProvider, adobeTrackerProvider, platformProvider, userProvider);
  }

  @Override
  public void injectMembers(ScoreboardPagerFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectStrings(instance, stringsProvider.get());
    injectAdobeTracker(instance, adobeTrackerProvider.get());
    injectPlatform(instance, platformProvider.get());
    injectUser(instance, userProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.scoreboard.viewcontrollers.ScoreboardPagerFragment.configManager")
  public static void injectConfigManager(ScoreboardPagerFragment instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.scoreboard.viewcontrollers.ScoreboardPagerFragment.strings")
  public static void injectStrings(ScoreboardPagerFragment instance, OverrideStrings strings) {
    instance.strings = strings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.scoreboard.viewcontrollers.ScoreboardPagerFragment.adobeTracker")
  public static void injectAdobeTracker(ScoreboardPagerFragment instance,
      AdobeTracker adobeTracker) {
    instance.adobeTracker = adobeTracker;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.scoreboard.viewcontrollers.ScoreboardPagerFragment.platform")
  public static void injectPlatform(ScoreboardPagerFragment instance, Platform platform) {
    instance.platform = platform;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.scoreboard.viewcontrollers.ScoreboardPagerFragment.user")
  public static void injectUser(ScoreboardPagerFragment instance, User user) {
    instance.user = user;
  }
}
