/*
 * US version of the login screen, built on LoginBaseFragment. It inflates login_us_fragment. Once
 * the view exists, it makes the cable auth text and icon open in-app web pages whose URLs come
 * from overrideStrings. It records a US login screen view with analytics on each resume.
 * startTermsOfService does nothing for this version.
 */
package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;

import unnamed.LoginFragmentView;

public class LoginUSFragment extends LoginBaseFragment implements LoginFragmentView {

    /**
     * Both fields are filled by LoginUSFragment_ViewBinding, which requires both views, so they
     * are non-null from binding until unbind.
     */
    @BindView(R.id.cableAuthTextView) TextView cableAuthTextView;
    @BindView(R.id.cableAuthIconView) ImageView imageView;

    @SuppressWarnings("WeakerAccess")
    public LoginUSFragment() {
    }

    public static LoginUSFragment newInstance(boolean fromOnBoarding) {
        LoginUSFragment loginUSFragment = new LoginUSFragment();
        // The second argument to createArguments is false here, while the Rogers version passes
        // true.
        Bundle args = createArguments(fromOnBoarding, false);
        loginUSFragment.setArguments(args);
        return loginUSFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.createContentView(inflater, container, savedInstanceState, R.layout.login_us_fragment);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This relies on both bound fields being set by the time onViewCreated runs. The method
        // references give each handler the clicked view.
        cableAuthTextView.setOnClickListener(this::openCableAuthPage);
        imageView.setOnClickListener(this::openCableAuthInfoPage);
    }

    /**
     * The parameter is the clicked view and is used only for its context. Both pages share the
     * cable_auth_title string and differ only in the URL they load.
     */
    private void openCableAuthPage(View cableAuthTextView) {
        WebViewActivity.startWebView(cableAuthTextView.getContext(),
                overrideStrings.getString(R.string.cable_auth_url),
                overrideStrings.getString(R.string.cable_auth_title), false, null);
    }

    private void openCableAuthInfoPage(View cableAuthTextView) {
        WebViewActivity.startWebView(cableAuthTextView.getContext(),
                overrideStrings.getString(R.string.cable_auth_info_url),
                overrideStrings.getString(R.string.cable_auth_title), false, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsTracker.trackUsLoginScreen();
    }

    /**
     * Empty for the US flow. The Rogers version opens a terms activity here instead.
     */
    @Override
    public final void startTermsOfService() {
        // No need to implement it.
    }
}
