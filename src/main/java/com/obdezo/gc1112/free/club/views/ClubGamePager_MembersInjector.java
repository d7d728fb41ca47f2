package com.obdezo.gc1112.free.club.views;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.ClubPageAnalyticsTracker;

/**
 * Injects the fields of a ClubGamePager after construction; one instance serves every
 * ClubGamePager built through it.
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
public final class ClubGamePager_MembersInjector implements MembersInjector<ClubGamePager> {
  private final Provider<ClubPageAnalyticsTracker> analyticsTrackerProvider;

  public ClubGamePager_MembersInjector(Provider<ClubPageAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ClubGamePager> create(
      Provider<ClubPageAnalyticsTracker> analyticsTrackerProvider) {
    return new ClubGamePager_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ClubGamePager instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.views.ClubGamePager.analyticsTracker")
  public static void injectAnalyticsTracker(ClubGamePager instance,
      ClubPageAnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
