package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClubPageFragment_MembersInjector implements MembersInjector<ClubPageFragment> {
    private final MembersInjector<BaseContentFragment> supertypeInjector;
    private final Provider<TeamResourceHelper> resourceHelperProvider;
    private final Provider<IContentApi> contentApiProvider;

    /**
     * Null checks are asserts, which are skipped unless assertions are enabled at runtime.
     */
    public ClubPageFragment_MembersInjector(MembersInjector<BaseContentFragment> membersInjector, Provider<TeamResourceHelper> provider, Provider<IContentApi> provider2) {
        assert membersInjector != null;
        this.supertypeInjector = membersInjector;
        assert provider != null;
        this.resourceHelperProvider = provider;
        assert provider2 != null;
        this.contentApiProvider = provider2;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ClubPageFragment clubPageFragment) {
        if (clubPageFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.supertypeInjector.injectMembers(clubPageFragment);
        clubPageFragment.resourceHelper = this.resourceHelperProvider.get();
        clubPageFragment.contentApi = this.contentApiProvider.get();
    }

    public static MembersInjector<ClubPageFragment> create(MembersInjector<BaseContentFragment> membersInjector, Provider<TeamResourceHelper> provider, Provider<IContentApi> provider2) {
        return new ClubPageFragment_MembersInjector(membersInjector, provider, provider2);
    }
}
