package com.obdezo.gc1112.free.pushnotification.services;

import com.obdezo.gc1112.free.pushnotification.interactors.PushNotificationInteractor;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Dagger members injector for PushNotificationIntentService. It sets eight injected fields, and
 * each provider is called anew on every injection, so the scoping decides whether the instances
 * are shared.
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
public final class PushNotificationIntentService_MembersInjector implements MembersInjector<PushNotificationIntentService> {
  private final Provider<PushNotificationInteractor> interactorProvider;

  public PushNotificationIntentService_MembersInjector(
      Provider<PushNotificationInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<PushNotificationIntentService> create(
      Provider<PushNotificationInteractor> interactorProvider) {
    return new PushNotificationIntentService_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(PushNotificationIntentService instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.pushnotification.services.PushNotificationIntentService.interactor")
  public static void injectInteractor(PushNotificationIntentService instance,
      PushNotificationInteractor interactor) {
    instance.interactor = interactor;
  }
}
