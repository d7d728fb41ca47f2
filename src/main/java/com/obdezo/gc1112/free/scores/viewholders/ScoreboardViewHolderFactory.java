/*
 * Builds a ScoreboardViewHolder for each game row. It joins twelve injected, app-wide dependencies
 * with the per-row values the caller passes to create. The factory keeps no per-row state, so one
 * instance can serve every row, and each create call returns a new holder.
 */
package com.obdezo.gc1112.free.scores.viewholders;

import android.view.View;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.User;
import com.obdezo.core.model.clocks.ClockManager;
import com.obdezo.core.model.config.ScoreboardConfig;
import com.obdezo.gc1112.free.playoffs.intents.PlayoffIntentFactory;
import com.obdezo.gc1112.free.scores.adapters.CarouselAdapterFactory;
import com.obdezo.gc1112.free.scores.adapters.GameCarouselAdapter;

import javax.inject.Inject;

import unnamed.ConfigRepository;
import unnamed.GameActionPage;
import unnamed.ImageLoader;
import unnamed.ScoreboardListView;
import unnamed.ScoreboardTracker;

/**
 * Makes the scoreboard's game cards: the presenter gives each card's view, page and place, this
 * factory the app-wide parts every card shares.
 */
public class ScoreboardViewHolderFactory {

    /**
     * Despite its name, this field holds the CarouselAdapterFactory. It is handed to the holder in
     * the slot right after the index.
     */
    private final CarouselAdapterFactory imageLoader;
    private final ScoreboardTracker trackingInteractor;
    private final CarouselPresenter.Factory carouselFactory;
    private final PlayoffIntentFactory playoffIntents;
    private final StringProvider stringProvider;
    private final ConfigRepository configRepository;
    /**
     * This is the actual ImageLoader. It is passed separately from the carousel factory above.
     */
    private final ImageLoader compatImageLoader;
    private final GameStateUtil gameColors;
    private final com.obdezo.core.scores.ClockState.Factory stateFactory;
    private final ClockManager clockManager;
    private final Platform deviceType;
    private final User user;

    /**
     * Each dependency is stored as given; nothing here is created or checked.
     */
    @Inject
    public ScoreboardViewHolderFactory(CarouselAdapterFactory imageLoader, ScoreboardTracker trackingInteractor,
                                       CarouselPresenter.Factory carouselFactory, PlayoffIntentFactory playoffIntents,
                                       StringProvider stringProvider, ConfigRepository configRepository,
                                       ImageLoader compatImageLoader, GameStateUtil gameColors,
                                       com.obdezo.core.scores.ClockState.Factory stateFactory, ClockManager clockManager,
                                       Platform deviceType, User user) {
        this.imageLoader = imageLoader;
        this.trackingInteractor = trackingInteractor;
        this.carouselFactory = carouselFactory;
        this.playoffIntents = playoffIntents;
        this.stringProvider = stringProvider;
        this.configRepository = configRepository;
        this.compatImageLoader = compatImageLoader;
        this.gameColors = gameColors;
        this.stateFactory = stateFactory;
        this.clockManager = clockManager;
        this.deviceType = deviceType;
        this.user = user;
    }

    /**
     * Per-row inputs come from the caller: the row view, the navigator, display mode, scoreboard
     * config, action page config, row index and carousel click callback. The shared dependencies
     * are added from the fields.
     */
    public ScoreboardViewHolder create(View itemView, ScoreboardListView navigator, int displayMode,
                                       ScoreboardConfig config, GameActionPage gameActionConfig, int index,
                                       GameCarouselAdapter.GameItemListener carouselCallback) {
        // Arguments are positional, and displayMode and index are both int. Swapping them would
        // still compile, so the order must follow the holder constructor exactly.
        return new ScoreboardViewHolder(itemView, navigator, displayMode, config, gameActionConfig, index,
                imageLoader, carouselCallback, trackingInteractor, carouselFactory, playoffIntents,
                stringProvider, configRepository, compatImageLoader, gameColors, stateFactory, clockManager,
                deviceType, user);
    }
}
