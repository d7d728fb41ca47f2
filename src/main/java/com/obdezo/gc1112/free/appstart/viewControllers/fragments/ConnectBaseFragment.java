/*
 * Shared base for the connect screens, which leaves the layout, the presenter and the buttons to
 * subclasses. onCreate reads the onboarding flag from the arguments and then asks the subclass for
 * its presenter. The subclass's createPresenter calls createSetupController, which reads that
 * flag, so the flag must be set before the presenter is built. The presenter calls back the final
 * navigation methods. Each of them starts the next activity and finishes the host, so Back does
 * not return to the connect screen. onDestroy stops the presenter.
 */
package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingFavoriteTeamActivity;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingPushNotificationActivity;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardActivity;

import javax.inject.Inject;

import com.obdezo.gc1112.free.appstart.interactors.connect.ConnectSetupContextMediator;
import com.obdezo.gc1112.free.appstart.presenters.connect.ConnectPresenterBase;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.SamsungInfoOnboardingActivity;
import unnamed.ConnectView;

public abstract class ConnectBaseFragment extends BaseContentFragment implements ConnectView {

    public static final String TAG = ConnectBaseFragment.class.getSimpleName();
    public ConnectPresenterBase presenter;
    boolean isOnboarding = false;

    @Inject
    public NHLSetupContext nhlSetupContext;

    @Inject
    public User user;

    /**
     * Subclass factories use this to build the arguments. The string keys must match the ones read
     * in onCreate and navigateToPushNotifications, or those reads fall back to false.
     */
    protected static Bundle createArguments(boolean isOnboarding, boolean isFromWidgetConfig) {
        Bundle args = new Bundle();
        args.putBoolean("isOnboarding", isOnboarding);
        args.putBoolean("KEY_IS_FROM_WIDGET_CONFIG", isFromWidgetConfig);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read without a null check, so the fragment must be built through a
        // factory that calls setArguments. A fragment with no arguments throws here.
        isOnboarding = getArguments().getBoolean("isOnboarding", false);

        // This runs after isOnboarding is set because createPresenter reaches
        // createSetupController, which branches on that field.
        this.presenter = createPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout comes from the subclass's getLayoutId and is inflated through the parent
        // class's content-view helper.
        return super.createContentView(inflater, container, savedInstanceState, getLayoutId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregister the setup controller from the setup context callbacks (the interactor does
        // so only when one exists)
        presenter.stopPresenter();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    protected abstract ConnectPresenterBase createPresenter();

    protected abstract int getLayoutId();

    @Override
    public final void navigateToScoreboard() {
        // The scoreboard is started before the host is finished, so the next screen is already
        // queued when this one closes.
        ScoreboardActivity.start(getContext());
        getActivity().finish();
    }

    @Override
    public final void transitionToTeamSelect() {
        OnBoardingFavoriteTeamActivity.start(getActivity(), false);
        getActivity().finish();
    }

    @Override
    public final void navigateToPushNotifications() {
        FragmentActivity activity = getActivity();
        Bundle args = getArguments();
        // A missing arguments bundle or a missing key both give false, so the push screen then
        // opens as if it was not reached from widget setup.
        boolean isFromWidgetConfig = false;
        if (args != null) {
            isFromWidgetConfig = args.getBoolean("KEY_IS_FROM_WIDGET_CONFIG");
        }
        OnBoardingPushNotificationActivity.start(activity, isFromWidgetConfig);
        getActivity().finish();
    }

    @Override
    public final void transitionToSamsungInfo() {
        SamsungInfoOnboardingActivity.startActivity(getActivity());
        getActivity().finish();
    }

    @Override
    public final void backOutOfView() {
        getActivity().finish();
    }

    public final ConnectSetupContextMediator createSetupController() {
        // A mediator over the setup context and user is built only during onboarding. Otherwise
        // the interactor gets null. For example, createWithArguments(true, false) yields a
        // mediator, while newInstance() yields null.
        if (isOnboarding) {
            return new ConnectSetupContextMediator(nhlSetupContext, user);
        } else {
            return null;
        }
    }
}
