/*
 * Looks up IntermissionView's two text views, its nested progress view and its two overlay views
 * by id in the source view, and assigns them to its fields; unbind nulls them all. Each lookup
 * throws if its id is missing or the view has another type. Because the target is cleared first, a
 * second unbind throws IllegalStateException.
 */
package com.obdezo.gc1112.free.gameCenter.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class IntermissionView_ViewBinding implements Unbinder {
  private IntermissionView target;

  public IntermissionView_ViewBinding(IntermissionView target, View source) {
    this.target = target;

    target.intermissionInfoTextView = Utils.findRequiredViewAsType(source, R.id.view_intermission_info, "field 'intermissionInfoTextView'", TextView.class);
    target.intermissionClockTextView = Utils.findRequiredViewAsType(source, R.id.view_intermission_clock, "field 'intermissionClockTextView'", TextView.class);
    // The progress view is looked up as the custom IntermissionProgressView type, so the layout
    // must declare that class under this id.
    target.intermissionProgressView = Utils.findRequiredViewAsType(source, R.id.view_intermission_progress, "field 'intermissionProgressView'", IntermissionProgressView.class);
    target.eaOverlayTextView = Utils.findRequiredViewAsType(source, R.id.view_intermission_ea_text, "field 'eaOverlayTextView'", TextView.class);
    target.eaOverlayImageView = Utils.findRequiredViewAsType(source, R.id.view_intermission_ea_image, "field 'eaOverlayImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    IntermissionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.intermissionInfoTextView = null;
    target.intermissionClockTextView = null;
    target.intermissionProgressView = null;
    target.eaOverlayTextView = null;
    target.eaOverlayImageView = null;
  }
}
