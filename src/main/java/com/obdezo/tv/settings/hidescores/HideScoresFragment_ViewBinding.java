package com.obdezo.tv.settings.hidescores;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import unnamed.yb3;

/**
 * Binds the hide-scores image; a() may be called only once per binding.
 */
public class HideScoresFragment_ViewBinding implements Unbinder {
  private HideScoresFragment target;

  public HideScoresFragment_ViewBinding(HideScoresFragment target, View view) {
    this.target = target;

    // yb3.d marks the view as optional, so display can be null if the layout leaves it out.
    target.display = yb3.d(view, 2131427779, "field 'display'", ImageView.class);
  }

  @Override
  public void a() {
    HideScoresFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.display = null;
  }
}
