/*
 * Shows a confirmation dialog for cancelling a ticket transfer and, on confirm, sends the cancel
 * request. onCreate reads the transfer id, order id, event source, streaming flag and quantity
 * from the arguments. It also builds a CancelTransferController whose model holds the context,
 * request queue, access tokens for three backends and the client listener. The confirm button
 * records analytics and queues a CancelTransferRequest built around that model. The cancel button
 * and onDestroyView both clear the model's queue and context and detach the model, after which
 * confirm queues nothing.
 */
package com.dranotix.tickets.transfer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dranotix.tickets.R;
import com.dranotix.tickets.eventanalytic.TmxProxyAnalyticsApi;
import com.dranotix.tickets.eventanalytic.UserAnalyticsActions;
import com.dranotix.tickets.eventanalytic.UserAnalyticsDelegate;
import com.dranotix.tickets.eventlist.EventSource;
import com.dranotix.tickets.login.TMLoginApi;
import com.dranotix.tickets.login.TokenManager;
import com.dranotix.tickets.network.RequestTag;
import com.dranotix.tickets.network.TmxNetworkRequest;
import com.dranotix.tickets.network.TmxNetworkRequestQueue;
import com.dranotix.tickets.network.TmxNetworkResponseErrorListener;
import com.dranotix.tickets.network.TmxNetworkResponseListener;
import com.dranotix.tickets.util.Log;
import com.dranotix.tickets.util.TransferUrlUtils;

import canceltransfer.CancelTransferController;
import canceltransfer.CancelTransferModel;
import canceltransfer.CancelTransferRequest;

/**
 * Helper view to show when cancellation request required to confirm.
 */
public final class TmxCancelTransferView extends DialogFragment {

    public String transferId;
    public String orderId;
    public EventSource eventSource;
    public boolean isStreamingEvent;
    /**
     * Kept here so onCreate can forward it to the model when setListener ran before the model
     * existed.
     */
    public TmxCancelTransferListener listener;
    @Nullable
    public CancelTransferController cancelController;

    public TmxCancelTransferView() {
    }

    /**
     * Arguments are attached only when non-null. Without them the ids stay null, and confirm logs
     * an error instead of sending.
     */
    public static TmxCancelTransferView newInstance(@Nullable Bundle args) {

        final TmxCancelTransferView view = new TmxCancelTransferView();
        if (args != null) {
            view.setArguments(args);
        }
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        CancelTransferController controller = new CancelTransferController();
        controller.view = this;
        // getActivity is read through the controller's view, which was set to this fragment just
        // above, so the model's context is the host activity.
        FragmentActivity activity = controller.view.getActivity();
        CancelTransferModel model = new CancelTransferModel();
        // Placeholder id; the confirm listener overwrites it with the real transfer id just before
        // sending.
        model.transferId = "";
        model.context = activity;
        model.requestQueue = TmxNetworkRequestQueue.getInstance(activity);
        model.hostAccessToken = TokenManager.getInstance(model.context).getAccessToken(TMLoginApi.BackendName.HOST);
        model.archticsAccessToken = TokenManager.getInstance(model.context).getAccessToken(TMLoginApi.BackendName.ARCHTICS);
        model.microflexAccessToken = TokenManager.getInstance(model.context).getAccessToken(TMLoginApi.BackendName.MICROFLEX);
        controller.model = model;

        if (args != null) {
            // getInt returns 0 when the key is missing. The quantity is used only for
            // transfer-cancel analytics.
            controller.quantity = args.getInt("transfer_quantity");
        }

        this.cancelController = controller;

        // hand the client listener over to the model that runs the request
        TmxCancelTransferListener clientListener = this.listener;
        CancelTransferModel controllerModel = controller.model;
        // Copies only a listener set before onCreate; a later setListener call reaches the model
        // directly.
        if (controllerModel != null && clientListener != null) {
            controllerModel.listener = clientListener;
        }

        if (args != null) {
            transferId = args.getString("transfer_id");
            orderId = args.getString("order_id");
            // The event source later decides which single backend the request is enabled for.
            eventSource = (EventSource) args.getSerializable("event_source");
            // Defaults to false when absent, and is passed to the cancel URL builder.
            isStreamingEvent = args.getBoolean("is_streaming_event", false);
        }
    }

    /**
     * Set to cancel button to release the request resources and close the dialog.
     **/
    public final View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CancelTransferController controller = cancelController;
            CancelTransferModel model = controller.model;
            // Once the model is released here, a later confirm finds controller.model null and
            // queues nothing.
            if (model != null) {
                model.requestQueue = null;
                model.context = null;
                controller.model = null;
            }
            dismiss();
        }
    };

    /**
     * Set to `ok` button to send the cancel transfer request.
     **/
    public final View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
            CancelTransferController controller = cancelController;
            String id = transferId;
            String order = orderId;
            EventSource source = eventSource;
            boolean streaming = isStreamingEvent;
            // Nothing is sent or tracked once onDestroyView has cleared controller.view.
            TmxCancelTransferView view = controller.view;
            if (view != null) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The analytics event carries the transfer id and order id under their action data
                // names.
                bundle.putString(UserAnalyticsActions.ActionData.CANCEL_TRANSFER_ID.getActionDataName(), view.transferId);
                bundle.putString(UserAnalyticsActions.ActionData.CANCEL_TRANSFER_ORDER_ID.getActionDataName(), view.orderId);
                intent.putExtras(bundle);
                UserAnalyticsDelegate.INSTANCE.getHandler()
                        .sendAnalyticsEvent(new UserAnalyticsDelegate.AnalyticsData(UserAnalyticsActions.Action.ACTION_TRANSFERCANCELLED.getActionName(),
                        bundle));
                Fragment fragment = controller.view;
                Context context;
                if (fragment != null) {
                    context = fragment.getContext();
                } else {
                    context = null;
                }
                // The proxy analytics call needs a context with an application context; without
                // one, the quantity is simply not tracked.
                if (context != null && context.getApplicationContext() != null) {
                    TmxProxyAnalyticsApi.getInstance(context).trackTransferCancel(controller.quantity);
                }
                CancelTransferModel model = controller.model;
                // The model is null after cancel or onDestroyView, so no request is sent in that
                // state.
                if (model != null) {
                    model.transferId = id;
                    Log.d("Ticket", "Calling cancel ticket api.");
                    // Both ids are needed to build the URL. If either is null or empty, only an
                    // error is logged, and no callback reaches the listener from here.
                    if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(order)) {
                        String cancelTransferUrl = TransferUrlUtils.getCancelTransferUrl(id, order, streaming);
                        Log.d("Url", "Cancel -> " + cancelTransferUrl);
                        // The model is the target of both the response and error wrappers, and it
                        // holds the client listener set in onCreate or setListener.
                        TmxNetworkRequest request = new CancelTransferRequest(model, model.context, cancelTransferUrl,
                                new TmxNetworkResponseListener(model), new TmxNetworkResponseErrorListener(model), source);
                        // At most one backend is enabled, matching the event source. For example,
                        // a HOST source enables only the host request, and a null source enables
                        // none.
                        request.enableHostRequest(source == EventSource.HOST);
                        request.enableArchticsRequest(source == EventSource.ARCHTICS);
                        request.enableMfxRequest(source == EventSource.MICROFLEX);
                        request.setTag(RequestTag.CANCEL_TRANSFER);
                        model.requestQueue.addNewRequest(request);
                    } else {
                        Log.e("b", "Transfer id is missing.");
                    }
                }
            }
        }
    };

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requests a window with no title bar, so only the inflated layout shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.tickets_fragment_cancel_dialog, container, false);
        AppCompatButton textViewCancel = view.findViewById(R.id.tickets_btn_cancel);
        AppCompatButton textViewOk = view.findViewById(R.id.tickets_btn_okay);

        // Both buttons share the listener objects held as fields, so the same release and send
        // logic runs from every click.
        textViewCancel.setOnClickListener(cancelClickListener);
        textViewOk.setOnClickListener(confirmClickListener);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CancelTransferController controller = cancelController;
        // Drops the fragment, context and queue references once the view is gone, doing the same
        // release as the cancel button.
        controller.view = null;
        CancelTransferModel model = controller.model;
        if (model != null) {
            model.requestQueue = null;
            model.context = null;
            controller.model = null;
        }
    }

    /**
     * API to pass listener from client side.
     *
     * @param listener Pass the listener to handle the callback.
     */
    public void setListener(@Nullable TmxCancelTransferListener listener) {
        // The listener is stored for onCreate and also pushed to an existing model, so passing
        // null after onCreate removes the model's listener as well.
        this.listener = listener;
        CancelTransferController controller = cancelController;
        if (controller != null && controller.model != null) {
            controller.model.listener = listener;
        }
    }

}
