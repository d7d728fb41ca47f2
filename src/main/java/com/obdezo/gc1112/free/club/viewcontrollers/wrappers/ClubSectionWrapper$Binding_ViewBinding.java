/*
 * Looks up the title text view of a ClubSectionWrapper.Binding when constructed and releases it in
 * unbind, following the ButterKnife Unbinder contract.
 */
package com.obdezo.gc1112.free.club.viewcontrollers.wrappers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class ClubSectionWrapper$Binding_ViewBinding implements Unbinder {
  private ClubSectionWrapper.Binding target;

  public ClubSectionWrapper$Binding_ViewBinding(ClubSectionWrapper.Binding target, View source) {
    this.target = target;

    // Required lookup: construction fails if the layout lacks clubSectionTxtTitle as a TextView.
    target.sectionTitle = Utils.findRequiredViewAsType(source, R.id.clubSectionTxtTitle, "field 'sectionTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ClubSectionWrapper.Binding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call throw.
    this.target = null;

    target.sectionTitle = null;
  }
}
