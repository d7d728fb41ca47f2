package com.obdezo.core.scores;

import android.view.View;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.User;
import com.obdezo.core.model.clocks.ClockManager;
import com.obdezo.core.model.clocks.GameClock;
import com.obdezo.core.model.config.ScoreboardConfig;
import com.obdezo.core.model.games.Game;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ConfigRepository;
import unnamed.ImageLoader;
import unnamed.Logger;

/**
 * A score row that follows its game's state: while the game is live and its clock runs, the row
 * listens to the clock's frames ({@link #createClockListener()}); the subscription is the row's
 * disposable.
 */
public abstract class GameStateViewHolder<VM extends BaseScoreboardViewModel> extends PressureLayoutHelper<VM> {

    protected final ScoreboardConfig config;
    protected final StringProvider stringProvider;
    protected final ConfigRepository configRepository;
    protected final ImageLoader logoLoader;
    protected final GameStateUtil gameColors;
    protected final ClockState.Factory stateFactory;
    protected final ClockManager clockManager;
    protected final Platform deviceType;
    protected final User user;

    protected VM viewModel;

    protected GameStateViewHolder(View itemView, ScoreboardConfig config, StringProvider stringProvider,
                                  ConfigRepository configRepository, ImageLoader logoLoader, GameStateUtil gameColors,
                                  ClockState.Factory stateFactory, ClockManager clockManager, Platform deviceType, User user) {
        super(itemView);
        this.config = config;
        this.stringProvider = stringProvider;
        this.configRepository = configRepository;
        this.logoLoader = logoLoader;
        this.gameColors = gameColors;
        this.stateFactory = stateFactory;
        this.clockManager = clockManager;
        this.deviceType = deviceType;
        this.user = user;
    }

    /**
     * Follows the game's clock while it is live and has a clock; a new game (or a game no longer
     * live) ends the earlier subscription.
     */
    protected void bindGameState(boolean isNewBind, VM viewModel) {
        this.viewModel = viewModel;
        Game game = viewModel.getGame();
        String gamePk = game.getGamePk() != null ? game.getGamePk().getValue() : null;
        boolean follow = gamePk != null && game.getStatus().isLive() && clockManager.hasValidClock(gamePk);

        if (isNewBind || !follow) {
            stopClock();
        }
        if (follow && !isSituationActive()) {
            disposable = clockManager.getGameClockUpdates(gamePk)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(createClockListener(), throwable -> Logger.logError(throwable, "CLOCK: game clock updates failed"));
        }
    }

    /** Binds the current game's state again (e.g. when a clock frame had nothing to show). */
    protected void updateGameState() {
        if (viewModel != null) {
            bindGameState(false, viewModel);
        }
    }

    /** Whether the row follows its game's clock now. */
    protected boolean isSituationActive() {
        return disposable != null && !disposable.isDisposed();
    }

    /** Scores are hidden when the row's model may not show them. */
    protected boolean shouldHideScores() {
        return viewModel != null && !viewModel.showScores;
    }

    private void stopClock() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    protected abstract ClockListener createClockListener();

    protected ClockState createClockState(GameClock.ClockFrame frame) {
        return stateFactory.create(frame, !shouldHideScores());
    }
}
