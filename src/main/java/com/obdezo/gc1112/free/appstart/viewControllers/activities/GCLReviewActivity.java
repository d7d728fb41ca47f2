/*
 * Hosts the GCL review screen. onCreate builds a presenter over a fresh interactor that gets the
 * injected user and setup context, then asks it to continue right away, and the continue button
 * asks again. Each navigation callback starts the next activity and finishes this one, so back
 * navigation from there skips this screen. The back key goes to the presenter rather than closing
 * the activity. Other screens launch it through startActivity or createIntent.
 */
package com.obdezo.gc1112.free.appstart.viewControllers.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.interactors.gclreview.GCLReviewInteractor;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.gc1112.free.appstart.presenters.gclreview.GCLReviewPresenter;
import com.obdezo.gc1112.free.appstart.presenters.gclreview.GCLReviewView;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingFavoriteTeamActivity;

import javax.inject.Inject;

public class GCLReviewActivity extends BaseActivity implements GCLReviewView
{
    public static final String TAG = ConnectAppStartActivity.class.getSimpleName();

    /**
     * Passed to the interactor in onCreate, so injection has to happen before that point.
     */
    @Inject
    User user;

    @Inject
    NHLSetupContext nhlSetupContext;

    private GCLReviewPresenter gclReviewPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.gcl_review_activity);

        // Building the presenter starts the interactor with the presenter as its listener. Only
        // after that is continue sent.
        gclReviewPresenter = new GCLReviewPresenter(new GCLReviewInteractor(nhlSetupContext, user), this);
        gclReviewPresenter.userContinue();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Stops the interactor together with the activity.
        gclReviewPresenter.stopPresenter();
    }

    @Override
    public void onBackPressed()
    {
        // super.onBackPressed is not called, so the activity stays open unless the presenter leads
        // to a transition.
        gclReviewPresenter.onBackPressed();
    }

    @Override
    public void injectDaggerMembers()
    {
        DaggerInjector.getInstance().getComponent().inject(GCLReviewActivity.this);
    }

    @OnClick(R.id.continueButton)
    public void continueButtonOnClick()
    {
        gclReviewPresenter.userContinue();
    }

    // region GCLReviewView Implementation

    @Override
    public void transitionToConnect(UserLocationType userLocationType)
    {
        ConnectAppStartActivity.start(this, userLocationType, false, false);
        // Finishing removes this screen from the back stack once the connect flow starts.
        finish();
    }

    @Override
    public void transitionToTeamSelect()
    {
        OnBoardingFavoriteTeamActivity.start(this, false);
        finish();
    }

    // endregion

    // region static
    public static void startActivity(Context context)
    {
        context.startActivity(createIntent(context));
    }

    public static Intent createIntent(Context context)
    {
        // A plain explicit intent with no extras.
        return new Intent(context, GCLReviewActivity.class);
    }
    // endregion
}
