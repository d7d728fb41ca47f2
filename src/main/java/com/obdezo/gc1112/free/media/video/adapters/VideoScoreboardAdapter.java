/*
 * Feeds a list of games into a RecyclerView. Each row is inflated from the game cell layout and
 * bound by VideoScoreboardGameHolder, which gets the shared strings and the hide-scores flag
 * passed to this adapter's constructor. setItems records which game is current before handing the
 * list to the base adapter. Each bind compares the row's game key against that current key to mark
 * the row. Row taps are forwarded to the listener when one was given.
 */
package com.obdezo.gc1112.free.media.video.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.views.AbstractRecyclerViewAdapter;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.GamePk;

import java.util.List;

public class VideoScoreboardAdapter extends AbstractRecyclerViewAdapter<Game, VideoScoreboardGameHolder> {

    private ScoreboardGameListener  scoreboardGameListener;
    private OverrideStrings         strings;
    /**
     * Set only through setItems and compared with each row's game key on every bind.
     */
    private GamePk                  currentGamePk;
    private boolean                 hideScores              = false;

    public VideoScoreboardAdapter( OverrideStrings strings, ScoreboardGameListener scoreboardGameListener, boolean hideScores ) {
        super();
        this.strings = strings;
        this.scoreboardGameListener = scoreboardGameListener;
        this.hideScores = hideScores;
    }

    @Override
    public VideoScoreboardGameHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        View view = LayoutInflater.from( parent.getContext() ).inflate( R.layout.video_gamecell_view, parent, false );
        return new VideoScoreboardGameHolder( view, this.strings, hideScores );
    }
    
    @Override
    public void onBindViewHolder( VideoScoreboardGameHolder holder,  int position) {
        final Game game = getItem( position );
        // The second argument is true only for the row whose key equals currentGamePk, so only
        // that row gets the now-viewing label.
        holder.bindGame( game, game.getGamePk().equals( currentGamePk ) );
        // A recycled row view gets a fresh listener on each bind, so a tap always reports the game
        // last bound to that position.
        holder.itemView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                if ( scoreboardGameListener != null ) {
                    scoreboardGameListener.onScoreboardGameClicked( game );
                }
            }
        } );
    }

    public void setItems( GamePk gamePk, List<Game> games ) {
        // Assigned before delegating, so the current key is already in place when rows for the new
        // list are bound.
        this.currentGamePk = gamePk;
        super.setItems( games );
    }

    public interface ScoreboardGameListener {
        void onScoreboardGameClicked( Game game );
    }
}
