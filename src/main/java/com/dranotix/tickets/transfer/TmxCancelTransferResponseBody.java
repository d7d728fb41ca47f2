package com.dranotix.tickets.transfer;

import java.util.ArrayList;
import java.util.List;

import vl.i_2;

import wl.c_2;

/**
 * {@link TmxCancelTransferResponseBody} json response body of a cancel transfer request.
 */
@SuppressWarnings("unused")
public final class TmxCancelTransferResponseBody {

    /**
     * Field names map to the JSON keys given in the annotations. The getters and setters, not the
     * keys, are the public surface.
     */
    @c_2("completed")
    private boolean completed;

    @c_2("current_status")
    private String currentStatus;

    @c_2("failed")
    private boolean failed;

    @c_2("inconsistent_state")
    private boolean inconsistentState;

    @c_2("job_guid")
    private String jobGuid;

    @c_2("job_type")
    private String jobType;

    @c_2("last_updated")
    private String lastUpdated;

    @c_2("polling_link")
    private PollingLink pollingLink;

    @c_2("polling_url")
    private String pollingUrl;

    /**
     * Starts as an empty list, so a payload without status_records yields an empty list rather
     * than null. A setter call can still replace it with null.
     */
    @c_2("status_records")
    private List<StatusRecord> statusRecords = new ArrayList<>();

    @c_2("succeeded")
    private boolean succeeded;

    /**
     * Stored as a primitive int, so getWait boxes it and never returns null. setWait unboxes its
     * argument and throws NullPointerException when given null.
     */
    @c_2("wait")
    private int wait;

    /**
     * Parses the payload into this class through the JSON helper. Keys missing from the payload
     * leave the field defaults in place.
     */
    public static TmxCancelTransferResponseBody fromJson(final String json) {
        return (TmxCancelTransferResponseBody) new i_2().d(TmxCancelTransferResponseBody.class, json);
    }

    public static String toJson(TmxCancelTransferResponseBody transferCancelPostBody) {
        return (new i_2()).j(transferCancelPostBody);
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public String getJobGuid() {
        return jobGuid;
    }

    public String getJobType() {
        return jobType;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public PollingLink getPollingLink() {
        return pollingLink;
    }

    public String getPollingUrl() {
        return pollingUrl;
    }

    public List<StatusRecord> getStatusRecords() {
        return statusRecords;
    }

    /**
     * Returns an Integer only for the API shape; the value is always present because the field is
     * a primitive.
     */
    public Integer getWait() {
        return wait;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isFailed() {
        return failed;
    }

    public boolean isInconsistentState() {
        return inconsistentState;
    }

    public boolean isSucceeded() {
        return succeeded;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }

    public void setInconsistentState(boolean inconsistentState) {
        this.inconsistentState = inconsistentState;
    }

    public void setJobGuid(String jobGuid) {
        this.jobGuid = jobGuid;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setPollingLink(TmxCancelTransferResponseBody.PollingLink pollingLink) {
        this.pollingLink = pollingLink;
    }

    public void setPollingUrl(String pollingUrl) {
        this.pollingUrl = pollingUrl;
    }

    public void setStatusRecords(List<StatusRecord> statusRecords) {
        this.statusRecords = statusRecords;
    }

    public void setSucceeded(boolean succeeded) {
        this.succeeded = succeeded;
    }

    /**
     * Passing null throws on unboxing, because the field is a primitive int.
     */
    public void setWait(Integer wait) {
        this.wait = wait;
    }

    /**
     * The {@link TmxCancelTransferResponseBody.StatusRecord} class holds the information of Status records from the response payload.
     *
     */
    public static final class StatusRecord {

        @c_2("status")
        private String status;

        @c_2("timestamp")
        private String timestamp;

        @c_2("failed")
        private boolean failed;

        @c_2("succeeded")
        private boolean succeeded;

        public String getStatus() {
            return status;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public boolean isFailed() {
            return failed;
        }

        public boolean isSucceeded() {
            return succeeded;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public void setFailed(boolean failed) {
            this.failed = failed;
        }

        public void setSucceeded(boolean succeeded) {
            this.succeeded = succeeded;
        }

    }

    /**
     * The {@link TmxCancelTransferResponseBody.PollingLink} class holds the information from the
     * PollingLink of response payload.
     *
     */
    public static final class PollingLink {

        @c_2("description")
        private String description;

        @c_2("href")
        private String href;

        @c_2("method")
        private String method;

        @c_2("rel")
        private String rel;

        public String getDescription() {
            return description;
        }

        public String getHref() {
            return href;
        }

        public String getMethod() {
            return method;
        }

        public String getRel() {
            return rel;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public void setRel(String rel) {
            this.rel = rel;
        }

    }
}
