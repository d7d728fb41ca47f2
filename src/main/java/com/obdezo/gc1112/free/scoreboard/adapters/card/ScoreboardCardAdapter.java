/*
 * RecyclerView adapter that shows each game as a full card. It picks a preview card for games not
 * yet started and a live card once a game is in progress or finished, and passes a shared
 * score-visibility flag to every bind.
 */
package com.obdezo.gc1112.free.scoreboard.adapters.card;

import android.content.Context;
import android.view.ViewGroup;

import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Status;
import com.obdezo.gc1112.free.games.views.GameLiveView;
import com.obdezo.gc1112.free.games.views.GamePreviewView;
import com.obdezo.gc1112.free.scoreboard.adapters.ScoreboardGameAdapter;
import com.obdezo.gc1112.free.scoreboard.adapters.ScoreboardShowScoresListener;

import java.util.List;

public class ScoreboardCardAdapter extends ScoreboardGameAdapter<ScoreboardCardViewHolder> implements ScoreboardShowScoresListener {

    private static final String TAG = ScoreboardCardAdapter.class.getSimpleName();

    private static final int TYPE_SCHEDULED = 0;
    private static final int TYPE_PROGRESS = 1;

    private boolean showScores = true;
    private final Context context;

    public ScoreboardCardAdapter(Context context, List<Game> games) {
        this.context = context;
        setItems(games);
    }

    @Override
    public ScoreboardCardViewHolder onCreateViewHolder(final ViewGroup parent, int type) {
        // Any type other than TYPE_SCHEDULED gets the live card.
        return type == TYPE_SCHEDULED ? new ScoreboardCardViewHolder(new GamePreviewView(context)) : new ScoreboardCardViewHolder(new GameLiveView(context));
    }

    @Override
    public void onBindViewHolder(ScoreboardCardViewHolder holder, int position) {
        holder.bindGame(getItem(position), showScores);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when the list is reordered.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        final Status gameStatus = getItem(position).getStatus();
        // A finished game, for example, reports TYPE_PROGRESS and so also uses the live card.
        return gameStatus.isInProgress() || gameStatus.isFinished() ? TYPE_PROGRESS : TYPE_SCHEDULED;
    }

    @Override
    public void setShowScores(boolean showScores) {
        // Takes effect on rows bound after this call.
        this.showScores = showScores;
    }

}
