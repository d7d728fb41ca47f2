package com.obdezo.gc1112.free.core.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.User;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationRequestDialogFragment_MembersInjector implements MembersInjector<LocationRequestDialogFragment> {
    private final MembersInjector<BaseDialogFragment> supertypeInjector;
    private final Provider<OverrideStrings> overrideStringsProvider;
    private final Provider<User> userProvider;

    /**
     * Argument order is user then strings, unlike the field order; keep callers matching this
     * signature.
     */
    public LocationRequestDialogFragment_MembersInjector(MembersInjector<BaseDialogFragment> membersInjector, Provider<User> provider, Provider<OverrideStrings> provider2) {
        assert membersInjector != null;
        this.supertypeInjector = membersInjector;
        assert provider != null;
        this.userProvider = provider;
        assert provider2 != null;
        this.overrideStringsProvider = provider2;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(LocationRequestDialogFragment locationRequestDialogFragment) {
        if (locationRequestDialogFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.supertypeInjector.injectMembers(locationRequestDialogFragment);
        locationRequestDialogFragment.user = this.userProvider.get();
        locationRequestDialogFragment.overrideStrings = this.overrideStringsProvider.get();
    }

    public static MembersInjector<LocationRequestDialogFragment> create(MembersInjector<BaseDialogFragment> membersInjector, Provider<User> provider, Provider<OverrideStrings> provider2) {
        return new LocationRequestDialogFragment_MembersInjector(membersInjector, provider, provider2);
    }
}
