/*
 * Supplies GameStateUtil by feeding the current User, the ConfigManager and an NHLSamsungHelper
 * from three providers into ApplicationModule.providesGameStateUtil. Resolution happens inside
 * each get() call, so each call can observe different provider values, and a null result raises a
 * NullPointerException.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesGameStateUtilFactory implements Factory<GameStateUtil> {
    private final ApplicationModule module;
    private final Provider<User> userProvider;
    private final Provider<ConfigManager> configManagerProvider;
    private final Provider<NHLSamsungHelper> samsungHelperProvider;

    public ApplicationModule_ProvidesGameStateUtilFactory(ApplicationModule applicationModule, Provider<User> userProvider,
                                                          Provider<ConfigManager> configManagerProvider, Provider<NHLSamsungHelper> samsungHelperProvider) {
        // These asserts only fire with assertions enabled. The fields are final, so the providers
        // chosen here stay fixed for the life of the factory.
        assert applicationModule != null;
        this.module = applicationModule;
        assert userProvider != null;
        this.userProvider = userProvider;
        assert configManagerProvider != null;
        this.configManagerProvider = configManagerProvider;
        assert samsungHelperProvider != null;
        this.samsungHelperProvider = samsungHelperProvider;
    }

    @Override
    public GameStateUtil get() {
        // User is fetched first, then ConfigManager, then the helper. An exception from any of
        // them aborts the call before the module method runs.
        GameStateUtil providesGameStateUtil = this.module.providesGameStateUtil(this.userProvider.get(), this.configManagerProvider.get(), this.samsungHelperProvider.get());
        if (providesGameStateUtil != null) {
            return providesGameStateUtil;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates the factory with the same argument order as the constructor.
     */
    public static Factory<GameStateUtil> create(ApplicationModule applicationModule, Provider<User> userProvider,
                                                Provider<ConfigManager> configManagerProvider, Provider<NHLSamsungHelper> samsungHelperProvider) {
        return new ApplicationModule_ProvidesGameStateUtilFactory(applicationModule,
                userProvider, configManagerProvider, samsungHelperProvider);
    }
}
