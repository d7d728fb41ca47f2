package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.core.dagger.CoreActivityModule;
import com.obdezo.core.purchase.dagger.module.PurchaseModule;
import com.obdezo.gc1112.free.appreview.AppReviewModule;
import com.obdezo.gc1112.free.appstart.AppStartModule;
import com.obdezo.gc1112.free.arena.ArenaModule;
import com.obdezo.gc1112.free.chromecast.ChromecastExpandedControllerActivity;
import com.obdezo.gc1112.free.deeplink.viewcontrollers.activities.DeepLinkRoutingActivity;
import com.obdezo.gc1112.free.gameCenter.dagger.GameCenterModule;
import com.obdezo.gc1112.free.nav.MainActivity;
import com.obdezo.gc1112.free.nav.NavModule;
import com.obdezo.gc1112.free.nav.NavViewActivity;
import com.obdezo.gc1112.free.news.dagger.modules.NewsArticleModule;
import com.obdezo.gc1112.free.paywall.activities.PaywallBlackoutCheckerActivity;
import com.obdezo.gc1112.free.paywall.activities.PaywallLandingActivity;
import com.obdezo.gc1112.free.paywall.activities.PaywallPlansActivity;
import com.obdezo.gc1112.free.paywall.dagger.PaywallBlackoutCheckerModule;
import com.obdezo.gc1112.free.paywall.dagger.PaywallLandingModule;
import com.obdezo.gc1112.free.paywall.dagger.PaywallPlansModule;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.activity.PlayoffsSingleSeriesDetailActivity;
import com.obdezo.gc1112.free.settings.dagger.modules.ForgotPasswordModule;
import com.obdezo.gc1112.free.stats.dagger.modules.StatsModule;
import com.obdezo.gc1112.free.ticketmaster.view.PresenceSdkHostActivity;
import com.obdezo.gc1112.free.video.dagger.MediaLoadingModule;
import com.obdezo.gc1112.free.video.tvfeed.selection.TvFeedSelectionModule;
import com.obdezo.gc1112.free.whatsNew.WhatsNewActivity;
import dagger.android.ContributesAndroidInjector;
import unnamed.LatestActivityModule;
import unnamed.NhlDeeplinkRoutingActivityModule;
import unnamed.PlayoffsRoundViewModule;
import unnamed.StandingsModule;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.ConnectAppStartActivity;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.ConnectLoginRogersOnboardingActivity;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.ConnectLoginUsOnboardingActivity;
import com.obdezo.gc1112.free.appstart.ForceUpdateActivity;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.LoginActivity;
import com.obdezo.gc1112.free.register.RogersRegisterActivity;
import com.obdezo.gc1112.free.appstart.splash.SplashActivity;
import com.obdezo.gc1112.free.arena.ArenaActivity;
import com.obdezo.gc1112.free.arena.map.MapActivity;
import com.obdezo.gc1112.free.arena.search.SearchActivity;
import com.obdezo.gc1112.free.audio.viewcontrollers.NHLAudioActivity;
import com.obdezo.gc1112.free.centennial.viewcontrollers.activities.CentennialPageActivity;
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubInsiderWebViewActivity;
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubListActivity;
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubPageActivity;
import com.obdezo.gc1112.free.nav.more.NavigationItemWebViewActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;
import com.obdezo.gc1112.free.deeplink.viewcontrollers.activities.BranchActivity;
import com.obdezo.gc1112.free.deeplink.viewcontrollers.activities.NhlDeeplinkRoutingActivity;
import com.obdezo.gc1112.free.gameCenter.GameCenterActivity;
import com.obdezo.gc1112.free.gameCenter.web.viewcontrollers.GameCenterWebActivity;
import com.obdezo.gc1112.free.location.PermissionRequestActivity;
import com.obdezo.gc1112.free.media.video.viewcontrollers.VideoPlayerActivity;
import com.obdezo.gc1112.free.news.viewcontrollers.activities.LatestActivity;
import com.obdezo.gc1112.free.news.viewcontrollers.activities.NewsArticleActivity;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingFavoriteTeamActivity;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingPushNotificationActivity;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.PushNotificationClubActivity;
import com.obdezo.gc1112.free.paywall.activities.PayWallActivity;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.activity.PlayoffsRoundViewActivity;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.activity.PlayoffsSeriesDetailActivity;
import com.obdezo.gc1112.free.pushnotification.viewcontrollers.activity.SpoilerFreeOptInActivity;
import com.obdezo.gc1112.free.schedule.viewcontrollers.activities.ClubScheduleActivity;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardActivity;
import com.obdezo.gc1112.free.settings.viewControllers.activities.AboutAppActivity;
import com.obdezo.gc1112.free.connect.ConnectSettingsActivity;
import com.obdezo.gc1112.free.settings.viewControllers.activities.ForgotPasswordActivity;
import com.obdezo.gc1112.free.settings.viewControllers.activities.LoginRogersSettingsActivity;
import com.obdezo.gc1112.free.settings.viewControllers.activities.LoginUsSettingsActivity;
import com.obdezo.gc1112.free.settings.viewControllers.activities.SettingsActivity;
import com.obdezo.gc1112.free.settings.viewControllers.activities.SettingsPushNotificationsActivity;
import com.obdezo.gc1112.free.standings.viewControllers.StandingsActivity;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsActivity;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsCategoryActivity;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsFilterActivity;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsTabletCategoryActivity;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsWebViewActivity;
import com.obdezo.gc1112.free.termsofservice.RogersTermsOfServiceActivity;
import com.obdezo.gc1112.free.termsofservice.TermsOfServiceBasicActivity;
import com.obdezo.gc1112.free.ticketmaster.view.TicketMasterHostActivity;
import com.obdezo.gc1112.free.video.tvfeed.pager.TvFeedActivity;
import com.obdezo.gc1112.free.video.tvfeed.selection.FeedSelectionActivity;
import com.obdezo.gc1112.free.video.viewcontrollers.MediaLoadingActivity;
import com.obdezo.gc1112.free.video.viewcontrollers.VodPlayerActivity;
import com.obdezo.gc1112.free.videobrowsing.viewcontrollers.activities.VideoBrowsingActivity;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageTabletActivity;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchScheduleActivity;
import com.obdezo.gc1112.free.web.viewcontrollers.NhlWebIntegrationActivity;
import com.obdezo.gc1112.free.widget.TeamWidgetConfigActivity;

/**
 * Dagger module that lists every activity scoped per screen. Each abstract method names one
 * activity type and carries no body, so adding or removing a screen here has no effect until a
 * matching per-activity module with its own subcomponent exists alongside it.
 */
@dagger.Module
public abstract class ActivityBindingModule {

    /**
     * Every entry below is annotated with ActivityScope, so any binding marked with that scope
     * lives exactly as long as one instance of the named activity and is not shared between two
     * open copies of the same screen.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract SplashActivity splashActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract LoginActivity loginActivity();

    @ContributesAndroidInjector(modules = {
      ArenaModule.class
  })

    @ActivityScope
    abstract ArenaActivity arenaActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract NHLAudioActivity nhlAudioActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract TvFeedActivity nhlTvActivity();

    @ContributesAndroidInjector(modules = {StatsModule.class})

    @ActivityScope
    abstract StatsActivity statsActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract SettingsActivity settingsActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract BranchActivity branchActivity();

    @ContributesAndroidInjector(modules = NhlDeeplinkRoutingActivityModule.class)

    @ActivityScope
    abstract NhlDeeplinkRoutingActivity nhlDeeplinkRoutingActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract ForceUpdateActivity forceUpdateActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract OnBoardingPushNotificationActivity onBoardingPushNotificationActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract OnBoardingFavoriteTeamActivity onBoardingFavoriteTeamActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract ClubPageActivity clubPageActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract StatsFilterActivity statsFilterActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract CentennialPageActivity centennialPageActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract ClubScheduleActivity clubScheduleActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract StatsTabletCategoryActivity statsTabletCategoryActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract StatsCategoryActivity statsCategoryActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract WchPageActivity wchPageActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract WchPageTabletActivity wchPageTabletActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract WchScheduleActivity wchScheduleActivity();

    /**
     * The trailing c in this method name is kept as is; the method name plays no part in the
     * binding, which is keyed on the returned activity type.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract TicketMasterHostActivity ticketMasterHostActivityc();

    @ContributesAndroidInjector

    @ActivityScope
    abstract ScoreboardActivity scoreboardActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract WebViewActivity webViewActivity();

    @ContributesAndroidInjector(modules = LatestActivityModule.class)

    @ActivityScope
    abstract LatestActivity latestActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract NHLSimpleAppBarActivity nhlSimpleAppBarActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract VideoBrowsingActivity videoBrowsingActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract VideoPlayerActivity videoPlayerActivity();

    @ContributesAndroidInjector(modules = MediaLoadingModule.class)

    @ActivityScope
    abstract MediaLoadingActivity mediaLoadingActivity();

    /**
     * VideoPlayerActivity, MediaLoadingActivity and VodPlayerActivity are separate entries, so
     * each of these screens gets its own scope even when one launches another.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract VodPlayerActivity vodPlayerActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract TeamWidgetConfigActivity teamWidgetConfigActivity();

    @ContributesAndroidInjector(modules = {
      TvFeedSelectionModule.class
  })

    @ActivityScope
    abstract FeedSelectionActivity feedSelectionActivity();

    @ContributesAndroidInjector(modules = {StandingsModule.class})

    @ActivityScope
    abstract StandingsActivity standingsActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract AboutAppActivity aboutAppActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract PayWallActivity payWallActivity();

    @ContributesAndroidInjector(modules = NewsArticleModule.class)

    @ActivityScope
    abstract NewsArticleActivity newsArticleActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract StatsWebViewActivity statsWebViewActivity();

    /**
     * GameCenterActivity and GameCenterWebActivity are distinct types, and each needs its own
     * entry; one does not cover the other.
     */
    @ContributesAndroidInjector(modules = {GameCenterModule.class, StatsModule.class})
    @ActivityScope
    abstract GameCenterActivity gameCenterActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract GameCenterWebActivity gameCenterWebActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract PushNotificationClubActivity pushNotificationClubActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract ClubListActivity clubListActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract TermsOfServiceBasicActivity termsOfServiceBasicActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract RogersRegisterActivity rogersRegisterActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract RogersTermsOfServiceActivity rogersTermsOfServiceActivity();

    /**
     * The Connect, Rogers and US login screens are each listed separately, so every variant must
     * keep its own entry when a flow is split or merged.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract ConnectAppStartActivity connectAppStartActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract ConnectLoginRogersOnboardingActivity connectLoginRogersOnboardingActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract ConnectLoginUsOnboardingActivity connectLoginUsOnboardingActivity();

    @ContributesAndroidInjector(modules = {
      ForgotPasswordModule.class
  })

    @ActivityScope
    abstract ConnectSettingsActivity connectSettingsActivity();

    @ContributesAndroidInjector(modules = ForgotPasswordModule.class)

    @ActivityScope
    abstract LoginUsSettingsActivity loginUsSettingsActivity();

    @ContributesAndroidInjector(modules = ForgotPasswordModule.class)

    @ActivityScope
    abstract LoginRogersSettingsActivity loginRogersSettingsActivity();

    @ContributesAndroidInjector(modules = {
      ForgotPasswordModule.class
  })

    @ActivityScope
    abstract ForgotPasswordActivity forgotPasswordActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract SettingsPushNotificationsActivity settingsPushNotificationsActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract SpoilerFreeOptInActivity spoilerFreeOptInActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract PermissionRequestActivity permissionRequestActivity();

    @ContributesAndroidInjector(modules = {PlayoffsRoundViewModule.class})

    @ActivityScope
    abstract PlayoffsRoundViewActivity playoffsRoundViewActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract PlayoffsSeriesDetailActivity playoffsSeriesDetailActivity();

    @ContributesAndroidInjector(modules = ArenaModule.class)

    @ActivityScope
    abstract MapActivity mapActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract SearchActivity searchActivity();

    /**
     * The three web-view style screens at the end each need their own entry, even where they share
     * behaviour with WebViewActivity.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract NhlWebIntegrationActivity nhlWebIntegrationActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract ClubInsiderWebViewActivity clubInsiderWebViewActivity();

    @ContributesAndroidInjector

    @ActivityScope
    abstract NavigationItemWebViewActivity navigationItemWebViewActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ChromecastExpandedControllerActivity chromecastExpandedControllerActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {
      StatsModule.class
  })
    abstract DeepLinkRoutingActivity deepLinkRoutingActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract KochavaActivity kochavaActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = {NavModule.class, AppStartModule.class, AppReviewModule.class, CoreActivityModule.class, PurchaseModule.class})
    abstract MainActivity mainActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NavViewActivity navViewActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = PaywallLandingModule.class)
    abstract PaywallLandingActivity payWallLandingActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = PaywallPlansModule.class)
    abstract PaywallPlansActivity payWallPlansActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = PaywallBlackoutCheckerModule.class)
    abstract PaywallBlackoutCheckerActivity paywallBlackoutCheckerActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PlayoffsSingleSeriesDetailActivity playoffsSingleSeriesDetailActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PresenceSdkHostActivity ticketMasterHostActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract WhatsNewActivity whatsNewActivity();
}
