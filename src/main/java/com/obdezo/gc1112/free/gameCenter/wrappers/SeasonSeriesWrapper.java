/*
 * Wraps one game of a season series as a list row. bind passes the game, the report action
 * provider and the palette to the summary view. It then sets a content description produced by the
 * injected DescriptionProvider. Rows match by game key, and content counts as unchanged while the
 * status, current period and both goal counts match.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import com.obdezo.gc1112.free.R;
import android.view.View;

import butterknife.BindView;

import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.gameCenter.views.seasonSeries.SeasonSeriesGameView;
import com.obdezo.gc1112.free.gameCenter.wrappers.providers.ActionProviders;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.DescriptionProvider;
import unnamed.Layouts;

public class SeasonSeriesWrapper extends BindableItem<SeasonSeriesWrapper.Binding> {

    private final Game game;
    private final GameStateUtil.Palette listener;
    private final ActionProviders.GameReportActions provider;
    private final DescriptionProvider descriptionProvider;

    /**
     * The Factory normally supplies descriptionProvider. Callers of this public constructor must
     * pass one themselves, because bind calls it on every bind.
     */
    public SeasonSeriesWrapper(Game game,
                               GameStateUtil.Palette listener,
                               ActionProviders.GameReportActions provider,
                               DescriptionProvider descriptionProvider) {
        super(Layouts.seasonSeries);
        this.game = game;
        this.listener = listener;
        this.provider = provider;
        this.descriptionProvider = descriptionProvider;
    }

    @Override
    protected boolean isContentSame(BindableItem<? extends BaseBinding> newItem) {
        final SeasonSeriesWrapper that = (SeasonSeriesWrapper) newItem;

        // Only these four values decide a rebind. Two snapshots with equal status, period 2 and a
        // 1–1 score count as the same even if other game fields changed, so the view and
        // description stay as last bound.
        return game.getStatus().equals(that.game.getStatus())
                && game.getLineScore().getCurrentPeriod() == that.game.getLineScore().getCurrentPeriod()
                && game.getLineScore().getHomeTeam().getGoals() == that.game.getLineScore().getHomeTeam().getGoals()
                && game.getLineScore().getAwayTeam().getGoals() == that.game.getLineScore().getAwayTeam().getGoals();
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> newItem) {
        final SeasonSeriesWrapper that = (SeasonSeriesWrapper) newItem;

        // The game key decides identity, so a later snapshot of the same game replaces the row in
        // place rather than adding a new one.
        return game.getGamePk().equals(that.game.getGamePk());
    }

    @Override
    public void bind(SeasonSeriesWrapper.Binding viewBinding) {
        viewBinding.summaryView.bindGame(game, provider, listener);
        // The description is recomputed from the current game on every bind.
        viewBinding.summaryView.setContentDescription(descriptionProvider.getContentDescription(game));
    }

    public static class Binding extends BaseBinding {
        @BindView(R.id.summary_view) SeasonSeriesGameView summaryView;

        public Binding(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the injected DescriptionProvider and passes it to each row, so create needs only the
     * per-game values.
     */
    public static class Factory {
        private final DescriptionProvider descriptionProvider;

        @Inject
        Factory(DescriptionProvider descriptionProvider) {
            this.descriptionProvider = descriptionProvider;
        }

        public SeasonSeriesWrapper create(Game game,
                                          GameStateUtil.Palette listener,
                                          ActionProviders.GameReportActions provider) {
            return new SeasonSeriesWrapper(game, listener, provider, descriptionProvider);
        }
    }
}
