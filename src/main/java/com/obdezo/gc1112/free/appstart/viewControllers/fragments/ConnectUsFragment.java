/*
 * A connect screen with skip and continue buttons, built on ConnectBaseFragment. It is created
 * through createWithArguments, which stores both flags for the base's onCreate. That onCreate then
 * calls createPresenter, which gives ConnectPresenterUS an interactor around the base's setup
 * controller. ConnectUsFragment_ViewBinding routes taps to the click handlers. Each handler
 * records the event before calling the presenter. When the presenter asks for the login
 * transition, the request goes to the host's ContinueListener.
 */
package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdezo.gc1112.free.R;

import javax.inject.Inject;

import com.obdezo.gc1112.free.appstart.interactors.connect.ConnectInteractorUs;
import com.obdezo.gc1112.free.appstart.presenters.connect.ConnectPresenterBase;
import com.obdezo.gc1112.free.appstart.presenters.connect.ConnectPresenterUS;
import unnamed.ConnectTracker;

public class ConnectUsFragment extends ConnectBaseFragment {

    @Inject
    public ConnectTracker analyticsTracker;

    @BindView(R.id.skipConnectButton)
    View skipConnectView;

    private ContinueListener listener;

    /**
     * With both flags false, the skip button is removed and no setup mediator is created.
     */
    public static ConnectUsFragment newInstance() {
        return createWithArguments(false, false);
    }

    public static ConnectUsFragment createWithArguments(boolean isOnboarding, boolean isFromWidgetConfig) {
        ConnectUsFragment fragment = new ConnectUsFragment();

        Bundle args = createArguments(isOnboarding, isFromWidgetConfig);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // Without this listener on the host, transitionToLogin does nothing.
        if (context instanceof ContinueListener) {
            listener = (ContinueListener) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isOnboarding) {
            // The null check covers the case where the binding did not set the field. GONE also
            // frees the button's space.
            if (skipConnectView != null) {
                skipConnectView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected final ConnectPresenterBase createPresenter() {
        return new ConnectPresenterUS(new ConnectInteractorUs(createSetupController()), this);
    }

    /**
     * The presenter's login transition is passed to the host as a continue request.
     */
    @Override
    public final void transitionToLogin() {
        if (listener != null) {
            listener.onContinueRequested();
        }
    }

    @OnClick(R.id.skipConnectButton)
    public void skipConnectOnClick() {
        // The skip is recorded before the presenter acts.
        analyticsTracker.trackSkip();
        presenter.skipConnect();
    }

    /**
     * The cast to ConnectPresenterUS holds because createPresenter in this class builds one.
     */
    @OnClick(R.id.continueButton)
    public void continueButtonClick() {
        analyticsTracker.trackContinueClick();
        ((ConnectPresenterUS) presenter).continueConnect();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.connect_us_fragment;
    }

    public interface ContinueListener {
        void onContinueRequested();
    }
}
