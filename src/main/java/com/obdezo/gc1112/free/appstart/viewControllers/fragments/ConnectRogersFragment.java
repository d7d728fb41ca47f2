/*
 * A connect screen with skip, signup and login buttons, built on ConnectBaseFragment. The
 * createWithArguments factory stores both flags in the arguments, which the base reads in
 * onCreate. The base's onCreate then calls createPresenter here, which wraps the base's setup
 * controller in an interactor and passes it with this view to the presenter. Clicks arrive through
 * ConnectRogersFragment_ViewBinding, which calls the click handlers; each handler calls the
 * presenter and then the analytics tracker. A page view is tracked on every resume.
 */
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

import com.obdezo.gc1112.free.appstart.interactors.connect.ConnectInteractorRogers;
import com.obdezo.gc1112.free.appstart.presenters.connect.ConnectPresenterBase;
import com.obdezo.gc1112.free.appstart.presenters.connect.ConnectPresenterRogers;
import com.obdezo.gc1112.free.appstart.presenters.connect.ConnectViewRogers;
import unnamed.ConnectTracker;

/**
 * Connect screen with signup and login buttons. Taps go through the presenter's navigator, which
 * calls back transitionToSignup or transitionToLogin here. Those calls reach the host activity only if it
 * implements LoginSignupListener.
 */
public class ConnectRogersFragment extends ConnectBaseFragment implements ConnectViewRogers {

    /**
     * This field hides the base class's user field of the same name. createSetupController in the
     * base reads the base field, not this one.
     */
    @Inject
    public User user;

    @Inject
    public ConnectTracker analyticsTracker;

    /**
     * ConnectRogersFragment_ViewBinding sets this field and clears it again on unbind.
     */
    @BindView(R.id.skipTextView)
    View skipConnectView;

    private LoginSignupListener listener;

    /**
     * Both flags are false here, so the skip view is made invisible and createSetupController
     * returns null.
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

        // A host that does not implement the listener gets no forwarding, and transitionToSignup and
        // transitionToLogin then do nothing.
        if (context instanceof LoginSignupListener) {
            listener = (LoginSignupListener) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isOnboarding) {
            // INVISIBLE keeps the skip view's space in the layout, unlike the GONE used by
            // ConnectUsFragment.
            skipConnectView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including a return from the background, so one visit can log
        // several page views.
        analyticsTracker.trackPageView();
    }

    @Override
    protected final ConnectPresenterBase createPresenter() {
        // The base's onCreate calls this after isOnboarding is read, so createSetupController sees
        // the right flag.
        return new ConnectPresenterRogers(new ConnectInteractorRogers(createSetupController()), this);
    }

    @OnClick(R.id.skipTextView)
    public void skipConnectOnClick() {
        // The presenter acts first, and only then is the skip recorded.
        presenter.skipConnect();
        analyticsTracker.trackSkip();
    }

    /**
     * The cast holds because createPresenter in this class always builds a ConnectPresenterRogers.
     */
    @OnClick(R.id.signupButton)
    public void signupButtonClick() {
        ((ConnectPresenterRogers) presenter).onSignUpClick();

        analyticsTracker.trackSignupClick();
    }

    @OnClick(R.id.loginButton)
    public void loginButtonClick() {
        ((ConnectPresenterRogers) presenter).onLoginClick();

        analyticsTracker.trackLoginClick();
    }

    @Override
    public final void transitionToSignup() {
        if (listener != null) {
            listener.onSignupRequested();
        }
    }

    @Override
    public final void transitionToLogin() {
        if (listener != null) {
            listener.onLoginRequested();
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.connect_rogers_fragment;
    }

    /**
     * The host activity implements this interface to receive the signup and login requests
     * forwarded by transitionToSignup and transitionToLogin.
     */
    public interface LoginSignupListener {
        void onLoginRequested();

        void onSignupRequested();
    }
}
