package com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments;

import com.obdezo.gc1112.free.onboarding.presenters.PushNotificationPresenter;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.PaywallIntentFactory;

/**
 * Fills the fields of the base fragment, after first running the injector for PreferenceFragment.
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
public final class PushNotificationPrefsFragmentBase_MembersInjector<P extends PushNotificationPresenter> implements MembersInjector<PushNotificationPrefsFragmentBase<P>> {
  private final Provider<PaywallIntentFactory> paywallIntentFactoryProvider;

  public PushNotificationPrefsFragmentBase_MembersInjector(
      Provider<PaywallIntentFactory> paywallIntentFactoryProvider) {
    this.paywallIntentFactoryProvider = paywallIntentFactoryProvider;
  }

  public static <P extends PushNotificationPresenter> MembersInjector<PushNotificationPrefsFragmentBase<P>> create(
      Provider<PaywallIntentFactory> paywallIntentFactoryProvider) {
    return new PushNotificationPrefsFragmentBase_MembersInjector<P>(paywallIntentFactoryProvider);
  }

  @Override
  public void injectMembers(PushNotificationPrefsFragmentBase<P> instance) {
    injectPaywallIntentFactory(instance, paywallIntentFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.PushNotificationPrefsFragmentBase.paywallIntentFactory")
  public static <P extends PushNotificationPresenter> void injectPaywallIntentFactory(
      PushNotificationPrefsFragmentBase<P> instance, PaywallIntentFactory paywallIntentFactory) {
    instance.paywallIntentFactory = paywallIntentFactory;
  }
}
