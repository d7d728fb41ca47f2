/*
 * Sets the view fields that every home card shares: each id is looked up in the inflated card,
 * typed views are cast, and the link containers are assigned as they are. The per-card binders
 * call this constructor first through super, then add their own click handlers, and call this
 * unbind last.
 */
package com.obdezo.gc1112.free.samsung.views;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.SwitchCompat;
import com.obdezo.gc1112.free.core.views.OverrideTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;

/**
 * Looks up each bound view by id; findRequiredView throws if the layout lacks one, so every card
 * layout must contain all nine ids.
 */
public class SamsungHomeCard_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as already cleared.
   */
  private SamsungHomeCard target;

  public SamsungHomeCard_ViewBinding(final SamsungHomeCard target, View source) {

    this.target = target;

    // One local is reused for each lookup, which castView then converts to the field's type.
    View view;
    view = Utils.findRequiredView(source, R.id.deviceImageView, "field 'deviceImageView'");
    // castView throws IllegalStateException naming the field when the view has another class, so
    // swapping the widget type in the layout fails at bind time rather than later.
    target.deviceImageView = Utils.castView(view, R.id.deviceImageView, "field 'deviceImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.titleTextView, "field 'titleTextView'");
    target.titleTextView = Utils.castView(view, R.id.titleTextView, "field 'titleTextView'", OverrideTextView.class);
    view = Utils.findRequiredView(source, R.id.descriptionTextView, "field 'descriptionTextView'");
    target.descriptionTextView = Utils.castView(view, R.id.descriptionTextView, "field 'descriptionTextView'", OverrideTextView.class);
    view = Utils.findRequiredView(source, R.id.subDescriptionTextView, "field 'subDescriptionTextView'");
    target.subDescriptionTextView = Utils.castView(view, R.id.subDescriptionTextView, "field 'subDescriptionTextView'", OverrideTextView.class);
    view = Utils.findRequiredView(source, R.id.teamLinkContainer, "field 'teamLinkContainer'");
    // Container fields are plain View, so no cast is needed.
    target.teamLinkContainer = view;
    // The id is teamImageView while the field is teamImage; the quoted description only names the
    // field in the error message.
    view = Utils.findRequiredView(source, R.id.teamImageView, "field 'teamImage'");
    target.teamImage = Utils.castView(view, R.id.teamImageView, "field 'teamImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.gearLinkContainer, "field 'gearLinkContainer'");
    target.gearLinkContainer = view;
    // The view at cardSwitch must be an androidx SwitchCompat (or subclass) or the cast fails.
    view = Utils.findRequiredView(source, R.id.cardSwitch, "field 'cardSwitch'");
    target.cardSwitch = Utils.castView(view, R.id.cardSwitch, "field 'cardSwitch'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.watchNowLinkContainer, "field 'watchNowLinkContainer'");
    target.watchNowLinkContainer = view;
  }

  /**
   * Nulls the field references only; click listeners set by subclass binders stay on their views.
   */
  @Override
  public void unbind() {
    SamsungHomeCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceImageView = null;
    target.titleTextView = null;
    target.descriptionTextView = null;
    target.subDescriptionTextView = null;
    target.teamLinkContainer = null;
    target.teamImage = null;
    target.gearLinkContainer = null;
    target.cardSwitch = null;
    target.watchNowLinkContainer = null;
  }
}
