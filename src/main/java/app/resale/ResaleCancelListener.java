/*
 * Receives the outcome of a resale cancellation request and passes it on to a
 * TmxCancelResaleListener. On success it reports the ticket's posting id and then records
 * analytics for the cancelled posting; on failure it only reports the failure. Callers set the
 * public fields before the request runs, since AccessTokenRequest also reads context, tokens and
 * eventTicket from here.
 */
package app.resale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody;
import com.dranotix.tickets.eventanalytic.TmxProxyAnalyticsApi;
import com.dranotix.tickets.eventanalytic.UserAnalyticsActions;
import com.dranotix.tickets.eventanalytic.UserAnalyticsDelegate;
import com.dranotix.tickets.network.TmxNetworkRequestListener;
import com.dranotix.tickets.network.TmxNetworkRequestQueue;
import com.dranotix.tickets.resale.TmxCancelResaleListener;
import com.dranotix.tickets.util.Log;

public final class ResaleCancelListener implements TmxNetworkRequestListener {
    /**
     * When non-null, tokens come from TokenManager and the proxy analytics call can be made.
     */
    public Context context;
    public AccessTokens tokens;
    /**
     * Null silences both outcomes: no callback is made and no analytics are sent.
     */
    public TmxCancelResaleListener resaleListener;

    public TmxEventTicketsResponseBody.EventTicket eventTicket;
    public TmxNetworkRequestQueue requestQueue;

    @Override
    public final void onError(int statusCode, String error) {
        Log.d("b", "onError() called with: statusCode = [" + statusCode + "], error = [" + error + "]");

        if (resaleListener != null) {
            resaleListener.onResaleDeleteFailed();
        }

    }

    @Override
    public final void onResponse(String response) {
        Log.d("b", "onResponse() called with: response = [" + response + "]");
        if (resaleListener != null) {
            // eventTicket must be set by now, as its posting id is read before any null check.
            resaleListener.onResaleDeleteSuccess(eventTicket.mPostingId);
            // Analytics follow the success callback, and only when a listener exists.
            sendResaleCancelAnalyticsEvent(eventTicket);
        }
    }

    private void sendResaleCancelAnalyticsEvent(TmxEventTicketsResponseBody.EventTicket eventTicket) {

        Log.d("b", "sendResaleCancelAnalyticsEvent() called");
        Bundle data = new Bundle();
        Intent intent = new Intent();

        // A null ticket sends no analytics at all.
        if (eventTicket != null) {
            data.putString(UserAnalyticsActions.ActionData.CANCEL_RESALE_POSTING_ID.getActionDataName(), eventTicket.mPostingId);
            data.putString(UserAnalyticsActions.ActionData.EVENT_ID.getActionDataName(), eventTicket.mEventId);
            data.putString(UserAnalyticsActions.ActionData.EVENT_NAME.getActionDataName(), eventTicket.mEventName);
            data.putString(UserAnalyticsActions.ActionData.EVENT_IMAGE_URL.getActionDataName(), eventTicket.mEventImageLink);
            data.putString(UserAnalyticsActions.ActionData.EVENT_DATE.getActionDataName(), eventTicket.mEventDescription);
            data.putString(UserAnalyticsActions.ActionData.EVENT_ARTIST_ID.getActionDataName(), eventTicket.mArtistId);
            data.putString(UserAnalyticsActions.ActionData.EVENT_ARTIST_NAME.getActionDataName(), eventTicket.mArtistName);

            intent.putExtras(data);
            UserAnalyticsDelegate.INSTANCE.getHandler().sendAnalyticsEvent(
                    new UserAnalyticsDelegate.AnalyticsData(UserAnalyticsActions.Action.ACTION_RESALECANCELLED.getActionName(), data));

            // The proxy tracking also needs a Context whose application context is available;
            // without it only the delegate event is sent.
            if (context != null && context.getApplicationContext() != null) {
                TmxProxyAnalyticsApi.getInstance(context).trackPostingCancelled(eventTicket.mResaleListedCount, eventTicket.mPostingId);
            }
        }
    }

}
