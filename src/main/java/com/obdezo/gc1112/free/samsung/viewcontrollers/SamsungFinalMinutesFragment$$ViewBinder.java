package com.obdezo.gc1112.free.samsung.viewcontrollers;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obdezo.gc1112.free.R;

/**
 * ButterKnife binder: looks up required views by id and wires debounced click handlers to the
 * fragment's methods.
 */
public class SamsungFinalMinutesFragment$$ViewBinder<T extends SamsungFinalMinutesFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textContainer, "field 'textContainer'");
    target.textContainer = finder.castView(view, R.id.textContainer, "field 'textContainer'");
    // findRequiredView fails if the id is missing, so every layout used by the fragment, tablet
    // onboarding included, must contain continueButton and learnMoreLink.
    view = finder.findRequiredView(source, R.id.continueButton, "field 'continueButton' and method 'continueButtonClick'");
    target.continueButton = finder.castView(view, R.id.continueButton, "field 'continueButton'");
    // The debounced listener ignores rapid repeat taps, so the presenter is not asked to continue
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.learnMoreLink, "method 'learnMoreClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.learnMoreClick();
      }
    });
  }

  /**
   * Clears only the view fields; click listeners stay on the views, which are dropped with the
   * view hierarchy.
   */
  @Override
  public void unbind(T target) {
    target.textContainer = null;
    target.continueButton = null;
  }
}
