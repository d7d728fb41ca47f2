package com.obdezo.gc1112.free.core.model.dagger;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.obdezo.gc1112.free.ads.NHLAdsView;
import com.obdezo.gc1112.free.club.adapters.ClubAdapter;
import com.obdezo.gc1112.free.club.services.TeamResourceSyncJobService;
import com.obdezo.gc1112.free.club.viewholders.TabletPreviewViewHolder;
import com.obdezo.gc1112.free.club.views.ClubInfoLink;
import com.obdezo.gc1112.free.club.views.ClubSpinner;
import com.obdezo.gc1112.free.club.views.StatLeaderView;
import com.obdezo.gc1112.free.companion.CompanionMiniController;
import com.obdezo.gc1112.free.companion.CompanionPairingDialogFragment;
import com.obdezo.gc1112.free.core.views.DateNavigationBarView;
import com.obdezo.gc1112.free.core.views.PlayerHeadShotView;
import com.obdezo.gc1112.free.gameCenter.GameCenterToolbar;
import com.obdezo.gc1112.free.gameCenter.views.GameCenterHeaderView;
import com.obdezo.gc1112.free.gameCenter.views.GameCenterPlayerInfoView;
import com.obdezo.gc1112.free.gameCenter.views.GameCenterRosterStatsHeader;
import com.obdezo.gc1112.free.gameCenter.views.GameCenterScoringPlayView;
import com.obdezo.gc1112.free.gameCenter.views.GameInfoView;
import com.obdezo.gc1112.free.gameCenter.views.PlayerStarRowView;
import com.obdezo.gc1112.free.gameCenter.views.PowerPlayBarView;
import com.obdezo.gc1112.free.gameCenter.views.ShootoutPlayView;
import com.obdezo.gc1112.free.gameCenter.views.StatsRowView;
import com.obdezo.gc1112.free.gameCenter.views.StoppageView;
import com.obdezo.gc1112.free.gameCenter.views.TeamLeadersRow;
import com.obdezo.gc1112.free.gameCenter.views.goaltender.GoaltenderPlayerView;
import com.obdezo.gc1112.free.gameCenter.views.goaltender.GoaltenderView;
import com.obdezo.gc1112.free.gameCenter.views.seldeZa.MiniRinkView;
import com.obdezo.gc1112.free.gameCenter.views.seldeZa.PlayView;
import com.obdezo.gc1112.free.gameCenter.views.playersOnIce.OnIcePlayerRow;
import com.obdezo.gc1112.free.gameCenter.views.playoffsSeries.PlayoffsSeriesGameInfoView;
import com.obdezo.gc1112.free.gameCenter.views.playoffsSeries.PlayoffsSeriesGameView;
import com.obdezo.gc1112.free.gameCenter.views.pressure.GoalMilestoneConnectView;
import com.obdezo.gc1112.free.gameCenter.views.pressure.PressureGraphView;
import com.obdezo.gc1112.free.gameCenter.views.pressure.PressureMilestoneView;
import com.obdezo.gc1112.free.gameCenter.views.pressure.ShotPressureLegendInformationDialog;
import com.obdezo.gc1112.free.gameCenter.views.pressure.ShotPressureLegendView;
import com.obdezo.gc1112.free.gameCenter.views.pressure.ShotPressureView;
import com.obdezo.gc1112.free.gameCenter.views.pressure.VideoWatchSelectorView;
import com.obdezo.gc1112.free.gameCenter.views.puckAndPlayer.PuckAndPlayerBannerView;
import com.obdezo.gc1112.free.gameCenter.views.roster.GameRosterPlayerRowView;
import com.obdezo.gc1112.free.gameCenter.views.roster.GameRosterStatsRowView;
import com.obdezo.gc1112.free.gameCenter.views.roster.GameRosterView;
import com.obdezo.gc1112.free.gameCenter.views.roster.TeamRosterView;
import com.obdezo.gc1112.free.gameCenter.views.scoreboard.GameScoreView;
import com.obdezo.gc1112.free.gameCenter.views.seasonSeries.SeasonSeriesGameView;
import com.obdezo.gc1112.free.gameCenter.views.seasonSeries.SeasonSeriesTeamLine;
import com.obdezo.gc1112.free.gameCenter.views.seasonSeries.SeriesGameScore;
import com.obdezo.gc1112.free.games.views.GameActionSelector;
import com.obdezo.gc1112.free.games.views.GameBroadcasterView;
import com.obdezo.gc1112.free.games.views.GameLabelView;
import com.obdezo.gc1112.free.games.views.GameSponsorView;
import com.obdezo.gc1112.free.paywall.views.BannerToolbar;
import com.obdezo.gc1112.free.paywall.views.PaywallPlanItem;
import com.obdezo.gc1112.free.playoffs.view.PlayoffsTBDGameView;
import com.obdezo.gc1112.free.playoffs.view.SeriesDetailHeaderView;
import com.obdezo.gc1112.free.samsung.widgets.news.NewsWidgetRefresher;
import com.obdezo.gc1112.free.schedule.adapters.ScheduleAdapter;
import com.obdezo.gc1112.free.scores.views.GameScoreboardView;
import com.obdezo.gc1112.free.scores.views.GoalScorersView;
import com.obdezo.gc1112.free.scores.views.LineScoreHeaderRowView;
import com.obdezo.gc1112.free.scores.views.LineScoreRowView;
import com.obdezo.gc1112.free.scores.views.PlayerPositionView;
import com.obdezo.gc1112.free.scores.views.PlayerStatsView;
import com.obdezo.gc1112.free.scores.views.ScoringPlayView;
import com.obdezo.gc1112.free.scores.views.TeamRowView;
import com.obdezo.gc1112.free.settings.widget.HideScoresInformView;
import com.obdezo.gc1112.free.video.data.PlaylistWatchCleanupJob;
import com.obdezo.gc1112.free.video.viewcontrollers.VodAdsView;
import com.obdezo.gc1112.free.video.views.MediaFeedButton;
import com.obdezo.gc1112.free.video.views.VodPlayerControls;
import com.obdezo.gc1112.free.video.views.VodPlayerLayout;
import com.obdezo.gc1112.free.wch.adapters.WchAdapter;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity;
import com.obdezo.gc1112.free.web.model.WebIntegrationModelFactory;

import javax.inject.Provider;
import unnamed.GeofenceBroadcastReceiverSubcomponent;
import unnamed.ReceiverSubcomponent;

/**
 * Holder for the application-wide injector. Callers never construct this outer class; the work is
 * done by the nested implementation below.
 */
public final class DaggerApplicationComponent {

  /**
   * Implements every ApplicationComponent entry point by handing the target to a per-type helper
   * that fills its dependencies. The target object must already exist; these methods only set
   * members on it and create nothing new for the caller.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Each Provider field below supplies a Factory for one fragment's subcomponent. A Provider can
     * be asked again for every new fragment, so fragments built one after another each get their
     * own subcomponent.
     */
    private Provider<FragmentBindingModule_VideoPlayerFragment.VideoPlayerFragmentSubcomponent.Factory> videoPlayerFragmentFactory;
    private Provider<FragmentBindingModule_WebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentFactory;
    private Provider<FragmentBindingModule_WchMoreFragment.WchMoreFragmentSubcomponent.Factory> wchMoreFragmentFactory;
    private Provider<FragmentBindingModule_WhatsNewFragment.WhatsNewFragmentSubcomponent.Factory> whatsNewFragmentFactory;
    private Provider<FragmentBindingModule_WchScheduleListChildFragment.WchScheduleListChildFragmentSubcomponent.Factory> wchScheduleListChildFragmentFactory;
    private Provider<FragmentBindingModule_WchPageVideoMediaFragment.WchPageVideoMediaFragmentSubcomponent.Factory> wchPageVideoMediaFragmentFactory;
    private Provider<FragmentBindingModule_WebIntegrationFragment.WebIntegrationFragmentSubcomponent.Factory> webIntegrationFragmentFactory;
    private Provider<FragmentBindingModule_WchPageNewsMediaFragment.WchPageNewsMediaFragmentSubcomponent.Factory> wchPageNewsMediaFragmentFactory;
    private Provider<FragmentBindingModule_ShotPressureFragment.ShotPressureFragmentSubcomponent.Factory> shotPressureFragmentFactory;
    private Provider<FragmentBindingModule_SettingsPushNotificationPrefsFragment.SettingsPushNotificationPrefsFragmentSubcomponent.Factory> settingsPushNotificationPrefsFragmentFactory;
    private Provider<FragmentBindingModule_UsTOSFragment.UsTOSFragmentSubcomponent.Factory> usTosFragmentFactory;
    private Provider<FragmentBindingModule_SettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentFactory;
    private Provider<FragmentBindingModule_VideoPlayerSettingsDialogFragment.VideoPlayerSettingsDialogFragmentSubcomponent.Factory> videoPlayerSettingsDialogFragmentFactory;
    private Provider<FragmentBindingModule_VideoBrowsingFragment.VideoBrowsingFragmentSubcomponent.Factory> videoBrowsingFragmentFactory;
    private Provider<FragmentBindingModule_UiHintDialogFragment.UiHintDialogFragmentSubcomponent.Factory> uiHintDialogFragmentFactory;
    private Provider<FragmentBindingModule_StatsSavedFiltersFragment.StatsSavedFiltersFragmentSubcomponent.Factory> statsSavedFiltersFragmentFactory;
    private Provider<FragmentBindingModule_StatsTeamsFragment.StatsTeamsFragmentSubcomponent.Factory> statsTeamsFragmentFactory;
    private Provider<FragmentBindingModule_ScheduleListChildFragment.ScheduleListChildFragmentSubcomponent.Factory> scheduleListChildFragmentFactory;
    private Provider<FragmentBindingModule_ScoreboardWebViewFragment.ScoreboardWebViewFragmentSubcomponent.Factory> scoreboardWebViewFragmentFactory;
    private Provider<FragmentBindingModule_ScoreboardPagerFragment.ScoreboardPagerFragmentSubcomponent.Factory> scoreboardPagerFragmentFactory;
    private Provider<FragmentBindingModule_ScoreboardTabletListFragment.ScoreboardTabletListFragmentSubcomponent.Factory> scoreboardTabletListFragmentFactory;
    private Provider<FragmentBindingModule_ScoreboardListFragment.ScoreboardListFragmentSubcomponent.Factory> scoreboardListFragmentFactory;
    private Provider<FragmentBindingModule_ScoreboardDatePickerFragment.ScoreboardDatePickerFragmentSubcomponent.Factory> scoreboardDatePickerFragmentFactory;
    private Provider<FragmentBindingModule_ScheduleFragment.ScheduleFragmentSubcomponent.Factory> scheduleFragmentFactory;
    private Provider<FragmentBindingModule_StatsCategoryDetailFragment.StatsCategoryDetailFragmentSubcomponent.Factory> statsCategoryDetailFragmentFactory;
    private Provider<FragmentBindingModule_StatsFiltersTeamsFragment.StatsFiltersTeamsFragmentSubcomponent.Factory> statsFiltersTeamsFragmentFactory;
    private Provider<FragmentBindingModule_StatsFiltersFragment.StatsFiltersFragmentSubcomponent.Factory> statsFiltersFragmentFactory;
    private Provider<FragmentBindingModule_StatsPlayersCategoryFragment.StatsPlayersCategoryFragmentSubcomponent.Factory> statsPlayersCategoryFragmentFactory;
    private Provider<FragmentBindingModule_StatsPlayersFragment.StatsPlayersFragmentSubcomponent.Factory> statsPlayersFragmentFactory;
    private Provider<FragmentBindingModule_StandingsFragment.StandingsFragmentSubcomponent.Factory> standingsFragmentFactory;
    private Provider<FragmentBindingModule_StandingsListFragment.StandingsListFragmentSubcomponent.Factory> standingsListFragmentFactory;
    private Provider<FragmentBindingModule_StatsTeamsCategoryFragment.StatsTeamsCategoryFragmentSubcomponent.Factory> statsTeamsCategoryFragmentFactory;
    private Provider<FragmentBindingModule_StatsMainFragment.StatsMainFragmentSubcomponent.Factory> statsMainFragmentFactory;
    /**
     * Background jobs and services get their own subcomponent factories too, kept next to the
     * fragment ones so their injection comes from the same root.
     */
    private Provider<ServicesBindingModule_PlaylistWatchCleanupJob.PlaylistWatchCleanupJobSubcomponent.Factory> playlistWatchCleanupJobFactory;
    private Provider<ServicesBindingModule_NewsWidgetService.NewsWidgetRemoteServiceSubcomponent.Factory> newsWidgetRemoteServiceFactory;
    /**
     * Broadcast receivers are reached through separate subcomponent types imported from outside
     * this package, not through the FragmentBindingModule or ServicesBindingModule types used
     * above.
     */
    private Provider<GeofenceBroadcastReceiverSubcomponent.Factory> geofenceBroadcastReceiverInjectorFactory;
    private Provider<ReceiverSubcomponent.Factory> receiverSubcomponentFactory;
    /**
     * A direct Provider for DataRequestFactory, not a subcomponent factory. Each injection that
     * needs one asks this Provider, so whether callers share one instance is up to how it is
     * bound.
     */
    private Provider<DataRequestFactory> dataRequestFactoryProvider;

    /**
     * Every inject overload below follows one pattern: the public method only forwards to a
     * private injectX helper with the same target. Adding a new injectable type takes both the
     * ApplicationComponent method and the matching helper here. Overloads are picked by the static
     * type of the argument, so a subclass passed as its parent type gets only the parent's
     * members.
     */
    @Override
    public void inject(BannerToolbar bannerToolbar) {
      injectBannerToolbar(bannerToolbar);
    }

    @Override
    public void inject(ClubInfoLink clubInfoLink) {
      injectClubInfoLink(clubInfoLink);
    }

    @Override
    public void inject(ClubAdapter clubAdapter) {
      injectClubAdapter(clubAdapter);
    }

    @Override
    public void inject(ScheduleAdapter scheduleAdapter) {
      injectScheduleAdapter(scheduleAdapter);
    }

    @Override
    public void inject(ClubSpinner clubSpinner) {
      injectClubSpinner(clubSpinner);
    }

    @Override
    public void inject(CompanionMiniController companionMiniController) {
      injectCompanionMiniController(companionMiniController);
    }

    /**
     * A dialog fragment is injected through this direct method, not through one of the fragment
     * subcomponent factories above. It therefore sees only what the application component itself
     * provides.
     */
    @Override
    public void inject(CompanionPairingDialogFragment companionPairingDialogFragment) {
      injectCompanionPairingDialogFragment(companionPairingDialogFragment);
    }

    @Override
    public void inject(DateNavigationBarView dateNavigationBarView) {
      injectDateNavigationBarView(dateNavigationBarView);
    }

    @Override
    public void inject(GameActionSelector gameActionSelector) {
      injectGameActionSelector(gameActionSelector);
    }

    @Override
    public void inject(GameBroadcasterView gameBroadcasterView) {
      injectGameBroadcasterView(gameBroadcasterView);
    }

    @Override
    public void inject(GameCenterScoringPlayView gameCenterScoringPlayView) {
      injectGameCenterScoringPlayView(gameCenterScoringPlayView);
    }

    @Override
    public void inject(GameCenterHeaderView gameCenterHeaderView) {
      injectGameCenterHeaderView(gameCenterHeaderView);
    }

    @Override
    public void inject(GameCenterPlayerInfoView gameCenterPlayerInfoView) {
      injectGameCenterPlayerInfoView(gameCenterPlayerInfoView);
    }

    @Override
    public void inject(GameCenterToolbar gameCenterToolbar) {
      injectGameCenterToolbar(gameCenterToolbar);
    }

    @Override
    public void inject(GameCenterRosterStatsHeader gameCenterRosterStatsHeader) {
      injectGameCenterRosterStatsHeader(gameCenterRosterStatsHeader);
    }

    @Override
    public void inject(GameInfoView gameInfoView) {
      injectGameInfoView(gameInfoView);
    }

    @Override
    public void inject(GameLabelView gameLabelView) {
      injectGameLabelView(gameLabelView);
    }

    @Override
    public void inject(GameRosterPlayerRowView gameRosterPlayerRowView) {
      injectGameRosterPlayerRowView(gameRosterPlayerRowView);
    }

    @Override
    public void inject(GameRosterStatsRowView gameRosterStatsRowView) {
      injectGameRosterStatsRowView(gameRosterStatsRowView);
    }

    @Override
    public void inject(GameRosterView gameRosterView) {
      injectGameRosterView(gameRosterView);
    }

    @Override
    public void inject(GameScoreboardView gameScoreboardView) {
      injectGameScoreboardView(gameScoreboardView);
    }

    @Override
    public void inject(GameScoreView gameScoreView) {
      injectGameScoreView(gameScoreView);
    }

    @Override
    public void inject(GameSponsorView gameSponsorView) {
      injectGameSponsorView(gameSponsorView);
    }

    @Override
    public void inject(GoaltenderPlayerView goaltenderPlayerView) {
      injectGoaltenderPlayerView(goaltenderPlayerView);
    }

    @Override
    public void inject(GoaltenderView goaltenderView) {
      injectGoaltenderView(goaltenderView);
    }

    @Override
    public void inject(GoalMilestoneConnectView goalMilestoneConnectView) {
      injectGoalMilestoneConnectView(goalMilestoneConnectView);
    }

    @Override
    public void inject(GoalScorersView goalScorersView) {
      injectGoalScorersView(goalScorersView);
    }

    @Override
    public void inject(HideScoresInformView hideScoresInformView) {
      injectHideScoresInformView(hideScoresInformView);
    }

    @Override
    public void inject(LineScoreHeaderRowView lineScoreHeaderRowView) {
      injectLineScoreHeaderRowView(lineScoreHeaderRowView);
    }

    @Override
    public void inject(LineScoreRowView lineScoreRowView) {
      injectLineScoreRowView(lineScoreRowView);
    }

    @Override
    public void inject(MediaFeedButton mediaFeedButton) {
      injectMediaFeedButton(mediaFeedButton);
    }

    @Override
    public void inject(MiniRinkView miniRinkView) {
      injectMiniRinkView(miniRinkView);
    }

    @Override
    public void inject(NHLAdsView nhlAdsView) {
      injectNHLAdsView(nhlAdsView);
    }

    /**
     * The helper name does not follow the parameter type here. NewsWidgetRefresher is routed to
     * injectSamsungNewsWidget, so a search for injectNewsWidgetRefresher finds nothing. Rename
     * both together or neither.
     */
    @Override
    public void inject(NewsWidgetRefresher newsWidgetRefresher) {
      injectSamsungNewsWidget(newsWidgetRefresher);
    }

    @Override
    public void inject(OnIcePlayerRow onIcePlayerRow) {
      injectOnIcePlayerRow(onIcePlayerRow);
    }

    @Override
    public void inject(PaywallPlanItem paywallPlanItem) {
      injectPaywallPlanItem(paywallPlanItem);
    }

    @Override
    public void inject(PlayerHeadShotView playerHeadShotView) {
      injectPlayerHeadShotView(playerHeadShotView);
    }

    @Override
    public void inject(PlayerPositionView playerPositionView) {
      injectPlayerPositionView(playerPositionView);
    }

    @Override
    public void inject(PlayerStarRowView playerStarRowView) {
      injectPlayerStarRowView(playerStarRowView);
    }

    @Override
    public void inject(PlayoffsSeriesGameView playoffsSeriesGameView) {
      injectPlayoffsSeriesGameView(playoffsSeriesGameView);
    }

    @Override
    public void inject(PlayoffsSeriesGameInfoView playoffsSeriesGameInfoView) {
      injectPlayoffsSeriesGameInfoView(playoffsSeriesGameInfoView);
    }

    @Override
    public void inject(PlayerStatsView playerStatsView) {
      injectPlayerStatsView(playerStatsView);
    }

    /**
     * PlaylistWatchCleanupJob has a subcomponent factory above and also this direct inject path.
     * Whichever route the job's own code takes decides which bindings it receives.
     */
    @Override
    public void inject(PlaylistWatchCleanupJob playlistWatchCleanupJob) {
      injectPlaylistWatchCleanupJob(playlistWatchCleanupJob);
    }

    @Override
    public void inject(PlayView playView) {
      injectPlayView(playView);
    }

    /**
     * The helper uses "Tbd" while the type uses "TBD". Keep that spelling when referring to the
     * helper.
     */
    @Override
    public void inject(PlayoffsTBDGameView playoffsTBDGameView) {
      injectPlayoffsTbdGameView(playoffsTBDGameView);
    }

    @Override
    public void inject(PowerPlayBarView powerPlayBarView) {
      injectPowerPlayBarView(powerPlayBarView);
    }

    @Override
    public void inject(PressureGraphView pressureGraphView) {
      injectPressureGraphView(pressureGraphView);
    }

    @Override
    public void inject(PressureMilestoneView pressureMilestoneView) {
      injectPressureMilestoneView(pressureMilestoneView);
    }

    @Override
    public void inject(PuckAndPlayerBannerView puckAndPlayerBannerView) {
      injectPuckAndPlayerBannerView(puckAndPlayerBannerView);
    }

    @Override
    public void inject(ScoringPlayView scoringPlayView) {
      injectScoringPlayView(scoringPlayView);
    }

    @Override
    public void inject(SeriesDetailHeaderView seriesDetailHeaderView) {
      injectSeriesDetailHeaderView(seriesDetailHeaderView);
    }

    @Override
    public void inject(SeriesGameScore seriesGameScore) {
      injectSeriesGameScore(seriesGameScore);
    }

    @Override
    public void inject(SeasonSeriesGameView seasonSeriesGameView) {
      injectSeasonSeriesGameView(seasonSeriesGameView);
    }

    @Override
    public void inject(SeasonSeriesTeamLine seasonSeriesTeamLine) {
      injectSeasonSeriesTeamLine(seasonSeriesTeamLine);
    }

    @Override
    public void inject(ShootoutPlayView shootoutPlayView) {
      injectShootoutPlayView(shootoutPlayView);
    }

    @Override
    public void inject(ShotPressureLegendView shotPressureLegendView) {
      injectShotPressureLegendView(shotPressureLegendView);
    }

    @Override
    public void inject(ShotPressureLegendInformationDialog shotPressureLegendInformationDialog) {
      injectShotPressureLegendInformationDialog(shotPressureLegendInformationDialog);
    }

    @Override
    public void inject(ShotPressureView shotPressureView) {
      injectShotPressureView(shotPressureView);
    }

    @Override
    public void inject(StatLeaderView statLeaderView) {
      injectStatLeaderView(statLeaderView);
    }

    @Override
    public void inject(StatsRowView statsRowView) {
      injectStatsRowView(statsRowView);
    }

    @Override
    public void inject(StoppageView stoppageView) {
      injectStoppageView(stoppageView);
    }

    @Override
    public void inject(TabletPreviewViewHolder tabletPreviewViewHolder) {
      injectTabletPreviewViewHolder(tabletPreviewViewHolder);
    }

    @Override
    public void inject(TeamLeadersRow teamLeadersRow) {
      injectTeamLeadersRow(teamLeadersRow);
    }

    /**
     * A job service is injected in place like the views. It should call this before touching any
     * injected field, or those fields are still unset.
     */
    @Override
    public void inject(TeamResourceSyncJobService teamResourceSyncJobService) {
      injectTeamResourceSyncJobService(teamResourceSyncJobService);
    }

    @Override
    public void inject(TeamRosterView teamRosterView) {
      injectTeamRosterView(teamRosterView);
    }

    @Override
    public void inject(TeamRowView teamRowView) {
      injectTeamRowView(teamRowView);
    }

    @Override
    public void inject(VideoWatchSelectorView videoWatchSelectorView) {
      injectVideoWatchSelectorView(videoWatchSelectorView);
    }

    @Override
    public void inject(VodAdsView vodAdsView) {
      injectVodAdsView(vodAdsView);
    }

    @Override
    public void inject(VodPlayerControls vodPlayerControls) {
      injectVodPlayerControls(vodPlayerControls);
    }

    @Override
    public void inject(VodPlayerLayout vodPlayerLayout) {
      injectVodPlayerLayout(vodPlayerLayout);
    }

    /**
     * The target is the nested Dependencies holder, not WchPageActivity itself. The activity reads
     * its injected values from that holder, and the helper keeps the activity's name.
     */
    @Override
    public void inject(WchPageActivity.Dependencies dependencies) {
      injectWchPageActivity(dependencies);
    }

    @Override
    public void inject(WchAdapter wchAdapter) {
      injectWchAdapter(wchAdapter);
    }

    /**
     * A factory class is itself an injection target here, so its members are set after
     * construction. Anything it builds before this call runs cannot use those members.
     */
    @Override
    public void inject(WebIntegrationModelFactory webIntegrationModelFactory) {
      injectWebIntegrationModelFactory(webIntegrationModelFactory);
    }
  }
}
