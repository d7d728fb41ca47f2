package com.obdezo.gc1112.free.core.model.dagger;
import com.obdezo.core.error.ErrorDialog;
import com.obdezo.gc1112.free.audio.viewcontrollers.AudioListFragment;
import com.obdezo.gc1112.free.audio.viewcontrollers.AudioLoadingDialogFragment;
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
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;
import com.obdezo.gc1112.free.gameCenter.BoxScoreFragment;
import com.obdezo.gc1112.free.gameCenter.GameCenterFragment;
import com.obdezo.gc1112.free.latest.LatestFragment;
import com.obdezo.gc1112.free.livenow.views.AppBannerPopUp;
import com.obdezo.gc1112.free.location.LocationRequestDialogFragment;
import com.obdezo.gc1112.free.login.LoginRogersFragment;
import com.obdezo.gc1112.free.login.LoginUSFragment;
import com.obdezo.gc1112.free.media.video.viewcontrollers.VideoPlayerActivity;
import com.obdezo.gc1112.free.nav.more.MoreFragment;
import com.obdezo.gc1112.free.news.viewcontrollers.fragments.NewsArticleFragment;
import com.obdezo.gc1112.free.news.viewcontrollers.fragments.NewsListFragment;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.BracketFragment;
import com.obdezo.gc1112.free.settings.viewControllers.fragments.AboutAppFragment;
import com.obdezo.gc1112.free.settings.viewControllers.fragments.ForgotPasswordFragment;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsTabletCategoryActivity;
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsWebViewActivity;
import com.obdezo.gc1112.free.termsofservice.TermsOfServiceBasicActivity;
import com.obdezo.gc1112.free.ticketmaster.view.PresenceSdkHostActivity;
import com.obdezo.gc1112.free.video.viewcontrollers.BroadcasterAuthorizationFragment;
import com.obdezo.gc1112.free.video.viewcontrollers.MediaErrorFragment;
import com.obdezo.gc1112.free.video.viewcontrollers.PlaylistFragment;
import com.obdezo.gc1112.free.video.viewcontrollers.VodPlayerActivity;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageTabletActivity;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchScheduleActivity;
import com.obdezo.gc1112.free.whatsNew.WhatsNewActivity;
import com.obdezo.gc1112.free.widget.TeamWidgetConfigActivity;
import unnamed.Preconditions;

/**
 * Holder for the Dagger subcomponent factories of this application. Each nested factory keeps the
 * one ApplicationComponentImpl it was built with, so every screen's subcomponent built through it
 * shares that parent's bindings.
 */
public final class DaggerApplicationComponent {

  /**
   * Factory for the subcomponent bound to StatsTabletCategoryActivity. The returned subcomponent
   * is tied to the single activity instance passed in, so a new one is needed for each activity
   * instance rather than reusing an earlier result.
   */
  private static final class StatsTabletCategoryActivitySubcomponentFactory implements ActivityBindingModule_StatsTabletCategoryActivity.StatsTabletCategoryActivitySubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    /**
     * Construction is private to the enclosing component, so these factories are reached only
     * through ApplicationComponentImpl and never built on their own with a different parent.
     */
    private StatsTabletCategoryActivitySubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBindingModule_StatsTabletCategoryActivity.StatsTabletCategoryActivitySubcomponent create(
        StatsTabletCategoryActivity instance) {
      // The instance is checked for null before it reaches the subcomponent constructor, so a
      // missing activity is caught here rather than later during injection.
      Preconditions.checkNotNull(instance);
      return new StatsTabletCategoryActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for the subcomponent bound to PlaylistFragment. Like the other factories here, it
   * holds the parent component and takes the fragment instance on each call.
   */
  private static final class PlaylistFragmentSubcomponentFactory implements FragmentBindingModule_PlaylistFragment.PlaylistFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private PlaylistFragmentSubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBindingModule_PlaylistFragment.PlaylistFragmentSubcomponent create(
        PlaylistFragment instance) {
      // Null check on the fragment comes first, before the subcomponent is constructed.
      Preconditions.checkNotNull(instance);
      return new PlaylistFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for MoreFragment. The value it returns is a MoreFragmentSubcomponent built directly
   * with the parent component and the fragment.
   */
  private static final class MoreFragmentSubcomponentFactory implements FragmentBindingModule_MoreFragment.MoreFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private MoreFragmentSubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBindingModule_MoreFragment.MoreFragmentSubcomponent create(MoreFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MoreFragmentSubcomponent(appComponent, instance);
    }
  }

  /**
   * The binding module named FragmentBindingModule_NhlTvErrorFragment is the one that binds
   * MediaErrorFragment. Keep the two in step when renaming either, since the Factory type comes
   * from that module.
   */
  private static final class MediaErrorFragmentSubcomponentFactory implements FragmentBindingModule_NhlTvErrorFragment.MediaErrorFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private MediaErrorFragmentSubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBindingModule_NhlTvErrorFragment.MediaErrorFragmentSubcomponent create(
        MediaErrorFragment instance) {
      // The fragment must not be null; the check runs before construction.
      Preconditions.checkNotNull(instance);
      return new MediaErrorFragmentSubcomponent(appComponent, instance);
    }
  }

  /**
   * Factory for NewsListFragment. Each call builds a fresh subcomponent for the given fragment
   * instance.
   */
  private static final class NewsListFragmentSubcomponentFactory implements FragmentBindingModule_NewsListFragment.NewsListFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private NewsListFragmentSubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBindingModule_NewsListFragment.NewsListFragmentSubcomponent create(
        NewsListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NewsListFragmentSubcomponent(appComponent, instance);
    }
  }

  /**
   * Factory for NewsArticleFragment. It builds NewsArticleSubcomponentImpl with the shared parent
   * component.
   */
  private static final class NewsArticleFragmentSubcomponentFactory implements FragmentBindingModule_NewsArticleFragment.NewsArticleFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private NewsArticleFragmentSubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBindingModule_NewsArticleFragment.NewsArticleFragmentSubcomponent create(
        NewsArticleFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NewsArticleSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for LoginUSFragment. It builds LoginUSSubcomponentImpl with the shared parent
   * component.
   */
  private static final class LoginUSFragmentSubcomponentFactory implements FragmentBindingModule_LoginUSFragment.LoginUSFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private LoginUSFragmentSubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBindingModule_LoginUSFragment.LoginUSFragmentSubcomponent create(
        LoginUSFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LoginUSSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for LoginRogersFragment. It builds LoginRogersSubcomponentImpl with the shared parent
   * component.
   */
  private static final class LoginRogersFragmentSubcomponentFactory implements FragmentBindingModule_LoginRogersFragment.LoginRogersFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private LoginRogersFragmentSubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBindingModule_LoginRogersFragment.LoginRogersFragmentSubcomponent create(
        LoginRogersFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LoginRogersSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for LocationRequestDialogFragment. It builds LocationRequestDialogSubcomponentImpl
   * with the shared parent component.
   */
  private static final class LocationRequestDialogFragmentSubcomponentFactory implements FragmentBindingModule_LocationRequestDialogFragment.LocationRequestDialogFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private LocationRequestDialogFragmentSubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBindingModule_LocationRequestDialogFragment.LocationRequestDialogFragmentSubcomponent create(
        LocationRequestDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LocationRequestDialogSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for LatestFragment. Each call builds a fresh subcomponent for the given fragment.
   */
  private static final class LatestFragmentSubcomponentFactory implements FragmentBindingModule_LatestFragment.LatestFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private LatestFragmentSubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBindingModule_LatestFragment.LatestFragmentSubcomponent create(
        LatestFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LatestFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for GameCenterFragment. Each call builds a fresh subcomponent for the given fragment.
   */
  private static final class GameCenterFragmentSubcomponentFactory implements FragmentBindingModule_GameCenterFragment.GameCenterFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private GameCenterFragmentSubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBindingModule_GameCenterFragment.GameCenterFragmentSubcomponent create(
        GameCenterFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GameCenterFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for ForgotPasswordFragment. It builds ForgotPasswordSubcomponentImpl with the shared
   * parent component.
   */
  private static final class ForgotPasswordFragmentSubcomponentFactory implements FragmentBindingModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private ForgotPasswordFragmentSubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBindingModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent create(
        ForgotPasswordFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ForgotPasswordSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * FavFollowDialogFragment is bound through FragmentBindingModule_FollowDialogFragment. The
   * module name and the fragment name differ, so search by the fragment type when tracing this
   * binding.
   */
  private static final class FavFollowDialogFragmentSubcomponentFactory implements FragmentBindingModule_FollowDialogFragment.FavFollowDialogFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private FavFollowDialogFragmentSubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBindingModule_FollowDialogFragment.FavFollowDialogFragmentSubcomponent create(
        FavFollowDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FavFollowDialogSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for ErrorDialog, which lives in com.obdezo.core.error rather than this app's packages. It
   * is still injected through the fragment binding module here.
   */
  private static final class ErrorDialogSubcomponentFactory implements FragmentBindingModule_ErrorDialog.ErrorDialogSubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private ErrorDialogSubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBindingModule_ErrorDialog.ErrorDialogSubcomponent create(ErrorDialog instance) {
      Preconditions.checkNotNull(instance);
      return new ErrorDialogSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for ConnectUsFragment. It builds ConnectUsSubcomponentImpl with the shared parent
   * component.
   */
  private static final class ConnectUsFragmentSubcomponentFactory implements FragmentBindingModule_ConnectUsFragment.ConnectUsFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private ConnectUsFragmentSubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBindingModule_ConnectUsFragment.ConnectUsFragmentSubcomponent create(
        ConnectUsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ConnectUsSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for ConnectRogersFragment. It builds ConnectRogersSubcomponentImpl with the shared
   * parent component.
   */
  private static final class ConnectRogersFragmentSubcomponentFactory implements FragmentBindingModule_ConnectRogersFragment.ConnectRogersFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private ConnectRogersFragmentSubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBindingModule_ConnectRogersFragment.ConnectRogersFragmentSubcomponent create(
        ConnectRogersFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ConnectRogersSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for ClubStatsCarouselFragment. Each call builds a fresh subcomponent for the given
   * fragment.
   */
  private static final class ClubStatsCarouselFragmentSubcomponentFactory implements FragmentBindingModule_ClubStatsCarouselFragment.ClubStatsCarouselFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private ClubStatsCarouselFragmentSubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBindingModule_ClubStatsCarouselFragment.ClubStatsCarouselFragmentSubcomponent create(
        ClubStatsCarouselFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ClubStatsCarouselFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for ClubScoreboardFragment. Each call builds a fresh subcomponent for the given
   * fragment.
   */
  private static final class ClubScoreboardFragmentSubcomponentFactory implements FragmentBindingModule_ClubScoreboardFragment.ClubScoreboardFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private ClubScoreboardFragmentSubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBindingModule_ClubScoreboardFragment.ClubScoreboardFragmentSubcomponent create(
        ClubScoreboardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ClubScoreboardFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for ClubPageVideoMediaFragment. It builds ClubPageVideoMediaSubcomponent with the
   * shared parent component.
   */
  private static final class ClubPageVideoMediaFragmentSubcomponentFactory implements FragmentBindingModule_ClubPageVideoMediaFragment.ClubPageVideoMediaFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private ClubPageVideoMediaFragmentSubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBindingModule_ClubPageVideoMediaFragment.ClubPageVideoMediaFragmentSubcomponent create(
        ClubPageVideoMediaFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ClubPageVideoMediaSubcomponent(appComponent, instance);
    }
  }

  /**
   * Factory for ClubPageNewsMediaFragment. It builds ClubPageNewsMediaSubcomponent with the shared
   * parent component.
   */
  private static final class ClubPageNewsMediaFragmentSubcomponentFactory implements FragmentBindingModule_ClubPageNewsMediaFragment.ClubPageNewsMediaFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private ClubPageNewsMediaFragmentSubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBindingModule_ClubPageNewsMediaFragment.ClubPageNewsMediaFragmentSubcomponent create(
        ClubPageNewsMediaFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ClubPageNewsMediaSubcomponent(appComponent, instance);
    }
  }

  /**
   * Factory for ClubPageFragment. It builds ClubPageSubcomponent with the shared parent component.
   */
  private static final class ClubPageFragmentSubcomponentFactory implements FragmentBindingModule_ClubPageFragment.ClubPageFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private ClubPageFragmentSubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBindingModule_ClubPageFragment.ClubPageFragmentSubcomponent create(
        ClubPageFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ClubPageSubcomponent(appComponent, instance);
    }
  }

  /**
   * Factory for ClubPageDialogFragment. It is kept separate from ClubPageFragment's factory, so
   * each of the two has its own subcomponent.
   */
  private static final class ClubPageDialogFragmentSubcomponentFactory implements FragmentBindingModule_ClubPageDialogFragment.ClubPageDialogFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private ClubPageDialogFragmentSubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBindingModule_ClubPageDialogFragment.ClubPageDialogFragmentSubcomponent create(
        ClubPageDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ClubPageDialogSubcomponent(appComponent, instance);
    }
  }

  /**
   * Factory for ClubArenaFragment. Each call builds a fresh subcomponent for the given fragment.
   */
  private static final class ClubArenaFragmentSubcomponentFactory implements FragmentBindingModule_ClubArenaFragment.ClubArenaFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private ClubArenaFragmentSubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBindingModule_ClubArenaFragment.ClubArenaFragmentSubcomponent create(
        ClubArenaFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ClubArenaFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for ClubMoreFragment. Each call builds a fresh subcomponent for the given fragment.
   */
  private static final class ClubMoreFragmentSubcomponentFactory implements FragmentBindingModule_ClubMoreFragment.ClubMoreFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private ClubMoreFragmentSubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBindingModule_ClubMoreFragment.ClubMoreFragmentSubcomponent create(
        ClubMoreFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ClubMoreFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for ClubListFragment. Each call builds a fresh subcomponent for the given fragment.
   */
  private static final class ClubListFragmentSubcomponentFactory implements FragmentBindingModule_ClubListFragment.ClubListFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private ClubListFragmentSubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBindingModule_ClubListFragment.ClubListFragmentSubcomponent create(
        ClubListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ClubListFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for ClubInsiderFragment. Each call builds a fresh subcomponent for the given fragment.
   */
  private static final class ClubInsiderFragmentSubcomponentFactory implements FragmentBindingModule_ClubInsiderFragment.ClubInsiderFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private ClubInsiderFragmentSubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBindingModule_ClubInsiderFragment.ClubInsiderFragmentSubcomponent create(
        ClubInsiderFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ClubInsiderFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for BroadcasterAuthorizationFragment. Each call builds a fresh subcomponent for the
   * given fragment.
   */
  private static final class BroadcasterAuthorizationFragmentSubcomponentFactory implements FragmentBindingModule_BroadcasterAuthorizationFragment.BroadcasterAuthorizationFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private BroadcasterAuthorizationFragmentSubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBindingModule_BroadcasterAuthorizationFragment.BroadcasterAuthorizationFragmentSubcomponent create(
        BroadcasterAuthorizationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BroadcasterAuthorizationFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for BracketFragment. Each call builds a fresh subcomponent for the given fragment.
   */
  private static final class BracketFragmentSubcomponentFactory implements FragmentBindingModule_BracketFragment.BracketFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private BracketFragmentSubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBindingModule_BracketFragment.BracketFragmentSubcomponent create(
        BracketFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BracketFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * BoxScoreFragment is bound through FragmentBindingModule_GameCenterBoxScoreFragment. The
   * fragment type is the key, not the module name.
   */
  private static final class BoxScoreFragmentSubcomponentFactory implements FragmentBindingModule_GameCenterBoxScoreFragment.BoxScoreFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private BoxScoreFragmentSubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBindingModule_GameCenterBoxScoreFragment.BoxScoreFragmentSubcomponent create(
        BoxScoreFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BoxScoreFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * AudioLoadingDialogFragment is bound through
   * FragmentBindingModule_NhlAudioLoadingDialogFragment, whose name carries an extra prefix.
   */
  private static final class AudioLoadingDialogFragmentSubcomponentFactory implements FragmentBindingModule_NhlAudioLoadingDialogFragment.AudioLoadingDialogFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private AudioLoadingDialogFragmentSubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBindingModule_NhlAudioLoadingDialogFragment.AudioLoadingDialogFragmentSubcomponent create(
        AudioLoadingDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AudioLoadingDialogFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * AudioListFragment is bound through FragmentBindingModule_NhlAudioFragment, so the module and
   * fragment names differ.
   */
  private static final class AudioListFragmentSubcomponentFactory implements FragmentBindingModule_NhlAudioFragment.AudioListFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private AudioListFragmentSubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBindingModule_NhlAudioFragment.AudioListFragmentSubcomponent create(
        AudioListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AudioListFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for AppBannerPopUp. It is injected through the fragment binding module like the
   * fragments above.
   */
  private static final class AppBannerPopUpSubcomponentFactory implements FragmentBindingModule_AppBannerPopUp.AppBannerPopUpSubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private AppBannerPopUpSubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBindingModule_AppBannerPopUp.AppBannerPopUpSubcomponent create(AppBannerPopUp instance) {
      Preconditions.checkNotNull(instance);
      return new AppBannerPopUpSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for AboutAppFragment. Each call builds a fresh subcomponent for the given fragment.
   */
  private static final class AboutAppFragmentSubcomponentFactory implements FragmentBindingModule_AboutAppFragment.AboutAppFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private AboutAppFragmentSubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBindingModule_AboutAppFragment.AboutAppFragmentSubcomponent create(
        AboutAppFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AboutAppFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * From here on the factories serve activities through ActivityBindingModule types instead of
   * fragments. They follow the same pattern: parent component held, instance null-checked, fresh
   * subcomponent returned.
   */
  private static final class WhatsNewActivitySubcomponentFactory implements ActivityBindingModule_WhatsNewActivity.WhatsNewActivitySubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private WhatsNewActivitySubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBindingModule_WhatsNewActivity.WhatsNewActivitySubcomponent create(
        WhatsNewActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WhatsNewActivitySubcomponentImpl(appComponent, instance);
    }
  }

  private static final class WchScheduleActivitySubcomponentFactory implements ActivityBindingModule_WchScheduleActivity.WchScheduleActivitySubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private WchScheduleActivitySubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBindingModule_WchScheduleActivity.WchScheduleActivitySubcomponent create(
        WchScheduleActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WchScheduleActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * The tablet and phone Wch page activities each have their own factory and subcomponent, so
   * bindings for one do not apply to the other.
   */
  private static final class WchPageTabletActivitySubcomponentFactory implements ActivityBindingModule_WchPageTabletActivity.WchPageTabletActivitySubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private WchPageTabletActivitySubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBindingModule_WchPageTabletActivity.WchPageTabletActivitySubcomponent create(
        WchPageTabletActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WchPageTabletActivitySubcomponentImpl(appComponent, instance);
    }
  }

  private static final class WchPageActivitySubcomponentFactory implements ActivityBindingModule_WchPageActivity.WchPageActivitySubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private WchPageActivitySubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBindingModule_WchPageActivity.WchPageActivitySubcomponent create(
        WchPageActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WchPageActivitySubcomponentImpl(appComponent, instance);
    }
  }

  private static final class WebViewActivitySubcomponentFactory implements ActivityBindingModule_WebViewActivity.WebViewActivitySubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private WebViewActivitySubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBindingModule_WebViewActivity.WebViewActivitySubcomponent create(
        WebViewActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WebViewActivitySubcomponentImpl(appComponent, instance);
    }
  }

  private static final class VodPlayerActivitySubcomponentFactory implements ActivityBindingModule_VodPlayerActivity.VodPlayerActivitySubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private VodPlayerActivitySubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBindingModule_VodPlayerActivity.VodPlayerActivitySubcomponent create(
        VodPlayerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VodPlayerActivitySubcomponentImpl(appComponent, instance);
    }
  }

  private static final class VideoPlayerActivitySubcomponentFactory implements ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private VideoPlayerActivitySubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBindingModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent create(
        VideoPlayerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VideoPlayerActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * PresenceSdkHostActivity is bound through ActivityBindingModule_TicketMasterHostActivity. Trace
   * it by the activity type.
   */
  private static final class PresenceSdkHostActivitySubcomponentFactory implements ActivityBindingModule_TicketMasterHostActivity.PresenceSdkHostActivitySubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private PresenceSdkHostActivitySubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBindingModule_TicketMasterHostActivity.PresenceSdkHostActivitySubcomponent create(
        PresenceSdkHostActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PresenceSdkHostActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for TermsOfServiceBasicActivity. Each call builds a fresh subcomponent for the given
   * activity.
   */
  private static final class TermsOfServiceBasicActivitySubcomponentFactory implements ActivityBindingModule_TermsOfServiceBasicActivity.TermsOfServiceBasicActivitySubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private TermsOfServiceBasicActivitySubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBindingModule_TermsOfServiceBasicActivity.TermsOfServiceBasicActivitySubcomponent create(
        TermsOfServiceBasicActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TermsOfServiceBasicActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for TeamWidgetConfigActivity. Each call builds a fresh subcomponent for the given
   * activity.
   */
  private static final class TeamWidgetConfigActivitySubcomponentFactory implements ActivityBindingModule_TeamWidgetConfigActivity.TeamWidgetConfigActivitySubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private TeamWidgetConfigActivitySubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBindingModule_TeamWidgetConfigActivity.TeamWidgetConfigActivitySubcomponent create(
        TeamWidgetConfigActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TeamWidgetConfigActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Factory for StatsWebViewActivity. It is separate from WebViewActivity's factory, so each
   * activity has its own subcomponent.
   */
  private static final class StatsWebViewActivitySubcomponentFactory implements ActivityBindingModule_StatsWebViewActivity.StatsWebViewActivitySubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;

    private StatsWebViewActivitySubcomponentFactory(ApplicationComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBindingModule_StatsWebViewActivity.StatsWebViewActivitySubcomponent create(
        StatsWebViewActivity instance) {
      Preconditions.checkNotNull(instance);
      return new StatsWebViewActivitySubcomponentImpl(appComponent, instance);
    }
  }

  private static final class StatsFilterActivitySubcomponentFactory implements ActivityBindingModule_StatsFilterActivity.StatsFilterActivitySubcomponent.Factory {
    private final ApplicationComponentImpl appComponent;
  }

}
