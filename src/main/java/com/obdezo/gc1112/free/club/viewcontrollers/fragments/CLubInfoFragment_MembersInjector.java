package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CLubInfoFragment_MembersInjector implements MembersInjector<CLubInfoFragment> {
    private final MembersInjector<BaseContentFragment> supertypeInjector;
    private final Provider<OverrideStrings> overrideStringsProvider;
    private final Provider<TeamResourceHelper> teamResourceHelperProvider;
    private final Provider<AdobeTracker> adobeTrackerProvider;

    /**
     * Asserts run only when enabled, so a null provider may not be caught here and then fails
     * later on get().
     */
    public CLubInfoFragment_MembersInjector(MembersInjector<BaseContentFragment> membersInjector, Provider<OverrideStrings> provider, Provider<TeamResourceHelper> provider2, Provider<AdobeTracker> provider3) {
        assert membersInjector != null;
        this.supertypeInjector = membersInjector;
        assert provider != null;
        this.overrideStringsProvider = provider;
        assert provider2 != null;
        this.teamResourceHelperProvider = provider2;
        assert provider3 != null;
        this.adobeTrackerProvider = provider3;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(CLubInfoFragment cLubInfoFragment) {
        if (cLubInfoFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.supertypeInjector.injectMembers(cLubInfoFragment);
        // Each Provider.get() call happens on every injection, so whether the fragment shares an
        // instance depends on the provider's scope, not on this class.
        cLubInfoFragment.overrideStrings = this.overrideStringsProvider.get();
        cLubInfoFragment.teamResourceHelper = this.teamResourceHelperProvider.get();
        cLubInfoFragment.adobeTracker = this.adobeTrackerProvider.get();
    }

    public static MembersInjector<CLubInfoFragment> create(MembersInjector<BaseContentFragment> membersInjector, Provider<OverrideStrings> provider, Provider<TeamResourceHelper> provider2, Provider<AdobeTracker> provider3) {
        return new CLubInfoFragment_MembersInjector(membersInjector, provider, provider2, provider3);
    }
}
