/*
 * Supplies the ConfigManager by calling ApplicationModule.providesConfigManager with values from
 * five providers: the config service API, data request factory, override strings, control plane
 * and team resource helper. get() resolves them fresh on every call and throws a
 * NullPointerException if the module returns null, and no result is kept between calls.
 * ControlPlane arrives through a provider, which the control plane factory in this package can
 * fill from ApplicationModule.providesControlPlane.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ConfigServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesConfigManagerFactory implements Factory<ConfigManager> {
    private final ApplicationModule module;
    private final Provider<ConfigServiceApi> configServiceApiProvider;
    private final Provider<DataRequestFactory> dataRequestFactoryProvider;
    private final Provider<OverrideStrings> overrideStringsProvider;
    private final Provider<ControlPlane> controlPlaneProvider;
    private final Provider<TeamResourceHelper> teamResourceHelperProvider;

    public ApplicationModule_ProvidesConfigManagerFactory(ApplicationModule applicationModule,
                                                          Provider<ConfigServiceApi> configServiceApiProvider, Provider<DataRequestFactory> dataRequestFactoryProvider,
                                                          Provider<OverrideStrings> overrideStringsProvider, Provider<ControlPlane> controlPlaneProvider,
                                                          Provider<TeamResourceHelper> teamResourceHelperProvider) {
        // These null checks depend on assertions being enabled at runtime. Without them, a null
        // module or provider only fails once get() dereferences it.
        assert applicationModule != null;
        this.module = applicationModule;
        assert configServiceApiProvider != null;
        this.configServiceApiProvider = configServiceApiProvider;
        assert dataRequestFactoryProvider != null;
        this.dataRequestFactoryProvider = dataRequestFactoryProvider;
        assert overrideStringsProvider != null;
        this.overrideStringsProvider = overrideStringsProvider;
        assert controlPlaneProvider != null;
        this.controlPlaneProvider = controlPlaneProvider;
        assert teamResourceHelperProvider != null;
        this.teamResourceHelperProvider = teamResourceHelperProvider;
    }

    @Override
    public ConfigManager get() {
        // Each provider is asked once per call, in argument order. A provider that throws stops
        // the call before providesConfigManager runs.
        ConfigManager configManager = this.module.providesConfigManager(this.configServiceApiProvider.get(), this.dataRequestFactoryProvider.get(), this.overrideStringsProvider.get(), this.controlPlaneProvider.get(), this.teamResourceHelperProvider.get());
        if (configManager != null) {
            return configManager;
        }
        // Thrown when the module method yields null, since ConfigManager is not declared nullable
        // here.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor, taking the same six arguments in the same order.
     */
    public static Factory<ConfigManager> create(ApplicationModule applicationModule,
                                                Provider<ConfigServiceApi> configServiceApiProvider, Provider<DataRequestFactory> dataRequestFactoryProvider,
                                                Provider<OverrideStrings> overrideStringsProvider, Provider<ControlPlane> controlPlaneProvider,
                                                Provider<TeamResourceHelper> teamResourceHelperProvider) {
        return new ApplicationModule_ProvidesConfigManagerFactory(applicationModule,
                configServiceApiProvider, dataRequestFactoryProvider, overrideStringsProvider, controlPlaneProvider, teamResourceHelperProvider);
    }
}
