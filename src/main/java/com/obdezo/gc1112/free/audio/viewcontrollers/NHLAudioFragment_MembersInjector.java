package com.obdezo.gc1112.free.audio.viewcontrollers;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseDialogFragment;
import com.obdezo.gc1112.free.media.mediaflow.NHLAudioFlow;
import com.obdezo.gc1112.free.schedule.interactors.ScheduleInteractor;
import com.obdezo.gc1112.free.scoreboard.util.ScoreboardGameComparator;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NHLAudioFragment_MembersInjector implements MembersInjector<NHLAudioFragment> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<IContentApi> contentApiProvider;
  private final Provider<ScoreboardGameComparator> scoreboardGameComparatorProvider;
  private final Provider<OverrideStrings> stringsProvider;
  private final Provider<AdobeTracker> adobeTrackerProvider;
  private final Provider<NHLAudioFlow> nhlAudioFlowProvider;
  private final Provider<Platform> platformProvider;
  private final Provider<User> userProvider;
  private final Provider<ClubListManager> clubListManagerProvider;
  private final Provider<ScheduleInteractor> scheduleInteractorProvider;

  public NHLAudioFragment_MembersInjector(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<ConfigManager> configManagerProvider,
      Provider<IContentApi> contentApiProvider,
      Provider<ScoreboardGameComparator> scoreboardGameComparatorProvider,
      Provider<OverrideStrings> stringsProvider,
      Provider<AdobeTracker> adobeTrackerProvider,
      Provider<NHLAudioFlow> nhlAudioFlowProvider,
      Provider<Platform> platformProvider,
      Provider<User> userProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<ScheduleInteractor> scheduleInteractorProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider fails later, at
    // injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert contentApiProvider != null;
    this.contentApiProvider = contentApiProvider;
    assert scoreboardGameComparatorProvider != null;
    this.scoreboardGameComparatorProvider = scoreboardGameComparatorProvider;
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;
    assert nhlAudioFlowProvider != null;
    this.nhlAudioFlowProvider = nhlAudioFlowProvider;
    assert platformProvider != null;
    this.platformProvider = platformProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
    assert scheduleInteractorProvider != null;
    this.scheduleInteractorProvider = scheduleInteractorProvider;
  }

  @Override
  public void injectMembers(NHLAudioFragment instance) {
    // A null target is rejected explicitly so the failure names the cause instead of surfacing as
    // a bare field access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseDialogFragment fields are injected first, before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Each get() is called once per injection, so scoping is up to the providers. The fragment
    // receives whatever instance they return.
    instance.configManager = configManagerProvider.get();
    instance.contentApi = contentApiProvider.get();
    instance.scoreboardGameComparator = scoreboardGameComparatorProvider.get();
    instance.strings = stringsProvider.get();
    instance.adobeTracker = adobeTrackerProvider.get();
    instance.nhlAudioFlow = nhlAudioFlowProvider.get();
    instance.platform = platformProvider.get();
    instance.user = userProvider.get();
    instance.clubListManager = clubListManagerProvider.get();
    instance.scheduleInteractor = scheduleInteractorProvider.get();
  }

  /**
   * Static factory that takes the same arguments in the same order as the constructor.
   */
  public static MembersInjector<NHLAudioFragment> create(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<ConfigManager> configManagerProvider,
      Provider<IContentApi> contentApiProvider,
      Provider<ScoreboardGameComparator> scoreboardGameComparatorProvider,
      Provider<OverrideStrings> stringsProvider,
      Provider<AdobeTracker> adobeTrackerProvider,
      Provider<NHLAudioFlow> nhlAudioFlowProvider,
      Provider<Platform> platformProvider,
      Provider<User> userProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<ScheduleInteractor> scheduleInteractorProvider) {
    return new NHLAudioFragment_MembersInjector(
        supertypeInjector,
        configManagerProvider,
        contentApiProvider,
        scoreboardGameComparatorProvider,
        stringsProvider,
        adobeTrackerProvider,
        nhlAudioFlowProvider,
        platformProvider,
        userProvider,
        clubListManagerProvider,
        scheduleInteractorProvider);
  }
}
