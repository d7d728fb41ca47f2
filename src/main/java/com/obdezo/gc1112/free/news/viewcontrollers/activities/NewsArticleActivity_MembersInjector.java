package com.obdezo.gc1112.free.news.viewcontrollers.activities;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.utils.ShareHelper;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLDrawerActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects NewsArticleActivity, with NHLDrawerActivity's fields injected first through the
 * supertype injector.
 */
public final class NewsArticleActivity_MembersInjector implements MembersInjector<NewsArticleActivity> {
  private final MembersInjector<NHLDrawerActivity> supertypeInjector;
  private final Provider<IContentApi> contentApiProvider;
  private final Provider<ShareHelper> shareHelperProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;
  /**
   * The ClubListManager provider is stored under the name teamListManager to match the target
   * field.
   */
  private final Provider<ClubListManager> teamListManagerProvider;
  private final Provider<User> userProvider;

  public NewsArticleActivity_MembersInjector(
      MembersInjector<NHLDrawerActivity> supertypeInjector,
      Provider<IContentApi> contentApiProvider,
      Provider<ShareHelper> shareHelperProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<ClubListManager> teamListManagerProvider,
      Provider<User> userProvider) {  
    // Assertions are often off at run time, so a null provider may only surface as a
    // NullPointerException on first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert contentApiProvider != null;
    this.contentApiProvider = contentApiProvider;
    assert shareHelperProvider != null;
    this.shareHelperProvider = shareHelperProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert teamListManagerProvider != null;
    this.teamListManagerProvider = teamListManagerProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public void injectMembers(NewsArticleActivity instance) {  
    // A null target is refused before any provider is called, so no provider side effects happen
    // for a bad call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector must run first; fields below are set in the order the providers are
    // listed.
    supertypeInjector.injectMembers(instance);
    instance.contentApi = contentApiProvider.get();
    instance.shareHelper = shareHelperProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    // The same ClubListManager binding fills the field named teamListManager.
    instance.teamListManager = teamListManagerProvider.get();
    instance.user = userProvider.get();
  }

  /**
   * Arguments go to the constructor in the same order; reordering them here would wire the wrong
   * providers.
   */
  public static MembersInjector<NewsArticleActivity> create(
      MembersInjector<NHLDrawerActivity> supertypeInjector,
      Provider<IContentApi> contentApiProvider,
      Provider<ShareHelper> shareHelperProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<ClubListManager> teamListManagerProvider,
      Provider<User> userProvider) {  
      return new NewsArticleActivity_MembersInjector(
          supertypeInjector,
          contentApiProvider,
          shareHelperProvider,
          overrideStringsProvider,
          teamListManagerProvider,
          userProvider);
  }
}
