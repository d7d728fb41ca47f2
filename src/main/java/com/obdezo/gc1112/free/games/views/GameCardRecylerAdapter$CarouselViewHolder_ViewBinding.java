/*
 * Binds the carousel row holder's title text view from its item view and nulls it on unbind. A
 * layout without titleTextView fails at bind time with an exception naming the field 'title'.
 */
package com.obdezo.gc1112.free.games.views;

import android.view.View;
import android.widget.TextView;
import com.obdezo.gc1112.free.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GameCardRecylerAdapter$CarouselViewHolder_ViewBinding implements Unbinder {
  private GameCardRecylerAdapter.CarouselViewHolder target;

  public GameCardRecylerAdapter$CarouselViewHolder_ViewBinding(GameCardRecylerAdapter.CarouselViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    GameCardRecylerAdapter.CarouselViewHolder target = this.target;
    // Unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
