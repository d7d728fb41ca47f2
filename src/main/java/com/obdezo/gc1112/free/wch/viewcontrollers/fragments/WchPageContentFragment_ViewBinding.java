/*
 * Binds the optional title and more button of WchPageContentFragment. Both lookups are optional,
 * so a layout without them leaves the fields null. Subclass bindings call this unbind last, after
 * clearing their own fields.
 */
package com.obdezo.gc1112.free.wch.viewcontrollers.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class WchPageContentFragment_ViewBinding implements Unbinder {
  private WchPageContentFragment target;

  public WchPageContentFragment_ViewBinding(WchPageContentFragment target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null for a missing id instead of throwing.
    target.sectionTitle = Utils.findOptionalViewAsType(source, R.id.sectionTitle, "field 'sectionTitle'", TextView.class);
    target.sectionMoreButton = Utils.findOptionalViewAsType(source, R.id.sectionMoreButton, "field 'sectionMoreButton'", TextView.class);
  }

  @Override
  public void unbind() {
    WchPageContentFragment target = this.target;
    // Guards against clearing twice; subclass unbinds reach here through super.unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTitle = null;
    target.sectionMoreButton = null;
  }
}
