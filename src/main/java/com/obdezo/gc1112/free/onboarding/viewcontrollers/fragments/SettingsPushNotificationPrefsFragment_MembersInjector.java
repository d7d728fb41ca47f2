package com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments;

import com.obdezo.gc1112.free.onboarding.presenters.SettingsPushNotificationPresenter;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.PaywallIntentFactory;

/**
 * Fills the three fields declared by the settings fragment after running the base fragment's
 * injector, which sets the inherited members.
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
public final class SettingsPushNotificationPrefsFragment_MembersInjector implements MembersInjector<SettingsPushNotificationPrefsFragment> {
  private final Provider<PaywallIntentFactory> paywallIntentFactoryProvider;

  private final Provider<SettingsPushNotificationPresenter> presenterLazyProvider;

  public SettingsPushNotificationPrefsFragment_MembersInjector(
      Provider<PaywallIntentFactory> paywallIntentFactoryProvider,
      Provider<SettingsPushNotificationPresenter> presenterLazyProvider) {
    this.paywallIntentFactoryProvider = paywallIntentFactoryProvider;
    this.presenterLazyProvider = presenterLazyProvider;
  }

  /**
   * Factory that mirrors the constructor and its argument order.
   */
  public static MembersInjector<SettingsPushNotificationPrefsFragment> create(
      Provider<PaywallIntentFactory> paywallIntentFactoryProvider,
      Provider<SettingsPushNotificationPresenter> presenterLazyProvider) {
    return new SettingsPushNotificationPrefsFragment_MembersInjector(paywallIntentFactoryProvider, presenterLazyProvider);
  }

  @Override
  public void injectMembers(SettingsPushNotificationPrefsFragment instance) {
    PushNotificationPrefsFragmentBase_MembersInjector.injectPaywallIntentFactory(instance, paywallIntentFactoryProvider.get());
    injectPresenterLazy(instance, DoubleCheck.lazy(presenterLazyProvider));
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.SettingsPushNotificationPrefsFragment.presenterLazy")
  public static void injectPresenterLazy(SettingsPushNotificationPrefsFragment instance,
      Lazy<SettingsPushNotificationPresenter> presenterLazy) {
    instance.presenterLazy = presenterLazy;
  }
}
