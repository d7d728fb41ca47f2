/*
 * Supplies ControlPlane instances by passing shared preferences, a data request factory and
 * override strings, taken from three providers, to ApplicationModule.providesControlPlane. Values
 * are resolved on every get() call, so this class caches nothing, and a null result from the
 * module becomes a NullPointerException.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import android.content.SharedPreferences;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesControlPlaneFactory implements Factory<ControlPlane> {
    private final ApplicationModule module;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<DataRequestFactory> dataRequestFactoryProvider;
    private final Provider<OverrideStrings> overrideStringsProvider;

    public ApplicationModule_ProvidesControlPlaneFactory(ApplicationModule applicationModule,
                                                         Provider<SharedPreferences> preferencesProvider, Provider<DataRequestFactory> dataRequestFactoryProvider,
                                                         Provider<OverrideStrings> overrideStringsProvider) {
        // Assertions guard each argument only when they are enabled. If they are disabled, a null
        // provider is stored and causes a NullPointerException on the first get().
        assert applicationModule != null;
        this.module = applicationModule;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert dataRequestFactoryProvider != null;
        this.dataRequestFactoryProvider = dataRequestFactoryProvider;
        assert overrideStringsProvider != null;
        this.overrideStringsProvider = overrideStringsProvider;
    }

    @Override
    public ControlPlane get() {
        // Preferences are fetched first, then the request factory, then the strings, matching the
        // module method's parameter order.
        ControlPlane controlPlane = this.module.providesControlPlane(this.preferencesProvider.get(), this.dataRequestFactoryProvider.get(), this.overrideStringsProvider.get());
        if (controlPlane != null) {
            return controlPlane;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Convenience wrapper around the constructor that returns the result as a
     * Factory<ControlPlane>.
     */
    public static Factory<ControlPlane> create(ApplicationModule applicationModule,
                                               Provider<SharedPreferences> preferencesProvider, Provider<DataRequestFactory> dataRequestFactoryProvider,
                                               Provider<OverrideStrings> overrideStringsProvider) {
        return new ApplicationModule_ProvidesControlPlaneFactory(applicationModule,
                preferencesProvider, dataRequestFactoryProvider, overrideStringsProvider);
    }
}
