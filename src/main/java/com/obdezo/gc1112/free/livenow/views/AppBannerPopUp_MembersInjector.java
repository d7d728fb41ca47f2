package com.obdezo.gc1112.free.livenow.views;

import com.obdezo.gc1112.free.livenow.presenters.AppBannerPopUpPresenter;
import com.obdezo.gc1112.free.video.intents.PaywallIntentBuilder;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.ImageLoader;
import unnamed.PaywallFactory;
import unnamed.PaywallIntentFactory;

/**
 * Injects AppBannerPopUp fields after the DialogFragment supertype fields, taking a fresh value
 * from each provider on every call.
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
public final class AppBannerPopUp_MembersInjector implements MembersInjector<AppBannerPopUp> {
  private final Provider<ImageLoader> logoLoaderProvider;

  private final Provider<AppBannerPopUpPresenter> presenterProvider;

  private final Provider<PaywallIntentFactory> paywallLauncherProvider;

  private final Provider<PaywallFactory> userSessionProvider;

  private final Provider<PaywallIntentBuilder> intentFactoryProvider;

  public AppBannerPopUp_MembersInjector(Provider<ImageLoader> logoLoaderProvider,
      Provider<AppBannerPopUpPresenter> presenterProvider,
      Provider<PaywallIntentFactory> paywallLauncherProvider,
      Provider<PaywallFactory> userSessionProvider,
      Provider<PaywallIntentBuilder> intentFactoryProvider) {
    this.logoLoaderProvider = logoLoaderProvider;
    this.presenterProvider = presenterProvider;
    this.paywallLauncherProvider = paywallLauncherProvider;
    this.userSessionProvider = userSessionProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  public static MembersInjector<AppBannerPopUp> create(Provider<ImageLoader> logoLoaderProvider,
      Provider<AppBannerPopUpPresenter> presenterProvider,
      Provider<PaywallIntentFactory> paywallLauncherProvider,
      Provider<PaywallFactory> userSessionProvider,
      Provider<PaywallIntentBuilder> intentFactoryProvider) {
    return new AppBannerPopUp_MembersInjector(logoLoaderProvider, presenterProvider, paywallLauncherProvider, userSessionProvider, intentFactoryProvider);
  }

  @Override
  public void injectMembers(AppBannerPopUp instance) {
    injectLogoLoader(instance, logoLoaderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPaywallLauncher(instance, paywallLauncherProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.livenow.views.AppBannerPopUp.logoLoader")
  public static void injectLogoLoader(AppBannerPopUp instance, ImageLoader logoLoader) {
    instance.logoLoader = logoLoader;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.livenow.views.AppBannerPopUp.presenter")
  public static void injectPresenter(AppBannerPopUp instance, AppBannerPopUpPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.livenow.views.AppBannerPopUp.paywallLauncher")
  public static void injectPaywallLauncher(AppBannerPopUp instance,
      PaywallIntentFactory paywallLauncher) {
    instance.paywallLauncher = paywallLauncher;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.livenow.views.AppBannerPopUp.userSession")
  public static void injectUserSession(AppBannerPopUp instance, PaywallFactory userSession) {
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.livenow.views.AppBannerPopUp.intentFactory")
  public static void injectIntentFactory(AppBannerPopUp instance,
      PaywallIntentBuilder intentFactory) {
    instance.intentFactory = intentFactory;
  }
}
