/*
 * Pairs the onboarding screen's view and presenter interfaces: the presenter receives start,
 * page-change and dismiss events, and answers by telling the view what to display or when to
 * close.
 */
package com.dranotix.presencesdk.entry.onboarding;

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody;

public interface Contract {
    interface OnBoardingView {

        void displayOnBoardingForNFC(int itemsLength);

        void displayAndAnimateDescription(String description);

        void dismissOnBoardingForNFC();

        void displayAddPassUI(TmxEventTicketsResponseBody.EventTicket eventTicket, String androidPayUrl);
    }

    interface OnBoardingPresenter {

        void startOnBoardingTutorialForNFC();

        void onChangeDescription(int position);

        void dismissPressed();
    }
}
