/*
 * Wires a GameEditorialViewHolder to the views inside its item layout and later releases them. The
 * constructor looks up each view by id in source and stores it in the holder's fields. unbind
 * clears those fields and the stored target, so the holder no longer keeps the views.
 */
package com.obdezo.gc1112.free.scores.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.scores.views.HighlightImageView;

import butterknife.internal.Utils;

public class GameCarouselAdapter$GameEditorialViewHolder_ViewBinding implements Unbinder {
  private GameCarouselAdapter.GameEditorialViewHolder target;

  public GameCarouselAdapter$GameEditorialViewHolder_ViewBinding(
      GameCarouselAdapter.GameEditorialViewHolder target, View source) {
    this.target = target;

    // Required lookups throw when the id is absent or the view has another type. The sub-header
    // lookup below returns null when its id is absent.
    target.line1TextView = Utils.findRequiredViewAsType(source, R.id.line1_textView, "field 'line1TextView'", TextView.class);
    target.line2TextView = Utils.findRequiredViewAsType(source, R.id.line2_textView, "field 'line2TextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.highlight_imageView, "field 'imageView'", HighlightImageView.class);
    target.txtSubHeader = Utils.findOptionalViewAsType(source, R.id.txt_sub_header, "field 'txtSubHeader'", TextView.class);
    // This is a plain lookup with no type check, so mediaShare is null when the layout lacks this
    // id.
    target.mediaShare = source.findViewById(R.id.iv_for_debug_media_share);
  }

  @Override
  public void unbind() {
    GameCarouselAdapter.GameEditorialViewHolder target = this.target;
    // Nulling target before the fields makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line1TextView = null;
    target.line2TextView = null;
    target.imageView = null;
    target.txtSubHeader = null;
    target.mediaShare = null;
  }
}
