/*
 * Binds the presentation layout's WebView, progress bar, continue button and continue container
 * onto the fragment's fields. The constructor assigns the fields; unbind clears them. Only the
 * continue button gets a listener, so it alone is kept for unbind to detach.
 */
package com.obdezo.gc1112.free.termsofservice.viewcontrollers.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RogersTOSPresentationFragment_ViewBinding implements Unbinder {
  private RogersTOSPresentationFragment target;

  private View continueButtonView;

  public RogersTOSPresentationFragment_ViewBinding(RogersTOSPresentationFragment target,
      View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.rogersTOSWebView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.continueButton, "field 'continueButton' and method 'onContinueClicked'");
    target.continueButton = Utils.findRequiredViewAsType(view, R.id.continueButton, "field 'continueButton'", Button.class);
    continueButtonView = view;
    // Debounced so rapid repeated taps on continue reach onContinueClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onContinueClicked();
      }
    });
    target.continueContainerView = Utils.findRequiredView(source, R.id.RogersTOSContinueContainer, "field 'continueContainerView'");
  }

  @Override
  public void unbind() {
    RogersTOSPresentationFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
    target.continueButton = null;
    target.continueContainerView = null;

    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
