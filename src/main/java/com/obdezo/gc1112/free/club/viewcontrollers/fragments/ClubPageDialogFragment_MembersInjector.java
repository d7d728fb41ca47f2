package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import com.obdezo.gc1112.free.settings.util.PreferencesHelper;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.ClubPageAnalyticsTracker;

/**
 * The supertype injector is typed against the support-library DialogFragment rather than an app
 * base fragment, so only the two fields here come from app bindings.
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
public final class ClubPageDialogFragment_MembersInjector implements MembersInjector<ClubPageDialogFragment> {
  private final Provider<ClubPageAnalyticsTracker> trackerProvider;

  private final Provider<PreferencesHelper> settingsProvider;

  public ClubPageDialogFragment_MembersInjector(Provider<ClubPageAnalyticsTracker> trackerProvider,
      Provider<PreferencesHelper> settingsProvider) {
    this.trackerProvider = trackerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<ClubPageDialogFragment> create(
      Provider<ClubPageAnalyticsTracker> trackerProvider, Provider<PreferencesHelper> settingsProvider) {
    return new ClubPageDialogFragment_MembersInjector(trackerProvider, settingsProvider);
  }

  @Override
  public void injectMembers(ClubPageDialogFragment instance) {
    injectTracker(instance, trackerProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageDialogFragment.tracker")
  public static void injectTracker(ClubPageDialogFragment instance, ClubPageAnalyticsTracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageDialogFragment.settings")
  public static void injectSettings(ClubPageDialogFragment instance, PreferencesHelper settings) {
    instance.settings = settings;
  }
}
