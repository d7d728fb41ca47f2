/*
 * Supplies the team page's graph. Two bindings expose the page fragment and its schedule fragment
 * as the interfaces their presenter takes. One provider builds the page's interactor from the
 * screen density, and another takes the app config from the config manager.
 */
package com.obdezo.gc1112.free.club.dagger.modules;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.config.AppConfig;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.club.interactors.ClubPageInteractor;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageFragment;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubScoreboardFragment;
import com.obdezo.gc1112.free.core.content.IContentApi;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import unnamed.ClubPageListener;
import unnamed.DensityProvider;
import unnamed.ScoreboardListView;

/**
 * The team page's bindings: its presenter (ClubPagePresenter) sees the page as its ClubPageListener
 * and loads through a ClubPageInteractor for the screen's density; the page's schedule section
 * (ClubScoreboardFragment) is its presenter's ScoreboardListView.
 */
@Module
public abstract class ClubPageModule {

    @Binds
    abstract ClubPageListener bindClubPageListener(ClubPageFragment fragment);

    @Binds
    abstract ScoreboardListView bindScoreboardListView(ClubScoreboardFragment fragment);

    @Provides
    static ClubPageInteractor provideClubPageInteractor(IContentApi contentApi, OverrideStrings overrideStrings,
                                                        DensityProvider densityProvider, Platform platform) {
        // This provider is unscoped, so the density is read through DensityProvider each time an
        // interactor is built.
        return new ClubPageInteractor(contentApi, overrideStrings, densityProvider.getDensityDpi(), platform);
    }

    @Provides
    static AppConfig provideAppConfig(ConfigManager configManager) {
        // Hands out whatever config object the manager holds at injection time; holders keep that
        // object.
        return configManager.getAppConfig();
    }
}
