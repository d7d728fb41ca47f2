/*
 * Connects a BaseLoginFragment to its inflated layout. The constructor looks up each required view
 * by resource id, stores it in the fragment's package-private fields and wires three click
 * listeners to fragment methods, and unbind reverses this. Views that carry a listener are also
 * kept here so that unbind can detach them. A second unbind throws.
 */
package com.obdezo.tv.auth.viewcontrollers.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;


public class BaseLoginFragment_ViewBinding
    implements Unbinder
{
    /**
     * Null after unbind, and serves as the already-unbound marker.
     */
    private BaseLoginFragment target;

    /**
     * Kept only so that unbind can remove the click listeners set in the constructor.
     */
    private View submitMainView;
    private View createAccountView;
    private View submitAlternativeView;

    public BaseLoginFragment_ViewBinding(final BaseLoginFragment fragment, View source)
    {
        target = fragment;
        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the given class; the quoted text names the field in that error message.
        fragment.email = Utils.findRequiredViewAsType(source, 2131427877, "field 'email'", EditText.class);
        fragment.password = Utils.findRequiredViewAsType(source, 2131427878, "field 'password'", EditText.class);
        fragment.error = Utils.findRequiredViewAsType(source, 2131427880, "field 'error'", TextView.class);
        // One lookup serves both the field and the click handler, so the view is found first and
        // then cast.
        View view = Utils.findRequiredView(source, 2131427882, "field 'submitMain' and method 'onSubmitMainClick'");
        fragment.submitMain = Utils.castView(view, 2131427882, "field 'submitMain'", TextView.class);
        submitMainView = view;
        // DebouncingOnClickListener sits between the click and the fragment call; only doClick is
        // overridden here.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                fragment.onSubmitMainClick();
            }
        });
        fragment.emailError = Utils.findRequiredView(source, 2131427885, "field 'emailError'");
        fragment.passwordError = Utils.findRequiredView(source, 2131427891, "field 'passwordError'");
        fragment.state = Utils.findRequiredViewAsType(source, 2131427886, "field 'state'", FrameLayout.class);
        fragment.loginLoadingText = Utils.findRequiredView(source, 2131427879, "field 'loginLoadingText'");
        // Only assigned here; its click handler is attached by the LoginFragment binding, which
        // looks up the same id.
        fragment.skipForNowView = Utils.findRequiredViewAsType(source, 2131428206, "field 'skipForNowView'", TextView.class);
        fragment.restorePurchase = Utils.findRequiredViewAsType(source, 2131428087, "field 'restorePurchase'", TextView.class);
        view = Utils.findRequiredView(source, 2131427545, "field 'createAccount' and method 'onRegisterClick'");
        fragment.createAccount = Utils.castView(view, 2131427545, "field 'createAccount'", TextView.class);
        createAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                fragment.onRegisterClick();
            }
        });
        view = Utils.findRequiredView(source, 2131427883, "field 'submitAlternative' and method 'onSubmitAlternativeClick'");
        fragment.submitAlternative = Utils.castView(view, 2131427883, "field 'submitAlternative'", TextView.class);
        submitAlternativeView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                fragment.onSubmitAlternativeClick();
            }
        });
        // Like restorePurchase, forgotPassword is bound without a click listener.
        fragment.forgotPassword = Utils.findRequiredViewAsType(source, 2131427881, "field 'forgotPassword'", TextView.class);
    }

    @Override
    public void unbind()
    {
        BaseLoginFragment fragment = target;
        // A second call finds target null and throws instead of clearing twice.
        if (fragment == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        // Clearing the fields makes later view access in the fragment see null, which
        // showStateView and getTextOrEmpty guard against.
        fragment.email = null;
        fragment.password = null;
        fragment.error = null;
        fragment.submitMain = null;
        fragment.emailError = null;
        fragment.passwordError = null;
        fragment.state = null;
        fragment.loginLoadingText = null;
        fragment.skipForNowView = null;
        fragment.restorePurchase = null;
        fragment.createAccount = null;
        fragment.submitAlternative = null;
        fragment.forgotPassword = null;
        // The listeners are removed so that the views no longer hold references to the fragment.
        submitMainView.setOnClickListener(null);
        submitMainView = null;
        createAccountView.setOnClickListener(null);
        createAccountView = null;
        submitAlternativeView.setOnClickListener(null);
        submitAlternativeView = null;
    }
}
