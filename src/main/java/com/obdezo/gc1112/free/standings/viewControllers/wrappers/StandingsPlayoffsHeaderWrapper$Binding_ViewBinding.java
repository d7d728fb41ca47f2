/*
 * Connects a StandingsPlayoffsHeaderWrapper.Binding to its view by storing the header container
 * and the conference text view, both required lookups. unbind clears them along with the target.
 */
package com.obdezo.gc1112.free.standings.viewControllers.wrappers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class StandingsPlayoffsHeaderWrapper$Binding_ViewBinding implements Unbinder {
  private StandingsPlayoffsHeaderWrapper.Binding target;

  public StandingsPlayoffsHeaderWrapper$Binding_ViewBinding(
      StandingsPlayoffsHeaderWrapper.Binding target, View source) {
    this.target = target;

    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.headerContainer, "field 'headerContainer'", LinearLayout.class);
    target.conferenceView = Utils.findRequiredViewAsType(source, R.id.conference, "field 'conferenceView'", TextView.class);
  }

  @Override
  public void unbind() {
    StandingsPlayoffsHeaderWrapper.Binding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets a repeated unbind detect the null and throw.
    this.target = null;

    target.headerContainer = null;
    target.conferenceView = null;
  }
}
