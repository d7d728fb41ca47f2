/*
 * Binds one live-game row. It builds a title from both teams' abbreviations and scores plus the
 * current period, and makes the whole row play the first item of the game's power-play guide when
 * one exists. A click is tracked under the "Live Now" path and then handed to the feed-selected
 * listener with the POWER_PLAY guide type.
 */
package com.obdezo.gc1112.free.video.adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.EPGType;
import com.obdezo.core.model.games.ElectronicProgramGuide;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.core.model.games.TeamAndScore;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import com.obdezo.gc1112.free.video.viewcontrollers.OnFeedSelectedListener;

public class LiveNowViewHolder extends NHLTvViewHolder {

    private AdobeTracker adobeTracker;
    private NHLTvItem tvItem;

    private OnFeedSelectedListener feedSelectedListener;

    @BindView(R.id.nhlTvItemTitle)
    TextView nhlTvItemTitleTextView;

    public LiveNowViewHolder(AdobeTracker adobeTracker, View view, OnFeedSelectedListener feedSelectedListener) {
        super(view);
        this.adobeTracker = adobeTracker;
        this.feedSelectedListener = feedSelectedListener;
    }

    @Override
    void bind(NHLTvItem tvItem) {
        this.tvItem = tvItem;

        // Without a line score the title is cleared, so a recycled view does not show the
        // previous game's text.
        LineScore lineScore = this.tvItem.getGame().getLineScore();
        if (lineScore != null) {
            // Produces text such as "ABC 2 @ XYZ 1". When the line score has a non-empty period
            // ordinal, ", " and the ordinal are appended.
            StringBuilder titleBuilder = new StringBuilder();

            TeamAndScore awayTeamAndScore = tvItem.getGame().getAwayTeam();
            titleBuilder.append(awayTeamAndScore.getTeam().getAbbreviation());
            titleBuilder.append(" ");
            titleBuilder.append(awayTeamAndScore.getScore());
            titleBuilder.append(" @ ");
            TeamAndScore homeTeamAndScore = tvItem.getGame().getHomeTeam();
            titleBuilder.append(homeTeamAndScore.getTeam().getAbbreviation());
            titleBuilder.append(" ");
            titleBuilder.append(homeTeamAndScore.getScore());

            if (!TextUtils.isEmpty(lineScore.getCurrentPeriodOrdinal())) {
                titleBuilder.append(", ");
                titleBuilder.append(lineScore.getCurrentPeriodOrdinal());
            }

            nhlTvItemTitleTextView.setText(titleBuilder.toString());
        } else {
            nhlTvItemTitleTextView.setText(null);
        }

        ElectronicProgramGuide epg = tvItem.getGame().getPowerPlayEPG();
        // Only the first guide item is used. It is stored as the view's tag and read back at click
        // time, so a recycled row plays whichever item was bound last.
        if (epg != null && epg.getItems() != null && epg.getItems().size() > 0) {
            itemView.setTag(tvItem.getGame().getPowerPlayEPG().getItems().get(0));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view.getTag() != null) {
                        feedButtonClicked((ContentItem) view.getTag());
                    }
                }
            });
        } else {
            // Clearing both the tag and the listener stops a recycled row from playing the
            // previous game's item when this game has no power-play items.
            itemView.setTag(null);
            itemView.setOnClickListener(null);
        }
    }

    /**
     * Relies on bind having set tvItem first, since both the tracking call and the listener read
     * its game.
     */
    public void feedButtonClicked(ContentItem contentItem) {
        adobeTracker.trackAction(adobeTracker.getActionPath()
                .addPath("Live Now").addPath("Feed Select Click"), contentItem, tvItem.getGame());
        feedSelectedListener.playFeed(tvItem.getGame(), contentItem, EPGType.POWER_PLAY);
    }

}
