/*
 * Binds the more fragment's link container on top of the base binding, which handles the section
 * header, and releases both on unbind.
 */
package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import android.view.View;
import android.widget.LinearLayout;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class ClubMoreFragment_ViewBinding extends ClubPageContentFragment_ViewBinding {
  private ClubMoreFragment target;

  public ClubMoreFragment_ViewBinding(ClubMoreFragment target, View source) {
    // The base constructor runs first, so the header is bound before this view; a missing or
    // mistyped view makes findRequiredViewAsType throw.
    super(target, source);

    this.target = target;

    target.moreLinksContainer = Utils.findRequiredViewAsType(source, R.id.more_links_container, "field 'moreLinksContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClubMoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before releasing the views makes a second unbind throw instead of running
    // again.
    this.target = null;

    target.moreLinksContainer = null;

    super.unbind();
  }
}
