package com.obdezo.gc1112.free.samsung.widgets.news;

import com.calvetra.config.strings.OverrideStrings;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.content.ContentApi;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Fills the five injected fields of NewsWidgetService, whose contentApi, overrideStrings and
 * preferencesHelper match what NewsViewsFactory takes.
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
public final class NewsWidgetService_MembersInjector implements MembersInjector<NewsWidgetService> {
  private final Provider<ContentApi> contentApiProvider;

  private final Provider<OverrideStrings> overrideStringsProvider;

  private final Provider<User> userProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public NewsWidgetService_MembersInjector(Provider<ContentApi> contentApiProvider,
      Provider<OverrideStrings> overrideStringsProvider, Provider<User> userProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.contentApiProvider = contentApiProvider;
    this.overrideStringsProvider = overrideStringsProvider;
    this.userProvider = userProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Static factory; the provider order here must match the constructor and the injected fields.
   */
  public static MembersInjector<NewsWidgetService> create(Provider<ContentApi> contentApiProvider,
      Provider<OverrideStrings> overrideStringsProvider, Provider<User> userProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new NewsWidgetService_MembersInjector(contentApiProvider, overrideStringsProvider, userProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(NewsWidgetService instance) {
    injectContentApi(instance, contentApiProvider.get());
    injectOverrideStrings(instance, overrideStringsProvider.get());
    injectUser(instance, userProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.widgets.news.NewsWidgetService.contentApi")
  public static void injectContentApi(NewsWidgetService instance, ContentApi contentApi) {
    instance.contentApi = contentApi;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.widgets.news.NewsWidgetService.overrideStrings")
  public static void injectOverrideStrings(NewsWidgetService instance,
      OverrideStrings overrideStrings) {
    instance.overrideStrings = overrideStrings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.widgets.news.NewsWidgetService.user")
  public static void injectUser(NewsWidgetService instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.widgets.news.NewsWidgetService.preferencesHelper")
  public static void injectPreferencesHelper(NewsWidgetService instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
