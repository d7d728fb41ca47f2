package com.obdezo.gc1112.free.scores.model;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.games.util.GameColors;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Injection provider that builds a Factory from the two providers each time get() is called.
 */
public final class PreviewScoreboardViewModel_Factory_Factory implements Factory<PreviewScoreboardViewModel.Factory> {
    private final Provider<GameColors> gameStateUtilProvider;
    private final Provider<StringProvider> overrideStringsProvider;

    public PreviewScoreboardViewModel_Factory_Factory(Provider<StringProvider> overrideStringsProvider2, Provider<GameColors> gameStateUtilProvider2) {
        this.overrideStringsProvider = overrideStringsProvider2;
        this.gameStateUtilProvider = gameStateUtilProvider2;
    }

    @Override // javax.inject.Provider
    public PreviewScoreboardViewModel.Factory get() {
        // Resolves both dependencies on every call, so each Factory gets whatever the providers
        // return at that moment.
        return newInstance(this.overrideStringsProvider.get(), this.gameStateUtilProvider.get());
    }

    public static PreviewScoreboardViewModel_Factory_Factory create(Provider<StringProvider> overrideStringsProvider2, Provider<GameColors> gameStateUtilProvider2) {
        return new PreviewScoreboardViewModel_Factory_Factory(overrideStringsProvider2, gameStateUtilProvider2);
    }

    public static PreviewScoreboardViewModel.Factory newInstance(StringProvider overrideStrings, GameColors gameStateUtil) {
        return new PreviewScoreboardViewModel.Factory(overrideStrings, gameStateUtil);
    }
}
