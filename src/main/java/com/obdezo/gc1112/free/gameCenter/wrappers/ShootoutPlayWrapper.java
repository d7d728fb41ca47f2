/*
 * Wraps one shootout attempt as a list row. It passes the game, the attempt's index, the play, an
 * optional highlight and the click handlers to the shootout view in bind. Identity follows the
 * play's event id, and content equality follows the same rule as the scoring summary row.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import com.obdezo.gc1112.free.R;
import android.view.View;

import butterknife.BindView;

import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Highlight;
import com.obdezo.core.model.games.ScoringPlay;
import com.obdezo.gc1112.free.gameCenter.views.ShootoutPlayView;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.HighlightActions;
import unnamed.Layouts;
import unnamed.PlayerClickListener;

public class ShootoutPlayWrapper extends BindableItem<ShootoutPlayWrapper.Binding> {

    private final Game game;
    /**
     * Supplied by the caller and handed unchanged to the view. It takes no part in the identity or
     * content checks, so a row whose index alone changes is not rebound.
     */
    private final int index;
    private final ScoringPlay play;
    /**
     * May be null; only whether it is null enters the content check.
     */
    private final Highlight highlight;
    private final PlayerClickListener playerClickListener;
    private final HighlightActions highlightActions;

    private ShootoutPlayWrapper(Game game,
                                int index,
                                ScoringPlay play,
                                Highlight highlight,
                                PlayerClickListener playerClickListener,
                                HighlightActions highlightActions) {
        super(Layouts.shootout);

        this.game = game;
        this.index = index;
        this.play = play;
        this.highlight = highlight;
        this.playerClickListener = playerClickListener;
        this.highlightActions = highlightActions;
    }

    @Override
    protected boolean isContentSame(BindableItem<? extends BaseBinding> newItem) {
        // The cast assumes the other item is also a ShootoutPlayWrapper; any other type throws
        // ClassCastException.
        final ShootoutPlayWrapper that = (ShootoutPlayWrapper) newItem;

        // Same rule as the scoring summary row: rebind on a play change, with or without a
        // highlight. Gaining or losing a highlight always rebinds.
        return !play.isChanged(that.play) && ((highlight == null && that.highlight == null)
                || (highlight != null && that.highlight != null));
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> newItem) {
        final ShootoutPlayWrapper that = (ShootoutPlayWrapper) newItem;

        // Attempts with the same event id are the same row, so an updated play replaces its row
        // rather than adding a new one.
        return this.play.getAbout().getEventId() == that.play.getAbout().getEventId();
    }

    @Override
    public void bind(ShootoutPlayWrapper.Binding viewBinding) {
        // All state lives in the view after this call; the wrapper keeps nothing per binding.
        viewBinding.shootoutPlayView.bind(game, index, play, highlight, playerClickListener, highlightActions);
    }

    public static class Binding extends BaseBinding {
        @BindView(R.id.shootoutPlayView) ShootoutPlayView shootoutPlayView;

        public Binding(View itemView) {
            super(itemView);
        }
    }

    /**
     * Takes no injected dependencies. The private constructor makes create the only way to build a
     * row.
     */
    public static class Factory {
        @Inject
        Factory() {
        }

        public ShootoutPlayWrapper create(Game game,
                                          int index,
                                          ScoringPlay play,
                                          Highlight highlight,
                                          PlayerClickListener playerClickListener,
                                          HighlightActions highlightActions) {
            return new ShootoutPlayWrapper(game, index, play, highlight, playerClickListener, highlightActions);
        }
    }
}
