package com.obdezo.gc1112.free.stats.viewcontroller.activities;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLDrawerActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a StatsActivity; the NHLDrawerActivity fields are filled first by
 * the supertype injector.
 */
public final class StatsActivity_MembersInjector implements MembersInjector<StatsActivity> {

    private final MembersInjector<NHLDrawerActivity> supertypeInjector;

    private final Provider<OverrideStrings> overrideStringsProvider;

    private final Provider<ConfigManager> configManagerProvider;

    public StatsActivity_MembersInjector(
            MembersInjector<NHLDrawerActivity> supertypeInjector,
            Provider<OverrideStrings> overrideStringsProvider,
            Provider<ConfigManager> configManagerProvider) {
        // Plain asserts only check when assertions are enabled, so a null provider otherwise fails
        // later, on the first injection.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert overrideStringsProvider != null;
        this.overrideStringsProvider = overrideStringsProvider;
        assert configManagerProvider != null;
        this.configManagerProvider = configManagerProvider;
    }

    @Override
    public void injectMembers(StatsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields go first, so the subclass assignments below overwrite any field both
        // levels share.
        supertypeInjector.injectMembers(instance);
        // Each call asks its provider anew, so whether instances are shared depends on how the
        // provider is scoped.
        instance.overrideStrings = overrideStringsProvider.get();
        instance.configManager = configManagerProvider.get();
    }

    /**
     * Static factory with the same parameter order as the constructor.
     */
    public static MembersInjector<StatsActivity> create(
            MembersInjector<NHLDrawerActivity> supertypeInjector,
            Provider<OverrideStrings> overrideStringsProvider,
            Provider<ConfigManager> configManagerProvider) {
        return new StatsActivity_MembersInjector(
                supertypeInjector, overrideStringsProvider, configManagerProvider);
    }

}
