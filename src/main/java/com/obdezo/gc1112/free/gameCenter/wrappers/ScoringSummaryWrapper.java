/*
 * Wraps one scoring play as a list row. bind passes the game, the play, both team names, an
 * optional highlight and the click handlers to the scoring play view in a single call. Row
 * identity follows the play's event id, while content equality combines the play's own change
 * check with whether a highlight is present. Instances come only from Factory.create, since the
 * constructor is private.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import com.obdezo.gc1112.free.R;
import android.view.View;

import butterknife.BindView;

import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Highlight;
import com.obdezo.core.model.games.ScoringPlay;
import com.obdezo.gc1112.free.gameCenter.views.GameCenterScoringPlayView;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.HighlightActions;
import unnamed.Layouts;
import unnamed.PlayerClickListener;

public class ScoringSummaryWrapper extends BindableItem<ScoringSummaryWrapper.Binding> {

    private final ScoringPlay play;
    private final Game game;
    private final String awayName;
    private final String homeName;
    /**
     * May be null. Only whether it is null, and not its content, takes part in the content check.
     */
    private final Highlight highlight;
    private final PlayerClickListener playerClickListener;
    private final HighlightActions highlightActions;

    private ScoringSummaryWrapper(Game game,
                                  ScoringPlay play,
                                  String awayName,
                                  String homeName,
                                  Highlight highlight,
                                  PlayerClickListener playerClickListener,
                                  HighlightActions highlightActions) {
        super(Layouts.scoringSummary);

        this.game = game;
        this.play = play;
        this.awayName = awayName;
        this.homeName = homeName;
        this.highlight = highlight;
        this.playerClickListener = playerClickListener;
        this.highlightActions = highlightActions;
    }

    @Override
    protected boolean isContentSame(BindableItem<? extends BaseBinding> newItem) {
        // The cast assumes the other item is also a ScoringSummaryWrapper; any other type throws
        // ClassCastException.
        final ScoringSummaryWrapper that = (ScoringSummaryWrapper) newItem;

        // Treated as unchanged if the play itself is unchanged and either neither side or both
        // sides have a highlight. Gaining or losing a highlight always forces a rebind.
        return !play.isChanged(that.play) && ((highlight == null && that.highlight == null)
                || (highlight != null && that.highlight != null));
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> newItem) {
        final ScoringSummaryWrapper that = (ScoringSummaryWrapper) newItem;

        // Two rows are the same item when their event ids match, even if other play details
        // differ. isContentSame then decides whether a rebind is needed.
        return this.play.getAbout().getEventId() == that.play.getAbout().getEventId();
    }

    @Override
    public void bind(ScoringSummaryWrapper.Binding viewBinding) {
        // The view takes the away name before the home name, as the constructor does.
        viewBinding.scoringPlayView.setPlay(game, play, awayName, homeName, highlight, playerClickListener, highlightActions);
    }

    /**
     * Takes no injected dependencies. It exists so that callers can obtain it through injection
     * like the other row factories.
     */
    public static class Factory {
        @Inject
        Factory() {
        }

        public ScoringSummaryWrapper create(Game game,
                                            ScoringPlay play,
                                            String awayName,
                                            String homeName,
                                            Highlight highlight,
                                            PlayerClickListener playerClickListener,
                                            HighlightActions highlightActions) {
            return new ScoringSummaryWrapper(game, play, awayName, homeName, highlight, playerClickListener, highlightActions);
        }
    }

    /**
     * The scoringPlayView field is filled from R.id.scoring_play_view by
     * ScoringSummaryWrapper$Binding_ViewBinding.
     */
    public static class Binding extends BaseBinding {
        @BindView(R.id.scoring_play_view) GameCenterScoringPlayView scoringPlayView;

        public Binding(View itemView) {
            super(itemView);
        }
    }
}
