/*
 * Looks up the sub-header container and its text view by id under the given root, stores them on a
 * StandingsSubHeaderWrapper.Binding, and clears them on unbind. unbind may run only once. A
 * missing view, or one of the wrong class, throws during construction.
 */
package com.obdezo.gc1112.free.standings.viewControllers.wrappers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class StandingsSubHeaderWrapper$Binding_ViewBinding implements Unbinder {
  private StandingsSubHeaderWrapper.Binding binding;

  public StandingsSubHeaderWrapper$Binding_ViewBinding(StandingsSubHeaderWrapper.Binding target,
      View source) {
    this.binding = target;

    target.subHeaderContainer = Utils.findRequiredViewAsType(source, R.id.sub_header_container, "field 'subHeaderContainer'", LinearLayout.class);
    target.subHeaderTextView = Utils.findRequiredViewAsType(source, R.id.sub_header_text_view, "field 'subHeaderTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    StandingsSubHeaderWrapper.Binding binding = this.binding;
    if (binding == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the reference first makes a repeated unbind throw.
    this.binding = null;

    binding.subHeaderContainer = null;
    binding.subHeaderTextView = null;
  }
}
