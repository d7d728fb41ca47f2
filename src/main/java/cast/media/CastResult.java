package cast.media;

import com.google.android.gms.common.api.Status;

/**
 * Cast result
 *
 * Result holding the status of a cast operation.
 */
public final class CastResult implements RemoteMediaClient.RemoteResult {

    public final Status status;

    public CastResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
