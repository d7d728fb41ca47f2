/*
 * Wires a RegisterFragment to its inflated layout. The constructor fills each view field of the
 * fragment from the source view and attaches three listeners. Terms checkbox changes go to
 * termsCheckChanged, create-account clicks go to clickOnCreateAccountButton, and clicks on a
 * cancel view with no field go to clickOnCancelButton. unbind clears the fields and listeners
 * once; after that the fragment's view fields are null.
 */
package com.obdezo.tv.auth.register;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;


public class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  private View termsView;

  private View createAccountView;

  private View cancelView;

  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    target.logoImageView = Utils.findRequiredViewAsType(source, 2131427894, "field 'logoImageView'", ImageView.class);
    // The terms box is found once as a plain View so one reference serves both the field cast and
    // the listener; termsView keeps it for unbind.
    view = Utils.findRequiredView(source, 2131427544, "field 'termsCheckBox' and method 'termsCheckChanged'");
    target.termsCheckBox = Utils.castView(view, 2131427544, "field 'termsCheckBox'", CheckBox.class);
    termsView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.termsCheckChanged(isChecked);
      }
    });
    target.emailEditText = Utils.findRequiredViewAsType(source, 2131427541, "field 'emailEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, 2131427542, "field 'passwordEditText'", EditText.class);
    target.confirmPasswordEditText = Utils.findRequiredViewAsType(source, 2131427540, "field 'confirmPasswordEditText'", EditText.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, 2131427546, "field 'errorTextView'", TextView.class);
    target.emailErrorView = Utils.findRequiredView(source, 2131427547, "field 'emailErrorView'");
    target.passwordErrorView = Utils.findRequiredView(source, 2131427552, "field 'passwordErrorView'");
    target.confirmPasswordErrorView = Utils.findRequiredView(source, 2131427551, "field 'confirmPasswordErrorView'");
    view = Utils.findRequiredView(source, 2131427545, "field 'createAccountTextView' and method 'clickOnCreateAccountButton'");
    target.createAccountTextView = Utils.castView(view, 2131427545, "field 'createAccountTextView'", TextView.class);
    createAccountView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a rapid double press gives one create-account call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickOnCreateAccountButton();
      }
    });
    target.viewFlipper = Utils.findRequiredViewAsType(source, 2131427548, "field 'viewFlipper'", ViewFlipper.class);
    // The cancel view is found only to attach its listener, and cancelView holds it only so unbind
    // can detach it.
    view = Utils.findRequiredView(source, 2131427539, "method 'clickOnCancelButton'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickOnCancelButton();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw instead of clearing twice.
    this.target = null;

    target.logoImageView = null;
    target.termsCheckBox = null;
    target.emailEditText = null;
    target.passwordEditText = null;
    target.confirmPasswordEditText = null;
    target.errorTextView = null;
    target.emailErrorView = null;
    target.passwordErrorView = null;
    target.confirmPasswordErrorView = null;
    target.createAccountTextView = null;
    target.viewFlipper = null;

    ((CompoundButton) termsView).setOnCheckedChangeListener(null);
    termsView = null;
    // Listeners are removed through the views this binding kept, because the fragment's fields are
    // already null at this point.
    createAccountView.setOnClickListener(null);
    createAccountView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
