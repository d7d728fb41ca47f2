/*
 * Models the JSON the server returns for a cancel transfer request, with Gson mapping snake_case
 * keys onto the fields through @SerializedName. fromJson parses a payload into a new instance and
 * toJson writes one back out, each building a fresh Gson. The nested StatusRecord and PollingLink
 * types are filled the same way from the status_records array and the polling_link object. The job
 * flags and the wait value are kept exactly as given; nothing here derives one from another.
 */
package com.dranotix.tickets.transfer;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

/**
 * {@link TmxCancelTransferResponseBody} json response body of a cancel transfer request.
 */
@SuppressWarnings("unused")
public final class TmxCancelTransferResponseBody {

    /**
     * This primitive boolean stays false when the key is absent, since Gson leaves unmatched
     * fields at their default; the same holds for failed, inconsistentState and succeeded.
     */
    @SerializedName("completed")
    private boolean completed;

    @SerializedName("current_status")
    private String currentStatus;

    @SerializedName("failed")
    private boolean failed;

    @SerializedName("inconsistent_state")
    private boolean inconsistentState;

    @SerializedName("job_guid")
    private String jobGuid;

    @SerializedName("job_type")
    private String jobType;

    @SerializedName("last_updated")
    private String lastUpdated;

    /**
     * Stored apart from pollingUrl; nothing here keeps the link's href and the polling_url string
     * in step.
     */
    @SerializedName("polling_link")
    private PollingLink pollingLink;

    @SerializedName("polling_url")
    private String pollingUrl;

    /**
     * Starts as an empty list. Because the class has a no-argument constructor, Gson runs this
     * initializer, so a payload without status_records leaves the list empty rather than null.
     */
    @SerializedName("status_records")
    private List<StatusRecord> statusRecords = new ArrayList<>();

    @SerializedName("succeeded")
    private boolean succeeded;

    /**
     * Stays 0 when the key is absent from the payload.
     */
    @SerializedName("wait")
    private int wait;

    /**
     * Gson returns null for null input and throws JsonSyntaxException on malformed JSON, so
     * callers get one of those instead of an instance.
     */
    public static TmxCancelTransferResponseBody fromJson(final String json) {
        return (TmxCancelTransferResponseBody) new Gson().fromJson(json, TmxCancelTransferResponseBody.class);
    }

    public static String toJson(TmxCancelTransferResponseBody transferCancelPostBody) {
        return (new Gson()).toJson(transferCancelPostBody);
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
     * Autoboxes the int field, so it never returns null.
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
     * Unboxes the argument into the int field, so passing null throws NullPointerException.
     */
    public void setWait(Integer wait) {
        this.wait = wait;
    }

    /**
     * The {@link TmxCancelTransferResponseBody.StatusRecord} class holds the information of Status records from the response payload.
     *
     */
    public static final class StatusRecord {

        /**
         * Each record carries its own status text, timestamp string and success and failure flags;
         * the flags default to false when missing.
         */
        @SerializedName("status")
        private String status;

        @SerializedName("timestamp")
        private String timestamp;

        @SerializedName("failed")
        private boolean failed;

        @SerializedName("succeeded")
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

        /**
         * All four link values are kept as plain, unparsed strings.
         */
        @SerializedName("description")
        private String description;

        @SerializedName("href")
        private String href;

        @SerializedName("method")
        private String method;

        @SerializedName("rel")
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
