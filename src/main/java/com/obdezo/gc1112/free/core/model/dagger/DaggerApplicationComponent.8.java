package com.obdezo.gc1112.free.core.model.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.calvetra.chromecast.ChromecastBridge;
import com.calvetra.config.strings.StringProvider;
import com.calvetra.config.strings.ui.OverrideButton;
import com.calvetra.config.strings.ui.OverrideEditText;
import com.calvetra.config.strings.ui.OverrideTextView;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.obdezo.core.content.ContentRepositoryA;
import com.obdezo.core.content.ContentRepositoryB;
import com.obdezo.core.games.GameStatusFormatter;
import com.obdezo.core.games.util.GameColors;
import com.obdezo.core.media.mediaflow.MediaFlowManager;
import com.obdezo.core.model.User;
import com.obdezo.core.model.clocks.ClockManager;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.model.config.ConfigServiceApi;
import com.obdezo.core.model.dagger.CoreApplicationModule_ProvidesPackageManagerFactory;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.core.tracking.ParameterBuilder;
import com.obdezo.core.utils.TimeFormatter;
import com.obdezo.core.utils.Utils;
import com.obdezo.gc1112.free.arena.views.ArenaInfoLink;
import com.obdezo.gc1112.free.chromecast.dagger.ChromecastModule_ProvideChromecastBridgeFactory;
import com.obdezo.gc1112.free.club.services.TeamResourceSyncJobService;
import com.obdezo.gc1112.free.club.services.TeamResourceSyncJobService_MembersInjector;
import com.obdezo.gc1112.free.club.viewholders.TabletPreviewViewHolder;
import com.obdezo.gc1112.free.club.viewholders.TabletPreviewViewHolder_MembersInjector;
import com.obdezo.gc1112.free.club.views.StatLeaderView;
import com.obdezo.gc1112.free.club.views.StatLeaderView_MembersInjector;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.core.utils.AppUtils;
import com.obdezo.gc1112.free.gameCenter.GameCenterToolbar;
import com.obdezo.gc1112.free.gameCenter.GameCenterToolbar_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.PlayIconResolver;
import com.obdezo.gc1112.free.gameCenter.interactor.GameInteractor;
import com.obdezo.gc1112.free.gameCenter.views.GameCenterHeaderView;
import com.obdezo.gc1112.free.gameCenter.views.GameCenterHeaderView_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.views.GameCenterPlayerInfoView;
import com.obdezo.gc1112.free.gameCenter.views.GameCenterPlayerInfoView_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.views.GameCenterRosterStatsHeader;
import com.obdezo.gc1112.free.gameCenter.views.GameCenterScoringPlayView;
import com.obdezo.gc1112.free.gameCenter.views.GameCenterScoringPlayView_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.views.GameInfoView;
import com.obdezo.gc1112.free.gameCenter.views.GameInfoView_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.views.StatsRowView;
import com.obdezo.gc1112.free.gameCenter.views.StatsRowView_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.views.StoppageView;
import com.obdezo.gc1112.free.gameCenter.views.StoppageView_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.views.TeamLeadersRow;
import com.obdezo.gc1112.free.gameCenter.views.TeamLeadersRow_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.views.pressure.GoalMilestoneConnectView;
import com.obdezo.gc1112.free.gameCenter.views.pressure.GoalMilestoneConnectView_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.views.pressure.ShotPressureHelperFactory;
import com.obdezo.gc1112.free.gameCenter.views.pressure.ShotPressureLegendInformationDialog;
import com.obdezo.gc1112.free.gameCenter.views.pressure.ShotPressureLegendInformationDialog_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.views.pressure.ShotPressureLegendView;
import com.obdezo.gc1112.free.gameCenter.views.pressure.ShotPressureLegendView_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.views.pressure.ShotPressureView;
import com.obdezo.gc1112.free.gameCenter.views.pressure.ShotPressureView_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.views.pressure.VideoWatchSelectorView;
import com.obdezo.gc1112.free.gameCenter.views.pressure.VideoWatchSelectorView_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.views.roster.GameRosterPlayerRowView;
import com.obdezo.gc1112.free.gameCenter.views.roster.GameRosterPlayerRowView_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.views.roster.GameRosterStatsRowView;
import com.obdezo.gc1112.free.gameCenter.views.roster.GameRosterStatsRowView_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.views.roster.GameRosterView;
import com.obdezo.gc1112.free.gameCenter.views.roster.GameRosterView_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.views.roster.TeamRosterView;
import com.obdezo.gc1112.free.gameCenter.views.roster.TeamRosterView_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.views.scoreboard.GameScoreView;
import com.obdezo.gc1112.free.gameCenter.views.scoreboard.GameScoreView_MembersInjector;
import com.obdezo.gc1112.free.games.views.GameActionSelector;
import com.obdezo.gc1112.free.games.views.GameActionSelector_MembersInjector;
import com.obdezo.gc1112.free.games.views.GameBroadcasterView;
import com.obdezo.gc1112.free.games.views.GameBroadcasterView_MembersInjector;
import com.obdezo.gc1112.free.games.views.GameLabelView;
import com.obdezo.gc1112.free.games.views.GameLabelView_MembersInjector;
import com.obdezo.gc1112.free.games.views.GameSponsorView;
import com.obdezo.gc1112.free.games.views.GameSponsorView_MembersInjector;
import com.obdezo.gc1112.free.scores.views.GameScoreboardView;
import com.obdezo.gc1112.free.scores.views.GoalScorersView;
import com.obdezo.gc1112.free.scores.views.GoalScorersView_MembersInjector;
import com.obdezo.gc1112.free.scores.views.TeamRowView;
import com.obdezo.gc1112.free.video.viewcontrollers.VodAdsView;
import com.obdezo.gc1112.free.video.viewcontrollers.VodAdsView_MembersInjector;
import com.obdezo.gc1112.free.video.views.VodPlayerControls;
import com.obdezo.gc1112.free.video.views.VodPlayerControls_MembersInjector;
import com.obdezo.gc1112.free.video.views.VodPlayerLayout;
import com.obdezo.gc1112.free.video.views.VodPlayerLayout_MembersInjector;
import com.obdezo.gc1112.free.wch.adapters.WchAdapter;
import com.obdezo.gc1112.free.wch.adapters.WchAdapter_MembersInjector;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity_Dependencies_MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import unnamed.AdLoader;
import unnamed.AdobeTracker;
import unnamed.AppLoader;
import unnamed.AppBarUsageTrackingInteractor;
import unnamed.AccessPolicy;
import unnamed.AdsPresenter;
import unnamed.BandwidthEstimator;
import unnamed.AdConfig;
import unnamed.ApiClient;
import unnamed.ClubResourceStore;
import unnamed.ConfigRepository;
import unnamed.DataBaseConfig;
import unnamed.DataBaseConfigImpl;
import unnamed.DateProvider;
import unnamed.DensityProvider;
import unnamed.DeviceHelperNonStaticAdapter;
import unnamed.DeviceInfo;
import unnamed.DeviceType;
import unnamed.EditorialNavigator;
import unnamed.GameScoreboardHelper;
import unnamed.NhlImageUtil;
import unnamed.LineScoreUtil;
import unnamed.MediaFlowCallback;
import unnamed.NhlUsageTracker;
import unnamed.PaywallFactory;
import unnamed.PaywallIntentFactory;
import unnamed.RosterHeaderHelper;
import unnamed.ScheduleRepository;
import unnamed.SetupManager;
import unnamed.TeamColorProvider;
import unnamed.TeamRowHelper;
import unnamed.TicketLinkProvider;

/**
 * Holds the component that supplies application-wide objects through Provider fields and fills
 * injectable fields on views, services, dialogs and adapters.
 */
public final class DaggerApplicationComponent {

    // Wires application-wide dependencies into views, services and activities.
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        private Provider<DateProvider> dateFormatter;
        /**
         * This provider is the value that getIsTv() exposes.
         */
        private Provider<Boolean> booleanFlag;
        private Provider<GameStatusFormatter> gameManager;
        private Provider<GameColors> gameStateUtil;
        private Provider<AppLoader.Factory> appLoader;
        private Provider<AdConfig> adConfig;
        private Provider<TicketLinkProvider> ticketLinkProvider;
        private Provider<TimeFormatter> timeFormatter;
        private Provider<ClockManager> clockManager;
        private Provider<ScheduleRepository> scheduleInteractor;
        private Provider<GameInteractor> boxScoreInteractor;
        private Provider<FragmentBindingModule_PlayoffsContainerFragment.PlayoffsContainerFragmentSubcomponent.Factory> playoffsContainerFactory;
        private Provider<FragmentBindingModule_PushNotificationClubFragment.PushNotificationClubFragmentSubcomponent.Factory> pushNotificationClubFactory;
        private Provider<AppUtils> appUtils2;
        private Provider<DataRequestFactory> dataRequestFactory;
        private Provider<PushNotificationSettings> pushNotificationSettings;
        private Provider<DeviceType> platform;
        private Provider<LineScoreUtil> lineScoreUtil;
        private Provider<Resources> resources;
        private Provider<StringProvider> stringsConfig;
        private Provider<PlayIconResolver> gameCenterHelper;
        private Provider<SharedPreferences> configPrefs;
        /**
         * This is a second Boolean provider, separate from booleanFlag. Keep them apart when
         * rebinding, or one flag will silently take the other's value.
         */
        private Provider<Boolean> booleanProviderTwo;
        private Provider<ControlPlane> controlPlane;
        private Provider<ConfigRepository> authTokenStore;
        private Provider<OkHttpClient> okHttpClient;
        private Provider<User> user;
        private Provider<ClubResourceStore> clubResourceStore;
        /**
         * This provider backs both getAdobeTracker() and getNHLUsageTracker(), so callers of
         * either getter receive objects from the same binding.
         */
        private Provider<AdobeTracker> adobeTracker;
        private Provider<AdLoader> adLoadObservableBuilder;
        private Provider<FragmentBindingModule_SettingsPushNotificationPrefsFragment.SettingsPushNotificationPrefsFragmentSubcomponent.Factory> settingsPushNotificationPrefsFragmentFactory;
        private Provider<AccessPolicy> preferencesHelper;
        private Provider<MediaFlowCallback> adIdProvider;
        private Provider<FragmentBindingModule_ShotPressureFragment.ShotPressureFragmentSubcomponent.Factory> shotPressureFragmentFactory;
        private Provider<DensityProvider> densityProvider;
        private Provider<BandwidthEstimator> bandwidthMeter;
        private Provider<FragmentBindingModule_StandingsFragment.StandingsFragmentSubcomponent.Factory> standingsFragmentFactory;
        private Provider<NhlImageUtil> imageUtil;
        private Provider<FragmentBindingModule_StandingsListFragment.StandingsListFragmentSubcomponent.Factory> standingsListFragmentFactory;
        private Provider<ConfigServiceApi> configServiceApi;
        private Provider<FragmentBindingModule_StatsCategoryDetailFragment.StatsCategoryDetailFragmentSubcomponent.Factory> statsCategoryDetailFragmentFactory;
        private Provider<ConfigResourceManager> configResourceManager;
        private Provider<SetupManager> setupManager;
        private Provider<FragmentBindingModule_StatsFiltersFragment.StatsFiltersFragmentSubcomponent.Factory> statsFiltersFragmentFactory;
        private Provider<DeviceInfo> deviceInfo;
        private Provider<FragmentBindingModule_StatsFiltersTeamsFragment.StatsFiltersTeamsFragmentSubcomponent.Factory> statsFiltersTeamsFragmentFactory;
        private Provider<ConfigManager> configManager;
        private Provider<FragmentBindingModule_StatsMainFragment.StatsMainFragmentSubcomponent.Factory> statsMainFragmentFactory;
        private Provider<DeviceHelperNonStaticAdapter> deviceHelper;
        private Provider<ParameterBuilder> parameterBuilder;
        private Provider<FragmentBindingModule_StatsPlayersCategoryFragment.StatsPlayersCategoryFragmentSubcomponent.Factory> statsPlayersCategoryFragmentFactory;
        private Provider<MediaFlowManager> mediaFlowManager;
        private Provider<FragmentBindingModule_StatsPlayersFragment.StatsPlayersFragmentSubcomponent.Factory> statsPlayersFragmentFactory;
        private Provider<ContentRepositoryB> contentRepository;
        private Provider<EditorialNavigator> shareHelper;
        private Provider<FragmentBindingModule_StatsSavedFiltersFragment.StatsSavedFiltersFragmentSubcomponent.Factory> statsSavedFiltersFragmentFactory;
        /**
         * This provider is exposed as an ApiClient by getContentApi(), so ContentRepositoryA must
         * remain assignable to ApiClient.
         */
        private Provider<ContentRepositoryA> contentApi;
        private Provider<AppBarUsageTrackingInteractor> adManager;
        private Provider<FragmentBindingModule_StatsTeamsCategoryFragment.StatsTeamsCategoryFragmentSubcomponent.Factory> statsTeamsCategoryFragmentFactory;
        /**
         * This provider is exposed through the DataBaseConfig interface by getDataBaseConfig().
         * Callers never see the Impl type.
         */
        private Provider<DataBaseConfigImpl> dataBaseConfig;
        private Provider<PaywallFactory> paywallContextHelper;
        private Provider<FragmentBindingModule_StatsTeamsFragment.StatsTeamsFragmentSubcomponent.Factory> statsTeamsFragmentFactory;
        private Provider<AdsPresenter> adsPresenter;
        private Provider<FragmentBindingModule_UiHintDialogFragment.UiHintDialogFragmentSubcomponent.Factory> uiHintDialogFragmentFactory;
        private Provider<TeamColorProvider> clubPreferences;
        private Provider<FragmentBindingModule_UsTOSFragment.UsTOSFragmentSubcomponent.Factory> usTosFragmentFactory;
        private Provider<ClubListManager> clubListManager;
        private Provider<FragmentBindingModule_VideoBrowsingFragment.VideoBrowsingFragmentSubcomponent.Factory> videoBrowsingFragmentFactory;
        private Provider<Utils> utils;
        private Provider<FragmentBindingModule_VideoPlayerSettingsDialogFragment.VideoPlayerSettingsDialogFragmentSubcomponent.Factory> videoPlayerSettingsDialogFragmentFactory;
        /**
         * This is the application instance itself. getContext() returns it, and the package
         * manager and Chromecast bridge are built from it on every call.
         */
        private final NHLApplication application;

        /**
         * Fills the selector's injectable fields and returns the same instance that was passed in.
         * Until this runs, those fields are unset, so the selector must not use them earlier.
         */
        private GameActionSelector injectGameActionSelector(GameActionSelector selector) {
            GameActionSelector_MembersInjector.injectGameStateUtil(selector, gameStateUtil.get());
            GameActionSelector_MembersInjector.injectOverrideStrings(selector, stringsConfig.get());
            GameActionSelector_MembersInjector.injectUser(selector, user.get());
            GameActionSelector_MembersInjector.injectAdConfig(selector, adConfig.get());
            GameActionSelector_MembersInjector.injectConfigManager(selector, configManager.get());
            GameActionSelector_MembersInjector.injectTeamResourceHelper(selector, clubPreferences.get());
            GameActionSelector_MembersInjector.injectTicketLinkProvider(selector, ticketLinkProvider.get());
            return selector;
        }

        /**
         * The config helper comes from createConfigHelper() rather than a Provider field, so it is
         * built again on each injection instead of being read from a stored provider.
         */
        private ShotPressureLegendInformationDialog injectShotPressureLegendInformationDialog(ShotPressureLegendInformationDialog dialog) {
            ShotPressureLegendInformationDialog_MembersInjector.injectConfigHelper(dialog, createConfigHelper());
            return dialog;
        }

        private GameBroadcasterView injectGameBroadcasterView(GameBroadcasterView view) {
            GameBroadcasterView_MembersInjector.injectImageUtil(view, imageUtil.get());
            GameBroadcasterView_MembersInjector.injectOverrideStrings(view, stringsConfig.get());
            return view;
        }

        /**
         * ShotPressureHelperFactory.newInstance() is called for each injection, so every legend
         * view gets its own helper instead of sharing one.
         */
        private ShotPressureLegendView injectShotPressureLegendView(ShotPressureLegendView view) {
            ShotPressureLegendView_MembersInjector.injectShotPressureHelper(view, ShotPressureHelperFactory.newInstance());
            ShotPressureLegendView_MembersInjector.injectOverrideStrings(view, stringsConfig.get());
            return view;
        }

        private GameCenterHeaderView injectGameCenterHeaderView(GameCenterHeaderView view) {
            GameCenterHeaderView_MembersInjector.injectImageUtil(view, imageUtil.get());
            GameCenterHeaderView_MembersInjector.injectOverrideStrings(view, stringsConfig.get());
            GameCenterHeaderView_MembersInjector.injectTimeFormatter(view, timeFormatter.get());
            GameCenterHeaderView_MembersInjector.injectUser(view, user.get());
            return view;
        }

        /**
         * This view also gets a fresh helper from newInstance(). It is not shared with the legend
         * view. The game interactor comes from the boxScoreInteractor provider.
         */
        private ShotPressureView injectShotPressureView(ShotPressureView view) {
            ShotPressureView_MembersInjector.injectShotPressureHelper(view, ShotPressureHelperFactory.newInstance());
            ShotPressureView_MembersInjector.injectGameInteractor(view, boxScoreInteractor.get());
            return view;
        }

        private GameCenterPlayerInfoView injectGameCenterPlayerInfoView(GameCenterPlayerInfoView view) {
            GameCenterPlayerInfoView_MembersInjector.injectImageUtil(view, imageUtil.get());
            GameCenterPlayerInfoView_MembersInjector.injectOverrideStrings(view, stringsConfig.get());
            return view;
        }

        private StatLeaderView injectStatLeaderView(StatLeaderView view) {
            StatLeaderView_MembersInjector.injectTeamResourceHelper(view, clubPreferences.get());
            StatLeaderView_MembersInjector.injectImageUtil(view, imageUtil.get());
            return view;
        }

        /**
         * The game interactor here comes from provideGameInteractor(), not from the
         * boxScoreInteractor provider that other views use. Keep each view on its current source
         * when editing, because the two paths may not yield the same object.
         */
        private GameCenterRosterStatsHeader injectGameCenterRosterStatsHeader(GameCenterRosterStatsHeader header) {
            // The fields are set through RosterHeaderHelper rather than a members injector named
            // after the header class.
            RosterHeaderHelper.injectOverrideStrings(header, stringsConfig.get());
            RosterHeaderHelper.injectGameInteractor(header, provideGameInteractor());
            return header;
        }

        private StatsRowView injectStatsRowView(StatsRowView view) {
            StatsRowView_MembersInjector.injectOverrideStrings(view, stringsConfig.get());
            return view;
        }

        private GameCenterScoringPlayView injectGameCenterScoringPlayView(GameCenterScoringPlayView view) {
            GameCenterScoringPlayView_MembersInjector.injectOverrideStrings(view, stringsConfig.get());
            return view;
        }

        private StoppageView injectStoppageView(StoppageView view) {
            StoppageView_MembersInjector.injectOverrideStrings(view, stringsConfig.get());
            StoppageView_MembersInjector.injectPlayIconResolver(view, gameCenterHelper.get());
            return view;
        }

        private GameCenterToolbar injectGameCenterToolbar(GameCenterToolbar toolbar) {
            GameCenterToolbar_MembersInjector.injectOverrideStrings(toolbar, stringsConfig.get());
            GameCenterToolbar_MembersInjector.injectImageUtil(toolbar, imageUtil.get());
            GameCenterToolbar_MembersInjector.injectGameStateUtil(toolbar, gameStateUtil.get());
            GameCenterToolbar_MembersInjector.injectGameInteractor(toolbar, boxScoreInteractor.get());
            GameCenterToolbar_MembersInjector.injectUser(toolbar, user.get());
            return toolbar;
        }

        private TabletPreviewViewHolder injectTabletPreviewViewHolder(TabletPreviewViewHolder holder) {
            TabletPreviewViewHolder_MembersInjector.injectTeamResourceHelper(holder, clubPreferences.get());
            TabletPreviewViewHolder_MembersInjector.injectGameStateUtil(holder, gameStateUtil.get());
            return holder;
        }

        private GameInfoView injectGameInfoView(GameInfoView view) {
            GameInfoView_MembersInjector.injectOverrideStrings(view, stringsConfig.get());
            return view;
        }

        private TeamLeadersRow injectTeamLeadersRow(TeamLeadersRow row) {
            TeamLeadersRow_MembersInjector.injectOverrideStrings(row, stringsConfig.get());
            return row;
        }

        /**
         * The playoffs intent factory comes from providePlayoffsIntents() on each injection, while
         * every other field here is read from a stored provider.
         */
        private GameLabelView injectGameLabelView(GameLabelView view) {
            GameLabelView_MembersInjector.injectPreferencesHelper(view, preferencesHelper.get());
            GameLabelView_MembersInjector.injectOverrideStrings(view, stringsConfig.get());
            GameLabelView_MembersInjector.injectUser(view, user.get());
            GameLabelView_MembersInjector.injectGameStateUtil(view, gameStateUtil.get());
            GameLabelView_MembersInjector.injectPlayoffsIntentFactory(view, providePlayoffsIntents());
            return view;
        }

        /**
         * The job service only needs the club resource store. It must be injected before it
         * touches that store.
         */
        private TeamResourceSyncJobService injectTeamResourceSyncJobService(TeamResourceSyncJobService service) {
            TeamResourceSyncJobService_MembersInjector.injectClubResourceStore(service, clubResourceStore.get());
            return service;
        }

        private GameRosterPlayerRowView injectGameRosterPlayerRowView(GameRosterPlayerRowView view) {
            GameRosterPlayerRowView_MembersInjector.injectOverrideStrings(view, stringsConfig.get());
            return view;
        }

        private TeamRosterView injectTeamRosterView(TeamRosterView view) {
            TeamRosterView_MembersInjector.injectOverrideStrings(view, stringsConfig.get());
            return view;
        }

        private GameRosterStatsRowView injectGameRosterStatsRowView(GameRosterStatsRowView view) {
            GameRosterStatsRowView_MembersInjector.injectOverrideStrings(view, stringsConfig.get());
            return view;
        }

        /**
         * TeamRowView is filled through TeamRowHelper. Its app utils come from the appUtils2
         * provider.
         */
        private TeamRowView injectTeamRowView(TeamRowView view) {
            TeamRowHelper.injectImageUtil(view, imageUtil.get());
            TeamRowHelper.injectOverrideStrings(view, stringsConfig.get());
            TeamRowHelper.injectAppUtils(view, appUtils2.get());
            return view;
        }

        /**
         * Like the roster stats header, this view uses provideGameInteractor() instead of
         * boxScoreInteractor.get().
         */
        private GameRosterView injectGameRosterView(GameRosterView view) {
            GameRosterView_MembersInjector.injectGameInteractor(view, provideGameInteractor());
            GameRosterView_MembersInjector.injectClubListManager(view, clubListManager.get());
            return view;
        }

        private VideoWatchSelectorView injectVideoWatchSelectorView(VideoWatchSelectorView view) {
            VideoWatchSelectorView_MembersInjector.injectOverrideStrings(view, stringsConfig.get());
            VideoWatchSelectorView_MembersInjector.injectImageUtil(view, imageUtil.get());
            VideoWatchSelectorView_MembersInjector.injectGameInteractor(view, boxScoreInteractor.get());
            VideoWatchSelectorView_MembersInjector.injectAdConfig(view, adConfig.get());
            return view;
        }

        /**
         * Three values here come from provide methods (the video interactor and scores
         * repository). The rest are read from providers. Each injection calls those methods again.
         */
        private GameScoreView injectGameScoreView(GameScoreView view) {
            GameScoreView_MembersInjector.injectGameStateUtil(view, gameStateUtil.get());
            GameScoreView_MembersInjector.injectOverrideStrings(view, stringsConfig.get());
            GameScoreView_MembersInjector.injectUser(view, user.get());
            GameScoreView_MembersInjector.injectTicketLinkProvider(view, ticketLinkProvider.get());
            GameScoreView_MembersInjector.injectClockManager(view, clockManager.get());
            GameScoreView_MembersInjector.injectVideoInteractor(view, provideVideoInteractor());
            GameScoreView_MembersInjector.injectAppUtils(view, appUtils2.get());
            GameScoreView_MembersInjector.injectScoresRepository(view, provideScoresRepository());
            return view;
        }

        /**
         * A new PaywallIntentFactory is constructed for every VodAdsView, so no state is shared
         * between ad views through this factory.
         */
        private VodAdsView injectVodAdsView(VodAdsView view) {
            VodAdsView_MembersInjector.injectPaywallIntentFactory(view, new PaywallIntentFactory());
            return view;
        }

        /**
         * The config repository is read from the provider named authTokenStore. The field name and
         * the type differ, and the type is what matters.
         */
        private GameScoreboardView injectGameScoreboardView(GameScoreboardView view) {
            GameScoreboardHelper.injectImageUtil(view, imageUtil.get());
            GameScoreboardHelper.injectUser(view, user.get());
            GameScoreboardHelper.injectOverrideStrings(view, stringsConfig.get());
            GameScoreboardHelper.injectConfigRepository(view, authTokenStore.get());
            GameScoreboardHelper.injectGameStateUtil(view, gameStateUtil.get());
            return view;
        }

        private VodPlayerControls injectVodPlayerControls(VodPlayerControls controls) {
            VodPlayerControls_MembersInjector.injectOverrideStrings(controls, stringsConfig.get());
            return controls;
        }

        private GameSponsorView injectGameSponsorView(GameSponsorView view) {
            GameSponsorView_MembersInjector.injectImageUtil(view, imageUtil.get());
            GameSponsorView_MembersInjector.injectPreferencesHelper(view, preferencesHelper.get());
            GameSponsorView_MembersInjector.injectGameStateUtil(view, gameStateUtil.get());
            return view;
        }

        private VodPlayerLayout injectVodPlayerLayout(VodPlayerLayout layout) {
            VodPlayerLayout_MembersInjector.injectUser(layout, user.get());
            VodPlayerLayout_MembersInjector.injectConfigManager(layout, configManager.get());
            return layout;
        }

        private GoalMilestoneConnectView injectGoalMilestoneConnectView(GoalMilestoneConnectView view) {
            GoalMilestoneConnectView_MembersInjector.injectGameInteractor(view, boxScoreInteractor.get());
            return view;
        }

        /**
         * This injects a WchPageActivity.Dependencies holder, not the activity itself. The
         * activity has to pass its holder in to receive the platform and strings.
         */
        private WchPageActivity.Dependencies injectWchPageActivity(WchPageActivity.Dependencies dependencies) {
            WchPageActivity_Dependencies_MembersInjector.injectPlatform(dependencies, platform.get());
            WchPageActivity_Dependencies_MembersInjector.injectOverrideStrings(dependencies, stringsConfig.get());
            return dependencies;
        }

        private GoalScorersView injectGoalScorersView(GoalScorersView view) {
            GoalScorersView_MembersInjector.injectOverrideStrings(view, stringsConfig.get());
            return view;
        }

        private WchAdapter injectWchAdapter(WchAdapter adapter) {
            WchAdapter_MembersInjector.injectUser(adapter, user.get());
            WchAdapter_MembersInjector.injectOverrideStrings(adapter, stringsConfig.get());
            WchAdapter_MembersInjector.injectImageUtil(adapter, imageUtil.get());
            WchAdapter_MembersInjector.injectDateProvider(adapter, dateFormatter.get());
            return adapter;
        }

        /**
         * Delegates to injectNHLApplication, which fills the application's own fields. Call it
         * before the application reads them.
         */
        @Override
        public void inject(NHLApplication application) {
            injectNHLApplication(application);
        }

        @Override
        public AdLoader getAdLoadObservableBuilder() {
            return adLoadObservableBuilder.get();
        }

        @Override
        public AdobeTracker getAdobeTracker() {
            return adobeTracker.get();
        }

        @Override
        public MediaFlowCallback getAdvertisingIdInfoProvider() {
            return adIdProvider.get();
        }

        @Override
        public ClockManager getClockManager() {
            return clockManager.get();
        }

        @Override
        public ClubListManager getClubListManager() {
            return clubListManager.get();
        }

        @Override
        public ConfigManager getConfigManager() {
            return configManager.get();
        }

        @Override
        public ApiClient getContentApi() {
            return contentApi.get();
        }

        /**
         * Returns the application object rather than a provider result, so the same Context is
         * returned for the component's whole lifetime.
         */
        @Override
        public Context getContext() {
            return application;
        }

        @Override
        public ControlPlane getControlPlane() {
            return controlPlane.get();
        }

        @Override
        public DataBaseConfig getDataBaseConfig() {
            return dataBaseConfig.get();
        }

        @Override
        public DataRequestFactory getDataRequestFactory() {
            return dataRequestFactory.get();
        }

        @Override
        public BandwidthEstimator getDefaultBandwidthMeter() {
            return bandwidthMeter.get();
        }

        @Override
        public DeviceHelperNonStaticAdapter getDeviceHelperNonStaticAdapter() {
            return deviceHelper.get();
        }

        @Override
        public GameColors getGameStateUtil() {
            return gameStateUtil.get();
        }

        /**
         * The provider yields a Boolean that is unboxed to boolean here. A null from the binding
         * would throw a NullPointerException at this line.
         */
        @Override
        public boolean getIsTv() {
            return booleanFlag.get();
        }

        @Override
        public LineScoreUtil getLineScoreUtil() {
            return lineScoreUtil.get();
        }

        /**
         * Backed by the provider field named adManager. The declared type is what callers receive.
         */
        @Override
        public AppBarUsageTrackingInteractor getNHLAppBarUsageTrackingInteractor() {
            return adManager.get();
        }

        @Override
        public NhlImageUtil getNHLImageUtil() {
            return imageUtil.get();
        }

        /**
         * Shares the adobeTracker provider with getAdobeTracker(), so AdobeTracker must stay
         * assignable to NhlUsageTracker.
         */
        @Override
        public NhlUsageTracker getNHLUsageTracker() {
            return adobeTracker.get();
        }

        @Override
        public OkHttpClient getOkHttpClient() {
            return okHttpClient.get();
        }

        @Override
        public StringProvider getOverrideStrings() {
            return stringsConfig.get();
        }

        /**
         * No Provider field is kept for this. The factory is asked for the package manager from
         * the application on every call.
         */
        @Override
        public PackageManager getPackageManager() {
            return CoreApplicationModule_ProvidesPackageManagerFactory.providesPackageManager(application);
        }

        @Override
        public ParameterBuilder getParameterBuilder() {
            return parameterBuilder.get();
        }

        @Override
        public PaywallFactory getPaywallContextHelper() {
            return paywallContextHelper.get();
        }

        @Override
        public DeviceType getPlatform() {
            return platform.get();
        }

        @Override
        public AccessPolicy getPreferencesHelper() {
            return preferencesHelper.get();
        }

        @Override
        public PushNotificationSettings getPushNotificationSettings() {
            return pushNotificationSettings.get();
        }

        @Override
        public Resources getResources() {
            return resources.get();
        }

        @Override
        public ScheduleRepository getScheduleInteractor() {
            return scheduleInteractor.get();
        }

        @Override
        public SetupManager getSetupManager() {
            return setupManager.get();
        }

        @Override
        public EditorialNavigator getShareHelper() {
            return shareHelper.get();
        }

        /**
         * Returns whatever the configPrefs provider binds. Callers asking for generic shared
         * preferences get that binding.
         */
        @Override
        public SharedPreferences getSharedPreferences() {
            return configPrefs.get();
        }

        @Override
        public TeamColorProvider getTeamResourceHelper() {
            return clubPreferences.get();
        }

        @Override
        public User getUser() {
            return user.get();
        }

        /**
         * Like getPackageManager(), this calls the module factory with the application each time
         * instead of caching a provider. Whether repeated calls give one bridge depends on that
         * factory.
         */
        @Override
        public ChromecastBridge provideChromecastBridge() {
            return ChromecastModule_ProvideChromecastBridgeFactory.provideChromecastBridge(application);
        }

        /**
         * The override widgets are injected through dedicated methods so that they can read
         * override strings. Each one needs this call before its text is resolved.
         */
        @Override
        public void inject(OverrideButton button) {
            injectOverrideButton(button);
        }

        @Override
        public void inject(OverrideEditText text) {
            injectOverrideEditText(text);
        }

        @Override
        public void inject(OverrideTextView view) {
            injectOverrideTextView(view);
        }

        /**
         * Delegates to injectArenaInfoLink. The link's fields stay unset until this runs.
         */
        @Override
        public void inject(ArenaInfoLink link) {
            injectArenaInfoLink(link);
        }
    }
}
