/*
 * Maps each kind of list row to a layout resource and to a factory that builds the row's
 * ItemBinding from a View. Each constant carries both values, fixed at construction, so a row type
 * can be passed around as its ordinal(), turned back into the constant with fromInt, and then
 * asked for its layout through getLayoutRes() and its binding through createBinding. Several
 * constants share a layout or a binding class and differ only in the other half of the pair, which
 * lets one wrapper drive more than one look or one layout serve different wrappers.
 */
package com.obdezo.gc1112.free.core.adapter;

import android.view.View;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.arena.viewcontrollers.wrappers.ArenaGridCellWrapper;
import com.obdezo.gc1112.free.arena.viewcontrollers.wrappers.ArenaGridSectionWrapper;
import com.obdezo.gc1112.free.arena.viewcontrollers.wrappers.ArenaHeaderWrapper;
import com.obdezo.gc1112.free.arena.viewcontrollers.wrappers.ArenaListSectionWrapper;
import com.obdezo.gc1112.free.arena.viewcontrollers.wrappers.ArenaScheduleItemWrapper;
import com.obdezo.gc1112.free.arena.viewcontrollers.wrappers.ArenaScheduleSectionWrapper;
import com.obdezo.gc1112.free.arena.viewcontrollers.wrappers.ArenaSearchResultCategoryWrapper;
import com.obdezo.gc1112.free.arena.viewcontrollers.wrappers.ArenaSearchResultPlaceWrapper;
import com.obdezo.gc1112.free.audio.viewcontrollers.wrappers.AudioGameHeaderWrapper;
import com.obdezo.gc1112.free.audio.viewcontrollers.wrappers.AudioGameWrapper;
import com.obdezo.gc1112.free.club.viewcontrollers.wrappers.ClubSectionInstructionsWrapper;
import com.obdezo.gc1112.free.club.viewcontrollers.wrappers.ClubSectionWrapper;
import com.obdezo.gc1112.free.club.viewcontrollers.wrappers.ClubWrapper;
import com.obdezo.gc1112.free.core.navigation.navdrawer.wrappers.NavItemDefaultWrapper;
import com.obdezo.gc1112.free.core.navigation.navdrawer.wrappers.NavItemPremiumWrapper;
import com.obdezo.gc1112.free.core.navigation.navdrawer.wrappers.NavItemSeparatorWrapper;
import com.obdezo.gc1112.free.core.navigation.navdrawer.wrappers.NavItemSubheadWrapper;
import com.obdezo.gc1112.free.core.navigation.navdrawer.wrappers.NavItemTeamWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.AdViewWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.ArticleWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.GameCenterHeaderWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.GameInfoWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.GameReportsWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.GameRosterWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.GoaltenderWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.IntermissionWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.LiveGameRosterWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.NoGoalPeriodWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.PenaltiesWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.PeriodLabelWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.PlayWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.PlayersOnIceWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.ScoreboardWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.ScoringSummaryWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.SeriesSummaryWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.ShootoutPlayWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.ShotPressureWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.StatsComparisonWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.StoppageWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.TeamLeadersWrapper;
import com.obdezo.gc1112.free.gameCenter.wrappers.ThreeStarsWrapper;
import com.obdezo.gc1112.free.media.video.VideoScoreboardGameWrapper;
import com.obdezo.gc1112.free.news.viewcontrollers.wrappers.NewsItemWrapperBase;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.wrappers.PlayoffsGameHeaderWrapper;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.wrappers.PlayoffsGameWrapper;
import com.obdezo.gc1112.free.standings.viewControllers.wrappers.StandingsHeaderWrapper;
import com.obdezo.gc1112.free.standings.viewControllers.wrappers.StandingsItemWrapper;
import com.obdezo.gc1112.free.standings.viewControllers.wrappers.StandingsLegendWrapper;
import com.obdezo.gc1112.free.standings.viewControllers.wrappers.StandingsPlayoffsHeaderWrapper;
import com.obdezo.gc1112.free.standings.viewControllers.wrappers.StandingsPlayoffsWrapper;
import com.obdezo.gc1112.free.stats.viewcontroller.wrappers.StatsPlayerCategoryWrapper;
import com.obdezo.gc1112.free.stats.viewcontroller.wrappers.StatsPlayerWrapper;
import com.obdezo.gc1112.free.stats.viewcontroller.wrappers.StatsTeamCategoryWrapper;
import com.obdezo.gc1112.free.stats.viewcontroller.wrappers.StatsTeamWrapper;
import com.obdezo.gc1112.free.video.viewcontrollers.wrappers.FeedGameLiveNowWrapper;
import com.obdezo.gc1112.free.video.viewcontrollers.wrappers.FeedGameWrapper;
import com.obdezo.gc1112.free.video.viewcontrollers.wrappers.FeedItemExpandedWrapper;
import com.obdezo.gc1112.free.video.viewcontrollers.wrappers.FeedItemWrapper;
import com.obdezo.gc1112.free.video.viewcontrollers.wrappers.PlaylistItemWrapper;

import unnamed.ArenaSearchResultEmptyWrapper;
import unnamed.GameCenterHorizontalDividerWrapper;
import unnamed.GameCenterSectionDividerWrapper;
import unnamed.ItemBinding;
import unnamed.SeldeZaHeaderWrapper;

/**
 * Ordinals follow declaration order, and fromInt depends on them, so inserting, removing or
 * reordering constants changes which constant any previously stored integer resolves to.
 */
public enum ItemViewType {

    /**
     * First constant, ordinal 0; with the next lines, fromInt(0) gives statsTeam and fromInt(2)
     * gives statsPlayer.
     */
    statsTeam(R.layout.stats_team_item, StatsTeamWrapper.Binding::new),
    /**
     * Uses the same stats_player_category_item layout as statsPlayerCategory but a different
     * binding class, so the two rows share markup while being bound by separate wrappers.
     */
    statsTeamCategory(R.layout.stats_player_category_item, StatsTeamCategoryWrapper.Binding::new),
    statsPlayer(R.layout.stats_player_item_wrapper, StatsPlayerWrapper.Binding::new),
    statsPlayerCategory(R.layout.stats_player_category_item, StatsPlayerCategoryWrapper.Binding::new),
    /**
     * The three news constants all build NewsItemWrapperBase.Binding and differ only in layout, so
     * the same binding code must work on whichever of the three layouts was inflated.
     */
    newsItem(R.layout.news_list_item, NewsItemWrapperBase.Binding::new),
    newsItemFirst(R.layout.news_list_item_first, NewsItemWrapperBase.Binding::new),
    newsItemLarge(R.layout.news_list_item_large, NewsItemWrapperBase.Binding::new),
    standingsItem(R.layout.standings_row_layout, StandingsItemWrapper.Binding::new),
    standingsHeader(R.layout.standings_row_header, StandingsHeaderWrapper.Binding::new),
    standingsLegend(R.layout.standings_legend, StandingsLegendWrapper.Binding::new),
    standingsPlayoffs(R.layout.standings_playoffs_viewholder, StandingsPlayoffsWrapper.Binding::new),
    standingsPlayoffsHeader(R.layout.standings_playoffs_conference_header, StandingsPlayoffsHeaderWrapper.Binding::new),
    /**
     * clubItem and clubItemWidget share ClubWrapper.Binding, just as clubSection and
     * clubSectionWidget share ClubSectionWrapper.Binding; in each pair only the layout changes.
     */
    clubItem(R.layout.club_list_viewholder, ClubWrapper.Binding::new),
    clubItemWidget(R.layout.club_list_widget_viewholder, ClubWrapper.Binding::new),
    clubSection(R.layout.list_section_header, ClubSectionWrapper.Binding::new),
    clubSectionInstructions(R.layout.club_list_instructions_header, ClubSectionInstructionsWrapper.Binding::new),
    clubSectionWidget(R.layout.club_list_widget_section_header, ClubSectionWrapper.Binding::new),
    playoffsGame(R.layout.playoffs_round_series_current_game_view, PlayoffsGameWrapper.Binding::new),
    /**
     * Reuses list_section_header, the layout also used by clubSection, but binds it with the
     * playoffs header wrapper.
     */
    playoffsGameHeader(R.layout.list_section_header, PlayoffsGameHeaderWrapper.Binding::new),
    audioGame(R.layout.audio_game_view, AudioGameWrapper.Binding::new),
    audioGameHeader(R.layout.audio_game_header_view, AudioGameHeaderWrapper.Binding::new),
    defaultNavigationItem(R.layout.standard_nav_drawer_item, NavItemDefaultWrapper.Binding::new),
    navigationItemSeparator(R.layout.separator_nav_drawer_item, NavItemSeparatorWrapper.Binding::new),
    navigationItemSubhead(R.layout.subhead_nav_drawer_item, NavItemSubheadWrapper.Binding::new),
    navigationItemTeam(R.layout.team_nav_drawer_item, NavItemTeamWrapper.Binding::new),
    /**
     * Both premium entries build NavItemPremiumWrapper.Binding over different layouts.
     */
    navigationItemPremiumUS(R.layout.premium_nav_drawer_item, NavItemPremiumWrapper.Binding::new),
    navigationItemPremiumRogers(R.layout.premium_nav_drawer_rogers_item, NavItemPremiumWrapper.Binding::new),
    feedGame(R.layout.feed_game_item, FeedGameWrapper.Binding::new),
    feedGameLiveNow(R.layout.feed_game_livenow_item, FeedGameLiveNowWrapper.Binding::new),
    feedItem(R.layout.feed_selection_item, FeedItemWrapper.Binding::new),
    feedItemExpanded(R.layout.feed_selection_expanded, FeedItemExpandedWrapper.Binding::new),
    videoScoreboardGame(R.layout.video_gamecell_view, VideoScoreboardGameWrapper.Binding::new),
    arenaHeader(R.layout.arena_header_view, ArenaHeaderWrapper.Binding::new),
    arenaGridSection(R.layout.arena_grid_section, ArenaGridSectionWrapper.Binding::new),
    arenaGridCell(R.layout.arena_grid_cell, ArenaGridCellWrapper.Binding::new),
    arenaListSection(R.layout.arena_list_section, ArenaListSectionWrapper.Binding::new),
    arenaScheduleSection(R.layout.arena_schedule_section, ArenaScheduleSectionWrapper.Binding::new),
    /**
     * arenaScheduleItem and arenaScheduleFullScheduleItem share ArenaScheduleItemWrapper.Binding
     * with different layouts.
     */
    arenaScheduleItem(R.layout.arena_schedule_item, ArenaScheduleItemWrapper.Binding::new),
    arenaScheduleFullScheduleItem(R.layout.arena_schedule_full_schedule_item, ArenaScheduleItemWrapper.Binding::new),
    arenaSearchResultCategory(R.layout.arena_search_result_category, ArenaSearchResultCategoryWrapper.Binding::new),
    arenaSearchResultPlace(R.layout.arena_search_result_place, ArenaSearchResultPlaceWrapper.Binding::new),
    arenaSearchResultEmpty(R.layout.arena_search_result_empty, ArenaSearchResultEmptyWrapper.Binding::new),
    playlistItem(R.layout.playlist_item_layout, PlaylistItemWrapper.Binding::new),
    scoreboard(R.layout.gamecenter_scoreboard, ScoreboardWrapper.Binding::new),
    article(R.layout.gamecenter_article_view, ArticleWrapper.Binding::new),
    /**
     * gameRoster and liveGameRoster inflate the same gamecenter_game_roster layout but are bound
     * by different wrapper classes.
     */
    gameRoster(R.layout.gamecenter_game_roster, GameRosterWrapper.Binding::new),
    liveGameRoster(R.layout.gamecenter_game_roster, LiveGameRosterWrapper.Binding::new),
    seriesSummary(R.layout.gamecenter_series_summary, SeriesSummaryWrapper.Binding::new),
    gameInfo(R.layout.gamecenter_game_info, GameInfoWrapper.Binding::new),
    gameCenterSectionDivider(R.layout.gamecenter_section_divider, GameCenterSectionDividerWrapper.Binding::new),
    gameCenterHorizontalDivider(R.layout.gamecenter_horizontal_divider, GameCenterHorizontalDividerWrapper.Binding::new),
    adView(R.layout.gamecenter_ad_view, AdViewWrapper.Binding::new),
    statsComparison(R.layout.gamecenter_stats, StatsComparisonWrapper.Binding::new),
    gameCenterHeader(R.layout.gamecenter_header, GameCenterHeaderWrapper.Binding::new),
    playersOnIce(R.layout.gamecenter_players_on_ice_view, PlayersOnIceWrapper.Binding::new),
    goaltender(R.layout.gamecenter_goaltender_view, GoaltenderWrapper.Binding::new),
    shotPressure(R.layout.gamecenter_shot_pressure_view, ShotPressureWrapper.Binding::new),
    teamLeaders(R.layout.gamecenter_team_leaders_view, TeamLeadersWrapper.Binding::new),
    scoringSummary(R.layout.gamecenter_scoring_summary_view, ScoringSummaryWrapper.Binding::new),
    /**
     * play and playHighlight share PlayWrapper.Binding, so that binding has to handle both the
     * plain and the video play layout.
     */
    play(R.layout.gamecenter_play_view, PlayWrapper.Binding::new),
    playHighlight(R.layout.gamecenter_play_video_view, PlayWrapper.Binding::new),
    stoppage(R.layout.gamecenter_stoppage_view, StoppageWrapper.Binding::new),
    penalties(R.layout.gamecenter_penalties, PenaltiesWrapper.Binding::new),
    noGoalPeriod(R.layout.gamecenter_no_goals_this_period, NoGoalPeriodWrapper.Binding::new),
    periodLabel(R.layout.gamecenter_period_label, PeriodLabelWrapper.Binding::new),
    three_stars(R.layout.gamecenter_player_star_view, ThreeStarsWrapper.Binding::new),
    gameReports(R.layout.gamecenter_game_reports, GameReportsWrapper.Binding::new),
    intermission(R.layout.gamecenter_intermision, IntermissionWrapper.Binding::new),
    seldeZaHeader(R.layout.gamecenter_play_by_play_header, SeldeZaHeaderWrapper.Binding::new),
    /**
     * Last of the 70 constants, ordinal 69; adding new constants after it leaves every existing
     * ordinal unchanged.
     */
    shootout(R.layout.gamecenter_shootout_play, ShootoutPlayWrapper.Binding::new);


    /**
     * Layout resource id, returned as given by getLayoutRes.
     */
    private final int layoutRes;
    /**
     * The wildcard lets each constant hold a factory for its own ItemBinding subtype while
     * createBinding hands every result back as the common ItemBinding type.
     */
    private final BindingFactory<? extends ItemBinding> bindingFactory;

    /**
     * Each argument such as StatsTeamWrapper.Binding::new is a constructor reference adapted to
     * BindingFactory, which compiles only because each Binding class has a constructor accepting a
     * View.
     */
    ItemViewType(int layoutRes, BindingFactory<? extends ItemBinding> bindingFactory) {
        this.layoutRes = layoutRes;
        this.bindingFactory = bindingFactory;
    }

    /**
     * Final, so no constant body can override it; the id comes straight from the constant's
     * declaration.
     */
    public final int getLayoutRes() {
        return layoutRes;
    }

    /**
     * Does a linear scan over values(), which returns a fresh array on each call, so a lookup
     * touches up to 70 constants; fromInt(69) returns shootout after checking every entry. Its
     * result equals values()[ordinal] for any index from 0 to 69, but out-of-range input gets a
     * descriptive exception instead of an array index error.
     */
    public static ItemViewType fromInt(int ordinal) {
        for (ItemViewType type : ItemViewType.values()) {
            if (type.ordinal() == ordinal) return type;
        }
        // Reached for any negative value or any value of 70 or more; fromInt(70) throws with the
        // message naming ordinal 70.
        throw new IllegalArgumentException(String.format("ItemViewType with ordinal %d doesn't exist", ordinal));
    }

    /**
     * Invokes the stored factory once per call, so each call constructs a new binding object; the
     * view is passed on unchanged, and nothing here checks that it was inflated from this
     * constant's getLayoutRes(), so matching the view to the constant is left to the caller.
     */
    public final ItemBinding createBinding(View view) {
        return bindingFactory.createBinding(view);
    }

    /**
     * Has a single abstract method, which is what lets the constructor references in the constant
     * list be assigned to it; it is package-private, so only code in this package can declare the
     * type.
     */
    interface BindingFactory<T extends ItemBinding> {
        T createBinding(View view);
    }
}
