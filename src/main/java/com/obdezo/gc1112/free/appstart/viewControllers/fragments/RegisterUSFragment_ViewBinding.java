/*
 * Connects the registration form's views to RegisterUSFragment's fields and wires three events to
 * its methods: terms checkbox changes, register clicks and privacy policy clicks. Every lookup is
 * required, so a missing view, or one of the wrong type, throws during construction. unbind sets
 * the fragment's nine view fields to null, removes the three listeners, and throws if it is called
 * a second time.
 */
package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterUSFragment_ViewBinding implements Unbinder {
  /**
   * Once this is null, the bindings have already been cleared.
   */
  private RegisterUSFragment target;

  /**
   * These three fields keep the views that carry listeners, so unbind can remove them.
   * termsCheckBoxView and registerButtonView point to the same objects as the fragment's
   * termsCheckBox and registerButton fields.
   */
  private View termsCheckBoxView;

  private View registerButtonView;

  private View privacyPolicyTextView;

  public RegisterUSFragment_ViewBinding(final RegisterUSFragment target, View source) {
    this.target = target;

    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", EditText.class);
    target.passwordConfirmEditText = Utils.findRequiredViewAsType(source, R.id.passwordConfirmEditText, "field 'passwordConfirmEditText'", EditText.class);
    target.countrySpinner = Utils.findRequiredViewAsType(source, R.id.countrySelectorSpinner, "field 'countrySpinner'", Spinner.class);
    target.newsletterCheckBox = Utils.findRequiredViewAsType(source, R.id.newsletterCheckBox, "field 'newsletterCheckBox'", CheckBox.class);
    target.offersCheckBox = Utils.findRequiredViewAsType(source, R.id.offersCheckBox, "field 'offersCheckBox'", CheckBox.class);
    View view;
    // The terms view serves as both a field and an event source, so it is found once and then
    // type-checked as a CheckBox. findRequiredViewAsType searches from the view itself, which
    // matches its own id. The check-changed listener that follows calls termsCheckChanged with the
    // new state.
    view = Utils.findRequiredView(source, R.id.termsCheckBox, "field 'termsCheckBox' and method 'termsCheckChanged'");
    target.termsCheckBox = Utils.findRequiredViewAsType(view, R.id.termsCheckBox, "field 'termsCheckBox'", CheckBox.class);
    termsCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.termsCheckChanged(isChecked);
      }
    });
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.errorTextView, "field 'errorTextView'", TextView.class);
    // The register button is found the same way as the terms checkbox: one lookup fills both the
    // fragment field and the view whose click calls registerUser through a debouncing listener.
    view = Utils.findRequiredView(source, R.id.registerButton, "field 'registerButton' and method 'registerUser'");
    target.registerButton = Utils.findRequiredViewAsType(view, R.id.registerButton, "field 'registerButton'", Button.class);
    registerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.registerUser();
      }
    });
    // The privacy policy view has no field on the fragment; it is kept here only so unbind can
    // remove its click listener.
    view = Utils.findRequiredView(source, R.id.privacyPolicyTextView, "method 'privacyPolicyClicked'");
    privacyPolicyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.privacyPolicyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterUSFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared first, so it no longer holds the views. The listeners are
    // removed afterwards through this class's own view fields.
    target.emailEditText = null;
    target.passwordEditText = null;
    target.passwordConfirmEditText = null;
    target.countrySpinner = null;
    target.newsletterCheckBox = null;
    target.offersCheckBox = null;
    target.termsCheckBox = null;
    target.errorTextView = null;
    target.registerButton = null;

    ((CompoundButton) termsCheckBoxView).setOnCheckedChangeListener(null);
    termsCheckBoxView = null;
    // None of these views need a null check: all were required, so each is non-null once
    // construction succeeds.
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
    privacyPolicyTextView.setOnClickListener(null);
    privacyPolicyTextView = null;
  }
}
