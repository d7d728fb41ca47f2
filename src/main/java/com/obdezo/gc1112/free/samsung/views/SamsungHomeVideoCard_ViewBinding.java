/*
 * Wires the video card on top of the shared home-card binding: the superclass sets the common
 * fields first, then a tap on the watch-now text calls watchNowClick. Unbind drops that listener
 * and then defers to the superclass.
 */
package com.obdezo.gc1112.free.samsung.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.obdezo.gc1112.free.R;

/**
 * Binds watchNowTextView to watchNowClick after the base bindings.
 */
public class SamsungHomeVideoCard_ViewBinding extends SamsungHomeCard_ViewBinding {
  private SamsungHomeVideoCard target;

  private View viewWatchNowTextView;
  public SamsungHomeVideoCard_ViewBinding(final SamsungHomeVideoCard target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // watchNowTextView lies outside the base set of ids, so this card's layout must contain it or
    // construction throws.
    view = Utils.findRequiredView(source, R.id.watchNowTextView, "method 'watchNowClick'");
    // Debounced so repeated taps start one activity.
    viewWatchNowTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.watchNowClick();
      }
    });
  }

  @Override
  public void unbind() {
    SamsungHomeVideoCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewWatchNowTextView.setOnClickListener(null);
    viewWatchNowTextView = null;
    super.unbind();
  }
}
