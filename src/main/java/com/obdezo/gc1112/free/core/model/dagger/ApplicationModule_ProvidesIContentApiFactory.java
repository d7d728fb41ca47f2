/*
 * Supplies IContentApi by combining six dependencies through
 * ApplicationModule.providesIContentApi: Context, a StringProvider, a DataRequestFactory,
 * Platform, the User and an NHLImageUtil. The constructor stores the module and the providers.
 * get() resolves all six on every call, in that order, and throws a NullPointerException if the
 * module returns null. The ad load builder factory in this package takes an IContentApi provider,
 * so if that provider is this uncached factory, every ad load builder built also builds a new
 * content API.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import android.content.Context;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesIContentApiFactory implements Factory<IContentApi> {
    private final ApplicationModule module;
    private final Provider<Context> contextProvider;
    /**
     * Yields a StringProvider rather than an OverrideStrings value, and fills the second argument
     * of providesIContentApi.
     */
    private final Provider<StringProvider> overrideStringsProvider;
    private final Provider<DataRequestFactory> dataRequestFactoryProvider;
    private final Provider<Platform> platformProvider;
    private final Provider<User> userProvider;
    private final Provider<NHLImageUtil> nhlImageUtilProvider;

    public ApplicationModule_ProvidesIContentApiFactory(ApplicationModule applicationModule,
                                                        Provider<Context> contextProvider, Provider<StringProvider> overrideStringsProvider,
                                                        Provider<DataRequestFactory> dataRequestFactoryProvider, Provider<Platform> platformProvider,
                                                        Provider<User> userProvider, Provider<NHLImageUtil> nhlImageUtilProvider) {
        // Each assert runs only when assertions are enabled. With them off, a null here is caught
        // only when get() dereferences the field.
        assert applicationModule != null;
        this.module = applicationModule;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert overrideStringsProvider != null;
        this.overrideStringsProvider = overrideStringsProvider;
        assert dataRequestFactoryProvider != null;
        this.dataRequestFactoryProvider = dataRequestFactoryProvider;
        assert platformProvider != null;
        this.platformProvider = platformProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
        assert nhlImageUtilProvider != null;
        this.nhlImageUtilProvider = nhlImageUtilProvider;
    }

    @Override
    public IContentApi get() {
        // No provider value is cached, so two get() calls fetch six values each and invoke the
        // module method twice.
        IContentApi providesIContentApi = this.module.providesIContentApi(this.contextProvider.get(), this.overrideStringsProvider.get(), this.dataRequestFactoryProvider.get(), this.platformProvider.get(), this.userProvider.get(), this.nhlImageUtilProvider.get());
        if (providesIContentApi != null) {
            return providesIContentApi;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates the factory with the module first and the six providers in constructor order.
     */
    public static Factory<IContentApi> create(ApplicationModule applicationModule,
                                              Provider<Context> contextProvider, Provider<StringProvider> overrideStringsProvider,
                                              Provider<DataRequestFactory> dataRequestFactoryProvider, Provider<Platform> platformProvider,
                                              Provider<User> userProvider, Provider<NHLImageUtil> nhlImageUtilProvider) {
        return new ApplicationModule_ProvidesIContentApiFactory(applicationModule,
                contextProvider, overrideStringsProvider, dataRequestFactoryProvider, platformProvider, userProvider, nhlImageUtilProvider);
    }
}
