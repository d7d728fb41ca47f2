/*
 * A generated Butter Knife binding that links SpoilerFreeOptInActivity's four TextView fields to
 * views in the source hierarchy. Taps on two of those views go to the activity's click handlers
 * through debouncing listeners. The constructor looks up each view by ID and fails if one is
 * missing or of the wrong type. It keeps the two clickable views so unbind can detach their
 * listeners. unbind can run only once: it clears the target's fields and listeners, then delegates
 * to the superclass.
 */
package com.obdezo.gc1112.free.pushnotification.viewcontrollers.activity;

import android.view.View;
import android.widget.TextView;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SpoilerFreeOptInActivity_ViewBinding extends NHLAppBarActivity_ViewBinding {
  /**
   * Set until unbind; null afterwards marks the bindings as cleared.
   */
  private SpoilerFreeOptInActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; spoilerFreeView serves the same
   * purpose.
   */
  private View scoreAlertsView;

  private View spoilerFreeView;

  public SpoilerFreeOptInActivity_ViewBinding(SpoilerFreeOptInActivity target, View source) {
    // The superclass binds the base activity's views before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    target.spoilerFreeHeader = Utils.findRequiredViewAsType(source, R.id.spoiler_free_header, "field 'spoilerFreeHeader'", TextView.class);
    target.spoilerFreeBody = Utils.findRequiredViewAsType(source, R.id.sp_free_body, "field 'spoilerFreeBody'", TextView.class);
    // Lookup and cast are separate steps because the same view is both a field and a listener
    // target.
    view = Utils.findRequiredView(source, R.id.send_score_alerts, "field 'sendScoreAlerts' and method 'onScoringAlertClick'");
    target.sendScoreAlerts = Utils.castView(view, R.id.send_score_alerts, "field 'sendScoreAlerts'", TextView.class);
    scoreAlertsView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoringAlertClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_spoiler_free, "field 'sendSpoilerFree' and method 'onSpoilerFreeClick'");
    target.sendSpoilerFree = Utils.castView(view, R.id.send_spoiler_free, "field 'sendSpoilerFree'", TextView.class);
    spoilerFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpoilerFreeClick();
      }
    });
  }

  @Override
  public void unbind() {
    SpoilerFreeOptInActivity target = this.target;
    // A second unbind throws here rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spoilerFreeHeader = null;
    target.spoilerFreeBody = null;
    target.sendScoreAlerts = null;
    target.sendSpoilerFree = null;

    scoreAlertsView.setOnClickListener(null);
    scoreAlertsView = null;
    spoilerFreeView.setOnClickListener(null);
    spoilerFreeView = null;

    // The superclass is unbound last, after this class's own references are released.
    super.unbind();
  }
}
