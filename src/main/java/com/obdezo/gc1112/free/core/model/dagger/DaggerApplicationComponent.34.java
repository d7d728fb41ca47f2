package com.obdezo.gc1112.free.core.model.dagger;
import com.obdezo.gc1112.free.gameCenter.PlaysFragment;
import com.obdezo.gc1112.free.gameCenter.PreviewFragment;
import com.obdezo.gc1112.free.gameCenter.ShotPressureFragment;
import com.obdezo.gc1112.free.nav.UiHintDialogFragment;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.OnBoardingPushNotificationFragment;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.PushNotificationClubFragment;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.SettingsPushNotificationPrefsFragment;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsContainerFragment;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsRoundGameListFragment;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsRoundOverviewFragment;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsSeriesDetailFragment;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsSeriesDetailPagerFragment;
import com.obdezo.gc1112.free.register.RegisterUSFragment;
import com.obdezo.gc1112.free.schedule.viewcontrollers.fragments.ScheduleCalendarChildFragment;
import com.obdezo.gc1112.free.schedule.viewcontrollers.fragments.ScheduleFragment;
import com.obdezo.gc1112.free.schedule.viewcontrollers.fragments.ScheduleListChildFragment;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardDatePickerFragment;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardListFragment;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardPagerFragment;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardTabletListFragment;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardWebViewFragment;
import com.obdezo.gc1112.free.settings.viewControllers.fragments.SettingsFragment;
import com.obdezo.gc1112.free.standings.viewControllers.StandingsFragment;
import com.obdezo.gc1112.free.standings.viewControllers.StandingsListFragment;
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
import com.obdezo.gc1112.free.video.viewcontrollers.VideoPlayerSettingsDialogFragment;
import com.obdezo.gc1112.free.videobrowsing.viewcontrollers.fragments.VideoBrowsingFragment;
import unnamed.Checks;

/**
 * Holds one private factory per fragment type. Each factory builds a subcomponent for a single
 * fragment instance, and that subcomponent shares the ApplicationComponentImpl handed to the
 * factory. Every nested class here is private, so only code inside this class can create the
 * factories.
 */
public final class DaggerApplicationComponent {

  /**
   * All factories below follow this pattern. They keep a reference to the application component
   * and hand it, together with the fragment, to a new subcomponent on each create call. Nothing is
   * cached, so two calls with the same fragment give two distinct subcomponents.
   */
  private static final class VideoPlayerSettingsDialogFragmentSubcomponentFactory implements FragmentBindingModule_VideoPlayerSettingsDialogFragment.VideoPlayerSettingsDialogFragmentSubcomponent.Factory {
    /**
     * This is the only state a factory holds. It is final and set once, so one factory always
     * builds subcomponents against the same application component.
     */
    private final ApplicationComponentImpl applicationComponent;

    /**
     * The constructor is private, so only the enclosing class can create factories. The reference
     * is stored without a null check. A null component would only surface when a subcomponent
     * later uses it.
     */
    private VideoPlayerSettingsDialogFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_VideoPlayerSettingsDialogFragment.VideoPlayerSettingsDialogFragmentSubcomponent create(VideoPlayerSettingsDialogFragment fragment) {
      // The fragment goes through Checks.checkNotNull before the subcomponent is built. That keeps
      // the fragment check ahead of any construction that would capture the instance. Keep this
      // order if the body changes.
      Checks.checkNotNull(fragment);
      // The subcomponent is tied to this one fragment instance. Build a new one for each fragment
      // rather than reusing one across fragments.
      return new VideoPlayerSettingsDialogFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class VideoBrowsingFragmentSubcomponentFactory implements FragmentBindingModule_VideoBrowsingFragment.VideoBrowsingFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private VideoBrowsingFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_VideoBrowsingFragment.VideoBrowsingFragmentSubcomponent create(VideoBrowsingFragment fragment) {
      // This follows the same order as the other factories. The fragment is checked first, then a
      // new subcomponent is bound to it and to the stored application component.
      Checks.checkNotNull(fragment);
      return new VideoBrowsingFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class UsTOSFragmentSubcomponentFactory implements FragmentBindingModule_UsTOSFragment.UsTOSFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private UsTOSFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_UsTOSFragment.UsTOSFragmentSubcomponent create(UsTOSFragment fragment) {
      // The check runs before construction here too, so construction never starts for a fragment
      // rejected by the check.
      Checks.checkNotNull(fragment);
      return new UsTOSFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class UiHintDialogFragmentSubcomponentFactory implements FragmentBindingModule_UiHintDialogFragment.UiHintDialogFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private UiHintDialogFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_UiHintDialogFragment.UiHintDialogFragmentSubcomponent create(UiHintDialogFragment fragment) {
      Checks.checkNotNull(fragment);
      return new UiHintDialogFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class StatsTeamsFragmentSubcomponentFactory implements FragmentBindingModule_StatsTeamsFragment.StatsTeamsFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private StatsTeamsFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_StatsTeamsFragment.StatsTeamsFragmentSubcomponent create(StatsTeamsFragment fragment) {
      // Each stats fragment type has its own factory and subcomponent type. A new stats fragment
      // needs its own factory and its own FragmentBindingModule interface.
      Checks.checkNotNull(fragment);
      return new StatsTeamsFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class StatsTeamsCategoryFragmentSubcomponentFactory implements FragmentBindingModule_StatsTeamsCategoryFragment.StatsTeamsCategoryFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private StatsTeamsCategoryFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_StatsTeamsCategoryFragment.StatsTeamsCategoryFragmentSubcomponent create(StatsTeamsCategoryFragment fragment) {
      Checks.checkNotNull(fragment);
      return new StatsTeamsCategoryFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class StatsSavedFiltersFragmentSubcomponentFactory implements FragmentBindingModule_StatsSavedFiltersFragment.StatsSavedFiltersFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private StatsSavedFiltersFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_StatsSavedFiltersFragment.StatsSavedFiltersFragmentSubcomponent create(StatsSavedFiltersFragment fragment) {
      Checks.checkNotNull(fragment);
      return new StatsSavedFiltersFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class StatsPlayersFragmentSubcomponentFactory implements FragmentBindingModule_StatsPlayersFragment.StatsPlayersFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private StatsPlayersFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_StatsPlayersFragment.StatsPlayersFragmentSubcomponent create(StatsPlayersFragment fragment) {
      Checks.checkNotNull(fragment);
      return new StatsPlayersFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class StatsPlayersCategoryFragmentSubcomponentFactory implements FragmentBindingModule_StatsPlayersCategoryFragment.StatsPlayersCategoryFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private StatsPlayersCategoryFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_StatsPlayersCategoryFragment.StatsPlayersCategoryFragmentSubcomponent create(StatsPlayersCategoryFragment fragment) {
      Checks.checkNotNull(fragment);
      return new StatsPlayersCategoryFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class StatsMainFragmentSubcomponentFactory implements FragmentBindingModule_StatsMainFragment.StatsMainFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private StatsMainFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_StatsMainFragment.StatsMainFragmentSubcomponent create(StatsMainFragment fragment) {
      Checks.checkNotNull(fragment);
      return new StatsMainFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class StatsFiltersTeamsFragmentSubcomponentFactory implements FragmentBindingModule_StatsFiltersTeamsFragment.StatsFiltersTeamsFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private StatsFiltersTeamsFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_StatsFiltersTeamsFragment.StatsFiltersTeamsFragmentSubcomponent create(StatsFiltersTeamsFragment fragment) {
      Checks.checkNotNull(fragment);
      return new StatsFiltersTeamsFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class StatsFiltersFragmentSubcomponentFactory implements FragmentBindingModule_StatsFiltersFragment.StatsFiltersFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private StatsFiltersFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_StatsFiltersFragment.StatsFiltersFragmentSubcomponent create(StatsFiltersFragment fragment) {
      Checks.checkNotNull(fragment);
      return new StatsFiltersFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class StatsCategoryDetailFragmentSubcomponentFactory implements FragmentBindingModule_StatsCategoryDetailFragment.StatsCategoryDetailFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private StatsCategoryDetailFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_StatsCategoryDetailFragment.StatsCategoryDetailFragmentSubcomponent create(StatsCategoryDetailFragment fragment) {
      Checks.checkNotNull(fragment);
      return new StatsCategoryDetailFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class StandingsListFragmentSubcomponentFactory implements FragmentBindingModule_StandingsListFragment.StandingsListFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private StandingsListFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_StandingsListFragment.StandingsListFragmentSubcomponent create(StandingsListFragment fragment) {
      // Standings list and standings container fragments get separate subcomponents. They do not
      // share per-fragment bindings even though they are related screens.
      Checks.checkNotNull(fragment);
      return new StandingsListFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class StandingsFragmentSubcomponentFactory implements FragmentBindingModule_StandingsFragment.StandingsFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private StandingsFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_StandingsFragment.StandingsFragmentSubcomponent create(StandingsFragment fragment) {
      Checks.checkNotNull(fragment);
      return new StandingsFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class ShotPressureFragmentSubcomponentFactory implements FragmentBindingModule_ShotPressureFragment.ShotPressureFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private ShotPressureFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_ShotPressureFragment.ShotPressureFragmentSubcomponent create(ShotPressureFragment fragment) {
      Checks.checkNotNull(fragment);
      return new ShotPressureFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class SettingsPushNotificationPrefsFragmentSubcomponentFactory implements FragmentBindingModule_SettingsPushNotificationPrefsFragment.SettingsPushNotificationPrefsFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private SettingsPushNotificationPrefsFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_SettingsPushNotificationPrefsFragment.SettingsPushNotificationPrefsFragmentSubcomponent create(SettingsPushNotificationPrefsFragment fragment) {
      Checks.checkNotNull(fragment);
      return new SettingsPushNotificationPrefsFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class SettingsFragmentSubcomponentFactory implements FragmentBindingModule_SettingsFragment.SettingsFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private SettingsFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_SettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment fragment) {
      Checks.checkNotNull(fragment);
      return new SettingsFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class ScoreboardWebViewFragmentSubcomponentFactory implements FragmentBindingModule_ScoreboardWebViewFragment.ScoreboardWebViewFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private ScoreboardWebViewFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_ScoreboardWebViewFragment.ScoreboardWebViewFragmentSubcomponent create(ScoreboardWebViewFragment fragment) {
      // The scoreboard web view, pager, tablet list, list and date picker each have their own
      // factory. None of them reuses another's subcomponent.
      Checks.checkNotNull(fragment);
      return new ScoreboardWebViewFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class ScoreboardPagerFragmentSubcomponentFactory implements FragmentBindingModule_ScoreboardPagerFragment.ScoreboardPagerFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private ScoreboardPagerFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_ScoreboardPagerFragment.ScoreboardPagerFragmentSubcomponent create(ScoreboardPagerFragment fragment) {
      Checks.checkNotNull(fragment);
      return new ScoreboardPagerFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class ScoreboardTabletListFragmentSubcomponentFactory implements FragmentBindingModule_ScoreboardTabletListFragment.ScoreboardTabletListFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private ScoreboardTabletListFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_ScoreboardTabletListFragment.ScoreboardTabletListFragmentSubcomponent create(ScoreboardTabletListFragment fragment) {
      Checks.checkNotNull(fragment);
      return new ScoreboardTabletListFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class ScoreboardListFragmentSubcomponentFactory implements FragmentBindingModule_ScoreboardListFragment.ScoreboardListFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private ScoreboardListFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_ScoreboardListFragment.ScoreboardListFragmentSubcomponent create(ScoreboardListFragment fragment) {
      Checks.checkNotNull(fragment);
      return new ScoreboardListFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class ScoreboardDatePickerFragmentSubcomponentFactory implements FragmentBindingModule_ScoreboardDatePickerFragment.ScoreboardDatePickerFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private ScoreboardDatePickerFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_ScoreboardDatePickerFragment.ScoreboardDatePickerFragmentSubcomponent create(ScoreboardDatePickerFragment fragment) {
      Checks.checkNotNull(fragment);
      return new ScoreboardDatePickerFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class ScheduleListChildFragmentSubcomponentFactory implements FragmentBindingModule_ScheduleListChildFragment.ScheduleListChildFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private ScheduleListChildFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_ScheduleListChildFragment.ScheduleListChildFragmentSubcomponent create(ScheduleListChildFragment fragment) {
      Checks.checkNotNull(fragment);
      return new ScheduleListChildFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class ScheduleFragmentSubcomponentFactory implements FragmentBindingModule_ScheduleFragment.ScheduleFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private ScheduleFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_ScheduleFragment.ScheduleFragmentSubcomponent create(ScheduleFragment fragment) {
      Checks.checkNotNull(fragment);
      return new ScheduleFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class ScheduleCalendarChildFragmentSubcomponentFactory implements FragmentBindingModule_ScheduleCalendarChildFragment.ScheduleCalendarChildFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private ScheduleCalendarChildFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_ScheduleCalendarChildFragment.ScheduleCalendarChildFragmentSubcomponent create(ScheduleCalendarChildFragment fragment) {
      Checks.checkNotNull(fragment);
      return new ScheduleCalendarChildFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class RogersTOSPresentationFragmentSubcomponentFactory implements FragmentBindingModule_RogersTOSPresentationFragment.RogersTOSPresentationFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private RogersTOSPresentationFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_RogersTOSPresentationFragment.RogersTOSPresentationFragmentSubcomponent create(RogersTOSPresentationFragment fragment) {
      Checks.checkNotNull(fragment);
      return new RogersTOSPresentationFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class RogersTOSAcceptanceFragmentSubcomponentFactory implements FragmentBindingModule_RogersTOSAcceptanceFragment.RogersTOSAcceptanceFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private RogersTOSAcceptanceFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_RogersTOSAcceptanceFragment.RogersTOSAcceptanceFragmentSubcomponent create(RogersTOSAcceptanceFragment fragment) {
      Checks.checkNotNull(fragment);
      return new RogersTOSAcceptanceFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class RegisterUSFragmentSubcomponentFactory implements FragmentBindingModule_RegisterUSFragment.RegisterUSFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private RegisterUSFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_RegisterUSFragment.RegisterUSFragmentSubcomponent create(RegisterUSFragment fragment) {
      Checks.checkNotNull(fragment);
      return new RegisterUSFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class RogersIapTOSAcceptanceFragmentSubcomponentFactory implements FragmentBindingModule_RogersIapTOSAcceptanceFragment.RogersIapTOSAcceptanceFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private RogersIapTOSAcceptanceFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_RogersIapTOSAcceptanceFragment.RogersIapTOSAcceptanceFragmentSubcomponent create(RogersIapTOSAcceptanceFragment fragment) {
      Checks.checkNotNull(fragment);
      return new RogersIapTOSAcceptanceFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class PushNotificationClubFragmentSubcomponentFactory implements FragmentBindingModule_PushNotificationClubFragment.PushNotificationClubFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private PushNotificationClubFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_PushNotificationClubFragment.PushNotificationClubFragmentSubcomponent create(PushNotificationClubFragment fragment) {
      Checks.checkNotNull(fragment);
      return new PushNotificationClubFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class PlayoffsContainerFragmentSubcomponentFactory implements FragmentBindingModule_PlayoffsContainerFragment.PlayoffsContainerFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private PlayoffsContainerFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_PlayoffsContainerFragment.PlayoffsContainerFragmentSubcomponent create(PlayoffsContainerFragment fragment) {
      Checks.checkNotNull(fragment);
      return new PlayoffsContainerFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class PlayoffsSeriesDetailPagerFragmentSubcomponentFactory implements FragmentBindingModule_PlayoffsSeriesDetailPagerFragment.PlayoffsSeriesDetailPagerFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private PlayoffsSeriesDetailPagerFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_PlayoffsSeriesDetailPagerFragment.PlayoffsSeriesDetailPagerFragmentSubcomponent create(PlayoffsSeriesDetailPagerFragment fragment) {
      Checks.checkNotNull(fragment);
      return new PlayoffsSeriesDetailPagerFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class PlayoffsSeriesDetailFragmentSubcomponentFactory implements FragmentBindingModule_PlayoffsSeriesDetailFragment.PlayoffsSeriesDetailFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private PlayoffsSeriesDetailFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_PlayoffsSeriesDetailFragment.PlayoffsSeriesDetailFragmentSubcomponent create(PlayoffsSeriesDetailFragment fragment) {
      Checks.checkNotNull(fragment);
      return new PlayoffsSeriesDetailFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class PlayoffsRoundGameListFragmentSubcomponentFactory implements FragmentBindingModule_PlayoffsRoundGameListFragment.PlayoffsRoundGameListFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private PlayoffsRoundGameListFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_PlayoffsRoundGameListFragment.PlayoffsRoundGameListFragmentSubcomponent create(PlayoffsRoundGameListFragment fragment) {
      Checks.checkNotNull(fragment);
      return new PlayoffsRoundGameListFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class PlayoffsRoundOverviewFragmentSubcomponentFactory implements FragmentBindingModule_PlayoffsRoundOverviewFragment.PlayoffsRoundOverviewFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private PlayoffsRoundOverviewFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_PlayoffsRoundOverviewFragment.PlayoffsRoundOverviewFragmentSubcomponent create(PlayoffsRoundOverviewFragment fragment) {
      Checks.checkNotNull(fragment);
      return new PlayoffsRoundOverviewFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class OnBoardingPushNotificationFragmentSubcomponentFactory implements FragmentBindingModule_OnBoardingPushNotificationFragment.OnBoardingPushNotificationFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private OnBoardingPushNotificationFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_OnBoardingPushNotificationFragment.OnBoardingPushNotificationFragmentSubcomponent create(OnBoardingPushNotificationFragment fragment) {
      Checks.checkNotNull(fragment);
      return new OnBoardingPushNotificationFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * The factory name uses TvFeedPager, but the interface it implements belongs to
   * FragmentBindingModule_NhlTvPagerFragment. Look up this binding by that module's name. Renaming
   * one side without the other breaks the match between the module interface and this factory.
   */
  private static final class TvFeedPagerFragmentSubcomponentFactory implements FragmentBindingModule_NhlTvPagerFragment.TvFeedPagerFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private TvFeedPagerFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_NhlTvPagerFragment.TvFeedPagerFragmentSubcomponent create(TvFeedPagerFragment fragment) {
      Checks.checkNotNull(fragment);
      return new TvFeedPagerFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * Like the pager factory, this one implements the interface of
   * FragmentBindingModule_NhlTvFragment, while its own name and fragment type use TvFeedFragment.
   */
  private static final class TvFeedFragmentSubcomponentFactory implements FragmentBindingModule_NhlTvFragment.TvFeedFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private TvFeedFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_NhlTvFragment.TvFeedFragmentSubcomponent create(TvFeedFragment fragment) {
      Checks.checkNotNull(fragment);
      return new TvFeedFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * The module here is FragmentBindingModule_GameCenterPreviewFragment, while the fragment type is
   * PreviewFragment from the gameCenter package.
   */
  private static final class PreviewFragmentSubcomponentFactory implements FragmentBindingModule_GameCenterPreviewFragment.PreviewFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private PreviewFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_GameCenterPreviewFragment.PreviewFragmentSubcomponent create(PreviewFragment fragment) {
      Checks.checkNotNull(fragment);
      // This factory builds PreviewFragmentSubcomponent, not a class with the Impl suffix used
      // elsewhere. Search for that exact name when tracing the constructed type.
      return new PreviewFragmentSubcomponent(applicationComponent, fragment);
    }
  }

  private static final class PlaysFragmentSubcomponentFactory implements FragmentBindingModule_PlaysFragment.PlaysFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    private PlaysFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentBindingModule_PlaysFragment.PlaysFragmentSubcomponent create(PlaysFragment fragment) {
      Checks.checkNotNull(fragment);
      // As with the preview factory, the constructed class is PlaysFragmentSubcomponent without
      // the Impl suffix. It still receives the same two arguments: the application component, then
      // the fragment.
      return new PlaysFragmentSubcomponent(applicationComponent, fragment);
    }
  }
}
