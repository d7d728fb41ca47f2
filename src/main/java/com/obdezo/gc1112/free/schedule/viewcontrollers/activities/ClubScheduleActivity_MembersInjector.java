package com.obdezo.gc1112.free.schedule.viewcontrollers.activities;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLDrawerActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of ClubScheduleActivity after the NHLDrawerActivity fields.
 */
public final class ClubScheduleActivity_MembersInjector
    implements MembersInjector<ClubScheduleActivity> {
  private final MembersInjector<NHLDrawerActivity> supertypeInjector;
  private final Provider<Platform> platformProvider;
  private final Provider<ClubListManager> clubListManagerProvider;
  private final Provider<NHLImageUtil> nhlImageUtilProvider;

  public ClubScheduleActivity_MembersInjector(
      MembersInjector<NHLDrawerActivity> supertypeInjector,
      Provider<Platform> platformProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<NHLImageUtil> nhlImageUtilProvider) {
    // Asserts only run when assertions are enabled, so a null provider can otherwise go unnoticed
    // until inject time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert platformProvider != null;
    this.platformProvider = platformProvider;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
    assert nhlImageUtilProvider != null;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
  }

  @Override
  public void injectMembers(ClubScheduleActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so base fields are set before this class's fields.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() again, so the provider's scope decides whether instances are
    // shared.
    instance.platform = platformProvider.get();
    instance.clubListManager = clubListManagerProvider.get();
    instance.nhlImageUtil = nhlImageUtilProvider.get();
  }

  /**
   * Static factory taking the same arguments as the constructor.
   */
  public static MembersInjector<ClubScheduleActivity> create(
      MembersInjector<NHLDrawerActivity> supertypeInjector,
      Provider<Platform> platformProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<NHLImageUtil> nhlImageUtilProvider) {
    return new ClubScheduleActivity_MembersInjector(
        supertypeInjector, platformProvider, clubListManagerProvider, nhlImageUtilProvider);
  }
}
