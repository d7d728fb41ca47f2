package com.obdezo.tv.settings.about;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import unnamed.yb3;

/**
 * Binds AboutFragment's build label; a() releases it and may be called only once.
 */
public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  public AboutFragment_ViewBinding(AboutFragment target, View view) {
    this.target = target;

    target.build = yb3.d(view, 2131427354, "field 'build'", TextView.class);
  }

  @Override
  public void a() {
    AboutFragment target = this.target;
    // Clearing twice is treated as a lifecycle error, not as a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.build = null;
  }
}
