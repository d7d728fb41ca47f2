/*
 * Shared presenter for the scoreboard grid and carousel. Subclasses supply the schedule data and
 * page type, while this class inflates and builds view holders, picks the layout and item view
 * type from the viewType flag, builds optional section headers, and handles item clicks as the
 * carousel adapter's listener. A video click takes one of three routes: send the highlight to a
 * ready companion device, open the VOD player for paid users or when YouTube is off, or start the
 * paywall flow. Before any VOD launch, attachPreroll tags the asset with preroll settings based on
 * whether a team is involved. List updates are diffed with ScoreboardDiffCallback.
 */
package com.obdezo.gc1112.free.scores.presenter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.User;
import com.obdezo.core.model.clocks.ClockManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.games.EPGType;
import com.obdezo.core.model.games.EditorialItem;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.TeamAndScore;
import com.obdezo.core.model.media.PrerollHelper;
import com.obdezo.core.model.media.PrerollSource;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.core.scores.presenter.ScoreboardPresenterBase;
import com.obdezo.gc1112.free.video.presenters.PlaylistTopic;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.scores.adapters.GameCarouselAdapter;
import com.obdezo.gc1112.free.scores.model.ScoreboardViewModel;
import com.obdezo.gc1112.free.scores.viewholders.ScoreboardViewHolder;
import com.obdezo.gc1112.free.scores.viewholders.ScoreboardViewHolderFactory;
import com.obdezo.gc1112.free.video.intents.PaywallIntentBuilder;
import com.obdezo.gc1112.free.video.viewcontrollers.VodPlayerActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ScoresAnalyticsTracker;
import unnamed.ConfigRepository;
import com.obdezo.gc1112.free.scoreboard.util.ScoreboardGameComparator;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import unnamed.GameActionPage;
import unnamed.ImageLoader;
import unnamed.PaywallFactory;
import unnamed.PaywallIntentFactory;
import unnamed.ScoreboardDiffCallback;
import unnamed.ScoreboardListView;
import com.obdezo.gc1112.free.core.adapter.SectionedRecyclerAdapter;

public abstract class ScoreboardPresenter
        extends ScoreboardPresenterBase<ScoreboardViewHolder, ScoreboardViewModel, ScoreboardListView>
        implements GameCarouselAdapter.GameItemListener {

    private final CompanionBridge companionBridge;
    protected final User user;
    protected final PaywallFactory sessionProvider;
    protected final PaywallIntentFactory paywallIntentFactory;
    protected final Platform deviceType;
    /**
     * Passed unchanged to every view holder. Nothing here assigns it, so it stays 0 unless a
     * subclass sets it.
     */
    protected int layoutOffset;
    /**
     * A value of 1 selects the carousel layout and the inherited per-position view types, and any
     * other value selects the grid.
     */
    protected int viewType;
    protected final ScoresAnalyticsTracker recapTracker;

    private final ScoreboardViewHolderFactory viewHolderFactory;
    private final PaywallIntentBuilder vodIntentFactory;

    protected ScoreboardPresenter(final ConfigManager configManager, final ClockManager clockManager,
                                  final StringProvider strings,
                                  final ScoreboardGameComparator gameComparator,
                                  final ImageLoader imageLoader,
                                  final User user,
                                  final Platform deviceType,
                                  final ScoreboardListView view,
                                  final ScoresAnalyticsTracker recapTracker,
                                  final int viewType,
                                  final GameStateUtil gameColors, final PaywallFactory sessionProvider,
                                  final PaywallIntentBuilder vodIntentFactory,
                                  final PaywallIntentFactory paywallIntentFactory,
                                  final ScoreboardViewHolderFactory viewHolderFactory,
                                  final CompanionBridge companionBridge,
                                  final ConfigRepository configRepository) {
        super(configManager, clockManager, strings, imageLoader, gameColors, view, gameComparator, user,
                deviceType, configRepository);

        this.user = user;
        this.deviceType = deviceType;
        this.recapTracker = recapTracker;
        this.viewType = viewType;
        this.sessionProvider = sessionProvider;
        this.vodIntentFactory = vodIntentFactory;
        this.paywallIntentFactory = paywallIntentFactory;
        this.viewHolderFactory = viewHolderFactory;
        this.companionBridge = companionBridge;
    }

    /**
     * Changes the given asset and returns the same instance, so the result can be chained straight
     * into the intent builder. A non-null team selects the team-view preroll source and records
     * the team, and a null team selects the scores source.
     */
    private VideoAsset attachPreroll(final VideoAsset video, final Team team) {
        final PrerollHelper helper = new PrerollHelper();
        helper.setClassName(GameCarouselAdapter.CarouselItemViewHolder.class.getSimpleName());
        if (team != null) {
            helper.setPrerollSource(PrerollSource.TEAMVIEW);
            helper.setTeam(team);
        } else {
            helper.setPrerollSource(PrerollSource.SCORES);
        }
        video.setPrerollHelper(helper);
        return video;
    }

    /**
     * The adapter's viewType argument is not used. Layout and holder both follow this presenter's
     * viewType field, and the holder gets the current scoreboardConfig, the layoutOffset and this
     * presenter as its click listener.
     */
    public ScoreboardViewHolder createViewHolder(final ViewGroup parent, final int viewType) {
        final int layoutRes = getLayoutRes();
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(layoutRes, parent, false);
        return viewHolderFactory
                .create(itemView, view, this.viewType, scoreboardConfig, getViewType(), layoutOffset,
                        this);
    }

    public SectionedRecyclerAdapter.Section[] buildSectionHeaders(final int sectionOffset) {
        // Headers exist only when the app config has a Wch section that is shown. Otherwise
        // callers get null.
        if (configManager.getAppConfig().getWch() == null || !configManager.getAppConfig().getWch()
                .show()) {
            return null;
        }
        final List<SectionedRecyclerAdapter.Section> sections = new ArrayList<>();

        int wchCount = 0;
        int preseasonCount = 0;

        // Counts only the leading run of items: the first game that is neither WCoH nor of type pr
        // ends the scan, so later games of those kinds are not counted. For items WCoH, WCoH, pr,
        // R the counts come out as 2 and 1.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getGame().isWCoH()) {
                wchCount++;
            } else if (items.get(i).getGame().getGameType().equalsIgnoreCase("pr")) {
                preseasonCount++;
            } else {
                break;
            }
        }

        if (wchCount > 0) {
            sections.add(new SectionedRecyclerAdapter.Section(sectionOffset, strings.getString(R.string.wch_section_title)));
        }

        // The second header starts after the WCoH games, at sectionOffset plus wchCount, which
        // assumes those games come first in items. With the example above and offset 0, the
        // headers sit at positions 0 and 2.
        if (preseasonCount > 0) {
            sections.add(
                    new SectionedRecyclerAdapter.Section((sectionOffset + wchCount), strings.getString(R.string.str_playoff_nhl)));
        }

        // An array is returned only when both headers exist. A single header, or none, yields
        // null.
        return sections.size() > 1 ? sections.toArray(new SectionedRecyclerAdapter.Section[0]) : null;
    }

    protected int getLayoutRes() {
        return viewType == 1 ? R.layout.view_scores_carousel :
                R.layout.view_scores_grid;
    }

    @Override
    public int getViewType(final int position) {
        // Grid mode reports type 10 for every position, while carousel mode defers to the base
        // class.
        if (viewType != 1) {
            return 10;
        } else {
            return super.getViewType(position);
        }
    }

    protected abstract GameActionPage getViewType();

    /**
     * Does nothing for users who are not paid. For paid users the player opens directly, with the
     * club source when a team is given and the scores source otherwise.
     */
    public void launchPaywalledVideo(final VideoAsset video, final Team team) {
        if (user.isPaidUser()) {
            final String source = team == null ? "NHLPaywallSourceScores"
                    : "NHLPaywallSourceClub";
            final Intent intent = vodIntentFactory
                    .forSource(source).setVideoAsset(attachPreroll(video, team)).build();
            view.launchIntent(intent);
        }
    }

    /*
     *  GameItemListener methods
     */
    @Override
    public void onEditorialClicked(final EditorialItem item) {
        view.openEditorialItem(item);
    }

    @Override // GameItemListener
    public void onVideoClicked(final Game game, final VideoAsset video, final Team team,
                               final boolean youtubeEnabled) {
        // A ready companion receives only the media URL and title, and the click is neither
        // tracked nor played on this device.
        if (this.companionBridge.isReady()) {
            this.companionBridge.sendHighlight(video.getMediaUrl(), video.getMediaTitle());
        } else {
            recapTracker
                    .trackClick(game, null, "Game Recap : Video Click", team, video);
            final String paywallSource =
                    team == null ? "NHLPaywallSourceScores" : "NHLPaywallSourceClub";

            // Paid users, and any user when YouTube is disabled, go straight to the player. Only
            // unpaid users with YouTube enabled reach the paywall.
            if (user.isPaidUser() || !youtubeEnabled) {
                final String title = strings
                        .getString(EPGType.RECAP.getTitleId());
                final TeamAndScore homeTeam = game.getHomeTeam();
                final TeamAndScore awayTeam = game.getAwayTeam();
                final String description;
                // Without both teams the playlist description falls back to the recap title.
                // Otherwise it is the away and home abbreviations formatted through
                // game_dash_game.
                if (awayTeam == null || homeTeam == null) {
                    description = title;
                } else {
                    description = strings
                            .getStringWithFormat(R.string.game_dash_game, awayTeam.getTeam().getAbbreviation(),
                                    homeTeam.getTeam()
                                            .getAbbreviation());
                }
                // The player gets a playlist with a single topic, this game's highlights. The
                // topic set is TEAM when a team was clicked and NHL otherwise.
                final PlaylistTopic gameTopic = PlaylistTopic
                        .createGameHighlights(game.getGamePk(), description);

                final List<PlaylistTopic> topics = new ArrayList<>();
                topics.add(gameTopic);

                final Intent videoIntent = vodIntentFactory
                        .forSource(team != null ? "NHLPaywallSourceClub"
                                : "NHLPaywallSourceScores")
                        .setVideoAsset(attachPreroll(video, team)).withTopics(topics)
                        .withTopicSet(team == null ? VodPlayerActivity.VideoTopicSet.NHL
                                : VodPlayerActivity.VideoTopicSet.TEAM)
                        .build();
                view.launchIntent(videoIntent);

            } else {
                final Intent intent = paywallIntentFactory
                        .createIntent(view.getContext(), sessionProvider.getSession(), game,
                                paywallSource, false
                        );
                // The paywall intent is started for a result, with the clicked video and team
                // handed to the view alongside it.
                view.startVideoForResult(intent, video, team);
            }

        }
    }

    @Override
    protected DiffUtil.Callback createDiffCallback(final List<ScoreboardViewModel> oldList,
                                                   final List<ScoreboardViewModel> newList) {
        return new ScoreboardDiffCallback(oldList, newList);
    }
}
