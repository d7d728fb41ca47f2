package com.obdezo.gc1112.free.standings.viewControllers;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a StandingsTabFragment, running the base class injector first.
 */
public final class StandingsTabFragment_MembersInjector
    implements MembersInjector<StandingsTabFragment> {
  private final MembersInjector<BaseContentFragment> supertypeInjector;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<IContentApi> contentApiProvider;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<AdobeTracker> adobeTrackerProvider;

  public StandingsTabFragment_MembersInjector(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<IContentApi> contentApiProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AdobeTracker> adobeTrackerProvider) {
    // These asserts only run when assertions are enabled; without them a null provider fails
    // later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert contentApiProvider != null;
    this.contentApiProvider = contentApiProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;
  }

  @Override
  public void injectMembers(StandingsTabFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected before this class's own fields, matching the order used for
    // the list fragment.
    supertypeInjector.injectMembers(instance);
    instance.overrideStrings = overrideStringsProvider.get();
    instance.contentApi = contentApiProvider.get();
    // configManager has to be set before onViewCreated, which reads it to choose between three and
    // four tabs.
    instance.configManager = configManagerProvider.get();
    instance.adobeTracker = adobeTrackerProvider.get();
  }

  /**
   * Static factory with the same argument order as the constructor; two providers of the same type
   * swapped here would compile without error.
   */
  public static MembersInjector<StandingsTabFragment> create(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<IContentApi> contentApiProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AdobeTracker> adobeTrackerProvider) {
    return new StandingsTabFragment_MembersInjector(
        supertypeInjector,
        overrideStringsProvider,
        contentApiProvider,
        configManagerProvider,
        adobeTrackerProvider);
  }
}
