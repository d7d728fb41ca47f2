/*
 * Binding for WchPageMediaFragment: adds the required recycler and root layout on top of the base
 * title and button, and clears them before the base unbind.
 */
package com.obdezo.gc1112.free.wch.viewcontrollers.fragments;

import android.view.View;
import android.widget.LinearLayout;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.views.SnapRecyclerView;

import butterknife.internal.Utils;

public class WchPageMediaFragment_ViewBinding extends WchPageContentFragment_ViewBinding {
  private WchPageMediaFragment target;

  public WchPageMediaFragment_ViewBinding(WchPageMediaFragment target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups throw if the layout lacks the id, so the subclasses use these fields without
    // null checks.
    target.teamMediaRecyclerView = Utils.findRequiredViewAsType(source, R.id.teamMediaRecyclerView, "field 'teamMediaRecyclerView'", SnapRecyclerView.class);
    target.rootLinearLayout = Utils.findRequiredViewAsType(source, R.id.rootLinearLayout, "field 'rootLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WchPageMediaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamMediaRecyclerView = null;
    target.rootLinearLayout = null;

    super.unbind();
  }
}
