/*
 * Binds one carousel holder type's two text lines, image and a typed title field, and on unbind
 * clears those fields before the superclass clears its own title. All four ids are required, so
 * the layout needs titleTextView, line1TextView, line2TextView and imageView.
 */
package com.obdezo.gc1112.free.scoreboard.presenter;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;

/**
 * Calls super first so the base title is bound too. titleTextView points to the same view as the
 * base title field.
 */
public class GameCarouselAdapter$GameEditorialViewHolder_ViewBinding extends GameCarouselAdapter$CarouselViewHolder_ViewBinding {
  private GameCarouselAdapter.GameEditorialViewHolder target;

  public GameCarouselAdapter$GameEditorialViewHolder_ViewBinding(GameCarouselAdapter.GameEditorialViewHolder target, View source) {
    // The superclass lookup of titleTextView runs first, so a missing title fails there before any
    // field here is set.
    super(target, source);

    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.line1TextView = Utils.findRequiredViewAsType(source, R.id.line1TextView, "field 'line1TextView'", TextView.class);
    target.line2TextView = Utils.findRequiredViewAsType(source, R.id.line2TextView, "field 'line2TextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    GameCarouselAdapter.GameEditorialViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.line1TextView = null;
    target.line2TextView = null;
    target.imageView = null;

    // The superclass keeps its own target, so its title field is cleared only by this call.
    super.unbind();
  }
}
