/*
 * Dagger factory for PackageManager. get asks the Context provider for a Context and returns that
 * Context's PackageManager through CoreApplicationModule.providesPackageManager. Nothing is cached
 * here or in the module, and Preconditions.checkNotNull turns a null PackageManager into
 * NullPointerException.
 */
package com.obdezo.core.model.dagger;

import android.content.Context;
import android.content.pm.PackageManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreApplicationModule_ProvidesPackageManagerFactory implements Factory<PackageManager> {
  private final Provider<Context> appProvider;

  public CoreApplicationModule_ProvidesPackageManagerFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public PackageManager get() {
    return providesPackageManager(appProvider.get());
  }

  public static CoreApplicationModule_ProvidesPackageManagerFactory create(Provider<Context> appProvider) {
    return new CoreApplicationModule_ProvidesPackageManagerFactory(appProvider);
  }

  public static PackageManager providesPackageManager(Context app) {
    return Preconditions.checkNotNull(CoreApplicationModule.providesPackageManager(app));
  }
}
