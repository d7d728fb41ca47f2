/*
 * Binds the toolbar field of OnBoardingPushNotificationActivity from a source view and clears it
 * again. The constructor requires a Toolbar with the toolbar id, and unbind nulls both that field
 * and the stored target.
 */
package com.obdezo.gc1112.free.onboarding.viewcontrollers.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.calvetra.chromecast.R;

import butterknife.internal.Utils;

public class OnBoardingPushNotificationActivity_ViewBinding implements Unbinder {
  private OnBoardingPushNotificationActivity target;

  public OnBoardingPushNotificationActivity_ViewBinding(OnBoardingPushNotificationActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    OnBoardingPushNotificationActivity target = this.target;
    // Since unbind clears the target, calling it twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
