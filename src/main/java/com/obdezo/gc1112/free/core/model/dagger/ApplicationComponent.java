/*
 * Declares the application-wide Dagger component. Dagger builds its implementation from the nine
 * listed modules and from whatever the three extended interfaces declare. The get and provide
 * methods hand graph objects to code that constructs its own objects. The inject overloads fill
 * the @Inject fields of objects that Android or layout inflation creates: views, adapters,
 * fragments, services and activities. The nested Builder takes the application instance, which
 * ApplicationModule exposes to every provider as both Application and Context. An object's @Inject
 * fields stay null until its matching inject overload has run.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.calvetra.chromecast.ChromecastBridge;
import com.calvetra.config.strings.ui.OverrideButton;
import com.calvetra.config.strings.ui.OverrideEditText;
import com.calvetra.config.strings.ui.OverrideTextView;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.dagger.CoreApplicationComponent;
import com.obdezo.core.model.dagger.NetworkModule;
import com.obdezo.core.tracking.ParameterBuilder;
import com.obdezo.gc1112.free.ads.NHLAdsView;
import com.obdezo.gc1112.free.arena.ArenaModule;
import com.obdezo.gc1112.free.audio.viewcontrollers.NHLAudioFragment;
import com.obdezo.gc1112.free.audio.viewcontrollers.NHLAudioLoadingDialogFragment;
import com.obdezo.gc1112.free.arena.views.ArenaInfoLink;
import com.obdezo.gc1112.free.chromecast.dagger.ChromecastModule;
import com.obdezo.gc1112.free.club.adapters.ClubAdapter;
import com.obdezo.gc1112.free.club.services.TeamResourceSyncJobService;
import com.obdezo.gc1112.free.club.viewholders.TabletPreviewViewHolder;
import com.obdezo.gc1112.free.club.views.ClubInfoLink;
import com.obdezo.gc1112.free.club.views.ClubSpinner;
import com.obdezo.gc1112.free.club.views.StatLeaderView;
import com.obdezo.gc1112.free.companion.CompanionMiniController;
import com.obdezo.gc1112.free.companion.CompanionPairingDialogFragment;
import com.obdezo.gc1112.free.core.application.NHLApplication;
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
import com.obdezo.gc1112.free.gameCenter.views.seldeZa.SeldeZaVodPlayerControls;
import com.obdezo.gc1112.free.gameCenter.views.seldeZa.PlayView;
import com.obdezo.gc1112.free.gameCenter.views.playersOnIce.OnIcePlayerRow;
import com.obdezo.gc1112.free.gameCenter.views.playersOnIce.PlayersOnIceView;
import com.obdezo.gc1112.free.gameCenter.views.playoffsSeries.PlayoffsSeriesGameInfoView;
import com.obdezo.gc1112.free.gameCenter.views.playoffsSeries.PlayoffsSeriesGameView;
import com.obdezo.gc1112.free.gameCenter.views.pressure.GoalMilestoneConnectView;
import com.obdezo.gc1112.free.gameCenter.views.pressure.GoalMilestoneIndicator;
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
import com.obdezo.gc1112.free.games.views.GamePage;
import com.obdezo.gc1112.free.games.views.GameSponsorView;
import com.obdezo.gc1112.free.paywall.views.BannerToolbar;
import com.obdezo.gc1112.free.paywall.views.PaywallPlanItem;
import com.obdezo.gc1112.free.playoffs.view.PlayoffsTBDGameView;
import com.obdezo.gc1112.free.playoffs.view.SeriesDetailHeaderView;
import com.obdezo.gc1112.free.samsung.widgets.news.NewsWidgetRefresher;
import com.obdezo.gc1112.free.schedule.adapters.ClubScheduleListAdapter;
import com.obdezo.gc1112.free.scores.views.GameScoreboardView;
import com.obdezo.gc1112.free.scores.views.GoalScorersView;
import com.obdezo.gc1112.free.scores.views.LineScoreHeaderRowView;
import com.obdezo.gc1112.free.scores.views.LineScoreRowView;
import com.obdezo.gc1112.free.scores.views.PlayerPositionView;
import com.obdezo.gc1112.free.scores.views.PlayerStatsView;
import com.obdezo.gc1112.free.scores.views.ScoringPlayView;
import com.obdezo.gc1112.free.scores.views.TeamRowView;
import com.obdezo.gc1112.free.settings.dagger.modules.SettingsModule;
import com.obdezo.gc1112.free.settings.widget.HideScoresInformView;
import com.obdezo.gc1112.free.video.data.PlaylistWatchCleanupJob;
import com.obdezo.gc1112.free.video.viewcontrollers.VodAdsView;
import com.obdezo.gc1112.free.video.views.MediaFeedButton;
import com.obdezo.gc1112.free.media.video.views.VideoPlayerEndCardView;
import com.obdezo.gc1112.free.samsung.viewcontrollers.SamsungHomeFragment;
import com.obdezo.gc1112.free.samsung.viewcontrollers.SamsungTeamSelectionFragment;
import com.obdezo.gc1112.free.video.views.VodPlayerControls;
import com.obdezo.gc1112.free.video.views.VodPlayerLayout;
import com.obdezo.gc1112.free.wch.adapters.WchScheduleListAdapter;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity;
import com.obdezo.gc1112.free.web.model.WebIntegrationModelFactory;

import dagger.Component;
import dagger.android.AndroidInjector;

import javax.inject.Named;
import javax.inject.Singleton;

import unnamed.CommonModule;
import com.obdezo.gc1112.free.core.utils.ShareHelper;
import unnamed.LineScoreUtil;
import unnamed.NHLAppBarUsageTrackingInteractor;
import unnamed.PaywallFactory;
import unnamed.ScheduleRepository;
import com.obdezo.gc1112.free.appstart.model.setupManager.SetupManager;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.SamsungInfoOnboardingActivity;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.GCLReviewActivity;
import com.calvetra.config.strings.ui.StringsComponent;

@Singleton
@Component(modules = {
        CommonModule.class,
        ApplicationModule.class,
        NetworkModule.class,
        ChromecastModule.class,
        SettingsModule.class,
        ActivityBindingModule.class,
        FragmentBindingModule.class,
        ServicesBindingModule.class,
        ArenaModule.class,
        })
public interface ApplicationComponent extends AndroidInjector,
        CoreApplicationComponent,
        StringsComponent
{

    // Provision method: Dagger implements it by returning the graph's binding for the return type,
    // and the method name plays no part in the lookup, so this returns the PaywallFactory binding
    // whatever the method is called.
    PaywallFactory getPaywallContextHelper();

    ParameterBuilder getParameterBuilder();

    ScheduleRepository getScheduleInteractor();

    // GameStateUtil is @Singleton in ApplicationModule and is built from the user, the config
    // manager and a device helper, so every caller of this getter shares one instance.
    GameStateUtil getGameStateUtil();

    ShareHelper getShareHelper();

    // The same ConfigManager binding also feeds ApplicationModule's thumbnail-ratio flag and
    // GameStateUtil.
    ConfigManager getConfigManager();

    ClubListManager getClubListManager();

    // Named like a provider, but it is a provision method like the getters above; Dagger gives the
    // prefix no meaning.
    ChromecastBridge provideChromecastBridge();

    // The qualifier string must equal the one on the provider exactly. ApplicationModule binds
    // "is_tv" to false, so in this graph the call returns false. A misspelt name here would leave
    // no matching binding and fail the build.
    @Named("is_tv") boolean getIsTv();

    SetupManager getSetupManager();

    LineScoreUtil getLineScoreUtil();

    NHLAppBarUsageTrackingInteractor getNHLAppBarUsageTrackingInteractor();

    // The older phone app's team colours and image util (the expanded scoreboard row's game cards).
    com.obdezo.gc1112.free.club.data.TeamResourceHelper getLegacyTeamResourceHelper();

    // Returns the @Singleton image util that ApplicationModule builds from the Context and the
    // file helper, so callers of this getter and the content API share one instance.
    com.obdezo.gc1112.free.core.utils.NHLImageUtil getLegacyNhlImageUtil();

    // Marked @Override because one of the extended interfaces already declares this
    // members-injection method; repeating it here still yields one implementation, which fills the
    // field's @Inject members.
    @Override
    void inject(OverrideEditText overrideEditText);

    @Override
    void inject(OverrideTextView overrideTextView);

    @Override
    void inject(OverrideButton overrideButton);

    void inject(NHLAdsView nhlAdsView);

    // AndroidInjector is extended without a type argument, so its inject(T) appears here as
    // inject(Object). Java picks the most specific overload from the argument's static type at
    // compile time. A call whose argument has no overload of its own, or is typed only as Object,
    // lands here, and this method only sees the members Object declares.
    @Override
    void inject(Object obj);

    // Dagger injects only the members of the parameter's declared type and its supertypes, so a
    // subclass instance passed here gets none of the subclass's own @Inject fields.
    void inject(ClubScheduleListAdapter scheduleAdapter);
    // The framework creates activities and fragments through no-argument constructors, so they
    // take their dependencies through these members-injection calls rather than through
    // constructor parameters.
    void inject(SamsungInfoOnboardingActivity activity);
    void inject(GCLReviewActivity activity);
    void inject(com.obdezo.gc1112.free.media.video.viewcontrollers.PrerollActivity activity);
    void inject(com.obdezo.gc1112.free.standings.viewControllers.StandingsTabFragment fragment);

    //Injects

    void inject(ArenaInfoLink arenaInfoLink);

    // Inflation creates views through framework constructors, so each view type with @Inject
    // fields needs its own overload here and must call it itself before using those fields.
    void inject(ClubSpinner clubSpinner);

    void inject(ClubAdapter clubAdapter);

    // A new view class with @Inject fields needs its own overload added to this list; without one,
    // its call resolves to inject(Object) and its fields stay null.
    void inject(LineScoreHeaderRowView lineScoreHeaderRowView);
    void inject(TeamRowView teamRowView);
    void inject(LineScoreRowView lineScoreRowView);
    void inject(ScoringPlayView scoringPlayView);
    void inject(PlayerPositionView playerPositionView);
    void inject(PlayerStatsView playerStatsView);
    void inject(StatsRowView statsRowView);
    void inject(TeamLeadersRow teamLeadersRow);
    void inject(PlayerStarRowView playerStarRowView);
    // The on-ice view and its row type each get an overload because injecting a view never reaches
    // the objects it holds; each row must be injected separately.
    void inject(PlayersOnIceView playersOnIceView);
    void inject(OnIcePlayerRow onIcePlayerRow);
    void inject(GoaltenderView goaltenderView);
    void inject(PowerPlayBarView powerPlayBarView);

    void inject(TabletPreviewViewHolder tabletPreviewViewHolder);
    void inject(ClubInfoLink clubInfoLink);
    void inject(StatLeaderView statLeaderView);
    void inject(com.obdezo.gc1112.free.stats.views.StatsFilterBarView statsFilterBarView);
    void inject(com.obdezo.gc1112.free.stats.views.StatsPlayerItemView statsPlayerItemView);
    void inject(com.obdezo.gc1112.free.stats.views.StatsTeamItemView statsTeamItemView);
    void inject(com.obdezo.gc1112.free.club.adapters.ClubPageMediaAdapter clubPageMediaAdapter);
    void inject(com.obdezo.gc1112.free.club.interactors.PlayerStatsInteractor playerStatsInteractor);
    // Services also come from framework no-argument constructors, so they are member-injected like
    // views.
    void inject(com.obdezo.gc1112.free.pushnotification.services.NHLGcmListenerService service);
    void inject(com.obdezo.gc1112.free.pushnotification.services.PushNotificationGcmRegistrationIntentService service);
    void inject(com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsFiltersSavedFragment fragment);
    void inject(com.obdezo.gc1112.free.apps.viewcontrollers.fragments.AppsFragment fragment);

    void inject(SeldeZaVodPlayerControls seldeZaVodPlayerControls);

    void inject(MiniRinkView miniRinkView);

    void inject(GameScoreboardView gameScoreboardView);

    // The parameter is the nested Dependencies type, not the activity itself, so only the @Inject
    // members of Dependencies are filled; the activity's own fields would need a separate
    // overload.
    void inject(WchPageActivity.Dependencies activity);
    void inject(HideScoresInformView hideScoresInformView);
    void inject(PlayView playView);
    void inject(MediaFeedButton mediaFeedButton);
    void inject(VideoPlayerEndCardView videoPlayerEndCardView);
    void inject(SamsungHomeFragment samsungHomeFragment);
    void inject(SamsungTeamSelectionFragment samsungTeamSelectionFragment);
    void inject(com.obdezo.gc1112.free.core.navigation.viewcontrollers.NavDrawerFragment navDrawerFragment);

    // A background job and an ad view, both member-injected, so their fields stay null until this
    // runs.
    void inject(PlaylistWatchCleanupJob job);
    void inject(VodAdsView view);

    void inject(SeasonSeriesGameView seasonSeriesGameView);
    void inject(SeasonSeriesTeamLine seasonSeriesTeamLine);
    void inject(SeriesGameScore seriesGameScore);

    void inject(ShootoutPlayView shootoutPlayView);

    void inject(GameRosterView gameRosterView);
    void inject(TeamRosterView teamRosterView);
    void inject(GameRosterStatsRowView gameRosterStatsRowView);
    void inject(GameRosterPlayerRowView gameRosterPlayerRowView);
    void inject(GameSponsorView gameSponsorView);
    void inject(PressureGraphView pressureGraphView);
    void inject(BannerToolbar bannerToolbar);
    void inject(PaywallPlanItem paywallPlanItem);

    void inject(GoalScorersView goalScorersView);
    void inject(PuckAndPlayerBannerView puckAndPlayerBannerView);
    void inject(NewsWidgetRefresher newsWidgetRefresher);
    void inject(GameCenterRosterStatsHeader gameCenterRosterStatsHeader);
    void inject(GameCenterToolbar gameCenterToolbar);
    void inject(GameCenterHeaderView gameCenterHeaderView);
    void inject(GameCenterPlayerInfoView gameCenterPlayerInfoView);
    void inject(GameCenterScoringPlayView gameCenterScoringPlayView);
    void inject(GameScoreView gameScoreView);

    void inject(VideoWatchSelectorView videoWatchSelectorView);
    void inject(VodPlayerControls vodPlayerControls);
    void inject(VodPlayerLayout vodPlayerLayout);
    void inject(GoalMilestoneIndicator goalMilestoneIndicator);
    void inject(GoalMilestoneConnectView goalMilestoneConnectView);
    void inject(ShotPressureLegendInformationDialog shotPressureLegendInformationDialog);
    void inject(ShotPressureView shotPressureView);
    void inject(ShotPressureLegendView shotPressureLegendView);
    void inject(PressureMilestoneView pressureMilestoneView);
    void inject(GoaltenderPlayerView goaltenderPlayerView);
    void inject(TeamResourceSyncJobService teamResourceSyncJobService);

    void inject(StoppageView stoppageView);
    void inject(WchScheduleListAdapter wchAdapter);
    void inject(GameInfoView gameInfoView);

    // A factory class that has its own members injected here, rather than being provided by a
    // module.
    void inject(WebIntegrationModelFactory webIntegrationModelFactory);
    void inject(PlayoffsSeriesGameView seriesGameView);
    void inject(PlayoffsSeriesGameInfoView seriesGameInfoView);

    void inject(GameLabelView gameLabelView);
    void inject(CompanionPairingDialogFragment companionPairingDialogFragment);
    void inject(com.obdezo.gc1112.free.core.viewcontrollers.fragments.LocationRequestDialogFragment locationRequestDialogFragment);
    void inject(GameBroadcasterView gameBroadcasterView);
    void inject(CompanionMiniController companionMiniController);

    void inject(PlayoffsTBDGameView playoffsTBDGameView);
    void inject(SeriesDetailHeaderView seriesDetailHeaderView);
    void inject(PlayerHeadShotView playerHeadShotView);

    void inject(DateNavigationBarView dateNavigationBarView);
    void inject(GameActionSelector gameActionSelector);
    void inject(GamePage gamePage);
    void inject(NHLAudioFragment fragment);
    void inject(NHLAudioLoadingDialogFragment fragment);
    void inject(com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubScheduleFragment fragment);
    void inject(com.obdezo.gc1112.free.club.viewcontrollers.fragments.CLubInfoFragment fragment);
    // Three paywall fragments, each with its own overload; a call typed as a shared parent type
    // would inject only that parent's members.
    void inject(com.obdezo.gc1112.free.appstart.viewControllers.fragments.PayWallUSFragment fragment);
    void inject(com.obdezo.gc1112.free.appstart.viewControllers.fragments.PayWallRogersFragment fragment);
    void inject(com.obdezo.gc1112.free.appstart.viewControllers.fragments.PayWallTvFragment fragment);
    void inject(com.obdezo.gc1112.free.video.viewcontrollers.NHLTvPagerFragment fragment);

    // The builder comes from AndroidInjector.Builder. seedInstance, or create, which calls
    // seedInstance and then build, hands the application object to the graph, and build throws
    // IllegalStateException if that instance was never given. That seeded instance is what
    // ApplicationModule's @Binds methods expose as Application and Context.
    @Component.Builder
    abstract class Builder extends AndroidInjector.Builder<NHLApplication> {}
}
