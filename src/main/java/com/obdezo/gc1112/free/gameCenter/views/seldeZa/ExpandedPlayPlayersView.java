/*
 * Shows one or two players involved in an expanded play, each with a headshot, an abbreviated name
 * and a number-and-position line, and reports taps back to a caller. The constructors inflate the
 * layout into this view and bind the child views. bindPlayers then fills the first slot from the
 * list's first entry and either fills or hides the second slot. Taps on a headshot or name go
 * through makeClickListener and notifyPlayerClicked to the supplied PlayerClickListener, with that
 * player's id and team abbreviation.
 */
package com.obdezo.gc1112.free.gameCenter.views.seldeZa;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.club.PersonId;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.views.PlayerHeadShotView;

import java.util.List;

public class ExpandedPlayPlayersView extends ConstraintLayout {
    @BindView(R.id.player_headshot) PlayerHeadShotView playerHeadShotView;
    @BindView(R.id.player_name) TextView playerName;
    @BindView(R.id.player_position) TextView playerPosition;

    @BindView(R.id.player2_headshot) PlayerHeadShotView player2HeadShotView;
    @BindView(R.id.player2_name) TextView player2Name;
    @BindView(R.id.player2_position) TextView player2Position;

    /**
     * Groups the second player's views so that one visibility call shows or hides the whole second
     * slot.
     */
    @BindView(R.id.group_player2) Group player2;

    /**
     * Callback for a tap on either player slot; it receives the tapped player's id and the team
     * abbreviation bound to that slot.
     */
    public interface PlayerClickListener {
        void onPlayerClick(PersonId playerId, String teamAbbr);
    }

    public ExpandedPlayPlayersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ExpandedPlayPlayersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Builds a separate listener for each view; the lambda captures the person and team, so each
     * slot reports its own player.
     */
    private View.OnClickListener makeClickListener(PlayerClickListener listener,
                                                   Person person, String team) {
        return view -> notifyPlayerClicked(listener, person, team, view);
    }

    private void initView(Context context) {
        // Attaches the layout with this view as its parent, so ButterKnife.bind below can find the
        // @BindView targets; binding before inflating would find no children.
        LayoutInflater.from(context).inflate(R.layout.view_expanded_play_players, this, true);
        ButterKnife.bind(this);
        // Removes the image border from both headshots.
        playerHeadShotView.getPlayerImage().setBorderWidth(0);
        player2HeadShotView.getPlayerImage().setBorderWidth(0);
    }

    /**
     * Calls the listener directly, so a null listener fails when a player is tapped, not when the
     * players are bound.
     */
    private static void notifyPlayerClicked(PlayerClickListener listener,
                                            Person player,
                                            String teamAbbrev,
                                            View v) {
        listener.onPlayerClick(player.getId(), teamAbbrev);
    }

    @SuppressLint("SetTextI18n")
    public void bindPlayers(List<Person> players, String primaryTeam, String secondaryTeam, PlayerClickListener listener) {

        // Requires at least one player: an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        Person firstPlayer = players.get(0);
        // The first slot always uses primaryTeam and the second always uses secondaryTeam, so the
        // list order must match that team order.
        playerHeadShotView.bind(firstPlayer, primaryTeam);
        playerName.setText(firstPlayer.getFullNameAbbreviated());
        playerHeadShotView.setOnClickListener(makeClickListener(listener, firstPlayer, primaryTeam));
        playerName.setOnClickListener(makeClickListener(listener, firstPlayer, primaryTeam));
        playerHeadShotView.setContentDescription(firstPlayer.getFullName());

        // Joins the number and the position abbreviation with a bullet, e.g. 8 and D give "8 • D";
        // this built-up text is what the suppressed lint check flags.
        playerPosition.setText(firstPlayer.getPrimaryNumber() + " • " + firstPlayer.getPrimaryPosition().getAbbreviation());

        // Only the first two entries are shown; a third or later player is ignored.
        if (players.size() > 1) {
            Person secondPlayer = players.get(1);
            player2HeadShotView.bind(secondPlayer, secondaryTeam);
            player2Name.setText(secondPlayer.getFullNameAbbreviated());
            player2Position.setText(secondPlayer.getPrimaryNumber() + " • " + secondPlayer.getPrimaryPosition().getAbbreviation());
            player2.setVisibility(View.VISIBLE);
            player2HeadShotView.setOnClickListener(makeClickListener(listener, secondPlayer, secondaryTeam));
            player2Name.setOnClickListener(makeClickListener(listener, secondPlayer, secondaryTeam));
            player2HeadShotView.setContentDescription(secondPlayer.getFullName());
        } else {
            // When the view is rebound, this also hides a second slot that an earlier two-player
            // bind made visible.
            player2.setVisibility(View.GONE);
        }
    }
}
