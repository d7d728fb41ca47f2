package com.obdezo.gc1112.free.video.viewcontrollers;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment_MembersInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.WebViewFragment_MembersInjector;
import com.obdezo.gc1112.free.nav.NavFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.AppSessionManager;
import unnamed.ImageLoader;
import unnamed.KeysInteractor;

/**
 * Fills the injected fields of a BroadcasterAuthorizationFragment, running the WebViewFragment
 * injector first so inherited fields are set before this class's own.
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
public final class BroadcasterAuthorizationFragment_MembersInjector implements MembersInjector<BroadcasterAuthorizationFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<ImageLoader> imageRepositoryProvider;

  private final Provider<StringProvider> stringConfigProvider;

  private final Provider<User> userProvider;

  public BroadcasterAuthorizationFragment_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<StringProvider> stringProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<ImageLoader> imageRepositoryProvider, Provider<StringProvider> stringConfigProvider,
      Provider<User> userProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.stringProvider = stringProvider;
    this.clubListManagerProvider = clubListManagerProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.stringConfigProvider = stringConfigProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<BroadcasterAuthorizationFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<StringProvider> stringProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<ImageLoader> imageRepositoryProvider, Provider<StringProvider> stringConfigProvider,
      Provider<User> userProvider) {
    return new BroadcasterAuthorizationFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, stringProvider, clubListManagerProvider, imageRepositoryProvider, stringConfigProvider, userProvider);
  }

  @Override
  public void injectMembers(BroadcasterAuthorizationFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    NavFragment_MembersInjector.injectStringProvider(instance, stringProvider.get());
    NavFragment_MembersInjector.injectClubListManager(instance, clubListManagerProvider.get());
    NavFragment_MembersInjector.injectImageRepository(instance, imageRepositoryProvider.get());
    WebViewFragment_MembersInjector.injectStringConfig(instance, stringConfigProvider.get());
    injectUser(instance, userProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.video.viewcontrollers.BroadcasterAuthorizationFragment.user")
  public static void injectUser(BroadcasterAuthorizationFragment instance, User user) {
    instance.user = user;
  }
}
