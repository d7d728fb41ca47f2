package com.obdezo.gc1112.free.core.model.dagger;

import android.content.SharedPreferences;
import android.content.res.Resources;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.model.User_Factory;
import com.obdezo.core.model.appstart.LandingPageManager_Factory;
import com.obdezo.core.model.clocks.ClockManager;
import com.obdezo.core.model.clocks.ClockManager_Factory;
import com.obdezo.core.model.club.ClubListManager_Factory;
import com.obdezo.core.model.config.ConfigManager_Factory;
import com.obdezo.core.model.config.ConfigResourceManager_Factory;
import com.obdezo.core.model.dagger.CoreApplicationModule_ProvidesApplicationDensityFactory;
import com.obdezo.core.model.dagger.CoreApplicationModule_ProvidesControlPlaneFactory;
import com.obdezo.core.model.dagger.CoreApplicationModule_ProvidesDataRequestFactoryFactory;
import com.obdezo.core.model.dagger.CoreApplicationModule_ProvidesKeysInteractorFactory;
import com.obdezo.core.model.dagger.CoreApplicationModule_ProvidesOverrideStringsFactory;
import com.obdezo.core.model.dagger.CoreApplicationModule_ProvidesPlatformFactory;
import com.obdezo.core.model.dagger.CoreApplicationModule_ProvidesResourcesFactory;
import com.obdezo.core.model.dagger.NetworkModule_ProvidesOkHttpClientBuilderFactory;
import com.obdezo.core.model.dagger.PreferencesModule_ProvideDefaultSharedPreferencesFactory;
import com.obdezo.core.model.dagger.PreferencesModule_ProvideUserSharedPreferencesFactory;
import com.obdezo.core.model.dagger.PreferencesModule_ProvidesSharedPreferencesFactory;
import com.obdezo.core.model.playoffs.PlayoffsDeserializer;
import com.obdezo.core.model.playoffs.PlayoffsDeserializer_Factory;
import com.obdezo.core.model.playoffs.PlayoffsInteractor;
import com.obdezo.core.model.playoffs.PlayoffsInteractor_Factory;
import com.obdezo.core.model.playoffs.PlayoffsRequestProvider;
import com.obdezo.core.model.playoffs.PlayoffsRequestProvider_Factory;
import com.obdezo.gc1112.free.appstart.MobileResetManager;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import javax.inject.Provider;
import unnamed.AnalyticsTracker4;
import unnamed.AnalyticsTracker4Factory;
import unnamed.AppInfoFactory;
import unnamed.AppStartInteractor;
import unnamed.AppStartInteractorFactory;
import unnamed.AuxiliarySubcomponent;
import unnamed.CompanionBridgeFactory;
import unnamed.DateProvider;
import unnamed.DateProviderFactory;
import unnamed.DeviceType;
import unnamed.EnvironmentFactory;
import unnamed.GameRefreshTimer;
import unnamed.GameRefreshTimerFactory;
import unnamed.InstanceProviders;
import unnamed.MediaSettingsFactory;
import unnamed.MobileResetManagerFactory;
import unnamed.NetworkClientFactory;
import unnamed.ResourceUrlResolverFactory;
import unnamed.ReusableProviders;
import unnamed.ScheduleCache;
import unnamed.ScheduleCacheFactory;
import unnamed.ScheduleRepository;
import unnamed.ScheduleRepositoryFactory;
import unnamed.ScopedProviders;
import unnamed.SecondarySubcomponent;
import unnamed.SupplementarySubcomponent;
import unnamed.TeamResourceManagerFactory;
import unnamed.TeamResourceParserFactory;
import unnamed.TeamResourceStoreFactory;
import unnamed.TeamSelectionRepository;
import unnamed.TeamSelectionRepositoryFactory;
import unnamed.TicketLinkProvider;
import unnamed.TicketLinkProviderFactory;
import unnamed.UserSessionFactory;

/**
 * Holds the object graph for the application: every shared dependency and every fragment and
 * service subcomponent factory is reached through a Provider field on the inner implementation.
 */
public final class DaggerApplicationComponent {

    /**
     * Fields are plain Providers and are filled once by initializeFragmentAndServiceProviders. A
     * factory's create call captures the field value it is handed at that moment, so a field read
     * before it is assigned passes null into its dependents for good.
     */
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        private Provider<FragmentBindingModule_VideoPlayerFragment.VideoPlayerFragmentSubcomponent.Factory> videoPlayerFragmentSubcomponentFactoryProvider;
        private Provider<AppStartInteractor> appStartInteractorProvider;
        private Provider<FragmentBindingModule_WchMoreFragment.WchMoreFragmentSubcomponent.Factory> wchMoreFragmentSubcomponentFactoryProvider;
        private Provider<MobileResetManager> mobileResetManagerProvider;
        private Provider<FragmentBindingModule_WchPageNewsMediaFragment.WchPageNewsMediaFragmentSubcomponent.Factory> wchPageNewsMediaFragmentSubcomponentFactoryProvider;
        private Provider<CompanionBridge> companionBridgeProvider;
        private Provider<FragmentBindingModule_WchPageVideoMediaFragment.WchPageVideoMediaFragmentSubcomponent.Factory> wchPageVideoMediaFragmentSubcomponentFactoryProvider;
        private Provider<com.obdezo.core.utils.ApplicationUtils> applicationUtilsProvider;
        private Provider<FragmentBindingModule_WchScheduleListChildFragment.WchScheduleListChildFragmentSubcomponent.Factory> wchScheduleListChildFragmentSubcomponentFactoryProvider;
        private Provider<DateProvider> dateProviderProvider;
        private Provider<FragmentBindingModule_WebIntegrationFragment.WebIntegrationFragmentSubcomponent.Factory> webIntegrationFragmentSubcomponentFactoryProvider;
        private Provider<Boolean> isTvProvider;
        private Provider<FragmentBindingModule_WebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;
        private Provider<com.obdezo.core.games.GameStatusFormatter> gameStatusFormatterProvider;
        private Provider<FragmentBindingModule_WhatsNewFragment.WhatsNewFragmentSubcomponent.Factory> whatsNewFragmentSubcomponentFactoryProvider;
        private Provider<com.obdezo.core.games.util.GameColors> gameColorsProvider;
        private Provider<AuxiliarySubcomponent.Factory> auxiliarySubcomponentFactoryProvider;
        private Provider<AnalyticsTracker4> analyticsTrackerProvider;
        private Provider<SecondarySubcomponent.Factory> secondarySubcomponentFactoryProvider;
        private Provider<TicketLinkProvider> ticketLinkProviderProvider;
        private Provider<SupplementarySubcomponent.Factory> supplementarySubcomponentFactoryProvider;
        private Provider<com.obdezo.core.utils.TimeFormatter> timeFormatterProvider;
        private Provider<ServicesBindingModule_AudioPlaybackService.AudioPlaybackServiceSubcomponent.Factory> audioPlaybackServiceSubcomponentFactoryProvider;
        private Provider<ClockManager> clockManagerProvider;
        private Provider<ServicesBindingModule_CarPlaybackService.CarPlaybackServiceSubcomponent.Factory> carPlaybackServiceSubcomponentFactoryProvider;
        private Provider<ScheduleCache> scheduleCacheProvider;
        private Provider<ServicesBindingModule_GeoFenceIntentService.GeoFenceIntentServiceSubcomponent.Factory> geoFenceIntentServiceSubcomponentFactoryProvider;
        private Provider<ScheduleRepository> scheduleRepositoryProvider;
        private Provider<ServicesBindingModule_PlaylistWatchCleanupJob.PlaylistWatchCleanupJobSubcomponent.Factory> playlistWatchCleanupJobSubcomponentFactoryProvider;
        private Provider<PlayoffsDeserializer> playoffsDeserializerProvider;
        private Provider<ServicesBindingModule_NewsWidgetProvider.NewsWidgetProviderSubcomponent.Factory> newsWidgetProviderSubcomponentFactoryProvider;
        private Provider<PlayoffsRequestProvider> playoffsRequestProviderProvider;
        private Provider<ServicesBindingModule_NewsWidgetService.NewsWidgetRemoteServiceSubcomponent.Factory> newsWidgetRemoteServiceSubcomponentFactoryProvider;
        private Provider<PlayoffsInteractor> playoffsInteractorProvider;
        private Provider<ServicesBindingModule_NewsWidgetUpdateService.NewsWidgetUpdateServiceSubcomponent.Factory> newsWidgetUpdateServiceSubcomponentFactoryProvider;
        private Provider<TeamSelectionRepository> teamSelectionRepositoryProvider;
        private Provider<ServicesBindingModule_ScoreWidgetProvider.ScoreWidgetProviderSubcomponent.Factory> scoreWidgetProviderSubcomponentFactoryProvider;
        private Provider<GameRefreshTimer> gameRefreshTimerProvider;
        private Provider<ServicesBindingModule_ScoreWidgetUpdateService.ScoreWidgetUpdateServiceSubcomponent.Factory> scoreWidgetUpdateServiceSubcomponentFactoryProvider;
        private Provider<com.obdezo.gc1112.free.gameCenter.interactor.GameInteractor> gameInteractorProvider;
        private Provider<ServicesBindingModule_StatsResourcesSyncService.StatsResourcesSyncServiceSubcomponent.Factory> statsResourcesSyncServiceSubcomponentFactoryProvider;
        private Provider<ServicesBindingModule_TeamResourceSyncJobService.TeamResourceSyncJobServiceSubcomponent.Factory> teamResourceSyncJobServiceSubcomponentFactoryProvider;
        private Provider<NHLApplication> applicationProvider;
        private Provider<FragmentBindingModule_RegisterUSFragment.RegisterUSFragmentSubcomponent.Factory> registerUSFragmentSubcomponentFactoryProvider;
        private Provider<DataRequestFactory> dataRequestFactoryProvider;
        private Provider<FragmentBindingModule_RogersTOSAcceptanceFragment.RogersTOSAcceptanceFragmentSubcomponent.Factory> rogersTOSAcceptanceFragmentSubcomponentFactoryProvider;
        private Provider<DeviceType> platformProvider;
        private Provider<FragmentBindingModule_RogersTOSPresentationFragment.RogersTOSPresentationFragmentSubcomponent.Factory> rogersTOSPresentationFragmentSubcomponentFactoryProvider;
        private Provider<Resources> resourcesProvider;
        private Provider<FragmentBindingModule_ScheduleCalendarChildFragment.ScheduleCalendarChildFragmentSubcomponent.Factory> scheduleCalendarChildFragmentSubcomponentFactoryProvider;
        private Provider<com.calvetra.config.strings.StringProvider> overrideStringsProvider;
        private Provider<FragmentBindingModule_ScheduleFragment.ScheduleFragmentSubcomponent.Factory> scheduleFragmentSubcomponentFactoryProvider;
        private Provider<SharedPreferences> sharedPreferencesProvider;
        private Provider<FragmentBindingModule_ScheduleListChildFragment.ScheduleListChildFragmentSubcomponent.Factory> scheduleListChildFragmentSubcomponentFactoryProvider;
        private Provider<ControlPlane> controlPlaneProvider;
        private Provider<FragmentBindingModule_ScoreboardDatePickerFragment.ScoreboardDatePickerFragmentSubcomponent.Factory> scoreboardDatePickerFragmentSubcomponentFactoryProvider;

        /**
         * Assignment order in this method is load-bearing. Each create call captures the Provider
         * objects it receives rather than reading the fields later. Every binding must be assigned
         * before the first line that passes it on. Moving a line above the one that assigns one of
         * its inputs silently wires in null and only fails when that object is first requested.
         */
        private void initializeFragmentAndServiceProviders(NHLApplication application) {
            // Each subcomponent Provider below builds a new factory object on every get() and does
            // not cache it. The factory is cheap and holds only a reference back to this
            // component, so callers may request it freely.
            rogersTOSAcceptanceFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_RogersTOSAcceptanceFragment.RogersTOSAcceptanceFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_RogersTOSAcceptanceFragment.RogersTOSAcceptanceFragmentSubcomponent.Factory get() {
                    // componentOf is handed the enclosing instance so the subcomponent can reach
                    // parent bindings. The call happens inside get(), so the fields it needs only
                    // have to be set by the time a fragment is actually injected, not when this
                    // block runs.
                    return new RogersTOSAcceptanceFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            rogersTOSPresentationFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_RogersTOSPresentationFragment.RogersTOSPresentationFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_RogersTOSPresentationFragment.RogersTOSPresentationFragmentSubcomponent.Factory get() {
                    return new RogersTOSPresentationFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            scheduleCalendarChildFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ScheduleCalendarChildFragment.ScheduleCalendarChildFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_ScheduleCalendarChildFragment.ScheduleCalendarChildFragmentSubcomponent.Factory get() {
                    return new ScheduleCalendarChildFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            scheduleFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ScheduleFragment.ScheduleFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_ScheduleFragment.ScheduleFragmentSubcomponent.Factory get() {
                    return new ScheduleFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            scheduleListChildFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ScheduleListChildFragment.ScheduleListChildFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_ScheduleListChildFragment.ScheduleListChildFragmentSubcomponent.Factory get() {
                    return new ScheduleListChildFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            scoreboardDatePickerFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ScoreboardDatePickerFragment.ScoreboardDatePickerFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_ScoreboardDatePickerFragment.ScoreboardDatePickerFragmentSubcomponent.Factory get() {
                    return new ScoreboardDatePickerFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            scoreboardListFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ScoreboardListFragment.ScoreboardListFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_ScoreboardListFragment.ScoreboardListFragmentSubcomponent.Factory get() {
                    return new ScoreboardListFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            scoreboardTabletListFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ScoreboardTabletListFragment.ScoreboardTabletListFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_ScoreboardTabletListFragment.ScoreboardTabletListFragmentSubcomponent.Factory get() {
                    return new ScoreboardTabletListFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            scoreboardPagerFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ScoreboardPagerFragment.ScoreboardPagerFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_ScoreboardPagerFragment.ScoreboardPagerFragmentSubcomponent.Factory get() {
                    return new ScoreboardPagerFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            scoreboardWebViewFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ScoreboardWebViewFragment.ScoreboardWebViewFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_ScoreboardWebViewFragment.ScoreboardWebViewFragmentSubcomponent.Factory get() {
                    return new ScoreboardWebViewFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_SettingsFragment.SettingsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_SettingsFragment.SettingsFragmentSubcomponent.Factory get() {
                    return new SettingsFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            settingsPushNotificationPrefsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_SettingsPushNotificationPrefsFragment.SettingsPushNotificationPrefsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_SettingsPushNotificationPrefsFragment.SettingsPushNotificationPrefsFragmentSubcomponent.Factory get() {
                    return new SettingsPushNotificationPrefsFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            shotPressureFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ShotPressureFragment.ShotPressureFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_ShotPressureFragment.ShotPressureFragmentSubcomponent.Factory get() {
                    return new ShotPressureFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            standingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_StandingsFragment.StandingsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_StandingsFragment.StandingsFragmentSubcomponent.Factory get() {
                    return new StandingsFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            standingsListFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_StandingsListFragment.StandingsListFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_StandingsListFragment.StandingsListFragmentSubcomponent.Factory get() {
                    return new StandingsListFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            statsCategoryDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_StatsCategoryDetailFragment.StatsCategoryDetailFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_StatsCategoryDetailFragment.StatsCategoryDetailFragmentSubcomponent.Factory get() {
                    return new StatsCategoryDetailFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            statsFiltersFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_StatsFiltersFragment.StatsFiltersFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_StatsFiltersFragment.StatsFiltersFragmentSubcomponent.Factory get() {
                    return new StatsFiltersFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            statsFiltersTeamsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_StatsFiltersTeamsFragment.StatsFiltersTeamsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_StatsFiltersTeamsFragment.StatsFiltersTeamsFragmentSubcomponent.Factory get() {
                    return new StatsFiltersTeamsFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            statsMainFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_StatsMainFragment.StatsMainFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_StatsMainFragment.StatsMainFragmentSubcomponent.Factory get() {
                    return new StatsMainFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            statsPlayersCategoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_StatsPlayersCategoryFragment.StatsPlayersCategoryFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_StatsPlayersCategoryFragment.StatsPlayersCategoryFragmentSubcomponent.Factory get() {
                    return new StatsPlayersCategoryFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            statsPlayersFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_StatsPlayersFragment.StatsPlayersFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_StatsPlayersFragment.StatsPlayersFragmentSubcomponent.Factory get() {
                    return new StatsPlayersFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            statsSavedFiltersFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_StatsSavedFiltersFragment.StatsSavedFiltersFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_StatsSavedFiltersFragment.StatsSavedFiltersFragmentSubcomponent.Factory get() {
                    return new StatsSavedFiltersFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            statsTeamsCategoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_StatsTeamsCategoryFragment.StatsTeamsCategoryFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_StatsTeamsCategoryFragment.StatsTeamsCategoryFragmentSubcomponent.Factory get() {
                    return new StatsTeamsCategoryFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            statsTeamsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_StatsTeamsFragment.StatsTeamsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_StatsTeamsFragment.StatsTeamsFragmentSubcomponent.Factory get() {
                    return new StatsTeamsFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            uiHintDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_UiHintDialogFragment.UiHintDialogFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_UiHintDialogFragment.UiHintDialogFragmentSubcomponent.Factory get() {
                    return new UiHintDialogFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            usTOSFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_UsTOSFragment.UsTOSFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_UsTOSFragment.UsTOSFragmentSubcomponent.Factory get() {
                    return new UsTOSFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            videoBrowsingFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_VideoBrowsingFragment.VideoBrowsingFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_VideoBrowsingFragment.VideoBrowsingFragmentSubcomponent.Factory get() {
                    return new VideoBrowsingFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            videoPlayerSettingsDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_VideoPlayerSettingsDialogFragment.VideoPlayerSettingsDialogFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_VideoPlayerSettingsDialogFragment.VideoPlayerSettingsDialogFragmentSubcomponent.Factory get() {
                    return new VideoPlayerSettingsDialogFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            videoPlayerFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_VideoPlayerFragment.VideoPlayerFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_VideoPlayerFragment.VideoPlayerFragmentSubcomponent.Factory get() {
                    return new VideoPlayerFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            wchMoreFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_WchMoreFragment.WchMoreFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_WchMoreFragment.WchMoreFragmentSubcomponent.Factory get() {
                    return new WchMoreFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            wchPageNewsMediaFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_WchPageNewsMediaFragment.WchPageNewsMediaFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_WchPageNewsMediaFragment.WchPageNewsMediaFragmentSubcomponent.Factory get() {
                    return new WchPageNewsMediaFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            wchPageVideoMediaFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_WchPageVideoMediaFragment.WchPageVideoMediaFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_WchPageVideoMediaFragment.WchPageVideoMediaFragmentSubcomponent.Factory get() {
                    return new WchPageVideoMediaFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            wchScheduleListChildFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_WchScheduleListChildFragment.WchScheduleListChildFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_WchScheduleListChildFragment.WchScheduleListChildFragmentSubcomponent.Factory get() {
                    return new WchScheduleListChildFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            webIntegrationFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_WebIntegrationFragment.WebIntegrationFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_WebIntegrationFragment.WebIntegrationFragmentSubcomponent.Factory get() {
                    return new WebIntegrationFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            webViewFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_WebViewFragment.WebViewFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_WebViewFragment.WebViewFragmentSubcomponent.Factory get() {
                    return new WebViewFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            whatsNewFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_WhatsNewFragment.WhatsNewFragmentSubcomponent.Factory>() {
                @Override
                public FragmentBindingModule_WhatsNewFragment.WhatsNewFragmentSubcomponent.Factory get() {
                    return new WhatsNewFragmentSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            // The auxiliary, secondary and supplementary factories follow the same pattern as the
            // fragment ones. They are created lazily on get() and bound to this component
            // instance.
            auxiliarySubcomponentFactoryProvider = new Provider<AuxiliarySubcomponent.Factory>() {
                @Override
                public AuxiliarySubcomponent.Factory get() {
                    return new DaggerApplicationComponent.AuxiliarySubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            secondarySubcomponentFactoryProvider = new Provider<SecondarySubcomponent.Factory>() {
                @Override
                public SecondarySubcomponent.Factory get() {
                    return new SecondarySubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            supplementarySubcomponentFactoryProvider = new Provider<SupplementarySubcomponent.Factory>() {
                @Override
                public SupplementarySubcomponent.Factory get() {
                    return new DaggerApplicationComponent.SupplementarySubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            // Service, job and widget subcomponents are wired the same way as the fragments. Their
            // bindings are resolved from this component when each factory is created.
            audioPlaybackServiceSubcomponentFactoryProvider = new Provider<ServicesBindingModule_AudioPlaybackService.AudioPlaybackServiceSubcomponent.Factory>() {
                @Override
                public ServicesBindingModule_AudioPlaybackService.AudioPlaybackServiceSubcomponent.Factory get() {
                    return new DaggerApplicationComponent.AudioPlaybackServiceSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            carPlaybackServiceSubcomponentFactoryProvider = new Provider<ServicesBindingModule_CarPlaybackService.CarPlaybackServiceSubcomponent.Factory>() {
                @Override
                public ServicesBindingModule_CarPlaybackService.CarPlaybackServiceSubcomponent.Factory get() {
                    return new DaggerApplicationComponent.CarPlaybackServiceSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            geoFenceIntentServiceSubcomponentFactoryProvider = new Provider<ServicesBindingModule_GeoFenceIntentService.GeoFenceIntentServiceSubcomponent.Factory>() {
                @Override
                public ServicesBindingModule_GeoFenceIntentService.GeoFenceIntentServiceSubcomponent.Factory get() {
                    return new DaggerApplicationComponent.GeoFenceIntentServiceSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            playlistWatchCleanupJobSubcomponentFactoryProvider = new Provider<ServicesBindingModule_PlaylistWatchCleanupJob.PlaylistWatchCleanupJobSubcomponent.Factory>() {
                @Override
                public ServicesBindingModule_PlaylistWatchCleanupJob.PlaylistWatchCleanupJobSubcomponent.Factory get() {
                    return new DaggerApplicationComponent.PlaylistWatchCleanupJobSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            newsWidgetProviderSubcomponentFactoryProvider = new Provider<ServicesBindingModule_NewsWidgetProvider.NewsWidgetProviderSubcomponent.Factory>() {
                @Override
                public ServicesBindingModule_NewsWidgetProvider.NewsWidgetProviderSubcomponent.Factory get() {
                    return new DaggerApplicationComponent.NewsWidgetProviderSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            newsWidgetRemoteServiceSubcomponentFactoryProvider = new Provider<ServicesBindingModule_NewsWidgetService.NewsWidgetRemoteServiceSubcomponent.Factory>() {
                @Override
                public ServicesBindingModule_NewsWidgetService.NewsWidgetRemoteServiceSubcomponent.Factory get() {
                    return new DaggerApplicationComponent.NewsWidgetRemoteServiceSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            newsWidgetUpdateServiceSubcomponentFactoryProvider = new Provider<ServicesBindingModule_NewsWidgetUpdateService.NewsWidgetUpdateServiceSubcomponent.Factory>() {
                @Override
                public ServicesBindingModule_NewsWidgetUpdateService.NewsWidgetUpdateServiceSubcomponent.Factory get() {
                    return new DaggerApplicationComponent.NewsWidgetUpdateServiceSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            scoreWidgetProviderSubcomponentFactoryProvider = new Provider<ServicesBindingModule_ScoreWidgetProvider.ScoreWidgetProviderSubcomponent.Factory>() {
                @Override
                public ServicesBindingModule_ScoreWidgetProvider.ScoreWidgetProviderSubcomponent.Factory get() {
                    return new ScoreWidgetProviderSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            scoreWidgetUpdateServiceSubcomponentFactoryProvider = new Provider<ServicesBindingModule_ScoreWidgetUpdateService.ScoreWidgetUpdateServiceSubcomponent.Factory>() {
                @Override
                public ServicesBindingModule_ScoreWidgetUpdateService.ScoreWidgetUpdateServiceSubcomponent.Factory get() {
                    return new ScoreWidgetUpdateServiceSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            statsResourcesSyncServiceSubcomponentFactoryProvider = new Provider<ServicesBindingModule_StatsResourcesSyncService.StatsResourcesSyncServiceSubcomponent.Factory>() {
                @Override
                public ServicesBindingModule_StatsResourcesSyncService.StatsResourcesSyncServiceSubcomponent.Factory get() {
                    return new StatsResourcesSyncServiceSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            teamResourceSyncJobServiceSubcomponentFactoryProvider = new Provider<ServicesBindingModule_TeamResourceSyncJobService.TeamResourceSyncJobServiceSubcomponent.Factory>() {
                @Override
                public ServicesBindingModule_TeamResourceSyncJobService.TeamResourceSyncJobServiceSubcomponent.Factory get() {
                    return new TeamResourceSyncJobServiceSubcomponentFactory(DaggerApplicationComponent.ApplicationComponentImpl.componentOf(DaggerApplicationComponent.ApplicationComponentImpl.this));
                }
            };
            // applicationProvider is assigned inside this expression. It must stay on or before
            // this line because every later line reads the field. The instance passed in becomes
            // the root from which resources, preferences, density and platform are derived.
            dataRequestFactoryProvider = ScopedProviders.scoped(CoreApplicationModule_ProvidesDataRequestFactoryFactory.create(applicationProvider = InstanceProviders.of(application)));
            // The raw Provider cast matches the factory's parameter type to the NHLApplication
            // provider. It is unchecked, so the factory must accept an application of this type at
            // runtime.
            platformProvider = ScopedProviders.scoped(CoreApplicationModule_ProvidesPlatformFactory.create((Provider) applicationProvider));
            // The local alias and the field refer to the same wrapped provider. Either can be
            // passed on, and the next line uses the local.
            Provider resources = resourcesProvider = ScopedProviders.scoped(CoreApplicationModule_ProvidesResourcesFactory.create((Provider) applicationProvider));
            // Override strings depend on resources, so the resources provider must already exist
            // here. Many later bindings take overrideStringsProvider, which makes this one of the
            // earliest required lines.
            overrideStringsProvider = ScopedProviders.scoped(CoreApplicationModule_ProvidesOverrideStringsFactory.create((Provider) applicationProvider, resources));
            // sharedPreferencesProvider is assigned inline as an argument. The control plane is
            // the only binding in this method that consumes it directly.
            // dataRequestFactoryProvider and overrideStringsProvider must already be set from the
            // lines above.
            controlPlaneProvider = ScopedProviders.scoped(CoreApplicationModule_ProvidesControlPlaneFactory.create(sharedPreferencesProvider = ScopedProviders.scoped(PreferencesModule_ProvidesSharedPreferencesFactory.create((Provider) applicationProvider)),
                    dataRequestFactoryProvider, overrideStringsProvider));
            settingsProvider = ScopedProviders.scoped(com.obdezo.gc1112.free.settings.dagger.modules.SettingsProviderFactory.create());
            keysInteractorProvider = ScopedProviders.scoped(CoreApplicationModule_ProvidesKeysInteractorFactory.create());
            // User preferences are kept separate from the default preferences created further
            // down. User and environment both read this provider, so it must precede both.
            Provider userSharedPreferences = userSharedPreferencesProvider = ScopedProviders.scoped(PreferencesModule_ProvideUserSharedPreferencesFactory.create((Provider) applicationProvider));
            // User needs the control plane, settings, keys interactor, user preferences and
            // platform. All of these are assigned on earlier lines; keep it below them.
            userProvider = ScopedProviders.scoped(User_Factory.create(controlPlaneProvider, settingsProvider, keysInteractorProvider, userSharedPreferences, platformProvider));
            appInfoProvider = ScopedProviders.scoped(AppInfoFactory.create((Provider) applicationProvider));
            Provider defaultSharedPreferences = defaultSharedPreferencesProvider = ScopedProviders.scoped(PreferencesModule_ProvideDefaultSharedPreferencesFactory.create((Provider) applicationProvider));
            // Environment reads both default and user preferences, so both preference providers
            // must be assigned before this line.
            environmentProvider = ScopedProviders.scoped(EnvironmentFactory.create((Provider) applicationProvider, defaultSharedPreferences, userSharedPreferencesProvider));
            Provider applicationDensity = applicationDensityProvider = ScopedProviders.scoped(CoreApplicationModule_ProvidesApplicationDensityFactory.create((Provider) applicationProvider));
            // The URL resolver combines app info, override strings, environment and density. Its
            // inputs come from the four preceding blocks, which is why it sits after them.
            resourceUrlResolverProvider = ScopedProviders.scoped(ResourceUrlResolverFactory.create((Provider) applicationProvider, appInfoProvider, overrideStringsProvider, environmentProvider, applicationDensity));
            configServiceApiProvider = ScopedProviders.scoped(ApplicationModule_ProvidesConfigServiceApiFactory.create(overrideStringsProvider, dataRequestFactoryProvider));
            // The config resource manager depends on the URL resolver just assigned. Unlike most
            // neighbours it is wrapped as reusable rather than scoped.
            configResourceManagerProvider = ReusableProviders.reusable(ConfigResourceManager_Factory.create(resourceUrlResolverProvider, overrideStringsProvider));
            // The user session wraps the user provider, so it must follow line 442.
            Provider userSession = userSessionProvider = ReusableProviders.reusable(UserSessionFactory.create(userProvider));
            // The config manager has the widest fan-in in this method: ten providers, all assigned
            // above. Nearly every later binding consumes configManagerProvider, so it has to stay
            // ahead of them.
            configManagerProvider = ScopedProviders.scoped(ConfigManager_Factory.create(configServiceApiProvider, dataRequestFactoryProvider, overrideStringsProvider, controlPlaneProvider, environmentProvider, settingsProvider, resourceUrlResolverProvider, configResourceManagerProvider, userSession, userProvider));
            Provider mediaSettings = mediaSettingsProvider = ScopedProviders.scoped(MediaSettingsFactory.create());
            // This provider is used without a scoped or reusable wrapper. Whatever the factory
            // yields on each get() is passed straight through to the network client.
            mediaFlowManagerProvider = com.obdezo.core.media.mediaflow.MediaFlowManagerFactory.create(platformProvider, environmentProvider, overrideStringsProvider, configManagerProvider, userProvider, mediaSettings);
            contentServiceProvider = ReusableProviders.reusable(com.obdezo.core.content.ContentServiceFactory.create(dataRequestFactoryProvider, platformProvider, overrideStringsProvider, userProvider));
            // The OkHttp builder factory is created inline and not wrapped. Network client
            // construction therefore requests a builder directly from that factory. The many
            // inputs, ending with applicationDensityProvider, must all be assigned earlier.
            networkClientProvider = ScopedProviders.scoped(NetworkClientFactory.create((Provider) applicationProvider, NetworkModule_ProvidesOkHttpClientBuilderFactory.create(), dataRequestFactoryProvider, platformProvider, overrideStringsProvider, userProvider,
                    resourceUrlResolverProvider, mediaFlowManagerProvider, settingsProvider, contentServiceProvider, applicationDensityProvider));
            // Parser, then store, then manager: each takes the previous one, so these three lines
            // cannot be reordered.
            Provider teamResourceParser = teamResourceParserProvider = ScopedProviders.scoped(TeamResourceParserFactory.create());
            Provider teamResourceStore = teamResourceStoreProvider = ScopedProviders.scoped(TeamResourceStoreFactory.create((Provider) applicationProvider, teamResourceParser));
            Provider teamResourceManager = teamResourceManagerProvider = ScopedProviders.scoped(TeamResourceManagerFactory.create((Provider) applicationProvider, teamResourceStore));
            // The club list manager needs the network client and team resource manager from just
            // above, plus default preferences and the keys interactor. networkClientProvider is
            // cast to raw Provider to fit the factory signature.
            clubListManagerProvider = ScopedProviders.scoped(ClubListManager_Factory.create((Provider) networkClientProvider, resourcesProvider, (Provider) applicationProvider, teamResourceManager, overrideStringsProvider, configManagerProvider, userProvider, defaultSharedPreferencesProvider, environmentProvider,
                    keysInteractorProvider));
            utilityProvider = ScopedProviders.scoped(com.obdezo.core.utils.UtilityFactory.create());
            // Three bindings are assigned in one nested expression, innermost first: landing page
            // manager, then app start interactor, then mobile reset manager. The reset manager
            // therefore sees the same app start interactor provider stored in
            // appStartInteractorProvider. The interactor needs clubListManagerProvider, so this
            // must follow line 460.
            mobileResetManagerProvider = ScopedProviders.scoped(MobileResetManagerFactory.create(appStartInteractorProvider = ReusableProviders.reusable(AppStartInteractorFactory.create(landingPageManagerProvider = ScopedProviders.scoped(LandingPageManager_Factory.create(userProvider, configManagerProvider, platformProvider)), clubListManagerProvider, configManagerProvider))));
            // The companion bridge takes override strings, config manager and the application, all
            // of which are set above.
            companionBridgeProvider = ScopedProviders.scoped(CompanionBridgeFactory.create(overrideStringsProvider, configManagerProvider, (Provider) applicationProvider));
            applicationUtilsProvider = ReusableProviders.reusable(com.obdezo.core.utils.ApplicationUtilsFactory.create((Provider) applicationProvider));
            // The date provider reads settings and override strings. The schedule repository later
            // consumes it, so it must stay above line 475.
            dateProviderProvider = ReusableProviders.reusable(DateProviderFactory.create(overrideStringsProvider, settingsProvider));
            // isTv has no inputs and is scoped. The game status formatter and game colours both
            // read it, so it must come first.
            Provider isTv = isTvProvider = ScopedProviders.scoped(ApplicationModule_ProvidesIsTvFactory.create());
            Provider gameStatusFormatter = gameStatusFormatterProvider = ReusableProviders.reusable(com.obdezo.core.games.GameStatusFormatterFactory.create(overrideStringsProvider, isTv));
            // Game colours are given both the isTvProvider field and the formatter local. These
            // are the same objects assigned on the two lines above.
            gameColorsProvider = ReusableProviders.reusable(com.obdezo.core.games.util.GameColorsFactory.create((Provider) applicationProvider, overrideStringsProvider, isTvProvider, gameStatusFormatter));
            analyticsTrackerProvider = ReusableProviders.reusable(AnalyticsTracker4Factory.create(userProvider, configManagerProvider));
            ticketLinkProviderProvider = ReusableProviders.reusable(TicketLinkProviderFactory.create());
            timeFormatterProvider = ScopedProviders.scoped(com.obdezo.core.utils.TimeFormatterFactory.create((Provider) applicationProvider));
            // The clock manager has no dependencies. It must still precede the schedule
            // repository, which captures clockManagerProvider.
            clockManagerProvider = ScopedProviders.scoped(ClockManager_Factory.create());
            Provider scheduleCache = scheduleCacheProvider = ScopedProviders.scoped(ScheduleCacheFactory.create());
            // The schedule repository is the last consumer of clockManagerProvider and
            // dateProviderProvider. It takes the cache through the local alias from the line
            // above.
            scheduleRepositoryProvider = ScopedProviders.scoped(ScheduleRepositoryFactory.create((Provider) networkClientProvider, configManagerProvider, overrideStringsProvider, clockManagerProvider, settingsProvider, dateProviderProvider, scheduleCache));
            // The deserializer and the request provider both feed the playoffs interactor on line
            // 478, so they must be assigned before it.
            playoffsDeserializerProvider = ReusableProviders.reusable(PlayoffsDeserializer_Factory.create((Provider) applicationProvider, userProvider));
            Provider playoffsRequestProvider = playoffsRequestProviderProvider = ScopedProviders.scoped(PlayoffsRequestProvider_Factory.create((Provider) networkClientProvider));
            playoffsInteractorProvider = ReusableProviders.reusable(PlayoffsInteractor_Factory.create(playoffsDeserializerProvider, playoffsRequestProvider, configManagerProvider));
            // Team selection depends only on the club list manager, which is already assigned at
            // line 460.
            teamSelectionRepositoryProvider = ScopedProviders.scoped(TeamSelectionRepositoryFactory.create(clubListManagerProvider));
            Provider gameRefreshTimer = gameRefreshTimerProvider = ScopedProviders.scoped(GameRefreshTimerFactory.create());
            // The game interactor is the final and most dependent binding. It reads the schedule
            // repository, playoffs interactor, club list manager, team resource manager, team
            // selection and refresh timer. It must remain the last statement, or at least below
            // every one of those assignments.
            gameInteractorProvider = ScopedProviders.scoped(com.obdezo.gc1112.free.gameCenter.interactor.GameInteractorFactory.create((Provider) applicationProvider, (Provider) networkClientProvider, overrideStringsProvider, settingsProvider, configManagerProvider, scheduleRepositoryProvider, playoffsInteractorProvider,
                    clubListManagerProvider, teamResourceManagerProvider, teamSelectionRepositoryProvider, gameRefreshTimer));
        }
    }
}
