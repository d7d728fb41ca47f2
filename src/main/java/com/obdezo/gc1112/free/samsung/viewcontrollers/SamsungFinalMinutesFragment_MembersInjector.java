package com.obdezo.gc1112.free.samsung.viewcontrollers;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AppSessionManager;
import unnamed.KeysInteractor;

/**
 * Dagger members injector for the final-minutes fragment: base-class fields first, then the six
 * injected fields.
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
public final class SamsungFinalMinutesFragment_MembersInjector implements MembersInjector<SamsungFinalMinutesFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<OverrideStrings> overrideStringsProvider;

  private final Provider<NHLSetupContext> nhlSetupContextProvider;

  private final Provider<User> userProvider;

  private final Provider<Platform> platformProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  public SamsungFinalMinutesFragment_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<NHLSetupContext> nhlSetupContextProvider, Provider<User> userProvider,
      Provider<Platform> platformProvider, Provider<ConfigManager> configManagerProvider,
      Provider<ClubListManager> clubListManagerProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.overrideStringsProvider = overrideStringsProvider;
    this.nhlSetupContextProvider = nhlSetupContextProvider;
    this.userProvider = userProvider;
    this.platformProvider = platformProvider;
    this.configManagerProvider = configManagerProvider;
    this.clubListManagerProvider = clubListManagerProvider;
  }

  /**
   * Static factory matching the constructor; argument order must follow the field order above.
   */
  public static MembersInjector<SamsungFinalMinutesFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<NHLSetupContext> nhlSetupContextProvider, Provider<User> userProvider,
      Provider<Platform> platformProvider, Provider<ConfigManager> configManagerProvider,
      Provider<ClubListManager> clubListManagerProvider) {
    return new SamsungFinalMinutesFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, overrideStringsProvider, nhlSetupContextProvider, userProvider, platformProvider, configManagerProvider, clubListManagerProvider);
  }

  @Override
  public void injectMembers(SamsungFinalMinutesFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectOverrideStrings(instance, overrideStringsProvider.get());
    injectNhlSetupContext(instance, nhlSetupContextProvider.get());
    injectUser(instance, userProvider.get());
    injectPlatform(instance, platformProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectClubListManager(instance, clubListManagerProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.viewcontrollers.SamsungFinalMinutesFragment.overrideStrings")
  public static void injectOverrideStrings(SamsungFinalMinutesFragment instance,
      OverrideStrings overrideStrings) {
    instance.overrideStrings = overrideStrings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.viewcontrollers.SamsungFinalMinutesFragment.nhlSetupContext")
  public static void injectNhlSetupContext(SamsungFinalMinutesFragment instance,
      NHLSetupContext nhlSetupContext) {
    instance.nhlSetupContext = nhlSetupContext;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.viewcontrollers.SamsungFinalMinutesFragment.user")
  public static void injectUser(SamsungFinalMinutesFragment instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.viewcontrollers.SamsungFinalMinutesFragment.platform")
  public static void injectPlatform(SamsungFinalMinutesFragment instance, Platform platform) {
    instance.platform = platform;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.viewcontrollers.SamsungFinalMinutesFragment.configManager")
  public static void injectConfigManager(SamsungFinalMinutesFragment instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.viewcontrollers.SamsungFinalMinutesFragment.clubListManager")
  public static void injectClubListManager(SamsungFinalMinutesFragment instance,
      ClubListManager clubListManager) {
    instance.clubListManager = clubListManager;
  }
}
