package cast.media;

import com.google.android.gms.common.api.Status;

/**
 * Request result
 *
 * Represents the result of a cast request operation.
 *
 * Contains the completion status of the cast operation.
 */
public final class RequestResult implements RemoteMediaClient.RemoteResult {

    public final Status status;

    /**
     * Wraps the status built from the completion code in onRequestCompleted.
     */
    public RequestResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
