/*
 * Stores the carousel item's title text view in its holder and nulls it on unbind, and unbinding
 * twice throws because the target is already cleared.
 */
package com.obdezo.gc1112.free.scoreboard.presenter;

import android.view.View;

import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;

public class GameCarouselAdapter$CarouselViewHolder_ViewBinding implements Unbinder {
  private GameCarouselAdapter.CarouselViewHolder target;

  public GameCarouselAdapter$CarouselViewHolder_ViewBinding(GameCarouselAdapter.CarouselViewHolder target, View source) {
    this.target = target;

    // Throws with a message naming field 'title' if the item layout lacks this TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    GameCarouselAdapter.CarouselViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
