/*
 * Routes taps on the watch-now text to the card's watchNowClick handler on top of the shared
 * home-card fields, and detaches that listener on unbind before the superclass clears the rest.
 */
package com.obdezo.gc1112.free.samsung.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.obdezo.gc1112.free.R;

/**
 * Binds the watch-now text, which is separate from its container, to the click handler.
 */
public class SamsungHomeTopMomentsCard_ViewBinding extends SamsungHomeCard_ViewBinding {
  private SamsungHomeTopMomentsCard target;

  private View viewWatchNowTextView;
  public SamsungHomeTopMomentsCard_ViewBinding(final SamsungHomeTopMomentsCard target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // This id is not among the nine base ids, so this card's layout needs watchNowTextView as
    // well; a missing view throws here.
    view = Utils.findRequiredView(source, R.id.watchNowTextView, "method 'watchNowClick'");
    // Debounced to avoid opening the video list twice.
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
    SamsungHomeTopMomentsCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this class's own target makes a second unbind throw before any listener work.
    this.target = null;

    viewWatchNowTextView.setOnClickListener(null);
    viewWatchNowTextView = null;
    super.unbind();
  }
}
