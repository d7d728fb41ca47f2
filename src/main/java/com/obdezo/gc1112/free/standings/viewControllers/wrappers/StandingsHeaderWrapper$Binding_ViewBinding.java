/*
 * Connects a StandingsHeaderWrapper.Binding to its inflated view. The constructor finds the header
 * text view and the leaders divider under source, failing if either is absent, and stores both in
 * the binding.
 */
package com.obdezo.gc1112.free.standings.viewControllers.wrappers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class StandingsHeaderWrapper$Binding_ViewBinding implements Unbinder {
  private StandingsHeaderWrapper.Binding target;

  public StandingsHeaderWrapper$Binding_ViewBinding(StandingsHeaderWrapper.Binding target,
      View source) {
    this.target = target;

    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.text, "field 'headerTextView'", TextView.class);
    target.leadersDivider = Utils.findRequiredView(source, R.id.leadersDivider, "field 'leadersDivider'");
  }

  @Override
  public void unbind() {
    StandingsHeaderWrapper.Binding target = this.target;
    // unbind clears target before the fields, so a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTextView = null;
    target.leadersDivider = null;
  }
}
