/*
 * Connects the three view fields of CarouselHeaderRecyclerView to views found by id in a source
 * view, and fails if any view is missing or has the wrong type. unbind() clears the same fields
 * and may be called only once.
 */
package com.obdezo.gc1112.free.scores.views;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.views.SnapRecyclerView;

import butterknife.internal.Utils;

public class CarouselHeaderRecyclerView_ViewBinding implements Unbinder {
  private CarouselHeaderRecyclerView target;

  public CarouselHeaderRecyclerView_ViewBinding(CarouselHeaderRecyclerView target, View source) {
    this.target = target;

    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.dateLayout, "field 'scrollLayout'", LinearLayout.class);
    target.masterScroll = Utils.findRequiredViewAsType(source, R.id.milestonesScroller, "field 'masterScroll'", HorizontalScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listRecyclerView, "field 'recyclerView'", SnapRecyclerView.class);
  }

  @Override
  public void unbind() {
    CarouselHeaderRecyclerView target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollLayout = null;
    target.masterScroll = null;
    target.recyclerView = null;
  }
}
