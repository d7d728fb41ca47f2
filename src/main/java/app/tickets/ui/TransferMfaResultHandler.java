/*
 * Handles the boolean MFA result for a ticket transfer. On success it stops the transfer button's
 * progress and either opens the series dialog or sends the tickets; on failure it stops the
 * progress and shows the transfer MFA prompt. With no view attached only the log line runs.
 */
package app.tickets.ui;

import com.dranotix.tickets.event_tickets.EventTicketsPresenter;
import com.dranotix.tickets.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransferMfaResultHandler implements Function1 {

    public final EventTicketsPresenter presenter;

    public TransferMfaResultHandler(EventTicketsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object result) {
        // Unboxing at the if below needs a non-null Boolean; a null result throws.
        Boolean response = (Boolean) result;
        EventTicketsPresenter eventTicketsPresenter = presenter;
        if(response) {
            Log.d("q", "onResponse() called with: response = [" + response + "]");
            if (eventTicketsPresenter.getView() != null) {
                // Progress is cleared before the next screen so the button does not keep spinning
                // behind it.
                eventTicketsPresenter.getView().setTransferButtonProgress(false);

                // The model's series flag decides between the series dialog and sending the tickets
                // directly.
                if (eventTicketsPresenter.model.refreshing) {
                    eventTicketsPresenter.getView().displaySeriesDialog();
                } else {
                    eventTicketsPresenter.getView().sendTickets();
                }
            }
        } else {
            Log.d("q", "onError MFA verification called");
            if (eventTicketsPresenter.getView() != null) {
                eventTicketsPresenter.getView().setTransferButtonProgress(false);
                eventTicketsPresenter.getView().displayMfaForTransfer();
            }
        }
        return Unit.INSTANCE;

    }
}
