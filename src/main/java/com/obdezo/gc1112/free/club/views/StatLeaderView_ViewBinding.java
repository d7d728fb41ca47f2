/*
 * Wires a StatLeaderView's rank, headshot, name and value fields to views in a given root, and
 * nulls them on unbind. Each lookup throws if its id is missing or the view has a different type,
 * so the layout must contain all four.
 */
package com.obdezo.gc1112.free.club.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.calvetra.chromecast.R;
import com.obdezo.gc1112.free.core.views.PlayerHeadShotView;

import butterknife.internal.Utils;

public class StatLeaderView_ViewBinding implements Unbinder {
  private StatLeaderView target;

  public StatLeaderView_ViewBinding(StatLeaderView target, View view) {
    this.target = target;

    target.rank = Utils.findRequiredViewAsType(view, R.id.rank, "field 'rank'", TextView.class);
    target.playerImageView = Utils.findRequiredViewAsType(view, R.id.playerImageView, "field 'playerImageView'", PlayerHeadShotView.class);
    target.playerName = Utils.findRequiredViewAsType(view, R.id.playerName, "field 'playerName'", TextView.class);
    target.value = Utils.findRequiredViewAsType(view, R.id.value, "field 'value'", TextView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied before it is cleared, so the fields can still be nulled. Calling
    // unbind a second time throws instead of clearing anything.
    StatLeaderView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rank = null;
    target.playerImageView = null;
    target.playerName = null;
    target.value = null;
  }
}
