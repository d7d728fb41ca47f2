/*
 * Connects the GCL review screen to its interactor by sending the view's continue, back and stop
 * calls on to the interactor and passing the interactor's navigation callbacks to the view. The
 * constructor registers the presenter with the interactor as its listener, so a single object
 * carries calls both ways.
 */
package com.obdezo.gc1112.free.appstart.presenters.gclreview;

import com.obdezo.gc1112.free.appstart.interactors.gclreview.GCLReviewInteractor;
import com.obdezo.gc1112.free.appstart.interactors.gclreview.GCLReviewListener;
import com.obdezo.gc1112.free.core.model.UserLocationType;

public class GCLReviewPresenter implements GCLReviewListener
{
    private GCLReviewView gclReviewView;
    private GCLReviewInteractor gclReviewInteractor;

    public GCLReviewPresenter(GCLReviewInteractor gclReviewInteractor, GCLReviewView gclReviewView)
    {
        this.gclReviewInteractor = gclReviewInteractor;
        this.gclReviewView = gclReviewView;

        // Both fields are set before this call, so a callback made during start already finds the
        // view and interactor in place.
        gclReviewInteractor.startGCLReviewInteractor(this);
    }

    @Override
    public void transitionToConnect(UserLocationType userLocationType)
    {
        gclReviewView.transitionToConnect(userLocationType);
    }

    @Override
    public void transitionToTeamSelect()
    {
        gclReviewView.transitionToTeamSelect();
    }

    public void userContinue()
    {
        gclReviewInteractor.userContinue();
    }

    public void stopPresenter()
    {
        gclReviewInteractor.stopConnectInteractor();
    }

    public void onBackPressed()
    {
        gclReviewInteractor.onBackPressed();
    }
}
