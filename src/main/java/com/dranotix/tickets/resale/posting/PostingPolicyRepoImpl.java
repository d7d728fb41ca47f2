/*
 * Requests resale posting policies from the HOST or ARCHTICS backend, stores the parsed results in
 * the shared PostingPolicyCache and reports progress to an optional, weakly held listener.
 * getPostingPolicy builds the URL from the tickets, plus a POST JSON body for HOST. It adds the
 * backend access-token header, enqueues the request and calls onPostingPolicyRequested. A
 * PolicyResponseListener created per request receives the reply, passes it to handleResponse for
 * parsing and caching, and fires the received or error callback for its backend.
 * isPostingPolicyLoaded and setPolicyDirty read and write the cache's dirty flag, which a
 * successful parse clears.
 */
package com.dranotix.tickets.resale.posting;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.dranotix.tickets.TmxGlobalConstants;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody;
import com.dranotix.tickets.login.TMLoginApi;
import com.dranotix.tickets.login.TokenManager;
import com.dranotix.tickets.network.RequestTag;
import com.dranotix.tickets.network.TmxNetworkRequest;
import com.dranotix.tickets.network.TmxNetworkRequestListener;
import com.dranotix.tickets.network.TmxNetworkRequestQueue;
import com.dranotix.tickets.network.TmxNetworkResponseErrorListener;
import com.dranotix.tickets.network.TmxNetworkResponseListener;
import com.dranotix.tickets.resale.TmxResalePostingPolicyArchticsResponseBody;
import com.dranotix.tickets.resale.TmxResalePostingPolicyHostResponseBody;
import com.dranotix.tickets.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import policy.PostingPolicyHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each request's response listener keeps that request's isHostPolicy flag and listener, so a reply
 * is parsed, cached and reported for the request it answers.
 */
public class PostingPolicyRepoImpl implements PostingPolicyRepo {

    public final Context context;
    public final TmxNetworkRequestQueue requestQueue;

    public final PostingPolicyHelper policyHelper = new PostingPolicyHelper();
    /**
     * Set on every getPostingPolicy call to the latest request's backend; replies use the flag
     * held by their own PolicyResponseListener instead.
     */
    public boolean isHostPolicy;
    /**
     * Weakly wraps the latest caller's listener, so a listener that has been garbage collected
     * gets no callbacks. It may wrap null.
     */
    public WeakReference<PostingPolicyListener> policyListener;
    /**
     * Shared by all replies: onResponse resets it to false, and handleResponse sets it to true on
     * a parse failure, which tells onResponse to skip the received callback.
     */
    private boolean isResponseInvalid;

    public class PolicyResponseListener implements TmxNetworkRequestListener {
        private final boolean isHostPolicy;
        private final WeakReference<PostingPolicyListener> policyListener;

        PolicyResponseListener(boolean isHostPolicy, WeakReference<PostingPolicyListener> policyListener) {
            this.isHostPolicy = isHostPolicy;
            this.policyListener = policyListener;
        }

        @Override
        public final void onResponse(String string) {
            // A null or empty body never reaches the parser; it is reported as error code -1
            // through this listener's own onError.
            if (!TextUtils.isEmpty(string)) {
                Log.d(PostingPolicyRepoImpl.class.getSimpleName(), "Policy -> " + string);
                isResponseInvalid = false;
                handleResponse(string, this);
                // On a parse failure onError has already run inside handleResponse, so returning
                // here keeps the caller from getting both an error and a success.
                if (isResponseInvalid || policyListener.get() == null) {
                    return;
                }
                if (isHostPolicy) {
                    policyListener.get().onHostPolicyReceived();
                } else {
                    policyListener.get().onArchticsPolicyReceived();
                }
            } else {
                onError(-1, "Posting Policy response is empty");
            }
        }

        @Override
        public final void onError(int errorCode, String message) {
            // Errors for a collected or null listener are dropped without logging.
            if (policyListener.get() == null) {
                return;
            }
            if (isHostPolicy) {
                policyListener.get().onHostPolicyError(errorCode, message);
            } else {
                policyListener.get().onArchticsPolicyError(errorCode, message);
            }
        }
    }

    public PostingPolicyRepoImpl(Context ctx) {
        context = ctx;
        // The queue is taken once from the context's shared instance and reused for every request.
        requestQueue = TmxNetworkRequestQueue.getInstance(ctx);
    }

    @Override
    public void getPostingPolicy(boolean isHostPolicy,
                                 List<TmxEventTicketsResponseBody.EventTicket> eventTickets) {
        // Without a listener the request is still sent and the cache still updated; only the
        // callbacks are skipped.
        getPostingPolicy(isHostPolicy, eventTickets, null);
    }

    @Override
    public void getPostingPolicy(boolean isHostPolicy,
                                 List<TmxEventTicketsResponseBody.EventTicket> eventTickets,
                                 PostingPolicyListener policyListener) {
        this.isHostPolicy = isHostPolicy;
        this.policyListener = new WeakReference<>(policyListener);
        StringBuilder urlBuilder = new StringBuilder(
                TmxGlobalConstants.TMX_BASE_URL + TmxGlobalConstants.TMX_URL_CONFIG + "/postings/policy");
        // ARCHTICS requests with tickets send ticket ids, event id and section as GET query
        // parameters. The else branch below runs only for HOST requests with at least one ticket.
        // Any other case sends the bare URL.
        if (!isHostPolicy && eventTickets != null && !eventTickets.isEmpty()) {
            List<String> ticketIds = new ArrayList<>();
            for (TmxEventTicketsResponseBody.EventTicket eventTicket : eventTickets) {
                int listedCount = eventTicket.mResaleListedCount;
                // A ticket listed more than once with a four-part dotted id is expanded into
                // consecutive seat ids: id A.B.C.10 with listed count 3 gives A.B.C.10, A.B.C.11
                // and A.B.C.12. A non-numeric last part makes Integer.parseInt throw
                // NumberFormatException.
                if (listedCount > 1) {
                    String ticketId = eventTicket.mTicketId;
                    String[] idParts;
                    if (ticketId != null) {
                        // Pattern.quote makes the dot a literal separator rather than the regex
                        // any-character.
                        idParts = ticketId.split(Pattern.quote("."));
                    } else {
                        idParts = null;
                    }
                    if (idParts != null && idParts.length == 4) {
                        // Expand the id into one id per listed seat, counting up from its last part
                        for (int offset = 0; offset < listedCount; offset++) {
                            int seatNumber = Integer.parseInt(idParts[3]) + offset;
                            String fullTicketId = eventTicket.mTicketId;
                            ticketIds.add(fullTicketId.substring(0, fullTicketId.lastIndexOf(".") + 1) + seatNumber);
                        }
                    } else {
                        // Ids with any other number of parts are sent once, unexpanded.
                        ticketIds.add(eventTicket.mTicketId);
                    }
                } else {
                    ticketIds.add(eventTicket.mTicketId);
                }
            }
            boolean isFirst = true;
            // Each id becomes its own ticket_ids[] parameter, the first joined with '?' and the
            // rest with '&', as in ?ticket_ids[]=X&ticket_ids[]=Y. Only the values are
            // URI-encoded, not the key.
            for (String ticketId : ticketIds) {
                if (isFirst) {
                    urlBuilder.append('?');
                    isFirst = false;
                } else {
                    urlBuilder.append('&');
                }
                urlBuilder.append(String.format("%s=%s", "ticket_ids[]", Uri.encode(ticketId)));
            }
            // Event id and section come from the first ticket; the list is non-empty here.
            urlBuilder.append(String.format("&%s=%s", "event_id", Uri.encode(String.valueOf(eventTickets.get(0).mEventId))));
            urlBuilder.append(String.format("&%s=%s", "section", Uri.encode(eventTickets.get(0).mSectionLabel)));
        } else if (eventTickets != null && eventTickets.size() > 0) {
            StringBuilder queryBuilder = new StringBuilder("?event_id=");
            queryBuilder.append(eventTickets.get(0).mEventId);
            queryBuilder.append("&order_id=");
            queryBuilder.append(eventTickets.get(0).mOrderId);
            queryBuilder.append("&seat_posting_ids[]=");
            // Comma-separated seat posting ids of all tickets
            for (int ticketIndex = 0; ticketIndex < eventTickets.size(); ticketIndex++) {
                TmxEventTicketsResponseBody.EventTicket eventTicket = eventTickets.get(ticketIndex);
                if (eventTicket.getPostingPolicyTickets().size() > 0) {
                    for (int bodyIndex = 0; bodyIndex < eventTicket.getPostingPolicyTickets().size(); bodyIndex++) {
                        if (ticketIndex == eventTickets.size() - 1
                                && bodyIndex == eventTicket.getPostingPolicyTickets().size() - 1) {
                            queryBuilder.append(eventTicket.getPostingPolicyTickets().get(bodyIndex).getSeatPostingId());
                        } else {
                            queryBuilder.append(eventTicket.getPostingPolicyTickets().get(bodyIndex).getSeatPostingId());
                            queryBuilder.append(",");
                        }
                    }
                } else if (ticketIndex == eventTickets.size() - 1) {
                    queryBuilder.append(eventTicket.mSeatPostingId);
                } else {
                    queryBuilder.append(eventTicket.mSeatPostingId);
                    queryBuilder.append(",");
                }
            }
            urlBuilder.append(queryBuilder.toString());
        }
        Log.d("Posting Policy", "Url " + urlBuilder.toString());
        String url = urlBuilder.toString();
        String body = "";
        // 0 is GET, 1 is POST
        int method = 0;
        // HOST requests switch to POST and send a JSON array with one object per posting-policy
        // entry, or one object built from the ticket itself when it has none. A null ticket list
        // gives an empty array.
        if (isHostPolicy) {
            JSONArray jsonArray = new JSONArray();
            if (eventTickets != null) {
                for (TmxEventTicketsResponseBody.EventTicket eventTicket : eventTickets) {
                    if (eventTicket.getPostingPolicyTickets().size() > 0) {
                        for (TmxEventTicketsResponseBody.EventTicket.PostingPolicyBody body1
                                : eventTicket.getPostingPolicyTickets()) {
                            jsonArray.put(toJsonBody(body1));
                        }
                    } else {
                        jsonArray.put(toJsonBody(eventTicket.toPostingPolicyBody()));
                    }
                }
            }
            Log.d(PostingPolicyRepoImpl.class.getSimpleName(), "Body: " + jsonArray.toString());
            body = jsonArray.toString();
            method = 1;
        }
        // Created per request so that its reply is matched with this call's backend and listener
        // even if a later call overwrites the fields above.
        PolicyResponseListener responseListener = new PolicyResponseListener(isHostPolicy, this.policyListener);
        TmxNetworkRequest request = new TmxNetworkRequest(context,
                method, url, body, isHostPolicy, !isHostPolicy,
                new TmxNetworkResponseListener(responseListener),
                new TmxNetworkResponseErrorListener(responseListener)) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = super.getHeaders();
                if (headers == null) {
                    headers = new HashMap<>();
                }
                if (isHostPolicy) {
                    headers.put("Access-Token-Host", TokenManager.getInstance(context)
                            .getAccessToken(TMLoginApi.BackendName.HOST));
                } else {
                    headers.put("Access-Token-Archtics", TokenManager.getInstance(context)
                            .getAccessToken(TMLoginApi.BackendName.ARCHTICS));
                }
                return headers;
            }
        };
        request.enableHostRequest(isHostPolicy);
        request.enableArchticsRequest(!isHostPolicy);
        request.setTag(RequestTag.GET_RESELL_POLICY);
        requestQueue.addNewRequest(request);
        // The requested notice is sent after enqueueing, and only to a listener that is still
        // reachable.
        if (this.policyListener.get() != null) {
            this.policyListener.get().onPostingPolicyRequested();
        }
    }

    /**
     * Serialises one posting-policy entry for the HOST request body. A JSONException is only
     * logged, so the returned object may hold just the fields put before the failure.
     */
    public static JSONObject toJsonBody(TmxEventTicketsResponseBody.EventTicket.PostingPolicyBody body) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("seat_posting_id", body.getSeatPostingId());
            jsonObject.put("section", body.getSectionLabel());
            jsonObject.put("row", body.getRowLabel());
            jsonObject.put("seat", body.getSeatLabel());
            jsonObject.put("barcode", body.getBarcode());
            jsonObject.put("isGA", body.isGeneralAdmision());
            TmxEventTicketsResponseBody.Price price = body.getOriginalFaceValue();
            // Price fields are left out entirely when there is no original face value.
            if (price != null) {
                jsonObject.put("originalFaceValue", price.toJSON());
                jsonObject.put("lastSoldValue", price.toJSON());
            }
        } catch (JSONException e) {
            Log.e(PostingPolicyRepoImpl.class.getSimpleName(), "Creating request body for HOST Posting Policy: Error " + e.getMessage());
        }
        return jsonObject;
    }

    @Override
    public boolean isPostingPolicyLoaded() {
        boolean isHostLoaded = PostingPolicyCache.getInstance().getPostingPolicyHost() != null &&
                !PostingPolicyCache.getInstance().getPostingPolicyHost().isEmpty();

        boolean isArchticsLoaded = PostingPolicyCache.getInstance().getPostingPolicyArchtics() != null &&
                !PostingPolicyCache.getInstance().getPostingPolicyArchtics().isEmpty();

        if (PostingPolicyCache.getInstance().getIsDirty()
                || (!isHostLoaded && !isArchticsLoaded)) {
            return false;
        }
        return true;
    }

    @Override
    public void setPolicyDirty(boolean isDirty) {
        // Writes to the cache returned by getInstance, so the flag is seen by every caller of that
        // cache.
        PostingPolicyCache.getInstance().setIsDirty(isDirty);
    }

    /**
     * Parses for the backend chosen by the given listener, not by this repo's isHostPolicy field,
     * so overlapping requests for both backends each land in their own cache entries.
     */
    private void handleResponse(String response, PolicyResponseListener responseListener) {
        if (response == null) {
            return;
        }
        // The dirty flag is cleared only once a response has been parsed and cached.

        if (responseListener.isHostPolicy) {
            try {
                final List<TmxResalePostingPolicyHostResponseBody.HostPostingPolicy> hostPostingPolicy =
                        TmxResalePostingPolicyHostResponseBody.fromJson(response);
                // The same parsed list feeds both the policy and pricing entries of the cache. The
                // dirty flag is cleared only after both are stored.
                PostingPolicyCache.getInstance().setHostPostingPolicy(hostPostingPolicy);
                PostingPolicyCache.getInstance().setHostPricing(hostPostingPolicy);
                setPolicyDirty(false);
            } catch (Exception e) {
                // A parse failure reports an error here; the caller then skips the received notice.
                isResponseInvalid = true;
                responseListener.onError(-1,
                        "Posting Policy response is not valid: " + e.getMessage());
            }
        } else {
            try {
                final List<TmxResalePostingPolicyArchticsResponseBody.ArchticsPostingPolicy> hostPostingPolicy =
                        TmxResalePostingPolicyArchticsResponseBody.fromJson(response);
                // The ARCHTICS branch also stores price guidance from the same parsed list.
                PostingPolicyCache.getInstance().setArchticsPostingPolicy(hostPostingPolicy);
                PostingPolicyCache.getInstance().setArchticsPricing(hostPostingPolicy);
                PostingPolicyCache.getInstance().setArchticsPricesGuidance(hostPostingPolicy);
                setPolicyDirty(false);
            } catch (Exception e) {
                // Same failure path as HOST: the flag is set, an error is sent with code -1, and
                // the cache is left unchanged when parsing itself failed.
                isResponseInvalid = true;
                responseListener.onError(-1,
                        "Posting Policy response is not valid: " + e.getMessage());
            }
        }
    }
}
