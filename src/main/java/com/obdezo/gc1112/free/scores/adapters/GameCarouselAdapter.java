/*
 * Feeds a game carousel from a list of GameCarouselItem entries, each tagged with a view type: 1
 * leader, 2 scoring play, 3 media highlight, 4 recap, 5 editorial. updateContent stores the game,
 * items and highlight map. onCreateViewHolder picks a subclass-provided layout for each type, and
 * onBindViewHolder hands each item's data to the matching holder. Holders read the adapter's
 * shared state (game, selectedTeam, highlightsById, user, strings) while binding and handling
 * clicks, so updateContent must run before any bind. setSelectedTeam rebuilds the per-section item
 * counts returned by getSectionCounts.
 */
package com.obdezo.gc1112.free.scores.adapters;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.club.PersonId;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.core.model.games.EPGType;
import com.obdezo.core.model.games.EditorialItem;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Highlight;
import com.obdezo.core.model.games.ScoringPlay;
import com.obdezo.core.model.stats.Leader;
import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;
import com.obdezo.gc1112.free.core.views.PlayerHeadShotView;
import com.obdezo.gc1112.free.news.viewcontrollers.activities.NewsArticleActivity;
import com.obdezo.gc1112.free.scores.views.GoalScorersView;
import com.obdezo.gc1112.free.scores.views.HighlightImageView;
import com.obdezo.gc1112.free.scores.views.PlayerPositionView;
import com.obdezo.gc1112.free.scores.views.PlayerStatsView;
import com.obdezo.gc1112.free.scores.views.ScoringPlayView;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsCategoryActivity;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsTabletCategoryActivity;
import com.obdezo.gc1112.free.video.interactors.VideoPlaybackInteractor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.ScoresAnalyticsTracker;
import unnamed.CategoryNames;
import unnamed.GameCarouselItem;
import unnamed.DateFormatter;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import unnamed.TeamColorProvider;

/**
 * Subclasses supply the layouts, base item width and spacing, the visible item count, and whether
 * the scroll offset includes extra padding. The adapter itself owns binding and click routing.
 */
public abstract class GameCarouselAdapter extends RecyclerView.Adapter<GameCarouselAdapter.CarouselItemViewHolder> {
    private static final String TAG = GameCarouselAdapter.class.getSimpleName();
    private final CompanionBridge companionBridge;
    private final Platform deviceType;
    private final CategoryNames statsProvider;
    private final ScoresAnalyticsTracker analytics;
    private final VideoPlaybackInteractor videoInteractor;
    private final GameItemListener listener;
    private final unnamed.TeamColorProvider teamLogoResolver;
    /**
     * updateContent replaces this with the caller's list by reference, without copying it.
     */
    private List<GameCarouselItem> items = new ArrayList<>();
    private int selectedPosition;
    private final StringProvider strings;
    /**
     * Keys are a scoring play's event id as a string. ScoringPlayViewHolder looks up its highlight
     * video here, and a null map is treated as having no highlights.
     */
    private Map<String, Highlight> highlightsById = new HashMap<>();
    private final User user;
    /**
     * Only updateContent sets this. Holders dereference it when binding leaders, scoring plays and
     * recaps, so it must be set first.
     */
    private Game game;
    /**
     * May be null. It picks the leader section labels and the team logo value, and it is passed
     * along with analytics and playback calls.
     */
    private Team selectedTeam;
    private int itemWidth;
    private int itemSpacing;
    /**
     * Width of a single carousel item in pixels. It is added to the scroll offset when
     * shouldAddExtraPadding is true.
     */
    private int extraPadding;
    /**
     * Maps each section label to its item count, in first-seen order. It stays null until
     * setSelectedTeam runs for the first time.
     */
    private LinkedHashMap<String, Integer> sectionCounts;

    GameCarouselAdapter(final Resources resources,
                        final StringProvider strings,
                        final ScoresAnalyticsTracker analytics,
                        final VideoPlaybackInteractor videoInteractor,
                        final Platform deviceType,
                        final CategoryNames statsProvider,
                        final TeamColorProvider logoResolver,
                        final GameItemListener listener,
                        final User user,
                        final CompanionBridge companionBridge) {
        this.strings = strings;
        this.analytics = analytics;
        this.videoInteractor = videoInteractor;
        this.deviceType = deviceType;
        this.statsProvider = statsProvider;
        this.teamLogoResolver = logoResolver;
        this.listener = listener;
        this.companionBridge = companionBridge;
        this.user = user;
        // Width and spacing come from the subclass, so each carousel variant can size its items
        // differently.
        this.itemWidth = getBaseItemWidth(resources);
        this.itemSpacing = getBaseItemSpacing(resources);
        this.extraPadding = resources.getDimensionPixelSize(R.dimen.game_carousel_single_item_width);
    }

    /**
     * Appends all the scoring play items to the list that happened
     * after the scoring play at the selected position.
     *
     * @param selectedPosition position of the selected scoring play
     * @return list of scoring plays from the selectedPosition to the last goal.
     */
    private List<ScoringPlay> collectScoringPlaysAfter(final int selectedPosition) {
        // Only plays strictly after selectedPosition are collected. When from is past the last
        // index, the result is empty. For example, 5 items with selectedPosition 4 gives from 5
        // and to 4, so nothing is returned.
        final List<ScoringPlay> scoringPlays = new ArrayList<>();
        int from = selectedPosition + 1;
        int to = items.size() - 1;
        if (from <= to) {
            // Non-scoring items between plays are skipped, so the result holds only the later
            // scoring plays, in carousel order.
            for (int i = from; i < items.size(); i++) {
                // 2 is the scoring play view type
                if (2 == items.get(i).getViewType()) {
                    scoringPlays.add((ScoringPlay) items.get(i).getData());
                }
            }
        }
        return scoringPlays;
    }

    protected abstract int getBaseItemWidth(Resources resources);

    protected abstract int getBaseItemSpacing(final Resources resources);

    protected abstract int getLeaderLayoutRes();

    protected abstract int getMediaLayoutRes();

    protected abstract int getEditorialLayoutRes();

    protected abstract int getRecapLayoutRes();

    protected abstract int getScoringLayoutRes();

    public abstract int getVisibleItemCount();

    protected abstract boolean shouldAddExtraPadding();

    private String getPlayerHeadshotUrl(Person player) {
        // The player's id value is substituted into the player_pic_url format string. A player
        // with no id fails here.
        return strings.getStringWithFormat(R.string.player_pic_url, player.getId().getValue());
    }

    private String getTeamLogoUrl(TeamId teamId) {
        return strings.getStringWithFormat(R.string.scores_carousel_team_logo_url, teamId.getValue());
    }

    private int getTeamLogoResId(Team team) {
        // A null team gives 0. Otherwise the result is whatever the resolver returns for the
        // team's abbreviation, and callers pass it to bindMedia as the fourth argument.
        return team != null
                ? teamLogoResolver.getColor(team.getAbbreviation())
                : 0;
    }

    private void removeRecapItems(List<GameCarouselItem> contentItems) {
        // Matches are collected first and removed afterwards, because removing from the list while
        // iterating over it would throw ConcurrentModificationException.
        final List<GameCarouselItem> itemsToRemove = new ArrayList<>();
        for (GameCarouselItem contentItem : contentItems) {
            // 4 is the recap view type
            if (contentItem.getViewType() == 4) {
                itemsToRemove.add(contentItem);
            }
        }
        // removeAll edits the caller's list in place, and updateContent then keeps that same list.
        contentItems.removeAll(itemsToRemove);
    }

    private void rebuildSectionCounts() {
        // A fresh map is created even when items is empty, so getSectionCounts then returns an
        // empty map rather than stale counts.
        this.sectionCounts = new LinkedHashMap<>();

        if (items == null || items.size() <= 0) {
            return;
        }

        int leadersCount = 0;

        for (GameCarouselItem item : items) {
            String section;
            switch (item.getViewType()) {
                case 1:
                    final Leader leader = (Leader) item.getData();
                    // With a selected team, the first three leaders are counted under the opponent
                    // label. Every later leader goes under a label built from its own team's
                    // abbreviation. With no selected team, every leader uses its team label. For
                    // example, five leaders with a team selected give 3 under the opponent label,
                    // and leaders 4 and 5 each go under their own team's label.
                    if (selectedTeam == null || leadersCount >= 3) {
                        section = String.format(Locale.getDefault(), strings.getString(R.string.scores_carousel_leaders_team_format), leader.getTeam().getAbbreviation());
                    } else {
                        section = strings.getString(R.string.scores_carousel_leaders_opponent);
                    }
                    leadersCount++;
                    break;
                case 2:
                    section = strings.getString(R.string.scores_carousel_goals_section);
                    break;
                case 3:
                    section = strings.getString(EPGType.CONDENSEDGAME.getTitleId());
                    break;
                case 4:
                    section = strings.getString(EPGType.RECAP.getTitleId());
                    break;
                case 5:
                    section = strings.getString(R.string.gameActionSelectorPreview);
                    break;
                default:
                    // Unknown view types all share the empty-string section.
                    section = "";
                    break;
            }
            // Items with equal labels merge into one entry. A new label starts at 0 and is then
            // incremented, so a section's first item yields a count of 1.
            if (!sectionCounts.containsKey(section)) {
                sectionCounts.put(section, 0);
            }

            sectionCounts.put(section, sectionCounts.get(section) + 1);
        }
    }

    /**
     * Adds two multi-width items with their spacing to one single-width item. With spacing 8,
     * multi width 100 and single width 150 px, the result is (8 + 100) * 2 + 150 = 366. It reads
     * the dimensions directly rather than using the subclass's itemWidth and itemSpacing.
     */
    public int computeCardWidth(final Resources resources) {
        return (resources.getDimensionPixelSize(R.dimen.game_carousel_item_spacing)
                + resources.getDimensionPixelSize(R.dimen.game_carousel_multi_item_width)) * 2
                + resources.getDimensionPixelSize(R.dimen.game_carousel_single_item_width);
    }

    public LinkedHashMap<String, Integer> getSectionCounts() {
        return sectionCounts;
    }

    /**
     * Half an item plus one spacing, with integer division. For example, itemWidth 301 and spacing
     * 8 give 150 + 8 = 158. The single-item width is then added when the subclass asks for extra
     * padding.
     */
    public int computeScrollOffset() {

        int offset = itemWidth / 2 + itemSpacing;

        if (shouldAddExtraPadding()) {
            offset += extraPadding;
        }

        return offset;
    }

    @Override
    public void onBindViewHolder(GameCarouselAdapter.CarouselItemViewHolder carouselItemViewHolder, int position) {
        final int viewType = carouselItemViewHolder.getItemViewType();
        switch (viewType) {
            case 1:
                Leader leader = (Leader) items.get(position).getData();
                LeaderViewHolder leaderViewHolder = (LeaderViewHolder) carouselItemViewHolder;
                leaderViewHolder.bind(leader);
                break;
            case 2:
                ((ScoringPlayViewHolder) carouselItemViewHolder).bind((ScoringPlay) items.get(position).getData(),
                        collectScoringPlaysAfter(position));
                break;
            case 4:
            case 3:
                ((GameMediaViewHolder) carouselItemViewHolder).bindHighlight((Highlight) items.get(position).getData(), listener);
                break;
            case 5:
                ((GameEditorialViewHolder) carouselItemViewHolder).bind((EditorialItem) items.get(position).getData());
                break;
        }
    }

    @Override
    public void onBindViewHolder(GameCarouselAdapter.CarouselItemViewHolder carouselItemViewHolder, int position, List<Object> payloads) {
        GameCarouselItem item;
        // With a payload, only the first entry is used and it must be a GameCarouselItem. The view
        // type then comes from that payload rather than the holder. collectScoringPlaysAfter still
        // reads the current items.
        if (payloads.isEmpty()) {
            item = items.get(position);
        } else {
            item = (GameCarouselItem) payloads.get(0);
        }

        final int viewType = item.getViewType();

        switch (viewType) {
            case 1:
                Leader leader = (Leader) item.getData();
                LeaderViewHolder leaderViewHolder = (LeaderViewHolder) carouselItemViewHolder;
                leaderViewHolder.bind(leader);
                break;
            case 2:
                ((ScoringPlayViewHolder) carouselItemViewHolder).bind((ScoringPlay) item.getData(), collectScoringPlaysAfter(position));
                break;
            case 4:
            case 3:
                ((GameMediaViewHolder) carouselItemViewHolder).bindHighlight((Highlight) item.getData(), listener);
                break;
            case 5:
                ((GameEditorialViewHolder) carouselItemViewHolder).bind((EditorialItem) item.getData());
                break;
        }
    }

    @Override
    public GameCarouselAdapter.CarouselItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case 1:
                return new LeaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(getLeaderLayoutRes(), null));
            case 2:
                return new ScoringPlayViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(getScoringLayoutRes(), null));
            case 3:
                return new GameMediaViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(getMediaLayoutRes(), null));
            case 4:
                return new GameRecapViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(getRecapLayoutRes(), null));
            case 5:
                return new GameEditorialViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(getEditorialLayoutRes(), null));
            default:
                throw new IllegalStateException(viewType + " is not a recognized viewType");
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * This is the only method that rebuilds section counts from the current items and team. Call
     * it after updateContent whenever the counts must match new content.
     */
    public void setSelectedTeam(Team selectedTeam) {
        this.selectedTeam = selectedTeam;
        rebuildSectionCounts();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions at or past the end of items report view type 6.
        if (position < items.size()) {
            return items.get(position).getViewType();
        }
        return 6;
    }

    public void updateContent(final Game game,
                              final List<GameCarouselItem> items,
                              final Map<String, Highlight> highlightMap) {
        this.game = game;
        highlightsById = highlightMap;
        // When the user hides scores, recap items (type 4) are removed before the list is stored,
        // so no recap card is shown. This edits the passed list itself.
        if (user.getHideScores()) {
            removeRecapItems(items);
        }
        this.items = items;
        // Triggers a full rebind. Section counts are not recomputed here.
        notifyDataSetChanged();
    }

    public abstract class CarouselItemViewHolder extends BaseViewHolder {

        CarouselItemViewHolder(final View itemView) {
            super(itemView);
            if (selectedPosition > 0) {
                itemView.setLayoutParams(new LinearLayout.LayoutParams(selectedPosition, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

    }

    /**
     * Shows one stat leader: headshot, position, stats and, when the layout has it, a play image
     * built from the headshot and team logo URLs. Tapping the card opens the player's web page.
     * Tapping a stat category opens the stats screen for that category.
     */
    class LeaderViewHolder extends GameCarouselAdapter.CarouselItemViewHolder {
        @BindView(R.id.highlight_imageView)
        HighlightImageView playImageView;
        @BindView(R.id.game_player_headshot)
        PlayerHeadShotView playerImageView;
        @BindView(R.id.player_position_including_number)
        PlayerPositionView playerPositionView;
        @BindView(R.id.player_stats_leader_view)
        PlayerStatsView playerStatsLeaderView;

        LeaderViewHolder(View itemView) {
            super(itemView);
        }

        private void onPlayerClicked(Person player, Team team, View view) {
            openPlayerPage(player.getId(), team);
        }

        private void onCategoryClicked(Team team, String category) {
            openCategoryStats(team, category);
        }

        private void openPlayerPage(final PersonId personId, final Team team) {
            analytics.trackGameCenterClick(game, personId, "Points Leaders : Player Click", selectedTeam, null);
            // The PersonId is formatted through its toString into the player page URL, and the web
            // view is titled with the resolved team's name.
            WebViewActivity.startWebView(itemView.getContext(), String.format(strings.getString(R.string.stats_player_page_url), personId), team.getName(), false, null);
        }

        public void bind(final Leader leader) {

            Person player = leader.getPerson();

            if (player != null) {
                itemView.setVisibility(View.VISIBLE);
                final Team team;
                // Compares raw id values. A leader whose team id matches the home team uses the
                // home team, and any other id falls back to the away team.
                if (leader.getTeam().getId().getValue() == game.getHomeTeam().getTeam().getId().getValue()) {
                    team = game.getHomeTeam().getTeam();
                } else {
                    team = game.getAwayTeam().getTeam();
                }
                playerImageView.bind(player, team.getAbbreviation());
                itemView.setOnClickListener(view -> onPlayerClicked(player, team, view));
                playerPositionView.bindLeader(leader);
                // Category taps go through openCategoryStats with the resolved team, not
                // selectedTeam.
                playerStatsLeaderView.bindStats(player, leader.getCategory(), category -> onCategoryClicked(team, category));
                if (playImageView != null) {
                    playImageView.bindMedia(
                            getPlayerHeadshotUrl(player),
                            null,
                            getTeamLogoUrl(team.getId()),
                            0,
                            ""
                    );
                }
            } else {
                // A leader with no person hides the card. Binding a leader with a person makes it
                // visible again when the holder is rebound.
                itemView.setVisibility(View.GONE);
            }

        }

        /**
         * Only categories listed by statsProvider open a screen; other taps are logged and do
         * nothing else. Tablets get the tablet category activity. Other devices get the phone
         * activity, which also receives the full category list.
         */
        void openCategoryStats(Team team, String category) {
            final List<String> categories = statsProvider.getCategoryNames();
            analytics.trackGameCenterClick(game, null, "Points Leaders : Player Click", team, null);
            if (categories.contains(category)) {
                final Context context = itemView.getContext();
                final StatFilter statFilter = statsProvider.getStatFilter(game.getGameType(), team);
                context.startActivity(deviceType == Platform.Tablet
                        ? StatsTabletCategoryActivity.newIntent(context, category, 1, statFilter)
                        : StatsCategoryActivity.newIntent(context, category, categories, 1, statFilter));
            }
        }
    }

    /**
     * Shows one goal: the scorer, the scorers view, the play details, and either a highlight video
     * or a headshot fallback. The list of later scoring plays is supplied at bind time.
     */
    class ScoringPlayViewHolder extends GameCarouselAdapter.CarouselItemViewHolder {
        @BindView(R.id.goal_scorers)
        GoalScorersView goalScorersView;
        @BindView(R.id.team_logo_in_game_center)
        PlayerHeadShotView playerImageView;
        @BindView(R.id.highlight_imageView)
        HighlightImageView playImageView;
        @BindView(R.id.scoring_player)
        ScoringPlayView scoringPlayView;

        List<ScoringPlay> scoringPlays;

        /**
         * Shared by the highlight image and the play view, which both carry the VideoAsset under
         * tag_scoringPlay; a view without that tag ignores the tap. When the companion bridge is
         * ready, the clip is sent there instead of playing locally, and no analytics event is
         * logged in that branch.
         */
        private View.OnClickListener videoClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag(R.id.tag_scoringPlay) != null) {
                    final VideoAsset videoAsset = (VideoAsset) v.getTag(R.id.tag_scoringPlay);
                    if (companionBridge.isReady()) {
                        companionBridge.sendHighlight(videoAsset.getMediaUrl(), videoAsset.getMediaTitle());
                    } else {
                        analytics.trackGameCenterClick(game, null, "Scoring Summary : Video Click", selectedTeam, videoAsset);
                        final Intent intent = videoInteractor.createPlaybackIntent(game, selectedTeam, videoAsset, false);
                        playImageView.getContext().startActivity(intent);
                    }
                }
            }
        };

        ScoringPlayViewHolder(View itemView) {
            super(itemView);
        }

        private void onScorerClicked(ScoringPlay.Player scoringPlayer, ScoringPlay scoringPlay, View view) {
            openPlayerPage(scoringPlayer.getPlayerId(), scoringPlay.getTeam());
        }

        private void onScorerVideoClicked(ScoringPlay.Player scoringPlayer, ScoringPlay scoringPlay, View view) {
            openPlayerPage(scoringPlayer.getPlayerId(), scoringPlay.getTeam());
        }

        private void openPlayerPage(final PersonId personId, final ScoringPlay.Team team) {
            // Analytics receives selectedTeam, while the page title uses the scoring play's own
            // team name.
            analytics.trackGameCenterClick(game, personId, "Scoring Summary : Player Click", selectedTeam, null);
            WebViewActivity.startWebView(itemView.getContext(), String.format(strings.getString(R.string.stats_player_page_url), personId), team.getName(), false, null);
        }

        public void bind(final ScoringPlay scoringPlay, List<ScoringPlay> scoringPlays) {
            this.scoringPlays = scoringPlays;

            final ScoringPlay.Player scoringPlayer = scoringPlay.getScorer();
            // A play with no scorer, or a scorer with no player, hides the whole card.
            if (scoringPlayer != null && scoringPlayer.getPlayer() != null) {
                goalScorersView.setPlay(scoringPlay, this::openPlayerPage);
                // resolve the scoring team from the game's home or away team.
                final Team team;
                if (scoringPlay.getTeam().getId() == game.getHomeTeam().getTeam().getId().getValue()) {
                    team = game.getHomeTeam().getTeam();
                } else {
                    team = game.getAwayTeam().getTeam();
                }

                playerImageView.bind(scoringPlayer.getPlayer(), team.getAbbreviation());
                playerImageView.setOnClickListener(view -> onScorerClicked(scoringPlayer, scoringPlay, view));

                scoringPlayView.bindPlay(scoringPlay, game);
                Highlight highlight = null;
                if (highlightsById != null) {
                    // Highlights are matched by the play's event id converted to a string, to fit
                    // the map's String keys.
                    highlight = highlightsById.get(String.valueOf(scoringPlay.getAbout().getEventId()));
                }
                if (highlight == null) {
                    // Without a highlight, the image is kept only in autoplay mode, where it shows
                    // the headshot with no play button. Otherwise it is hidden. The card itself is
                    // made visible and stale video tags are cleared.
                    itemView.setVisibility(View.VISIBLE);
                    scoringPlayView.setTag(R.id.tag_scoringPlay, null);
                    scoringPlayView.setOnClickListener(null);
                    playImageView.setTag(R.id.tag_scoringPlay, null);
                    if (playImageView.getAutoplay()) {
                        playImageView.setShowPlayButton(false);
                        playImageView.bindMedia(getPlayerHeadshotUrl(scoringPlayer.getPlayer()), null, getTeamLogoUrl(team.getId()), 0, "");
                        playImageView.setOnClickListener(view -> onScorerVideoClicked(scoringPlayer, scoringPlay, view));
                    } else {
                        playImageView.setVisibility(View.GONE);
                    }

                } else {
                    // With a highlight, the image and the play view get the same asset tag and
                    // listener, so either one starts playback. The card and the image are made
                    // visible explicitly, which undoes a GONE state left by an earlier bind of a
                    // recycled holder.
                    final VideoAsset videoAsset = videoInteractor.toVideoAsset(highlight);
                    playImageView.setTag(R.id.tag_scoringPlay, videoAsset);
                    playImageView.setOnClickListener(videoClickListener);
                    playImageView.setShowPlayButton(true);
                    playImageView.bindMedia(
                            videoAsset.getThumbnailImageUrl(),
                            videoAsset.getDuration(),
                            null,
                            getTeamLogoResId(selectedTeam),
                            ""
                    );
                    playImageView.setVisibility(View.VISIBLE);
                    scoringPlayView.setTag(R.id.tag_scoringPlay, videoAsset);
                    scoringPlayView.setOnClickListener(videoClickListener);
                    itemView.setVisibility(View.VISIBLE);
                }
            } else {
                itemView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Used for condensed-game items (type 3) and, through GameRecapViewHolder, for recap items
     * (type 4). Taps are forwarded to the adapter's GameItemListener rather than starting playback
     * here.
     */
    class GameMediaViewHolder extends GameCarouselAdapter.CarouselItemViewHolder {
        @BindView(R.id.highlight_imageView)
        HighlightImageView imageView;
        @BindView(R.id.line1_textView)
        TextView line1TextView;
        @BindView(R.id.line2_textView)
        TextView line2TextView;

        GameMediaViewHolder(View itemView) {
            super(itemView);
            // imageView must already be bound when super returns, since it is used immediately.
            imageView.setShowPlayButton(true);
            imageView.setShowDuration(true);
        }

        private void onVideoClicked(GameItemListener listener, VideoAsset videoAsset, View view) {
            listener.onVideoClicked(game, videoAsset, selectedTeam, false);
        }

        public void bindHighlight(final Highlight highlight, GameItemListener listener) {
            // The asset is converted once per bind and captured by the click lambda, so a tap
            // plays the asset from the most recent bind.
            final VideoAsset videoAsset = videoInteractor.toVideoAsset(highlight);
            imageView.bindMedia(
                    highlight.getImgUrl(),
                    highlight.getDuration(),
                    null,
                    getTeamLogoResId(selectedTeam),
                    ""
            );
            line1TextView.setText(highlight.getHeadline());

            line2TextView.setText(DateFormatter.format(highlight.getDate(), "h:mm a, MMM d"));

            // Taps from media cards always report autoPlay as false.
            itemView.setOnClickListener(view -> onVideoClicked(listener, videoAsset, view));
        }
    }

    class GameRecapViewHolder extends GameMediaViewHolder {

        @BindView(R.id.txt_sub_header)
        TextView articleSubheader;

        GameRecapViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindHighlight(final Highlight highlight, GameItemListener listener) {
            super.bindHighlight(highlight, listener);
            // When the user hides scores, the headline is replaced by a format filled with the
            // recap title, the away abbreviation and then the home abbreviation. The highlight's
            // own headline is therefore not shown.
            if (user.getHideScores()) {
                line1TextView.setText(
                        strings.getStringWithFormat(R.string.scores_carousel_hidden_recap_format,
                                strings.getString(R.string.recapTitle),
                                game.getAwayTeam().getTeam().getAbbreviation(),
                                game.getHomeTeam().getTeam().getAbbreviation()
                        ));
            }
            // The blurb is set whether or not scores are hidden.
            articleSubheader.setText(highlight.getBlurb());
        }
    }

    /**
     * Shows an editorial article card. Tapping the card opens the article from its data URI, and
     * the optional share view forwards the item to the listener.
     */
    class GameEditorialViewHolder extends GameCarouselAdapter.CarouselItemViewHolder {
        @BindView(R.id.highlight_imageView)
        HighlightImageView imageView;
        @BindView(R.id.line1_textView)
        TextView line1TextView;
        @BindView(R.id.line2_textView)
        TextView line2TextView;
        @BindView(R.id.iv_for_debug_media_share) @Nullable
        View mediaShare;

        @BindView(R.id.txt_sub_header)
        TextView txtSubHeader;

        /**
         * A single static handler serves every bind. It reads the item back from the view tag,
         * because it holds no reference to the holder.
         */
        private View.OnClickListener clickListener = GameEditorialViewHolder::onItemClicked;

        GameEditorialViewHolder(View itemView) {
            super(itemView);
        }

        private void onShareClicked(EditorialItem item, View view) {
            listener.onEditorialClicked(item);
        }

        private static void onItemClicked(View v) {
            // A view with no tag is ignored. Otherwise its tag must be the EditorialItem that bind
            // stored.
            if (v.getTag() != null) {
                EditorialItem editorialItem = (EditorialItem) v.getTag();
                NewsArticleActivity.startForDataUri(v.getContext(), editorialItem.getDataUri(), TAG);
            }
        }

        public void bind(EditorialItem item) {
            line1TextView.setText(item.getHeadline());

            line2TextView.setText(DateFormatter.format(item.getPublishDate(), "h:mm a, MMM d"));
            imageView.setImageUrl(item.getImageUrl());

            itemView.setTag(item);
            itemView.setOnClickListener(clickListener);

            // The share view and the sub-header are looked up optionally and may be null, so both
            // are checked before use.
            if (mediaShare != null) {
                mediaShare.setOnClickListener(view -> onShareClicked(item, view));
            }
            if (txtSubHeader != null) {
                txtSubHeader.setText(item.getSubhead());
            }
        }
    }

    /**
     * Callbacks for the host. onVideoClicked receives media taps with the current game and
     * selected team, and onEditorialClicked receives share taps from editorial cards.
     */
    public interface GameItemListener {
        void onVideoClicked(Game game, VideoAsset asset, Team selectedTeam, boolean autoPlay);

        void onEditorialClicked(EditorialItem item);
    }
}
