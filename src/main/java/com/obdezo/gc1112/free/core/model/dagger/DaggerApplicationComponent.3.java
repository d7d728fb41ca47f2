package com.obdezo.gc1112.free.core.model.dagger;
import com.google.common.collect.ImmutableMap;
import com.obdezo.core.error.ErrorDialog;
import com.obdezo.gc1112.free.appstart.ForceUpdateActivity;
import com.obdezo.gc1112.free.appstart.MobileResetManager;
import com.obdezo.gc1112.free.appstart.splash.SplashActivity;
import com.obdezo.gc1112.free.arena.ArenaActivity;
import com.obdezo.gc1112.free.arena.map.MapActivity;
import com.obdezo.gc1112.free.arena.search.SearchActivity;
import com.obdezo.gc1112.free.audio.viewcontrollers.AudioListActivity;
import com.obdezo.gc1112.free.audio.viewcontrollers.AudioListFragment;
import com.obdezo.gc1112.free.audio.viewcontrollers.AudioLoadingDialogFragment;
import com.obdezo.gc1112.free.chromecast.ChromecastExpandedControllerActivity;
import com.obdezo.gc1112.free.club.services.TeamResourceSyncJobService;
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubInsiderWebViewActivity;
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubListActivity;
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubPageActivity;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubArenaFragment;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubInsiderFragment;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubListFragment;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubMoreFragment;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageDialogFragment;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageFragment;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageNewsMediaFragment;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageVideoMediaFragment;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubScoreboardFragment;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubStatsCarouselFragment;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.FavFollowDialogFragment;
import com.obdezo.gc1112.free.connect.ConnectRogersFragment;
import com.obdezo.gc1112.free.connect.ConnectSettingsActivity;
import com.obdezo.gc1112.free.connect.ConnectUsFragment;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.WebViewFragment;
import com.obdezo.gc1112.free.deeplink.viewcontrollers.activities.DeepLinkRoutingActivity;
import com.obdezo.gc1112.free.gameCenter.BoxScoreFragment;
import com.obdezo.gc1112.free.gameCenter.GameCenterActivity;
import com.obdezo.gc1112.free.gameCenter.GameCenterFragment;
import com.obdezo.gc1112.free.gameCenter.PlaysFragment;
import com.obdezo.gc1112.free.gameCenter.PreviewFragment;
import com.obdezo.gc1112.free.gameCenter.ShotPressureFragment;
import com.obdezo.gc1112.free.geofence.services.GeoFenceIntentService;
import com.obdezo.gc1112.free.geofence.services.GeofenceBroadcastReceiver;
import com.obdezo.gc1112.free.latest.LatestFragment;
import com.obdezo.gc1112.free.livenow.views.AppBannerPopUp;
import com.obdezo.gc1112.free.location.LocationRequestDialogFragment;
import com.obdezo.gc1112.free.location.PermissionRequestActivity;
import com.obdezo.gc1112.free.login.LoginActivity;
import com.obdezo.gc1112.free.login.LoginRogersFragment;
import com.obdezo.gc1112.free.login.LoginRogersSettingsActivity;
import com.obdezo.gc1112.free.login.LoginUSFragment;
import com.obdezo.gc1112.free.login.LoginUsSettingsActivity;
import com.obdezo.gc1112.free.media.audio.AudioPlaybackService;
import com.obdezo.gc1112.free.media.audio.CarPlaybackService;
import com.obdezo.gc1112.free.media.video.viewcontrollers.VideoPlayerActivity;
import com.obdezo.gc1112.free.media.video.viewcontrollers.VideoPlayerFragment;
import com.obdezo.gc1112.free.nav.MainActivity;
import com.obdezo.gc1112.free.nav.NavViewActivity;
import com.obdezo.gc1112.free.nav.UiHintDialogFragment;
import com.obdezo.gc1112.free.nav.more.MoreFragment;
import com.obdezo.gc1112.free.nav.more.NavigationItemWebViewActivity;
import com.obdezo.gc1112.free.news.viewcontrollers.activities.NewsArticleActivity;
import com.obdezo.gc1112.free.news.viewcontrollers.fragments.NewsArticleFragment;
import com.obdezo.gc1112.free.news.viewcontrollers.fragments.NewsListFragment;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingFavoriteTeamActivity;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingPushNotificationActivity;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.PushNotificationClubActivity;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.OnBoardingPushNotificationFragment;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.PushNotificationClubFragment;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.SettingsPushNotificationPrefsFragment;
import com.obdezo.gc1112.free.paywall.activities.PaywallBlackoutCheckerActivity;
import com.obdezo.gc1112.free.paywall.activities.PaywallLandingActivity;
import com.obdezo.gc1112.free.paywall.activities.PaywallPlansActivity;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.activity.PlayoffsSeriesDetailActivity;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.activity.PlayoffsSingleSeriesDetailActivity;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.BracketFragment;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsContainerFragment;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsRoundGameListFragment;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsRoundOverviewFragment;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsSeriesDetailFragment;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsSeriesDetailPagerFragment;
import com.obdezo.gc1112.free.pushnotification.services.NHLFirebaseMessagingService;
import com.obdezo.gc1112.free.pushnotification.services.PushNotificationIntentService;
import com.obdezo.gc1112.free.pushnotification.viewcontrollers.activity.SpoilerFreeOptInActivity;
import com.obdezo.gc1112.free.register.RegisterUSFragment;
import com.obdezo.gc1112.free.register.RogersRegisterActivity;
import com.obdezo.gc1112.free.samsung.widgets.news.NewsWidgetProvider;
import com.obdezo.gc1112.free.samsung.widgets.news.NewsWidgetRemoteService;
import com.obdezo.gc1112.free.samsung.widgets.news.NewsWidgetUpdateService;
import com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetProvider;
import com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetUpdateService;
import com.obdezo.gc1112.free.schedule.viewcontrollers.activities.ClubScheduleActivity;
import com.obdezo.gc1112.free.schedule.viewcontrollers.fragments.ScheduleCalendarChildFragment;
import com.obdezo.gc1112.free.schedule.viewcontrollers.fragments.ScheduleFragment;
import com.obdezo.gc1112.free.schedule.viewcontrollers.fragments.ScheduleListChildFragment;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardDatePickerFragment;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardListFragment;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardPagerFragment;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardTabletListFragment;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardWebViewFragment;
import com.obdezo.gc1112.free.settings.viewControllers.activities.AboutAppActivity;
import com.obdezo.gc1112.free.settings.viewControllers.activities.ForgotPasswordActivity;
import com.obdezo.gc1112.free.settings.viewControllers.activities.SettingsActivity;
import com.obdezo.gc1112.free.settings.viewControllers.activities.SettingsPushNotificationsActivity;
import com.obdezo.gc1112.free.settings.viewControllers.fragments.AboutAppFragment;
import com.obdezo.gc1112.free.settings.viewControllers.fragments.ForgotPasswordFragment;
import com.obdezo.gc1112.free.settings.viewControllers.fragments.SettingsFragment;
import com.obdezo.gc1112.free.standings.viewControllers.StandingsFragment;
import com.obdezo.gc1112.free.standings.viewControllers.StandingsListFragment;
import com.obdezo.gc1112.free.stats.services.StatsResourcesSyncService;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsCategoryActivity;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsFilterActivity;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsTabletCategoryActivity;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsWebViewActivity;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsCategoryDetailFragment;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsFiltersFragment;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsFiltersTeamsFragment;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsMainFragment;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsPlayersCategoryFragment;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsPlayersFragment;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsSavedFiltersFragment;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsTeamsCategoryFragment;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsTeamsFragment;
import com.obdezo.gc1112.free.termsofservice.RogersIapTOSAcceptanceFragment;
import com.obdezo.gc1112.free.termsofservice.RogersTOSAcceptanceFragment;
import com.obdezo.gc1112.free.termsofservice.RogersTOSPresentationFragment;
import com.obdezo.gc1112.free.termsofservice.RogersTermsOfServiceActivity;
import com.obdezo.gc1112.free.termsofservice.TermsOfServiceBasicActivity;
import com.obdezo.gc1112.free.termsofservice.UsTOSFragment;
import com.obdezo.gc1112.free.ticketmaster.view.PresenceSdkHostActivity;
import com.obdezo.gc1112.free.video.data.PlaylistWatchCleanupJob;
import com.obdezo.gc1112.free.video.tvfeed.list.TvFeedFragment;
import com.obdezo.gc1112.free.video.tvfeed.pager.TvFeedActivity;
import com.obdezo.gc1112.free.video.tvfeed.pager.TvFeedPagerFragment;
import com.obdezo.gc1112.free.video.tvfeed.selection.FeedSelectionActivity;
import com.obdezo.gc1112.free.video.viewcontrollers.BroadcasterAuthorizationFragment;
import com.obdezo.gc1112.free.video.viewcontrollers.MediaErrorFragment;
import com.obdezo.gc1112.free.video.viewcontrollers.MediaLoadingActivity;
import com.obdezo.gc1112.free.video.viewcontrollers.PlaylistFragment;
import com.obdezo.gc1112.free.video.viewcontrollers.VideoPlayerSettingsDialogFragment;
import com.obdezo.gc1112.free.video.viewcontrollers.VodPlayerActivity;
import com.obdezo.gc1112.free.videobrowsing.viewcontrollers.fragments.VideoBrowsingFragment;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageTabletActivity;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchScheduleActivity;
import com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchMoreFragment;
import com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchPageNewsMediaFragment;
import com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchPageVideoMediaFragment;
import com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchScheduleListChildFragment;
import com.obdezo.gc1112.free.web.viewcontrollers.WebIntegrationFragment;
import com.obdezo.gc1112.free.whatsNew.WhatsNewActivity;
import com.obdezo.gc1112.free.whatsNew.page.WhatsNewFragment;
import com.obdezo.gc1112.free.widget.TeamWidgetConfigActivity;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import unnamed.GeofenceBroadcastReceiverSubcomponent;
import unnamed.NhlFirebaseMessagingServiceSubcomponent;
import unnamed.PushNotificationIntentServiceSubcomponent;

/**
 * Holder for the application-level injection graph. The only shown member is the private nested
 * implementation. Callers reach it through the ApplicationComponent interface, not through this
 * class directly.
 */
public final class DaggerApplicationComponent {
  /**
   * Keeps one provider per injectable Android type and exposes them as a class-keyed map. The map
   * returned below is rebuilt on every call and is not cached here. Callers that look up often
   * should hold on to the result.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Each field of this shape holds a provider of a subcomponent factory. Calling get() yields a
     * factory, and that factory builds the injector for one instance of the named class.
     */
    private Provider<ActivityBindingModule_NhlTvActivity.TvFeedActivitySubcomponent.Factory> tvFeedActivitySubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory> forgotPasswordFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_VideoPlayerFragment.VideoPlayerFragmentSubcomponent.Factory> videoPlayerFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_OnBoardingFavoriteTeamActivity.OnBoardingFavoriteTeamActivitySubcomponent.Factory> onBoardingFavoriteTeamActivitySubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_GameCenterFragment.GameCenterFragmentSubcomponent.Factory> gameCenterFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_WchMoreFragment.WchMoreFragmentSubcomponent.Factory> wchMoreFragmentSubcomponentFactoryProvider;
    /**
     * Unlike its neighbours, this field provides a MobileResetManager directly and not a
     * subcomponent factory. It does not appear in the injector map.
     */
    private Provider<MobileResetManager> mobileResetManagerProvider;
    private Provider<ActivityBindingModule_OnBoardingPushNotificationActivity.OnBoardingPushNotificationActivitySubcomponent.Factory> onBoardingPushNotificationActivitySubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_LatestFragment.LatestFragmentSubcomponent.Factory> latestFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_WchPageNewsMediaFragment.WchPageNewsMediaFragmentSubcomponent.Factory> wchPageNewsMediaFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_PaywallBlackoutCheckerActivity.PaywallBlackoutCheckerActivitySubcomponent.Factory> paywallBlackoutCheckerActivitySubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_LocationRequestDialogFragment.LocationRequestDialogFragmentSubcomponent.Factory> locationRequestDialogFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_WchPageVideoMediaFragment.WchPageVideoMediaFragmentSubcomponent.Factory> wchPageVideoMediaFragmentSubcomponentFactoryProvider;
    /**
     * The binding module's name spells PayWall while the subcomponent uses Paywall. The map key is
     * the PaywallLandingActivity class imported above, so the spelling here does not affect
     * lookup.
     */
    private Provider<ActivityBindingModule_PayWallLandingActivity.PaywallLandingActivitySubcomponent.Factory> paywallLandingActivitySubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_LoginRogersFragment.LoginRogersFragmentSubcomponent.Factory> loginRogersFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_WchScheduleListChildFragment.WchScheduleListChildFragmentSubcomponent.Factory> wchScheduleListChildFragmentSubcomponentFactoryProvider;
    /**
     * As with the landing screen, the module and the activity spell the name differently. The key
     * used in the map is PaywallPlansActivity.
     */
    private Provider<ActivityBindingModule_PayWallPlansActivity.PaywallPlansActivitySubcomponent.Factory> paywallPlansActivitySubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_LoginUSFragment.LoginUSFragmentSubcomponent.Factory> loginUSFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_WebIntegrationFragment.WebIntegrationFragmentSubcomponent.Factory> webIntegrationFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_PermissionRequestActivity.PermissionRequestActivitySubcomponent.Factory> permissionRequestActivitySubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_NewsArticleFragment.NewsArticleFragmentSubcomponent.Factory> newsArticleFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_WebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_PlayoffsSeriesDetailActivity.PlayoffsSeriesDetailActivitySubcomponent.Factory> playoffsSeriesDetailActivitySubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_NewsListFragment.NewsListFragmentSubcomponent.Factory> newsListFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_WhatsNewFragment.WhatsNewFragmentSubcomponent.Factory> whatsNewFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_PlayoffsSingleSeriesDetailActivity.PlayoffsSingleSeriesDetailActivitySubcomponent.Factory> playoffsSingleSeriesDetailActivitySubcomponentFactoryProvider;
    /**
     * The module is named NhlTvErrorFragment, but the factory is keyed under MediaErrorFragment in
     * the map. A lookup by the error fragment's class finds this entry.
     */
    private Provider<FragmentBindingModule_NhlTvErrorFragment.MediaErrorFragmentSubcomponent.Factory> mediaErrorFragmentSubcomponentFactoryProvider;
    /**
     * This factory type and the two below it come from the unnamed package and not from a binding
     * module. They still join the same map as the module-declared factories.
     */
    private Provider<NhlFirebaseMessagingServiceSubcomponent.Factory> nhlFirebaseMessagingServiceSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_PushNotificationClubActivity.PushNotificationClubActivitySubcomponent.Factory> pushNotificationClubActivitySubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_MoreFragment.MoreFragmentSubcomponent.Factory> moreFragmentSubcomponentFactoryProvider;
    private Provider<PushNotificationIntentServiceSubcomponent.Factory> pushNotificationIntentServiceSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_RogersRegisterActivity.RogersRegisterActivitySubcomponent.Factory> rogersRegisterActivitySubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_PlaylistFragment.PlaylistFragmentSubcomponent.Factory> playlistFragmentSubcomponentFactoryProvider;
    private Provider<GeofenceBroadcastReceiverSubcomponent.Factory> geofenceBroadcastReceiverSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_RogersTermsOfServiceActivity.RogersTermsOfServiceActivitySubcomponent.Factory> rogersTermsOfServiceActivitySubcomponentFactoryProvider;
    private Provider<FragmentBindingModule_PlaysFragment.PlaysFragmentSubcomponent.Factory> playsFragmentSubcomponentFactoryProvider;
    /**
     * This provider and the one below are for services. They sit in the same map as the activity
     * and fragment entries, so one lookup path serves all of them.
     */
    private Provider<ServicesBindingModule_AudioPlaybackService.AudioPlaybackServiceSubcomponent.Factory> audioPlaybackServiceSubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;
    /**
     * The module is named GameCenterPreviewFragment, while the map key is PreviewFragment from the
     * gameCenter package.
     */
    private Provider<FragmentBindingModule_GameCenterPreviewFragment.PreviewFragmentSubcomponent.Factory> previewFragmentSubcomponentFactoryProvider;
    private Provider<ServicesBindingModule_CarPlaybackService.CarPlaybackServiceSubcomponent.Factory> carPlaybackServiceSubcomponentFactoryProvider;

    // Maps every injectable activity, fragment, service and receiver class to its injector factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf() {
      // Guava's builder throws IllegalArgumentException at build() if the same class key is put
      // twice. Every class must appear only once, including when a new line is added here. The
      // expected size of 150 is only a capacity hint. Going past it grows the builder and does not
      // fail, and staying below it wastes nothing visible.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(150)
          .put(AboutAppActivity.class, aboutAppActivitySubcomponentFactoryProvider)
          .put(ArenaActivity.class, arenaActivitySubcomponentFactoryProvider)
          .put(ChromecastExpandedControllerActivity.class, chromecastExpandedControllerActivitySubcomponentFactoryProvider)
          .put(ClubListActivity.class, clubListActivitySubcomponentFactoryProvider)
          .put(ClubInsiderWebViewActivity.class, clubInsiderWebViewActivitySubcomponentFactoryProvider)
          .put(ClubPageActivity.class, clubPageActivitySubcomponentFactoryProvider)
          .put(ClubScheduleActivity.class, clubScheduleActivitySubcomponentFactoryProvider)
          .put(ConnectSettingsActivity.class, connectSettingsActivitySubcomponentFactoryProvider)
          .put(FeedSelectionActivity.class, feedSelectionActivitySubcomponentFactoryProvider)
          .put(ForceUpdateActivity.class, forceUpdateActivitySubcomponentFactoryProvider)
          .put(ForgotPasswordActivity.class, forgotPasswordActivitySubcomponentFactoryProvider)
          .put(GameCenterActivity.class, gameCenterActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, loginActivitySubcomponentFactoryProvider)
          .put(LoginRogersSettingsActivity.class, loginRogersSettingsActivitySubcomponentFactoryProvider)
          .put(LoginUsSettingsActivity.class, loginUsSettingsActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, mainActivitySubcomponentFactoryProvider)
          .put(MapActivity.class, mapActivitySubcomponentFactoryProvider)
          .put(MediaLoadingActivity.class, mediaLoadingActivitySubcomponentFactoryProvider)
          .put(NavigationItemWebViewActivity.class, navigationItemWebViewActivitySubcomponentFactoryProvider)
          .put(NavViewActivity.class, navViewActivitySubcomponentFactoryProvider)
          .put(NewsArticleActivity.class, newsArticleActivitySubcomponentFactoryProvider)
          .put(AudioListActivity.class, audioListActivitySubcomponentFactoryProvider)
          .put(DeepLinkRoutingActivity.class, deepLinkRoutingActivitySubcomponentFactoryProvider)
          .put(NHLSimpleAppBarActivity.class, nhlSimpleAppBarActivitySubcomponentFactoryProvider)
          .put(TvFeedActivity.class, tvFeedActivitySubcomponentFactoryProvider)
          .put(OnBoardingFavoriteTeamActivity.class, onBoardingFavoriteTeamActivitySubcomponentFactoryProvider)
          .put(OnBoardingPushNotificationActivity.class, onBoardingPushNotificationActivitySubcomponentFactoryProvider)
          .put(PaywallBlackoutCheckerActivity.class, paywallBlackoutCheckerActivitySubcomponentFactoryProvider)
          .put(PaywallLandingActivity.class, paywallLandingActivitySubcomponentFactoryProvider)
          .put(PaywallPlansActivity.class, paywallPlansActivitySubcomponentFactoryProvider)
          .put(PermissionRequestActivity.class, permissionRequestActivitySubcomponentFactoryProvider)
          .put(PlayoffsSeriesDetailActivity.class, playoffsSeriesDetailActivitySubcomponentFactoryProvider)
          .put(PlayoffsSingleSeriesDetailActivity.class, playoffsSingleSeriesDetailActivitySubcomponentFactoryProvider)
          .put(PushNotificationClubActivity.class, pushNotificationClubActivitySubcomponentFactoryProvider)
          .put(RogersRegisterActivity.class, rogersRegisterActivitySubcomponentFactoryProvider)
          .put(RogersTermsOfServiceActivity.class, rogersTermsOfServiceActivitySubcomponentFactoryProvider)
          .put(SearchActivity.class, searchActivitySubcomponentFactoryProvider)
          .put(SettingsActivity.class, settingsActivitySubcomponentFactoryProvider)
          .put(SettingsPushNotificationsActivity.class, settingsPushNotificationsActivitySubcomponentFactoryProvider)
          .put(SplashActivity.class, splashActivitySubcomponentFactoryProvider)
          .put(SpoilerFreeOptInActivity.class, spoilerFreeOptInActivitySubcomponentFactoryProvider)
          .put(StatsCategoryActivity.class, statsCategoryActivitySubcomponentFactoryProvider)
          .put(StatsFilterActivity.class, statsFilterActivitySubcomponentFactoryProvider)
          .put(StatsTabletCategoryActivity.class, statsTabletCategoryActivitySubcomponentFactoryProvider)
          .put(StatsWebViewActivity.class, statsWebViewActivitySubcomponentFactoryProvider)
          .put(TeamWidgetConfigActivity.class, teamWidgetConfigActivitySubcomponentFactoryProvider)
          .put(TermsOfServiceBasicActivity.class, termsOfServiceBasicActivitySubcomponentFactoryProvider)
          .put(PresenceSdkHostActivity.class, presenceSdkHostActivitySubcomponentFactoryProvider)
          .put(VideoPlayerActivity.class, videoPlayerActivitySubcomponentFactoryProvider)
          .put(VodPlayerActivity.class, vodPlayerActivitySubcomponentFactoryProvider)
          .put(WebViewActivity.class, webViewActivitySubcomponentFactoryProvider)
          .put(WchPageActivity.class, wchPageActivitySubcomponentFactoryProvider)
          .put(WchPageTabletActivity.class, wchPageTabletActivitySubcomponentFactoryProvider)
          .put(WchScheduleActivity.class, wchScheduleActivitySubcomponentFactoryProvider)
          .put(WhatsNewActivity.class, whatsNewActivitySubcomponentFactoryProvider)
          .put(AboutAppFragment.class, aboutAppFragmentSubcomponentFactoryProvider)
          .put(AppBannerPopUp.class, appBannerPopUpSubcomponentFactoryProvider)
          .put(AudioListFragment.class, audioListFragmentSubcomponentFactoryProvider)
          .put(AudioLoadingDialogFragment.class, audioLoadingDialogFragmentSubcomponentFactoryProvider)
          .put(BoxScoreFragment.class, boxScoreFragmentSubcomponentFactoryProvider)
          .put(BracketFragment.class, bracketFragmentSubcomponentFactoryProvider)
          .put(BroadcasterAuthorizationFragment.class, broadcasterAuthorizationFragmentSubcomponentFactoryProvider)
          .put(ClubInsiderFragment.class, clubInsiderFragmentSubcomponentFactoryProvider)
          .put(ClubListFragment.class, clubListFragmentSubcomponentFactoryProvider)
          .put(ClubMoreFragment.class, clubMoreFragmentSubcomponentFactoryProvider)
          .put(ClubArenaFragment.class, clubArenaFragmentSubcomponentFactoryProvider)
          .put(ClubPageDialogFragment.class, clubPageDialogFragmentSubcomponentFactoryProvider)
          .put(ClubPageFragment.class, clubPageFragmentSubcomponentFactoryProvider)
          .put(ClubPageNewsMediaFragment.class, clubPageNewsMediaFragmentSubcomponentFactoryProvider)
          .put(ClubPageVideoMediaFragment.class, clubPageVideoMediaFragmentSubcomponentFactoryProvider)
          .put(ClubScoreboardFragment.class, clubScoreboardFragmentSubcomponentFactoryProvider)
          .put(ClubStatsCarouselFragment.class, clubStatsCarouselFragmentSubcomponentFactoryProvider)
          .put(ConnectRogersFragment.class, connectRogersFragmentSubcomponentFactoryProvider)
          .put(ConnectUsFragment.class, connectUsFragmentSubcomponentFactoryProvider)
          .put(ErrorDialog.class, errorDialogSubcomponentFactoryProvider)
          .put(FavFollowDialogFragment.class, favFollowDialogFragmentSubcomponentFactoryProvider)
          .put(ForgotPasswordFragment.class, forgotPasswordFragmentSubcomponentFactoryProvider)
          .put(GameCenterFragment.class, gameCenterFragmentSubcomponentFactoryProvider)
          .put(LatestFragment.class, latestFragmentSubcomponentFactoryProvider)
          .put(LocationRequestDialogFragment.class, locationRequestDialogFragmentSubcomponentFactoryProvider)
          .put(LoginRogersFragment.class, loginRogersFragmentSubcomponentFactoryProvider)
          .put(LoginUSFragment.class, loginUSFragmentSubcomponentFactoryProvider)
          .put(NewsArticleFragment.class, newsArticleFragmentSubcomponentFactoryProvider)
          .put(NewsListFragment.class, newsListFragmentSubcomponentFactoryProvider)
          .put(MediaErrorFragment.class, mediaErrorFragmentSubcomponentFactoryProvider)
          .put(MoreFragment.class, moreFragmentSubcomponentFactoryProvider)
          .put(PlaylistFragment.class, playlistFragmentSubcomponentFactoryProvider)
          .put(PlaysFragment.class, playsFragmentSubcomponentFactoryProvider)
          .put(PreviewFragment.class, previewFragmentSubcomponentFactoryProvider)
          .put(TvFeedFragment.class, tvFeedFragmentSubcomponentFactoryProvider)
          .put(TvFeedPagerFragment.class, tvFeedPagerFragmentSubcomponentFactoryProvider)
          .put(OnBoardingPushNotificationFragment.class, onBoardingPushNotificationFragmentSubcomponentFactoryProvider)
          .put(PlayoffsRoundOverviewFragment.class, playoffsRoundOverviewFragmentSubcomponentFactoryProvider)
          .put(PlayoffsRoundGameListFragment.class, playoffsRoundGameListFragmentSubcomponentFactoryProvider)
          .put(PlayoffsSeriesDetailFragment.class, playoffsSeriesDetailFragmentSubcomponentFactoryProvider)
          .put(PlayoffsSeriesDetailPagerFragment.class, playoffsSeriesDetailPagerFragmentSubcomponentFactoryProvider)
          .put(PlayoffsContainerFragment.class, playoffsContainerFragmentSubcomponentFactoryProvider)
          .put(PushNotificationClubFragment.class, pushNotificationClubFragmentSubcomponentFactoryProvider)
          .put(RogersIapTOSAcceptanceFragment.class, rogersIapTOSAcceptanceFragmentSubcomponentFactoryProvider)
          .put(RegisterUSFragment.class, registerUSFragmentSubcomponentFactoryProvider)
          .put(RogersTOSAcceptanceFragment.class, rogersTOSAcceptanceFragmentSubcomponentFactoryProvider)
          .put(RogersTOSPresentationFragment.class, rogersTOSPresentationFragmentSubcomponentFactoryProvider)
          .put(ScheduleCalendarChildFragment.class, scheduleCalendarChildFragmentSubcomponentFactoryProvider)
          .put(ScheduleFragment.class, scheduleFragmentSubcomponentFactoryProvider)
          .put(ScheduleListChildFragment.class, scheduleListChildFragmentSubcomponentFactoryProvider)
          .put(ScoreboardDatePickerFragment.class, scoreboardDatePickerFragmentSubcomponentFactoryProvider)
          .put(ScoreboardListFragment.class, scoreboardListFragmentSubcomponentFactoryProvider)
          .put(ScoreboardTabletListFragment.class, scoreboardTabletListFragmentSubcomponentFactoryProvider)
          .put(ScoreboardPagerFragment.class, scoreboardPagerFragmentSubcomponentFactoryProvider)
          .put(ScoreboardWebViewFragment.class, scoreboardWebViewFragmentSubcomponentFactoryProvider)
          .put(SettingsFragment.class, settingsFragmentSubcomponentFactoryProvider)
          .put(SettingsPushNotificationPrefsFragment.class, settingsPushNotificationPrefsFragmentSubcomponentFactoryProvider)
          .put(ShotPressureFragment.class, shotPressureFragmentSubcomponentFactoryProvider)
          .put(StandingsFragment.class, standingsFragmentSubcomponentFactoryProvider)
          .put(StandingsListFragment.class, standingsListFragmentSubcomponentFactoryProvider)
          .put(StatsCategoryDetailFragment.class, statsCategoryDetailFragmentSubcomponentFactoryProvider)
          .put(StatsFiltersFragment.class, statsFiltersFragmentSubcomponentFactoryProvider)
          .put(StatsFiltersTeamsFragment.class, statsFiltersTeamsFragmentSubcomponentFactoryProvider)
          .put(StatsMainFragment.class, statsMainFragmentSubcomponentFactoryProvider)
          .put(StatsPlayersCategoryFragment.class, statsPlayersCategoryFragmentSubcomponentFactoryProvider)
          .put(StatsPlayersFragment.class, statsPlayersFragmentSubcomponentFactoryProvider)
          .put(StatsSavedFiltersFragment.class, statsSavedFiltersFragmentSubcomponentFactoryProvider)
          .put(StatsTeamsCategoryFragment.class, statsTeamsCategoryFragmentSubcomponentFactoryProvider)
          .put(StatsTeamsFragment.class, statsTeamsFragmentSubcomponentFactoryProvider)
          .put(UiHintDialogFragment.class, uiHintDialogFragmentSubcomponentFactoryProvider)
          .put(UsTOSFragment.class, usTOSFragmentSubcomponentFactoryProvider)
          .put(VideoBrowsingFragment.class, videoBrowsingFragmentSubcomponentFactoryProvider)
          .put(VideoPlayerSettingsDialogFragment.class, videoPlayerSettingsDialogFragmentSubcomponentFactoryProvider)
          .put(VideoPlayerFragment.class, videoPlayerFragmentSubcomponentFactoryProvider)
          .put(WchMoreFragment.class, wchMoreFragmentSubcomponentFactoryProvider)
          .put(WchPageNewsMediaFragment.class, wchPageNewsMediaFragmentSubcomponentFactoryProvider)
          .put(WchPageVideoMediaFragment.class, wchPageVideoMediaFragmentSubcomponentFactoryProvider)
          .put(WchScheduleListChildFragment.class, wchScheduleListChildFragmentSubcomponentFactoryProvider)
          .put(WebIntegrationFragment.class, webIntegrationFragmentSubcomponentFactoryProvider)
          .put(WebViewFragment.class, webViewFragmentSubcomponentFactoryProvider)
          .put(WhatsNewFragment.class, whatsNewFragmentSubcomponentFactoryProvider)
          .put(NHLFirebaseMessagingService.class, nhlFirebaseMessagingServiceSubcomponentFactoryProvider)
          .put(PushNotificationIntentService.class, pushNotificationIntentServiceSubcomponentFactoryProvider)
          .put(GeofenceBroadcastReceiver.class, geofenceBroadcastReceiverSubcomponentFactoryProvider)
          .put(AudioPlaybackService.class, audioPlaybackServiceSubcomponentFactoryProvider)
          .put(CarPlaybackService.class, carPlaybackServiceSubcomponentFactoryProvider)
          .put(GeoFenceIntentService.class, geoFenceIntentServiceSubcomponentFactoryProvider)
          .put(PlaylistWatchCleanupJob.class, playlistWatchCleanupJobSubcomponentFactoryProvider)
          .put(NewsWidgetProvider.class, newsWidgetProviderSubcomponentFactoryProvider)
          .put(NewsWidgetRemoteService.class, newsWidgetRemoteServiceSubcomponentFactoryProvider)
          .put(NewsWidgetUpdateService.class, newsWidgetUpdateServiceSubcomponentFactoryProvider)
          .put(ScoreWidgetProvider.class, scoreWidgetProviderSubcomponentFactoryProvider)
          .put(ScoreWidgetUpdateService.class, scoreWidgetUpdateServiceSubcomponentFactoryProvider)
          .put(StatsResourcesSyncService.class, statsResourcesSyncServiceSubcomponentFactoryProvider)
          .put(TeamResourceSyncJobService.class, teamResourceSyncJobServiceSubcomponentFactoryProvider)
          .build();
    }
  }
}
