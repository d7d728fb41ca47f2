/*
 * Butter Knife binding for WchMoreFragment: the base binding fills the title and more button
 * first, then this one adds moreLinksContainer. Unbind clears that field before the base clears
 * its own.
 */
package com.obdezo.gc1112.free.wch.viewcontrollers.fragments;

import android.view.View;
import android.widget.LinearLayout;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class WchMoreFragment_ViewBinding extends WchPageContentFragment_ViewBinding {
  private WchMoreFragment target;

  public WchMoreFragment_ViewBinding(WchMoreFragment target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup throws if the inflated layout lacks this id, so the fragment can use the
    // container without a null check.
    target.moreLinksContainer = Utils.findRequiredViewAsType(source, R.id.moreLinksContainer, "field 'moreLinksContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WchMoreFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreLinksContainer = null;

    super.unbind();
  }
}
