/*
 * Adds an optional ad info link to a scoreboard view holder on the club page. The constructor
 * passes nearly every argument to ScoreboardViewHolder and keeps the short content, source name
 * and club tracker for itself. Each bind first runs the superclass bind and then refreshes the
 * link. The link shows only when short content was provided and the layout has the link view.
 */
package com.obdezo.gc1112.free.club.viewholders;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.User;
import com.obdezo.core.model.clocks.ClockManager;
import com.obdezo.core.model.club.ShortContent;
import com.obdezo.core.model.config.ScoreboardConfig;
import com.obdezo.core.scores.ClockState;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.views.ClubInfoLink;
import com.obdezo.gc1112.free.playoffs.intents.PlayoffIntentFactory;
import com.obdezo.gc1112.free.scores.adapters.CarouselAdapterFactory;
import com.obdezo.gc1112.free.scores.adapters.GameCarouselAdapter;
import com.obdezo.gc1112.free.scores.model.ScoreboardViewModel;
import com.obdezo.gc1112.free.scores.viewholders.CarouselPresenter;
import com.obdezo.gc1112.free.scores.viewholders.ScoreboardViewHolder;

import unnamed.ClubPageAnalyticsTracker;
import unnamed.ScoreboardTracker;
import unnamed.ConfigRepository;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import unnamed.GameActionPage;
import unnamed.ImageLoader;
import unnamed.ScoreboardListView;

abstract class ClubPageScoreboardViewHolderBase extends ScoreboardViewHolder {
    /**
     * May be null: null hides the ad info link, and non-null shows and fills it.
     */
    private final ShortContent shortContent;
    private final String sourceName;

    private final ClubPageAnalyticsTracker clubTracker;

    /**
     * Null when the inflated layout has no scoreboardAdInfoLink, since the binding looks it up as
     * optional.
     */
    @Nullable
    @BindView(R.id.scoreboardAdInfoLink)
    ClubInfoLink adInfoLink;

    public ClubPageScoreboardViewHolderBase(View itemView, ScoreboardListView scoreboard, int displayMode, ScoreboardConfig scoreboardConfig,
                                            GameActionPage gameActionPage, int index, CarouselAdapterFactory carouselAdapterFactory,
                                            GameCarouselAdapter.GameItemListener gameItemListener, ScoreboardTracker analyticsTracker,
                                            ClubPageAnalyticsTracker clubTracker, ShortContent shortContent, String sourceName, CarouselPresenter.Factory carouselFactory,
                                            PlayoffIntentFactory playoffIntents, StringProvider strings, ConfigRepository configRepository, ImageLoader imageLoader,
                                            GameStateUtil gameColors, ClockState.Factory clockStateFactory, ClockManager clockManager, Platform deviceType, User user) {
        super(itemView, scoreboard, displayMode, scoreboardConfig, gameActionPage,
                index, carouselAdapterFactory, gameItemListener, analyticsTracker, carouselFactory, playoffIntents,
                strings, configRepository, imageLoader, gameColors, clockStateFactory, clockManager, deviceType, user);

        this.clubTracker = clubTracker;
        this.shortContent = shortContent;
        this.sourceName = sourceName;
    }

    @CallSuper
    @Override
    public void bind(ScoreboardViewModel data) {
        // The superclass bind runs first, so updateAdInfoLink reads currentTeam and index as they
        // stand after the scoreboard is bound.
        super.bind(data);

        updateAdInfoLink();
    }

    protected void updateAdInfoLink() {
        // Skips all work when the layout has no link view.
        if (adInfoLink != null) {
            // Visibility is set on every bind, so a link shown earlier on these views is hidden
            // again if shortContent is null.
            adInfoLink.setVisibility(shortContent != null ? View.VISIBLE : View.GONE);

            if (shortContent != null) {
                // The text color is resolved from the item view's context each time the link is
                // filled.
                int color = ContextCompat.getColor(itemView.getContext(), R.color.club_page_slate_text);

                // The link gets the content, source name, current team, tracker, position index
                // and the resolved color.
                adInfoLink.bind(shortContent, sourceName, currentTeam, clubTracker, index, color, true);
            }
        }
    }
}
