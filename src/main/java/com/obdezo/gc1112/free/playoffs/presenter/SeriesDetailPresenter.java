/*
 * loadSeries asks the interactor for one series, turns its games into rows with toItems and hands
 * them to the view on the main thread, toggling the progress indicator and the empty view; a
 * failed load is logged and shown as empty. Each row gets this presenter as its
 * SeriesActionListener, so a tapped game reaches the view as a game id and a tapped series link
 * opens in the web view. One subscription is held at a time; each load replaces it and
 * detachView() drops it.
 */
package com.obdezo.gc1112.free.playoffs.presenter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.playoffs.PlayoffsInteractor;
import com.obdezo.core.model.playoffs.PlayoffsSeriesDetail;
import com.obdezo.core.model.playoffs.PlayoffsSeriesDetailGame;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.wrappers.PlayoffsSeriesWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.SeriesActionListener;
import unnamed.SeriesDetailView;

/**
 * One playoffs series' page: its games (those scheduled so far) as series rows; a game opens its
 * game centre. In the series pager the series comes out of the rounds feed, alone from its own
 * request.
 */
public class SeriesDetailPresenter implements SeriesActionListener {

    private final SeriesDetailView view;
    private final PlayoffsInteractor interactor;
    private final PlayoffsSeriesWrapper.Factory seriesFactory;
    private final GameStateUtil.Palette colors;
    private Disposable seriesDisposable;

    @Inject
    public SeriesDetailPresenter(SeriesDetailView view, PlayoffsInteractor interactor, Context context,
                                 PlayoffsSeriesWrapper.Factory seriesFactory) {
        this.view = view;
        this.interactor = interactor;
        this.seriesFactory = seriesFactory;
        // The palette is built once from two app colours and shared by every row the factory
        // creates.
        this.colors = new GameStateUtil.Palette(ContextCompat.getColor(context, R.color.nhl_gcenter2_brand_color),
                ContextCompat.getColor(context, R.color.gray87_transparency_10_));
    }

    public void loadSeries(int round, String seriesCode, boolean inSeriesDetailPager) {
        // Disposing first means the response of an older request can't replace the rows of the
        // series just asked for.
        detachView();
        view.showProgress(true);
        seriesDisposable = interactor.getSeriesDetail(round, seriesCode, inSeriesDetailPager)
                .map(this::toItems)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    view.showProgress(false);
                    view.setEmptyViewVisible(items.isEmpty());
                    view.setGames(items);
                }, error -> {
                    LogHelper.e("SeriesDetailPresenter", "Series " + seriesCode + " failed to load", error);
                    view.showProgress(false);
                    // setGames isn't called on error, so the view keeps whatever rows it last had,
                    // with the empty view made visible.
                    view.setEmptyViewVisible(true);
                });
    }

    public void detachView() {
        if (seriesDisposable != null) {
            seriesDisposable.dispose();
            seriesDisposable = null;
        }
    }

    private List<BindableItem<? extends BaseBinding>> toItems(PlayoffsSeriesDetail detail) {
        List<BindableItem<? extends BaseBinding>> items = new ArrayList<>();
        // A missing game list gives no rows and entries without a game are skipped, so when no
        // game is scheduled yet the empty view shows.
        if (detail.getGameList() != null) {
            for (PlayoffsSeriesDetailGame seriesGame : detail.getGameList()) {
                if (seriesGame.getGame() != null) {
                    // Each row gets the game's one-based number, so the first game of the series
                    // is shown as game 1.
                    items.add(seriesFactory.create(seriesGame.getGame(), colors, this,
                            seriesGame.getOneBasedGameNumber(), false, null));
                }
            }
        }
        return items;
    }

    @Override
    public void onGameClicked(Game game, boolean isCurrentGame) {
        // The game centre is opened from the game's id value alone.
        view.openGameCenter(game.getGamePk().getValue());
    }

    @Override
    public void onSeriesClicked(String seriesLink) {
        view.openWebView(seriesLink);
    }
}
