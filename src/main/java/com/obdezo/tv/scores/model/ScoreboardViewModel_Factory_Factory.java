/*
 * Dagger Factory that provides ScoreboardViewModel.Factory. It holds providers for StringProvider
 * and GameStateUtil and resolves both on each get. create builds this provider from the two
 * providers, and newInstance builds the Factory directly from concrete values.
 */
package com.obdezo.tv.scores.model;

import com.obdezo.core.games.util.GameStateUtil;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.calvetra.config.strings.StringProvider;

public final class ScoreboardViewModel_Factory_Factory implements Factory<ScoreboardViewModel.Factory> {
  private final Provider<StringProvider> stringsProvider;

  private final Provider<GameStateUtil> gameStateUtilProvider;

  public ScoreboardViewModel_Factory_Factory(
      Provider<StringProvider> stringsProvider,
      Provider<GameStateUtil> gameStateUtilProvider) {
    this.stringsProvider = stringsProvider;
    this.gameStateUtilProvider = gameStateUtilProvider;
  }

  @Override
  public ScoreboardViewModel.Factory get() {
    // Resolves both providers and builds a new Factory on every call.
    return newInstance(stringsProvider.get(), gameStateUtilProvider.get());
  }

  public static ScoreboardViewModel_Factory_Factory create(
      Provider<StringProvider> stringsProvider,
      Provider<GameStateUtil> gameStateUtilProvider) {
    return new ScoreboardViewModel_Factory_Factory(stringsProvider, gameStateUtilProvider);
  }

  /**
   * Sharing the package lets it reach Factory's package-private constructor.
   */
  public static ScoreboardViewModel.Factory newInstance(StringProvider strings,
      GameStateUtil gameStateUtil) {
    return new ScoreboardViewModel.Factory(strings, gameStateUtil);
  }
}
