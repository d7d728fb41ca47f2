/*
 * Extends the base binding with the title, description and logo fields and the skip-for-now click
 * handler. Its unbind clears these before handing over to the base unbind.
 */
package com.obdezo.tv.auth.viewcontrollers.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;


public class LoginFragment_ViewBinding
    extends BaseLoginFragment_ViewBinding
{
    private LoginFragment target;

    private View skipNowView;

    public LoginFragment_ViewBinding(final LoginFragment fragment, View source)
    {
        // The base constructor runs first, so all shared fields are bound before these lookups.
        super(fragment, source);
        target = fragment;
        fragment.title = Utils.findRequiredViewAsType(source, 2131427892, "field 'title'", TextView.class);
        fragment.description = Utils.findRequiredViewAsType(source, 2131427884, "field 'description'", TextView.class);
        fragment.logoImageView = Utils.findRequiredViewAsType(source, 2131427890, "field 'logoImageView'", AppCompatImageView.class);
        // This is the same id that the base binding stores as skipForNowView; here it only gets
        // the click listener.
        View view = Utils.findRequiredView(source, 2131428206, "method 'onSkipNowClick'");
        skipNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                fragment.onSkipNowClick();
            }
        });
    }

    @Override
    public void unbind()
    {
        LoginFragment fragment = target;
        if (fragment == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        fragment.title = null;
        fragment.description = null;
        fragment.logoImageView = null;
        skipNowView.setOnClickListener(null);
        skipNowView = null;
        // The base unbind runs last and clears the shared fields, with its own already-unbound
        // check.
        super.unbind();
    }
}
