package com.obdezo.gc1112.free.audio.viewcontrollers;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.media.mediaflow.NHLAudioFlow;
import com.obdezo.gc1112.free.schedule.interactors.ScheduleInteractor;
import com.obdezo.gc1112.free.scoreboard.util.ScoreboardGameComparator;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NHLAudioFragment_MembersInjector implements MembersInjector<NHLAudioFragment> {
  private final Provider<AdobeTracker> adobeTrackerProvider;

  private final Provider<Platform> platformProvider;

  private final Provider<NHLAudioFlow> nhlAudioFlowProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<OverrideStrings> stringsProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<IContentApi> contentApiProvider;

  private final Provider<ScoreboardGameComparator> scoreboardGameComparatorProvider;

  private final Provider<User> userProvider;

  private final Provider<ScheduleInteractor> scheduleInteractorProvider;

  public NHLAudioFragment_MembersInjector(Provider<AdobeTracker> adobeTrackerProvider,
      Provider<Platform> platformProvider, Provider<NHLAudioFlow> nhlAudioFlowProvider,
      Provider<ClubListManager> clubListManagerProvider, Provider<OverrideStrings> stringsProvider,
      Provider<ConfigManager> configManagerProvider, Provider<IContentApi> contentApiProvider,
      Provider<ScoreboardGameComparator> scoreboardGameComparatorProvider,
      Provider<User> userProvider, Provider<ScheduleInteractor> scheduleInteractorProvider) {
    this.adobeTrackerProvider = adobeTrackerProvider;
    this.platformProvider = platformProvider;
    this.nhlAudioFlowProvider = nhlAudioFlowProvider;
    this.clubListManagerProvider = clubListManagerProvider;
    this.stringsProvider = stringsProvider;
    this.configManagerProvider = configManagerProvider;
    this.contentApiProvider = contentApiProvider;
    this.scoreboardGameComparatorProvider = scoreboardGameComparatorProvider;
    this.userProvider = userProvider;
    this.scheduleInteractorProvider = scheduleInteractorProvider;
  }

  /**
   * Static factory that takes the same arguments in the same order as the constructor.
   */
  public static MembersInjector<NHLAudioFragment> create(
      Provider<AdobeTracker> adobeTrackerProvider, Provider<Platform> platformProvider,
      Provider<NHLAudioFlow> nhlAudioFlowProvider,
      Provider<ClubListManager> clubListManagerProvider, Provider<OverrideStrings> stringsProvider,
      Provider<ConfigManager> configManagerProvider, Provider<IContentApi> contentApiProvider,
      Provider<ScoreboardGameComparator> scoreboardGameComparatorProvider,
      Provider<User> userProvider, Provider<ScheduleInteractor> scheduleInteractorProvider) {
    return new NHLAudioFragment_MembersInjector(adobeTrackerProvider, platformProvider, nhlAudioFlowProvider, clubListManagerProvider, stringsProvider, configManagerProvider, contentApiProvider, scoreboardGameComparatorProvider, userProvider, scheduleInteractorProvider);
  }

  @Override
  public void injectMembers(NHLAudioFragment instance) {
    injectAdobeTracker(instance, adobeTrackerProvider.get());
    injectPlatform(instance, platformProvider.get());
    injectNhlAudioFlow(instance, nhlAudioFlowProvider.get());
    injectClubListManager(instance, clubListManagerProvider.get());
    injectStrings(instance, stringsProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectContentApi(instance, contentApiProvider.get());
    injectScoreboardGameComparator(instance, scoreboardGameComparatorProvider.get());
    injectUser(instance, userProvider.get());
    injectScheduleInteractor(instance, scheduleInteractorProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.audio.viewcontrollers.NHLAudioFragment.adobeTracker")
  public static void injectAdobeTracker(NHLAudioFragment instance, AdobeTracker adobeTracker) {
    instance.adobeTracker = adobeTracker;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.audio.viewcontrollers.NHLAudioFragment.platform")
  public static void injectPlatform(NHLAudioFragment instance, Platform platform) {
    instance.platform = platform;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.audio.viewcontrollers.NHLAudioFragment.nhlAudioFlow")
  public static void injectNhlAudioFlow(NHLAudioFragment instance, NHLAudioFlow nhlAudioFlow) {
    instance.nhlAudioFlow = nhlAudioFlow;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.audio.viewcontrollers.NHLAudioFragment.clubListManager")
  public static void injectClubListManager(NHLAudioFragment instance,
      ClubListManager clubListManager) {
    instance.clubListManager = clubListManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.audio.viewcontrollers.NHLAudioFragment.strings")
  public static void injectStrings(NHLAudioFragment instance, OverrideStrings strings) {
    instance.strings = strings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.audio.viewcontrollers.NHLAudioFragment.configManager")
  public static void injectConfigManager(NHLAudioFragment instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.audio.viewcontrollers.NHLAudioFragment.contentApi")
  public static void injectContentApi(NHLAudioFragment instance, IContentApi contentApi) {
    instance.contentApi = contentApi;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.audio.viewcontrollers.NHLAudioFragment.scoreboardGameComparator")
  public static void injectScoreboardGameComparator(NHLAudioFragment instance,
      ScoreboardGameComparator scoreboardGameComparator) {
    instance.scoreboardGameComparator = scoreboardGameComparator;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.audio.viewcontrollers.NHLAudioFragment.user")
  public static void injectUser(NHLAudioFragment instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.audio.viewcontrollers.NHLAudioFragment.scheduleInteractor")
  public static void injectScheduleInteractor(NHLAudioFragment instance,
      ScheduleInteractor scheduleInteractor) {
    instance.scheduleInteractor = scheduleInteractor;
  }
}
