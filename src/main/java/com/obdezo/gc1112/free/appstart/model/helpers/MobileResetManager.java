/*
 * Reset manager whose landing-page step is handed to LandingPageIntentProvider, which picks the
 * target screen from the landing setting and starts it from the given activity.
 */
package com.obdezo.gc1112.free.appstart.model.helpers;

import android.app.Activity;
import android.app.Application;

import com.obdezo.core.model.appstart.ResetManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per Dagger component.
 */
@Singleton
public class MobileResetManager extends ResetManager implements Application.ActivityLifecycleCallbacks {

  private final LandingPageIntentProvider landingPageIntentProvider;

  @Inject
  public MobileResetManager(LandingPageIntentProvider landingPageIntentProvider) {
    this.landingPageIntentProvider = landingPageIntentProvider;
  }

  @Override
  public void launchLandingPage(Activity activity) {
    landingPageIntentProvider.launchLandingPage(activity);
  }
}
