package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.appstart.model.helpers.ActivationServiceAPIImp;
import com.obdezo.core.appstart.model.helpers.ActivationServiceGateway;
import com.obdezo.core.appstart.model.helpers.ActivationServiceGatewayWebImp;
import com.obdezo.gc1112.free.appstart.model.helpers.ActivationServicePrefs;
import com.obdezo.gc1112.free.appstart.presenters.paywall.PayWallPresenter;
import com.obdezo.gc1112.free.appstart.presenters.paywall.PayWallView;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.ConnectAppStartActivity;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.GCLReviewActivity;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.LoginActivity;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubPageActivity;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.gc1112.free.core.viewcontrollers.dialogs.EmptyProgressDialog;
import com.obdezo.core.error.ErrorDialog;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.news.viewcontrollers.activities.LatestActivity;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingFavoriteTeamActivity;
import com.obdezo.gc1112.free.scoreboard.viewcontrollers.ScoreboardActivity;
import com.obdezo.gc1112.free.settings.viewControllers.activities.ConnectSettingsActivity;

import javax.inject.Inject;

/**
 * Base for paywall screens: subclasses supply the presenter, and every transition finishes the
 * hosting activity.
 */
public abstract class PayWallFragment extends BaseContentFragment
        implements PayWallView, ErrorDialog.ErrorDialogDismissed
{
    @Inject
    DataRequestFactory dataRequestFactory;

    @Inject
    ControlPlane controlPlane;

    private ActivationServiceGateway activationServiceGateway;
    private ActivationServicePrefs activationServicePrefs;

    private EmptyProgressDialog emptyProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Injected fields must be set before this runs, because the activation service is built
        // from them.
        super.onCreate(savedInstanceState);
        final ActivationServiceAPIImp activationServiceAPIImp = new ActivationServiceAPIImp(dataRequestFactory,
                                                                                            getString(R.string.activation_google_hostname),
                                                                                            controlPlane);

        // The handler is created on the thread running onCreate, normally the main thread.
        activationServiceGateway = new ActivationServiceGatewayWebImp(activationServiceAPIImp, new Handler());
        activationServicePrefs = new ActivationServicePrefs(getContext());
    }

    @Override
    public void transitionToTeamSelect()
    {
        OnBoardingFavoriteTeamActivity.startActivity(getActivity());
        // The activity is finished right after starting the next one, so back does not return to
        // the paywall.
        getActivity().finish();
    }

    @Override
    public void transitionToLogin(UserLocationType userLocationType, boolean registerTab)
    {
        LoginActivity.startActivity(getActivity(), userLocationType, registerTab);
        getActivity().finish();
    }

    @Override
    public void transitionToConnect(UserLocationType userLocationType, boolean continueCreation)
    {
        // Only when creation continues does the flow go to the start-up connect screen; otherwise
        // it opens connect settings.
        if(continueCreation)
        {
            ConnectAppStartActivity.startActivity(getActivity(), userLocationType);
        }
        else
        {
            ConnectSettingsActivity.start(getActivity());
        }

        getActivity().finish();
    }

    @Override
    public void transitionToGCLReview()
    {
        // Starts from the fragment's context instead of the activity, unlike the other
        // transitions.
        GCLReviewActivity.startActivity(getContext());
        getActivity().finish();
    }

    @Override
    public void transitionToScoreBoard()
    {
        ScoreboardActivity.startActivity(getActivity());
        getActivity().finish();
    }

    @Override
    public void transitionToNews()
    {
        LatestActivity.start(getActivity());
        getActivity().finish();
    }

    @Override
    public void transitionToFavoriteClub(Team team)
    {
        ClubPageActivity.startActivity(getActivity(), team);
        getActivity().finish();
    }

    @Override
    public void transitionToFinish()
    {
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Purchase results arrive at the fragment and are passed on to the presenter.
        getPayWallPresenter().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showPurchaseProgressDialog(boolean isShowing)
    {
        if (isShowing)
        {
            // A single dialog instance is reused for every show request.
            if (emptyProgressDialog == null)
            {
                emptyProgressDialog = EmptyProgressDialog.newInstance();
            }

            emptyProgressDialog.show(getFragmentManager(), EmptyProgressDialog.TAG);
        }
        else if (emptyProgressDialog != null)
        {
            emptyProgressDialog.dismiss();
        }
    }

    @Override
    public void showErrorDialog(String message)
    {
        // The message is appended to a general error text, joined by " - ".
        ErrorDialog errorDialog = ErrorDialog.newInstance(getString(R.string.error_msg_general_non_fatal) + " - " + message);
        // Makes this fragment the dialog's target so errorDismissed can be called back.
        errorDialog.setTargetFragment(this, 10000);
        errorDialog.show(getFragmentManager(), ErrorDialog.TAG);
    }

    /**
     * Closing the error dialog triggers no action.
     */
    @Override
    public void errorDismissed()
    {

    }

    public ActivationServicePrefs getActivationServicePrefs()
    {
        return activationServicePrefs;
    }

    public ActivationServiceGateway getActivationServiceGateway()
    {
        return activationServiceGateway;
    }

    /**
     * Subclasses must return a presenter by the time activity results arrive.
     */
    public abstract PayWallPresenter getPayWallPresenter();
}
