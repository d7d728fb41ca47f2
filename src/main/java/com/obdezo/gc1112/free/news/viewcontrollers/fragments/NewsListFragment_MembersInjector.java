package com.obdezo.gc1112.free.news.viewcontrollers.fragments;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import com.obdezo.gc1112.free.nav.NavFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AppSessionManager;
import unnamed.EditorialNavigator;
import unnamed.ImageLoader;
import unnamed.KeysInteractor;
import unnamed.NewsAnalytics;
import unnamed.NewsListPresenter;

/**
 * Injects NewsListFragment, the widest injector here with eight own fields plus those of
 * BaseContentFragment.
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
public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<ImageLoader> imageRepositoryProvider;

  /**
   * The User is provided at injection time, so a later change of user is not seen by an already
   * injected fragment unless the provider returns a shared object.
   */
  private final Provider<User> userProvider;

  private final Provider<EditorialNavigator> editorialNavigatorProvider;

  private final Provider<NewsListPresenter> presenterProvider;

  private final Provider<NewsAnalytics> analyticsProvider;

  public NewsListFragment_MembersInjector(Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<StringProvider> stringProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<ImageLoader> imageRepositoryProvider, Provider<User> userProvider,
      Provider<EditorialNavigator> editorialNavigatorProvider, Provider<NewsListPresenter> presenterProvider,
      Provider<NewsAnalytics> analyticsProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.stringProvider = stringProvider;
    this.clubListManagerProvider = clubListManagerProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.userProvider = userProvider;
    this.editorialNavigatorProvider = editorialNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The nine arguments must stay in the constructor's order, as several share the same Provider
   * shape and would not be caught by type if swapped among equal types.
   */
  public static MembersInjector<NewsListFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<StringProvider> stringProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<ImageLoader> imageRepositoryProvider, Provider<User> userProvider,
      Provider<EditorialNavigator> editorialNavigatorProvider, Provider<NewsListPresenter> presenterProvider,
      Provider<NewsAnalytics> analyticsProvider) {
    return new NewsListFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, stringProvider, clubListManagerProvider, imageRepositoryProvider, userProvider, editorialNavigatorProvider, presenterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(NewsListFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    NavFragment_MembersInjector.injectStringProvider(instance, stringProvider.get());
    NavFragment_MembersInjector.injectClubListManager(instance, clubListManagerProvider.get());
    NavFragment_MembersInjector.injectImageRepository(instance, imageRepositoryProvider.get());
    injectUser(instance, userProvider.get());
    injectEditorialNavigator(instance, editorialNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.news.viewcontrollers.fragments.NewsListFragment.user")
  public static void injectUser(NewsListFragment instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.news.viewcontrollers.fragments.NewsListFragment.editorialNavigator")
  public static void injectEditorialNavigator(NewsListFragment instance, EditorialNavigator editorialNavigator) {
    instance.editorialNavigator = editorialNavigator;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.news.viewcontrollers.fragments.NewsListFragment.presenter")
  public static void injectPresenter(NewsListFragment instance, NewsListPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.news.viewcontrollers.fragments.NewsListFragment.analytics")
  public static void injectAnalytics(NewsListFragment instance, NewsAnalytics analytics) {
    instance.analytics = analytics;
  }
}
