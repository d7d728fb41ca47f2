package com.obdezo.gc1112.free.club.views;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.ClubPageAnalyticsTracker;
import unnamed.TeamColorProvider;

/**
 * Injects the five fields of a ClubGameSelector; providers are held, not values, so each injection
 * asks again.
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
public final class ClubGameSelector_MembersInjector implements MembersInjector<ClubGameSelector> {
  private final Provider<TeamColorProvider> teamColorsProvider;

  private final Provider<StringProvider> stringsProvider;

  private final Provider<PreferencesHelper> featureFlagsProvider;

  private final Provider<GameStateUtil> gameUtilsProvider;

  private final Provider<Platform> deviceTypeProvider;

  private final Provider<ClubPageAnalyticsTracker> trackerProvider;

  public ClubGameSelector_MembersInjector(Provider<TeamColorProvider> teamColorsProvider,
      Provider<StringProvider> stringsProvider, Provider<PreferencesHelper> featureFlagsProvider,
      Provider<GameStateUtil> gameUtilsProvider, Provider<Platform> deviceTypeProvider,
      Provider<ClubPageAnalyticsTracker> trackerProvider) {
    this.teamColorsProvider = teamColorsProvider;
    this.stringsProvider = stringsProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.gameUtilsProvider = gameUtilsProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ClubGameSelector> create(
      Provider<TeamColorProvider> teamColorsProvider, Provider<StringProvider> stringsProvider,
      Provider<PreferencesHelper> featureFlagsProvider, Provider<GameStateUtil> gameUtilsProvider,
      Provider<Platform> deviceTypeProvider, Provider<ClubPageAnalyticsTracker> trackerProvider) {
    return new ClubGameSelector_MembersInjector(teamColorsProvider, stringsProvider, featureFlagsProvider, gameUtilsProvider, deviceTypeProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ClubGameSelector instance) {
    injectTeamColors(instance, teamColorsProvider.get());
    injectStrings(instance, stringsProvider.get());
    injectFeatureFlags(instance, featureFlagsProvider.get());
    injectGameUtils(instance, gameUtilsProvider.get());
    injectDeviceType(instance, deviceTypeProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.views.ClubGameSelector.teamColors")
  public static void injectTeamColors(ClubGameSelector instance, TeamColorProvider teamColors) {
    instance.teamColors = teamColors;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.views.ClubGameSelector.strings")
  public static void injectStrings(ClubGameSelector instance, StringProvider strings) {
    instance.strings = strings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.views.ClubGameSelector.featureFlags")
  public static void injectFeatureFlags(ClubGameSelector instance, PreferencesHelper featureFlags) {
    instance.featureFlags = featureFlags;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.views.ClubGameSelector.gameUtils")
  public static void injectGameUtils(ClubGameSelector instance, GameStateUtil gameUtils) {
    instance.gameUtils = gameUtils;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.views.ClubGameSelector.deviceType")
  public static void injectDeviceType(ClubGameSelector instance, Platform deviceType) {
    instance.deviceType = deviceType;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.views.ClubGameSelector.tracker")
  public static void injectTracker(ClubGameSelector instance, ClubPageAnalyticsTracker tracker) {
    instance.tracker = tracker;
  }
}
