package com.obdezo.gc1112.free.scores.model;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.games.util.GameColors;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Injection provider that builds a ScoreboardViewModel.Factory from the string and color
 * providers.
 */
public final class ScoreboardViewModel_Factory_Factory implements Factory<ScoreboardViewModel.Factory> {
    private final Provider<GameColors> gameStateUtilProvider;
    private final Provider<StringProvider> overrideStringsProvider;

    public ScoreboardViewModel_Factory_Factory(Provider<StringProvider> overrideStringsProvider2, Provider<GameColors> gameStateUtilProvider2) {
        this.overrideStringsProvider = overrideStringsProvider2;
        this.gameStateUtilProvider = gameStateUtilProvider2;
    }

    @Override // javax.inject.Provider
    public ScoreboardViewModel.Factory get() {
        // Both dependencies are fetched again on each get(), so no Factory instance is cached.
        return newInstance(this.overrideStringsProvider.get(), this.gameStateUtilProvider.get());
    }

    public static ScoreboardViewModel_Factory_Factory create(Provider<StringProvider> overrideStringsProvider2, Provider<GameColors> gameStateUtilProvider2) {
        return new ScoreboardViewModel_Factory_Factory(overrideStringsProvider2, gameStateUtilProvider2);
    }

    public static ScoreboardViewModel.Factory newInstance(StringProvider overrideStrings, GameColors gameStateUtil) {
        return new ScoreboardViewModel.Factory(overrideStrings, gameStateUtil);
    }
}
