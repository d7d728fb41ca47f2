package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.R;

import javax.inject.Inject;

import unnamed.AnalyticsTracker;
import unnamed.ConnectPresenter;
import unnamed.RogersConnectInteractor;
import unnamed.RogersConnectPresenter;
import unnamed.RogersConnectView;
import unnamed.RogersNavigator;

/**
 * Connect screen with signup and login buttons. Taps go through the presenter's navigator, which
 * calls back openSignup or openLogin here. Those calls reach the host activity only if it
 * implements LoginSignupListener.
 */
public class ConnectRogersFragment extends ConnectBaseFragment implements RogersConnectView {

    @Inject
    public User user;

    @Inject
    public AnalyticsTracker analyticsTracker;

    @BindView(R.id.skipTextView)
    View skipConnectView;

    private LoginSignupListener listener;

    /**
     * Defaults to a screen outside onboarding and not opened from widget configuration.
     */
    public static ConnectRogersFragment newInstance() {
        return createWithArguments(false, false);
    }

    public static ConnectRogersFragment createWithArguments(boolean isOnboarding, boolean isFromWidgetConfig) {
        ConnectRogersFragment fragment = new ConnectRogersFragment();

        Bundle args = createArguments(isOnboarding, isFromWidgetConfig);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // A host that does not implement the listener gets no forwarding, and openSignup and
        // openLogin then do nothing.
        if (context instanceof LoginSignupListener) {
            listener = (LoginSignupListener) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // INVISIBLE keeps the skip view's layout space outside onboarding. The US screen uses GONE
        // instead.
        if (!isOnboarding) {
            skipConnectView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsTracker.trackScreenView();
    }

    @Override
    protected final ConnectPresenter createPresenter() {
        // This runs from the base onCreate after isOnboarding is read, so the setup controller
        // matches the arguments.
        return new RogersConnectPresenter(new RogersConnectInteractor(createSetupController()), this);
    }

    @OnClick(R.id.skipTextView)
    public void skipConnectOnClick() {
        // The interactor skips first and the skip is tracked afterwards. The US screen tracks
        // before skipping.
        presenter.interactor.skip();
        analyticsTracker.trackSkipClick();
    }

    @OnClick(R.id.signupButton)
    public void signupButtonClick() {
        ((RogersNavigator) ((RogersConnectInteractor) ((RogersConnectPresenter) presenter).interactor).navigator).openSignup();

        analyticsTracker.trackEvent(analyticsTracker.createEvent("Register Click"));
    }

    @OnClick(R.id.loginButton)
    public void loginButtonClick() {
        ((RogersConnectInteractor) ((RogersConnectPresenter) presenter).interactor).navigator.openLogin();

        analyticsTracker.trackEvent(analyticsTracker.createEvent("Log In Click"));
    }

    @Override
    public final void openSignup() {
        if (listener != null) {
            listener.onSignupRequested();
        }
    }

    @Override
    public final void openLogin() {
        if (listener != null) {
            listener.onLoginRequested();
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.connect_rogers_fragment;
    }

    public interface LoginSignupListener {
        void onLoginRequested();

        void onSignupRequested();
    }
}
