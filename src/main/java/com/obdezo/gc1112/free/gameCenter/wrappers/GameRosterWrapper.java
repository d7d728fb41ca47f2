/*
 * A list item that hands the away and home teams and a roster listener to a GameRosterView. Items
 * are identified by game key, so a new wrapper for the same game is matched to the existing row.
 * The factory and constructor take the home team before the away team, while bind passes the away
 * team first.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;

import butterknife.BindView;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.views.roster.GameRosterView;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;

public class GameRosterWrapper extends BindableItem<GameRosterWrapper.Binding> {

    private final GamePk gamePk;
    private final Team homeTeam;
    private final Team awayTeam;
    private final GameRosterView.RosterListener listener;

    GameRosterWrapper(GamePk gamePk, Team homeTeam, Team awayTeam, GameRosterView.RosterListener listener) {
        super(Layouts.gameRoster);
        this.gamePk = gamePk;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.listener = listener;
    }

    @Override
    protected boolean isContentSame(BindableItem<? extends BaseBinding> vi) {
        return homeTeam.getId().getValue() == awayTeam.getId().getValue();
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> vi) {
        GameRosterWrapper that = (GameRosterWrapper) vi;
        // Assumes vi is a GameRosterWrapper; the cast throws for any other item type.
        return gamePk.equals(that.gamePk);
    }

    @Override
    public void bind(Binding binding) {
        binding.gameRosterView.bindTeams(awayTeam, homeTeam, listener);
    }

    public static class GameRosterWrapperFactory {

        @Inject
        GameRosterWrapperFactory() {}


        public GameRosterWrapper create(GamePk gamePk, Team homeTeam, Team awayTeam, GameRosterView.RosterListener listener) {
            return new GameRosterWrapper(gamePk, homeTeam, awayTeam, listener);
        }
    }

    public static class Binding extends BaseBinding {

        @BindView(R.id.game_roster_view)
        GameRosterView gameRosterView;

        public Binding(View rootView) {
            super(rootView);
        }
    }
}
