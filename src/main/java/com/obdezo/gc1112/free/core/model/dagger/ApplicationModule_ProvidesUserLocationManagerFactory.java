/*
 * Builds a UserLocationManager through ApplicationModule.providesUserLocationManager from three
 * provided inputs: a Context, the User and an AdobeTracker. Calling get() resolves the User
 * through its provider before the manager is made, so any work needed to produce a User happens
 * first.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import android.content.Context;

import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.location.UserLocationManager;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesUserLocationManagerFactory implements Factory<UserLocationManager> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;
  private final Provider<User> userProvider;
  private final Provider<AdobeTracker> adobeTrackerProvider;

  public ApplicationModule_ProvidesUserLocationManagerFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<User> userProvider,
      Provider<AdobeTracker> adobeTrackerProvider) {  
    // The asserts guard only when assertions are enabled. Otherwise a null provider is kept and
    // breaks get() later.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;
  }

  @Override
  public UserLocationManager get() {  
    // Arguments are fetched left to right: Context, then User, then AdobeTracker. An exception
    // from any provider propagates, and the module method is not called. A new manager is
    // requested on every call, since nothing is cached here.
    UserLocationManager provided = module.providesUserLocationManager(contextProvider.get(), userProvider.get(), adobeTrackerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserLocationManager> create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<User> userProvider,
      Provider<AdobeTracker> adobeTrackerProvider) {  
    return new ApplicationModule_ProvidesUserLocationManagerFactory(module, contextProvider, userProvider, adobeTrackerProvider);
  }
}
