/*
 * Binds the one date text view of a schedule month header to WchScheduleListViewHolder and clears
 * it again in unbind. findRequiredViewAsType throws if the layout lacks that id or the view is not
 * a TextView.
 */
package com.obdezo.gc1112.free.wch.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class WchScheduleListViewHolder_ViewBinding implements Unbinder {
  private WchScheduleListViewHolder target;

  @UiThread
  public WchScheduleListViewHolder_ViewBinding(WchScheduleListViewHolder target, View source) {
    this.target = target;

    target.gameDateTextView = Utils.findRequiredViewAsType(source, R.id.gameDateTextView, "field 'gameDateTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WchScheduleListViewHolder target = this.target;
    // A second unbind finds target null and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameDateTextView = null;
  }
}
