package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.gameCenter.views.playoffsSeries.PlayoffsSeriesGameInfoView;
import com.obdezo.gc1112.free.gameCenter.views.playoffsSeries.PlayoffsSeriesGameInfoViewInjector;

import javax.inject.Provider;

/**
 * Root of the object graph for the application; one instance is meant to back every screen and
 * view that asks to be injected.
 */
public final class DaggerApplicationComponent {

  /**
   * Holds one Provider per activity or fragment subcomponent factory, plus the application-wide
   * bindings those subcomponents read through this component.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {

    /**
     * Each factory field stays null until initialize runs, so no injection may be requested before
     * then.
     */
    private Provider<ActivityBindingModule_NhlTvActivity.TvFeedActivitySubcomponent.Factory> tvFeedActivityFactory;
    private Provider<FragmentBindingModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory> forgotPasswordFragmentFactory;
    private Provider<ActivityBindingModule_OnBoardingFavoriteTeamActivity.OnBoardingFavoriteTeamActivitySubcomponent.Factory> onBoardingFavoriteTeamActivityFactory;
    private Provider<FragmentBindingModule_GameCenterFragment.GameCenterFragmentSubcomponent.Factory> gameCenterFragmentFactory;
    private Provider<ActivityBindingModule_OnBoardingPushNotificationActivity.OnBoardingPushNotificationActivitySubcomponent.Factory> onBoardingPushNotificationActivityFactory;
    private Provider<FragmentBindingModule_LatestFragment.LatestFragmentSubcomponent.Factory> latestFragmentFactory;
    private Provider<ActivityBindingModule_PaywallBlackoutCheckerActivity.PaywallBlackoutCheckerActivitySubcomponent.Factory> paywallBlackoutCheckerActivityFactory;
    private Provider<FragmentBindingModule_LocationRequestDialogFragment.LocationRequestDialogFragmentSubcomponent.Factory> locationRequestDialogFragmentFactory;
    private Provider<ActivityBindingModule_PayWallLandingActivity.PaywallLandingActivitySubcomponent.Factory> paywallLandingActivityFactory;
    private Provider<FragmentBindingModule_LoginRogersFragment.LoginRogersFragmentSubcomponent.Factory> loginRogersFragmentFactory;
    private Provider<ActivityBindingModule_PayWallPlansActivity.PaywallPlansActivitySubcomponent.Factory> paywallPlansActivityFactory;
    private Provider<FragmentBindingModule_LoginUSFragment.LoginUSFragmentSubcomponent.Factory> loginUsFragmentFactory;
    private Provider<ActivityBindingModule_PermissionRequestActivity.PermissionRequestActivitySubcomponent.Factory> permissionRequestActivityFactory;
    private Provider<FragmentBindingModule_NewsArticleFragment.NewsArticleFragmentSubcomponent.Factory> newsArticleFragmentFactory;
    private Provider<ActivityBindingModule_PlayoffsSeriesDetailActivity.PlayoffsSeriesDetailActivitySubcomponent.Factory> playoffsSeriesDetailActivityFactory;
    private Provider<FragmentBindingModule_NewsListFragment.NewsListFragmentSubcomponent.Factory> newsListFragmentFactory;
    private Provider<ActivityBindingModule_PlayoffsSingleSeriesDetailActivity.PlayoffsSingleSeriesDetailActivitySubcomponent.Factory> playoffsSingleSeriesDetailActivityFactory;
    private Provider<FragmentBindingModule_NhlTvErrorFragment.MediaErrorFragmentSubcomponent.Factory> mediaErrorFragmentFactory;
    private Provider<ActivityBindingModule_PushNotificationClubActivity.PushNotificationClubActivitySubcomponent.Factory> pushNotificationClubActivityFactory;
    private Provider<FragmentBindingModule_MoreFragment.MoreFragmentSubcomponent.Factory> moreFragmentFactory;
    private Provider<ActivityBindingModule_RogersRegisterActivity.RogersRegisterActivitySubcomponent.Factory> rogersRegisterActivityFactory;
    private Provider<FragmentBindingModule_PlaylistFragment.PlaylistFragmentSubcomponent.Factory> playlistFragmentFactory;
    private Provider<ActivityBindingModule_RogersTermsOfServiceActivity.RogersTermsOfServiceActivitySubcomponent.Factory> rogersTermsOfServiceActivityFactory;
    private Provider<FragmentBindingModule_PlaysFragment.PlaysFragmentSubcomponent.Factory> playsFragmentFactory;
    private Provider<ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.Factory> searchActivityFactory;
    private Provider<FragmentBindingModule_GameCenterPreviewFragment.PreviewFragmentSubcomponent.Factory> previewFragmentFactory;
    private Provider<ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivityFactory;
    private Provider<FragmentBindingModule_NhlTvFragment.TvFeedFragmentSubcomponent.Factory> tvFeedFragmentFactory;
    private Provider<ActivityBindingModule_SettingsPushNotificationsActivity.SettingsPushNotificationsActivitySubcomponent.Factory> settingsPushNotificationsActivityFactory;
    private Provider<FragmentBindingModule_NhlTvPagerFragment.TvFeedPagerFragmentSubcomponent.Factory> tvFeedPagerFragmentFactory;
    private Provider<ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory> splashActivityFactory;
    private Provider<FragmentBindingModule_OnBoardingPushNotificationFragment.OnBoardingPushNotificationFragmentSubcomponent.Factory> onBoardingPushNotificationFragmentFactory;
    private Provider<ActivityBindingModule_SpoilerFreeOptInActivity.SpoilerFreeOptInActivitySubcomponent.Factory> spoilerFreeOptInActivityFactory;
    private Provider<FragmentBindingModule_PlayoffsRoundOverviewFragment.PlayoffsRoundOverviewFragmentSubcomponent.Factory> playoffsRoundOverviewFragmentFactory;
    private Provider<ActivityBindingModule_StatsCategoryActivity.StatsCategoryActivitySubcomponent.Factory> statsCategoryActivityFactory;
    private Provider<FragmentBindingModule_PlayoffsRoundGameListFragment.PlayoffsRoundGameListFragmentSubcomponent.Factory> playoffsRoundGameListFragmentFactory;
    private Provider<ActivityBindingModule_StatsFilterActivity.StatsFilterActivitySubcomponent.Factory> statsFilterActivityFactory;
    /**
     * Provider for the application instance the component was built around.
     */
    private Provider<NHLApplication> applicationProvider;
    /**
     * Read by injectGameInfoView; it must be assigned before the first view is injected or get()
     * fails with a NullPointerException.
     */
    private Provider<com.calvetra.config.strings.b> stringsConfig;

    /**
     * Fills every subcomponent factory Provider. Each is an anonymous class whose get() builds a
     * new factory on every call, so nothing here is cached. A factory is only built when a screen
     * actually asks for it, which keeps start-up cost down to allocating these small Provider
     * objects.
     */
    private void initialize(NHLApplication application) {
      // No Provider reads another inside this method, so the assignments can be reordered or
      // extended without changing behaviour. A new screen needs its own field, an assignment here
      // and a matching factory class.
      this.aboutAppActivityFactory = new Provider<ActivityBindingModule_AboutAppActivity.AboutAppActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_AboutAppActivity.AboutAppActivitySubcomponent.Factory get() {
          // ApplicationComponentImpl.this is the enclosing component, so every factory, and any
          // subcomponent it builds, shares this component's bindings rather than starting a fresh
          // graph.
          return new AboutAppActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.arenaActivityFactory = new Provider<ActivityBindingModule_ArenaActivity.ArenaActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ArenaActivity.ArenaActivitySubcomponent.Factory get() {
          return new ArenaActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.chromecastExpandedControllerActivityFactory = new Provider<ActivityBindingModule_ChromecastExpandedControllerActivity.ChromecastExpandedControllerActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ChromecastExpandedControllerActivity.ChromecastExpandedControllerActivitySubcomponent.Factory get() {
          return new ChromecastExpandedControllerActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.clubListActivityFactory = new Provider<ActivityBindingModule_ClubListActivity.ClubListActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ClubListActivity.ClubListActivitySubcomponent.Factory get() {
          return new ClubListActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.clubInsiderWebViewActivityFactory = new Provider<ActivityBindingModule_ClubInsiderWebViewActivity.ClubInsiderWebViewActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ClubInsiderWebViewActivity.ClubInsiderWebViewActivitySubcomponent.Factory get() {
          return new ClubInsiderWebViewActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.clubPageActivityFactory = new Provider<ActivityBindingModule_ClubPageActivity.ClubPageActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ClubPageActivity.ClubPageActivitySubcomponent.Factory get() {
          return new ClubPageActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.clubScheduleActivityFactory = new Provider<ActivityBindingModule_ClubScheduleActivity.ClubScheduleActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ClubScheduleActivity.ClubScheduleActivitySubcomponent.Factory get() {
          return new ClubScheduleActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.connectSettingsActivityFactory = new Provider<ActivityBindingModule_ConnectSettingsActivity.ConnectSettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ConnectSettingsActivity.ConnectSettingsActivitySubcomponent.Factory get() {
          return new ConnectSettingsActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.feedSelectionActivityFactory = new Provider<ActivityBindingModule_FeedSelectionActivity.FeedSelectionActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_FeedSelectionActivity.FeedSelectionActivitySubcomponent.Factory get() {
          return new FeedSelectionActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.forceUpdateActivityFactory = new Provider<ActivityBindingModule_ForceUpdateActivity.ForceUpdateActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ForceUpdateActivity.ForceUpdateActivitySubcomponent.Factory get() {
          return new ForceUpdateActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.forgotPasswordActivityFactory = new Provider<ActivityBindingModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory get() {
          return new ForgotPasswordActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.gameCenterActivityFactory = new Provider<ActivityBindingModule_GameCenterActivity.GameCenterActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_GameCenterActivity.GameCenterActivitySubcomponent.Factory get() {
          return new GameCenterActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.loginActivityFactory = new Provider<ActivityBindingModule_LoginActivity.LoginActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_LoginActivity.LoginActivitySubcomponent.Factory get() {
          return new LoginActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.loginRogersSettingsActivityFactory = new Provider<ActivityBindingModule_LoginRogersSettingsActivity.LoginRogersSettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_LoginRogersSettingsActivity.LoginRogersSettingsActivitySubcomponent.Factory get() {
          return new LoginRogersSettingsActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.loginUsSettingsActivityFactory = new Provider<ActivityBindingModule_LoginUsSettingsActivity.LoginUsSettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_LoginUsSettingsActivity.LoginUsSettingsActivitySubcomponent.Factory get() {
          return new LoginUsSettingsActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.mainActivityFactory = new Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.mapActivityFactory = new Provider<ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory get() {
          return new MapActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.mediaLoadingActivityFactory = new Provider<ActivityBindingModule_MediaLoadingActivity.MediaLoadingActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_MediaLoadingActivity.MediaLoadingActivitySubcomponent.Factory get() {
          return new MediaLoadingActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.navigationItemWebViewActivityFactory = new Provider<ActivityBindingModule_NavigationItemWebViewActivity.NavigationItemWebViewActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_NavigationItemWebViewActivity.NavigationItemWebViewActivitySubcomponent.Factory get() {
          return new NavigationItemWebViewActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.navViewActivityFactory = new Provider<ActivityBindingModule_NavViewActivity.NavViewActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_NavViewActivity.NavViewActivitySubcomponent.Factory get() {
          return new NavViewActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.newsArticleActivityFactory = new Provider<ActivityBindingModule_NewsArticleActivity.NewsArticleActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_NewsArticleActivity.NewsArticleActivitySubcomponent.Factory get() {
          return new NewsArticleActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.audioListActivityFactory = new Provider<ActivityBindingModule_NhlAudioActivity.AudioListActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_NhlAudioActivity.AudioListActivitySubcomponent.Factory get() {
          return new AudioListActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.deepLinkRoutingActivityFactory = new Provider<ActivityBindingModule_DeepLinkRoutingActivity.DeepLinkRoutingActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_DeepLinkRoutingActivity.DeepLinkRoutingActivitySubcomponent.Factory get() {
          return new DeepLinkRoutingActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.nhlSimpleAppBarActivityFactory = new Provider<ActivityBindingModule_NhlSimpleAppBarActivity.NHLSimpleAppBarActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_NhlSimpleAppBarActivity.NHLSimpleAppBarActivitySubcomponent.Factory get() {
          return new NHLSimpleAppBarActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      // The NhlTv activity binding produces the TvFeed subcomponent; the module name and the
      // subcomponent name differ, so search by either when tracing it.
      this.tvFeedActivityFactory = new Provider<ActivityBindingModule_NhlTvActivity.TvFeedActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_NhlTvActivity.TvFeedActivitySubcomponent.Factory get() {
          return new TvFeedActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.onBoardingFavoriteTeamActivityFactory = new Provider<ActivityBindingModule_OnBoardingFavoriteTeamActivity.OnBoardingFavoriteTeamActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_OnBoardingFavoriteTeamActivity.OnBoardingFavoriteTeamActivitySubcomponent.Factory get() {
          return new OnBoardingFavoriteTeamActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.onBoardingPushNotificationActivityFactory = new Provider<ActivityBindingModule_OnBoardingPushNotificationActivity.OnBoardingPushNotificationActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_OnBoardingPushNotificationActivity.OnBoardingPushNotificationActivitySubcomponent.Factory get() {
          return new OnBoardingPushNotificationActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.paywallBlackoutCheckerActivityFactory = new Provider<ActivityBindingModule_PaywallBlackoutCheckerActivity.PaywallBlackoutCheckerActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_PaywallBlackoutCheckerActivity.PaywallBlackoutCheckerActivitySubcomponent.Factory get() {
          return new PaywallBlackoutCheckerActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.paywallLandingActivityFactory = new Provider<ActivityBindingModule_PayWallLandingActivity.PaywallLandingActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_PayWallLandingActivity.PaywallLandingActivitySubcomponent.Factory get() {
          return new PaywallLandingActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.paywallPlansActivityFactory = new Provider<ActivityBindingModule_PayWallPlansActivity.PaywallPlansActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_PayWallPlansActivity.PaywallPlansActivitySubcomponent.Factory get() {
          return new PaywallPlansActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.permissionRequestActivityFactory = new Provider<ActivityBindingModule_PermissionRequestActivity.PermissionRequestActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_PermissionRequestActivity.PermissionRequestActivitySubcomponent.Factory get() {
          return new PermissionRequestActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.playoffsSeriesDetailActivityFactory = new Provider<ActivityBindingModule_PlayoffsSeriesDetailActivity.PlayoffsSeriesDetailActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_PlayoffsSeriesDetailActivity.PlayoffsSeriesDetailActivitySubcomponent.Factory get() {
          return new PlayoffsSeriesDetailActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.playoffsSingleSeriesDetailActivityFactory = new Provider<ActivityBindingModule_PlayoffsSingleSeriesDetailActivity.PlayoffsSingleSeriesDetailActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_PlayoffsSingleSeriesDetailActivity.PlayoffsSingleSeriesDetailActivitySubcomponent.Factory get() {
          return new PlayoffsSingleSeriesDetailActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.pushNotificationClubActivityFactory = new Provider<ActivityBindingModule_PushNotificationClubActivity.PushNotificationClubActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_PushNotificationClubActivity.PushNotificationClubActivitySubcomponent.Factory get() {
          return new PushNotificationClubActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.rogersRegisterActivityFactory = new Provider<ActivityBindingModule_RogersRegisterActivity.RogersRegisterActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_RogersRegisterActivity.RogersRegisterActivitySubcomponent.Factory get() {
          return new RogersRegisterActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.rogersTermsOfServiceActivityFactory = new Provider<ActivityBindingModule_RogersTermsOfServiceActivity.RogersTermsOfServiceActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_RogersTermsOfServiceActivity.RogersTermsOfServiceActivitySubcomponent.Factory get() {
          return new RogersTermsOfServiceActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.searchActivityFactory = new Provider<ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.Factory get() {
          return new SearchActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.settingsActivityFactory = new Provider<ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent.Factory get() {
          return new SettingsActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.settingsPushNotificationsActivityFactory = new Provider<ActivityBindingModule_SettingsPushNotificationsActivity.SettingsPushNotificationsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_SettingsPushNotificationsActivity.SettingsPushNotificationsActivitySubcomponent.Factory get() {
          return new SettingsPushNotificationsActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.splashActivityFactory = new Provider<ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory get() {
          return new SplashActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.spoilerFreeOptInActivityFactory = new Provider<ActivityBindingModule_SpoilerFreeOptInActivity.SpoilerFreeOptInActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_SpoilerFreeOptInActivity.SpoilerFreeOptInActivitySubcomponent.Factory get() {
          return new SpoilerFreeOptInActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.statsCategoryActivityFactory = new Provider<ActivityBindingModule_StatsCategoryActivity.StatsCategoryActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_StatsCategoryActivity.StatsCategoryActivitySubcomponent.Factory get() {
          return new StatsCategoryActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.statsFilterActivityFactory = new Provider<ActivityBindingModule_StatsFilterActivity.StatsFilterActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_StatsFilterActivity.StatsFilterActivitySubcomponent.Factory get() {
          return new StatsFilterActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.statsTabletCategoryActivityFactory = new Provider<ActivityBindingModule_StatsTabletCategoryActivity.StatsTabletCategoryActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_StatsTabletCategoryActivity.StatsTabletCategoryActivitySubcomponent.Factory get() {
          return new StatsTabletCategoryActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.statsWebViewActivityFactory = new Provider<ActivityBindingModule_StatsWebViewActivity.StatsWebViewActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_StatsWebViewActivity.StatsWebViewActivitySubcomponent.Factory get() {
          return new StatsWebViewActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.teamWidgetConfigActivityFactory = new Provider<ActivityBindingModule_TeamWidgetConfigActivity.TeamWidgetConfigActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_TeamWidgetConfigActivity.TeamWidgetConfigActivitySubcomponent.Factory get() {
          return new TeamWidgetConfigActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.termsOfServiceBasicActivityFactory = new Provider<ActivityBindingModule_TermsOfServiceBasicActivity.TermsOfServiceBasicActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_TermsOfServiceBasicActivity.TermsOfServiceBasicActivitySubcomponent.Factory get() {
          return new TermsOfServiceBasicActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      // The host activity binding yields the PresenceSdkHost subcomponent; the two names differ,
      // so search by either.
      this.presenceSdkHostActivityFactory = new Provider<ActivityBindingModule_TicketMasterHostActivity.PresenceSdkHostActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_TicketMasterHostActivity.PresenceSdkHostActivitySubcomponent.Factory get() {
          return new PresenceSdkHostActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.videoPlayerActivityFactory = new Provider<ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory get() {
          return new VideoPlayerActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.vodPlayerActivityFactory = new Provider<ActivityBindingModule_VodPlayerActivity.VodPlayerActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_VodPlayerActivity.VodPlayerActivitySubcomponent.Factory get() {
          return new VodPlayerActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.webViewActivityFactory = new Provider<ActivityBindingModule_WebViewActivity.WebViewActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_WebViewActivity.WebViewActivitySubcomponent.Factory get() {
          return new WebViewActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.wchPageActivityFactory = new Provider<ActivityBindingModule_WchPageActivity.WchPageActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_WchPageActivity.WchPageActivitySubcomponent.Factory get() {
          return new WchPageActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.wchPageTabletActivityFactory = new Provider<ActivityBindingModule_WchPageTabletActivity.WchPageTabletActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_WchPageTabletActivity.WchPageTabletActivitySubcomponent.Factory get() {
          return new WchPageTabletActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.wchScheduleActivityFactory = new Provider<ActivityBindingModule_WchScheduleActivity.WchScheduleActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_WchScheduleActivity.WchScheduleActivitySubcomponent.Factory get() {
          return new WchScheduleActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.whatsNewActivityFactory = new Provider<ActivityBindingModule_WhatsNewActivity.WhatsNewActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_WhatsNewActivity.WhatsNewActivitySubcomponent.Factory get() {
          return new WhatsNewActivitySubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      // Fragment factories follow; they use the same pattern as the activity ones above, each
      // get() returning a new factory tied to this component.
      this.aboutAppFragmentFactory = new Provider<FragmentBindingModule_AboutAppFragment.AboutAppFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_AboutAppFragment.AboutAppFragmentSubcomponent.Factory get() {
          return new AboutAppFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.appBannerPopUpFactory = new Provider<FragmentBindingModule_AppBannerPopUp.AppBannerPopUpSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_AppBannerPopUp.AppBannerPopUpSubcomponent.Factory get() {
          return new AppBannerPopUpSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      // The NhlAudio fragment binding maps to the AudioList subcomponent; the names differ here
      // too.
      this.audioListFragmentFactory = new Provider<FragmentBindingModule_NhlAudioFragment.AudioListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_NhlAudioFragment.AudioListFragmentSubcomponent.Factory get() {
          return new AudioListFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.audioLoadingDialogFragmentFactory = new Provider<FragmentBindingModule_NhlAudioLoadingDialogFragment.AudioLoadingDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_NhlAudioLoadingDialogFragment.AudioLoadingDialogFragmentSubcomponent.Factory get() {
          return new AudioLoadingDialogFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.boxScoreFragmentFactory = new Provider<FragmentBindingModule_GameCenterBoxScoreFragment.BoxScoreFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_GameCenterBoxScoreFragment.BoxScoreFragmentSubcomponent.Factory get() {
          return new BoxScoreFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.bracketFragmentFactory = new Provider<FragmentBindingModule_BracketFragment.BracketFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BracketFragment.BracketFragmentSubcomponent.Factory get() {
          return new BracketFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.broadcasterAuthorizationFragmentFactory = new Provider<FragmentBindingModule_BroadcasterAuthorizationFragment.BroadcasterAuthorizationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_BroadcasterAuthorizationFragment.BroadcasterAuthorizationFragmentSubcomponent.Factory get() {
          return new BroadcasterAuthorizationFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.clubInsiderFragmentFactory = new Provider<FragmentBindingModule_ClubInsiderFragment.ClubInsiderFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_ClubInsiderFragment.ClubInsiderFragmentSubcomponent.Factory get() {
          return new ClubInsiderFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.clubListFragmentFactory = new Provider<FragmentBindingModule_ClubListFragment.ClubListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_ClubListFragment.ClubListFragmentSubcomponent.Factory get() {
          return new ClubListFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.clubMoreFragmentFactory = new Provider<FragmentBindingModule_ClubMoreFragment.ClubMoreFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_ClubMoreFragment.ClubMoreFragmentSubcomponent.Factory get() {
          return new ClubMoreFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.clubArenaFragmentFactory = new Provider<FragmentBindingModule_ClubArenaFragment.ClubArenaFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_ClubArenaFragment.ClubArenaFragmentSubcomponent.Factory get() {
          return new ClubArenaFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.clubPageDialogFragmentFactory = new Provider<FragmentBindingModule_ClubPageDialogFragment.ClubPageDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_ClubPageDialogFragment.ClubPageDialogFragmentSubcomponent.Factory get() {
          return new ClubPageDialogFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.clubPageFragmentFactory = new Provider<FragmentBindingModule_ClubPageFragment.ClubPageFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_ClubPageFragment.ClubPageFragmentSubcomponent.Factory get() {
          return new ClubPageFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.clubPageNewsMediaFragmentFactory = new Provider<FragmentBindingModule_ClubPageNewsMediaFragment.ClubPageNewsMediaFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_ClubPageNewsMediaFragment.ClubPageNewsMediaFragmentSubcomponent.Factory get() {
          return new ClubPageNewsMediaFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.clubPageVideoMediaFragmentFactory = new Provider<FragmentBindingModule_ClubPageVideoMediaFragment.ClubPageVideoMediaFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_ClubPageVideoMediaFragment.ClubPageVideoMediaFragmentSubcomponent.Factory get() {
          return new ClubPageVideoMediaFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.clubScoreboardFragmentFactory = new Provider<FragmentBindingModule_ClubScoreboardFragment.ClubScoreboardFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_ClubScoreboardFragment.ClubScoreboardFragmentSubcomponent.Factory get() {
          return new ClubScoreboardFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.clubStatsCarouselFragmentFactory = new Provider<FragmentBindingModule_ClubStatsCarouselFragment.ClubStatsCarouselFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_ClubStatsCarouselFragment.ClubStatsCarouselFragmentSubcomponent.Factory get() {
          return new ClubStatsCarouselFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.connectRogersFragmentFactory = new Provider<FragmentBindingModule_ConnectRogersFragment.ConnectRogersFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_ConnectRogersFragment.ConnectRogersFragmentSubcomponent.Factory get() {
          return new ConnectRogersFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.connectUsFragmentFactory = new Provider<FragmentBindingModule_ConnectUsFragment.ConnectUsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_ConnectUsFragment.ConnectUsFragmentSubcomponent.Factory get() {
          return new ConnectUsFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.errorDialogFactory = new Provider<FragmentBindingModule_ErrorDialog.ErrorDialogSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_ErrorDialog.ErrorDialogSubcomponent.Factory get() {
          return new ErrorDialogSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.favFollowDialogFragmentFactory = new Provider<FragmentBindingModule_FollowDialogFragment.FavFollowDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_FollowDialogFragment.FavFollowDialogFragmentSubcomponent.Factory get() {
          return new FavFollowDialogFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.forgotPasswordFragmentFactory = new Provider<FragmentBindingModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory get() {
          return new ForgotPasswordFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.gameCenterFragmentFactory = new Provider<FragmentBindingModule_GameCenterFragment.GameCenterFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_GameCenterFragment.GameCenterFragmentSubcomponent.Factory get() {
          return new GameCenterFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.latestFragmentFactory = new Provider<FragmentBindingModule_LatestFragment.LatestFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_LatestFragment.LatestFragmentSubcomponent.Factory get() {
          return new LatestFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.locationRequestDialogFragmentFactory = new Provider<FragmentBindingModule_LocationRequestDialogFragment.LocationRequestDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_LocationRequestDialogFragment.LocationRequestDialogFragmentSubcomponent.Factory get() {
          return new LocationRequestDialogFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.loginRogersFragmentFactory = new Provider<FragmentBindingModule_LoginRogersFragment.LoginRogersFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_LoginRogersFragment.LoginRogersFragmentSubcomponent.Factory get() {
          return new LoginRogersFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.loginUsFragmentFactory = new Provider<FragmentBindingModule_LoginUSFragment.LoginUSFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_LoginUSFragment.LoginUSFragmentSubcomponent.Factory get() {
          return new LoginUSFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.newsArticleFragmentFactory = new Provider<FragmentBindingModule_NewsArticleFragment.NewsArticleFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_NewsArticleFragment.NewsArticleFragmentSubcomponent.Factory get() {
          return new NewsArticleFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.newsListFragmentFactory = new Provider<FragmentBindingModule_NewsListFragment.NewsListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_NewsListFragment.NewsListFragmentSubcomponent.Factory get() {
          return new NewsListFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      // The NhlTvError binding maps to the MediaError subcomponent, not to a type named after the
      // module.
      this.mediaErrorFragmentFactory = new Provider<FragmentBindingModule_NhlTvErrorFragment.MediaErrorFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_NhlTvErrorFragment.MediaErrorFragmentSubcomponent.Factory get() {
          return new MediaErrorFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.moreFragmentFactory = new Provider<FragmentBindingModule_MoreFragment.MoreFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_MoreFragment.MoreFragmentSubcomponent.Factory get() {
          return new MoreFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.playlistFragmentFactory = new Provider<FragmentBindingModule_PlaylistFragment.PlaylistFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_PlaylistFragment.PlaylistFragmentSubcomponent.Factory get() {
          return new PlaylistFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.playsFragmentFactory = new Provider<FragmentBindingModule_PlaysFragment.PlaysFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_PlaysFragment.PlaysFragmentSubcomponent.Factory get() {
          return new PlaysFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.previewFragmentFactory = new Provider<FragmentBindingModule_GameCenterPreviewFragment.PreviewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_GameCenterPreviewFragment.PreviewFragmentSubcomponent.Factory get() {
          return new PreviewFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.tvFeedFragmentFactory = new Provider<FragmentBindingModule_NhlTvFragment.TvFeedFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_NhlTvFragment.TvFeedFragmentSubcomponent.Factory get() {
          return new TvFeedFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.tvFeedPagerFragmentFactory = new Provider<FragmentBindingModule_NhlTvPagerFragment.TvFeedPagerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_NhlTvPagerFragment.TvFeedPagerFragmentSubcomponent.Factory get() {
          return new TvFeedPagerFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.onBoardingPushNotificationFragmentFactory = new Provider<FragmentBindingModule_OnBoardingPushNotificationFragment.OnBoardingPushNotificationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_OnBoardingPushNotificationFragment.OnBoardingPushNotificationFragmentSubcomponent.Factory get() {
          return new OnBoardingPushNotificationFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.playoffsRoundOverviewFragmentFactory = new Provider<FragmentBindingModule_PlayoffsRoundOverviewFragment.PlayoffsRoundOverviewFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_PlayoffsRoundOverviewFragment.PlayoffsRoundOverviewFragmentSubcomponent.Factory get() {
          return new PlayoffsRoundOverviewFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.playoffsRoundGameListFragmentFactory = new Provider<FragmentBindingModule_PlayoffsRoundGameListFragment.PlayoffsRoundGameListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_PlayoffsRoundGameListFragment.PlayoffsRoundGameListFragmentSubcomponent.Factory get() {
          return new PlayoffsRoundGameListFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      // The field name leaves out "Fragment" while the type keeps it; the same holds for the pager
      // and container factories below.
      this.playoffsSeriesDetailFactory = new Provider<FragmentBindingModule_PlayoffsSeriesDetailFragment.PlayoffsSeriesDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_PlayoffsSeriesDetailFragment.PlayoffsSeriesDetailFragmentSubcomponent.Factory get() {
          return new PlayoffsSeriesDetailFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.playoffsSeriesDetailPagerFactory = new Provider<FragmentBindingModule_PlayoffsSeriesDetailPagerFragment.PlayoffsSeriesDetailPagerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_PlayoffsSeriesDetailPagerFragment.PlayoffsSeriesDetailPagerFragmentSubcomponent.Factory get() {
          return new PlayoffsSeriesDetailPagerFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.playoffsContainerFactory = new Provider<FragmentBindingModule_PlayoffsContainerFragment.PlayoffsContainerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_PlayoffsContainerFragment.PlayoffsContainerFragmentSubcomponent.Factory get() {
          return new PlayoffsContainerFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.pushNotificationClubFactory = new Provider<FragmentBindingModule_PushNotificationClubFragment.PushNotificationClubFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_PushNotificationClubFragment.PushNotificationClubFragmentSubcomponent.Factory get() {
          return new PushNotificationClubFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.rogersIapTosAcceptanceFragmentFactory = new Provider<FragmentBindingModule_RogersIapTOSAcceptanceFragment.RogersIapTOSAcceptanceFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_RogersIapTOSAcceptanceFragment.RogersIapTOSAcceptanceFragmentSubcomponent.Factory get() {
          return new RogersIapTOSAcceptanceFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
      this.registerUsFragmentFactory = new Provider<FragmentBindingModule_RegisterUSFragment.RegisterUSFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_RegisterUSFragment.RegisterUSFragmentSubcomponent.Factory get() {
          return new RegisterUSFragmentSubcomponentFactory(ApplicationComponentImpl.getApplicationComponentImpl(ApplicationComponentImpl.this));
        }
      };
    }

    /**
     * Views are not created by the container, so their fields are set on an existing instance. The
     * strings config is looked up on each call, so each view gets whatever the Provider returns at
     * that moment. The same instance is returned so the call can be chained.
     */
    private PlayoffsSeriesGameInfoView injectGameInfoView(PlayoffsSeriesGameInfoView instance) {
      PlayoffsSeriesGameInfoViewInjector.injectMembers(instance, this.stringsConfig.get());
      return instance;
    }
  }
}
