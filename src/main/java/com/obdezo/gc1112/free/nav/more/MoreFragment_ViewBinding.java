/*
 * Sets MoreFragment's three view fields from the given root by id, failing if a view is missing or
 * of the wrong type; unbind nulls them again. It clears the target first, so a second unbind
 * throws IllegalStateException.
 */
package com.obdezo.gc1112.free.nav.more;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class MoreFragment_ViewBinding implements Unbinder {

  private MoreFragment target;

  public MoreFragment_ViewBinding(MoreFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.more_nav_items, "field 'recyclerView'", RecyclerView.class);
    target.updateStatusView = Utils.findRequiredViewAsType(source, R.id.update_status_view, "field 'updateStatusView'", UpdateStatusView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.updateStatusView = null;
    target.progressBar = null;
  }
}
