package com.obdezo.gc1112.free.stats.viewcontroller.fragments;

import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.stats.data.StatsResourcesDao;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills four fields on a StatsFiltersTeamsFragment after the BaseContentFragment fields are set.
 */
public final class StatsFiltersTeamsFragment_MembersInjector implements MembersInjector<StatsFiltersTeamsFragment> {

    private final MembersInjector<BaseContentFragment> supertypeInjector;

    private final Provider<NHLImageUtil> nhlImageUtilProvider;

    private final Provider<IContentApi> contentApiProvider;

    private final Provider<StatsResourcesDao> statsResourcesDaoProvider;

    private final Provider<ClubListManager> clubListManagerProvider;

    /**
     * Order of the providers here must stay in line with create, which passes them by position.
     */
    public StatsFiltersTeamsFragment_MembersInjector(
            MembersInjector<BaseContentFragment> supertypeInjector,
            Provider<NHLImageUtil> nhlImageUtilProvider,
            Provider<IContentApi> contentApiProvider,
            Provider<StatsResourcesDao> statsResourcesDaoProvider,
            Provider<ClubListManager> clubListManagerProvider) {
        // Checks run only with assertions enabled; otherwise a null provider fails when
        // injectMembers calls it.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert nhlImageUtilProvider != null;
        this.nhlImageUtilProvider = nhlImageUtilProvider;
        assert contentApiProvider != null;
        this.contentApiProvider = contentApiProvider;
        assert statsResourcesDaoProvider != null;
        this.statsResourcesDaoProvider = statsResourcesDaoProvider;
        assert clubListManagerProvider != null;
        this.clubListManagerProvider = clubListManagerProvider;
    }

    @Override
    public void injectMembers(StatsFiltersTeamsFragment instance) {
        // Null is rejected before the supertype injector or any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype fields are filled first; the assignments below then replace any value it gave
        // a field both share.
        supertypeInjector.injectMembers(instance);
        instance.nhlImageUtil = nhlImageUtilProvider.get();
        instance.contentApi = contentApiProvider.get();
        instance.statsResourcesDao = statsResourcesDaoProvider.get();
        instance.clubListManager = clubListManagerProvider.get();
    }

    /**
     * Static factory forwarding arguments in constructor order.
     */
    public static MembersInjector<StatsFiltersTeamsFragment> create(
            MembersInjector<BaseContentFragment> supertypeInjector,
            Provider<NHLImageUtil> nhlImageUtilProvider,
            Provider<IContentApi> contentApiProvider,
            Provider<StatsResourcesDao> statsResourcesDaoProvider,
            Provider<ClubListManager> clubListManagerProvider) {
        return new StatsFiltersTeamsFragment_MembersInjector(
                supertypeInjector, nhlImageUtilProvider, contentApiProvider, statsResourcesDaoProvider, clubListManagerProvider);
    }

}
