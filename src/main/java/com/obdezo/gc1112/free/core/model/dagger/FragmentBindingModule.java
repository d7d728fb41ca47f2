/*
 * Registers each fragment, dialog and view class listed here for member injection through
 * dagger-android. For every abstract method Dagger builds a subcomponent that carries the method's
 * @ActivityScope and listed modules, and adds its factory to a map keyed by the returned class.
 * When an instance asks to be injected, the dispatching injector looks up its exact class, creates
 * a fresh subcomponent and fills its @Inject members, so scoped objects live for one injection and
 * are never shared between entries. The methods are never called; Dagger reads only their return
 * types, annotations and names. A class with no entry fails at injection time, and two methods
 * returning the same type fail at compile time as a duplicate map key.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.core.dagger.CoreModule;
import com.obdezo.core.error.ErrorDialog;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.appstart.viewControllers.fragments.LoginRogersFragment;
import com.obdezo.gc1112.free.appstart.viewControllers.fragments.LoginUSFragment;
import com.obdezo.gc1112.free.audio.viewcontrollers.AudioListFragment;
import com.obdezo.gc1112.free.audio.viewcontrollers.AudioLoadingDialogFragment;
import com.obdezo.gc1112.free.club.dagger.modules.ClubListFragmentModule;
import com.obdezo.gc1112.free.club.dagger.modules.ClubPageModule;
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
import com.obdezo.gc1112.free.connect.ConnectUsFragment;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.WebViewFragment;
import com.obdezo.gc1112.free.gameCenter.BoxScoreFragment;
import com.obdezo.gc1112.free.gameCenter.GameCenterFragment;
import com.obdezo.gc1112.free.gameCenter.PlaysFragment;
import com.obdezo.gc1112.free.gameCenter.PreviewFragment;
import com.obdezo.gc1112.free.gameCenter.ShotPressureFragment;
import com.obdezo.gc1112.free.gameCenter.dagger.BoxScoreModule;
import com.obdezo.gc1112.free.gameCenter.dagger.PlaysFragmentModule;
import com.obdezo.gc1112.free.gameCenter.dagger.ShotPressureFragmentModule;
import com.obdezo.gc1112.free.latest.LatestFragment;
import com.obdezo.gc1112.free.livenow.dagger.AppBannerPopUpModule;
import com.obdezo.gc1112.free.livenow.views.AppBannerPopUp;
import com.obdezo.gc1112.free.location.LocationRequestDialogFragment;
import com.obdezo.gc1112.free.media.video.viewcontrollers.VideoPlayerFragment;
import com.obdezo.gc1112.free.nav.UiHintDialogFragment;
import com.obdezo.gc1112.free.nav.more.MoreFragment;
import com.obdezo.gc1112.free.news.viewcontrollers.fragments.NewsArticleFragment;
import com.obdezo.gc1112.free.news.viewcontrollers.fragments.NewsListFragment;
import com.obdezo.gc1112.free.onboarding.dagger.modules.PushNotificationPrefsModule;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.OnBoardingPushNotificationFragment;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.PushNotificationClubFragment;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.SettingsPushNotificationPrefsFragment;
import com.obdezo.gc1112.free.playoffs.dagger.modules.BracketFragmentModule;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.BracketFragment;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsContainerFragment;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsRoundGameListFragment;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsRoundOverviewFragment;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsSeriesDetailFragment;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsSeriesDetailPagerFragment;
import com.obdezo.gc1112.free.pushnotification.dagger.module.PushNotificationClubFragmentModule;
import com.obdezo.gc1112.free.register.RegisterUSFragment;
import com.obdezo.gc1112.free.register.RegisterUSFragmentModule;
import com.obdezo.gc1112.free.gameCenter.web.viewcontrollers.GameCenterWebViewFragment;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardTabletPagerFragment;
import com.obdezo.gc1112.free.schedule.viewcontrollers.fragments.ScheduleCalendarChildFragment;
import com.obdezo.gc1112.free.schedule.viewcontrollers.fragments.ScheduleFragment;
import com.obdezo.gc1112.free.schedule.viewcontrollers.fragments.ScheduleListChildFragment;
import com.obdezo.gc1112.free.scores.dagger.module.PressureLayoutHelper;
import com.obdezo.gc1112.free.scores.dagger.module.ScoreboardListFragmentModule;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardDatePickerFragment;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardListFragment;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardPagerFragment;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardTabletListFragment;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardWebViewFragment;
import com.obdezo.gc1112.free.settings.dagger.modules.AboutAppModule;
import com.obdezo.gc1112.free.settings.dagger.modules.ForgotPasswordModule;
import com.obdezo.gc1112.free.settings.viewControllers.fragments.AboutAppFragment;
import com.obdezo.gc1112.free.settings.viewControllers.fragments.ForgotPasswordFragment;
import com.obdezo.gc1112.free.settings.viewControllers.fragments.SettingsFragment;
import com.obdezo.gc1112.free.standings.dagger.modules.StandingsFragmentModule;
import com.obdezo.gc1112.free.standings.dagger.modules.StandingsListFragmentModule;
import com.obdezo.gc1112.free.standings.viewControllers.StandingsFragment;
import com.obdezo.gc1112.free.standings.viewControllers.StandingsListFragment;
import com.obdezo.gc1112.free.stats.dagger.modules.StatsCategoryDetailFragmentModule;
import com.obdezo.gc1112.free.stats.dagger.modules.StatsFiltersFragmentModule;
import com.obdezo.gc1112.free.stats.dagger.modules.StatsFiltersTeamsFragmentModule;
import com.obdezo.gc1112.free.stats.dagger.modules.StatsModule;
import com.obdezo.gc1112.free.stats.dagger.modules.StatsPlayersCategoryFragmentModule;
import com.obdezo.gc1112.free.stats.dagger.modules.StatsPlayersFragmentModule;
import com.obdezo.gc1112.free.stats.dagger.modules.StatsSavedFiltersFragmentModule;
import com.obdezo.gc1112.free.stats.dagger.modules.StatsTeamsCategoryFragmentModule;
import com.obdezo.gc1112.free.stats.dagger.modules.StatsTeamsFragmentModule;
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
import com.obdezo.gc1112.free.termsofservice.UsTOSFragment;
import com.obdezo.gc1112.free.video.tvfeed.list.TvFeedFragment;
import com.obdezo.gc1112.free.video.tvfeed.pager.TvFeedPagerFragment;
import com.obdezo.gc1112.free.video.viewcontrollers.BroadcasterAuthorizationFragment;
import com.obdezo.gc1112.free.video.viewcontrollers.MediaErrorFragment;
import com.obdezo.gc1112.free.video.viewcontrollers.PlaylistFragment;
import com.obdezo.gc1112.free.video.viewcontrollers.VideoPlayerSettingsDialogFragment;
import com.obdezo.gc1112.free.videobrowsing.viewcontrollers.fragments.VideoBrowsingFragment;
import com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchMoreFragment;
import com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchPageNewsMediaFragment;
import com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchPageVideoMediaFragment;
import com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchScheduleListChildFragment;
import com.obdezo.gc1112.free.web.viewcontrollers.WebIntegrationFragment;
import com.obdezo.gc1112.free.whatsNew.page.WhatsNewFragment;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Dagger module that lists every fragment, dialog and view class injected through dagger-android: each method
 * makes the FragmentBindingModule_X subcomponent (X = the method's name) that injects the returned type.
 */
@Module
public abstract class FragmentBindingModule {

    /**
     * Entries are kept in alphabetical order of method name; Dagger ignores the order, but keeping
     * it makes a second entry for the same type easy to see. AboutAppModule is installed only into
     * this subcomponent, so its bindings reach AboutAppFragment through this entry and no other.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = AboutAppModule.class)
    abstract AboutAppFragment aboutAppFragment();

    /**
     * The map key is AppBannerPopUp's exact class, so a subclass of it finds no factory here and
     * needs a method of its own.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = AppBannerPopUpModule.class)
    abstract AppBannerPopUp appBannerPopUp();

    /**
     * Inside this subcomponent the BracketFragment being injected is itself a binding, so
     * providers in BracketFragmentModule may take it as a parameter.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = BracketFragmentModule.class)
    abstract BracketFragment bracketFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract BroadcasterAuthorizationFragment broadcasterAuthorizationFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ClubArenaFragment clubArenaFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ClubInsiderFragment clubInsiderFragment();

    /**
     * ClubListFragmentModule is also installed for TeamResourceSyncJobService in
     * ServicesBindingModule; each installation gets its own scoped objects.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = ClubListFragmentModule.class)
    abstract ClubListFragment clubListFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ClubMoreFragment clubMoreFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ClubPageDialogFragment clubPageDialogFragment();

    @ActivityScope
    @ContributesAndroidInjector(modules = { ClubPageModule.class, StatsModule.class })
    abstract ClubPageFragment clubPageFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ClubPageNewsMediaFragment clubPageNewsMediaFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ClubPageVideoMediaFragment clubPageVideoMediaFragment();

    /**
     * Same module pair as clubPageFragment, so a change to either module's bindings affects both
     * fragments.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = { ClubPageModule.class, StatsModule.class })
    abstract ClubScoreboardFragment clubScoreboardFragment();

    /**
     * Only StatsModule is installed, so bindings from ClubPageModule are not visible to
     * ClubStatsCarouselFragment through this entry.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = { StatsModule.class })
    abstract ClubStatsCarouselFragment clubStatsCarouselFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ConnectRogersFragment connectRogersFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ConnectUsFragment connectUsFragment();

    /**
     * ErrorDialog comes from the shared core package but still needs an entry here to be found in
     * this module's injector map.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract ErrorDialog errorDialog();

    /**
     * The method name differs from the type; Dagger names the subcomponent after the method, so
     * renaming the method renames that class while the map key stays FavFollowDialogFragment.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract FavFollowDialogFragment followDialogFragment();

    /**
     * ForgotPasswordModule is also installed for SettingsFragment, and each gets its own scoped
     * instances from it.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = { ForgotPasswordModule.class })
    abstract ForgotPasswordFragment forgotPasswordFragment();

    /**
     * BoxScoreModule is installed only here; GameCenterFragment and PreviewFragment, with no
     * modules, get none of its bindings.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = BoxScoreModule.class)
    abstract BoxScoreFragment gameCenterBoxScoreFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract GameCenterFragment gameCenterFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PreviewFragment gameCenterPreviewFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract GameCenterWebViewFragment gameCenterWebViewFragment();

    /**
     * No modules; as with broadcasterAuthorizationFragment, all dependencies must come from the
     * enclosing component.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract LatestFragment latestFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract LocationRequestDialogFragment locationRequestDialogFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract LoginRogersFragment loginRogersFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract LoginUSFragment loginUSFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract MoreFragment moreFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NewsArticleFragment newsArticleFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NewsListFragment newsListFragment();

    /**
     * In this run the method names do not match their return types; Dagger keys the map by return
     * type alone, so the names matter only for the subcomponent class names.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract AudioListFragment nhlAudioFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract AudioLoadingDialogFragment nhlAudioLoadingDialogFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract MediaErrorFragment nhlTvErrorFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract TvFeedFragment nhlTvFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract TvFeedPagerFragment nhlTvPagerFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract OnBoardingPushNotificationFragment onBoardingPushNotificationFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PlaylistFragment playlistFragment();

    /**
     * None of the playoffs container, round or series entries installs a module; among the
     * playoffs types, only BracketFragment has one.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract PlayoffsContainerFragment playoffsContainerFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PlayoffsRoundGameListFragment playoffsRoundGameListFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PlayoffsRoundOverviewFragment playoffsRoundOverviewFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PlayoffsSeriesDetailFragment playoffsSeriesDetailFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PlayoffsSeriesDetailPagerFragment playoffsSeriesDetailPagerFragment();

    /**
     * PlaysFragmentModule is scoped to this subcomponent alone; BoxScoreFragment and
     * ShotPressureFragment rely on their own modules.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = PlaysFragmentModule.class)
    abstract PlaysFragment playsFragment();

    @ActivityScope
    @ContributesAndroidInjector(modules = PushNotificationClubFragmentModule.class)
    abstract PushNotificationClubFragment pushNotificationClubFragment();

    @ActivityScope
    @ContributesAndroidInjector(modules = RegisterUSFragmentModule.class)
    abstract RegisterUSFragment registerUSFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract RogersIapTOSAcceptanceFragment rogersIapTOSAcceptanceFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract RogersTOSAcceptanceFragment rogersTOSAcceptanceFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract RogersTOSPresentationFragment rogersTOSPresentationFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ScheduleCalendarChildFragment scheduleCalendarChildFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ScheduleFragment scheduleFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ScheduleListChildFragment scheduleListChildFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ScoreboardDatePickerFragment scoreboardDatePickerFragment();

    /**
     * StatsModule is installed beside the list module; if both bound the same key, Dagger would
     * report a duplicate binding at compile time.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {ScoreboardListFragmentModule.class, StatsModule.class})
    abstract ScoreboardListFragment scoreboardListFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ScoreboardPagerFragment scoreboardPagerFragment();

    @ActivityScope
    @ContributesAndroidInjector(modules = {PressureLayoutHelper.class, StatsModule.class})
    abstract ScoreboardTabletListFragment scoreboardTabletListFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ScoreboardTabletPagerFragment scoreboardTabletPagerFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ScoreboardWebViewFragment scoreboardWebViewFragment();

    /**
     * CoreModule from the shared core package is installed alongside ForgotPasswordModule, so the
     * bindings of both are available to SettingsFragment's members.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {ForgotPasswordModule.class, CoreModule.class})
    abstract SettingsFragment settingsFragment();

    /**
     * PushNotificationPrefsModule is installed for this settings screen only;
     * OnBoardingPushNotificationFragment has no module and cannot see these bindings through its
     * entry.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = PushNotificationPrefsModule.class)
    abstract SettingsPushNotificationPrefsFragment settingsPushNotificationPrefsFragment();

    @ActivityScope
    @ContributesAndroidInjector(modules = ShotPressureFragmentModule.class)
    abstract ShotPressureFragment shotPressureFragment();

    /**
     * The standings screen and its list each get a separate module; nothing bound only in
     * StandingsFragmentModule reaches StandingsListFragment.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = StandingsFragmentModule.class)
    abstract StandingsFragment standingsFragment();

    @ActivityScope
    @ContributesAndroidInjector(modules = StandingsListFragmentModule.class)
    abstract StandingsListFragment standingsListFragment();

    /**
     * From here to statsTeamsFragment every stats entry has a module of its own, except
     * statsMainFragment, which uses the shared StatsModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = StatsCategoryDetailFragmentModule.class)
    abstract StatsCategoryDetailFragment statsCategoryDetailFragment();

    @ActivityScope
    @ContributesAndroidInjector(modules = StatsFiltersFragmentModule.class)
    abstract StatsFiltersFragment statsFiltersFragment();

    @ActivityScope
    @ContributesAndroidInjector(modules = StatsFiltersTeamsFragmentModule.class)
    abstract StatsFiltersTeamsFragment statsFiltersTeamsFragment();

    /**
     * StatsModule here is the same module installed for the club and scoreboard entries, yet each
     * installation yields separate scoped objects.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = StatsModule.class)
    abstract StatsMainFragment statsMainFragment();

    @ActivityScope
    @ContributesAndroidInjector(modules = StatsPlayersCategoryFragmentModule.class)
    abstract StatsPlayersCategoryFragment statsPlayersCategoryFragment();

    @ActivityScope
    @ContributesAndroidInjector(modules = StatsPlayersFragmentModule.class)
    abstract StatsPlayersFragment statsPlayersFragment();

    @ActivityScope
    @ContributesAndroidInjector(modules = StatsSavedFiltersFragmentModule.class)
    abstract StatsSavedFiltersFragment statsSavedFiltersFragment();

    @ActivityScope
    @ContributesAndroidInjector(modules = StatsTeamsCategoryFragmentModule.class)
    abstract StatsTeamsCategoryFragment statsTeamsCategoryFragment();

    @ActivityScope
    @ContributesAndroidInjector(modules = StatsTeamsFragmentModule.class)
    abstract StatsTeamsFragment statsTeamsFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract UiHintDialogFragment uiHintDialogFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract UsTOSFragment usTOSFragment();

    /**
     * The module is named by fully qualified class instead of an import; Dagger treats it like any
     * other module.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = com.obdezo.gc1112.free.videobrowsing.dagger.modules.VideoBrowsingFragmentModule.class)
    abstract VideoBrowsingFragment videoBrowsingFragment();

    @ActivityScope
    @ContributesAndroidInjector(modules = com.obdezo.gc1112.free.media.dagger.modules.VideoPlayerFragmentModule.class)
    abstract VideoPlayerFragment videoPlayerFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract VideoPlayerSettingsDialogFragment videoPlayerSettingsDialogFragment();

    /**
     * Like clubMoreFragment and the club media entries, these four install no modules.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract WchMoreFragment wchMoreFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract WchPageNewsMediaFragment wchPageNewsMediaFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract WchPageVideoMediaFragment wchPageVideoMediaFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract WchScheduleListChildFragment wchScheduleListChildFragment();

    @ActivityScope
    @ContributesAndroidInjector
    abstract WebIntegrationFragment webIntegrationFragment();

    /**
     * The map is keyed by exact class, so WebIntegrationFragment, GameCenterWebViewFragment and
     * ScoreboardWebViewFragment each need an entry of their own whatever their inheritance.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract WebViewFragment webViewFragment();

    /**
     * Last entry; a new one goes wherever its method name falls alphabetically.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = com.obdezo.gc1112.free.whatsNew.page.WhatsNewFragmentModule.class)
    abstract WhatsNewFragment whatsNewFragment();
}
