/*
 * Connects the final-minutes screen to its layout: the constructor fills the text and button
 * fields and hooks the continue button and the learn-more link to the fragment's click methods. It
 * keeps both clicked views so unbind can detach their listeners, leaving the fragment with no
 * views and the views with no listener that reaches the fragment.
 */
package com.obdezo.gc1112.free.samsung.viewcontrollers;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.obdezo.gc1112.free.R;

public class SamsungFinalMinutesFragment_ViewBinding implements Unbinder {
  private SamsungFinalMinutesFragment target;

  private View viewContinueButton;

  private View viewLearnMoreLink;
  public SamsungFinalMinutesFragment_ViewBinding(final SamsungFinalMinutesFragment target, View source) {

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.textContainer, "field 'textContainer'");
    target.textContainer = Utils.castView(view, R.id.textContainer, "field 'textContainer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.continueButton, "field 'continueButton' and method 'continueButtonClick'");
    target.continueButton = Utils.castView(view, R.id.continueButton, "field 'continueButton'", Button.class);
    viewContinueButton = view;
    // The debouncing listener drops clicks that come before it re-enables itself, so a quick
    // double tap calls continueButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueButtonClick();
      }
    });
    // The link is only a click target and no fragment field receives it, so it is kept here just
    // so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.learnMoreLink, "method 'learnMoreClick'");
    viewLearnMoreLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.learnMoreClick();
      }
    });
  }

  @Override
  public void unbind() {
    SamsungFinalMinutesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textContainer = null;
    target.continueButton = null;
    viewContinueButton.setOnClickListener(null);
    viewContinueButton = null;
    viewLearnMoreLink.setOnClickListener(null);
    viewLearnMoreLink = null;
  }
}
