package com.obdezo.tv.settings.hidescores;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;


/**
 * Binds the hide-scores image; unbind() may be called only once per binding.
 */
public class HideScoresFragment_ViewBinding implements Unbinder {
  private HideScoresFragment target;

  public HideScoresFragment_ViewBinding(HideScoresFragment target, View view) {
    this.target = target;

    // findOptionalViewAsType marks the view as optional, so display can be null if the layout leaves it out.
    target.display = Utils.findOptionalViewAsType(view, 2131427779, "field 'display'", ImageView.class);
  }

  @Override
  public void unbind() {
    HideScoresFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.display = null;
  }
}
