/*
 * Binds a feed row's GridLayout from its view by id, then drops it in unbind; the constructor is
 * marked for the UI thread, and overrides of unbind must call this one.
 */
package com.obdezo.gc1112.free.video.adapters;

import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;

public class NHLTvChildViewHolder_ViewBinding implements Unbinder {
  private NHLTvChildViewHolder target;

  @UiThread
  public NHLTvChildViewHolder_ViewBinding(final NHLTvChildViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nhltvFeedGrid, "field 'gridLayout'");
    target.gridLayout = Utils.castView(view, R.id.nhltvFeedGrid, "field 'gridLayout'", GridLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NHLTvChildViewHolder target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridLayout = null;
  }
}
