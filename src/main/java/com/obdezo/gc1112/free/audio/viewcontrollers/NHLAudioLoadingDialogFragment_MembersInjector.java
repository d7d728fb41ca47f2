package com.obdezo.gc1112.free.audio.viewcontrollers;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.media.mediaflow.NHLAudioFlow;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Fills the injected fields of the dialog after the base class's own members.
 */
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
public final class NHLAudioLoadingDialogFragment_MembersInjector implements MembersInjector<NHLAudioLoadingDialogFragment> {
  private final Provider<NHLAudioFlow> nhlAudioFlowProvider;

  private final Provider<OverrideStrings> overrideStringsProvider;

  private final Provider<AdobeTracker> adobeTrackerProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<User> userProvider;

  private final Provider<Platform> platformProvider;

  public NHLAudioLoadingDialogFragment_MembersInjector(Provider<NHLAudioFlow> nhlAudioFlowProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<AdobeTracker> adobeTrackerProvider,
      Provider<ClubListManager> clubListManagerProvider, Provider<User> userProvider,
      Provider<Platform> platformProvider) {
    this.nhlAudioFlowProvider = nhlAudioFlowProvider;
    this.overrideStringsProvider = overrideStringsProvider;
    this.adobeTrackerProvider = adobeTrackerProvider;
    this.clubListManagerProvider = clubListManagerProvider;
    this.userProvider = userProvider;
    this.platformProvider = platformProvider;
  }

  /**
   * Static factory; takes the same providers in the same order as the constructor.
   */
  public static MembersInjector<NHLAudioLoadingDialogFragment> create(
      Provider<NHLAudioFlow> nhlAudioFlowProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<AdobeTracker> adobeTrackerProvider,
      Provider<ClubListManager> clubListManagerProvider, Provider<User> userProvider,
      Provider<Platform> platformProvider) {
    return new NHLAudioLoadingDialogFragment_MembersInjector(nhlAudioFlowProvider, overrideStringsProvider, adobeTrackerProvider, clubListManagerProvider, userProvider, platformProvider);
  }

  @Override
  public void injectMembers(NHLAudioLoadingDialogFragment instance) {
    injectNhlAudioFlow(instance, nhlAudioFlowProvider.get());
    injectOverrideStrings(instance, overrideStringsProvider.get());
    injectAdobeTracker(instance, adobeTrackerProvider.get());
    injectClubListManager(instance, clubListManagerProvider.get());
    injectUser(instance, userProvider.get());
    injectPlatform(instance, platformProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.audio.viewcontrollers.NHLAudioLoadingDialogFragment.nhlAudioFlow")
  public static void injectNhlAudioFlow(NHLAudioLoadingDialogFragment instance,
      NHLAudioFlow nhlAudioFlow) {
    instance.nhlAudioFlow = nhlAudioFlow;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.audio.viewcontrollers.NHLAudioLoadingDialogFragment.overrideStrings")
  public static void injectOverrideStrings(NHLAudioLoadingDialogFragment instance,
      OverrideStrings overrideStrings) {
    instance.overrideStrings = overrideStrings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.audio.viewcontrollers.NHLAudioLoadingDialogFragment.adobeTracker")
  public static void injectAdobeTracker(NHLAudioLoadingDialogFragment instance,
      AdobeTracker adobeTracker) {
    instance.adobeTracker = adobeTracker;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.audio.viewcontrollers.NHLAudioLoadingDialogFragment.clubListManager")
  public static void injectClubListManager(NHLAudioLoadingDialogFragment instance,
      ClubListManager clubListManager) {
    instance.clubListManager = clubListManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.audio.viewcontrollers.NHLAudioLoadingDialogFragment.user")
  public static void injectUser(NHLAudioLoadingDialogFragment instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.audio.viewcontrollers.NHLAudioLoadingDialogFragment.platform")
  public static void injectPlatform(NHLAudioLoadingDialogFragment instance, Platform platform) {
    instance.platform = platform;
  }
}
