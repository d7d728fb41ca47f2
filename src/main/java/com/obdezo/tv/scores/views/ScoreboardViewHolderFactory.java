/*
 * Makes ScoreboardViewHolder instances from a card view and a ScoreboardConfig given per call,
 * plus eleven collaborators injected once into this factory. The factory holds no per-card state,
 * so one instance can serve every card, and each create returns a new holder handed the same
 * collaborators.
 */
package com.obdezo.tv.scores.views;

import android.view.View;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.games.GameStatusFormatter;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.User;
import com.obdezo.core.model.clocks.ClockManager;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ScoreboardConfig;
import com.obdezo.core.scores.ClockState;

import javax.inject.Inject;

import unnamed.ConfigRepository;
import unnamed.DimenResources;
import unnamed.ImageLoader;

/**
 * Makes the TV scoreboard's game cards: the presenter gives each card's view and the loaded
 * scoreboard config, this factory the app-wide parts every card shares.
 */
public class ScoreboardViewHolderFactory {

    private final DimenResources dpConverter;
    private final StringProvider stringProvider;
    private final ConfigRepository configRepository;
    private final ImageLoader logoLoader;
    private final GameStateUtil gameColors;
    private final ClockState.Factory stateFactory;
    private final ClockManager clockManager;
    private final Platform deviceType;
    private final User user;
    private final ClubListManager clubListManager;
    private final GameStatusFormatter statusFormatter;

    /**
     * Each argument is stored as given, with no null checks; nothing is called on them here.
     */
    @Inject
    public ScoreboardViewHolderFactory(DimenResources dpConverter, StringProvider stringProvider,
                                       ConfigRepository configRepository, ImageLoader logoLoader,
                                       GameStateUtil gameColors, ClockState.Factory stateFactory,
                                       ClockManager clockManager, Platform deviceType, User user,
                                       ClubListManager clubListManager, GameStatusFormatter statusFormatter) {
        this.dpConverter = dpConverter;
        this.stringProvider = stringProvider;
        this.configRepository = configRepository;
        this.logoLoader = logoLoader;
        this.gameColors = gameColors;
        this.stateFactory = stateFactory;
        this.clockManager = clockManager;
        this.deviceType = deviceType;
        this.user = user;
        this.clubListManager = clubListManager;
        this.statusFormatter = statusFormatter;
    }

    /**
     * config comes from the caller, not from configRepository, so a holder gets whatever config
     * the caller had when create ran.
     */
    public ScoreboardViewHolder create(View itemView, ScoreboardConfig config) {
        // Arguments are positional and follow ScoreboardViewHolder's constructor; a new
        // collaborator has to be added to the constructor above, the fields and this call
        // together.
        return new ScoreboardViewHolder(itemView, config, dpConverter, stringProvider, configRepository, logoLoader,
                gameColors, stateFactory, clockManager, deviceType, user, clubListManager, statusFormatter);
    }
}
