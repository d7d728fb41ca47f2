package com.obdezo.gc1112.free.games.views;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AnalyticsTracker4;
import unnamed.TeamColorProvider;
import unnamed.TicketLinkProvider;

/**
 * Dependency-injection members injector that fills a GameActionSelector's injected fields from
 * providers.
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
public final class GameActionSelector_MembersInjector implements MembersInjector<GameActionSelector> {
  private final Provider<GameStateUtil> gameUtilsProvider;

  private final Provider<StringProvider> stringsConfigProvider;

  private final Provider<User> userProvider;

  private final Provider<AnalyticsTracker4> sessionProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<TeamColorProvider> teamColorProvider;

  private final Provider<TicketLinkProvider> ticketLinkProvider;

  public GameActionSelector_MembersInjector(Provider<GameStateUtil> gameUtilsProvider,
      Provider<StringProvider> stringsConfigProvider, Provider<User> userProvider,
      Provider<AnalyticsTracker4> sessionProvider, Provider<ConfigManager> configManagerProvider,
      Provider<TeamColorProvider> teamColorProvider,
      Provider<TicketLinkProvider> ticketLinkProvider) {
    this.gameUtilsProvider = gameUtilsProvider;
    this.stringsConfigProvider = stringsConfigProvider;
    this.userProvider = userProvider;
    this.sessionProvider = sessionProvider;
    this.configManagerProvider = configManagerProvider;
    this.teamColorProvider = teamColorProvider;
    this.ticketLinkProvider = ticketLinkProvider;
  }

  public static MembersInjector<GameActionSelector> create(
      Provider<GameStateUtil> gameUtilsProvider, Provider<StringProvider> stringsConfigProvider,
      Provider<User> userProvider, Provider<AnalyticsTracker4> sessionProvider,
      Provider<ConfigManager> configManagerProvider, Provider<TeamColorProvider> teamColorProvider,
      Provider<TicketLinkProvider> ticketLinkProvider) {
    return new GameActionSelector_MembersInjector(gameUtilsProvider, stringsConfigProvider, userProvider, sessionProvider, configManagerProvider, teamColorProvider, ticketLinkProvider);
  }

  @Override
  public void injectMembers(GameActionSelector instance) {
    injectGameUtils(instance, gameUtilsProvider.get());
    injectStringsConfig(instance, stringsConfigProvider.get());
    injectUser(instance, userProvider.get());
    injectSessionProvider(instance, sessionProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectTeamColorProvider(instance, teamColorProvider.get());
    injectTicketLinkProvider(instance, ticketLinkProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.games.views.GameActionSelector.gameUtils")
  public static void injectGameUtils(GameActionSelector instance, GameStateUtil gameUtils) {
    instance.gameUtils = gameUtils;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.games.views.GameActionSelector.stringsConfig")
  public static void injectStringsConfig(GameActionSelector instance,
      StringProvider stringsConfig) {
    instance.stringsConfig = stringsConfig;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.games.views.GameActionSelector.user")
  public static void injectUser(GameActionSelector instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.games.views.GameActionSelector.sessionProvider")
  public static void injectSessionProvider(GameActionSelector instance,
      AnalyticsTracker4 sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.games.views.GameActionSelector.configManager")
  public static void injectConfigManager(GameActionSelector instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.games.views.GameActionSelector.teamColorProvider")
  public static void injectTeamColorProvider(GameActionSelector instance,
      TeamColorProvider teamColorProvider) {
    instance.teamColorProvider = teamColorProvider;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.games.views.GameActionSelector.ticketLinkProvider")
  public static void injectTicketLinkProvider(GameActionSelector instance,
      TicketLinkProvider ticketLinkProvider) {
    instance.ticketLinkProvider = ticketLinkProvider;
  }
}
