package com.obdezo.gc1112.free.wch.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.core.model.club.pageSections.ClubPageSection;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Generic over the section type. T only affects the static type, so one injector shape serves
 * every WchPageContentFragment subtype, with BaseContentFragment injected first.
 */
public final class WchPageContentFragment_MembersInjector<T extends ClubPageSection> implements MembersInjector<WchPageContentFragment<T>> {
  private final MembersInjector<BaseContentFragment> supertypeInjector;
  private final Provider<TeamResourceHelper> teamResourceHelperProvider;
  private final Provider<IContentApi> contentApiProvider;
  private final Provider<AdobeTracker> adobeTrackerProvider;
  private final Provider<Platform> platformProvider;

  public WchPageContentFragment_MembersInjector(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<TeamResourceHelper> teamResourceHelperProvider,
      Provider<IContentApi> contentApiProvider,
      Provider<AdobeTracker> adobeTrackerProvider,
      Provider<Platform> platformProvider) {
    // Asserts run only when enabled; otherwise the nulls are not checked here.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert teamResourceHelperProvider != null;
    this.teamResourceHelperProvider = teamResourceHelperProvider;
    assert contentApiProvider != null;
    this.contentApiProvider = contentApiProvider;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;
    assert platformProvider != null;
    this.platformProvider = platformProvider;
  }

  @Override
  public void injectMembers(WchPageContentFragment<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment fields go in before the four fields below.
    supertypeInjector.injectMembers(instance);
    instance.teamResourceHelper = teamResourceHelperProvider.get();
    instance.contentApi = contentApiProvider.get();
    instance.adobeTracker = adobeTrackerProvider.get();
    instance.platform = platformProvider.get();
  }

  /**
   * Static generic factory; T is inferred at the call site, since a constructor call would need it
   * spelled out.
   */
  public static <T extends ClubPageSection> MembersInjector<WchPageContentFragment<T>> create(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<TeamResourceHelper> teamResourceHelperProvider,
      Provider<IContentApi> contentApiProvider,
      Provider<AdobeTracker> adobeTrackerProvider,
      Provider<Platform> platformProvider) {
    return new WchPageContentFragment_MembersInjector<T>(supertypeInjector, teamResourceHelperProvider, contentApiProvider, adobeTrackerProvider, platformProvider);
  }
}
