package com.obdezo.gc1112.free.stats.services;

import android.app.IntentService;

import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.stats.data.StatsResourcesDao;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a StatsResourcesSyncService, running the IntentService supertype
 * injector first.
 */
public final class StatsResourcesSyncService_MembersInjector implements MembersInjector<StatsResourcesSyncService> {
  private final MembersInjector<IntentService> supertypeInjector;
  private final Provider<IContentApi> contentApiProvider;
  private final Provider<StatsResourcesDao> statsResourcesDaoProvider;

  public StatsResourcesSyncService_MembersInjector(
      MembersInjector<IntentService> supertypeInjector,
      Provider<IContentApi> contentApiProvider,
      Provider<StatsResourcesDao> statsResourcesDaoProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert contentApiProvider != null;
    this.contentApiProvider = contentApiProvider;
    assert statsResourcesDaoProvider != null;
    this.statsResourcesDaoProvider = statsResourcesDaoProvider;
  }

  @Override
  public void injectMembers(StatsResourcesSyncService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before this class's own fields, so inherited fields are
    // already set when the fields below are assigned.
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again. Whether the instance is shared or new depends on
    // that provider's binding.
    instance.contentApi = contentApiProvider.get();
    instance.statsResourcesDao = statsResourcesDaoProvider.get();
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<StatsResourcesSyncService> create(
      MembersInjector<IntentService> supertypeInjector,
      Provider<IContentApi> contentApiProvider,
      Provider<StatsResourcesDao> statsResourcesDaoProvider) {
    return new StatsResourcesSyncService_MembersInjector(
        supertypeInjector, contentApiProvider, statsResourcesDaoProvider);
  }
}
