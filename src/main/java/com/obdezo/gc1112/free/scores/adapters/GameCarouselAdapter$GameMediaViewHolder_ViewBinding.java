/*
 * Binds a GameMediaViewHolder's two text lines and its highlight image from the item view, and
 * clears them again on unbind. The recap binding extends this class and relies on its constructor
 * and unbind for these three fields.
 */
package com.obdezo.gc1112.free.scores.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.scores.views.HighlightImageView;

import butterknife.internal.Utils;

public class GameCarouselAdapter$GameMediaViewHolder_ViewBinding implements Unbinder {
  private GameCarouselAdapter.GameMediaViewHolder target;

  public GameCarouselAdapter$GameMediaViewHolder_ViewBinding(GameCarouselAdapter.GameMediaViewHolder target,
      View source) {
    this.target = target;

    target.line1TextView = Utils.findRequiredViewAsType(source, R.id.line1_textView, "field 'line1TextView'", TextView.class);
    target.line2TextView = Utils.findRequiredViewAsType(source, R.id.line2_textView, "field 'line2TextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.highlight_imageView, "field 'imageView'", HighlightImageView.class);
  }

  @Override
  public void unbind() {
    GameCarouselAdapter.GameMediaViewHolder target = this.target;
    // Clearing target first means a repeated unbind fails at this check instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line1TextView = null;
    target.line2TextView = null;
    target.imageView = null;
  }
}
