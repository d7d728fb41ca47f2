/*
 * Dagger factory that builds PlayoffsInteractor from three providers. get() resolves each provider
 * at the moment it is called and passes the results to newInstance, so every call to get()
 * constructs a new interactor.
 */
package com.obdezo.core.model.playoffs;

import com.obdezo.core.model.config.ConfigManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PlayoffsInteractor_Factory implements Factory<PlayoffsInteractor> {
    private final Provider<PlayoffsDeserializer> deserializerProvider;

    private final Provider<PlayoffsRequestProvider> playoffsRequestProvider;

    private final Provider<ConfigManager> configManagerProvider;

    public PlayoffsInteractor_Factory(Provider<PlayoffsDeserializer> deserializerProvider,
            Provider<PlayoffsRequestProvider> playoffsRequestProvider,
            Provider<ConfigManager> configManagerProvider) {
        this.deserializerProvider = deserializerProvider;
        this.playoffsRequestProvider = playoffsRequestProvider;
        this.configManagerProvider = configManagerProvider;
    }

    @Override
    public PlayoffsInteractor get() {
        // Arguments follow the constructor order: deserializer, request provider, then config
        // manager.
        return newInstance(deserializerProvider.get(), playoffsRequestProvider.get(), configManagerProvider.get());
    }

    /**
     * Stores the providers without resolving any of them.
     */
    public static PlayoffsInteractor_Factory create(Provider<PlayoffsDeserializer> deserializerProvider,
            Provider<PlayoffsRequestProvider> playoffsRequestProvider,
            Provider<ConfigManager> configManagerProvider) {
        return new PlayoffsInteractor_Factory(deserializerProvider, playoffsRequestProvider, configManagerProvider);
    }

    /**
     * Builds from ready instances, bypassing the providers.
     */
    public static PlayoffsInteractor newInstance(PlayoffsDeserializer deserializer,
            PlayoffsRequestProvider playoffsRequestProvider, ConfigManager configManager) {
        return new PlayoffsInteractor(deserializer, playoffsRequestProvider, configManager);
    }
}
