/*
 * Fills a grid with one button per playable feed in a game's guide, labels each button by feed
 * kind, and on click tracks the selection and asks the listener to play that feed. The boolean
 * passed to the constructor decides whether game-plus feeds are shown. bind rebuilds the grid from
 * scratch every time, so the holder can be reused across games.
 */
package com.obdezo.gc1112.free.video.adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.GridLayout;

import butterknife.BindView;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.EPGType;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.MediaFeedType;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import com.obdezo.gc1112.free.video.viewcontrollers.OnFeedSelectedListener;
import com.obdezo.gc1112.free.video.views.MediaFeedButton;

import java.util.Collections;
import java.util.List;

public class NHLTvChildViewHolder extends NHLTvViewHolder {

    private OverrideStrings strings;
    private AdobeTracker adobeTracker;
    private OnFeedSelectedListener feedSelectedListener;
    private boolean isRogersUser;
    @BindView(R.id.nhltvFeedGrid)
    GridLayout gridLayout;

    private NHLTvItem tvItem;

    public NHLTvChildViewHolder(OverrideStrings strings, AdobeTracker adobeTracker, View itemView, OnFeedSelectedListener feedSelectedListener, boolean isRogersUser) {
        super(itemView);

        this.strings = strings;
        this.adobeTracker = adobeTracker;
        this.feedSelectedListener = feedSelectedListener;
        this.isRogersUser = isRogersUser;
    }


    @Override
    public void bind(NHLTvItem tvItem) {
        // Buttons from the previous bind are removed first. Without this, a recycled holder would
        // keep the old game's buttons and append the new ones after them.
        gridLayout.removeAllViews();
        this.tvItem = tvItem;

        Game game = tvItem.getGame();
        if (game != null && game.getNHLTvEPG() != null) {
            List<ContentItem> items = game.getNHLTvEPG().getItems();
            // Sorts by ContentItem's natural ordering, which fixes the order of the buttons in the
            // grid.
            Collections.sort(items);

            for (int i = 0; i < items.size(); i++) {
                final ContentItem contentItem = items.get(i);

                // Skips items that are not in a playable state. Game-plus items appear only when
                // the constructor flag is true.
                if (contentItem.isInPlayableState() && (!contentItem.isGamePlusFeed() || isRogersUser)) {
                    MediaFeedButton button = new MediaFeedButton(itemView.getContext());

                    String teamName;
                    // The checks run in this order, so an item that reports both home and French
                    // is labeled with the home team name. National feeds also take the home team
                    // name. French feeds fall back to a configured string when their feed name is
                    // empty.
                    if (contentItem.isHomeFeed() || contentItem.isNationalFeed()) {
                        teamName = game.getHomeTeam().getTeam().getTeamName();
                    } else if (contentItem.isAwayFeed()) {
                        teamName = game.getAwayTeam().getTeam().getTeamName();
                    } else if (contentItem.isFrenchFeed()) {
                        teamName = TextUtils.isEmpty(contentItem.getFeedName()) ? strings.getString(R.string.frenchFeedName) : contentItem.getFeedName();
                    } else if (MediaFeedType.FINAL_MINUTES.equals(contentItem.getMediaFeedType())) {
                        teamName = strings.getString(R.string.config_final_minutes);
                    }else {
                        teamName = contentItem.getFeedName();
                    }

                    button.bindFeed(teamName, contentItem.getCallLetters(), contentItem.isGamePlusFeed());

                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            feedButtonClicked(contentItem);
                        }
                    });

                    gridLayout.addView(button);
                }
            }
        }
    }

    /**
     * The tracking section is "Games" by default, "Live Now" for a POWER_PLAY row and "Preseason"
     * for a preseason game. The power-play check wins, so a preseason game in a power-play row is
     * tracked under "Live Now". Playback always uses the NHLTV guide type, whatever the row's
     * type.
     */
    public void feedButtonClicked(ContentItem contentItem) {
        Game game = tvItem.getGame();
        EPGType epgType = tvItem.getEpgType();

        String gameDateSection = "Games";
        if (epgType != null && epgType == EPGType.POWER_PLAY) {
            gameDateSection = "Live Now";
        } else {
            if (game != null && game.isPreseason()) {
                gameDateSection = "Preseason";
            }
        }

        adobeTracker.trackAction(adobeTracker.getActionPath()
                .addPath(gameDateSection).addPath("Feed Select Click"), contentItem, game);
        feedSelectedListener.playFeed(game, contentItem, EPGType.NHLTV);
    }
}
