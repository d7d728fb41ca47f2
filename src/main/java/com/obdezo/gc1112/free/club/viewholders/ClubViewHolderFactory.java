/*
 * Receives the shared scoreboard collaborators once, through its injected constructor. Each create
 * method forwards them, together with that call's per-tile arguments (item view, scoreboard,
 * display mode, config, page, index, listener, content and source name), to the constructor of one
 * holder type. All fields are final and no method changes them, so one instance serves any number
 * of tiles. Callers choose the method by device and tile kind; the factory itself makes no checks.
 */
package com.obdezo.gc1112.free.club.viewholders;

import android.view.View;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.User;
import com.obdezo.core.model.clocks.ClockManager;
import com.obdezo.core.model.club.ShortContent;
import com.obdezo.core.model.config.ScoreboardConfig;
import com.obdezo.core.scores.ClockState;
import com.obdezo.gc1112.free.playoffs.intents.PlayoffIntentFactory;
import com.obdezo.gc1112.free.scores.adapters.CarouselAdapterFactory;
import com.obdezo.gc1112.free.scores.adapters.GameCarouselAdapter;
import com.obdezo.gc1112.free.scores.viewholders.CarouselPresenter;
import com.obdezo.gc1112.free.scores.viewholders.ScoreboardViewHolder;

import javax.inject.Inject;

import unnamed.ClubPageAnalyticsTracker;
import unnamed.ScoreboardTracker;
import unnamed.ConfigRepository;
import unnamed.GameActionPage;
import unnamed.ImageLoader;
import unnamed.ScoreboardListView;

/**
 * Makes the club page's game tiles: the preview tile of an upcoming game (tablet), the tile of a
 * live or finished game (tablet, large) and the phone's tile (the scoreboard card with the club's
 * ad link); each gets the app's shared scoreboard helpers.
 */
public class ClubViewHolderFactory {

    /**
     * These are the collaborators every tile needs; they are passed to each holder, never used by
     * the factory itself.
     */
    private final CarouselAdapterFactory carouselAdapterFactory;
    private final ScoreboardTracker analyticsTracker;
    private final ClubPageAnalyticsTracker clubTracker;
    private final PlayoffIntentFactory playoffIntents;
    private final StringProvider strings;
    private final ConfigRepository configRepository;
    private final ImageLoader imageLoader;
    private final GameStateUtil gameColors;
    private final ClockState.Factory clockStateFactory;
    private final CarouselPresenter.Factory carouselFactory;
    private final ClockManager clockManager;
    private final Platform deviceType;
    private final User user;

    /**
     * The injector supplies every collaborator; none is created here.
     */
    @Inject
    public ClubViewHolderFactory(CarouselAdapterFactory carouselAdapterFactory, ScoreboardTracker analyticsTracker,
                                 ClubPageAnalyticsTracker clubTracker, PlayoffIntentFactory playoffIntents, StringProvider strings,
                                 ConfigRepository configRepository, ImageLoader imageLoader, GameStateUtil gameColors,
                                 ClockState.Factory clockStateFactory, CarouselPresenter.Factory carouselFactory, ClockManager clockManager,
                                 Platform deviceType, User user) {
        this.carouselAdapterFactory = carouselAdapterFactory;
        this.analyticsTracker = analyticsTracker;
        this.clubTracker = clubTracker;
        this.playoffIntents = playoffIntents;
        this.strings = strings;
        this.configRepository = configRepository;
        this.imageLoader = imageLoader;
        this.gameColors = gameColors;
        this.clockStateFactory = clockStateFactory;
        this.carouselFactory = carouselFactory;
        this.clockManager = clockManager;
        this.deviceType = deviceType;
        this.user = user;
    }

    /**
     * The preview tile takes no singleCarousel flag, unlike the two methods below.
     */
    public ScoreboardViewHolder createTabletTile(View itemView, ScoreboardListView scoreboard, int displayMode, ScoreboardConfig config,
                                                 GameActionPage page, int index, GameCarouselAdapter.GameItemListener listener,
                                                 ShortContent shortContent, String sourceName) {
        return new TabletPreviewViewHolder(itemView, scoreboard, displayMode, config, page, index, carouselAdapterFactory,
                listener, analyticsTracker, clubTracker, shortContent, sourceName, carouselFactory, playoffIntents, strings,
                configRepository, imageLoader, gameColors, clockStateFactory, clockManager, deviceType, user);
    }

    /**
     * singleCarousel is passed on to the holder, placed between clubTracker and shortContent in
     * its argument order.
     */
    public ScoreboardViewHolder createLargeTabletTile(View itemView, ScoreboardListView scoreboard, int displayMode, ScoreboardConfig config,
                                                      GameActionPage page, int index, GameCarouselAdapter.GameItemListener listener,
                                                      boolean singleCarousel, ShortContent shortContent, String sourceName) {
        return new TabletLiveViewHolder(itemView, scoreboard, displayMode, config, page, index, carouselAdapterFactory,
                listener, analyticsTracker, clubTracker, singleCarousel, shortContent, sourceName, carouselFactory,
                playoffIntents, strings, configRepository, imageLoader, gameColors, clockStateFactory, clockManager, deviceType, user);
    }

    /**
     * Builds the base holder type directly; the holder's constructor receives no singleCarousel
     * argument.
     */
    public ScoreboardViewHolder createTile(View itemView, ScoreboardListView scoreboard, int displayMode, ScoreboardConfig config,
                                           GameActionPage page, int index, GameCarouselAdapter.GameItemListener listener,
                                           boolean singleCarousel, ShortContent shortContent, String sourceName) {
        // The empty braces declare an anonymous subclass with no overrides, so this tile behaves
        // exactly as the base class does.
        return new ClubPageScoreboardViewHolderBase(itemView, scoreboard, displayMode, config, page, index, carouselAdapterFactory,
                listener, analyticsTracker, clubTracker, shortContent, sourceName, carouselFactory,
                playoffIntents, strings, configRepository, imageLoader, gameColors, clockStateFactory, clockManager, deviceType, user) { };
    }
}
