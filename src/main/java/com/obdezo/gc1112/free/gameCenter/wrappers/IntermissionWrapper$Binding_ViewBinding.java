/*
 * Connects an IntermissionWrapper.Binding to its row. The constructor looks up the required
 * IntermissionView by id in the source view and assigns it to the holder. A missing view fails at
 * construction. unbind nulls that field and the kept target, so a second unbind throws
 * IllegalStateException.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.views.IntermissionView;

import butterknife.internal.Utils;

public class IntermissionWrapper$Binding_ViewBinding implements Unbinder {
  private IntermissionWrapper.Binding target;

  public IntermissionWrapper$Binding_ViewBinding(IntermissionWrapper.Binding target, View source) {
    this.target = target;

    target.intermissionView = Utils.findRequiredViewAsType(source, R.id.intermissionView, "field 'intermissionView'", IntermissionView.class);
  }

  @Override
  public void unbind() {
    IntermissionWrapper.Binding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.intermissionView = null;
  }
}
