/*
 * Lower, expandable part of a scoreboard list row, made of an action selector and a media list for
 * one game. Binding fills both from the same game. The show, hide and isVisible methods toggle the
 * whole part through its root view's visibility.
 */
package com.obdezo.gc1112.free.scoreboard.adapters.list;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.core.model.User;
import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.core.model.dagger.ApplicationComponent;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.games.views.GameActionSelector;
import com.obdezo.gc1112.free.media.model.CustomVideoListManager;
import com.obdezo.gc1112.free.games.views.GameCardRecyclerViewHolder;
import com.obdezo.gc1112.free.tracking.ViewTrackingHelper;

public class ScoreboardListExpandedViewHolder extends BaseViewHolder {

    @BindView(R.id.gameActionSelector) GameActionSelector gameActionSelector;
    @BindView(R.id.TeamMediaRecyclerView) RecyclerView mediaRecyclerView;

    private final GameCardRecyclerViewHolder recyclerViewWrapper;
    /**
     * Used by the action selector on each bind and by the media list wrapper built in the
     * constructor.
     */
    private ViewTrackingHelper tracker;

    public ScoreboardListExpandedViewHolder(View expandedView, OverrideStrings strings, ViewTrackingHelper tracker, User user) {
        super(expandedView);
        this.tracker = tracker;
        // Fields are bound in the super constructor, so mediaRecyclerView is already set here.
        // The team colours and image util come from the application component; the card list's
        // video list is its own, as the game page's is.
        ApplicationComponent component = DaggerInjector.getInstance().getComponent();
        recyclerViewWrapper = new GameCardRecyclerViewHolder(mediaRecyclerView, component.getLegacyTeamResourceHelper(),
                strings, this.tracker, user, component.getLegacyNhlImageUtil(), new CustomVideoListManager());
    }

    public void bindGame(final Game game, boolean showScores) {
        gameActionSelector.bindGame(game, tracker);
        // Only the wrapper applies showScores; the action selector receives just the game and the
        // tracker.
        recyclerViewWrapper.bindGame(game, showScores);
    }

    public boolean isVisible() {
        // Both INVISIBLE and GONE count as not visible here.
        return itemView.getVisibility() == View.VISIBLE;
    }

    public void hide() {
        // Uses GONE rather than INVISIBLE, so a collapsed part takes no space in the row.
        itemView.setVisibility(View.GONE);
    }

    public void show() {
        itemView.setVisibility(View.VISIBLE);
    }
}
