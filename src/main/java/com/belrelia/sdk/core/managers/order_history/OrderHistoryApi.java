/*
 * Builds the authorized GET request for one user's order history and turns optional paging, a
 * status filter and a date flag into query parameters. Two private helpers format values for that
 * map: one gives the UTC date one day back as yyyy-MM-dd, and the other joins status values with
 * commas.
 */
package com.belrelia.sdk.core.managers.order_history;

import com.belrelia.sdk.core.entities.network.responses.GsonOrders;
import com.belrelia.sdk.core.enums.BarcodeStatus;
import com.belrelia.sdk.core.enums.TargetAPIType;
import com.belrelia.sdk.core.http.NetworkCall;
import com.belrelia.sdk.core.http.NetworkClientProvider;
import com.belrelia.sdk.core.http.clients.NetworkClient;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

class OrderHistoryApi {
    private static final String GET_ORDER_HISTORY_ENDPOINT = "users/%s/order/history";

    /**
     * The calendar's zone decides which day counts as yesterday, so if the UTC clock has just
     * passed midnight on the first of a month, add(DATE, -1) rolls back to the last day of the
     * previous month.
     */
    private String getYesterdayDateString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // SimpleDateFormat uses the default zone unless told otherwise, so it is given UTC to
        // match this cal's zone in the formatted string.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        cal.add(Calendar.DATE, -1);
        return dateFormat.format(cal.getTime());
    }

    /**
     * Appends getVal() of each status and puts a comma only between entries, so two statuses come
     * out as "x,y" with no trailing comma, and an empty list gives an empty string.
     */
    private String getStatusesString(List<BarcodeStatus> statuses){
        StringBuilder builder = new StringBuilder();
        for(int i = 0; i < statuses.size(); i++){
            builder.append(statuses.get(i).getVal());
            if(i < statuses.size() - 1)
                builder.append(',');
        }
        return builder.toString();
    }
    NetworkCall<GsonOrders> getOrderHistory(final String userId, final Integer number, final Integer page, final List<BarcodeStatus> statuses, final String clientId, boolean tomorrowOnly) {
        Map<String, Object> params = new HashMap<>();
        // includeTickets is set to outbox on every request, whatever the arguments are.
        params.put("includeTickets","outbox");
        // A null number or page leaves that key out of the map entirely instead of sending a
        // value.
        if(number != null){
            params.put("rows", number);
        }
        if(page != null){
            params.put("page", page);
        }
        // Only a null list skips the filter, so an empty list still sends filterByTicketStatus.
        if(statuses != null){
            String statusesStr = getStatusesString(statuses);
            params.put("filterByTicketStatus", statusesStr);
        }
        // When tomorrowOnly is true, eventEndDate carries the date from getYesterdayDateString.
        if(tomorrowOnly){
            params.put("eventEndDate", getYesterdayDateString());
        }
        // clientId is put even when it is null, because HashMap accepts null values.
        params.put("clientId", clientId);

        NetworkClient networkClient = NetworkClientProvider.getAuthorizedAxsClient(TargetAPIType.TargetAPITypeUser);
        return networkClient.doCall(NetworkClient.RequestMethod.Get, String.format(GET_ORDER_HISTORY_ENDPOINT, userId), params, null, null, null, GsonOrders.class);
    }
}
