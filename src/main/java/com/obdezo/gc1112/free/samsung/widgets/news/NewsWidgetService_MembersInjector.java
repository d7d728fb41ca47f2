package com.obdezo.gc1112.free.samsung.widgets.news;

import android.widget.RemoteViewsService;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the five injected fields of NewsWidgetService, whose contentApi, overrideStrings and
 * preferencesHelper match what NewsViewsFactory takes.
 */
public final class NewsWidgetService_MembersInjector implements MembersInjector<NewsWidgetService> {
  private final MembersInjector<RemoteViewsService> supertypeInjector;
  private final Provider<IContentApi> contentApiProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<User> userProvider;
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public NewsWidgetService_MembersInjector(
      MembersInjector<RemoteViewsService> supertypeInjector,
      Provider<IContentApi> contentApiProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<User> userProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert contentApiProvider != null;
    this.contentApiProvider = contentApiProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public void injectMembers(NewsWidgetService instance) {
    // Injecting into null fails at once with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }    supertypeInjector.injectMembers(instance);
    instance.contentApi = contentApiProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    // The User is injected here, whereas NewsViewsFactory takes a UserLocationType.
    instance.user = userProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  /**
   * Static factory; the provider order here must match the constructor and the injected fields.
   */
  public static MembersInjector<NewsWidgetService> create(
      MembersInjector<RemoteViewsService> supertypeInjector,
      Provider<IContentApi> contentApiProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<User> userProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {  
      return new NewsWidgetService_MembersInjector(
          supertypeInjector, contentApiProvider, overrideStringsProvider, userProvider, preferencesHelperProvider);
  }
}
