package com.obdezo.gc1112.free.gameCenter.wrappers.providers;

import androidx.lifecycle.LifecycleOwner;

import com.obdezo.core.model.club.PersonId;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Highlight;
import com.obdezo.gc1112.free.gameCenter.presenters.GameCenterActivityPresenter;

import java.util.List;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.GameCenterState;
import unnamed.SeriesActionListener;

/**
 * One game centre section's rows: whether the section has anything to show for a game's state,
 * the rows it makes, and whether a divider follows it. The rows tell what the user does through
 * the screen's callbacks.
 */
public abstract class ActionProviders {

    /**
     * Whether the section shows for this state.
     */
    public abstract boolean isAvailable(GameCenterState state, Callbacks callbacks);

    public abstract List<BindableItem<? extends BaseBinding>> createItems(BindArgs args);

    /**
     * Sections are divided from the next one unless they say otherwise.
     */
    public boolean hasSeparator() {
        return true;
    }

    /**
     * The screen the rows report to (the game centre's view).
     */
    public interface Callbacks extends GameReportActions {
    }

    /**
     * What the rows of a game's reports, plays, videos and series tell their screen; the rows'
     * players follow the screen's lifecycle.
     */
    public interface GameReportActions extends LifecycleOwner, SeriesActionListener {

        void onPowerPlayReport(String reportType, String teamCode, String gamePk, int labelResId);

        void onReportSelected(String reportType, String teamCode, String gameLabel, String label);

        void onExpandedChanged(boolean expanded);

        void onPlayerClicked(PersonId playerId, String name);

        void watchFrom(Game game, long positionMillis);

        void onHighlightClicked(Game game, Highlight highlight);
    }

    /**
     * What a section makes its rows from: the game centre's state, the screen's callbacks and the
     * presenter.
     */
    public static final class BindArgs {
        public final GameCenterState state;
        public final Callbacks callbacks;
        public final GameCenterActivityPresenter presenter;

        public BindArgs(GameCenterState state, Callbacks callbacks, GameCenterActivityPresenter presenter) {
            this.state = state;
            this.callbacks = callbacks;
            this.presenter = presenter;
        }
    }
}
