/*
 * Finds the acceptance layout's views under the given root, assigns them to the fragment's fields
 * and routes events to its handlers. The constructor binds everything at once; unbind clears the
 * same fields and listeners. Each view is required, so a missing id fails while binding rather
 * than later. The terms checkbox and the agree button are kept in their own fields so unbind can
 * remove their listeners.
 */
package com.obdezo.gc1112.free.termsofservice.viewcontrollers.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RogersTOSAcceptanceFragment_ViewBinding implements Unbinder {
  private RogersTOSAcceptanceFragment target;

  private View tosCheckboxView;

  private View agreeButtonView;

  public RogersTOSAcceptanceFragment_ViewBinding(RogersTOSAcceptanceFragment target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View so the same instance can serve as the typed field and as the
    // holder of the listener.
    view = Utils.findRequiredView(source, R.id.tosCheckbox, "field 'tosCheckbox' and method 'onTosCheckChanged'");
    target.tosCheckbox = Utils.findRequiredViewAsType(view, R.id.tosCheckbox, "field 'tosCheckbox'", CheckBox.class);
    tosCheckboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Passes each check change to onTosCheckChanged, which enables or disables the agree
        // button.
        target.onTosCheckChanged(isChecked);
      }
    });
    target.acceptanceTextView = Utils.findRequiredViewAsType(source, R.id.tosAcceptanceTextView, "field 'acceptanceTextView'", TextView.class);
    target.emailsCheckbox = Utils.findRequiredViewAsType(source, R.id.emailsCheckbox, "field 'emailsCheckbox'", CheckBox.class);
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.tosEmailTextView, "field 'emailTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agreeButton, "field 'agreeButton' and method 'onAgreeClicked'");
    target.agreeButton = Utils.findRequiredViewAsType(view, R.id.agreeButton, "field 'agreeButton'", Button.class);
    agreeButtonView = view;
    // The debouncing listener drops repeated taps that arrive close together, so one press does
    // not send several accept requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onAgreeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RogersTOSAcceptanceFragment target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tosCheckbox = null;
    target.acceptanceTextView = null;
    target.emailsCheckbox = null;
    target.emailTextView = null;
    target.agreeButton = null;

    ((CompoundButton) tosCheckboxView).setOnCheckedChangeListener(null);
    tosCheckboxView = null;
    agreeButtonView.setOnClickListener(null);
    agreeButtonView = null;
  }
}
