package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdezo.gc1112.free.R;

import javax.inject.Inject;

import unnamed.AnalyticsTracker;
import unnamed.ConnectPresenter;
import unnamed.UsConnectInteractor;
import unnamed.UsConnectPresenter;

/**
 * US connect screen with a single continue button. A login request from the navigator is forwarded
 * to the host's ContinueListener as a continue.
 */
public class ConnectUsFragment extends ConnectBaseFragment {

    @Inject
    public AnalyticsTracker analyticsTracker;

    @BindView(R.id.skipConnectButton)
    View skipConnectView;

    private ContinueListener listener;

    /**
     * Defaults to a screen outside onboarding and not opened from widget configuration.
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

        if (context instanceof ContinueListener) {
            listener = (ContinueListener) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isOnboarding) {
            // Guarded, so a missing binding leaves the view untouched instead of throwing.
            if (skipConnectView != null) {
                // GONE removes the skip view from the layout outside onboarding.
                skipConnectView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected final ConnectPresenter createPresenter() {
        return new UsConnectPresenter(new UsConnectInteractor(createSetupController()), this);
    }

    /**
     * Reaches the host only if it implements ContinueListener. Otherwise the request is dropped.
     */
    @Override
    public final void openLogin() {
        if (listener != null) {
            listener.onContinueRequested();
        }
    }

    @OnClick(R.id.skipConnectButton)
    public void skipConnectOnClick() {
        // The skip is tracked before the interactor acts, the reverse of the Rogers screen.
        analyticsTracker.trackSkipClick();
        presenter.interactor.skip();
    }

    @OnClick(R.id.continueButton)
    public void continueButtonClick() {
        analyticsTracker.trackEvent(analyticsTracker.createEvent("Continue Click"));
        ((UsConnectInteractor) ((UsConnectPresenter) presenter).interactor).navigator.openLogin();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.connect_us_fragment;
    }

    public interface ContinueListener {
        void onContinueRequested();
    }
}
