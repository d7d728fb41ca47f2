/*
 * Renders one game row in the video list: a matchup title, a sponsor subtitle and a colored status
 * line. It turns a tap into a select or deselect call on the listener passed in. bind must run
 * before any click, because onClick reads the item that bind stored. The expanded state lives on
 * the item rather than the holder, so the holder only reports which way to toggle and the listener
 * decides what changes in the list.
 */
package com.obdezo.gc1112.free.video.adapters;

import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.User;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.MediaState;
import com.obdezo.core.model.games.Status;
import com.obdezo.gc1112.free.games.views.GameSponsorView;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import com.obdezo.gc1112.free.video.viewcontrollers.OnVideoSelectedListener;

public class NHLTvParentViewHolder extends NHLTvViewHolder implements View.OnClickListener {

    @BindView(R.id.nhlTvItemTitle) TextView nhlTvItemTitleTextView;
    @BindView(R.id.nhlTvItemStatus) TextView nhlTvItemStatusTextView;
    @BindView(R.id.sponsorView) GameSponsorView sponsorView;

    private OverrideStrings strings;
    private AdobeTracker adobeTracker;
    private OnVideoSelectedListener videoSelectedListener;
    /**
     * Last item passed to bind, so a recycled holder acts on the game it currently shows.
     */
    private NHLTvItem tvItem;
    private User user;

    public NHLTvParentViewHolder(OverrideStrings strings, AdobeTracker adobeTracker, View itemView,
                                 OnVideoSelectedListener videoSelectedListener, User user) {
        super(itemView);

        this.strings = strings;
        this.adobeTracker = adobeTracker;
        this.videoSelectedListener = videoSelectedListener;
        this.user = user;
    }

    @Override
    public void bind(NHLTvItem nhlTvItem) {
        this.tvItem = nhlTvItem;
        Game game = tvItem.getGame();

        setTitle(game);
        setSubTitle(game);
        setState(game);

        // Rows without TV media get no listener and are disabled, so a recycled holder cannot keep
        // a click handler from an earlier game.
        if (game.hasTvMedia()) {
            itemView.setOnClickListener(this);
            itemView.setEnabled(true);
        } else {
            itemView.setOnClickListener(null);
            itemView.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        // The item's own expanded flag picks the direction: an expanded row asks to collapse, a
        // collapsed one asks to expand.
        if (tvItem.isExpanded()) {
            videoSelectedListener.deselected(this, tvItem);
        } else {
            videoSelectedListener.selected(this, tvItem);
        }
    }

    private void setTitle(Game game) {
        String awayTeamName = game.getAwayTeam().getTeam().getTeamName();
        String homeTeamName = game.getHomeTeam().getTeam().getTeamName();

        // The format resource receives the away team name first and the home team name second.
        String title = String.format(strings.getString(R.string.nhltvMatchupFormat), awayTeamName, homeTeamName);

        nhlTvItemTitleTextView.setText(title);

        if (game.hasTvMedia()) {
            nhlTvItemTitleTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.epgGameEnabled));
        } else {
            nhlTvItemTitleTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.epgGameDisabled));
        }
    }

    private void setSubTitle(Game game) {
        sponsorView.bind(game, null, strings, false, null, user, false);
    }

    private void setState(Game game) {
        MediaState mediaState = game.getTvMediaState();
        Status status = game.getStatus();

        // Default to grey
        int statusColor = ContextCompat.getColor(itemView.getContext(), R.color.grey);
        nhlTvItemStatusTextView.setTextColor(statusColor);

        // Archive media shows the archive label whatever the game status is. With media on, the
        // status picks the live, final or postponed label, or else the game's own status string.
        // Any other media state only gets a fixed label when postponed. For example, MEDIA_ON with
        // a pre-game status shows the live label in orange.
        if (mediaState == MediaState.MEDIA_ARCHIVE) {
            nhlTvItemStatusTextView.setText(strings.getString(R.string.nhlMediaStateArchive));
        } else if (mediaState == MediaState.MEDIA_ON) {
            if (status.isPreGameOrLive()) {
                nhlTvItemStatusTextView.setText(strings.getString(R.string.nhlMediaStateLive));

                statusColor = ContextCompat.getColor(itemView.getContext(), R.color.live_orange);
                nhlTvItemStatusTextView.setTextColor(statusColor);
            } else if (status.isFinished()) {
                nhlTvItemStatusTextView.setText(strings.getString(R.string.nhlMediaStateFinal));
            } else if (status.isPostponed()) {
                nhlTvItemStatusTextView.setText(strings.getString(R.string.postponed));
            } else {
                nhlTvItemStatusTextView.setText(game.getStatusString());
            }
        } else {
            if (status.isPostponed()) {
                nhlTvItemStatusTextView.setText(strings.getString(R.string.postponed));
            } else {
                nhlTvItemStatusTextView.setText(game.getStatusString());
            }
        }


        // Runs after the branches above, so a game without TV media shows the disabled color even
        // where the live branch had set orange.
        if (!game.hasTvMedia()) {
            nhlTvItemStatusTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.epgGameDisabled));
        }

    }

}
