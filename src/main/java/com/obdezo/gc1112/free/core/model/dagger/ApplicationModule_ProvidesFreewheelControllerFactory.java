/*
 * Supplies FreewheelController by calling ApplicationModule.providesFreewheelController with a
 * Context, the ConfigManager and the User, each pulled from its provider when get() runs. If the
 * ConfigManager provider is an uncached factory such as the one in this package, each get() here
 * also runs providesConfigManager. A null controller is rejected with a NullPointerException.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import android.content.Context;

import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.media.video.FreewheelController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesFreewheelControllerFactory implements Factory<FreewheelController> {
    private final ApplicationModule module;
    private final Provider<Context> contextProvider;
    private final Provider<ConfigManager> configManagerProvider;
    private final Provider<User> userProvider;

    public ApplicationModule_ProvidesFreewheelControllerFactory(ApplicationModule applicationModule,
                                                                Provider<Context> contextProvider, Provider<ConfigManager> configManagerProvider,
                                                                Provider<User> userProvider) {
        // The assert checks are active only with assertions enabled, so in a normal run these
        // lines just store the arguments.
        assert applicationModule != null;
        this.module = applicationModule;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert configManagerProvider != null;
        this.configManagerProvider = configManagerProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
    }

    @Override
    public FreewheelController get() {
        // Context is resolved before the ConfigManager and the User, in the order the module
        // method declares them.
        FreewheelController providesFreewheelController = this.module.providesFreewheelController(this.contextProvider.get(), this.configManagerProvider.get(), this.userProvider.get());
        if (providesFreewheelController != null) {
            return providesFreewheelController;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FreewheelController> create(ApplicationModule applicationModule,
                                                      Provider<Context> contextProvider, Provider<ConfigManager> configManagerProvider,
                                                      Provider<User> userProvider) {
        return new ApplicationModule_ProvidesFreewheelControllerFactory(applicationModule,
                contextProvider, configManagerProvider, userProvider);
    }
}
