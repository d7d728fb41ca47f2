/*
 * Binds a standings section header's container and title text, and clears both on unbind.
 */
package com.obdezo.gc1112.free.standings.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obdezo.gc1112.free.R;

/**
 * Both views are required, so binding fails at once if the header layout lacks either id.
 */
public class StandardSectionHeaderViewHolder_ViewBinding implements Unbinder {
  private StandardSectionHeaderViewHolder target;

  public StandardSectionHeaderViewHolder_ViewBinding(final StandardSectionHeaderViewHolder target, View source) {
    this.target = target;

    View view;
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.headerContainer, "field 'headerContainer'", LinearLayout.class);
    // The division title comes from the id header, not from an id matching the field name, so the
    // layout must keep that id for this binding to succeed.
    target.divisionTextView = Utils.findRequiredViewAsType(source, R.id.header, "field 'divisionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    StandardSectionHeaderViewHolder target = this.target;
    // A second unbind throws, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerContainer = null;
    target.divisionTextView = null;
  }
}
