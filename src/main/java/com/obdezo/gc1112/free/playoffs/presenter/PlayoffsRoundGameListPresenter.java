/*
 * loadRound asks the interactor for a round's games and maps them to list items with toItems. On
 * the main thread it then hides the progress indicator, shows the empty view when nothing came
 * back and hands the items to the view. A failed load is logged and shown as an empty list. Only
 * one round subscription is held at a time; each new load and detachView() dispose the previous
 * one.
 */
package com.obdezo.gc1112.free.playoffs.presenter;

import android.text.TextUtils;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.model.playoffs.PlayoffsInteractor;
import com.obdezo.core.model.playoffs.RoundGameViewModel;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.wrappers.PlayoffsGameHeaderWrapper;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.wrappers.PlayoffsTBDWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.RoundGameListView;

/**
 * One playoffs round's list: its series grouped under their conference's header, each with its
 * teams, round and state.
 */
public class PlayoffsRoundGameListPresenter {

    private final RoundGameListView view;
    private final PlayoffsInteractor interactor;
    private final PlayoffsGameHeaderWrapper.Factory headerFactory;
    private final PlayoffsTBDWrapper.Factory seriesFactory;
    private Disposable roundDisposable;

    @Inject
    public PlayoffsRoundGameListPresenter(RoundGameListView view, PlayoffsInteractor interactor,
                                          PlayoffsGameHeaderWrapper.Factory headerFactory,
                                          PlayoffsTBDWrapper.Factory seriesFactory) {
        this.view = view;
        this.interactor = interactor;
        this.headerFactory = headerFactory;
        this.seriesFactory = seriesFactory;
    }

    public void loadRound(int round) {
        // Cancelling the previous round first keeps a late response for another round from
        // replacing the one just asked for.
        detachView();
        view.showProgress(true);
        roundDisposable = interactor.getRound(round)
                .map(this::toItems)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    view.showProgress(false);
                    view.setEmptyViewVisible(items.isEmpty());
                    view.setGames(items);
                }, error -> {
                    LogHelper.e("PlayoffsRoundGameList", "Round " + round + " failed to load", error);
                    view.showProgress(false);
                    // setGames isn't called here, so the list still holds whatever items the view
                    // last had, with the empty view made visible.
                    view.setEmptyViewVisible(true);
                });
    }

    public void detachView() {
        if (roundDisposable != null) {
            roundDisposable.dispose();
            roundDisposable = null;
        }
    }

    private List<BindableItem<? extends BaseBinding>> toItems(List<RoundGameViewModel> games) {
        List<BindableItem<? extends BaseBinding>> items = new ArrayList<>();
        // Holds the conference of the last header added; a header is added only when the name
        // changes, so games in the order A, B, A produce three headers, and games need to arrive
        // grouped by conference to get one header each.
        String conference = null;
        for (RoundGameViewModel game : games) {
            // A game with an empty conference name adds no header and leaves the tracked name
            // alone, so the names A, "", A give a single A header over all three series.
            if (!TextUtils.isEmpty(game.getConferenceName()) && !game.getConferenceName().equals(conference)) {
                conference = game.getConferenceName();
                items.add(headerFactory.create(conference, game.getConferenceHeaderColor()));
            }
            items.add(seriesFactory.create(game.getSeriesId(), game.getHomeTeamAbbreviation(), game.getAwayTeamAbbreviation(),
                    game.getRoundName(), game.getGameSubHeader()));
        }
        return items;
    }
}
