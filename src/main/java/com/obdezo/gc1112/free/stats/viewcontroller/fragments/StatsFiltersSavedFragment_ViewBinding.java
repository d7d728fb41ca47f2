/*
 * Binds the saved filters fragment's single list view by id from its root view and clears it in
 * unbind, after which the fragment's recyclerView field is null.
 */
package com.obdezo.gc1112.free.stats.viewcontroller.fragments;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obdezo.gc1112.free.R;

public class StatsFiltersSavedFragment_ViewBinding implements Unbinder {
  private StatsFiltersSavedFragment target;

  public StatsFiltersSavedFragment_ViewBinding(final StatsFiltersSavedFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StatsFiltersSavedFragment target = this.target;
    // unbind throws if run twice, as target is nulled on the first run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
