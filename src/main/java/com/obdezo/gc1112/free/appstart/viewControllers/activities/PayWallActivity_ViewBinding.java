/*
 * Binds the paywall screen's eleven views from the inflated layout into the activity's fields,
 * each looked up by id and cast to its widget type. unbind clears them all again. The constructor
 * must run on a view tree that already holds every id, and unbind may be called only once per
 * binding.
 */
package com.obdezo.gc1112.free.appstart.viewControllers.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.obdezo.gc1112.free.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PayWallActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private PayWallActivity target;

  /**
   * Only fields are assigned here and no click listeners are set, so unbind has nothing to detach
   * and only clears fields.
   */
  public PayWallActivity_ViewBinding(PayWallActivity target, View source) {
    this.target = target;

    // findRequiredView fails binding if the id is missing from the layout, so every bound view
    // must exist in every variant of the layout.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootRelativeLayout, "field 'rootLayout'", RelativeLayout.class);
    target.heroImage = Utils.findRequiredViewAsType(source, R.id.heroImage, "field 'heroImage'", ImageView.class);
    target.titleImage = Utils.findRequiredViewAsType(source, R.id.titleImage, "field 'titleImage'", ImageView.class);
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.headlineText, "field 'headlineTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.descriptionText, "field 'descriptionTextView'", TextView.class);
    target.descriptionLinkTextView = Utils.findRequiredViewAsType(source, R.id.descriptionLinkText, "field 'descriptionLinkTextView'", TextView.class);
    target.blackoutTextView = Utils.findRequiredViewAsType(source, R.id.blackoutText, "field 'blackoutTextView'", TextView.class);
    target.primaryButtonsContainer = Utils.findRequiredViewAsType(source, R.id.primaryButtonsContainer, "field 'primaryButtonsContainer'", LinearLayout.class);
    target.secondaryButtonsContainer = Utils.findRequiredViewAsType(source, R.id.secondaryButtonsContainer, "field 'secondaryButtonsContainer'", LinearLayout.class);
    target.restoreButton = Utils.findRequiredViewAsType(source, R.id.restoreButton, "field 'restoreButton'", Button.class);
    // The skip control is read from the skipPayWallButton id but typed as a TextView, so the
    // layout may use any TextView there, a Button included.
    target.skipText = Utils.findRequiredViewAsType(source, R.id.skipPayWallButton, "field 'skipText'", TextView.class);
  }

  /**
   * Clears every bound view so the activity no longer holds views after unbind. Any field bound
   * above must be cleared here too.
   */
  @Override
  public void unbind() {
    // The local copy keeps the activity reachable while this binding already reads as unbound, so
    // the fields below can still be cleared.
    PayWallActivity target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.heroImage = null;
    target.titleImage = null;
    target.headlineTextView = null;
    target.descriptionTextView = null;
    target.descriptionLinkTextView = null;
    target.blackoutTextView = null;
    target.primaryButtonsContainer = null;
    target.secondaryButtonsContainer = null;
    target.restoreButton = null;
    target.skipText = null;
  }
}
