package com.obdezo.gc1112.free.stats.viewcontroller.fragments;

import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.stats.data.StatsResourcesDao;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills contentApi, statsResourcesDao and clubListManager on a StatsFiltersFragment once the
 * BaseContentFragment fields are set.
 */
public final class StatsFiltersFragment_MembersInjector implements MembersInjector<StatsFiltersFragment> {

    private final MembersInjector<BaseContentFragment> supertypeInjector;

    private final Provider<IContentApi> contentApiProvider;

    private final Provider<StatsResourcesDao> statsResourcesDaoProvider;

    private final Provider<ClubListManager> clubListManagerProvider;

    /**
     * Argument order must stay in line with create, which passes them positionally.
     */
    public StatsFiltersFragment_MembersInjector(
            MembersInjector<BaseContentFragment> supertypeInjector,
            Provider<IContentApi> contentApiProvider,
            Provider<StatsResourcesDao> statsResourcesDaoProvider,
            Provider<ClubListManager> clubListManagerProvider) {
        // With assertions disabled these checks are skipped, and a null provider fails only when
        // injectMembers calls it.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert contentApiProvider != null;
        this.contentApiProvider = contentApiProvider;
        assert statsResourcesDaoProvider != null;
        this.statsResourcesDaoProvider = statsResourcesDaoProvider;
        assert clubListManagerProvider != null;
        this.clubListManagerProvider = clubListManagerProvider;
    }

    @Override
    public void injectMembers(StatsFiltersFragment instance) {
        // Null is rejected before the supertype injector or any provider runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are filled first; later assignments replace any value the supertype
        // injector gave a field both share.
        supertypeInjector.injectMembers(instance);
        instance.contentApi = contentApiProvider.get();
        instance.statsResourcesDao = statsResourcesDaoProvider.get();
        instance.clubListManager = clubListManagerProvider.get();
    }

    /**
     * Static factory forwarding its arguments in constructor order.
     */
    public static MembersInjector<StatsFiltersFragment> create(
            MembersInjector<BaseContentFragment> supertypeInjector,
            Provider<IContentApi> contentApiProvider,
            Provider<StatsResourcesDao> statsResourcesDaoProvider,
            Provider<ClubListManager> clubListManagerProvider) {
        return new StatsFiltersFragment_MembersInjector(
                supertypeInjector, contentApiProvider, statsResourcesDaoProvider, clubListManagerProvider);
    }

}
