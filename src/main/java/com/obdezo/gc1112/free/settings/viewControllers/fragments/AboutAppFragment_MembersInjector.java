package com.obdezo.gc1112.free.settings.viewControllers.fragments;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.settings.presenters.AboutAppPresenter;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.PreferenceHelper;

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
public final class AboutAppFragment_MembersInjector implements MembersInjector<AboutAppFragment> {
  private final Provider<AboutAppPresenter> presenterProvider;

  private final Provider<PreferenceHelper> helperProvider;

  private final Provider<User> userProvider;

  private final Provider<StringProvider> stringsProvider;

  public AboutAppFragment_MembersInjector(
      Provider<AboutAppPresenter> presenterProvider,
      Provider<PreferenceHelper> helperProvider,
      Provider<User> userProvider,
      Provider<StringProvider> stringsProvider) {
    this.presenterProvider = presenterProvider;
    this.helperProvider = helperProvider;
    this.userProvider = userProvider;
    this.stringsProvider = stringsProvider;
  }

  public static MembersInjector<AboutAppFragment> create(
      Provider<AboutAppPresenter> presenterProvider,
      Provider<PreferenceHelper> helperProvider,
      Provider<User> userProvider,
      Provider<StringProvider> stringsProvider) {
    return new AboutAppFragment_MembersInjector(presenterProvider, helperProvider, userProvider, stringsProvider);
  }

  @Override
  public void injectMembers(AboutAppFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectHelper(instance, helperProvider.get());
    injectUser(instance, userProvider.get());
    injectStrings(instance, stringsProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.settings.viewControllers.fragments.AboutAppFragment.presenter")
  public static void injectPresenter(AboutAppFragment instance, AboutAppPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.settings.viewControllers.fragments.AboutAppFragment.helper")
  public static void injectHelper(AboutAppFragment instance, PreferenceHelper helper) {
    instance.helper = helper;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.settings.viewControllers.fragments.AboutAppFragment.user")
  public static void injectUser(AboutAppFragment instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.settings.viewControllers.fragments.AboutAppFragment.strings")
  public static void injectStrings(AboutAppFragment instance, StringProvider strings) {
    instance.strings = strings;
  }
}
