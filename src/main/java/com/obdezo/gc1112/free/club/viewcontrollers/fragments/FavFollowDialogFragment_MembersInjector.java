package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import com.obdezo.core.model.club.ClubListManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.ClubPageAnalyticsTracker;

/**
 * Fills the favourite/follow dialog's club list manager and tracker; the parent is the support
 * DialogFragment.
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
public final class FavFollowDialogFragment_MembersInjector implements MembersInjector<FavFollowDialogFragment> {
  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<ClubPageAnalyticsTracker> favFollowTrackerProvider;

  public FavFollowDialogFragment_MembersInjector(Provider<ClubListManager> clubListManagerProvider,
      Provider<ClubPageAnalyticsTracker> favFollowTrackerProvider) {
    this.clubListManagerProvider = clubListManagerProvider;
    this.favFollowTrackerProvider = favFollowTrackerProvider;
  }

  /**
   * Wraps the constructor so the component can build this injector from its providers.
   */
  public static MembersInjector<FavFollowDialogFragment> create(
      Provider<ClubListManager> clubListManagerProvider,
      Provider<ClubPageAnalyticsTracker> favFollowTrackerProvider) {
    return new FavFollowDialogFragment_MembersInjector(clubListManagerProvider, favFollowTrackerProvider);
  }

  @Override
  public void injectMembers(FavFollowDialogFragment instance) {
    injectClubListManager(instance, clubListManagerProvider.get());
    injectFavFollowTracker(instance, favFollowTrackerProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.FavFollowDialogFragment.clubListManager")
  public static void injectClubListManager(FavFollowDialogFragment instance,
      ClubListManager clubListManager) {
    instance.clubListManager = clubListManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.viewcontrollers.fragments.FavFollowDialogFragment.favFollowTracker")
  public static void injectFavFollowTracker(FavFollowDialogFragment instance,
      ClubPageAnalyticsTracker favFollowTracker) {
    instance.favFollowTracker = favFollowTracker;
  }
}
