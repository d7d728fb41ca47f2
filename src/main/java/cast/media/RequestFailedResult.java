package cast.media;

import com.google.android.gms.common.api.Status;

/**
 * Request failed result
 *
 * Represents the result of a failed cast request.
 *
 * Contains the failure status of the cast operation.
 */
public final class RequestFailedResult implements RemoteMediaClient.RemoteResult {

    public final Status status;

    public RequestFailedResult(Status status) {
        // Holds the status passed in, returned unchanged, for example 2100 or 2103.
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
