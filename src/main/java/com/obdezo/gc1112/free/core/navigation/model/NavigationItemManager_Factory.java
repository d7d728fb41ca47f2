package com.obdezo.gc1112.free.core.navigation.model;

import android.content.res.Resources;

import com.calvetra.config.strings.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;

import javax.inject.Provider;

import unnamed.ClubPageIntentFactory;
import unnamed.ContentApi;
import unnamed.ImageLoader;
import dagger.internal.Factory;
import unnamed.ScreenDensity;
import unnamed.TrackingInteractor;

/**
 * Builds a NavigationItemManager from thirteen providers, one for each constructor parameter,
 * passed in the same order as the constructor declares them.
 */
public final class NavigationItemManager_Factory implements Factory<NavigationItemManager> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<OverrideStrings> overrideStringsProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<User> userProvider;

  private final Provider<ContentApi> contentApiProvider;

  private final Provider<Platform> platformProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<TrackingInteractor> trackingInteractorProvider;

  /**
   * This provider feeds the constructor's image-loader parameter; the name nhlImageUtil is kept as
   * it stands even though the type is ImageLoader.
   */
  private final Provider<ImageLoader> nhlImageUtilProvider;

  private final Provider<ClubPageIntentFactory> clubPageIntentFactoryProvider;

  private final Provider<NavigationItemManager.NavViewTypeIdentifier> navViewTypeIdentifierProvider;

  private final Provider<NavigationItemManager.TeamNavViewTypeIdentifier> teamNavViewTypeIdentifierProvider;

  private final Provider<ScreenDensity> densityProvider;

  /**
   * Only stores the providers; none is asked for a value here, so nothing is resolved until get()
   * is called.
   */
  public NavigationItemManager_Factory(Provider<Resources> resourcesProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<ClubListManager> clubListManagerProvider, Provider<User> userProvider,
      Provider<ContentApi> contentApiProvider, Provider<Platform> platformProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<ImageLoader> nhlImageUtilProvider,
      Provider<ClubPageIntentFactory> clubPageIntentFactoryProvider,
      Provider<NavigationItemManager.NavViewTypeIdentifier> navViewTypeIdentifierProvider,
      Provider<NavigationItemManager.TeamNavViewTypeIdentifier> teamNavViewTypeIdentifierProvider,
      Provider<ScreenDensity> densityProvider) {
    this.resourcesProvider = resourcesProvider;
    this.overrideStringsProvider = overrideStringsProvider;
    this.clubListManagerProvider = clubListManagerProvider;
    this.userProvider = userProvider;
    this.contentApiProvider = contentApiProvider;
    this.platformProvider = platformProvider;
    this.configManagerProvider = configManagerProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
    this.clubPageIntentFactoryProvider = clubPageIntentFactoryProvider;
    this.navViewTypeIdentifierProvider = navViewTypeIdentifierProvider;
    this.teamNavViewTypeIdentifierProvider = teamNavViewTypeIdentifierProvider;
    this.densityProvider = densityProvider;
  }

  @Override
  public NavigationItemManager get() {
    return provideInstance(
        resourcesProvider,
        overrideStringsProvider,
        clubListManagerProvider,
        userProvider,
        contentApiProvider,
        platformProvider,
        configManagerProvider,
        trackingInteractorProvider,
        nhlImageUtilProvider,
        clubPageIntentFactoryProvider,
        navViewTypeIdentifierProvider,
        teamNavViewTypeIdentifierProvider,
        densityProvider);
  }

  /**
   * Calls get() on each provider in argument order, so a provider that fails or throws stops
   * construction before the manager exists.
   */
  public static NavigationItemManager provideInstance(
      Provider<Resources> resourcesProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<User> userProvider,
      Provider<ContentApi> contentApiProvider,
      Provider<Platform> platformProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<ImageLoader> nhlImageUtilProvider,
      Provider<ClubPageIntentFactory> clubPageIntentFactoryProvider,
      Provider<NavigationItemManager.NavViewTypeIdentifier> navViewTypeIdentifierProvider,
      Provider<NavigationItemManager.TeamNavViewTypeIdentifier> teamNavViewTypeIdentifierProvider,
      Provider<ScreenDensity> densityProvider) {
    // The arguments must stay in the constructor's parameter order; swapping two of the same type
    // would still compile but wire them wrongly.
    return new NavigationItemManager(
        resourcesProvider.get(),
        overrideStringsProvider.get(),
        clubListManagerProvider.get(),
        userProvider.get(),
        contentApiProvider.get(),
        platformProvider.get(),
        configManagerProvider.get(),
        trackingInteractorProvider.get(),
        nhlImageUtilProvider.get(),
        clubPageIntentFactoryProvider.get(),
        navViewTypeIdentifierProvider.get(),
        teamNavViewTypeIdentifierProvider.get(),
        densityProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a factory without resolving any of them.
   */
  public static NavigationItemManager_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<User> userProvider,
      Provider<ContentApi> contentApiProvider,
      Provider<Platform> platformProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<ImageLoader> nhlImageUtilProvider,
      Provider<ClubPageIntentFactory> clubPageIntentFactoryProvider,
      Provider<NavigationItemManager.NavViewTypeIdentifier> navViewTypeIdentifierProvider,
      Provider<NavigationItemManager.TeamNavViewTypeIdentifier> teamNavViewTypeIdentifierProvider,
      Provider<ScreenDensity> densityProvider) {
    return new NavigationItemManager_Factory(
        resourcesProvider,
        overrideStringsProvider,
        clubListManagerProvider,
        userProvider,
        contentApiProvider,
        platformProvider,
        configManagerProvider,
        trackingInteractorProvider,
        nhlImageUtilProvider,
        clubPageIntentFactoryProvider,
        navViewTypeIdentifierProvider,
        teamNavViewTypeIdentifierProvider,
        densityProvider);
  }

  /**
   * Builds the manager directly from already-resolved values, skipping the providers; the argument
   * order rule is the same as in provideInstance.
   */
  public static NavigationItemManager newNavigationItemManager(Resources resources,
      OverrideStrings overrideStrings, ClubListManager clubListManager, User user,
      ContentApi contentApi, Platform platform, ConfigManager configManager,
      TrackingInteractor trackingInteractor, ImageLoader nhlImageUtil,
      ClubPageIntentFactory clubPageIntentFactory,
      NavigationItemManager.NavViewTypeIdentifier navViewTypeIdentifier,
      NavigationItemManager.TeamNavViewTypeIdentifier teamNavViewTypeIdentifier, ScreenDensity density) {
    return new NavigationItemManager(
        resources,
        overrideStrings,
        clubListManager,
        user,
        contentApi,
        platform,
        configManager,
        trackingInteractor,
        nhlImageUtil,
        clubPageIntentFactory,
        navViewTypeIdentifier,
        teamNavViewTypeIdentifier,
        density);
  }
}
