/*
 * Supplies the User by handing a Context and a ControlPlane from their providers to
 * ApplicationModule.providesUser, failing with NullPointerException when the module returns null.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import android.content.Context;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.obdezo.core.model.User;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesUserFactory implements Factory<User> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;
  private final Provider<ControlPlane> controlPlaneProvider;

  public ApplicationModule_ProvidesUserFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<ControlPlane> controlPlaneProvider) {  
    // These checks run only with assertions enabled. Without them, a null provider shows up as a
    // NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert controlPlaneProvider != null;
    this.controlPlaneProvider = controlPlaneProvider;
  }

  @Override
  public User get() {  
    // This factory keeps no result, so each get() call runs providesUser again with freshly
    // fetched arguments.
    User provided = module.providesUser(contextProvider.get(), controlPlaneProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<User> create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<ControlPlane> controlPlaneProvider) {  
    return new ApplicationModule_ProvidesUserFactory(module, contextProvider, controlPlaneProvider);
  }
}
