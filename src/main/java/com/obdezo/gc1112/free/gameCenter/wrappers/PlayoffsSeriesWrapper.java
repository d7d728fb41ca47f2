/*
 * Represents one game of a playoff series. On bind it passes the game, palette, game number, home
 * flag and series title to a PlayoffsSeriesGameView, then sets that view's accessibility content
 * description from the ContentDescriber. Identity is the game's primary key. Content equality
 * compares status, current period and both teams' goals. The factory receives the describer
 * through constructor injection and gives the same instance to every wrapper it creates.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import com.obdezo.gc1112.free.R;
import android.view.View;

import butterknife.BindView;

import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.gameCenter.views.playoffsSeries.PlayoffsSeriesGameView;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.ContentDescriber;
import unnamed.Layouts;
import unnamed.SeriesActionListener;

public class PlayoffsSeriesWrapper extends BindableItem<PlayoffsSeriesWrapper.Binding> {

    private final Game game;
    private final GameStateUtil.Palette colors;
    private final SeriesActionListener seriesActionListener;
    private final int gameNumber;
    private final boolean isHomeGame;
    private final String seriesTitle;
    private final ContentDescriber contentDescriber;

    private PlayoffsSeriesWrapper(Game game,
                                  GameStateUtil.Palette colors,
                                  SeriesActionListener seriesActionListener,
                                  int gameNumber,
                                  boolean isHomeGame,
                                  String seriesTitle, ContentDescriber contentDescriber) {
        super(Layouts.playoffsSeries);
        this.game = game;
        this.colors = colors;
        this.seriesActionListener = seriesActionListener;
        this.gameNumber = gameNumber;
        this.isHomeGame = isHomeGame;
        this.seriesTitle = seriesTitle;
        this.contentDescriber = contentDescriber;
    }

    @Override
    protected boolean isContentSame(BindableItem<? extends BaseBinding> other) {
        PlayoffsSeriesWrapper otherWrapper = (PlayoffsSeriesWrapper) other;
        // Requires a non-null status and line score on this game. Status is compared with equals,
        // while period and goals are compared with ==. Example: the home team going from 2 to 3
        // goals makes content differ, but the item stays the same because the game key is
        // unchanged.
        return this.game.getStatus().equals(otherWrapper.game.getStatus())
                && this.game.getLineScore().getCurrentPeriod() == otherWrapper.game.getLineScore().getCurrentPeriod()
                && this.game.getLineScore().getHomeTeam().getGoals() == otherWrapper.game.getLineScore().getHomeTeam().getGoals()
                && this.game.getLineScore().getAwayTeam().getGoals() == otherWrapper.game.getLineScore().getAwayTeam().getGoals();

    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> other) {
        PlayoffsSeriesWrapper otherWrapper = (PlayoffsSeriesWrapper) other;
        // The key is compared with equals, so a null key on this wrapper's game throws
        // NullPointerException.
        return this.game.getGamePk().equals(otherWrapper.game.getGamePk());
    }

    @Override
    public void bind(Binding binding) {
        binding.playoffsSeriesGameView.bindSeriesGame(game, seriesActionListener, colors, gameNumber, isHomeGame, seriesTitle);
        // The description is built from the same game and game number that were just bound into
        // the view.
        binding.playoffsSeriesGameView.setContentDescription(contentDescriber.describe(game, gameNumber));
    }

    public static class Factory {

        /**
         * A single describer shared by every wrapper this factory creates.
         */
        private final ContentDescriber contentDescriber;

        @Inject
        Factory(final ContentDescriber contentDescriber) {
            this.contentDescriber = contentDescriber;
        }

        public PlayoffsSeriesWrapper create(Game game,
                                            GameStateUtil.Palette colors,
                                            SeriesActionListener seriesActionListener,
                                            int gameNumber,
                                            boolean isHomeGame,
                                            String seriesTitle) {
            return new PlayoffsSeriesWrapper(game, colors, seriesActionListener, gameNumber,
                    isHomeGame, seriesTitle, contentDescriber);
        }
    }

    public static class Binding extends BaseBinding {
        @BindView(R.id.playoffs_series_game_view)
        PlayoffsSeriesGameView playoffsSeriesGameView;

        public Binding(View view) {
            super(view);
        }
    }
}
