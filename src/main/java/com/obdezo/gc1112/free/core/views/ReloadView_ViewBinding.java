/*
 * Fills ReloadView's icon and label fields from the source view by id, checking each type, and
 * unbind nulls them; a second unbind throws because target is already null.
 */
package com.obdezo.gc1112.free.core.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.calvetra.config.strings.ui.OverrideTextView;
import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class ReloadView_ViewBinding implements Unbinder {
  private ReloadView target;

  public ReloadView_ViewBinding(ReloadView target, View source) {
    this.target = target;

    // Both lookups throw when source lacks the id or the view has another type.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", OverrideTextView.class);
  }

  @Override public void unbind() {
    ReloadView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.label = null;
  }
}
