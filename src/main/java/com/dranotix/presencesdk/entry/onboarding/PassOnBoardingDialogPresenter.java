/*
 * Passes onboarding events from the view to the model and back: starting reports the item count, a
 * page change fetches that position's description, and dismissal picks how the screen closes.
 */
package com.dranotix.presencesdk.entry.onboarding;

public class PassOnBoardingDialogPresenter implements Contract.OnBoardingPresenter {

    private Contract.OnBoardingView view;
    private OnBoardingModel model;

    PassOnBoardingDialogPresenter(Contract.OnBoardingView view, OnBoardingModel model) {

        this.view = view;
        this.model = model;
    }

    @Override
    public void startOnBoardingTutorialForNFC() {

        this.view.displayOnBoardingForNFC(model.getItemsLength());
    }

    @Override
    public void onChangeDescription(int position) {

        this.view.displayAndAnimateDescription(model.getDescription(position));
    }

    @Override
    public void dismissPressed() {

        // The hand-off to the add-pass step needs both the ticket and the URL; if either is
        // missing, the screen simply closes.
        if (model.getEventTicket() != null && model.getUrl() != null) {

            view.displayAddPassUI(model.getEventTicket(), model.getUrl());
        } else {

            view.dismissOnBoardingForNFC();
        }
    }
}
