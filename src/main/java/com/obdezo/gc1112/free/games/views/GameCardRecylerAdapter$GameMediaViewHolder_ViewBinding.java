/*
 * Connects a media card holder to its title, two text lines and image in the inflated row, on top
 * of the carousel title binding, and detaches them on unbind.
 */
package com.obdezo.gc1112.free.games.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

/**
 * Binds the media card views from game_recap_view. titleTextView and the base title point to the
 * same view, so the title shown and its visibility are set on one view.
 */
public class GameCardRecylerAdapter$GameMediaViewHolder_ViewBinding extends GameCardRecylerAdapter$CarouselViewHolder_ViewBinding {
  private GameCardRecylerAdapter.GameMediaViewHolder target;

  public GameCardRecylerAdapter$GameMediaViewHolder_ViewBinding(GameCardRecylerAdapter.GameMediaViewHolder target, View source) {
    // Because the base title is bound first, a layout without titleTextView fails in the base
    // binder rather than at the lookup below.
    super(target, source);

    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.line1TextView = Utils.findRequiredViewAsType(source, R.id.line1TextView, "field 'line1TextView'", TextView.class);
    target.line2TextView = Utils.findRequiredViewAsType(source, R.id.line2TextView, "field 'line2TextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    GameCardRecylerAdapter.GameMediaViewHolder target = this.target;
    // The held target is cleared before any field, so a repeat call throws here instead of
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.line1TextView = null;
    target.line2TextView = null;
    target.imageView = null;

    // The base unbind runs after this level's fields are nulled and clears the shared title field.
    super.unbind();
  }
}
