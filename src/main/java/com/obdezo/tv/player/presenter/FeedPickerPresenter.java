package com.obdezo.tv.player.presenter;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.content.GameRepository;
import com.obdezo.core.model.games.Game;
import com.obdezo.tv.R;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.FeedPickerView;

/**
 * Keeps the feed picker's game fresh while the screen shows: reloads it (as the deep links find a
 * game: the game repository's games for its id and the app's sku) at once and then every
 * REFRESH_SECONDS, and hands each copy to the view. A failed load ends the refresh; the last copy
 * stays.
 */
public class FeedPickerPresenter {

    private static final long REFRESH_SECONDS = 30;

    private final FeedPickerView view;
    private final GameRepository gameRepository;
    private final StringProvider strings;
    private Disposable refresh;

    @Inject
    public FeedPickerPresenter(FeedPickerView view, GameRepository gameRepository, StringProvider strings) {
        this.view = view;
        this.gameRepository = gameRepository;
        this.strings = strings;
    }

    public void start() {
        stop();
        String gamePk = view.getGame().getGamePk().getValue();
        String skuId = strings.getString(R.string.game_sku_id);
        refresh = Observable.interval(0, REFRESH_SECONDS, TimeUnit.SECONDS, Schedulers.io())
                .flatMapMaybe(tick -> findGame(gamePk, skuId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onGameUpdated, error -> { });
    }

    public void stop() {
        if (refresh != null) {
            refresh.dispose();
            refresh = null;
        }
    }

    private Maybe<Game> findGame(String gamePk, String skuId) throws Exception {
        for (Game game : gameRepository.loadGames(gamePk, skuId).getGameList()) {
            if (game.getGamePk().getValue().equals(gamePk)) {
                return Maybe.just(game);
            }
        }
        return Maybe.empty();
    }
}
