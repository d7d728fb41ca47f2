/*
 * Fills the title text view of a ClubSectionInstructionsWrapper.Binding from the given root view
 * when constructed, and clears that field again in unbind, following the ButterKnife Unbinder
 * contract.
 */
package com.obdezo.gc1112.free.club.viewcontrollers.wrappers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class ClubSectionInstructionsWrapper$Binding_ViewBinding implements Unbinder {
  private ClubSectionInstructionsWrapper.Binding target;

  public ClubSectionInstructionsWrapper$Binding_ViewBinding(ClubSectionInstructionsWrapper.Binding target,
      View source) {
    this.target = target;

    // Required lookup: the view must contain clubSectionInstructionsTxtTitle as a TextView, or
    // construction fails instead of leaving the field null.
    target.sectionTitleTextView = Utils.findRequiredViewAsType(source, R.id.clubSectionInstructionsTxtTitle, "field 'sectionTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ClubSectionInstructionsWrapper.Binding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the field is cleared, so a second unbind hits the check above
    // and throws.
    this.target = null;

    target.sectionTitleTextView = null;
  }
}
