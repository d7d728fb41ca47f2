/*
 * Fills a list row with one button per playable feed from a program guide, split over two
 * containers: normal feeds, and a second group shown only when the user passes both feature
 * checks. The feed already playing gets a disabled button, and any other button sends its feed to
 * the listener set through setClickListener. bindFeeds can be called again, since it clears both
 * containers first.
 */
package com.obdezo.gc1112.free.media.video;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.core.model.User;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.ElectronicProgramGuide;
import com.obdezo.gc1112.free.video.views.MediaFeedButton;
import com.obdezo.gc1112.free.video.views.MediaFeedButtonVideo;

import java.util.Collections;
import java.util.List;

public class VideoFeedsViewHolder extends BaseViewHolder {
    @BindView(R.id.gamePlusFeedList)
    ViewGroup gamePlusContainerView;
    @BindView(R.id.normalFeedList)
    ViewGroup normalFeedContainerView;

    /**
     * May stay null; clicks are then dropped in feedClicked.
     */
    private FeedSelectionListener listener;

    private User user;

    private OverrideStrings overrideStrings;

    public VideoFeedsViewHolder(View itemView, OverrideStrings overrideStrings, User user) {
        super(itemView);
        this.overrideStrings = overrideStrings;
        this.user = user;
    }

    public void setClickListener(FeedSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Populates the view with Free Stream Feed buttons
     * @param awayTeamModel away team model
     * @param homeTeamModel home team model
     */
    public void bindFeeds(ContentItem currentContent, Team awayTeamModel, Team homeTeamModel,
                          ElectronicProgramGuide guide) {
        // always start with an empty view
        this.normalFeedContainerView.removeAllViews();
        // Clearing both first keeps a rebind from stacking duplicate buttons and leaves the second
        // container empty when the user lacks the feature.
        this.gamePlusContainerView.removeAllViews();

        // show the normal feeds
        List<ContentItem> feedList = guide.getFilteredFeeds(false);
        // Sorts in place by the reverse of ContentItem's natural ordering; the second group below
        // is shown in guide order.
        Collections.sort(feedList, Collections.reverseOrder());

        for (ContentItem contentItem : feedList) {
            if (contentItem.isInPlayableState()) {
                // Matching playback IDs marks the feed already playing; feeds not in a playable
                // state get no button at all.
                boolean currentlyPlaying = contentItem
                        .getMediaPlaybackId()
                        .equals(currentContent.getMediaPlaybackId());

                MediaFeedButton mediaButton = populateFeed(awayTeamModel, homeTeamModel, contentItem, currentlyPlaying);
                this.normalFeedContainerView.addView(mediaButton);

            }
        }

        // if there is a gameplus feed to show
        if (user.isRogersUser() && user.hasRogersGamePlusFeature()) {
            // show the game plus feeds
            List<ContentItem> gamePlusFeedList = guide.getFilteredFeeds(true);
            for (ContentItem contentItem : gamePlusFeedList) {
                if (contentItem.isInPlayableState()) {
                    boolean currentlyPlaying = contentItem
                            .getMediaPlaybackId()
                            .equals(currentContent.getMediaPlaybackId());

                    MediaFeedButton mediaButton = populateFeed(awayTeamModel, homeTeamModel, contentItem, currentlyPlaying);
                    this.gamePlusContainerView.addView(mediaButton);
                }
            }
        }

        // Asks both containers to redraw after their buttons change.
        normalFeedContainerView.invalidate();
        gamePlusContainerView.invalidate();
    }

    private MediaFeedButton populateFeed(final Team awayTeamModel,
                                         final Team homeTeamModel,
                                         final ContentItem contentItem,
                                         boolean currentContent) {
        // A new button is created for each feed on every bind, with no attribute set.
        MediaFeedButton mediaButton = new MediaFeedButtonVideo(itemView.getContext(), null);

        String team = "";
        // Home and national feeds both show the home team's name and away feeds the away team's,
        // so the matching team must be non-null for those feeds; French and final-minutes feeds
        // prefer their own name and fall back to a localized override string; any other feed shows
        // its feed name as is.
        if (contentItem.isHomeFeed() || contentItem.isNationalFeed()) {
            team = homeTeamModel.getTeamName();
        } else if (contentItem.isAwayFeed()) {
            team = awayTeamModel.getTeamName();
        } else if (contentItem.isFrenchFeed()) {
            if (!TextUtils.isEmpty(contentItem.getFeedName())) {
                team = contentItem.getFeedName();
            } else {
                team = overrideStrings.getString(R.string.frenchFeedName);
            }
        } else if (contentItem.isFinalMinutesFeed()) {
            if (!TextUtils.isEmpty(contentItem.getFeedName())) {
                team = contentItem.getFeedName();
            } else {
                team = overrideStrings.getString(R.string.final_minutes_label);
            }
        } else {
            team = contentItem.getFeedName();
        }

        mediaButton.bindFeed(team, contentItem.getCallLetters(), contentItem.isGamePlusFeed());

        // The playing feed's button has no listener and is disabled and styled as such, so tapping
        // it does nothing.
        if (currentContent) {
            mediaButton.setOnClickListener(null);
            mediaButton.setEnabled(false);
            mediaButton.applyDisabledStyle();
        } else {

            // The click captures this feed's item and passes it on through feedClicked.
            mediaButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    feedClicked(contentItem);
                }
            });
            mediaButton.setEnabled(true);
        }
        return mediaButton;
    }

    private void feedClicked(ContentItem contentItem) {
        if (this.listener != null) {
            listener.onFeedClicked(contentItem);
        }
    }

    /**
     * Implemented by the host to learn which feed the user chose.
     */
    public interface FeedSelectionListener {
        void onFeedClicked(ContentItem contentItem);
    }
}
