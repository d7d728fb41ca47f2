package com.obdezo.gc1112.free.stats.viewcontroller.fragments;

import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.stats.data.StatsResourcesDao;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills clubListManager, nhlImageUtil and statsResourcesDao on a StatsFiltersSavedFragment after
 * its BaseContentFragment fields are set.
 */
public final class StatsFiltersSavedFragment_MembersInjector implements MembersInjector<StatsFiltersSavedFragment> {

    private final MembersInjector<BaseContentFragment> supertypeInjector;

    private final Provider<ClubListManager> clubListManagerProvider;

    private final Provider<NHLImageUtil> nhlImageUtilProvider;

    private final Provider<StatsResourcesDao> statsResourcesDaoProvider;

    /**
     * Parameter order must match create, which passes the providers positionally.
     */
    public StatsFiltersSavedFragment_MembersInjector(
            MembersInjector<BaseContentFragment> supertypeInjector,
            Provider<ClubListManager> clubListManagerProvider,
            Provider<NHLImageUtil> nhlImageUtilProvider,
            Provider<StatsResourcesDao> statsResourcesDaoProvider) {
        // Asserts only run when enabled; a null provider otherwise fails inside injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert clubListManagerProvider != null;
        this.clubListManagerProvider = clubListManagerProvider;
        assert nhlImageUtilProvider != null;
        this.nhlImageUtilProvider = nhlImageUtilProvider;
        assert statsResourcesDaoProvider != null;
        this.statsResourcesDaoProvider = statsResourcesDaoProvider;
    }

    @Override
    public void injectMembers(StatsFiltersSavedFragment instance) {
        // A null target is rejected before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields go first; the three fields below are what buildSavedFiltersAdapter
        // reads.
        supertypeInjector.injectMembers(instance);
        instance.clubListManager = clubListManagerProvider.get();
        instance.nhlImageUtil = nhlImageUtilProvider.get();
        instance.statsResourcesDao = statsResourcesDaoProvider.get();
    }

    /**
     * Static factory passing its arguments to the constructor in the same order.
     */
    public static MembersInjector<StatsFiltersSavedFragment> create(
            MembersInjector<BaseContentFragment> supertypeInjector,
            Provider<ClubListManager> clubListManagerProvider,
            Provider<NHLImageUtil> nhlImageUtilProvider,
            Provider<StatsResourcesDao> statsResourcesDaoProvider) {
        return new StatsFiltersSavedFragment_MembersInjector(
                supertypeInjector, clubListManagerProvider, nhlImageUtilProvider, statsResourcesDaoProvider);
    }

}
