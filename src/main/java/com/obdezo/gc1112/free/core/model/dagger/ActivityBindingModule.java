package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.ConnectAppStartActivity;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.ConnectLoginRogersOnboardingActivity;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.ConnectLoginUsOnboardingActivity;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.ForceUpdateActivity;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.LoginActivity;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.RogersRegisterActivity;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.SplashActivity;
import com.obdezo.gc1112.free.arena.viewcontrollers.ArenaActivity;
import com.obdezo.gc1112.free.arena.viewcontrollers.MapActivity;
import com.obdezo.gc1112.free.arena.viewcontrollers.SearchActivity;
import com.obdezo.gc1112.free.audio.viewcontrollers.NHLAudioActivity;
import com.obdezo.gc1112.free.centennial.viewcontrollers.activities.CentennialPageActivity;
import com.obdezo.gc1112.free.chromecast.ChromcastExpandedControllerActivity;
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubInsiderWebViewActivity;
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubListActivity;
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubPageActivity;
import com.obdezo.gc1112.free.core.navigation.viewcontrollers.NavigationItemWebViewActivity;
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
import com.obdezo.gc1112.free.settings.viewControllers.activities.ConnectSettingsActivity;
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
import com.obdezo.gc1112.free.termsofservice.viewcontrollers.activities.RogersTermsOfServiceActivity;
import com.obdezo.gc1112.free.termsofservice.viewcontrollers.activities.TermsOfServiceBasicActivity;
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
    @ActivityScope
    abstract SplashActivity splashActivity();

    @ActivityScope
    abstract LoginActivity loginActivity();

    @ActivityScope
    abstract ArenaActivity arenaActivity();

    @ActivityScope
    abstract NHLAudioActivity nhlAudioActivity();

    @ActivityScope
    abstract TvFeedActivity nhlTvActivity();

    @ActivityScope
    abstract StatsActivity statsActivity();

    @ActivityScope
    abstract SettingsActivity settingsActivity();

    @ActivityScope
    abstract BranchActivity branchActivity();

    @ActivityScope
    abstract NhlDeeplinkRoutingActivity nhlDeeplinkRoutingActivity();

    @ActivityScope
    abstract ForceUpdateActivity forceUpdateActivity();

    @ActivityScope
    abstract OnBoardingPushNotificationActivity onBoardingPushNotificationActivity();

    @ActivityScope
    abstract OnBoardingFavoriteTeamActivity onBoardingFavoriteTeamActivity();

    @ActivityScope
    abstract ClubPageActivity clubPageActivity();

    @ActivityScope
    abstract StatsFilterActivity statsFilterActivity();

    @ActivityScope
    abstract CentennialPageActivity centennialPageActivity();

    @ActivityScope
    abstract ClubScheduleActivity clubScheduleActivity();

    @ActivityScope
    abstract StatsTabletCategoryActivity statsTabletCategoryActivity();

    @ActivityScope
    abstract StatsCategoryActivity statsCategoryActivity();

    @ActivityScope
    abstract WchPageActivity wchPageActivity();

    @ActivityScope
    abstract WchPageTabletActivity wchPageTabletActivity();

    @ActivityScope
    abstract WchScheduleActivity wchScheduleActivity();

    /**
     * The trailing c in this method name is kept as is; the method name plays no part in the
     * binding, which is keyed on the returned activity type.
     */
    @ActivityScope
    abstract TicketMasterHostActivity ticketMasterHostActivityc();

    @ActivityScope
    abstract ScoreboardActivity scoreboardActivity();

    @ActivityScope
    abstract WebViewActivity webViewActivity();

    @ActivityScope
    abstract LatestActivity latestActivity();

    @ActivityScope
    abstract NHLSimpleAppBarActivity nhlSimpleAppBarActivity();

    @ActivityScope
    abstract VideoBrowsingActivity videoBrowsingActivity();

    @ActivityScope
    abstract VideoPlayerActivity videoPlayerActivity();

    @ActivityScope
    abstract MediaLoadingActivity mediaLoadingActivity();

    /**
     * VideoPlayerActivity, MediaLoadingActivity and VodPlayerActivity are separate entries, so
     * each of these screens gets its own scope even when one launches another.
     */
    @ActivityScope
    abstract VodPlayerActivity vodPlayerActivity();

    @ActivityScope
    abstract ChromcastExpandedControllerActivity chromcastExpandedControllerActivity();

    @ActivityScope
    abstract TeamWidgetConfigActivity teamWidgetConfigActivity();

    @ActivityScope
    abstract FeedSelectionActivity feedSelectionActivity();

    @ActivityScope
    abstract StandingsActivity standingsActivity();

    @ActivityScope
    abstract AboutAppActivity aboutAppActivity();

    @ActivityScope
    abstract PayWallActivity payWallActivity();

    @ActivityScope
    abstract NewsArticleActivity newsArticleActivity();

    @ActivityScope
    abstract StatsWebViewActivity statsWebViewActivity();

    /**
     * GameCenterActivity and GameCenterWebActivity are distinct types, and each needs its own
     * entry; one does not cover the other.
     */
    @ActivityScope
    abstract GameCenterActivity gameCenterActivity();

    @ActivityScope
    abstract GameCenterWebActivity gameCenterWebActivity();

    @ActivityScope
    abstract PushNotificationClubActivity pushNotificationClubActivity();

    @ActivityScope
    abstract ClubListActivity clubListActivity();

    @ActivityScope
    abstract TermsOfServiceBasicActivity termsOfServiceBasicActivity();

    @ActivityScope
    abstract RogersRegisterActivity rogersRegisterActivity();

    @ActivityScope
    abstract RogersTermsOfServiceActivity rogersTermsOfServiceActivity();

    /**
     * The Connect, Rogers and US login screens are each listed separately, so every variant must
     * keep its own entry when a flow is split or merged.
     */
    @ActivityScope
    abstract ConnectAppStartActivity connectAppStartActivity();

    @ActivityScope
    abstract ConnectLoginRogersOnboardingActivity connectLoginRogersOnboardingActivity();

    @ActivityScope
    abstract ConnectLoginUsOnboardingActivity connectLoginUsOnboardingActivity();

    @ActivityScope
    abstract ConnectSettingsActivity connectSettingsActivity();

    @ActivityScope
    abstract LoginUsSettingsActivity loginUsSettingsActivity();

    @ActivityScope
    abstract LoginRogersSettingsActivity loginRogersSettingsActivity();

    @ActivityScope
    abstract ForgotPasswordActivity forgotPasswordActivity();

    @ActivityScope
    abstract SettingsPushNotificationsActivity settingsPushNotificationsActivity();

    @ActivityScope
    abstract SpoilerFreeOptInActivity spoilerFreeOptInActivity();

    @ActivityScope
    abstract PermissionRequestActivity permissionRequestActivity();

    @ActivityScope
    abstract PlayoffsRoundViewActivity playoffsRoundViewActivity();

    @ActivityScope
    abstract PlayoffsSeriesDetailActivity playoffsSeriesDetailActivity();

    @ActivityScope
    abstract MapActivity mapActivity();

    @ActivityScope
    abstract SearchActivity searchActivity();

    /**
     * The three web-view style screens at the end each need their own entry, even where they share
     * behaviour with WebViewActivity.
     */
    @ActivityScope
    abstract NhlWebIntegrationActivity nhlWebIntegrationActivity();

    @ActivityScope
    abstract ClubInsiderWebViewActivity clubInsiderWebViewActivity();

    @ActivityScope
    abstract NavigationItemWebViewActivity navigationItemWebViewActivity();
}
