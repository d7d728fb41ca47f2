package com.belrelia.sdk.core.convert_tickets.models.checking;

import java.util.List;

/**
 * Answer of a conversion status check: whether the check went through and, per paper ticket,
 * whether it is converted yet and the id of the ticket it became.
 */
public class CheckConversionStatusResponse {
    private boolean success;
    private List<Status> statuses;

    public boolean isSuccess() {
        return success;
    }

    public List<Status> getStatuses() {
        return statuses;
    }

    public static class Status {
        private String ticketId;
        private boolean converted;

        public String getTicketId() {
            return ticketId;
        }

        public boolean isConverted() {
            return converted;
        }
    }
}
