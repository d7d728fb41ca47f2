package com.obdezo.gc1112.free.pushnotification.model.helpers;

import com.obdezo.gc1112.free.club.data.ClubListManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Sets the clubListManager field on an existing LiveNowHelper.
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
public final class LiveNowHelper_MembersInjector implements MembersInjector<LiveNowHelper> {
  private final Provider<ClubListManager> clubListManagerProvider;

  public LiveNowHelper_MembersInjector(Provider<ClubListManager> clubListManagerProvider) {
    this.clubListManagerProvider = clubListManagerProvider;
  }

  public static MembersInjector<LiveNowHelper> create(
      Provider<ClubListManager> clubListManagerProvider) {
    return new LiveNowHelper_MembersInjector(clubListManagerProvider);
  }

  @Override
  public void injectMembers(LiveNowHelper instance) {
    injectClubListManager(instance, clubListManagerProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.pushnotification.model.helpers.LiveNowHelper.clubListManager")
  public static void injectClubListManager(LiveNowHelper instance,
      ClubListManager clubListManager) {
    instance.clubListManager = clubListManager;
  }
}
