/*
 * start() subscribes to the interactor's bracket, turns it into one HTML table with toHtml before
 * switching to the main thread, and hands the string to the view. Load errors are only logged, so
 * the view keeps what it last showed. One subscription is held at a time, and stop() disposes it.
 */
package com.obdezo.gc1112.free.playoffs.presenter;

import android.text.Html;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.model.playoffs.BracketMatchupViewModel;
import com.obdezo.core.model.playoffs.BracketViewModel;
import com.obdezo.core.model.playoffs.PlayoffsInteractor;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import unnamed.BracketView;

/**
 * The playoffs bracket: loads the season's matchups and hands the bracket view a page of them,
 * one row per series; a series with a game links to that game's centre (the bracket view opens
 * those links natively).
 */
public class BracketPresenter {

    static final String GAME_CENTER_LINK = "https://www.sports.example/gamecenter/";

    private final BracketView view;
    private final PlayoffsInteractor interactor;
    private Disposable bracketDisposable;

    @Inject
    public BracketPresenter(BracketView view, PlayoffsInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    public void start() {
        // Calling stop() first makes a repeated start() cancel the earlier load instead of running
        // two subscriptions that could each update the view.
        stop();
        bracketDisposable = interactor.getBracket()
                .map(BracketPresenter::toHtml)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::showBracketHtml,
                        error -> LogHelper.e("BracketPresenter", "Bracket failed to load", error));
    }

    public void stop() {
        if (bracketDisposable != null) {
            bracketDisposable.dispose();
            bracketDisposable = null;
        }
    }

    static String toHtml(BracketViewModel bracket) {
        StringBuilder html = new StringBuilder("<html><body><table>");
        // Each matchup gives one row of three cells: the first team, the second team, and the
        // series status.
        for (BracketMatchupViewModel matchup : bracket.getBracketMatchupViewModelList()) {
            html.append("<tr><td>").append(team(matchup.getTeam1Code(), matchup.getTeam1Rank()))
                    .append("</td><td>").append(team(matchup.getTeam2Code(), matchup.getTeam2Rank()))
                    .append("</td><td>");
            // String.valueOf turns a null status into the text "null" instead of throwing;
            // escaping keeps the status text from being read as markup.
            String status = Html.escapeHtml(String.valueOf(matchup.getSeriesStatus()));
            // Only a matchup with a game id gets a link, which is GAME_CENTER_LINK followed by
            // that id, e.g. id 42 gives the prefix with 42 appended.
            if (matchup.getGamePk() != null) {
                html.append("<a href=\"").append(GAME_CENTER_LINK).append(matchup.getGamePk()).append("\">")
                        .append(status).append("</a>");
            } else {
                html.append(status);
            }
            html.append("</td></tr>");
        }
        return html.append("</table></body></html>").toString();
    }

    private static String team(String code, String rank) {
        // Code ABC with rank 1 gives "ABC (1)" and with no rank just "ABC"; a null code gives
        // "null" without a rank or "null (1)" with one.
        return Html.escapeHtml(rank == null ? String.valueOf(code) : code + " (" + rank + ")");
    }
}
