/*
 * A confirm dialog that deletes one ticket's resale posting. newInstance stores the arguments, and
 * setListener sets the listener that hears the outcome. The "ok" button closes the dialog and then
 * runs cancelPosting. cancelPosting reads the ticket file named in the arguments, builds the
 * delete URL and tells the listener the delete has started. It then queues a DELETE request whose
 * success and error callbacks report the result.
 */
package com.dranotix.tickets.resale;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.android.volley.Request;
import com.dranotix.tickets.R;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket;
import com.dranotix.tickets.eventlist.EventSource;
import com.dranotix.tickets.network.TmxNetworkRequest;
import com.dranotix.tickets.network.TmxNetworkRequestQueue;
import com.dranotix.tickets.util.PresenceSdkFileUtils;
import com.dranotix.tickets.util.ResaleUrlUtils;

import java.util.List;

/**
 * Asks to confirm cancelling a ticket's resale listing; on "ok" the listing is deleted on the
 * tickets API and the listener is told how it went. The ticket comes through the file the
 * "cancelled_event_ticket" argument names. Written from the ticket page that opens it.
 */
public final class TmxCancelResaleView extends DialogFragment {

    /**
     * Read only once, when cancelPosting builds the request, so a listener set after "ok" is
     * pressed is never told of that request.
     */
    public TmxCancelResaleListener listener;

    /**
     * With null arguments the dialog still opens, but cancelPosting returns before sending any
     * request.
     */
    public static TmxCancelResaleView newInstance(@Nullable Bundle args) {
        TmxCancelResaleView view = new TmxCancelResaleView();
        if (args != null) {
            view.setArguments(args);
        }
        return view;
    }

    public void setListener(TmxCancelResaleListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must run before the dialog's content is set, which DialogFragment does after this
        // returns; it leaves only the inflated layout on screen.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tickets_fragment_cancel_dialog, container, false);
        AppCompatButton cancel = view.findViewById(R.id.tickets_btn_cancel);
        AppCompatButton ok = view.findViewById(R.id.tickets_btn_okay);
        cancel.setOnClickListener(v -> dismiss());
        // The dialog closes before the request starts, so the outcome reaches the caller only
        // through the listener.
        ok.setOnClickListener(v -> {
            dismiss();
            cancelPosting();
        });
        return view;
    }

    private void cancelPosting() {
        Bundle args = getArguments();
        // This return and the three below end silently: the listener is not even told the delete
        // started.
        if (args == null || getContext() == null) {
            return;
        }
        List<EventTicket> tickets = PresenceSdkFileUtils.retrieveTicketList(getContext(), args.getString("cancelled_event_ticket"));
        if (tickets == null || tickets.isEmpty()) {
            return;
        }
        // Only the first ticket in the file is cancelled, and its posting id is the one reported
        // on success.
        final EventTicket ticket = tickets.get(0);
        String url = ResaleUrlUtils.getCancelPostingsUrl(ticket);
        if (url.isEmpty()) {
            return;
        }
        // Copied to a final local so the lambdas can capture it; both callbacks report to the
        // listener held at this moment.
        final TmxCancelResaleListener listener = this.listener;
        if (listener != null) {
            listener.onResaleDeleteStarted();
        }
        // The response body is ignored; any successful response counts as a deleted posting.
        TmxNetworkRequest request = new TmxNetworkRequest(requireContext(), Request.Method.DELETE, url, null,
                response -> {
                    if (listener != null) {
                        listener.onResaleDeleteSuccess(ticket.mPostingId);
                    }
                },
                error -> {
                    if (listener != null) {
                        listener.onResaleDeleteFailed();
                    }
                });
        // At most one flag is set: for example, an ARCHTICS ticket enables only the Archtics
        // request, and a source other than these three enables none.
        EventSource source = ticket.getSource();
        request.enableHostRequest(source == EventSource.HOST);
        request.enableArchticsRequest(source == EventSource.ARCHTICS);
        request.enableMfxRequest(source == EventSource.MICROFLEX);
        TmxNetworkRequestQueue.getInstance(requireContext()).addNewRequest(request);
    }
}
