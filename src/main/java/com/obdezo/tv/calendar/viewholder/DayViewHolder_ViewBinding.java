/*
 * Assigns DayViewHolder's view fields from the item view by id and forwards focus changes on the
 * container to onContainerFocusChange. unbind nulls the fields and removes that listener.
 */
package com.obdezo.tv.calendar.viewholder;

import butterknife.internal.Utils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.tv.R;


public class DayViewHolder_ViewBinding implements Unbinder {
  private DayViewHolder target;

  private View containerView;

  public DayViewHolder_ViewBinding(DayViewHolder target, View source) {
    this.target = target;

    View view;
    target.favoriteIndicator = Utils.findRequiredViewAsType(source, R.id.favorite_indicator, "field 'favoriteIndicator'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.day_date, "field 'date'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    target.gameCount = Utils.findRequiredViewAsType(source, R.id.gameCount, "field 'gameCount'", TextView.class);
    // container is fetched with findRequiredView, unlike the other fields, because the same view
    // also receives the focus listener.
    view = Utils.findRequiredView(source, R.id.container, "field 'container' and method 'onContainerFocusChange'");
    target.container = Utils.castView(view, R.id.container, "field 'container'", ViewGroup.class);
    // The view is kept in a field so the focus listener can be removed in unbind().
    containerView = view;
    // This replaces any focus listener already set on the container view.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onContainerFocusChange(v, hasFocus);
      }
    });
  }

  @Override
  public void unbind() {
    DayViewHolder target = this.target;
    // Same once-only rule as the other bindings: a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favoriteIndicator = null;
    target.date = null;
    target.detail = null;
    target.gameCount = null;
    target.container = null;

    containerView.setOnFocusChangeListener(null);
    containerView = null;
  }
}
