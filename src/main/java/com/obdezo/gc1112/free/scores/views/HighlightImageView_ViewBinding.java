/*
 * Wires a HighlightImageView's four view fields to children of a source view by resource id in the
 * constructor, and clears them again in unbind. Each lookup uses ButterKnife's required-view
 * helper, so a missing id or a child of the wrong type throws while the binding is being built.
 */
package com.obdezo.gc1112.free.scores.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class HighlightImageView_ViewBinding implements Unbinder {
  private HighlightImageView target;

  public HighlightImageView_ViewBinding(HighlightImageView target, View source) {
    this.target = target;

    target.highlightImageViewContainer = Utils.findRequiredViewAsType(source, R.id.highlight_image_layout, "field 'highlightImageViewContainer'", ConstraintLayout.class);
    target.highlightImageView = Utils.findRequiredViewAsType(source, R.id.highlight_imageview, "field 'highlightImageView'", ImageView.class);
    target.highlightPlayImageView = Utils.findRequiredViewAsType(source, R.id.highlight_play_imageview, "field 'highlightPlayImageView'", ImageView.class);
    target.highlightDurationTextView = Utils.findRequiredViewAsType(source, R.id.highlight_duration_textview, "field 'highlightDurationTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    HighlightImageView target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the binding's own reference first means it no longer holds the view once unbind
    // returns.
    this.target = null;

    target.highlightImageViewContainer = null;
    target.highlightImageView = null;
    target.highlightPlayImageView = null;
    target.highlightDurationTextView = null;
  }
}
