package com.obdezo.gc1112.free.core.viewcontrollers.fragments;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.ClubListManager;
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
 * Fills the injected fields of a WebViewFragment (the processor's form: one static inject method per
 * field).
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
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<KeysInteractor> screenTrackerProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<ImageLoader> imageRepositoryProvider;

  private final Provider<StringProvider> stringConfigProvider;

  public WebViewFragment_MembersInjector(Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<StringProvider> stringProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<ImageLoader> imageRepositoryProvider,
      Provider<StringProvider> stringConfigProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.stringProvider = stringProvider;
    this.clubListManagerProvider = clubListManagerProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.stringConfigProvider = stringConfigProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<KeysInteractor> screenTrackerProvider, Provider<StringProvider> stringProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<ImageLoader> imageRepositoryProvider,
      Provider<StringProvider> stringConfigProvider) {
    return new WebViewFragment_MembersInjector(appSessionManagerProvider, screenTrackerProvider, stringProvider, clubListManagerProvider, imageRepositoryProvider, stringConfigProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    BaseContentFragment_MembersInjector.injectAppSessionManager(instance, appSessionManagerProvider.get());
    BaseContentFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    NavFragment_MembersInjector.injectStringProvider(instance, stringProvider.get());
    NavFragment_MembersInjector.injectClubListManager(instance, clubListManagerProvider.get());
    NavFragment_MembersInjector.injectImageRepository(instance, imageRepositoryProvider.get());
    injectStringConfig(instance, stringConfigProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.core.viewcontrollers.fragments.WebViewFragment.stringConfig")
  public static void injectStringConfig(WebViewFragment instance, StringProvider stringConfig) {
    instance.stringConfig = stringConfig;
  }
}
