/*
 * Extends the media binding for GameRecapViewHolder. The parent constructor binds the shared image
 * and text fields, then this class adds the required sub-header. unbind clears the sub-header
 * first and then hands off to the parent, which clears the rest.
 */
package com.obdezo.gc1112.free.scores.adapters;

import android.view.View;
import android.widget.TextView;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class GameCarouselAdapter$GameRecapViewHolder_ViewBinding
    extends GameCarouselAdapter$GameMediaViewHolder_ViewBinding {
  private GameCarouselAdapter.GameRecapViewHolder target;

  public GameCarouselAdapter$GameRecapViewHolder_ViewBinding(GameCarouselAdapter.GameRecapViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.articleSubheader = Utils.findRequiredViewAsType(source, R.id.txt_sub_header, "field 'articleSubheader'", TextView.class);
  }

  @Override
  public void unbind() {
    GameCarouselAdapter.GameRecapViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleSubheader = null;

    super.unbind();
  }
}
