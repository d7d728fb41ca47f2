package com.obdezo.gc1112.free.core.viewcontrollers.activities;

import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the two WebViewActivity fields after running the NHLDrawerActivity injector and, through
 * it, the rest of the supertype chain.
 */
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {

    private final MembersInjector<NHLDrawerActivity> supertypeInjector;
    private final Provider<TeamResourceHelper> resourceHelperProvider;
    private final Provider<ClubListManager> clubListManagerProvider;

    /**
     * Every argument must be non-null, checked only when assertions are enabled.
     */
    public WebViewActivity_MembersInjector(MembersInjector<NHLDrawerActivity> supertypeInjector,
                                           Provider<TeamResourceHelper> resourceHelperProvider,
                                           Provider<ClubListManager> clubListManagerProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert resourceHelperProvider != null;
        this.resourceHelperProvider = resourceHelperProvider;
        assert clubListManagerProvider != null;
        this.clubListManagerProvider = clubListManagerProvider;
    }

    /**
     * Throws NullPointerException for a null instance. The supertype chain is injected before
     * resourceHelper and clubListManager are set.
     */
    public void injectMembers(WebViewActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.supertypeInjector.injectMembers(instance);
            instance.resourceHelper = this.resourceHelperProvider.get();
            instance.clubListManager = this.clubListManagerProvider.get();
        }
    }

    /**
     * Static factory that passes its arguments straight to the constructor.
     */
    public static MembersInjector<WebViewActivity> create(MembersInjector<NHLDrawerActivity> supertypeInjector,
                                                          Provider<TeamResourceHelper> resourceHelperProvider,
                                                          Provider<ClubListManager> clubListManagerProvider) {
        return new WebViewActivity_MembersInjector(supertypeInjector, resourceHelperProvider, clubListManagerProvider);
    }
}
