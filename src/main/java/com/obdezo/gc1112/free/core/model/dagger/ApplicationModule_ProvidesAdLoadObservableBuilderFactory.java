/*
 * Supplies AdLoadObservableBuilder instances by delegating to
 * ApplicationModule.providesAdLoadObservableBuilder. The constructor stores the module and seven
 * providers. On each get() call, one value is pulled from every provider in parameter order and
 * handed to the module method, and a null result is rejected. Nothing is cached here, so repeated
 * get() calls re-run the module method, and any reuse of instances has to come from whatever wraps
 * this factory. create() is a static shortcut to the constructor.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import android.content.Context;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.ads.AdLoadObservableBuilder;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesAdLoadObservableBuilderFactory implements Factory<AdLoadObservableBuilder> {
    private final ApplicationModule module;
    /**
     * Providers are held rather than values, so each dependency is resolved only when get() runs,
     * not when this factory is built.
     */
    private final Provider<ClubListManager> clubListManagerProvider;
    private final Provider<Platform> platformProvider;
    private final Provider<User> userProvider;
    private final Provider<ConfigManager> configManagerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<OverrideStrings> overrideStringsProvider;
    private final Provider<IContentApi> contentApiProvider;

    public ApplicationModule_ProvidesAdLoadObservableBuilderFactory(ApplicationModule applicationModule,
                                                                    Provider<ClubListManager> clubListManagerProvider, Provider<Platform> platformProvider,
                                                                    Provider<User> userProvider, Provider<ConfigManager> configManagerProvider,
                                                                    Provider<Context> contextProvider, Provider<OverrideStrings> overrideStringsProvider,
                                                                    Provider<IContentApi> contentApiProvider) {
        // These assert checks run only when the JVM has assertions enabled. Otherwise a null
        // argument is stored silently and fails later with a NullPointerException in get().
        assert applicationModule != null;
        this.module = applicationModule;
        assert clubListManagerProvider != null;
        this.clubListManagerProvider = clubListManagerProvider;
        assert platformProvider != null;
        this.platformProvider = platformProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
        assert configManagerProvider != null;
        this.configManagerProvider = configManagerProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert overrideStringsProvider != null;
        this.overrideStringsProvider = overrideStringsProvider;
        assert contentApiProvider != null;
        this.contentApiProvider = contentApiProvider;
    }

    @Override
    public AdLoadObservableBuilder get() {
        // Java evaluates arguments left to right, so the club list manager is fetched first and
        // the content API last. If any provider throws, the module method is never called.
        AdLoadObservableBuilder adLoadObservableBuilder = this.module.providesAdLoadObservableBuilder(this.clubListManagerProvider.get(), this.platformProvider.get(), this.userProvider.get(), this.configManagerProvider.get(), this.contextProvider.get(), this.overrideStringsProvider.get(), this.contentApiProvider.get());
        if (adLoadObservableBuilder != null) {
            return adLoadObservableBuilder;
        }
        // Reached only when the module method returned null, so a null result surfaces here
        // instead of being handed to a caller that expects a value.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as calling the constructor with these arguments. It returns the interface type, so
     * callers depend only on Factory.
     */
    public static Factory<AdLoadObservableBuilder> create(ApplicationModule applicationModule,
                                                          Provider<ClubListManager> clubListManagerProvider, Provider<Platform> platformProvider,
                                                          Provider<User> userProvider, Provider<ConfigManager> configManagerProvider,
                                                          Provider<Context> contextProvider, Provider<OverrideStrings> overrideStringsProvider,
                                                          Provider<IContentApi> contentApiProvider) {
        return new ApplicationModule_ProvidesAdLoadObservableBuilderFactory(applicationModule,
                clubListManagerProvider, platformProvider, userProvider, configManagerProvider, contextProvider, overrideStringsProvider, contentApiProvider);
    }
}
