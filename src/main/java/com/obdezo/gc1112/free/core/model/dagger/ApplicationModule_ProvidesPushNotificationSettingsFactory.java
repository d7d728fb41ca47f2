/*
 * Supplies PushNotificationSettings by resolving a Context and handing it to
 * ApplicationModule.providesPushNotificationSettings. Each get call repeats both steps and returns
 * the module's result unchanged unless it is null.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import android.content.Context;

import com.obdezo.core.model.pushNotifications.PushNotificationSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesPushNotificationSettingsFactory implements Factory<PushNotificationSettings> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesPushNotificationSettingsFactory(
      ApplicationModule module, 
      Provider<Context> contextProvider) {
    // These checks run only when Java assertions are enabled. Without them a null module or
    // provider is accepted here and fails with a NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushNotificationSettings get() {  
    PushNotificationSettings result = module.providesPushNotificationSettings(contextProvider.get());
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<PushNotificationSettings> create(
      ApplicationModule module, 
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesPushNotificationSettingsFactory(module, contextProvider);
  }
}
