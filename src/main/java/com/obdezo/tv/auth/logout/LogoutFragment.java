/*
 * Shows a logout button and a status line, and passes the button click and the fragment's start
 * and stop to an injected presenter. The presenter calls back through setStatus, focusLogoutButton
 * and notifyLogout. Only a parent fragment that implements LogoutListener is told about the
 * logout.
 */
package com.obdezo.tv.auth.logout;

import com.obdezo.tv.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvetra.config.strings.ui.OverrideTextView;
import com.obdezo.tv.rogers.RogersAuthManager;

import javax.inject.Inject;

import com.obdezo.tv.core.viewcontrollers.BaseViewControllerFragment;
import unnamed.LogoutListener;
import unnamed.LogoutPresenter;
import unnamed.LogoutView;

public class LogoutFragment extends BaseViewControllerFragment implements LogoutView {

    @Inject LogoutPresenter presenter;
    @Inject RogersAuthManager rogersManager;

    @BindView(R.id.logout_logout) OverrideTextView logout;
    @BindView(R.id.logout_status) OverrideTextView status;

    public static LogoutFragment newInstance() {
        return new LogoutFragment();
    }

    @Override
    public void notifyLogout() {
        // Only the enclosing fragment is told; under an activity or a parent that is not a
        // LogoutListener, the logout notice is silently dropped.
        Fragment parent = getParentFragment();
        if (parent instanceof LogoutListener) {
            ((LogoutListener)parent).onLogout();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return super.inflateView(inflater, container, savedInstanceState, R.layout.tv_fragment_logout);
    }

    @OnClick(R.id.logout_logout)
    public void onLogoutClick(View button) {
        presenter.logout();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter runs from just after the base onStart until onStop, so it is active only
        // while the fragment is started.
        presenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void setStatus(String text) {
        // A null status is shown as an empty line rather than passed to the text view.
        status.setText(text == null ? "" : text);
    }

    @Override
    public void focusLogoutButton() {
        logout.requestFocus();
    }
}
