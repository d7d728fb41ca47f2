/*
 * Adapts the usable-screen-size provider to Dagger's Factory interface; each get() fetches the
 * Context and asks the module for a new Point.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import android.content.Context;
import android.graphics.Point;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesAppUsableScreenSizeFactory implements Factory<Point> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesAppUsableScreenSizeFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Point get() {
    return providesAppUsableScreenSize(contextProvider.get());
  }

  public static ApplicationModule_ProvidesAppUsableScreenSizeFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesAppUsableScreenSizeFactory(contextProvider);
  }

  public static Point providesAppUsableScreenSize(Context context) {
    // Throws NullPointerException instead of injecting null if the size lookup returns null.
    return Preconditions.checkNotNull(ApplicationModule.providesAppUsableScreenSize(context));
  }
}
