package com.obdezo.gc1112.free.core.model.dagger;
import com.obdezo.gc1112.free.appstart.ForceUpdateActivity;
import com.obdezo.gc1112.free.appstart.splash.SplashActivity;
import com.obdezo.gc1112.free.arena.ArenaActivity;
import com.obdezo.gc1112.free.arena.map.MapActivity;
import com.obdezo.gc1112.free.arena.search.SearchActivity;
import com.obdezo.gc1112.free.audio.viewcontrollers.AudioListActivity;
import com.obdezo.gc1112.free.chromecast.ChromecastExpandedControllerActivity;
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubInsiderWebViewActivity;
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubListActivity;
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubPageActivity;
import com.obdezo.gc1112.free.connect.ConnectSettingsActivity;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;
import com.obdezo.gc1112.free.deeplink.viewcontrollers.activities.DeepLinkRoutingActivity;
import com.obdezo.gc1112.free.gameCenter.GameCenterActivity;
import com.obdezo.gc1112.free.location.PermissionRequestActivity;
import com.obdezo.gc1112.free.login.LoginActivity;
import com.obdezo.gc1112.free.login.LoginRogersSettingsActivity;
import com.obdezo.gc1112.free.login.LoginUsSettingsActivity;
import com.obdezo.gc1112.free.nav.MainActivity;
import com.obdezo.gc1112.free.nav.NavViewActivity;
import com.obdezo.gc1112.free.nav.more.NavigationItemWebViewActivity;
import com.obdezo.gc1112.free.news.viewcontrollers.activities.NewsArticleActivity;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingFavoriteTeamActivity;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingPushNotificationActivity;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.PushNotificationClubActivity;
import com.obdezo.gc1112.free.paywall.activities.PaywallBlackoutCheckerActivity;
import com.obdezo.gc1112.free.paywall.activities.PaywallLandingActivity;
import com.obdezo.gc1112.free.paywall.activities.PaywallPlansActivity;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.activity.PlayoffsSeriesDetailActivity;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.activity.PlayoffsSingleSeriesDetailActivity;
import com.obdezo.gc1112.free.pushnotification.viewcontrollers.activity.SpoilerFreeOptInActivity;
import com.obdezo.gc1112.free.register.RogersRegisterActivity;
import com.obdezo.gc1112.free.schedule.viewcontrollers.activities.ClubScheduleActivity;
import com.obdezo.gc1112.free.settings.viewControllers.activities.AboutAppActivity;
import com.obdezo.gc1112.free.settings.viewControllers.activities.ForgotPasswordActivity;
import com.obdezo.gc1112.free.settings.viewControllers.activities.SettingsActivity;
import com.obdezo.gc1112.free.settings.viewControllers.activities.SettingsPushNotificationsActivity;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsCategoryActivity;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsFilterActivity;
import com.obdezo.gc1112.free.termsofservice.RogersTermsOfServiceActivity;
import com.obdezo.gc1112.free.video.tvfeed.pager.TvFeedActivity;
import com.obdezo.gc1112.free.video.tvfeed.selection.FeedSelectionActivity;
import com.obdezo.gc1112.free.video.viewcontrollers.MediaLoadingActivity;
import unnamed.Preconditions;

/**
 * Holds the application-level component and one subcomponent factory per activity listed in
 * ActivityBindingModule. Every factory keeps a reference to the same ApplicationComponentImpl it
 * was built with, so each activity subcomponent it creates can use the parent component's
 * bindings.
 */
public final class DaggerApplicationComponent {

  /**
   * Factory pattern shared by every nested factory below: store the parent
   * ApplicationComponentImpl, reject a null activity, and return a new subcomponent for that one
   * activity instance. Calling create twice with the same activity gives two separate
   * subcomponents.
   */
  private static final class StatsFilterActivitySubcomponentFactory
      implements ActivityBindingModule_StatsFilterActivity.StatsFilterActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Constructors are private, so these factories are only created from inside
     * DaggerApplicationComponent.
     */
    private StatsFilterActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_StatsFilterActivity.StatsFilterActivitySubcomponent create(StatsFilterActivity activity) {
      // A null activity fails here, at creation time, rather than later when the subcomponent uses
      // it.
      Preconditions.checkNotNull(activity);
      // A new subcomponent on every call. Nothing is cached per activity, so each activity
      // instance gets its own.
      return new StatsFilterActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class StatsCategoryActivitySubcomponentFactory
      implements ActivityBindingModule_StatsCategoryActivity.StatsCategoryActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private StatsCategoryActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_StatsCategoryActivity.StatsCategoryActivitySubcomponent create(StatsCategoryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StatsCategoryActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class SpoilerFreeOptInActivitySubcomponentFactory
      implements ActivityBindingModule_SpoilerFreeOptInActivity.SpoilerFreeOptInActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SpoilerFreeOptInActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_SpoilerFreeOptInActivity.SpoilerFreeOptInActivitySubcomponent create(SpoilerFreeOptInActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SpoilerFreeOptInActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class SplashActivitySubcomponentFactory
      implements ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SplashActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_SplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class SettingsPushNotificationsActivitySubcomponentFactory
      implements ActivityBindingModule_SettingsPushNotificationsActivity.SettingsPushNotificationsActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SettingsPushNotificationsActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_SettingsPushNotificationsActivity.SettingsPushNotificationsActivitySubcomponent create(SettingsPushNotificationsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingsPushNotificationsActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class SettingsActivitySubcomponentFactory
      implements ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SettingsActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent create(SettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingsActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class SearchActivitySubcomponentFactory
      implements ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SearchActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_SearchActivity.SearchActivitySubcomponent create(SearchActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SearchActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class RogersTermsOfServiceActivitySubcomponentFactory
      implements ActivityBindingModule_RogersTermsOfServiceActivity.RogersTermsOfServiceActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private RogersTermsOfServiceActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_RogersTermsOfServiceActivity.RogersTermsOfServiceActivitySubcomponent create(RogersTermsOfServiceActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RogersTermsOfServiceActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class RogersRegisterActivitySubcomponentFactory
      implements ActivityBindingModule_RogersRegisterActivity.RogersRegisterActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private RogersRegisterActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_RogersRegisterActivity.RogersRegisterActivitySubcomponent create(RogersRegisterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RogersRegisterActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class PushNotificationClubActivitySubcomponentFactory
      implements ActivityBindingModule_PushNotificationClubActivity.PushNotificationClubActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private PushNotificationClubActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_PushNotificationClubActivity.PushNotificationClubActivitySubcomponent create(PushNotificationClubActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PushNotificationClubActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class PlayoffsSingleSeriesDetailActivitySubcomponentFactory
      implements ActivityBindingModule_PlayoffsSingleSeriesDetailActivity.PlayoffsSingleSeriesDetailActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private PlayoffsSingleSeriesDetailActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_PlayoffsSingleSeriesDetailActivity.PlayoffsSingleSeriesDetailActivitySubcomponent create(PlayoffsSingleSeriesDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PlayoffsSingleSeriesDetailActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class PlayoffsSeriesDetailActivitySubcomponentFactory
      implements ActivityBindingModule_PlayoffsSeriesDetailActivity.PlayoffsSeriesDetailActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private PlayoffsSeriesDetailActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_PlayoffsSeriesDetailActivity.PlayoffsSeriesDetailActivitySubcomponent create(PlayoffsSeriesDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PlayoffsSeriesDetailActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class PermissionRequestActivitySubcomponentFactory
      implements ActivityBindingModule_PermissionRequestActivity.PermissionRequestActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private PermissionRequestActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_PermissionRequestActivity.PermissionRequestActivitySubcomponent create(PermissionRequestActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PermissionRequestActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  /**
   * The module class is spelled PayWallPlansActivity while the factory and activity use Paywall.
   * Matching is by the implemented Factory interface, so the names do not have to agree.
   */
  private static final class PaywallPlansActivitySubcomponentFactory
      implements ActivityBindingModule_PayWallPlansActivity.PaywallPlansActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private PaywallPlansActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_PayWallPlansActivity.PaywallPlansActivitySubcomponent create(PaywallPlansActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PaywallPlansActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  /**
   * As with the plans factory, the PayWall spelling of the module differs from the activity name.
   * The implemented interface is what ties the two together.
   */
  private static final class PaywallLandingActivitySubcomponentFactory
      implements ActivityBindingModule_PayWallLandingActivity.PaywallLandingActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private PaywallLandingActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_PayWallLandingActivity.PaywallLandingActivitySubcomponent create(PaywallLandingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PaywallLandingActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class PaywallBlackoutCheckerActivitySubcomponentFactory
      implements ActivityBindingModule_PaywallBlackoutCheckerActivity.PaywallBlackoutCheckerActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private PaywallBlackoutCheckerActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_PaywallBlackoutCheckerActivity.PaywallBlackoutCheckerActivitySubcomponent create(PaywallBlackoutCheckerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PaywallBlackoutCheckerActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class OnBoardingPushNotificationActivitySubcomponentFactory
      implements ActivityBindingModule_OnBoardingPushNotificationActivity.OnBoardingPushNotificationActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private OnBoardingPushNotificationActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_OnBoardingPushNotificationActivity.OnBoardingPushNotificationActivitySubcomponent create(OnBoardingPushNotificationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OnBoardingPushNotificationActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class OnBoardingFavoriteTeamActivitySubcomponentFactory
      implements ActivityBindingModule_OnBoardingFavoriteTeamActivity.OnBoardingFavoriteTeamActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private OnBoardingFavoriteTeamActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_OnBoardingFavoriteTeamActivity.OnBoardingFavoriteTeamActivitySubcomponent create(OnBoardingFavoriteTeamActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OnBoardingFavoriteTeamActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  /**
   * Bound through ActivityBindingModule_NhlTvActivity even though it creates subcomponents for
   * TvFeedActivity. Renaming either side means updating the interface reference here.
   */
  private static final class TvFeedActivitySubcomponentFactory
      implements ActivityBindingModule_NhlTvActivity.TvFeedActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TvFeedActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_NhlTvActivity.TvFeedActivitySubcomponent create(TvFeedActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TvFeedActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  /**
   * The module is spelled NhlSimpleAppBarActivity and the activity NHLSimpleAppBarActivity. The
   * difference in case is harmless because binding goes through the interface type.
   */
  private static final class NHLSimpleAppBarActivitySubcomponentFactory
      implements ActivityBindingModule_NhlSimpleAppBarActivity.NHLSimpleAppBarActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private NHLSimpleAppBarActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_NhlSimpleAppBarActivity.NHLSimpleAppBarActivitySubcomponent create(NHLSimpleAppBarActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NHLSimpleAppBarActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class DeepLinkRoutingActivitySubcomponentFactory
      implements ActivityBindingModule_DeepLinkRoutingActivity.DeepLinkRoutingActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private DeepLinkRoutingActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_DeepLinkRoutingActivity.DeepLinkRoutingActivitySubcomponent create(DeepLinkRoutingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DeepLinkRoutingActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  /**
   * Bound through ActivityBindingModule_NhlAudioActivity while it serves AudioListActivity. The
   * module name and the activity name differ, and only the interface links them.
   */
  private static final class AudioListActivitySubcomponentFactory
      implements ActivityBindingModule_NhlAudioActivity.AudioListActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private AudioListActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_NhlAudioActivity.AudioListActivitySubcomponent create(AudioListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AudioListActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class NewsArticleActivitySubcomponentFactory
      implements ActivityBindingModule_NewsArticleActivity.NewsArticleActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private NewsArticleActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_NewsArticleActivity.NewsArticleActivitySubcomponent create(NewsArticleActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewsArticleActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class NavViewActivitySubcomponentFactory
      implements ActivityBindingModule_NavViewActivity.NavViewActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private NavViewActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_NavViewActivity.NavViewActivitySubcomponent create(NavViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NavViewActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class NavigationItemWebViewActivitySubcomponentFactory
      implements ActivityBindingModule_NavigationItemWebViewActivity.NavigationItemWebViewActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private NavigationItemWebViewActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_NavigationItemWebViewActivity.NavigationItemWebViewActivitySubcomponent create(NavigationItemWebViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NavigationItemWebViewActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class MediaLoadingActivitySubcomponentFactory
      implements ActivityBindingModule_MediaLoadingActivity.MediaLoadingActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MediaLoadingActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_MediaLoadingActivity.MediaLoadingActivitySubcomponent create(MediaLoadingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MediaLoadingActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class MapActivitySubcomponentFactory
      implements ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MapActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_MapActivity.MapActivitySubcomponent create(MapActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MapActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class MainActivitySubcomponentFactory
      implements ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MainActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_MainActivity.MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class LoginUsSettingsActivitySubcomponentFactory
      implements ActivityBindingModule_LoginUsSettingsActivity.LoginUsSettingsActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private LoginUsSettingsActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_LoginUsSettingsActivity.LoginUsSettingsActivitySubcomponent create(LoginUsSettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginUsSettingsActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class LoginRogersSettingsActivitySubcomponentFactory
      implements ActivityBindingModule_LoginRogersSettingsActivity.LoginRogersSettingsActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private LoginRogersSettingsActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_LoginRogersSettingsActivity.LoginRogersSettingsActivitySubcomponent create(LoginRogersSettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginRogersSettingsActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class LoginActivitySubcomponentFactory
      implements ActivityBindingModule_LoginActivity.LoginActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private LoginActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_LoginActivity.LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class GameCenterActivitySubcomponentFactory
      implements ActivityBindingModule_GameCenterActivity.GameCenterActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private GameCenterActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_GameCenterActivity.GameCenterActivitySubcomponent create(GameCenterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GameCenterActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class ForgotPasswordActivitySubcomponentFactory
      implements ActivityBindingModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ForgotPasswordActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent create(ForgotPasswordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ForgotPasswordActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class ForceUpdateActivitySubcomponentFactory
      implements ActivityBindingModule_ForceUpdateActivity.ForceUpdateActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ForceUpdateActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_ForceUpdateActivity.ForceUpdateActivitySubcomponent create(ForceUpdateActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ForceUpdateActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class FeedSelectionActivitySubcomponentFactory
      implements ActivityBindingModule_FeedSelectionActivity.FeedSelectionActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private FeedSelectionActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_FeedSelectionActivity.FeedSelectionActivitySubcomponent create(FeedSelectionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FeedSelectionActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class ConnectSettingsActivitySubcomponentFactory
      implements ActivityBindingModule_ConnectSettingsActivity.ConnectSettingsActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ConnectSettingsActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_ConnectSettingsActivity.ConnectSettingsActivitySubcomponent create(ConnectSettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ConnectSettingsActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class ClubScheduleActivitySubcomponentFactory
      implements ActivityBindingModule_ClubScheduleActivity.ClubScheduleActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ClubScheduleActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_ClubScheduleActivity.ClubScheduleActivitySubcomponent create(ClubScheduleActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ClubScheduleActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class ClubPageActivitySubcomponentFactory
      implements ActivityBindingModule_ClubPageActivity.ClubPageActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ClubPageActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_ClubPageActivity.ClubPageActivitySubcomponent create(ClubPageActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ClubPageActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class ClubInsiderWebViewActivitySubcomponentFactory
      implements ActivityBindingModule_ClubInsiderWebViewActivity.ClubInsiderWebViewActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ClubInsiderWebViewActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_ClubInsiderWebViewActivity.ClubInsiderWebViewActivitySubcomponent create(ClubInsiderWebViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ClubInsiderWebViewActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class ClubListActivitySubcomponentFactory
      implements ActivityBindingModule_ClubListActivity.ClubListActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ClubListActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_ClubListActivity.ClubListActivitySubcomponent create(ClubListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ClubListActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class ChromecastExpandedControllerActivitySubcomponentFactory
      implements ActivityBindingModule_ChromecastExpandedControllerActivity.ChromecastExpandedControllerActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ChromecastExpandedControllerActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_ChromecastExpandedControllerActivity.ChromecastExpandedControllerActivitySubcomponent create(ChromecastExpandedControllerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ChromecastExpandedControllerActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class ArenaActivitySubcomponentFactory
      implements ActivityBindingModule_ArenaActivity.ArenaActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ArenaActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_ArenaActivity.ArenaActivitySubcomponent create(ArenaActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ArenaActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  private static final class AboutAppActivitySubcomponentFactory
      implements ActivityBindingModule_AboutAppActivity.AboutAppActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private AboutAppActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBindingModule_AboutAppActivity.AboutAppActivitySubcomponent create(AboutAppActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AboutAppActivitySubcomponentImpl(applicationComponentImpl, activity);
    }
  }

  /**
   * Builder for the application-wide component. Its only requirement is an NHLApplication, given
   * through seedInstance.
   */
  private static final class Builder extends ApplicationComponent.Builder {
    /**
     * Stays null until seedInstance runs. build() checks for this.
     */
    private NHLApplication application;

    @Override
    public ApplicationComponent build() {
      // build() fails through checkBuilderRequirement when seedInstance has not been called first,
      // so the application must be seeded before building. No component is ever created without
      // it.
      Preconditions.checkBuilderRequirement(application, NHLApplication.class);
      // Each call to build() makes a new ApplicationComponentImpl. Components built from the same
      // Builder therefore do not share the state held inside ApplicationComponentImpl.
      return new ApplicationComponentImpl(application);
    }

    @Override
    public void seedInstance(NHLApplication application) {
      // A null application is rejected here, when it is seeded, rather than later in build().
      // Calling this again replaces the earlier instance, and only the last one seeded reaches the
      // component.
      this.application = Preconditions.checkNotNull(application);
    }
  }
}
