package com.obdezo.gc1112.free.stats.viewcontroller.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.stats.data.StatsResourcesDao;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets six fields on a StatsBaseFragment once the BaseContentFragment injector has filled the
 * inherited ones.
 */
public final class StatsBaseFragment_MembersInjector implements MembersInjector<StatsBaseFragment> {

    private final MembersInjector<BaseContentFragment> supertypeInjector;

    private final Provider<IContentApi> contentApiProvider;

    private final Provider<ConfigManager> configManagerProvider;

    private final Provider<OverrideStrings> overrideStringsProvider;

    private final Provider<NHLImageUtil> nhlImageUtilProvider;

    private final Provider<Platform> platformProvider;

    private final Provider<StatsResourcesDao> statsResourcesDaoProvider;

    /**
     * The parameter order here is also the order create passes them in; swapping two providers of
     * the same type would go unnoticed by the compiler.
     */
    public StatsBaseFragment_MembersInjector(
            MembersInjector<BaseContentFragment> supertypeInjector,
            Provider<IContentApi> contentApiProvider,
            Provider<ConfigManager> configManagerProvider,
            Provider<OverrideStrings> overrideStringsProvider,
            Provider<NHLImageUtil> nhlImageUtilProvider,
            Provider<Platform> platformProvider,
            Provider<StatsResourcesDao> statsResourcesDaoProvider) {
        // Asserts only guard when enabled; otherwise a null provider surfaces as a
        // NullPointerException during injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert contentApiProvider != null;
        this.contentApiProvider = contentApiProvider;
        assert configManagerProvider != null;
        this.configManagerProvider = configManagerProvider;
        assert overrideStringsProvider != null;
        this.overrideStringsProvider = overrideStringsProvider;
        assert nhlImageUtilProvider != null;
        this.nhlImageUtilProvider = nhlImageUtilProvider;
        assert platformProvider != null;
        this.platformProvider = platformProvider;
        assert statsResourcesDaoProvider != null;
        this.statsResourcesDaoProvider = statsResourcesDaoProvider;
    }

    @Override
    public void injectMembers(StatsBaseFragment instance) {
        // A null target is rejected up front, so no provider is called for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // BaseContentFragment fields are set first, then the subclass fields below, which replace
        // any value the supertype injector gave a field both share.
        supertypeInjector.injectMembers(instance);
        // Each get() is called on every injection; provider scope decides whether instances are
        // shared across fragments.
        instance.contentApi = contentApiProvider.get();
        instance.configManager = configManagerProvider.get();
        instance.overrideStrings = overrideStringsProvider.get();
        instance.nhlImageUtil = nhlImageUtilProvider.get();
        instance.platform = platformProvider.get();
        instance.statsResourcesDao = statsResourcesDaoProvider.get();
    }

    /**
     * Static factory with arguments passed straight to the constructor in the same order.
     */
    public static MembersInjector<StatsBaseFragment> create(
            MembersInjector<BaseContentFragment> supertypeInjector,
            Provider<IContentApi> contentApiProvider,
            Provider<ConfigManager> configManagerProvider,
            Provider<OverrideStrings> overrideStringsProvider,
            Provider<NHLImageUtil> nhlImageUtilProvider,
            Provider<Platform> platformProvider,
            Provider<StatsResourcesDao> statsResourcesDaoProvider) {
        return new StatsBaseFragment_MembersInjector(
                supertypeInjector, contentApiProvider, configManagerProvider, overrideStringsProvider, nhlImageUtilProvider, platformProvider, statsResourcesDaoProvider);
    }

}
