/*
 * Looks up AboutFragment's build label in the fragment's root view and clears it again on unbind.
 */
package com.obdezo.tv.settings.about;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;


/**
 * Binds AboutFragment's build label; unbind() releases it and may be called only once.
 */
public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  public AboutFragment_ViewBinding(AboutFragment target, View view) {
    this.target = target;

    // Optional lookup: build is null if the layout has no view with this id.
    target.build = Utils.findOptionalViewAsType(view, 2131427354, "field 'build'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call trips the check above.
    this.target = null;

    target.build = null;
  }
}
