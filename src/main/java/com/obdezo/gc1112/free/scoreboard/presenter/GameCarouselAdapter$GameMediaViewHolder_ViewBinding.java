/*
 * Binds another carousel holder type's two text lines, image and typed title on top of the base
 * title binding, then clears them in reverse order: its own fields first, the base title through
 * super.unbind. A layout lacking any of titleTextView, line1TextView, line2TextView or imageView
 * throws during construction.
 */
package com.obdezo.gc1112.free.scoreboard.presenter;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;

/**
 * Binds the shared title view a second time as titleTextView, plus both text lines and the image.
 * All of these are required views, and super handles the base title.
 */
public class GameCarouselAdapter$GameMediaViewHolder_ViewBinding extends GameCarouselAdapter$CarouselViewHolder_ViewBinding {
  private GameCarouselAdapter.GameMediaViewHolder target;

  public GameCarouselAdapter$GameMediaViewHolder_ViewBinding(GameCarouselAdapter.GameMediaViewHolder target, View source) {
    // Runs the superclass lookup first, so the base title field is set before this class's fields.
    super(target, source);

    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.line1TextView = Utils.findRequiredViewAsType(source, R.id.line1TextView, "field 'line1TextView'", TextView.class);
    target.line2TextView = Utils.findRequiredViewAsType(source, R.id.line2TextView, "field 'line2TextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    GameCarouselAdapter.GameMediaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this target first makes a second unbind throw before super.unbind is reached.
    this.target = null;

    target.titleTextView = null;
    target.line1TextView = null;
    target.line2TextView = null;
    target.imageView = null;

    super.unbind();
  }
}
