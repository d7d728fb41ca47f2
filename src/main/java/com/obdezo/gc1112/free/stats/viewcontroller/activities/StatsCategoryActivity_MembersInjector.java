package com.obdezo.gc1112.free.stats.viewcontroller.activities;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLDrawerActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills only overrideStrings after the NHLDrawerActivity fields; unlike the other activities, no
 * ConfigManager is set here.
 */
public final class StatsCategoryActivity_MembersInjector implements MembersInjector<StatsCategoryActivity> {

    private final MembersInjector<NHLDrawerActivity> supertypeInjector;

    private final Provider<OverrideStrings> overrideStringsProvider;

    public StatsCategoryActivity_MembersInjector(
            MembersInjector<NHLDrawerActivity> supertypeInjector,
            Provider<OverrideStrings> overrideStringsProvider) {
        // Assertions only; with them disabled, a null provider is stored and fails on first use.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert overrideStringsProvider != null;
        this.overrideStringsProvider = overrideStringsProvider;
    }

    @Override
    public void injectMembers(StatsCategoryActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The superclass fields are set before the subclass field.
        supertypeInjector.injectMembers(instance);
        instance.overrideStrings = overrideStringsProvider.get();
    }

    /**
     * Static factory; its parameter order must match the constructor.
     */
    public static MembersInjector<StatsCategoryActivity> create(
            MembersInjector<NHLDrawerActivity> supertypeInjector,
            Provider<OverrideStrings> overrideStringsProvider) {
        return new StatsCategoryActivity_MembersInjector(
                supertypeInjector, overrideStringsProvider);
    }

}
