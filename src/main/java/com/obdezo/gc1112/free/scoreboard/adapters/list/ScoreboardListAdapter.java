/*
 * RecyclerView adapter for the compact scoreboard list that inflates one row layout per game. It
 * remembers which games the user has expanded, so a row rebinds in the right state after being
 * recycled. Rows report selection back through this adapter, which updates the expanded set and
 * passes the position on to the outer listener.
 */
package com.obdezo.gc1112.free.scoreboard.adapters.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.User;
import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.scoreboard.adapters.ScoreboardGameAdapter;
import com.obdezo.gc1112.free.scoreboard.adapters.ScoreboardShowScoresListener;
import com.obdezo.gc1112.free.scoreboard.viewcontrollers.OnGameSelectedListener;
import com.obdezo.gc1112.free.scoreboard.viewcontrollers.OnItemSelectedListener;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ScoreboardListAdapter extends ScoreboardGameAdapter<ScoreboardListViewHolder> implements ScoreboardShowScoresListener, OnGameSelectedListener {

    private static final String TAG = ScoreboardListAdapter.class.getSimpleName();

    private final OverrideStrings strings;
    private AdobeTracker adobeTracker;
    private boolean showScores = true;
    private final OnItemSelectedListener onItemSelectedListener;

    // Keep track of the games which are expanded.
    private Set<Game> expandedGames;

    private User user;

    public ScoreboardListAdapter(List<Game> games, OverrideStrings strings, AdobeTracker tracker, OnItemSelectedListener onItemSelectedListener, User user) {
        this.strings = strings;
        this.adobeTracker = tracker;
        this.onItemSelectedListener = onItemSelectedListener;
        expandedGames = new HashSet<>();
        setItems(games);
        this.user = user;
    }

    @Override
    public ScoreboardListViewHolder onCreateViewHolder(final ViewGroup parent, int type) {
        View row = LayoutInflater.from(parent.getContext())
                                 .inflate(R.layout.scoreboard_list_item, parent, false);
        // The adapter itself is handed to each row as its selection listener.
        return new ScoreboardListViewHolder(row, strings, adobeTracker, this, user);
    }

    @Override
    public void onBindViewHolder(ScoreboardListViewHolder holder, int position) {
        final Game game = getItem(position);
        // Expansion is looked up by the Game object rather than by position, so it relies on
        // Game's equals and hashCode.
        holder.bind(position, game, expandedGames.contains(game), showScores);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void selected(ScoreboardListViewHolder holder, Game game, int position) {
        // The game is recorded before the outer listener is notified, so that listener already
        // sees it as expanded if it triggers a rebind.
        expandedGames.add(game);
        onItemSelectedListener.selected(position);
    }

    @Override
    public void deselected(Game game) {
        // Only clears the expanded state; the outer listener is not told about deselection.
        expandedGames.remove(game);
    }

    @Override
    public void setShowScores(boolean showScores) {
        // Applies to rows bound after this call.
        this.showScores = showScores;
    }

}
