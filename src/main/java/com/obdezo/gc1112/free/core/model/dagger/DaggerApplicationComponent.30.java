package com.obdezo.gc1112.free.core.model.dagger;

import androidx.fragment.app.FragmentManager;
import com.fentatia.player.exo.ExoPlaybackEngine;
import com.fentatia.player.exo.ExoPlaybackEngine_Factory_Factory;
import com.obdezo.core.media.helpers.MediaUrlHelper;
import com.obdezo.core.media.helpers.MediaUrlHelper_Factory;
import com.obdezo.core.media.loading.MediaLoader;
import com.obdezo.core.media.loading.MediaLoader_Factory;
import com.obdezo.core.media.mediaflow.MediaFlowHelper;
import com.obdezo.core.media.mediaflow.MediaFlowHelper_Factory;
import com.obdezo.core.media.video.tracking.VideoTracker;
import com.obdezo.core.media.video.tracking.VideoTracker_Factory;
import com.obdezo.core.mf.request.CalvetraMediaFramework;
import com.obdezo.core.mf.request.CalvetraMediaFramework_Factory;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper;
import com.obdezo.core.model.pushNotifications.helpers.LiveNowHelper_Factory;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.ActivityMembersInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.ScheduleActivityMembersInjector;
import com.obdezo.gc1112.free.core.views.LeagueScoresWrapper;
import com.obdezo.gc1112.free.core.views.LeagueScoresWrapper_Factory_Factory;
import com.obdezo.gc1112.free.core.views.LeagueScoresWrapper_Factory_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.GameCenterActivity;
import com.obdezo.gc1112.free.gameCenter.GameCenterActivity_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.GameCenterHelper;
import com.obdezo.gc1112.free.gameCenter.GameCenterHelper_Factory;
import com.obdezo.gc1112.free.gameCenter.GameCenterState;
import com.obdezo.gc1112.free.gameCenter.GameCenterState_Factory;
import com.obdezo.gc1112.free.gameCenter.dagger.FragmentManagerFactory;
import com.obdezo.gc1112.free.gameCenter.presenters.GameCenterActivityPresenter;
import com.obdezo.gc1112.free.gameCenter.presenters.GameCenterActivityPresenter_Factory;
import com.obdezo.gc1112.free.gameCenter.presenters.SeldeZaVideoPresenter;
import com.obdezo.gc1112.free.gameCenter.wrappers.*;
import com.obdezo.gc1112.free.gameCenter.wrappers.providers.*;
import com.obdezo.gc1112.free.livenow.presenters.BannerDismissListener;
import com.obdezo.gc1112.free.livenow.presenters.BannerDismissListener_Factory;
import com.obdezo.gc1112.free.settings.viewControllers.activities.ForgotPasswordActivity;

import javax.inject.Provider;
import unnamed.AdHelper;
import unnamed.AdHelper_Factory;
import unnamed.CastHandler;
import unnamed.CastHandler_Factory;
import unnamed.ClubSelectHeaderHelper;
import unnamed.ClubSelectHeaderHelper_Factory;
import unnamed.GameCenterNavigator;
import unnamed.GameCenterNavigator_Factory;
import unnamed.GameCenterTracker;
import unnamed.GameCenterTracker_Factory;
import unnamed.InstanceProviders;
import unnamed.IntermissionHelper;
import unnamed.IntermissionHelper_Factory;
import unnamed.SeldeZaVideoPresenter_Factory;
import unnamed.ScopedProviders;
import unnamed.SeasonSeriesHelper;
import unnamed.SeasonSeriesHelper_Factory;
import unnamed.SingleCheckProviders;
import unnamed.TrackingHelper;
import unnamed.TrackingHelper_Factory;
import unnamed.WatchHelper;
import unnamed.WatchHelper_Factory;

/**
 * Dagger component holding per-activity subcomponents; each subcomponent wires its providers once
 * in its constructor and reuses them for every injection into that activity instance.
 */
public final class DaggerApplicationComponent {

    /**
     * Subcomponent for one GameCenterActivity. Providers built here are scoped to this instance,
     * so a new activity gets a new subcomponent and fresh scoped objects such as the presenter and
     * fragment manager.
     */
    private static final class GameCenterActivitySubcomponentImpl
            implements ActivityBindingModule_GameCenterActivity.GameCenterActivitySubcomponent {
        private Provider<GameCenterStatusWrapperProvider> gameCenterStatusProvider;
        private Provider<GameStatsWrapperProvider> gameStatsProvider;
        private Provider<TeamStatsWrapperProvider> teamStatsProvider;
        private Provider<GameCenterState> gameCenterStateProvider;
        private Provider<PlayerStatsWrapperProvider> playerStatsProvider;
        private Provider<BoxScoreWrapperProvider> boxScoreProvider;
        private Provider<PenaltyWrapperProvider> penaltyProvider;
        private Provider<SeasonSeriesHelper> seasonSeriesWrapperComponentQualifierProvider;
        private Provider<SeasonSeriesWrapper.Factory> seasonSeriesWrapperFactoryProvider;
        private Provider<ShootoutWrapperProvider> shootoutProvider;
        private Provider<EventWrapperProvider> eventProvider;
        private Provider<AdWrapperProvider> adProvider;
        private Provider<GoaltenderWrapper.Factory> goaltenderWrapperFactoryProvider;
        private Provider<MiscWrapperProvider> miscProvider;
        private Provider<TeamLeadersWrapper.Factory> teamLeadersWrapperFactoryProvider;
        private Provider<ScoringSummaryWrapperProvider> scoringSummaryProvider;
        private Provider<ThreeStarsWrapperProvider> threeStarsProvider;
        private Provider<LineupWrapperProvider> lineupProvider;
        private Provider<PlaysPlaceholderWrapperProvider> playsPlaceholderProvider;
        private Provider<PlaysWrapperProvider> playsProvider;
        private Provider<VideoWrapperProvider> videoProvider;
        private Provider<GameReportsWrapper.Factory> gameReportsWrapperFactoryProvider;
        private Provider<HighlightsWrapperProvider> highlightsProvider;
        private Provider<IntermissionHelper> intermissionHelperProvider;
        private Provider<IntermissionWrapper.Factory> intermissionWrapperFactoryProvider;
        private Provider<NotesWrapperProvider> notesProvider;
        private Provider<StandingsWrapperProvider> standingsProvider;
        private Provider<PlayoffsSeriesFooterWrapper.Factory> playoffsSeriesFooterWrapperFactoryProvider;
        private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;
        private Provider<PlayoffsSeriesWrapper.Factory> playoffsSeriesWrapperFactoryProvider;
        private Provider<MediaFlowHelper> mediaFlowHelperProvider;
        private Provider<RosterWrapperProvider> rosterProvider;
        private Provider<MediaLoader> mediaLoaderProvider;
        private Provider<MatchupWrapperProvider> matchupProvider;
        private Provider<LiveNowHelper> liveNowHelperProvider;
        private Provider<CombinedWrapperProvider> combinedWrapperProvider;
        private Provider<BannerDismissListener> bannerDismissListenerProvider;
        private Provider<GameCenterActivityPresenter> gameCenterActivityPresenterProvider;
        private Provider<TrackingHelper> trackingHelperProvider;
        private Provider<CastHandler> castHandlerProvider;
        private Provider<AdHelper> adHelperProvider;
        private Provider<GameCenterActivity> gameCenterActivityProvider;
        private Provider<FragmentManager> fragmentManager;
        private Provider<GameCenterHelper> gameCenterHelperProvider;
        private Provider<WatchHelper> watchHelperProvider;
        private Provider<GameCenterNavigator> gameCenterNavigatorProvider;
        private Provider<GameCenterTracker> gameCenterTrackerProvider;
        private Provider<ClubSelectHeaderHelper> clubSelectHeaderHelperProvider;
        private Provider<VideoTracker> videoTrackerProvider;
        private Provider<MediaUrlHelper> mediaUrlHelperProvider;
        private Provider<ExoPlaybackEngine.Factory> playbackEngineFactoryProvider;
        private Provider<SeldeZaVideoPresenter> seldeZaVideoPresenterProvider;
        private Provider<PlayWrapper.Factory> playWrapperFactoryProvider;
        private Provider<ScoringWrapperProvider> scoringProvider;
        private Provider<PeriodWrapperProvider> periodProvider;
        private Provider<ScoreboardWrapper.Factory> scoreboardWrapperFactoryProvider;
        private Provider<MatchWrapperProvider> matchProvider;
        private Provider<PregameWrapperProvider> pregameProvider;
        /**
         * Reference to this instance, set before initialize runs.
         */
        private final GameCenterActivitySubcomponentImpl self;
        /**
         * Parent component; every provider that is not activity-specific is read from it, so those
         * objects are shared across activities.
         */
        private final ApplicationComponentImpl component;

        /**
         * initialize must run in the constructor, because inject reads fields that are null until
         * it has assigned them.
         */
        private GameCenterActivitySubcomponentImpl(ApplicationComponentImpl component, GameCenterActivity activity) {
            this.self = this;
            this.component = component;
            initialize(activity);
        }

        // Builds the provider graph for the game center screen and its wrapper sections.
        private void initialize(GameCenterActivity activity) {
            // Order matters: each provider field must be assigned before a later factory captures
            // it, or the factory would hold null. The media framework comes first because the flow
            // helper below depends on it.
            calvetraMediaFrameworkProvider = CalvetraMediaFramework_Factory.create(component.mediaFrameworkSessionProvider, component.mediaFrameworkSettingsProvider);
            mediaFlowHelperProvider = MediaFlowHelper_Factory.create(component.contextProvider, component.userProvider, component.playbackSessionProvider, component.stringProvider, component.playbackConfigProvider, calvetraMediaFrameworkProvider);
            // ScopedProviders caches one MediaLoader for this subcomponent, so the banner listener
            // and any later caller share the same loader.
            mediaLoaderProvider = ScopedProviders.provider(MediaLoader_Factory.create(mediaFlowHelperProvider, component.stringProvider));
            liveNowHelperProvider = LiveNowHelper_Factory.create(component.liveGamesServiceProvider);
            // Scoped so the activity and anything else in this graph see one listener instance.
            bannerDismissListenerProvider = ScopedProviders.provider(BannerDismissListener_Factory.create(component.userProvider, component.configManagerProvider, component.liveNowServiceProvider, mediaLoaderProvider, liveNowHelperProvider, component.accessPolicyProvider, component.configRepositoryProvider));
            // SingleCheckProviders may build the helper more than once under concurrent first
            // access, but caches whichever value it keeps; a single instance is not strictly
            // guaranteed.
            trackingHelperProvider = SingleCheckProviders.provider(TrackingHelper_Factory.create(component.configManagerProvider, component.configResourceManagerProvider));
            adHelperProvider = SingleCheckProviders.provider(AdHelper_Factory.create());
            // Wraps the activity passed to the constructor, so the fragment manager and presenter
            // below are bound to this exact activity.
            gameCenterActivityProvider = InstanceProviders.create(activity);
            // Scoped so all game center helpers share one FragmentManager taken from this
            // activity.
            fragmentManager = ScopedProviders.provider(FragmentManagerFactory.create(gameCenterActivityProvider));
            // Reads fragmentManager and adHelperProvider, so both must already be assigned above.
            gameCenterHelperProvider = ScopedProviders.provider(GameCenterHelper_Factory.create(fragmentManager, component.stringProvider, component.configManagerProvider, adHelperProvider));
            watchHelperProvider = ScopedProviders.provider(WatchHelper_Factory.create(component.screenTrackerProvider, component.appLifecycleMonitorProvider));
            gameCenterNavigatorProvider = ScopedProviders.provider(GameCenterNavigator_Factory.create(component.contextProvider, component.routerProvider));
            // Depends on the navigator, which is assigned on the line above.
            gameCenterTrackerProvider = ScopedProviders.provider(GameCenterTracker_Factory.create(component.contextProvider, component.configManagerProvider, component.stringProvider, component.deviceTypeProvider, component.liveGamesServiceProvider, gameCenterNavigatorProvider));
            clubSelectHeaderHelperProvider = ScopedProviders.provider(ClubSelectHeaderHelper_Factory.create(component.screenTrackerProvider, component.appLifecycleMonitorProvider, component.teamRepositoryProvider));
            // Not scoped: each get() returns a new tracker, so the play-by-play presenter gets a
            // separate one per instance.
            videoTrackerProvider = VideoTracker_Factory.create(component.contextProvider, component.stringProvider);
            mediaUrlHelperProvider = ScopedProviders.provider(MediaUrlHelper_Factory.create(component.tokenServiceProvider, component.stringProvider, component.userProvider));
            // The engine factory is unscoped; each presenter built from it gets its own factory
            // instance.
            playbackEngineFactoryProvider = ExoPlaybackEngine_Factory_Factory.create(component.contextProvider, component.playerConfigProvider, component.analyticsListenerProvider, component.exoPlayerFactoryProvider);
            // Unscoped, so every play wrapper factory request builds a new presenter with its own
            // tracker and engine factory, while the header helper and URL helper stay shared
            // through their scoped providers.
            seldeZaVideoPresenterProvider = SeldeZaVideoPresenter_Factory.create(component.configManagerProvider, component.imageRequestsProvider, clubSelectHeaderHelperProvider, videoTrackerProvider, component.userProvider, component.playbackConfigProvider, component.stringProvider, component.mainHandlerProvider, component.videoPlayConstraintsProvider, mediaUrlHelperProvider, component.closeSignalSourceProvider, playbackEngineFactoryProvider);
            // The play wrapper factory needs the presenter provider, so the presenter must be
            // wired first.
            playWrapperFactoryProvider = PlayWrapper_Factory_Factory.create(seldeZaVideoPresenterProvider);
            // Scoring sections are built from the play wrapper factory; this is the first section
            // provider passed to the combined provider.
            scoringProvider = ScoringWrapperProvider_Factory.create(playWrapperFactoryProvider, ScoringWrapperFactory_Factory.create(), component.configManagerProvider, component.teamColorsProvider);
            periodProvider = PeriodWrapperProvider_Factory.create(PeriodWrapperFactory_Factory.create(), component.gameRepositoryProvider, component.configRepositoryProvider);
            scoreboardWrapperFactoryProvider = ScoreboardWrapper_Factory_Factory.create(component.teamLogoLoaderProvider, component.stringProvider);
            matchProvider = MatchWrapperProvider_Factory.create(scoreboardWrapperFactoryProvider, component.gameColorsProvider);
            // Pregame and status providers each receive their own PregameWrapperFactory instance.
            pregameProvider = PregameWrapperProvider_Factory.create(PregameWrapperFactory_Factory.create());
            gameCenterStatusProvider = GameCenterStatusWrapperProvider_Factory.create(PregameWrapperFactory_Factory.create());
            gameStatsProvider = GameStatsWrapperProvider_Factory.create(GameStatsWrapperFactory_Factory.create(), SectionHeaderWrapperFactory_Factory.create(), component.stringProvider);
            teamStatsProvider = TeamStatsWrapperProvider_Factory.create(TeamStatsWrapperFactory_Factory.create());
            // One GameCenterState is shared by the player stats, box score and penalty providers
            // below, so state changed through one is visible to the others.
            gameCenterStateProvider = SingleCheckProviders.provider(GameCenterState_Factory.create(component.stringProvider));
            playerStatsProvider = PlayerStatsWrapperProvider_Factory.create(PlayerStatsWrapperFactory_Factory.create(), SectionHeaderWrapperFactory_Factory.create(), component.stringProvider, gameCenterStateProvider);
            // Box score and penalty use the player stats row factory and receive the same shared
            // state.
            boxScoreProvider = BoxScoreWrapperProvider_Factory.create(PlayerStatsWrapperFactory_Factory.create(), SectionHeaderWrapperFactory_Factory.create(), component.stringProvider, gameCenterStateProvider);
            penaltyProvider = PenaltyWrapperProvider_Factory.create(PlayerStatsWrapperFactory_Factory.create(), SectionHeaderWrapperFactory_Factory.create(), component.stringProvider, gameCenterStateProvider);
            // The season series helper is not scoped. The season series and playoffs series
            // wrapper factories each capture it and may get separate helper instances.
            seasonSeriesWrapperComponentQualifierProvider = SeasonSeriesHelper_Factory.create(component.gameStatusFormatterProvider, component.stringProvider);
            seasonSeriesWrapperFactoryProvider = SeasonSeriesWrapper_Factory_Factory.create(seasonSeriesWrapperComponentQualifierProvider);
            // Shootout section also reuses the season series wrapper factory defined just above.
            shootoutProvider = ShootoutWrapperProvider_Factory.create(component.gameRepositoryProvider, seasonSeriesWrapperFactoryProvider, SectionHeaderWrapperFactory_Factory.create(), component.stringProvider, component.userProvider, component.playerImageHelperProvider, component.configManagerProvider);
            eventProvider = EventWrapperProvider_Factory.create(EventWrapperFactory_Factory.create(), SectionHeaderWrapperFactory_Factory.create(), component.stringProvider);
            adProvider = AdWrapperProvider_Factory.create(AdWrapperFactory_Factory.create(), component.userProvider);
            goaltenderWrapperFactoryProvider = GoaltenderWrapper_Factory_Factory.create(component.stringProvider);
            miscProvider = MiscWrapperProvider_Factory.create(goaltenderWrapperFactoryProvider, SectionHeaderWrapperFactory_Factory.create(), component.stringProvider, component.configManagerProvider);
            teamLeadersWrapperFactoryProvider = TeamLeadersWrapper_Factory_Factory.create(component.stringProvider);
            scoringSummaryProvider = ScoringSummaryWrapperProvider_Factory.create(teamLeadersWrapperFactoryProvider, SectionHeaderWrapperFactory_Factory.create(), component.stringProvider, component.playerImageHelperProvider);
            threeStarsProvider = ThreeStarsWrapperProvider_Factory.create(ThreeStarsWrapperFactory_Factory.create(), StarDetailWrapperFactory_Factory.create(), SectionHeaderWrapperFactory_Factory.create(), StarsFooterWrapperFactory_Factory.create(), component.stringProvider);
            lineupProvider = LineupWrapperProvider_Factory.create(LineupWrapperFactory_Factory.create(), SectionHeaderWrapperFactory_Factory.create(), component.stringProvider);
            playsPlaceholderProvider = PlaysPlaceholderWrapperProvider_Factory.create(PlaysPlaceholderWrapperFactory_Factory.create());
            playsProvider = PlaysWrapperProvider_Factory.create(PlaysListWrapperFactory_Factory.create());
            videoProvider = VideoWrapperProvider_Factory.create(SectionHeaderWrapperFactory_Factory.create(), VideoWrapperFactory_Factory.create(), component.stringProvider);
            gameReportsWrapperFactoryProvider = GameReportsWrapper_Factory_Factory.create(component.stringProvider);
            highlightsProvider = HighlightsWrapperProvider_Factory.create(gameReportsWrapperFactoryProvider, SectionHeaderWrapperFactory_Factory.create(), HighlightsWrapperFactory_Factory.create(), component.configManagerProvider, component.stringProvider);
            // Scoped so every intermission wrapper built through the factory below shares one
            // helper.
            intermissionHelperProvider = ScopedProviders.provider(IntermissionHelper_Factory.create(component.configManagerProvider, component.userProvider));
            intermissionWrapperFactoryProvider = IntermissionWrapper_Factory_Factory.create(component.imageUrlHelperProvider, intermissionHelperProvider);
            // The notes section is built only from intermission wrappers.
            notesProvider = NotesWrapperProvider_Factory.create(intermissionWrapperFactoryProvider);
            standingsProvider = StandingsWrapperProvider_Factory.create(component.stringProvider, StandingsWrapperFactory_Factory.create(), SectionHeaderWrapperFactory_Factory.create(), component.standingsServiceProvider);
            playoffsSeriesFooterWrapperFactoryProvider = PlayoffsSeriesFooterWrapper_Factory_Factory.create(component.stringProvider);
            // Reuses the season series helper provider rather than making a new one.
            playoffsSeriesWrapperFactoryProvider = PlayoffsSeriesWrapper_Factory_Factory.create(seasonSeriesWrapperComponentQualifierProvider);
            // Roster needs both playoffs series factories, so they must be assigned first.
            rosterProvider = RosterWrapperProvider_Factory.create(component.gameRepositoryProvider, component.stringProvider, component.configResourceManagerProvider, component.configManagerProvider, RosterWrapperFactory_Factory.create(), RosterHeaderWrapperFactory_Factory.create(), playoffsSeriesFooterWrapperFactoryProvider, playoffsSeriesWrapperFactoryProvider);
            // The concrete factory type is kept in a local so the same object is stored in the
            // field and passed to the combined provider.
            MatchupWrapperProvider_Factory matchupFactory;
            matchupProvider = matchupFactory = MatchupWrapperProvider_Factory.create(component.configManagerProvider, component.stringProvider, MatchupWrapperFactory_Factory.create());
            // Argument order must match the CombinedWrapperProvider factory signature. Each
            // section provider listed here has to be assigned above; a missing one would be
            // captured as null.
            combinedWrapperProvider = CombinedWrapperProvider_Factory.create(scoringProvider, periodProvider, matchProvider, pregameProvider, gameCenterStatusProvider, gameStatsProvider, teamStatsProvider, playerStatsProvider, boxScoreProvider, penaltyProvider, shootoutProvider, eventProvider, adProvider, miscProvider, scoringSummaryProvider, threeStarsProvider, lineupProvider, playsPlaceholderProvider, playsProvider, videoProvider, highlightsProvider, notesProvider, standingsProvider, rosterProvider, matchupFactory);
            // Scoped presenter: created once per subcomponent. It reads the activity provider, so
            // that provider must exist before this line.
            gameCenterActivityPresenterProvider = ScopedProviders.provider(GameCenterActivityPresenter_Factory.create(gameCenterActivityProvider, component.configManagerProvider, component.gameRepositoryProvider, watchHelperProvider, gameCenterTrackerProvider, combinedWrapperProvider, component.imageUrlHelperProvider, GameCenterAdapterFactory_Factory.create(), component.configRepositoryProvider, component.stringResourcesProvider));
            // Assigned last because only inject uses it, not any provider above.
            castHandlerProvider = SingleCheckProviders.provider(CastHandler_Factory.create(component.castSessionManagerProvider));
        }

        /**
         * Fills the member fields of a LeagueScoresWrapper.Factory from shared parent providers
         * and returns the same instance.
         */
        private LeagueScoresWrapper.Factory injectLeagueScoresWrapperFactory(LeagueScoresWrapper.Factory instance) {
            LeagueScoresWrapper_Factory_MembersInjector.injectStringProvider(instance, component.stringProvider.get());
            LeagueScoresWrapper_Factory_MembersInjector.injectGameColors(instance, component.gameColorsProvider.get());
            LeagueScoresWrapper_Factory_MembersInjector.injectGameStatusFormatter(instance, component.gameStatusFormatterProvider.get());
            LeagueScoresWrapper_Factory_MembersInjector.injectTeamLogoLoader(instance, component.teamLogoLoaderProvider.get());
            return instance;
        }

        /**
         * Injects in superclass-to-subclass order: base activity members first, then schedule
         * activity members, then game center members. Every get() here runs at injection time, so
         * scoped providers build their objects on first injection.
         */
        private GameCenterActivity injectGameCenterActivity(GameCenterActivity instance) {
            ActivityMembersInjector.injectBannerDismissListener(instance, bannerDismissListenerProvider.get());
            // A fresh dispatching injector is requested from the parent, not cached here.
            ActivityMembersInjector.injectAndroidInjector(instance, component.dispatchingAndroidInjector());
            ActivityMembersInjector.injectUser(instance, component.userProvider.get());
            ActivityMembersInjector.injectScheduleRepository(instance, component.scheduleRepositoryProvider.get());
            ActivityMembersInjector.injectScreenTracker(instance, component.screenTrackerProvider.get());
            ActivityMembersInjector.injectAppLifecycleMonitor(instance, component.appLifecycleMonitorProvider.get());
            ActivityMembersInjector.injectConfigManager(instance, component.configManagerProvider.get());
            ActivityMembersInjector.injectConfigResourceManager(instance, component.configResourceManagerProvider.get());
            ActivityMembersInjector.injectDeviceType(instance, component.deviceTypeProvider.get());
            ActivityMembersInjector.injectChromecastBridge(instance, component.provideChromecastBridge());
            ActivityMembersInjector.injectCompanionBridge(instance, component.companionBridgeProvider.get());
            // Passed as a lazy wrapper, so the access policy is resolved only when the activity
            // first uses it. The eager get() further down resolves it at injection time anyway.
            ActivityMembersInjector.injectAccessPolicy(instance, ScopedProviders.lazy(component.accessPolicyProvider));
            ActivityMembersInjector.injectStringProvider(instance, component.stringProvider.get());
            ActivityMembersInjector.injectKeysInteractor(instance, component.keysInteractorProvider.get());
            ActivityMembersInjector.injectCloseSignalSource(instance, component.closeSignalSourceProvider.get());
            ActivityMembersInjector.injectAnalyticsDataManager(instance, component.analyticsDataManagerProvider.get());
            ScheduleActivityMembersInjector.injectUserPreferences(instance, component.userPreferencesProvider.get());
            ScheduleActivityMembersInjector.injectConfigRepository(instance, component.configRepositoryProvider.get());
            ScheduleActivityMembersInjector.injectPlayerInfoManager(instance, component.playerInfoManagerProvider.get());
            ScheduleActivityMembersInjector.injectAdLoader(instance, component.adLoaderProvider.get());
            ScheduleActivityMembersInjector.injectTeamColorProvider(instance, component.teamColorsProvider.get());
            ScheduleActivityMembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
            ScheduleActivityMembersInjector.injectAdHelper(instance, adHelperProvider.get());
            GameCenterActivity_MembersInjector.injectGameCenterHelper(instance, gameCenterHelperProvider.get());
            GameCenterActivity_MembersInjector.injectMySchedulePreferences(instance, component.mySchedulePreferences());
            GameCenterActivity_MembersInjector.injectAccessPolicy(instance, component.accessPolicyProvider.get());
            GameCenterActivity_MembersInjector.injectAdLoader(instance, component.adLoaderProvider.get());
            // The presenter is scoped, so injecting the same activity twice hands it the same
            // presenter.
            GameCenterActivity_MembersInjector.injectPresenter(instance, gameCenterActivityPresenterProvider.get());
            GameCenterActivity_MembersInjector.injectUtils(instance, component.utils());
            // A new factory instance is created and injected for every injection call.
            GameCenterActivity_MembersInjector.injectLeagueScoresWrapperFactory(instance, createLeagueScoresWrapperFactory());
            GameCenterActivity_MembersInjector.injectGameCenterTracker(instance, gameCenterTrackerProvider.get());
            GameCenterActivity_MembersInjector.injectConfigRepository(instance, component.configRepositoryProvider.get());
            GameCenterActivity_MembersInjector.injectStringResources(instance, component.stringResourcesProvider.get());
            GameCenterActivity_MembersInjector.injectCastSessionManager(instance, component.castSessionManagerProvider.get());
            GameCenterActivity_MembersInjector.injectCastHandler(instance, castHandlerProvider.get());
            return instance;
        }

        /**
         * Creates an empty factory and fills its fields; the result is not cached.
         */
        private LeagueScoresWrapper.Factory createLeagueScoresWrapperFactory() {
            return injectLeagueScoresWrapperFactory(LeagueScoresWrapper_Factory_Factory.newInstance());
        }

        @Override
        public void inject(GameCenterActivity activity) {
            injectGameCenterActivity(activity);
        }
    }

    /**
     * Subcomponent for ForgotPasswordActivity, holding only the providers the banner listener
     * needs: media framework, flow helper, loader, live-now helper.
     */
    private static final class ForgotPasswordActivitySubcomponentImpl
            implements ActivityBindingModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent {
        private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;
        private Provider<MediaFlowHelper> mediaFlowHelperProvider;
        private Provider<MediaLoader> mediaLoaderProvider;
        private Provider<LiveNowHelper> liveNowHelperProvider;
        private Provider<BannerDismissListener> bannerDismissListenerProvider;
        private final ForgotPasswordActivitySubcomponentImpl self;
        private final ApplicationComponentImpl component;

        /**
         * As in the game center subcomponent, initialize must assign the providers before anything
         * reads them.
         */
        private ForgotPasswordActivitySubcomponentImpl(ApplicationComponentImpl component, ForgotPasswordActivity activity) {
            this.self = this;
            this.component = component;
            initialize(activity);
        }
    }
}
