/*
 * Connects the acceptance fragment to its layout for ButterKnife. The constructor looks up each
 * view by id, stores it in the fragment's fields, and attaches listeners that call
 * onTosCheckChanged and onAgreeClicked. unbind reverses all of this and may run only once per
 * binding.
 */
package com.obdezo.gc1112.free.termsofservice;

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

    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private RogersTOSAcceptanceFragment target;

    /**
     * Kept here so unbind can detach the listeners after it has nulled the fragment's own fields.
     */
    private View tosCheckboxView;
    private View agreeButtonView;

    public RogersTOSAcceptanceFragment_ViewBinding(final RogersTOSAcceptanceFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method, if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.tos_checkbox, "field 'tosCheckbox' and method 'onTosCheckChanged'");
        target.tosCheckbox = Utils.castView(view, R.id.tos_checkbox, "field 'tosCheckbox'", CheckBox.class);
        tosCheckboxView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton button, final boolean isChecked) {
                // Every checked-state change goes to the fragment, including ones made from code.
                target.onTosCheckChanged(isChecked);
            }
        });
        target.acceptanceTextView = Utils.findRequiredViewAsType(source, R.id.acceptance_text, "field 'acceptanceTextView'", TextView.class);
        target.emailsCheckbox = Utils.findRequiredViewAsType(source, R.id.emails_checkbox, "field 'emailsCheckbox'", CheckBox.class);
        target.emailTextView = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.agree_button, "field 'agreeButton' and method 'onAgreeClicked'");
        target.agreeButton = Utils.castView(view, R.id.agree_button, "field 'agreeButton'", Button.class);
        agreeButtonView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so rapid taps do not trigger acceptTerms twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onAgreeClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RogersTOSAcceptanceFragment target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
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
