package com.dranotix.tickets.eventlist;

import com.dranotix.tickets.customui.ErrorBannerHelper;
import com.dranotix.tickets.customui.TmxSnackbar;
import com.dranotix.tickets.event_tickets.EventsData;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface TmxEventListContract {

    /**
     * Contract for the event list screen; the presenter drives the UI only through these calls.
     */
    interface View {

        /**
         * Displays an event list.
         *
         * @param data Event list data
         */
        void displayData(List<TmxEventListModel.EventInfo> data);

        /**
         * Displays an event list.
         *
         * @param data Event list pager
         */
        void displayData(EventsData data);

        /**
         * Displays a spinner or loading icon.
         *
         * @param active If true, displays a spinner / loading icon.
         *               If false, removes the spinner / loading icon.
         */
        void displayProgress(boolean active);

        /**
         * Displays an error message.
         */
        void displayErrorBanner(String typeMessage, String message, double duration, TmxSnackbar.ButtonType buttonType, int buttonTextRes);
        /**
         * buttonAction runs when the banner button is pressed; btnRes is the label resource for that
         * button.
         */
        void displayErrorBanner(ErrorBannerHelper.ErrorType errorType, int btnRes, boolean isTraceAllowed,
                                Function0<Unit> buttonAction);


        /**
         * Shows that the session has expired
         */
        void showExpiredSession();

        /**
         * Displays an empty screen (no data to show)
         */
        void displayEmptyScreen();

        /**
         * Resets initial state.
         */
        void reset();

        /**
         * Reports an error
         */
        void reportError(boolean ignoreReportedError);

        /**
         * ignoreTypes is passed straight to the implementation, which decides what it means.
         */
        void loadInvites(boolean ignoreTypes);
    }
}
