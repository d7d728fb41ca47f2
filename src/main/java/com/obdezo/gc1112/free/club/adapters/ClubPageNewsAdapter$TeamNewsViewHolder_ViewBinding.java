/*
 * Connects a TeamNewsViewHolder to the views inside its row. The constructor finds each field by
 * id in the source view and stores it on the holder, and unbind clears the fields again. The image
 * and title must exist in the layout. The byline, tag, read link, ad container and share views may
 * be absent and then stay null, which is why the holder null-checks them before use.
 */
package com.obdezo.gc1112.free.club.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.scores.views.HighlightImageView;

import butterknife.internal.Utils;

public class ClubPageNewsAdapter$TeamNewsViewHolder_ViewBinding implements Unbinder {
  private ClubPageNewsAdapter.TeamNewsViewHolder target;

  @UiThread
  public ClubPageNewsAdapter$TeamNewsViewHolder_ViewBinding(
      ClubPageNewsAdapter.TeamNewsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent or the view has another
    // class, so every news row layout must contain these two.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", HighlightImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleText'", TextView.class);
    target.line2Text = Utils.findOptionalViewAsType(source, R.id.line2_text_view, "field 'line2Text'", TextView.class);
    target.primaryTag = Utils.findOptionalViewAsType(source, R.id.primary_tag, "field 'primaryTag'", TextView.class);
    target.readLinkText = Utils.findOptionalViewAsType(source, R.id.read_link_text, "field 'readLinkText'", TextView.class);
    target.adContainer = Utils.findOptionalViewAsType(source, R.id.ad_container_bottom_left, "field 'adContainer'", ViewGroup.class);
    // Looked up directly with findViewById, so a layout without a share view leaves this field
    // null.
    target.share = source.findViewById(R.id.share);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubPageNewsAdapter.TeamNewsViewHolder target = this.target;
    // A second unbind call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleText = null;
    target.line2Text = null;
    target.primaryTag = null;
    target.readLinkText = null;
    target.adContainer = null;
    target.share = null;
  }
}
