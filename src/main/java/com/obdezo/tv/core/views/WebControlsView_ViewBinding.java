/*
 * Finds the back, forward and refresh buttons by id. Each button is wired to the matching click
 * method through ButterKnife's DebouncingOnClickListener, which ignores rapid repeat clicks. The
 * button references are kept so unbind can remove their listeners. unbind nulls the target first,
 * so a second call throws.
 */
package com.obdezo.tv.core.views;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.obdezo.tv.R;


public class WebControlsView_ViewBinding implements Unbinder {
  private WebControlsView target;

  private View backButton;
  private View forwardButton;
  private View refreshButton;

  public WebControlsView_ViewBinding(final WebControlsView target, View source) {
    this.target = target;

    View view;
    // The description string names the bound method in the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.back, "method 'clickedBack'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.forward, "method 'clickedForward'");
    forwardButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedForward();
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh, "method 'clickedRefresh'");
    refreshButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedRefresh();
      }
    });
  }

  @Override
  public void unbind() {
    // The check happens before anything is cleared, so a second unbind fails without touching the
    // listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backButton.setOnClickListener(null);
    backButton = null;
    forwardButton.setOnClickListener(null);
    forwardButton = null;
    refreshButton.setOnClickListener(null);
    refreshButton = null;
  }
}
