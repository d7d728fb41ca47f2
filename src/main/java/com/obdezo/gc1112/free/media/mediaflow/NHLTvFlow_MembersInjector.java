package com.obdezo.gc1112.free.media.mediaflow;

import com.obdezo.core.model.config.ConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects configManager into NHLTvFlow after running the supertype injector.
 */
public final class NHLTvFlow_MembersInjector implements MembersInjector<NHLTvFlow> {
    private final MembersInjector<NHLMediaFrameworkFlow> supertypeInjector;
    private final Provider<ConfigManager> configManagerProvider;

    public NHLTvFlow_MembersInjector(
            MembersInjector<NHLMediaFrameworkFlow> supertypeInjector,
            Provider<ConfigManager> configManagerProvider) {
        // These asserts run only when assertions are enabled; otherwise null providers pass here
        // and fail later on use.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert configManagerProvider != null;
        this.configManagerProvider = configManagerProvider;
    }

    @Override
    public void injectMembers(NHLTvFlow instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype members are injected before this class's own field.
        supertypeInjector.injectMembers(instance);
        instance.configManager = configManagerProvider.get();
    }

    public static MembersInjector<NHLTvFlow> create(
            MembersInjector<NHLMediaFrameworkFlow> supertypeInjector,
            Provider<ConfigManager> configManagerProvider) {
        return new NHLTvFlow_MembersInjector(supertypeInjector, configManagerProvider);
    }
}
