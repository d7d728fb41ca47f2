/*
 * Extends the parent binding to bind the required media list and the optional ad container; unbind
 * clears these two fields and then calls the parent unbind to clear the inherited ones.
 */
package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

public class ClubPageMediaFragment_ViewBinding extends ClubPageContentFragment_ViewBinding {
  /**
   * Held in its own field so this unbind can check and clear its target separately from the
   * parent's.
   */
  private ClubPageMediaFragment target5;

  public ClubPageMediaFragment_ViewBinding(ClubPageMediaFragment target, View source) {
    super(target, source);

    this.target5 = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, 2131361896, "field 'recyclerView'", RecyclerView.class);
    target.adContainer = Utils.findOptionalViewAsType(source, 2131362029, "field 'adContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClubPageMediaFragment target = this.target5;
    // Throws on a second unbind, before the parent's unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target5 = null;

    target.recyclerView = null;
    target.adContainer = null;

    super.unbind();
  }
}
