package com.obdezo.gc1112.free.stats.viewcontroller.activities;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLDrawerActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills overrideStrings and configManager on a StatsFilterActivity once its NHLDrawerActivity
 * fields are set.
 */
public final class StatsFilterActivity_MembersInjector implements MembersInjector<StatsFilterActivity> {

    private final MembersInjector<NHLDrawerActivity> supertypeInjector;

    private final Provider<OverrideStrings> overrideStringsProvider;

    private final Provider<ConfigManager> configManagerProvider;

    public StatsFilterActivity_MembersInjector(
            MembersInjector<NHLDrawerActivity> supertypeInjector,
            Provider<OverrideStrings> overrideStringsProvider,
            Provider<ConfigManager> configManagerProvider) {
        // These checks run only when assertions are enabled; without them a null provider fails at
        // injection time.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert overrideStringsProvider != null;
        this.overrideStringsProvider = overrideStringsProvider;
        assert configManagerProvider != null;
        this.configManagerProvider = configManagerProvider;
    }

    @Override
    public void injectMembers(StatsFilterActivity instance) {
        // Rejects null before any provider is asked, so no value is fetched for nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields are filled first; the subclass assignments then win on any field both
        // share.
        supertypeInjector.injectMembers(instance);
        instance.overrideStrings = overrideStringsProvider.get();
        instance.configManager = configManagerProvider.get();
    }

    /**
     * Static factory that forwards its arguments unchanged in constructor order.
     */
    public static MembersInjector<StatsFilterActivity> create(
            MembersInjector<NHLDrawerActivity> supertypeInjector,
            Provider<OverrideStrings> overrideStringsProvider,
            Provider<ConfigManager> configManagerProvider) {
        return new StatsFilterActivity_MembersInjector(
                supertypeInjector, overrideStringsProvider, configManagerProvider);
    }

}
